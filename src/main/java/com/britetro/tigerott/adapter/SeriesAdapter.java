/*
 * Shows a list of series as poster cards in a RecyclerView. setSeries replaces the list and
 * redraws it. onCreateViewHolder inflates a movie_item row whose holder binds its views and
 * listens for clicks and focus changes. onBindViewHolder fills the title, poster and a star rating
 * from the series at that position. A click passes the holder's adapter position to the listener
 * given at construction, which can look the item up with getItem.
 */
package com.britetro.tigerott.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.Series;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {

    /**
     * Stays null until setSeries runs, and getItemCount reports null as zero rows.
     */
    private List<Series> series;
    private OnItemClickListener listener;
    private Context context;

    public SeriesAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Passing null empties the view, because getItemCount then returns 0. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setSeries(List<Series> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (series == null)
            return 0;
        return series.size();
    }

    /**
     * Nothing checks for null or bounds here, so position must fall within the list last set.
     */
    public Series getItem(int position) {
        return series.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        Series series = this.series.get(position);
        holder.seriesTitle.setText(series.getTitle());

        holder.seriesTitle.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(series.getIcon())
                .into(holder.seriesImageView);
        try {
            // The parsed rating is halved for the bar, so "7.4" shows 3.7 stars. A null or
            // non-numeric rating throws, and the catch sets 0 so a recycled row does not keep the
            // previous value.
            holder.seriesRating.setRating(Float.parseFloat(series.getRating()) / 2);
        } catch (Exception e) {
            holder.seriesRating.setRating(0);
        }
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, while the
        // parent still supplies the layout params.
        return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false));
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_poster)
        ImageView seriesImageView;
        @BindView(R.id.movie_name)
        TextView seriesTitle;
        @BindView(R.id.md_movie_rating)
        MaterialRatingBar seriesRating;


        SeriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The title is selected only while the row holds focus, for example when a
                    // remote or keyboard moves onto it.
                    seriesTitle.setSelected(hasFocus);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed or
            // the data changed before the next layout, and that value reaches the listener
            // unchanged.
            if (listener != null)
                listener.onSeriesClick(view, getAdapterPosition());
        }
    }

    /**
     * The position it receives indexes the list last passed to setSeries.
     */
    public interface OnItemClickListener {
        void onSeriesClick(View view, int position);
    }
}
