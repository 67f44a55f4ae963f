/*
 * Holds typed references to the id-bearing views of activity_series, plus a SeriesViewModel slot.
 * The views are a RecyclerView, a ListView, a SearchView, a sync button, an image, containers and
 * a loading overlay. The inflate and bind factories give the layout id to ViewDataBinding, whose
 * concrete subclass fills every final field; callers then set and read the view model.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.series.SeriesViewModel;

public abstract class ActivitySeriesBinding extends ViewDataBinding {
  /**
   * Every view field is final and receives its value once, in the constructor.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ListView rvPackages;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final SearchView searchView;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it, so it stays null
   * until set.
   */
  @Bindable
  protected SeriesViewModel mViewModel;

  /**
   * Arguments come in the order the subclass casts them from its bindings array, and
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button btnSync, ConstraintLayout constraintLayout,
      FrameLayout frameLayout, ConstraintLayout loadingLayout, ListView rvPackages,
      RecyclerView rvSeries, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.btnSync = btnSync;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.rvPackages = rvPackages;
    this.rvSeries = rvSeries;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable SeriesViewModel viewModel);

  @Nullable
  public SeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_series and returns the binding the library made for that layout.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned tree detached.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, null, false, component);
  }

  public static ActivitySeriesBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_series view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library chooses the binding from the activity_series layout
    // id.
    return (ActivitySeriesBinding)bind(component, view, R.layout.activity_series);
  }
}
