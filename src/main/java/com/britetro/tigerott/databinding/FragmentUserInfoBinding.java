/*
 * Abstract data-binding type for fragment_user_info. It exposes four TextView fields for the
 * expiry date, MAC address, user code and version, and holds a UserInfoViewModel reference. The
 * inflate overloads inflate R.layout.fragment_user_info through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. The concrete subclass supplies the mapped views and implements
 * setViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoViewModel;

/**
 * Binding for the fragment_user_info layout: the account values the fragment fills in.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * These text views are final and set once, and nothing in the binding writes their text.
   */
  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpireDate, TextView tvMacAddress, TextView tvUserCode, TextView tvVersion) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order differs from the slot order in the concrete class's id map, so the subclass
    // reorders its casts to match these names.
    this.tvExpireDate = tvExpireDate;
    this.tvMacAddress = tvMacAddress;
    this.tvUserCode = tvUserCode;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the inflated root takes no layout params from a container.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from fragment_user_info.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding type, so the cast holds.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
