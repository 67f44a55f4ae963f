/*
 * Stand-in for org.videolan.libvlc.util.DisplayManager (libVLC's engine is native Android code
 * that cannot load on this JVM): holds the activity and display options a MediaPlayer stand-in
 * attaches its views with. No native calls; there is no renderer to choose.
 */
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {

    private final Activity activity;
    private final Object selectedRenderer;
    private final boolean textureView;
    private final boolean cloneMode;
    private final boolean benchmark;

    public DisplayManager(Activity activity, Object selectedRenderer, boolean textureView,
            boolean cloneMode, boolean benchmark) {
        this.activity = activity;
        this.selectedRenderer = selectedRenderer;
        this.textureView = textureView;
        this.cloneMode = cloneMode;
        this.benchmark = benchmark;
    }
}
