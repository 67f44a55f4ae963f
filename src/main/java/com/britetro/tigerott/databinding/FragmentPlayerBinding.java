/*
 * Abstract data-binding type for fragment_player that exposes four Spinner fields (live, movies,
 * series, TV archive) and holds a PlayerViewModel reference. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_player through ViewDataBinding.inflateInternal, or
 * from bind on an already inflated view. The concrete subclass maps the spinners and implements
 * setViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.settings.fragment.player.PlayerViewModel;

/**
 * Binding for the fragment_player layout: one player choice per content type.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Each spinner field is final and assigned once in the constructor, so it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final Spinner spinnerLive;

  @NonNull
  public final Spinner spinnerMovies;

  @NonNull
  public final Spinner spinnerSeries;

  @NonNull
  public final Spinner spinnerTvArchive;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * Views are passed by position in field order.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerLive, Spinner spinnerMovies, Spinner spinnerSeries, Spinner spinnerTvArchive) {
    // _localFieldCount goes to the base class as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerLive = spinnerLive;
    this.spinnerMovies = spinnerMovies;
    this.spinnerSeries = spinnerSeries;
    this.spinnerTvArchive = spinnerTvArchive;
  }

  /**
   * Left to the concrete binding; getViewModel returns whatever it stored, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and funnels into the four-argument inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from fragment_player.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_player layout id picks this layout's binding type, which the cast relies on.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
