/*
 * Holds typed references to the live-TV screen's views, including an ExoPlayer PlayerView and two
 * ListViews, plus a slot for LiveViewModel. ActivityLiveBindingImpl fills the fields once through
 * the protected constructor. The static inflate overloads create the tree from
 * R.layout.activity_live, and the bind overloads attach to a root inflated elsewhere. Every
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(), so
 * all paths reach the same ViewDataBinding call.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.live.LiveViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the activity_live layout: the player, the category and channel lists with their
 * search field, the tool buttons, the channel banner and the typed channel number.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final Button aspectRatio;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final LinearLayout channelDetailsLayout;

  @NonNull
  public final TextView channelGroup;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNumber;

  /**
   * This is the androidx.appcompat SearchView, so its listeners must be the appcompat interfaces,
   * not those of android.widget.SearchView.
   */
  @NonNull
  public final SearchView channelSearchView;

  @NonNull
  public final TextView epgNext;

  @NonNull
  public final TextView epgNow;

  @NonNull
  public final TextView inputKey;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * PlayerView only renders. A player has to be attached with setPlayer before anything plays.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * This is a ListView, so it takes a ListAdapter through setAdapter.
   */
  @NonNull
  public final ListView rvChannels;

  @NonNull
  public final ListView rvPackages;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final Button trackSelector;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aspectRatio, Button btnSearch, Button btnSync, LinearLayout channelDetailsLayout,
      TextView channelGroup, TextView channelName, TextView channelNumber,
      SearchView channelSearchView, TextView epgNext, TextView epgNow, TextView inputKey,
      LinearLayout menuLayout, PlayerView playerView, ListView rvChannels, ListView rvPackages,
      LinearLayout toolsLayout, Button trackSelector) {
    // _localFieldCount sizes the base class's observer table. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRatio = aspectRatio;
    this.btnSearch = btnSearch;
    this.btnSync = btnSync;
    this.channelDetailsLayout = channelDetailsLayout;
    this.channelGroup = channelGroup;
    this.channelName = channelName;
    this.channelNumber = channelNumber;
    this.channelSearchView = channelSearchView;
    this.epgNext = epgNext;
    this.epgNow = epgNow;
    this.inputKey = inputKey;
    this.menuLayout = menuLayout;
    this.playerView = playerView;
    this.rvChannels = rvChannels;
    this.rvPackages = rvPackages;
    this.toolsLayout = toolsLayout;
    this.trackSelector = trackSelector;
  }

  /**
   * Implemented by the subclass. setVariable routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root with attachToRoot false only lends layout params; the view is not added to
   * root.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new view, cast
    // through the generic argument.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, so the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_live.
   */
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_live selects this layout's binding, so the cast matches.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
