/*
 * Stand-in for Play Services' CreateFileIntentSenderRequest: a Drive request the project's creator
 * reads and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class CreateFileIntentSenderRequest {
    public final int a;
    public final MetadataBundle b;
    public final int c;
    public final String d;
    public final DriveId e;

    public CreateFileIntentSenderRequest(int a, MetadataBundle b, int c, String d, DriveId e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
