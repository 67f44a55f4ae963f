/*
 * Distinguishes a favorite mark from a lock mark; the constants carry no data or behaviour.
 */
package com.britetro.tigerott.utils;

public enum FavoriteType {
    FAVORITE,
    LOCK
}
