/*
 * Stand-in for Play Services' OpenFileIntentSenderRequest: a Drive request the project's creator
 * reads and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class OpenFileIntentSenderRequest {
    public final int a;
    public final String b;
    public final String[] c;
    public final DriveId d;

    public OpenFileIntentSenderRequest(int a, String b, String[] c, DriveId d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
