/*
 * Stand-in for Play Services' OpenContentsRequest: a Drive request the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class OpenContentsRequest {
    public final int a;
    public final DriveId b;
    public final int c;

    public OpenContentsRequest(int a, DriveId b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
