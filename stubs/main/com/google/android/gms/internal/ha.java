/*
 * Stand-in for Play Services' internal.ha: a status sent to binder callbacks. Only its type is used.
 */
package com.google.android.gms.internal;

public interface ha {
}
