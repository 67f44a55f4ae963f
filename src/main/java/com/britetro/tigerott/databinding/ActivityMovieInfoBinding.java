/*
 * Holds typed references to every id-bearing view of the activity_movie_info layout, plus a slot
 * for a MovieInfoViewModel. The views are background and poster images, a set of text views, a
 * MaterialRatingBar, three buttons, guidelines, divider views and a loading overlay. The static
 * inflate and bind factories hand the work to ViewDataBinding, which builds the concrete subclass
 * registered for this layout id, and that subclass's constructor fills every final field from the
 * inflated tree. Callers then set the view model through the abstract setViewModel and read it
 * back with getViewModel.
 */
package com.britetro.tigerott.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.britetro.tigerott.ui.movie_info.MovieInfoViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityMovieInfoBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is set once in the constructor and never reassigned, so a
   * reference a caller holds stays valid for the binding's lifetime.
   */
  @NonNull
  public final ImageView backgroundImage;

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
  public final TextView mdMovieAge;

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
  public final Button mdPlayBtn;

  @NonNull
  public final Button mdTrailerBtn;

  @NonNull
  public final CardView movieImageCard;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Shared with the subclass: its setViewModel writes this field and getViewModel returns it, so
   * it is null until a view model is set.
   */
  @Bindable
  protected MovieInfoViewModel mViewModel;

  /**
   * Takes the views in the order the subclass casts them out of its bindings array, and
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityMovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout frameLayout, Guideline guideline2,
      Guideline guideline3, ImageView ivPoster, LinearLayout linearLayout3,
      LinearLayout linearLayout5, ConstraintLayout loadingLayout, Button mdFavBtn,
      TextView mdMovieAge, TextView mdMovieCast, TextView mdMovieDirector, TextView mdMovieGenre,
      TextView mdMovieName, TextView mdMoviePlot, MaterialRatingBar mdMovieRating,
      TextView mdMovieYear, Button mdPlayBtn, Button mdTrailerBtn, CardView movieImageCard,
      View view, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivPoster = ivPoster;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.loadingLayout = loadingLayout;
    this.mdFavBtn = mdFavBtn;
    this.mdMovieAge = mdMovieAge;
    this.mdMovieCast = mdMovieCast;
    this.mdMovieDirector = mdMovieDirector;
    this.mdMovieGenre = mdMovieGenre;
    this.mdMovieName = mdMovieName;
    this.mdMoviePlot = mdMoviePlot;
    this.mdMovieRating = mdMovieRating;
    this.mdMovieYear = mdMovieYear;
    this.mdPlayBtn = mdPlayBtn;
    this.mdTrailerBtn = mdTrailerBtn;
    this.movieImageCard = movieImageCard;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The subclass's setVariable also ends up here when it is given the viewModel id.
   */
  public abstract void setViewModel(@Nullable MovieInfoViewModel viewModel);

  @Nullable
  public MovieInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, root supplies layout parameters
   * and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_movie_info through DataBindingUtil and returns
    // the binding the library creates for that layout, cast to this type.
    return ViewDataBinding.<ActivityMovieInfoBinding>inflateInternal(inflater, R.layout.activity_movie_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityMovieInfoBinding>inflateInternal(inflater, R.layout.activity_movie_info, null, false, component);
  }

  public static ActivityMovieInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_movie_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class by this layout id.
    return (ActivityMovieInfoBinding)bind(component, view, R.layout.activity_movie_info);
  }
}
