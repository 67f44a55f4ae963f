/*
 * Binds an EpisodeAdapter row: it finds the name and number TextViews by id in the row view and
 * assigns them to the holder's fields, and unbind clears those fields again.
 */
package com.britetro.tigerott.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.tigerott.R;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpisodeAdapter.ViewHolder target;

  public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and puts the quoted
    // field description in the error message.
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'episodeName'", TextView.class);
    target.episodeNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'episodeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    EpisodeAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeName = null;
    target.episodeNum = null;
  }
}
