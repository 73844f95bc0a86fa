/*
 * Stand-in for Play Services' ha$g: a field set that records which of its fields are present, in
 * the project's SubsetCreator layout.
 */
package com.google.android.gms.internal;

import java.util.Set;

public class ha$g {
    private final Set<Integer> fields;
    private final int versionCode;
    private final boolean field2;
    private final String field3;

    public ha$g(Set<Integer> fields, int versionCode, boolean field2, String field3) {
        this.fields = fields;
        this.versionCode = versionCode;
        this.field2 = field2;
        this.field3 = field3;
    }

    public Set<Integer> e() {
        return fields;
    }

    public int f() {
        return versionCode;
    }

    public boolean g() {
        return field2;
    }

    public String h() {
        return field3;
    }
}
