/*
 * Stand-in for Play Services' OnDownloadProgressResponse: a Drive response the project's creator
 * reads and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

/**
 * Unlike the real response, not Parcelable and without CREATOR.
 */
public class OnDownloadProgressResponse {
    public final int a;
    public final long b;
    public final long c;

    public OnDownloadProgressResponse(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
