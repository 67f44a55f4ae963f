package com.britetro.tigerott.utils.doh;

import com.britetro.tigerott.data.remote.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared {@link OkHttpClient} that routes DNS through DNS-over-HTTPS when enabled.
 *
 * <ul>
 *   <li>Holds one process-wide default client AND one streaming client with
 *       {@code callTimeout=0}.</li>
 *   <li>{@link #client()} — 30s callTimeout, 8s connect, 45s read.</li>
 *   <li>{@link #streamingClient()} — same settings but <b>no callTimeout</b>.</li>
 *   <li>{@link #setDohEnabled(boolean)} flips the pipeline and drops both
 *       clients so they are rebuilt on next use.</li>
 * </ul>
 */
public final class DohHttp {

    private static volatile OkHttpClient sharedClient;
    private static volatile OkHttpClient streamingClient;
    /**
     * Null means never set, which counts as enabled.
     */
    private static volatile Boolean dohEnabledOverride;

    private DohHttp() {}

    /** Returns the override if set; defaults to {@code true}. */
    public static boolean isDohEnabled() {
        Boolean override = dohEnabledOverride;
        return override == null || override;
    }

    /** Invalidates both cached clients and the DNS cache when the setting changes. */
    public static synchronized void setDohEnabled(boolean enabled) {
        // Setting the current value keeps the clients and cache. The first call always rebuilds,
        // even when it matches the default.
        if (dohEnabledOverride != null && dohEnabledOverride == enabled) return;
        dohEnabledOverride = enabled;
        // Clients already returned keep their old DNS setup; only later client() calls see the
        // change.
        sharedClient = null;
        streamingClient = null;
        // Drop DNS resolutions cached under the previous setting.
        DohCache.clear();
    }

    /** Builds (or reuses) the shared client. */
    public static OkHttpClient client() {
        OkHttpClient c = sharedClient;
        if (c == null) {
            synchronized (DohHttp.class) {
                c = sharedClient;
                // Double-checked locking: volatile ensures other threads see a fully built client.
                if (c == null) {
                    OkHttpClient.Builder b = new OkHttpClient.Builder()
                            .callTimeout(30, TimeUnit.SECONDS)
                            .connectTimeout(8, TimeUnit.SECONDS)
                            .readTimeout(45, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new UserAgentInterceptor());
                    // DNS and listener are fixed when the client is built. The flag is read under
                    // the class lock that setDohEnabled also holds.
                    if (isDohEnabled()) {
                        b.dns(new DohDnsProvider(DohDnsProvider.bootstrapClient()))
                                .eventListener(new DohEvictionListener());
                    }
                    c = b.build();
                    sharedClient = c;
                }
            }
        }
        return c;
    }

    /**
     * Client for long-running streams. {@code callTimeout(0)} disables
     * the wall-clock cap; the read timeout of the shared client is kept.
     */
    public static OkHttpClient streamingClient() {
        OkHttpClient c = streamingClient;
        if (c == null) {
            synchronized (DohHttp.class) {
                c = streamingClient;
                if (c == null) {
                    // Derived from client(), so it shares the pool, DNS and interceptor; the 45 s
                    // read timeout still bounds each stall.
                    c = client().newBuilder()
                            .callTimeout(0, TimeUnit.SECONDS)
                            .build();
                    streamingClient = c;
                }
            }
        }
        return c;
    }
}
