/*
 * Butter Knife binding for MovieAdapter's row holder: the constructor looks up the poster, rating
 * bar and title views in the row view and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.britetro.tigerott.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.tigerott.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
    private MovieAdapter.MovieViewHolder target;

    public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // string names the field in that error.
        target.movieImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
        target.movieRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'movieRating'", MaterialRatingBar.class);
        target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieAdapter.MovieViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.movieImageView = null;
        target.movieRating = null;
        target.movieTitle = null;
    }
}
