/*
 * Declares the typed view holder for R.layout.activity_vlc_vod, made up of a progress bar, a
 * relative-layout root and a libVLC VLCVideoLayout. The constructor stores these three views once,
 * using arguments supplied by a subclass. The inflate overloads build the layout and the bind
 * overloads wrap an inflated root; the short forms add DataBindingUtil's default component and
 * forward to the deprecated forms, which pass the layout id to ViewDataBinding. A VodVlcViewModel
 * is held in mViewModel, set through the abstract setViewModel and read by getViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.vod_vlc.VodVlcViewModel;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class ActivityVlcVodBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  /**
   * Also the layout's root view: ActivityVlcVodBindingImpl fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout playerRoot;

  /**
   * The libVLC view class that the player's video output is attached to.
   */
  @NonNull
  public final VLCVideoLayout videoLayout;

  @Bindable
  protected VodVlcViewModel mViewModel;

  protected ActivityVlcVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RelativeLayout playerRoot, VLCVideoLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.playerRoot = playerRoot;
    this.videoLayout = videoLayout;
  }

  /**
   * ActivityVlcVodBindingImpl implements this by storing the reference only.
   */
  public abstract void setViewModel(@Nullable VodVlcViewModel viewModel);

  @Nullable
  public VodVlcViewModel getViewModel() {
    // Null until setViewModel has received a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityVlcVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DEFAULT_LAYOUT_NAME, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityVlcVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the views are
    // added to it.
    return ViewDataBinding.<ActivityVlcVodBinding>inflateInternal(inflater, R.layout.activity_vlc_vod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlcVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DEFAULT_LAYOUT_NAME, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityVlcVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVlcVodBinding>inflateInternal(inflater, R.layout.activity_vlc_vod, null, false, component);
  }

  public static ActivityVlcVodBinding bind(@NonNull View view) {
    // The view must be the root of an inflated R.layout.activity_vlc_vod.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVlcVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from R.layout.activity_vlc_vod.
    return (ActivityVlcVodBinding)bind(component, view, R.layout.activity_vlc_vod);
  }
}
