/*
 * Stand-in for org.videolan.libvlc.util.DisplayManager (libVLC's engine is native Android code
 * that cannot load on this JVM): what VodVlcActivity hands a MediaPlayer stand-in when it attaches
 * its views; the activity and display options are not kept. No native calls; there is no renderer
 * to choose.
 */
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {

    public DisplayManager(Activity activity, Object selectedRenderer, boolean textureView,
            boolean cloneMode, boolean benchmark) {
    }
}
