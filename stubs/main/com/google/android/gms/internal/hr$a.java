/*
 * Stand-in for Play Services' internal.hr$a: thrown when a message does not fit the output buffer.
 */
package com.google.android.gms.internal;

import java.io.IOException;

public class hr$a extends IOException {
    public hr$a(int position, int limit) {
        super("Out of space writing to a flat byte array (position " + position + ", limit " + limit + ").");
    }
}
