/*
 * Stand-in for Play Services' OnDriveIdResponse: a Drive response the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

/**
 * Unlike the real response, not Parcelable and without CREATOR.
 */
public class OnDriveIdResponse {
    public final int a;
    public final DriveId b;

    public OnDriveIdResponse(int a, DriveId b) {
        this.a = a;
        this.b = b;
    }
}
