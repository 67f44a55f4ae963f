/*
 * Shows the details of one movie whose id arrives in the intent, and handles the play, favorite
 * and trailer actions. onCreate wires the buttons, asks the view model to load details and
 * observes its LiveData. onDetailsLoaded fills the views and keeps the details in movieDetails;
 * each action checks this first, so the buttons do nothing until details arrive. Playback picks a
 * stream quality, adds the user's credentials and the movie host, then opens an in-app or external
 * player according to the saved player setting.
 */
package com.britetro.tigerott.ui.movie_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.MovieDetails;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.databinding.ActivityMovieInfoBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;
import com.britetro.tigerott.utils.CommonUtils;

import javax.inject.Inject;

public class MovieInfoActivity extends BaseActivity<ActivityMovieInfoBinding, MovieInfoViewModel> implements MovieInfoNavigator {

    /**
     * Intent keys: the stream name and link are put on the in-app player intents, and the trailer
     * link on the trailer player intent.
     */
    public static final String EXTRA_STREAM_NAME= "stream_name";
    public static final String EXTRA_STREAM_LINK = "stream_link";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TRAILER_LINK = "trailer_link";

    @Inject
    ViewModelProviderFactory factory;

    private ActivityMovieInfoBinding binding;
    private MovieInfoViewModel viewModel;
    private MovieDetails movieDetails;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_info;
    }

    /**
     * Stores the view model in the field used by onCreate and the actions. The injected factory
     * must already be set when this runs.
     */
    @Override
    public MovieInfoViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(MovieInfoViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        // viewModel is only assigned in getViewModel, so that method must have run before this
        // line.
        viewModel.setNavigator(this);

        binding.mdPlayBtn.setOnClickListener(v -> playMovie());
        binding.mdFavBtn.setOnClickListener(v -> toggleFavorite());
        binding.mdTrailerBtn.setOnClickListener(v -> playTrailer());
        binding.mdPlayBtn.requestFocus();

        // Without an id nothing is loaded and movieDetails stays null, so all three button
        // handlers return early.
        String id = getIntent().getStringExtra(EXTRA_ID);

        // The observer is registered after the load request. LiveData still delivers the latest
        // value to a newly active observer, so an early result is not lost.
        if (id != null) {
            // Fetch details from API
            viewModel.loadMovieDetails(id);

            // Observe ONLY for updating UI
            viewModel.getMovieDetailsLive().observe(this, this::onDetailsLoaded);
        }
    }

    private void onDetailsLoaded(MovieDetails details) {
        // Null details are ignored, leaving the current screen contents as they are.
        if (details == null) return;

        movieDetails = details;

        // ---- Text ----
        binding.mdMovieName.setText(details.getTitle());
        binding.mdMovieGenre.setText(details.getGenre());
        binding.mdMovieYear.setText(details.getYear());
        binding.mdMovieCast.setText(details.getCast());
        binding.mdMoviePlot.setText(details.getPlot());

        // ---- Rating ----
        binding.mdMovieRating.setRating(parseRating(details.getRating()));

        // ---- Poster ----
        Glide.with(this)
                .load(details.getIcon())
                .into(binding.ivPoster);

        // ---- Background ----
        if (details.getBackdrop() != null && !details.getBackdrop().isEmpty()) {
            // Only the first backdrop image is shown.
            Glide.with(this)
                    .load(details.getBackdrop().get(0))
                    .into(binding.backgroundImage);
        }

        // ---- Trailer button ----
        if (details.getTrailer() != null && !details.getTrailer().isEmpty()) {
            binding.mdTrailerBtn.setVisibility(View.VISIBLE);
        } else {
            binding.mdTrailerBtn.setVisibility(View.GONE);
        }

        // ---- Favorite button ----
        if (isFavorite(details.getId())) {
            // The label reflects the stored favorite state when details load; toggleFavorite flips
            // it afterwards.
            binding.mdFavBtn.setText(getResources().getString(R.string.remove_fav));
        } else {
            binding.mdFavBtn.setText(getResources().getString(R.string.add_fav));
        }
    }

    /**
     * Examples: "8.4" gives 4.2, "4" gives 4, "5" stays 5, and an empty string or "N/A" gives 0.
     */
    private float parseRating(String rawRating) {
        if (TextUtils.isEmpty(rawRating)) return 0f;
        try {
            float value = Float.parseFloat(rawRating.trim());

            // Values above 5 are treated as a 0–10 scale and halved for the 0–5 ratingBar
            if (value > 5) return value / 2f;

            return value;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }




    private boolean isFavorite(String id) {
        // A synchronous DataManager lookup, made on the calling (UI) thread.
        return viewModel.getDataManager().isMovieFavorite(id);
    }

    /**
     * Stores 0 to remove and 1 to add. The label is switched right away, based on the state read
     * before the write, without re-reading it.
     */
    private void toggleFavorite(String id) {
        if (isFavorite(id)) {
            viewModel.updateFavorite(0, id);
            binding.mdFavBtn.setText(getResources().getString(R.string.add_fav));
        } else {
            viewModel.updateFavorite(1, id);
            binding.mdFavBtn.setText(getResources().getString(R.string.remove_fav));
        }
    }

    // -----------------------------
    // NAVIGATOR METHODS
    // -----------------------------
    @Override
    public void playMovie() {
        if (movieDetails == null || movieDetails.getStreamUrl() == null) return;

        String rawUrl;
        // The quality order is 1080p, 480p, 4K, 720p, and the first non-empty one wins. So with
        // 1080p empty and both 480p and 4K set, 480p is played. If all are empty, an empty URL
        // still goes through credential and host handling.
        if (!movieDetails.getStreamUrl().get1080p().equals("")) {
            rawUrl = movieDetails.getStreamUrl().get1080p();
        } else if (!movieDetails.getStreamUrl().get480p().equals("")) {
            rawUrl = movieDetails.getStreamUrl().get480p();
        } else if (!movieDetails.getStreamUrl().get4k().equals("")) {
            rawUrl = movieDetails.getStreamUrl().get4k();
        } else if (!movieDetails.getStreamUrl().get720p().equals("")) {
            rawUrl = movieDetails.getStreamUrl().get720p();
        } else rawUrl = "";


        // Credentials are applied to the raw URL first, and the movie host is applied to that
        // result.
        String streamUrl = AppApiHelper.withMovieHost(
                CommonUtils.applyStreamCredentials(
                        rawUrl,
                        viewModel.getDataManager().getUsername(),
                        viewModel.getDataManager().getPassword()
                )
        );



        int player = viewModel.getDataManager().getPlayerMovies();

        Intent intent;

        // Settings 0 and 1 open in-app player activities and reach the extras below. Setting 2 and
        // any other value hand the URL to an installed external app, or open its store page, and
        // return without using the intent.
        switch (player) {
            case 0: // VLC
                intent = new Intent(this, VodVlcActivity.class);
                break;

            case 1: // ExoPlayer
                intent = new Intent(this, VodActivity.class);
                break;

            case 2: // MX PLAYER
                if (CommonUtils.isPackageInstalled(this, "com.mxtech.videoplayer.ad"))
                    CommonUtils.openInMxPlayer(this, Uri.parse(streamUrl));
                else
                    CommonUtils.openMarket(this, "com.mxtech.videoplayer.ad");
                return;

            default: // external VLC
                if (CommonUtils.isPackageInstalled(this, "org.videolan.vlc"))
                    CommonUtils.openInVlc(this, Uri.parse(streamUrl));
                else
                    CommonUtils.openMarket(this, "org.videolan.vlc");
                return;
        }

        // Only the in-app players get the title and final URL through these extras.
        intent.putExtra(MovieInfoActivity.EXTRA_STREAM_NAME, movieDetails.getTitle());
        intent.putExtra(MovieInfoActivity.EXTRA_STREAM_LINK, streamUrl);
        startActivity(intent);
    }


    @Override
    public void toggleFavorite() {
        if (movieDetails == null) return;
        toggleFavorite(movieDetails.getId());
    }

    @Override
    public void playTrailer() {
        // onDetailsLoaded hides the trailer button when the trailer is empty, so a click normally
        // arrives with a non-empty link.
        if (movieDetails == null) return;

        Intent intent = new Intent(this, YouTubePlayerActivity.class);
        intent.putExtra(EXTRA_TRAILER_LINK, movieDetails.getTrailer());
        startActivity(intent);
    }
}
