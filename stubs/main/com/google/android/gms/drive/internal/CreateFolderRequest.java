/*
 * Stand-in for Play Services' CreateFolderRequest: a Drive request the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class CreateFolderRequest {
    public final int a;
    public final DriveId b;
    public final MetadataBundle c;

    public CreateFolderRequest(int a, DriveId b, MetadataBundle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
