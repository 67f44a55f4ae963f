/*
 * Stand-in for org.videolan.libvlc.util.VLCVideoLayout (libVLC's engine is native Android code
 * that cannot load on this JVM): the FrameLayout VodVlcActivity attaches a MediaPlayer stand-in's
 * views to. No native calls; no video surface is drawn into it.
 */
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {

    public VLCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
