/*
 * Abstract data-binding type for the activity_vod layout that holds only a VodViewModel reference.
 * Callers get an instance in one of two ways: the inflate overloads inflate R.layout.activity_vod
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. The concrete subclass supplies setViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.vod_exo.VodViewModel;

/**
 * Binding for the activity_vod layout. VodActivity finds its views through ButterKnife, so the
 * binding holds no view fields, only the view model.
 */
public abstract class ActivityVodBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected VodViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ActivityVodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; getViewModel reads back whatever it stored, or null
   * before any call.
   */
  public abstract void setViewModel(@Nullable VodViewModel viewModel);

  @Nullable
  public VodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVodBinding>inflateInternal(inflater, R.layout.activity_vod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityVodBinding>inflateInternal(inflater, R.layout.activity_vod, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_vod.
   */
  public static ActivityVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_vod layout id so the binding made for the view is this layout's type,
    // which the cast relies on.
    return (ActivityVodBinding)bind(component, view, R.layout.activity_vod);
  }
}
