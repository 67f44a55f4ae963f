/*
 * Connects a series row holder to the views of its row. The constructor finds the poster image,
 * rating bar and title inside the given row view and stores them in the holder's fields. unbind
 * sets those fields back to null and releases the holder, and it may run only once for each
 * binding.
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

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {
    private SeriesAdapter.SeriesViewHolder target;

    public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the row or the view has another
        // type, and the quoted text names the field in that error.
        target.seriesImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'seriesImageView'", ImageView.class);
        target.seriesRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'seriesRating'", MaterialRatingBar.class);
        target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'seriesTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesAdapter.SeriesViewHolder target = this.target;
        // The first unbind sets target to null, so any later call on this binding ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seriesImageView = null;
        target.seriesRating = null;
        target.seriesTitle = null;
    }
}
