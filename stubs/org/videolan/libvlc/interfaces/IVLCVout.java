/*
 * Stand-in for org.videolan.libvlc.interfaces.IVLCVout (libVLC's engine is native Android code
 * that cannot load on this JVM): the video output of a MediaPlayer stand-in. No native calls.
 */
package org.videolan.libvlc.interfaces;

public interface IVLCVout {

    void setWindowSize(int width, int height);

    void detachViews();
}
