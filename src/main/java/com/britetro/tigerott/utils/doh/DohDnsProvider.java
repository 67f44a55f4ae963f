/*
 * Resolves hostnames for OkHttp by asking public DNS-over-HTTPS JSON endpoints, sent through a
 * separate bootstrap client. lookup returns localhost and matching IP literals directly, then
 * checks the shared DohCache, then tries each endpoint in order. It caches and returns the first
 * non-empty set of A-record addresses. If every endpoint fails or answers nothing, it falls back
 * to system DNS and caches that answer. query builds each request and pulls A records out of the
 * response's Answer array.
 */
package com.britetro.tigerott.utils.doh;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * DNS-over-HTTPS resolver for use as an {@code OkHttpClient} DNS provider.
 * Resolves hostnames over encrypted DNS (Cloudflare / Google / Quad9) and
 * falls back to system DNS when all endpoints fail.
 */
public final class DohDnsProvider implements Dns {

    private static final String TAG = "DoH";

    /**
     * Tried in this order; the URLs use IP literals, so reaching them needs no name resolution.
     */
    private static final String[] ENDPOINTS = {
            "https://1.1.1.1/dns-query",
            "https://8.8.8.8/dns-query",
            "https://9.9.9.9/dns-query"
    };

    /**
     * Sends the resolver queries; the static bootstrapClient() builds one with short timeouts and
     * no DoH DNS of its own.
     */
    private final OkHttpClient bootstrapClient;

    public DohDnsProvider(OkHttpClient bootstrapClient) {
        this.bootstrapClient = bootstrapClient;
    }

    /** Minimal un-DoH'd client used only to reach the resolvers themselves. */
    public static OkHttpClient bootstrapClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(4, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Skip DoH for localhost and raw IP literals.
        if ("localhost".equalsIgnoreCase(hostname)) {
            return Dns.SYSTEM.lookup(hostname);
        }
        // Only what looks like an IP literal is parsed here: for any other name getByName would
        // ask the system resolver before DoH. A failure is swallowed and DoH resolution continues.
        if (hostname.matches("[0-9.]+|.*:.*")) {
            try {
                InetAddress parsed = InetAddress.getByName(hostname);
                if (hostname.equals(parsed.getHostAddress())) {
                    return Collections.singletonList(parsed);
                }
            } catch (Exception ignored) {
            }
        }

        // A hit skips the network; entries expire after DohCache's TTL or are evicted by
        // DohEvictionListener when a call fails.
        List<InetAddress> cached = DohCache.get(hostname);
        if (cached != null) return cached;

        for (String endpoint : ENDPOINTS) {
            try {
                List<String> ips = query(endpoint, hostname);
                if (!ips.isEmpty()) {
                    List<InetAddress> addrs = new ArrayList<>(ips.size());
                    // Each value is an address literal, so getByName parses it without a lookup; a
                    // malformed value throws and the next endpoint is tried.
                    for (String ip : ips) addrs.add(InetAddress.getByName(ip));
                    DohCache.put(hostname, addrs);
                    Log.i(TAG, hostname + " -> " + ips + " via " + endpoint);
                    return addrs;
                }
            } catch (Exception e) {
                // Any failure, including a non-numeric record type or a network error, only moves
                // on to the next endpoint.
                Log.d(TAG, endpoint + " failed for " + hostname + ": " + e.getMessage());
            }
        }
        Log.i(TAG, "WARN all DoH endpoints failed for " + hostname + " — falling back to system DNS");
        List<InetAddress> sys = Dns.SYSTEM.lookup(hostname);
        // DohCache.put ignores empty lists, so only a non-empty system answer is cached.
        DohCache.put(hostname, sys);
        return sys;
    }

    private List<String> query(String endpoint, String hostname) throws Exception {
        List<String> result = new ArrayList<>();
        Request request = new Request.Builder()
                .url(endpoint + "?name=" + hostname + "&type=A")
                .header("Accept", "application/dns-json")
                .build();
        try (Response response = bootstrapClient.newCall(request).execute()) {
            // A non-2xx status, a missing body, unparsable JSON or a missing Answer array each
            // give an empty list, which lookup treats as a miss.
            if (!response.isSuccessful()) return result;
            ResponseBody body = response.body();
            if (body == null) return result;
            JsonElement root;
            try {
                root = JsonParser.parseString(body.string());
            } catch (Exception ignored) {
                return result;
            }
            if (!root.isJsonObject()) return result;
            JsonElement answers = root.getAsJsonObject().get("Answer");
            if (answers == null || !answers.isJsonArray()) return result;
            for (JsonElement entry : answers.getAsJsonArray()) {
                if (!entry.isJsonObject()) continue;
                JsonObject record = entry.getAsJsonObject();
                JsonElement type = record.get("type");
                // Type 1 is the DNS A record, so CNAME and other records in the answer chain are
                // skipped.
                if (type == null || type.getAsInt() != 1) continue; // not an A record
                JsonElement data = record.get("data");
                if (data == null) continue;
                String ip = data.getAsString();
                if (ip == null || ip.isEmpty()) continue;
                result.add(ip);
            }
        }
        return result;
    }
}
