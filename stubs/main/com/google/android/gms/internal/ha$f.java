/*
 * Stand-in for Play Services' ha$f: a field set that records which of its fields are present, in
 * the project's FieldSetCreator layout.
 */
package com.google.android.gms.internal;

import java.util.Set;

public class ha$f {
    private final Set<Integer> fields;
    private final int versionCode;
    private final String field2;
    private final String field3;
    private final String field4;
    private final String field5;
    private final String field6;
    private final boolean field7;
    private final String field8;
    private final String field9;
    private final int field10;

    public ha$f(
            Set<Integer> fields, int versionCode, String field2, String field3, String field4,
            String field5, String field6, boolean field7, String field8, String field9,
            int field10) {
        this.fields = fields;
        this.versionCode = versionCode;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
    }

    public Set<Integer> e() {
        return fields;
    }

    public int f() {
        return versionCode;
    }

    public String g() {
        return field2;
    }

    public String h() {
        return field3;
    }

    public String i() {
        return field4;
    }

    public String j() {
        return field5;
    }

    public String k() {
        return field6;
    }

    public boolean l() {
        return field7;
    }

    public String m() {
        return field8;
    }

    public String n() {
        return field9;
    }

    public int o() {
        return field10;
    }
}
