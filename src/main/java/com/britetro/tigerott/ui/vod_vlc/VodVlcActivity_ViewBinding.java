/*
 * Finds each of the activity's views by id, casts it to the expected type, assigns it to the
 * matching field, and wires the five control buttons to their click methods through debouncing
 * listeners. The constructors do all lookups at once and fail with the quoted field or method name
 * when a required view is missing or has the wrong type. unbind clears those fields and listeners
 * and works only once.
 */
package com.britetro.tigerott.ui.vod_vlc;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.tigerott.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class VodVlcActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its state is the once-only guard there.
   */
  private VodVlcActivity target;

  /**
   * Button views are kept only so unbind can remove their click listeners.
   */
  private View pauseButtonView;

  private View playButtonView;

  private View ffwdButtonView;

  private View rewButtonView;

  private View aspectRatioButtonView;

  public VodVlcActivity_ViewBinding(VodVlcActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VodVlcActivity_ViewBinding(final VodVlcActivity target, View source) {
    this.target = target;

    View view;
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_bar, "field 'controlLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.exo_pause, "field 'btnPause' and method 'onPauseClick'");
    target.btnPause = Utils.castView(view, R.id.exo_pause, "field 'btnPause'", Button.class);
    pauseButtonView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onPauseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_play, "field 'btnPlay' and method 'onPlayClick'");
    target.btnPlay = Utils.castView(view, R.id.exo_play, "field 'btnPlay'", Button.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
    target.seekPlayerProgress = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekPlayerProgress'", SeekBar.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'txtDuration'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'txtPosition'", TextView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", VLCVideoLayout.class);
    target.mRootView = Utils.findRequiredView(source, R.id.player_root, "field 'mRootView'");
    // Fast-forward, rewind and aspect-ratio views are not stored on the activity; only their click
    // handlers are wired.
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
    ffwdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onffwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
    rewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.aspect_ratio, "method 'setVideoAspectSize'");
    aspectRatioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoAspectSize();
      }
    });
  }

  @Override
  public void unbind() {
    VodVlcActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.controlLayout = null;
    target.btnPause = null;
    target.btnPlay = null;
    target.movieNameTxtView = null;
    target.seekPlayerProgress = null;
    target.txtDuration = null;
    target.txtPosition = null;
    target.mVideoLayout = null;
    target.mRootView = null;

    // Removing the listeners drops their captured references to the activity.
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    ffwdButtonView.setOnClickListener(null);
    ffwdButtonView = null;
    rewButtonView.setOnClickListener(null);
    rewButtonView = null;
    aspectRatioButtonView.setOnClickListener(null);
    aspectRatioButtonView = null;
  }
}
