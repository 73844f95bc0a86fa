/*
 * Stand-in for Play Services' gb: map options, in the project's MapOptionsCreator layout (fields 1
 * to 13, version 1000).
 */
package com.google.android.gms.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;

public class gb implements Parcelable {
    public static final Parcelable.Creator<gb> a = new unnamed.MapOptionsCreator();

    public final int b;
    private final String mapType;
    private final ArrayList<fw> accounts;
    private final Bundle bundle;
    private final gd details;
    private final LatLng position;
    private final float zoom;
    private final LatLngBounds bounds;
    private final String label;
    private final Uri logo;
    private final boolean enabled;
    private final float acceleration;
    private final int maxZoom;
    private final long timestamp;

    public gb(
            int b, String mapType, ArrayList<fw> accounts, Bundle bundle, gd details,
            LatLng position, float zoom, LatLngBounds bounds, String label, Uri logo,
            boolean enabled, float acceleration, int maxZoom, long timestamp) {
        this.b = b;
        this.mapType = mapType;
        this.accounts = accounts;
        this.bundle = bundle;
        this.details = details;
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.label = label;
        this.logo = logo;
        this.enabled = enabled;
        this.acceleration = acceleration;
        this.maxZoom = maxZoom;
        this.timestamp = timestamp;
    }

    public String a() {
        return mapType;
    }

    public ArrayList<fw> b() {
        return accounts;
    }

    public Bundle k() {
        return bundle;
    }

    public gd l() {
        return details;
    }

    public LatLng c() {
        return position;
    }

    public float d() {
        return zoom;
    }

    public LatLngBounds e() {
        return bounds;
    }

    public String m() {
        return label;
    }

    public Uri f() {
        return logo;
    }

    public boolean g() {
        return enabled;
    }

    public float h() {
        return acceleration;
    }

    public int i() {
        return maxZoom;
    }

    public long j() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.MapOptionsCreator.write(this, out, flags);
    }
}
