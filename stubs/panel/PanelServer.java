/*
 * Stand-in for the panel API, which can't be had here: a small HTTP server on 127.0.0.1 that
 * speaks the app's protocol (POST form field "json" holding the request JSON XOR-coded with the
 * app's key, reply XOR-coded the same way, dispatch on "mode"; GET action=get_short_epg with a
 * plain JSON reply) and answers from the data file it ships (panel-data.json). It also serves a
 * generated WAV for the stream URLs, a generated PNG for the image URLs and a small HLS playlist
 * for the catch-up (timeshift) URLs, and a small ZIP at the update_url's path (the package
 * installer that would open it is the host and is not rebuilt); the stream and catch-up URLs
 * answer 403 unless the credentials they carry name an account that has not expired. "{host}" in the data becomes this
 * server's http://127.0.0.1:<port>. Every request is recorded for the tests to read.
 */
package panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class PanelServer {

    public static final String API_PATH = "/iptv/V6APK/API-V6APK.php";
    private static final String DATA_FILE = "stubs/panel/panel-data.json";
    private static final String XOR_KEY = "XOR_KEY_PLACEHOLDER";
    private static final int LATEST_LIMIT = 10;

    /** One request as the server saw it: path, User-Agent header and decoded mode (or EPG action). */
    public static final class Recorded {
        public final String path;
        public final String userAgent;
        public final String mode;

        Recorded(String path, String userAgent, String mode) {
            this.path = path;
            this.userAgent = userAgent;
            this.mode = mode;
        }
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final byte[] wav = makeWav();
    private final byte[] png = makePng();
    private final byte[] mp3 = makeMp3();
    private final byte[] apk = makeApk();
    private final List<Recorded> recorded = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private PanelServer(int port, JsonObject data) throws IOException {
        this.data = data;
        // The socket is bound to the loopback address only, so nothing off this machine can reach
        // it; with port 0 the system picks a free port, which port() and host() then read back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "panel-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PanelServer start(int port) {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return new PanelServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("panel stub could not start: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return host() + API_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Every request received, oldest first. */
    public List<Recorded> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    private void record(String path, String userAgent, String mode) {
        synchronized (recorded) {
            recorded.add(new Recorded(path, userAgent, mode));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String userAgent = ex.getRequestHeaders().getFirst("User-Agent");
            if (API_PATH.equals(path) && "POST".equals(ex.getRequestMethod())) {
                JsonObject request = JsonParser.parseString(
                        xor(formField(readAll(ex.getRequestBody()), "json"))).getAsJsonObject();
                String mode = str(request, "mode");
                record(path, userAgent, mode);
                // "{host}" in the data becomes this server's own address, so every URL the replies
                // hand out leads back here rather than to a remote panel.
                String reply = gson.toJson(api(mode, request)).replace("{host}", host());
                send(ex, 200, "text/plain; charset=utf-8", xor(reply).getBytes(StandardCharsets.UTF_8));
            } else if (API_PATH.equals(path)) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                record(path, userAgent, query.get("action"));
                JsonObject reply = "get_short_epg".equals(query.get("action"))
                        ? shortEpg(query)
                        : error(105, "Unknown action");
                send(ex, 200, "application/json; charset=utf-8",
                        gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                record(path, userAgent, null);
                // Both stream paths return the same generated WAV whichever channel or movie is
                // asked for; the only thing checked is the account named by the username and
                // password query parameters.
                if (path.equals("/media/sample.wav") || path.equals("/media/live.wav")) {
                    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                    if (refused(account(query.get("username"), query.get("password"), null))) {
                        send(ex, 403, "text/plain; charset=utf-8", "forbidden".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, "audio/wav", wav);
                    }
                } else if (path.equals("/img/poster.png")) {
                    send(ex, 200, "image/png", png);
                } else if (path.equals("/apk/update.apk")) {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                } else if (path.startsWith("/timeshift/")) {
                    timeshift(ex, path.split("/"));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure in building a reply, such as missing fields in the data file,
            // becomes a 500 whose body is the exception text.
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String formField(String body, String name) throws IOException {
        return query(body).get(name);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    /** Char-wise XOR with the repeating key: the same call codes and decodes, as in the app. */
    private String xor(String input) {
        char[] key = XOR_KEY.toCharArray();
        char[] out = input.toCharArray();
        for (int i = 0; i < out.length; i++) out[i] = (char) (out[i] ^ key[i % key.length]);
        return new String(out);
    }

    // ---------------------------------------------------------------- API

    private JsonElement api(String mode, JsonObject request) {
        JsonObject account = account(str(request, "user"), str(request, "pass"), str(request, "code"));
        if (refused(account)) return account;
        if (mode == null) return error(105, "Unknown mode");
        switch (mode) {
            case "login":
            case "active":
                return serverInfo(account);
            case "packages":
                return liveCategories();
            case "channels":
                return array("channels");
            case "movies_cat":
            case "kids":
            case "movies_netflix":
            case "movies_shahid":
            case "movies_top":
                return categories(array("movie_categories"), mode, array("movies"), "category_id");
            case "series_cat":
            case "series_top":
                return categories(array("series_categories"), mode, array("series"), "catid");
            case "movies_list":
                return movieList(filter(array("movies"), "category_id", str(request, "catid")));
            case "movies_latest":
                return movieList(latest(array("movies")));
            case "search_movies":
                return movieList(search(array("movies"), "name", searchText(str(request, "search"))));
            case "movies_info": {
                JsonObject movie = find(array("movies"), str(request, "movie_id"));
                if (movie == null) return error(104, "Movie not found");
                JsonArray list = new JsonArray();
                list.add(movieDetails(movie));
                return list;
            }
            case "series_list":
                return seriesList(filter(array("series"), "catid", str(request, "catid")));
            case "series_latest":
                return seriesList(latest(array("series")));
            case "search_series":
                return seriesList(search(array("series"), "title", searchText(str(request, "search"))));
            case "series_info": {
                JsonObject series = find(array("series"), str(request, "series_id"));
                if (series == null) return error(104, "Series not found");
                return seriesDetails(series);
            }
            case "trends":
                return trends();
            default:
                return error(105, "Unknown mode");
        }
    }

    /**
     * The account that the username and password name (or, without a username, the code), or the
     * panel's refusal when there is none (status 103) or it has expired (status 102); tell the two
     * apart with refused().
     */
    private JsonObject account(String user, String pass, String code) {
        for (JsonElement e : array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            boolean match = user != null
                    ? user.equals(str(a, "username")) && pass != null && pass.equals(str(a, "password"))
                    : code != null && code.equals(str(a, "code"));
            if (match) {
                return LocalDate.parse(str(a, "expire")).isBefore(LocalDate.now(zone()))
                        ? error(102, "Account expired")
                        : a;
            }
        }
        return error(103, user != null ? "Invalid username or password" : "Invalid code");
    }

    /** Whether account() answered with a refusal (accounts carry no status). */
    private static boolean refused(JsonObject account) {
        return account.has("status");
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject serverInfo(JsonObject account) {
        JsonObject info = data.getAsJsonObject("server").deepCopy();
        info.addProperty("status", 100);
        for (String key : new String[]{"username", "password", "expire", "max_connections", "code_id",
                "act_cnt", "act_limit", "token", "apk_ver_code"}) {
            if (account.has(key)) info.add(key, account.get(key));
        }
        return info;
    }

    private JsonArray liveCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("live_categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("ch_count", filter(array("channels"), "category_id", str(c, "id")).size());
            out.add(c);
        }
        return out;
    }

    private static JsonArray categories(JsonArray categories, String mode, JsonArray items, String itemCategoryKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(categories, "mode", mode)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("mode");
            c.addProperty("stream_count", filter(items, itemCategoryKey, str(c, "id")).size());
            out.add(c);
        }
        return out;
    }

    /** Movie list shape; stream_url is the first non-empty stream in the app's order. */
    private static JsonArray movieList(JsonArray movies) {
        JsonArray out = new JsonArray();
        for (JsonElement e : movies) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(m, "id"));
            o.addProperty("stream_display_name", str(m, "name"));
            o.addProperty("category_id", str(m, "category_id"));
            o.addProperty("stream_icon", str(m, "poster"));
            o.addProperty("backdrop", str(m, "backdrop"));
            o.addProperty("view_order", str(m, "view_order"));
            o.addProperty("plot", str(m, "plot"));
            o.addProperty("rating", str(m, "rating"));
            o.addProperty("genre", str(m, "genre"));
            o.addProperty("cast", str(m, "cast"));
            o.addProperty("year", str(m, "year"));
            String url = "";
            for (String q : new String[]{"1080p", "480p", "4k", "720p"}) {
                url = str(m.getAsJsonObject("streams"), q);
                if (!url.isEmpty()) break;
            }
            o.addProperty("stream_url", url);
            out.add(o);
        }
        return out;
    }

    private static JsonObject movieDetails(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(m, "id"));
        o.addProperty("title", str(m, "name"));
        o.addProperty("catid", Integer.parseInt(str(m, "category_id")));
        o.addProperty("icon", str(m, "poster"));
        JsonArray backdrop = new JsonArray();
        backdrop.add(str(m, "backdrop"));
        o.add("backdrop", backdrop);
        o.addProperty("MPAA", str(m, "age"));
        o.addProperty("year", str(m, "year"));
        o.addProperty("rating", str(m, "rating"));
        o.addProperty("genre", str(m, "genre"));
        o.addProperty("cast", str(m, "cast"));
        o.addProperty("plot", str(m, "plot"));
        o.addProperty("duration", str(m, "duration"));
        o.addProperty("release_date", str(m, "release_date"));
        o.addProperty("trailer", str(m, "trailer"));
        o.add("stream_url", m.getAsJsonObject("streams").deepCopy());
        return o;
    }

    private static JsonArray seriesList(JsonArray series) {
        JsonArray out = new JsonArray();
        for (JsonElement e : series) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "title", "icon", "catid", "icon_big", "backdrop", "genre", "plot",
                    "cast", "rating", "director", "releaseDate", "view_order"}) {
                o.add(key, s.get(key));
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject seriesDetails(JsonObject s) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "title", "icon", "icon_big", "likes", "dislikes", "catid", "genre",
                "plot", "cast", "rating", "director", "releaseDate", "trailer"}) {
            info.add(key, s.get(key));
        }
        JsonArray backdrop = new JsonArray();
        backdrop.add(str(s, "backdrop"));
        info.add("backdrop", backdrop);
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("seasons", s.getAsJsonArray("seasons").deepCopy());
        return o;
    }

    private JsonArray trends() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("trends")) {
            JsonObject t = e.getAsJsonObject();
            boolean movie = "movie".equals(str(t, "type"));
            JsonObject item = find(array(movie ? "movies" : "series"), str(t, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(t, "id"));
            o.addProperty("title", str(item, movie ? "name" : "title"));
            o.addProperty("icon", str(item, movie ? "poster" : "icon"));
            o.addProperty("type", str(t, "type"));
            out.add(o);
        }
        return out;
    }

    /** The app sends "base64:" followed by Base64 (with a line break) of the UTF-8 text. */
    private static String searchText(String raw) {
        if (raw == null) return "";
        if (!raw.startsWith("base64:")) return raw;
        return new String(Base64.getMimeDecoder().decode(raw.substring("base64:".length()).trim()),
                StandardCharsets.UTF_8);
    }

    private static JsonArray search(JsonArray items, String key, String text) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).toLowerCase(Locale.ROOT).contains(needle)) out.add(e);
        }
        return out;
    }

    private static JsonArray latest(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) list.add(e.getAsJsonObject());
        list.sort((a, b) -> str(b, "added").compareTo(str(a, "added")));
        JsonArray out = new JsonArray();
        for (JsonObject o : list.subList(0, Math.min(LATEST_LIMIT, list.size()))) out.add(o);
        return out;
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        }
        return out;
    }

    private static JsonObject find(JsonArray items, String id) {
        JsonArray found = filter(items, "id", id);
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    private JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private ZoneId zone() {
        return ZoneId.of(str(data.getAsJsonObject("server"), "timezone"));
    }

    // ---------------------------------------------------------------- EPG

    /**
     * The channel's daily schedule (HH:mm in the panel's time zone) laid over yesterday, today and
     * tomorrow; the reply holds one full cycle starting at the programme on air now. start/end are
     * "yyyy-MM-dd HH:mm:ss" in the panel's time zone, start_timestamp/stop_timestamp epoch seconds;
     * title and description are Base64 of the UTF-8 text.
     */
    private JsonObject shortEpg(Map<String, String> query) {
        JsonObject account = account(query.get("username"), query.get("password"), null);
        if (refused(account)) return account;

        JsonArray listings = new JsonArray();
        JsonObject channel = find(array("channels"), query.get("stream_id"));
        JsonObject epg = data.getAsJsonObject("epg");
        // Channels with no listing in the data, or with has_epg other than 1, get an empty
        // epg_listings array rather than an error.
        if (channel != null && channel.get("has_epg").getAsInt() == 1 && epg.has(str(channel, "epg_channel_id"))) {
            String epgChannel = str(channel, "epg_channel_id");
            JsonArray schedule = epg.getAsJsonArray(epgChannel);
            ZoneId zone = zone();
            ZonedDateTime now = ZonedDateTime.now(zone);
            List<long[]> slots = new ArrayList<>();
            for (int day = -1; day <= 1; day++) {
                LocalDate date = now.toLocalDate().plusDays(day);
                for (int i = 0; i < schedule.size(); i++) {
                    JsonObject p = schedule.get(i).getAsJsonObject();
                    ZonedDateTime start = date.atTime(LocalTime.parse(str(p, "start"))).atZone(zone);
                    ZonedDateTime end = date.atTime(LocalTime.parse(str(p, "end"))).atZone(zone);
                    if (!end.isAfter(start)) end = end.plusDays(1);
                    if (end.isAfter(now)) slots.add(new long[]{start.toEpochSecond(), end.toEpochSecond(), i});
                }
            }
            slots.sort((a, b) -> Long.compare(a[0], b[0]));
            for (long[] slot : slots.subList(0, Math.min(schedule.size(), slots.size()))) {
                JsonObject p = schedule.get((int) slot[2]).getAsJsonObject();
                JsonObject item = new JsonObject();
                String id = str(channel, "id") + "-" + slot[0];
                item.addProperty("id", id);
                item.addProperty("epg_id", id);
                item.addProperty("title", base64(str(p, "title")));
                item.addProperty("description", base64(str(p, "description")));
                item.addProperty("lang", "en");
                item.addProperty("channel_id", epgChannel);
                item.addProperty("start", DATE_TIME.format(Instant.ofEpochSecond(slot[0]).atZone(zone)));
                item.addProperty("end", DATE_TIME.format(Instant.ofEpochSecond(slot[1]).atZone(zone)));
                item.addProperty("start_timestamp", String.valueOf(slot[0]));
                item.addProperty("stop_timestamp", String.valueOf(slot[1]));
                listings.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("epg_listings", listings);
        return reply;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- catch-up

    /**
     * /timeshift/<user>/<pass>/<minutes>/<start>/<stream id>.m3u8, as the app builds it: 403 unless
     * the account in the path is valid, else a one-segment HLS playlist whose segment, beside it
     * under the same path, is a second of silent MP3 (HLS plays no WAV).
     */
    private void timeshift(HttpExchange ex, String[] parts) throws IOException {
        if (parts.length != 7 || refused(account(parts[2], parts[3], null))) {
            send(ex, 403, "text/plain; charset=utf-8", "forbidden".getBytes(StandardCharsets.UTF_8));
        } else if (parts[6].endsWith(".m3u8")) {
            String segment = parts[6].substring(0, parts[6].length() - ".m3u8".length()) + ".mp3";
            String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\n" + segment + "\n#EXT-X-ENDLIST\n";
            send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        } else if (parts[6].endsWith(".mp3")) {
            send(ex, 200, "audio/mpeg", mp3);
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- media

    /** 30 seconds (long enough for the players' 10 s skips) of a 440 Hz sine, 8 kHz mono 16-bit PCM, in a WAV container. */
    private static byte[] makeWav() {
        int rate = 8000;
        int samples = rate * 30;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2);
        b.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 12000));
        }
        return b.array();
    }

    /** About a second of silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono, zero side info). */
    private static byte[] makeMp3() {
        int frame = 144 * 128000 / 44100;
        byte[] b = new byte[frame * 39];
        for (int i = 0; i < b.length; i += frame) {
            b[i] = (byte) 0xFF;
            b[i + 1] = (byte) 0xFB;
            b[i + 2] = (byte) 0x90;
            b[i + 3] = (byte) 0xC4;
        }
        return b;
    }

    /** A small solid-colour poster. */
    private static byte[] makePng() {
        BufferedImage image = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2E, 0x5C, 0x8A));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The update file: a ZIP, as an APK is, holding one small entry. */
    private static byte[] makeApk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("update.txt"));
            zip.write("version 5.0\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
