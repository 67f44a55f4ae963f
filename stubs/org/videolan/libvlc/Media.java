/*
 * Stand-in for org.videolan.libvlc.Media (libVLC's engine is native Android code that cannot load
 * on this JVM): the location of the media a MediaPlayer is given. No native calls; the
 * MediaPlayer reads the stream when it first plays it.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }
}
