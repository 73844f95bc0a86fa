/*
 * Stand-in for Play Services' OnMetadataResponse: a Drive response the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Unlike the real response, not Parcelable and without CREATOR.
 */
public class OnMetadataResponse {
    public final int a;
    public final MetadataBundle b;

    public OnMetadataResponse(int a, MetadataBundle b) {
        this.a = a;
        this.b = b;
    }
}
