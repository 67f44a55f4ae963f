/*
 * Stand-in for org.videolan.libvlc.LibVLC (libVLC's engine is native Android code that cannot load
 * on this JVM): a plain object holding the options and user agent VodVlcActivity gives it (a
 * MediaPlayer sends the HTTP one when it reads its media). No native calls; nothing is decoded or
 * played.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {

    private final Context context;
    private final List<String> options;
    private String userAgentName;
    String userAgentHttp;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = new ArrayList<>(options);
    }

    /** name: the application name; http: the User-Agent sent with HTTP requests. */
    public void setUserAgent(String name, String http) {
        this.userAgentName = name;
        this.userAgentHttp = http;
    }

    public void release() {
        released = true;
    }
}
