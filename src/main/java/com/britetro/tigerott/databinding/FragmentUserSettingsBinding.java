/*
 * Gives typed access to the eleven widgets of the user settings layout and holds the settings view
 * model variable. Callers get an instance through the static inflate or bind methods. Each of
 * those resolves the fragment_user_settings layout through ViewDataBinding and returns it as this
 * type. The widget fields are filled once in the constructor and, being final, never change
 * afterwards.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsViewModel;

public abstract class FragmentUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView advancedTitle;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckBox dohToggle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final CheckBox runOnStart;

  @NonNull
  public final Button savePassword;

  /**
   * Written only by the subclass's setViewModel. It stays null until that is called, and
   * getViewModel returns whatever is stored here.
   */
  @Bindable
  protected UserSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each widget argument
   * is assigned to the final field of the same name.
   */
  protected FragmentUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advancedTitle, EditText confirmPassword, TextView dialogTitle, CheckBox dohToggle,
      ProgressBar loading, EditText oldPassword, EditText password, Button resetBtn, Button restoreBtn,
      CheckBox runOnStart, Button savePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedTitle = advancedTitle;
    this.confirmPassword = confirmPassword;
    this.dialogTitle = dialogTitle;
    this.dohToggle = dohToggle;
    this.loading = loading;
    this.oldPassword = oldPassword;
    this.password = password;
    this.resetBtn = resetBtn;
    this.restoreBtn = restoreBtn;
    this.runOnStart = runOnStart;
    this.savePassword = savePassword;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UserSettingsViewModel viewModel);

  @Nullable
  public UserSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific binding component. The layout id is fixed, so this always
   * inflates fragment_user_settings.
   */
  @NonNull
  @Deprecated
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_settings, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The view must come from
   * fragment_user_settings, because the lookup below is keyed on that layout id.
   */
  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type; any other type throws
    // ClassCastException.
    return (FragmentUserSettingsBinding)bind(component, view, R.layout.fragment_user_settings);
  }
}
