/*
 * Declares the typed view holder for R.layout.activity_series_info. Each public final field holds
 * one view from that layout, stored once by the constructor from arguments a subclass supplies.
 * The static inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap
 * a view tree that is already inflated. The shorter overloads only add DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * SeriesInfoViewModel lives in mViewModel; the abstract setViewModel writes it and getViewModel
 * reads it back.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.series_info.SeriesInfoViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract, so views are found and setViewModel is implemented by ActivitySeriesInfoBindingImpl;
 * callers hold this type and reach views through its fields.
 */
public abstract class ActivitySeriesInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout episodes;

  @NonNull
  public final ListView episodesList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final Button mdFavBtn;

  @NonNull
  public final TextView mdMovieCast;

  @NonNull
  public final TextView mdMovieDirector;

  @NonNull
  public final TextView mdMovieGenre;

  @NonNull
  public final TextView mdMovieName;

  @NonNull
  public final TextView mdMoviePlot;

  @NonNull
  public final MaterialRatingBar mdMovieRating;

  @NonNull
  public final TextView mdMovieYear;

  @NonNull
  public final Button mdTrailerBtn;

  @NonNull
  public final CardView movieImageCard;

  @NonNull
  public final ListView seasonsList;

  /**
   * view2, view3 and view4 are typed only as View, so anything beyond View's own methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected SeriesInfoViewModel mViewModel;

  protected ActivitySeriesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LinearLayout episodes, ListView episodesList,
      FrameLayout frameLayout, Guideline guideline2, Guideline guideline3, ImageView ivPoster,
      LinearLayout linearLayout3, LinearLayout linearLayout5, ConstraintLayout loadingLayout,
      Button mdFavBtn, TextView mdMovieCast, TextView mdMovieDirector, TextView mdMovieGenre,
      TextView mdMovieName, TextView mdMoviePlot, MaterialRatingBar mdMovieRating,
      TextView mdMovieYear, Button mdTrailerBtn, CardView movieImageCard, ListView seasonsList,
      View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.episodes = episodes;
    this.episodesList = episodesList;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivPoster = ivPoster;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.loadingLayout = loadingLayout;
    this.mdFavBtn = mdFavBtn;
    this.mdMovieCast = mdMovieCast;
    this.mdMovieDirector = mdMovieDirector;
    this.mdMovieGenre = mdMovieGenre;
    this.mdMovieName = mdMovieName;
    this.mdMoviePlot = mdMoviePlot;
    this.mdMovieRating = mdMovieRating;
    this.mdMovieYear = mdMovieYear;
    this.mdTrailerBtn = mdTrailerBtn;
    this.movieImageCard = movieImageCard;
    this.seasonsList = seasonsList;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The subclass decides what setting the model does; ActivitySeriesInfoBindingImpl only stores
   * the reference in mViewModel.
   */
  public abstract void setViewModel(@Nullable SeriesInfoViewModel viewModel);

  @Nullable
  public SeriesInfoViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DEFAULT_LAYOUT_NAME, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters, and a null root leaves them unset.
    return ViewDataBinding.<ActivitySeriesInfoBinding>inflateInternal(inflater, R.layout.activity_series_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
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
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false are fixed here, matching the three-argument form with root omitted.
    return ViewDataBinding.<ActivitySeriesInfoBinding>inflateInternal(inflater, R.layout.activity_series_info, null, false, component);
  }

  public static ActivitySeriesInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated R.layout.activity_series_info, because the layout
    // id passed below is what selects this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySeriesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from
    // R.layout.activity_series_info.
    return (ActivitySeriesInfoBinding)bind(component, view, R.layout.activity_series_info);
  }
}
