/*
 * Declares the typed view holder for R.layout.activity_trends. Its four view fields are stored
 * once by a constructor that a subclass calls. The inflate overloads build the layout and the bind
 * overloads wrap an already inflated root; the short forms add DataBindingUtil's default component
 * and delegate to the deprecated forms, which pass the layout id to ViewDataBinding. A
 * TrendsViewModel is held in mViewModel, written by the abstract setViewModel and read by
 * getViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.trends.TrendsViewModel;

/**
 * Abstract: ActivityTrendsBindingImpl finds the views and implements setViewModel.
 */
public abstract class ActivityTrendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView rvTrends;

  @Bindable
  protected TrendsViewModel mViewModel;

  protected ActivityTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout frameLayout, ConstraintLayout loadingLayout,
      RecyclerView rvTrends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.rvTrends = rvTrends;
  }

  /**
   * ActivityTrendsBindingImpl implements this by storing the reference in mViewModel.
   */
  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  @Nullable
  public TrendsViewModel getViewModel() {
    // Null until setViewModel has been given a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DEFAULT_LAYOUT_NAME, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are added to it.
    return ViewDataBinding.<ActivityTrendsBinding>inflateInternal(inflater, R.layout.activity_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DEFAULT_LAYOUT_NAME, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTrendsBinding>inflateInternal(inflater, R.layout.activity_trends, null, false, component);
  }

  public static ActivityTrendsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated R.layout.activity_trends, since that layout id
    // selects this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.activity_trends to this binding class.
    return (ActivityTrendsBinding)bind(component, view, R.layout.activity_trends);
  }
}
