/*
 * Stand-in for Play Services' dynamic.a$a: a callback waiting on a delegate, handed the result
 * once one is delivered.
 */
package com.google.android.gms.dynamic;

import unnamed.Result;

public interface a$a {
    void onResult(Result result);
}
