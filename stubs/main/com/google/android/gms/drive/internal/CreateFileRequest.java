/*
 * Stand-in for Play Services' CreateFileRequest: a Drive request the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class CreateFileRequest {
    public final int a;
    public final DriveId b;
    public final MetadataBundle c;
    public final Contents d;

    public CreateFileRequest(int a, DriveId b, MetadataBundle c, Contents d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
