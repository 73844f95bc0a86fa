/*
 * Stand-in for Play Services' OnListEntriesResponse: a Drive response the project's creator reads
 * and writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.common.data.DataHolder;

/**
 * Unlike the real response, not Parcelable and without CREATOR.
 */
public class OnListEntriesResponse {
    public final int a;
    public final DataHolder b;

    public OnListEntriesResponse(int a, DataHolder b) {
        this.a = a;
        this.b = b;
    }
}
