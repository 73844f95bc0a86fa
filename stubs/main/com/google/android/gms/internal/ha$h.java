/*
 * Stand-in for Play Services' ha$h: a field set that records which of its fields are present, in
 * the project's ItemCreator layout.
 */
package com.google.android.gms.internal;

import java.util.Set;

public class ha$h {
    private final Set<Integer> fields;
    private final int versionCode;
    private final String field5;
    private final int field6;
    private final String field4;

    public ha$h(Set<Integer> fields, int versionCode, String field5, int field6, String field4) {
        this.fields = fields;
        this.versionCode = versionCode;
        this.field5 = field5;
        this.field6 = field6;
        this.field4 = field4;
    }

    public Set<Integer> e() {
        return fields;
    }

    public int f() {
        return versionCode;
    }

    public String g() {
        return field5;
    }

    public int i() {
        return field6;
    }

    public String j() {
        return field4;
    }

    /** The value of field 3, the same for every item. */
    public static int h() {
        return 1;
    }
}
