/*
 * Stand-in for Play Services' fu: a location request with its item list, in the project's
 * LocationRequestEntryCreator layout.
 */
package com.google.android.gms.internal;

import com.google.android.gms.location.LocationRequest;

public class fu {
    public final int b;
    private final LocationRequest request;
    private final fs items;

    public fu(int b, LocationRequest request, fs items) {
        this.b = b;
        this.request = request;
        this.items = items;
    }

    public LocationRequest a() {
        return request;
    }

    public fs b() {
        return items;
    }
}
