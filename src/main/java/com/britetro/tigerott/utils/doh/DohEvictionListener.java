package com.britetro.tigerott.utils.doh;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Invalidates the DoH cache entry for any host whose OkHttp call fails,
 * so the next call re-resolves it from scratch.
 */
public final class DohEvictionListener extends EventListener {
    /**
     * Runs on any call failure, not just DNS-related ones, so the next call to that host always
     * re-resolves.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        DohCache.evict(call.request().url().host());
    }
}
