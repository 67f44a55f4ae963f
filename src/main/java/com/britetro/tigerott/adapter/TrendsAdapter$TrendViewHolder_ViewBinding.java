/*
 * Connects a trend row holder to the views of its row. The constructor finds the poster image,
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

public class TrendsAdapter$TrendViewHolder_ViewBinding implements Unbinder {
    private TrendsAdapter.TrendViewHolder target;

    public TrendsAdapter$TrendViewHolder_ViewBinding(TrendsAdapter.TrendViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.trendImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'trendImageView'", ImageView.class);
        target.trendRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'trendRating'", MaterialRatingBar.class);
        target.trendTitle = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'trendTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrendsAdapter.TrendViewHolder target = this.target;
        // The first unbind nulls target, so a second call on this binding ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trendImageView = null;
        target.trendRating = null;
        target.trendTitle = null;
    }
}
