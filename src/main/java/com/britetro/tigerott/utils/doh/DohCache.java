package com.britetro.tigerott.utils.doh;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small in-memory cache of resolved IPs per host, honouring wall-clock TTL.
 * Shared between {@link DohDnsProvider} and {@link DohEvictionListener} so a
 * failed call can invalidate the cached entry before the next call retries.
 */
public final class DohCache {

    /**
     * Fixed lifetime: the TTL field of the DoH answer is never read, so every entry lives exactly
     * five minutes (300000 ms).
     */
    private static final long TTL_MS = 5 * 60 * 1000L; // 5 minutes
    private static final ConcurrentHashMap<String, Entry> STORE = new ConcurrentHashMap<>();

    private DohCache() {}

    public static List<InetAddress> get(String hostname) {
        Entry entry = STORE.get(hostname);
        if (entry == null) return null;
        // Expired entries are only removed here on read; nothing sweeps the map, so a host never
        // looked up again stays until evict or clear.
        if (System.currentTimeMillis() > entry.expiresAt) {
            STORE.remove(hostname);
            return null;
        }
        return entry.addrs;
    }

    public static void put(String hostname, List<InetAddress> addrs) {
        // Null or empty lists are never stored, so a null from get always means "resolve again".
        if (addrs == null || addrs.isEmpty()) return;
        STORE.put(hostname, new Entry(addrs, System.currentTimeMillis() + TTL_MS));
    }

    public static void clear() {
        STORE.clear();
    }

    public static void evict(String hostname) {
        STORE.remove(hostname);
    }

    private static final class Entry {
        final List<InetAddress> addrs;
        final long expiresAt;

        Entry(List<InetAddress> addrs, long expiresAt) {
            this.addrs = addrs;
            this.expiresAt = expiresAt;
        }
    }
}
