/*
 * Shows trending items as poster cards in a RecyclerView, reusing the movie_item row with its
 * rating bar hidden. setTrends swaps in a new list and redraws it, and onBindViewHolder fills the
 * title and poster at each position. A click passes the holder's adapter position to the listener
 * given at construction, which can fetch the item through getItem.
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
import com.britetro.tigerott.data.model.TrendItem;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TrendsAdapter extends RecyclerView.Adapter<TrendsAdapter.TrendViewHolder> {

    /**
     * Stays null until the first non-null setTrends, and getItemCount reports that as zero rows.
     */
    private List<TrendItem> trends;
    private OnTrendClickListener listener;
    private Context context;

    public TrendsAdapter(Context context, OnTrendClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null argument keeps the current list but still redraws, so this method cannot clear the
     * list once one has been set.
     */
    public void setTrends(List<TrendItem> trends) {
        if (trends != null) {
            this.trends = trends;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (trends == null)
            return 0;
        return trends.size();
    }

    /**
     * Nothing checks bounds or null, so position must fall within the current list.
     */
    public TrendItem getItem(int position) {
        return trends.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull TrendViewHolder holder, int position) {
        // The rating bar is left alone here, and it stays hidden as the holder's constructor set
        // it.
        TrendItem trendItem = trends.get(position);
        holder.trendTitle.setText(trendItem.getTitle());

        Glide.with(context)
                .load(trendItem.getIcon())
                .into(holder.trendImageView);
    }


    @NonNull
    @Override
    public TrendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false));
    }

    class TrendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_poster)
        ImageView trendImageView;
        @BindView(R.id.movie_name)
        TextView trendTitle;
        @BindView(R.id.md_movie_rating)
        MaterialRatingBar trendRating;


        TrendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The bar is hidden once per holder, and no bind step shows it again, so recycled
            // holders keep it hidden.
            trendRating.setVisibility(View.GONE);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The title is selected only while the row holds focus, for example when a
                    // remote or keyboard moves onto it.
                    trendTitle.setSelected(hasFocus);
                }
            });

        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) after the row is removed or
            // before the next layout, and the listener receives that value as it is.
            if (listener != null)
                listener.onTrendClick(view, getAdapterPosition());
        }
    }

    public interface OnTrendClickListener {
        void onTrendClick(View view, int position);
    }
}
