/*
 * Stand-in for Play Services' QueryRequest: a Drive request the project's creator reads and
 * writes; fields in constructor order.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.query.Query;

/**
 * Unlike the real request, not Parcelable and without CREATOR.
 */
public class QueryRequest {
    public final int a;
    public final Query b;

    public QueryRequest(int a, Query b) {
        this.a = a;
        this.b = b;
    }
}
