/*
 * Stand-in for Play Services' CloseContentsRequest: a Drive request the project's creator reads
 * and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.Contents;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class CloseContentsRequest {
    public final int a;
    public final Contents b;
    public final Boolean c;

    public CloseContentsRequest(int a, Contents b, Boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
