/*
 * Stand-in for org.videolan.libvlc.LibVLC (libVLC's engine is native Android code that cannot load
 * on this JVM): a plain object holding the HTTP user agent VodVlcActivity gives it (a MediaPlayer
 * sends it when it reads its media); the options are not kept. No native calls; nothing is
 * decoded or played.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {

    String userAgentHttp;

    public LibVLC(Context context, List<String> options) {
    }

    /** name: the application name (not kept); http: the User-Agent sent with HTTP requests. */
    public void setUserAgent(String name, String http) {
        this.userAgentHttp = http;
    }

    public void release() {
    }
}
