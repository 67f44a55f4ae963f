/*
 * Gives typed access to the settings screen's four id-bearing views: a NavigationView, two
 * FrameLayouts and a background ImageView. It also holds a SettingsViewModel slot set through the
 * abstract setViewModel. The constructor assigns each field once. The inflate overloads build the
 * tree from R.layout.activity_settings, and the bind overloads wrap an existing root. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.settings.SettingsViewModel;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the activity_settings layout: the navigation menu and the container the settings
 * pages are shown in.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Menu selection arrives through setNavigationItemSelectedListener, which nothing here sets.
   */
  @NonNull
  public final NavigationView settingsNavigation;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout fragmentContainer, FrameLayout frameLayout,
      NavigationView settingsNavigation) {
    // _localFieldCount is forwarded unchanged and sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.settingsNavigation = settingsNavigation;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With root given and attachToRoot false, root only supplies layout params, and the view is not
   * added.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed through the generic
    // argument.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_settings.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_settings picks this layout's binding, which is why the cast to
    // ActivitySettingsBinding holds.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
