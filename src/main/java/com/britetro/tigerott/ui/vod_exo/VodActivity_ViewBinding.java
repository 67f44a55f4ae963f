/*
 * ButterKnife binding that finds VodActivity's views in the given root, stores them in its
 * package-private fields and wires two clicks. The track button calls setSelectTracksButtonClick
 * and the aspect ratio view calls setVideoAspectSize. unbind nulls those fields and detaches both
 * listeners, and a second unbind throws.
 */
package com.britetro.tigerott.ui.vod_exo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.britetro.tigerott.R;

public class VodActivity_ViewBinding implements Unbinder {
  private VodActivity target;

  private View selectTracksButtonView;

  private View aspectRatioView;

  @UiThread
  public VodActivity_ViewBinding(VodActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodActivity_ViewBinding(final VodActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, makes the binding throw with the quoted field
    // text.
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", Button.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    // Found and cast in two steps because the same view is kept and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.track_selector, "field 'selectTracksButton'", Button.class);
    selectTracksButtonView = view;
    // The debouncing listener ignores a burst of repeat clicks, so a fast double tap calls the
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, which setSelectTracksButtonClick compares with
        // selectTracksButton.
        target.setSelectTracksButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aspect_ratio, "method 'setVideoAspectSize'");
    aspectRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoAspectSize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodActivity target = this.target;
    // Clearing target first makes every later unbind throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPause = null;
    target.movieNameTxtView = null;
    target.playerView = null;
    target.selectTracksButton = null;

    // Removing the listeners drops their references to the target activity.
    selectTracksButtonView.setOnClickListener(null);
    selectTracksButtonView = null;
    aspectRatioView.setOnClickListener(null);
    aspectRatioView = null;
  }
}
