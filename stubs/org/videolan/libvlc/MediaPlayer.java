/*
 * Stand-in for org.videolan.libvlc.MediaPlayer (libVLC's engine is native Android code that cannot
 * load on this JVM): a plain player state with no native calls and no decoding. It keeps the media
 * it is given, stopped / playing / paused, the time moved by setTime (from 0), the length read
 * from the media's header and the video scale type; the scale, aspect ratio, views and window
 * size it is given are not kept, as nothing is drawn. play, pause, stop and setTime post Playing,
 * Paused, Stopped and TimeChanged events to the listener on the main thread (no Buffering event,
 * as nothing is buffered); media that is set counts as seekable. The first play of a media reads
 * its header over HTTP on a background thread, with the LibVLC's HTTP user agent, as libVLC does
 * when it opens a stream: a WAV's length (data size / byte rate) then comes with a LengthChanged
 * event, and a media that can't be read gives EncounteredError and stops.
 */
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {

    public enum ScaleType {
        SURFACE_BEST_FIT,
        SURFACE_FIT_SCREEN,
        SURFACE_FILL,
        SURFACE_16_9,
        SURFACE_4_3,
        SURFACE_ORIGINAL
    }

    public static final int SURFACE_SCALES_COUNT = ScaleType.values().length;

    public static class Event {
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        static final int LengthChanged = 0x111;

        public final int type;
        private final boolean seekable;

        Event(int type, boolean seekable) {
            this.type = type;
            this.seekable = seekable;
        }

        public boolean getSeekable() {
            return seekable;
        }

        /** Percent filled, for Buffering events; none is posted here, so nothing is filled. */
        public float getBuffering() {
            return 0f;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private enum State { STOPPED, PLAYING, PAUSED }

    private final LibVLC libVLC;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private EventListener listener;
    private Media media;
    private State state = State.STOPPED;
    private long time;
    private long length;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** Replaces the media; the player stops, the time goes back to 0 and the length is unknown. */
    public void setMedia(Media media) {
        this.media = media;
        this.state = State.STOPPED;
        this.time = 0;
        this.length = 0;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void attachViews(VLCVideoLayout layout, DisplayManager displayManager,
            boolean enableSubtitles, boolean useTextureView) {
    }

    public void detachViews() {
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    /** Without media, or when already playing, nothing happens. */
    public void play() {
        if (media == null || state == State.PLAYING) {
            return;
        }
        state = State.PLAYING;
        post(Event.Playing);
        if (length == 0) {
            open(media);
        }
    }

    public void pause() {
        if (state != State.PLAYING) {
            return;
        }
        state = State.PAUSED;
        post(Event.Paused);
    }

    public void stop() {
        if (state == State.STOPPED) {
            return;
        }
        state = State.STOPPED;
        time = 0;
        post(Event.Stopped);
    }

    /** Milliseconds; 0 while the length is unknown. */
    public long getLength() {
        return length;
    }

    public long getTime() {
        return time;
    }

    /** Moves the time to the given milliseconds (not below 0); ignored without media. */
    public void setTime(long time) {
        if (media == null) {
            return;
        }
        this.time = Math.max(0, time);
        post(Event.TimeChanged);
    }

    public void setScale(float scale) {
    }

    public void setAspectRatio(String aspectRatio) {
    }

    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    /** Stops without an event and drops the media and the listener. */
    public void release() {
        state = State.STOPPED;
        media = null;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Reads the media's header off the main thread; the result is applied there if the media is still set. */
    private void open(final Media opened) {
        final String userAgent = libVLC.userAgentHttp;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long read;
                try {
                    read = wavLength(opened.uri, userAgent);
                } catch (IOException e) {
                    read = -1;
                }
                final long found = read;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (media != opened) {
                            return;
                        }
                        if (found < 0) {
                            state = State.STOPPED;
                            post(Event.EncounteredError);
                        } else {
                            length = found;
                            post(Event.LengthChanged);
                        }
                    }
                });
            }
        }, "libvlc-open");
        thread.setDaemon(true);
        thread.start();
    }

    /** Milliseconds of a RIFF/WAVE stream: the "data" chunk's size over the "fmt " chunk's byte rate. */
    private static long wavLength(Uri uri, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()))) {
            byte[] header = new byte[12];
            in.readFully(header);
            if (!"RIFF".equals(ascii(header, 0)) || !"WAVE".equals(ascii(header, 8))) {
                throw new IOException("not a WAV stream: " + uri);
            }
            long byteRate = 0;
            while (true) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                long size = le32(chunk, 4);
                if ("fmt ".equals(ascii(chunk, 0))) {
                    byte[] format = new byte[(int) size];
                    in.readFully(format);
                    byteRate = le32(format, 8);
                } else if ("data".equals(ascii(chunk, 0)) && byteRate > 0) {
                    return size * 1000 / byteRate;
                } else {
                    in.skipBytes((int) size);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    private static long le32(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8
                | (bytes[offset + 2] & 0xFFL) << 16 | (bytes[offset + 3] & 0xFFL) << 24;
    }

    /** The event is handed to whichever listener is set when it is delivered. */
    private void post(int type) {
        final Event event = new Event(type, media != null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventListener current = listener;
                if (current != null) {
                    current.onEvent(event);
                }
            }
        });
    }

    private static final class Vout implements IVLCVout {
        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void detachViews() {
        }
    }
}
