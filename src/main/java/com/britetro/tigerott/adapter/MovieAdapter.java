/*
 * Feeds Movie rows to a RecyclerView: setMovies swaps the list and redraws, onCreateViewHolder
 * inflates each row, and onBindViewHolder fills the title, the poster (loaded through Glide) and a
 * rating bar. Each row's holder binds its views with Butter Knife and makes the title follow the
 * row's focus.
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
import com.britetro.tigerott.data.model.Movie;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Grid adapter for movie posters. Rows are inflated from movie_item, and clicks reach
 * OnItemClickListener with the adapter position.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    /**
     * Null until setMovies runs; getItemCount treats null as empty, while getItem and
     * onBindViewHolder index the list directly, so they need a list set first.
     */
    private List<Movie> movies;
    private OnItemClickListener listener;
    private Context context;

    public MovieAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setMovies(List<Movie> movies) {
        // The list is stored as given; notifyDataSetChanged rebinds every visible row, since no
        // finer change is reported.
        this.movies = movies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (movies == null)
            return 0;
        return movies.size();
    }

    public Movie getItem(int position) {
        return movies.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        Movie movie = movies.get(position);
        holder.movieTitle.setText(movie.getStreamDisplayName());

        holder.movieTitle.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(movie.getStreamIcon())
                .into(holder.movieImageView);
        try {
            // The rating text is halved for the bar, e.g. "7.4" shows 3.7; a null or non-numeric
            // rating throws inside parseFloat and falls to 0.
            holder.movieRating.setRating(Float.parseFloat(movie.getRating()) / 2);
        } catch (Exception e) {
            holder.movieRating.setRating(0);
        }
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false));
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_poster)
        ImageView movieImageView;
        @BindView(R.id.movie_name)
        TextView movieTitle;
        @BindView(R.id.md_movie_rating)
        MaterialRatingBar movieRating;


        MovieViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            // The title is selected only while its row has focus.
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    movieTitle.setSelected(hasFocus);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives NO_POSITION (-1) while the row is being removed; the
            // listener receives that value unchanged.
            if (listener != null)
                listener.onMovieClick(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onMovieClick(View view, int position);
    }
}
