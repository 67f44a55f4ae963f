/*
 * Holds typed references to the id-bearing views of activity_movies, plus a MoviesViewModel slot.
 * The views are a RecyclerView, a ListView, a SearchView, a sync button, an image, containers and
 * a loading overlay. The inflate and bind factories pass the layout id to ViewDataBinding, which
 * creates the subclass that fills every final field, and callers then set and read the view model.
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
import com.britetro.tigerott.ui.movies.MoviesViewModel;

public abstract class ActivityMoviesBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor.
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
  public final RecyclerView rvMovies;

  @NonNull
  public final ListView rvPackages;

  @NonNull
  public final SearchView searchView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it is null until set.
   */
  @Bindable
  protected MoviesViewModel mViewModel;

  /**
   * View arguments follow the subclass's casts from its bindings array, and _localFieldCount is
   * the number of observable fields ViewDataBinding tracks.
   */
  protected ActivityMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Button btnSync, ConstraintLayout constraintLayout,
      FrameLayout frameLayout, ConstraintLayout loadingLayout, RecyclerView rvMovies,
      ListView rvPackages, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.btnSync = btnSync;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.rvMovies = rvMovies;
    this.rvPackages = rvPackages;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable MoviesViewModel viewModel);

  @Nullable
  public MoviesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_movies and returns the binding the library built for it.
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached.
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, null, false, component);
  }

  public static ActivityMoviesBinding bind(@NonNull View view) {
    // Binds an existing view from activity_movies with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the binding by the activity_movies layout id.
    return (ActivityMoviesBinding)bind(component, view, R.layout.activity_movies);
  }
}
