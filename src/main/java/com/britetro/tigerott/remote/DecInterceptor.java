package com.britetro.tigerott.remote;

/**
 * Thin pass-through to a key value provided by native code.
 */

public final class DecInterceptor {

    private DecInterceptor() { }

    /**
     * The native library must be loaded before this call, or it throws UnsatisfiedLinkError.
     */
    public static native String getKeyValue();
}
