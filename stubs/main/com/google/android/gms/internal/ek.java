/*
 * Stand-in for Play Services' internal.ek: a callback sent to binder callbacks. Only its type is used.
 */
package com.google.android.gms.internal;

public interface ek {
}
