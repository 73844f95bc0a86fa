/*
 * Stand-in for Play Services' internal.hr: writes protocol buffer wire data into a byte array
 * (varints, tags), and computes the sizes of what it writes; written from RecordMessage and
 * ProtoMessage.
 */
package com.google.android.gms.internal;

import java.nio.charset.StandardCharsets;

public class hr {
    /** The buffer. */
    public final byte[] a;
    /** The limit: where writing must stop. */
    public final int b;
    /** The position of the next byte. */
    public int c;

    public hr(byte[] buffer, int limit) {
        this.a = buffer;
        this.b = limit;
    }

    /** The size of a field tag. */
    public static int a(int field) {
        return c(field << 3);
    }

    /** The size of a length-delimited string, without its tag. */
    public static int a(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return c(length) + length;
    }

    /** The size of a varint64 field, with its tag. */
    public static int b(int field, long value) {
        return a(field) + varint64Size(value);
    }

    /** The size of a non-negative varint32. */
    public static int c(int value) {
        return varint64Size(value & 0xFFFFFFFFL);
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Writes a field tag. */
    public void a(int field, int wireType) throws hr$a {
        b(field << 3 | wireType);
    }

    /** Writes a varint32. */
    public void b(int value) throws hr$a {
        a(value & 0xFFFFFFFFL);
    }

    /** Writes a varint64. */
    public void a(long value) throws hr$a {
        while (true) {
            if (c == b) {
                throw new hr$a(c, b);
            }
            if ((value & ~0x7FL) == 0) {
                a[c++] = (byte) value;
                return;
            }
            a[c++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    /** Writes a varint64 field with its tag. */
    public void a(int field, long value) throws hr$a {
        a(field, 0);
        a(value);
    }
}
