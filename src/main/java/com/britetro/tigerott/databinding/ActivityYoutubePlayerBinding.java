/*
 * Abstract data-binding type for activity_youtube_player that exposes the layout's WebView as a
 * final field and holds a YouTubePlayerViewModel reference. The inflate overloads inflate
 * R.layout.activity_youtube_player through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. Either way the concrete subclass's constructor hands the WebView in, and
 * that subclass also implements setViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.youtube.YouTubePlayerViewModel;

/**
 * Binding for the activity_youtube_player layout: the web view the trailer page loads in.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for id web_view; callers reach the web view
   * through this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected YouTubePlayerViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns what it stored, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable YouTubePlayerViewModel viewModel);

  @Nullable
  public YouTubePlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and ends in the four-argument overload's inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is inflated without layout params from a container.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_youtube_player.
   */
  public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding type, which makes the cast hold.
    return (ActivityYoutubePlayerBinding)bind(component, view, R.layout.activity_youtube_player);
  }
}
