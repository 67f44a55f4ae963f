/*
 * Exposes the activation screen's nine id-bearing views as typed fields, plus a slot for
 * IntroViewModel. The concrete subclass in ActivityIntroBindingImpl sets every field once through
 * the protected constructor. The inflate overloads create the tree from R.layout.activity_intro,
 * and the bind overloads wrap an already inflated root. The overloads that omit the component
 * argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.intro.IntroViewModel;

/**
 * Binding for the activity_intro layout: the activation form and its loading indicator.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button activateBtn;

  @NonNull
  public final LinearLayout activationLayout;

  @NonNull
  public final TextView activationMessage;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final CheckBox isCodeCheckbox;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final CheckBox showPassCheckbox;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected IntroViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateBtn, LinearLayout activationLayout, TextView activationMessage,
      EditText codeEditText, CheckBox isCodeCheckbox, ProgressBar loading, TextView macAddress,
      EditText passwordEditText, CheckBox showPassCheckbox) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.activationLayout = activationLayout;
    this.activationMessage = activationMessage;
    this.codeEditText = codeEditText;
    this.isCodeCheckbox = isCodeCheckbox;
    this.loading = loading;
    this.macAddress = macAddress;
    this.passwordEditText = passwordEditText;
    this.showPassCheckbox = showPassCheckbox;
  }

  /**
   * The subclass's setVariable forwards BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable IntroViewModel viewModel);

  @Nullable
  public IntroViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given and attachToRoot is false, root only resolves layout params, and the view
   * stays unattached.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for that view, typed by
    // the generic argument.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller must attach binding.getRoot(), for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_intro.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, so the result is cast to this type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
