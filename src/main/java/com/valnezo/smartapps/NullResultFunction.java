/*
 * Shared stateless Function instance that discards its input.
 */
package com.valnezo.smartapps;

import androidx.arch.core.util.Function;

import java.util.List;

// Expects a list and always returns null
public final class NullResultFunction implements Function {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object apply(Object it) {
        // A non-null argument that is not a List throws ClassCastException here.
        it = (List) it;
        return null;
    }
}
