package com.britetro.tigerott.remote;

/**
 * Thin pass-through to a value provided by native code.
 */

public final class AppApiHelper {

    private AppApiHelper() { }

    /**
     * The native library must be loaded before this call, or it throws UnsatisfiedLinkError.
     */
    public static native String getValue();
}
