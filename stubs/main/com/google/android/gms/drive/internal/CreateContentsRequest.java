/*
 * Stand-in for Play Services' CreateContentsRequest: a Drive request the project's creator reads
 * and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class CreateContentsRequest {
    public final int a;

    public CreateContentsRequest(int a) {
        this.a = a;
    }
}
