/*
 * Stand-in for Play Services' fz: map options with a float array, in the project's
 * FloatArrayHolderCreator layout.
 */
package com.google.android.gms.internal;

public class fz {
    public final int b;
    private final gb[] options;
    private final float[] values;

    public fz(int b, gb[] options, float[] values) {
        this.b = b;
        this.options = options;
        this.values = values;
    }

    public gb[] a() {
        return options;
    }

    public float[] b() {
        return values;
    }
}
