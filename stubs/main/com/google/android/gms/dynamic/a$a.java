/*
 * Stand-in for Play Services' dynamic.a$a: a callback waiting on a delegate. Only its type is used.
 */
package com.google.android.gms.dynamic;

public interface a$a {
}
