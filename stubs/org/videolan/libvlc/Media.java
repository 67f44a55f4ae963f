/*
 * Stand-in for org.videolan.libvlc.Media (libVLC's engine is native Android code that cannot load
 * on this JVM): the location of the media a MediaPlayer is given. No native calls; nothing probes
 * or opens the stream.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final LibVLC libVLC;
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }
}
