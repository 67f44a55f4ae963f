/*
 * Connects a category row holder to the views of its row. The constructor finds the category
 * image, lock icon, name text and stream count text inside the row view and stores them in the
 * holder. unbind sets all four fields back to null and drops the holder, and it may run only once
 * for each binding.
 */
package com.britetro.tigerott.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.tigerott.R;

public class SeriesCatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SeriesCatAdapter.ViewHolder target;

    public SeriesCatAdapter$ViewHolder_ViewBinding(SeriesCatAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes findRequiredViewAsType fail, and the
        // quoted text names the field in that error.
        target.catImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'catImage'", ImageView.class);
        target.channelLock = Utils.findRequiredViewAsType(source, R.id.chnl_lock, "field 'channelLock'", ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        target.streamCount = Utils.findRequiredViewAsType(source, R.id.tv_stream_count, "field 'streamCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesCatAdapter.ViewHolder target = this.target;
        // A repeated unbind lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catImage = null;
        target.channelLock = null;
        target.channelName = null;
        target.streamCount = null;
    }
}
