/*
 * Gives typed access to the home screen's views, one public final field per id-bearing view, plus
 * a HomeViewModel slot. The fields are filled once through the protected constructor by the
 * concrete subclass in ActivityHomeBindingImpl. The inflate overloads build the view tree from
 * R.layout.activity_home, and the bind overloads wrap a root that was inflated elsewhere. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same ViewDataBinding entry
 * point.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.home.HomeViewModel;

/**
 * Binding for the activity_home layout: the menu tiles, the two latest rows, the notification
 * badge and the loading overlay. The view model is stored only.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountValid;

  @NonNull
  public final LinearLayout lilLive;

  @NonNull
  public final LinearLayout lilMovies;

  @NonNull
  public final LinearLayout lilMoviesKids;

  @NonNull
  public final LinearLayout lilNetflix;

  @NonNull
  public final LinearLayout lilNotifications;

  @NonNull
  public final LinearLayout lilSeries;

  @NonNull
  public final LinearLayout lilSettings;

  @NonNull
  public final LinearLayout lilShahid;

  @NonNull
  public final LinearLayout lilTopMovies;

  @NonNull
  public final LinearLayout lilTopSeries;

  @NonNull
  public final LinearLayout lilTrends;

  @NonNull
  public final LinearLayout lilUpdateHost;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView notifBadge;

  @NonNull
  public final RecyclerView rvLatestMovies;

  @NonNull
  public final RecyclerView rvLatestSeries;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountValid, LinearLayout lilLive, LinearLayout lilMovies,
      LinearLayout lilMoviesKids, LinearLayout lilNetflix, LinearLayout lilNotifications,
      LinearLayout lilSeries, LinearLayout lilSettings, LinearLayout lilShahid,
      LinearLayout lilTopMovies, LinearLayout lilTopSeries, LinearLayout lilTrends,
      LinearLayout lilUpdateHost, ConstraintLayout loadingLayout, TextView notifBadge,
      RecyclerView rvLatestMovies, RecyclerView rvLatestSeries) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValid = accountValid;
    this.lilLive = lilLive;
    this.lilMovies = lilMovies;
    this.lilMoviesKids = lilMoviesKids;
    this.lilNetflix = lilNetflix;
    this.lilNotifications = lilNotifications;
    this.lilSeries = lilSeries;
    this.lilSettings = lilSettings;
    this.lilShahid = lilShahid;
    this.lilTopMovies = lilTopMovies;
    this.lilTopSeries = lilTopSeries;
    this.lilTrends = lilTrends;
    this.lilUpdateHost = lilUpdateHost;
    this.loadingLayout = loadingLayout;
    this.notifBadge = notifBadge;
    this.rvLatestMovies = rvLatestMovies;
    this.rvLatestSeries = rvLatestSeries;
  }

  /**
   * The subclass implements this, and its setVariable routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies the layout params for the
   * inflated view, and the view is not added to root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for the resulting view,
    // typed by the generic argument.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view comes back detached. The caller must attach
    // binding.getRoot() itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_home.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_home selects this layout's binding, which is why the result can be
    // cast to ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
