/*
 * Stand-in for Play Services' fn: a motion sample, in the project's MotionSampleCreator layout
 * (fields 1 to 9, version 1000).
 */
package com.google.android.gms.internal;

public class fn {
    private final int versionCode;
    private final String label;
    private final int type;
    private final short orientation;
    private final double longitude;
    private final double latitude;
    private final float pressure;
    private final long timestamp;
    private final int roundId;
    private final int discardReason;

    public fn(
            int versionCode, String label, int type, short orientation, double longitude,
            double latitude, float pressure, long timestamp, int roundId, int discardReason) {
        this.versionCode = versionCode;
        this.label = label;
        this.type = type;
        this.orientation = orientation;
        this.longitude = longitude;
        this.latitude = latitude;
        this.pressure = pressure;
        this.timestamp = timestamp;
        this.roundId = roundId;
        this.discardReason = discardReason;
    }

    public int a() {
        return versionCode;
    }

    public String f() {
        return label;
    }

    public int h() {
        return type;
    }

    public short b() {
        return orientation;
    }

    public double c() {
        return longitude;
    }

    public double d() {
        return latitude;
    }

    public float e() {
        return pressure;
    }

    public long g() {
        return timestamp;
    }

    public int i() {
        return roundId;
    }

    public int j() {
        return discardReason;
    }
}
