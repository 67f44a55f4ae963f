/*
 * Binds a LiveCatAdapter row: it fills the holder's four ImageViews and two TextViews from the
 * shared channel-item layout, and unbind clears all six fields.
 */
package com.britetro.tigerott.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.tigerott.R;

public class LiveCatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveCatAdapter.ViewHolder target;

  public LiveCatAdapter$ViewHolder_ViewBinding(LiveCatAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw at bind time, and the quoted field
    // name appears in the message.
    target.channelArchive = Utils.findRequiredViewAsType(source, R.id.iv_channel_archive, "field 'channelArchive'", ImageView.class);
    target.channelFav = Utils.findRequiredViewAsType(source, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
    target.channelLock = Utils.findRequiredViewAsType(source, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
    target.channelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind throws instead of acting on a
    // released holder.
    this.target = null;

    target.channelArchive = null;
    target.channelFav = null;
    target.channelImage = null;
    target.channelLock = null;
    target.channelName = null;
    target.channelNumber = null;
  }
}
