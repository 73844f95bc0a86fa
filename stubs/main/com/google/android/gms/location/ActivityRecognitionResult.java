/*
 * Stand-in for Play Services' ActivityRecognitionResult: the activities detected at one time
 * (times in fields 2 and 3), in the project's ActivityRecognitionResultCreator layout.
 */
package com.google.android.gms.location;

import java.util.List;

/**
 * Not Parcelable here, unlike the real class.
 */
public class ActivityRecognitionResult {
    public final List<DetectedActivity> b;
    public final long c;
    public final long d;

    public ActivityRecognitionResult(List<DetectedActivity> b, long c, long d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The version of this layout. */
    public int a() {
        return 1;
    }
}
