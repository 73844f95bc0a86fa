/*
 * Stand-in for Play Services' GetMetadataRequest: a Drive request the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class GetMetadataRequest {
    public final int a;
    public final DriveId b;

    public GetMetadataRequest(int a, DriveId b) {
        this.a = a;
        this.b = b;
    }
}
