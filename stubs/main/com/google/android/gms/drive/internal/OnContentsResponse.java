/*
 * Stand-in for Play Services' OnContentsResponse: a Drive response the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.Contents;

/**
 * Unlike the real response, not Parcelable and without CREATOR.
 */
public class OnContentsResponse {
    public final int a;
    public final Contents b;

    public OnContentsResponse(int a, Contents b) {
        this.a = a;
        this.b = b;
    }
}
