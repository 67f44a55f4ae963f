/*
 * Implements the panel API over OkHttp. POSTs send the XOR-encoded JSON parameters as a form
 * field, and a client with DecryptInterceptor decodes the reply before Gson parses it. urlFor
 * picks the endpoint per Api area from AppConfig hosts, falling back to BASE_URL. The static
 * helpers move stream URLs onto the matching host. The static INSTANCE lets rebuildHttpClients and
 * the URL and key setters take effect on the live object without holding a reference to it.
 */
package com.britetro.tigerott.data.remote;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britetro.tigerott.data.model.EpgResponse;
import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.MovieCategory;
import com.britetro.tigerott.data.model.MovieDetails;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.SeriesCategory;
import com.britetro.tigerott.data.model.SeriesDetailResponse;
import com.britetro.tigerott.data.model.ServerInfo;
import com.britetro.tigerott.data.model.TrendItem;
import com.britetro.tigerott.utils.AppConfig;
import com.britetro.tigerott.utils.doh.DohHttp;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Volatile, so a URL set by setBaseUrl on one thread is seen by requests on others. It is the
     * fallback for every area whose AppConfig host is empty.
     */
    public static volatile String BASE_URL = "http://panel.example:2082/iptv/V6APK/API-V6APK.php";

    /**
     * Holds the most recently constructed helper; rebuildHttpClients acts only on it.
     */
    private static volatile AppApiHelper INSTANCE;

    /**
     * Used for all POST calls; its DecryptInterceptor decodes successful bodies.
     */
    private volatile OkHttpClient client;
    /**
     * Same base client without decryption, used for the EPG GET whose reply is read as is.
     */
    private volatile OkHttpClient plainClient;
    private final Gson gson;

    @Inject
    public AppApiHelper(Gson gson) {
        this.gson = gson;
        // Clients are built before INSTANCE is published, so a rebuild never finds a helper whose
        // clients are null.
        buildClients();
        INSTANCE = this;
    }

    private void buildClients() {
        OkHttpClient base = DohHttp.client();
        // OkHttp's newBuilder keeps the base client's connection pool and dispatcher, so both
        // clients share connections.
        this.client = base.newBuilder().addInterceptor(new DecryptInterceptor()).build();
        this.plainClient = base;
    }

    public static void rebuildHttpClients() {
        // Does nothing if no helper has been constructed yet; otherwise it replaces both clients
        // with ones derived from a fresh DohHttp.client().
        if (INSTANCE != null) INSTANCE.buildClients();
    }

    public static void setBaseUrl(String url) {
        BASE_URL = url;
    }

    public static void setXorKey(String key) {
        // Affects both directions, since post() encodes and DecryptInterceptor decodes with
        // XorCipher.xor.
        XorCipher.setKeyOverride(key);
    }

    /**
     * Picks the request URL for an area: for example, LIVE with an empty AppConfig.liveHost
     * resolves to BASE_URL, while a non-empty liveHost is used as is.
     */
    private static String urlFor(Api api) {
        switch (api) {
            case LOGIN:
                return !AppConfig.loginHost.isEmpty() ? AppConfig.loginHost : BASE_URL;
            case LIVE:
                return !AppConfig.liveHost.isEmpty() ? AppConfig.liveHost : BASE_URL;
            case MOVIE_SERIES:
                return !AppConfig.movieSeriesHost.isEmpty() ? AppConfig.movieSeriesHost : BASE_URL;
            default:
                return BASE_URL;
        }
    }

    public static String withPanelHost(String streamUrl) {
        return rewriteHost(streamUrl, BASE_URL);
    }

    public static String withLiveHost(String streamUrl) {
        // streamHost falls back from the live host to the login host and then to BASE_URL.
        String result = rewriteHost(streamUrl, streamHost(AppConfig.liveHost));
        Log.i("AdminURL", "LIVE stream " + streamUrl + " -> " + result);
        return result;
    }

    public static String withMovieHost(String streamUrl) {
        String result = rewriteHost(streamUrl, streamHost(AppConfig.movieSeriesHost));
        Log.i("AdminURL", "VOD stream " + streamUrl + " -> " + result);
        return result;
    }

    /**
     * For example, an empty area host and a non-empty loginHost give loginHost; if both are empty
     * or null, BASE_URL is returned.
     */
    private static String streamHost(String areaHost) {
        if (areaHost != null && !areaHost.isEmpty()) return areaHost;
        if (AppConfig.loginHost != null && !AppConfig.loginHost.isEmpty()) return AppConfig.loginHost;
        return BASE_URL;
    }

    // Moves the stream URL onto the host and port of the given API URL, keeping its path and query.
    private static String rewriteHost(String streamUrl, String apiUrl) {
        // Null or empty input comes back unchanged.
        if (streamUrl == null || streamUrl.isEmpty()) return streamUrl;
        HttpUrl api = HttpUrl.parse(apiUrl);
        HttpUrl stream = HttpUrl.parse(streamUrl);
        // HttpUrl.parse yields null for text that is not an http or https URL, so an unparsable
        // value on either side leaves the stream URL untouched.
        if (api == null || stream == null) return streamUrl;
        // Already on the right host and port: the original string is returned as is, not
        // re-serialized.
        if (api.host().equals(stream.host()) && api.port() == stream.port()) return streamUrl;
        String built = stream.newBuilder().host(api.host()).port(api.port()).build().toString();
        Log.i("AdminURL", "stream " + stream.host() + ":" + stream.port() + " -> " + api.host() + ":" + api.port());
        return built;
    }

    /**
     * Sends the parameters as the XOR-encoded form field "json" and returns the decoded body text,
     * or null when there is no body.
     */
    private String post(JSONObject requestParams, Api api) throws IOException {
        String url = urlFor(api);
        FormBody body = new FormBody.Builder()
                .add("json", XorCipher.xor(requestParams.toString()))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // try-with-resources closes the response once the body has been read into a string.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return responseBody != null ? responseBody.string() : null;
        } catch (IOException | RuntimeException e) {
            Log.e("AdminURL", "POST " + url + " failed: " + e, e);
            // Logged, then rethrown, so the calling Single emits the error.
            throw e;
        }
    }

    /**
     * fromCallable defers the network call until subscription and runs it on the subscriber's
     * scheduler. A null body makes Gson return null, which RxJava 2 reports as an error.
     */
    private <T> Single<T> postObject(JSONObject requestParams, Class<T> typeClass, Api api) {
        return Single.fromCallable(() -> gson.fromJson(post(requestParams, api), typeClass));
    }

    private <T> Single<List<T>> postList(JSONObject requestParams, Class<T> typeClass, Api api) {
        return Single.fromCallable(() -> {
            // The parameterized TypeToken keeps the element class at runtime, so Gson builds real
            // T objects rather than generic maps.
            Type listType = TypeToken.getParameterized(List.class, typeClass).getType();
            return gson.fromJson(post(requestParams, api), listType);
        });
    }

    @Override
    public Single<ServerInfo> getServerInfo(JSONObject requestParams) {
        // The only call routed to the login host.
        return postObject(requestParams, ServerInfo.class, Api.LOGIN);
    }

    @Override
    public Single<List<Movie>> getMovies(JSONObject requestParams) {
        return postList(requestParams, Movie.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories(JSONObject requestParams) {
        return postList(requestParams, MovieCategory.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<List<MovieDetails>> getMovieDetails(JSONObject requestParams) {
        return postList(requestParams, MovieDetails.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories(JSONObject requestParams) {
        return postList(requestParams, LiveCategory.class, Api.LIVE);
    }

    @Override
    public Single<List<LiveChannel>> getLiveStreams(JSONObject requestParams) {
        return postList(requestParams, LiveChannel.class, Api.LIVE);
    }

    @Override
    public Single<List<Series>> getSeries(JSONObject requestParams) {
        return postList(requestParams, Series.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(JSONObject requestParams) {
        return postList(requestParams, SeriesCategory.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<SeriesDetailResponse> getSeriesInfo(JSONObject requestParams) {
        // Parsed as one object holding seasons and info, unlike the list-returning calls on the
        // same host.
        return postObject(requestParams, SeriesDetailResponse.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<List<TrendItem>> getTrends(JSONObject requestParams) {
        return postList(requestParams, TrendItem.class, Api.MOVIE_SERIES);
    }

    @Override
    public Single<EpgResponse> getShortEpg(Map<String, String> params) {
        // EPG is a GET on the live host, with parameters in the query string instead of an encoded
        // body.
        return Single.fromCallable(() -> {
            HttpUrl parsed = HttpUrl.parse(urlFor(Api.LIVE));
            HttpUrl.Builder builder = parsed != null ? parsed.newBuilder() : new HttpUrl.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Keys and values are percent-encoded by addQueryParameter and appended in the
                // map's iteration order.
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
            Request request = new Request.Builder().url(builder.build()).get().build();
            // plainClient has no DecryptInterceptor, so this reply is parsed as the server sent
            // it.
            try (Response response = plainClient.newCall(request).execute()) {
                ResponseBody body = response.body();
                String json = body != null ? body.string() : null;
                return gson.fromJson(json, EpgResponse.class);
            }
        });
    }

    /**
     * Selects which AppConfig host urlFor uses; any area without its own host uses BASE_URL.
     */
    public enum Api {
        LOGIN,
        LIVE,
        MOVIE_SERIES
    }
}
