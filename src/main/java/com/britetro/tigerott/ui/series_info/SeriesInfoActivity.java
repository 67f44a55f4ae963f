/*
 * Shows one series' details and lets the user play its episodes, play its trailer and mark it as a
 * favourite. onCreate reads the series id from the launching intent, asks the view model to load
 * the details, and observes the result through LiveData. onSeriesInfoLoaded fills the views,
 * builds the season and episode lists and wires their clicks, so the trailer and episode actions
 * work only after that first delivery. The favourite state is read and written through the view
 * model's data manager, and the button label always names the opposite action.
 */
package com.britetro.tigerott.ui.series_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.EpisodeAdapter;
import com.britetro.tigerott.adapter.SeasonAdapter;
import com.britetro.tigerott.data.model.Episode;
import com.britetro.tigerott.data.model.SeriesDetailInfo;
import com.britetro.tigerott.data.model.SeriesDetailResponse;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.databinding.ActivitySeriesInfoBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;
import com.britetro.tigerott.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class SeriesInfoActivity extends BaseActivity<ActivitySeriesInfoBinding, SeriesInfoViewModel>
        implements SeriesInfoNavigator {

    /**
     * Intent extra key under which callers pass the series id as a String.
     */
    public static final String EXTRA_ID = "id";

    @Inject
    ViewModelProviderFactory factory;

    private ActivitySeriesInfoBinding binding;
    private SeriesInfoViewModel viewModel;
    private String seriesId;
    /**
     * Last loaded details; it stays null until the first response arrives, and playTrailer checks
     * for that.
     */
    private SeriesDetailResponse seriesDetail;

    private EpisodeAdapter episodeAdapter;
    private SeasonAdapter seasonAdapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_series_info;
    }

    @Override
    public SeriesInfoViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(SeriesInfoViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // viewModel is assigned only inside getViewModel, so that method must already have run by
        // this point or this call fails.
        viewModel.setNavigator(this);

        binding.mdFavBtn.setOnClickListener(v -> toggleFavorite());
        binding.mdTrailerBtn.setOnClickListener(v -> playTrailer());

        String id = getIntent().getStringExtra(EXTRA_ID);
        // Without an id nothing is loaded and seriesId stays null, but the click listeners above
        // are already attached.
        if (id == null) {
            return;
        }

        seriesId = id;
        viewModel.loadSeriesInfo(id);
        // LiveData hands its latest value to an observer once it becomes active, so registering
        // after starting the load loses no result.
        viewModel.getSeriesInfoLive().observe(this, this::onSeriesInfoLoaded);

        boolean isFavorite = isFavorite(id);
        updateFavoriteButton(isFavorite ? R.string.remove_fav : R.string.add_fav);
    }

    private void onSeriesInfoLoaded(SeriesDetailResponse response) {
        // A null response or one without info leaves the screen as it is and keeps any earlier
        // seriesDetail.
        if (response == null || response.getInfo() == null) {
            return;
        }

        seriesDetail = response;
        SeriesDetailInfo info = response.getInfo();

        binding.mdMovieName.setText(info.getTitle());
        binding.mdMovieGenre.setText(info.getGenre());
        binding.mdMovieYear.setText(info.getReleaseDate());
        binding.mdMovieCast.setText(info.getCast());
        binding.mdMoviePlot.setText(info.getPlot());
        binding.mdMovieRating.setRating(parseRating(info.getRating()));

        Glide.with(this)
                .load(info.getIcon())
                .into(binding.ivPoster);

        if (info.getBackdrop() != null && !info.getBackdrop().isEmpty()) {
            Glide.with(this)
                    .load(info.getBackdrop().get(0))
                    .into(binding.backgroundImage);
        }

        // The trailer button is only ever made visible here, and only for a non-empty trailer
        // value; nothing here hides it again.
        if (info.getTrailer() != null && !info.getTrailer().isEmpty()) {
            binding.mdTrailerBtn.setVisibility(View.VISIBLE);
        }

        // Each delivery builds fresh adapters and listeners, replacing any from an earlier
        // response.
        episodeAdapter = new EpisodeAdapter(this);
        seasonAdapter = new SeasonAdapter(this, response.getSeasons());
        binding.episodesList.setAdapter(episodeAdapter);
        binding.seasonsList.setAdapter(seasonAdapter);
        binding.seasonsList.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked row position indexes straight into the response's season list, so the
            // SeasonAdapter rows must keep the same order.
            showEpisodes(response.getSeasons().get(position).getEpisodes());
        });

        // With at least one season, the first season's episodes are shown right away; with none,
        // the episode list stays empty.
        if (response.getSeasons().size() > 0) {
            showEpisodes(response.getSeasons().get(0).getEpisodes());
        }

        binding.episodesList.setOnItemClickListener((parent, view, position, id) -> {
            Episode episode = (Episode) episodeAdapter.getItem(position);
            playEpisode(episode);
        });
    }

    /**
     * Swaps the episode list's contents, then moves focus to it and selects the first row so
     * navigation starts at the top. requestFocusFromTouch leaves touch mode so that the selection
     * can show.
     */
    private void showEpisodes(List<Episode> episodes) {
        episodeAdapter.setEpisodes(episodes);
        episodeAdapter.notifyDataSetChanged();
        binding.episodesList.clearFocus();
        binding.episodesList.requestFocus();
        binding.episodesList.requestFocusFromTouch();
        binding.episodesList.setSelection(0);
    }

    /**
     * Builds the playable URL by adding the stored user's credentials to the episode link and then
     * applying the movie host. The saved series player setting picks the target: 0 and 1 open the
     * two in-app players with the episode name and link, 2 opens one external player package, and
     * any other value opens another. Either external player is used only if installed, and
     * otherwise the store page for that package is opened.
     */
    private void playEpisode(Episode episode) {
        String streamUrl = CommonUtils.applyStreamCredentials(
                episode.streamUrl,
                viewModel.getDataManager().getUsername(),
                viewModel.getDataManager().getPassword()
        );
        streamUrl = AppApiHelper.withMovieHost(streamUrl);

        int playerType = viewModel.getDataManager().getPlayerSeries();
        Intent intent;
        switch (playerType) {
            case 0:
                intent = new Intent(this, VodVlcActivity.class);
                intent.putExtra(VodVlcActivity.EXTRA_STREAM_NAME, episode.getEpisodeName());
                intent.putExtra(VodVlcActivity.EXTRA_STREAM_LINK, streamUrl);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(this, VodActivity.class);
                intent.putExtra(VodActivity.EXTRA_STREAM_NAME, episode.getEpisodeName());
                intent.putExtra(VodActivity.EXTRA_STREAM_LINK, streamUrl);
                startActivity(intent);
                break;
            case 2:
                if (CommonUtils.isPackageInstalled(this, "com.mxtech.videoplayer.ad")) {
                    CommonUtils.openInMxPlayer(this, Uri.parse(streamUrl));
                } else {
                    CommonUtils.openMarket(this, "com.mxtech.videoplayer.ad");
                }
                break;
            default:
                if (CommonUtils.isPackageInstalled(this, "org.videolan.vlc")) {
                    CommonUtils.openInVlc(this, Uri.parse(streamUrl));
                } else {
                    CommonUtils.openMarket(this, "org.videolan.vlc");
                }
                break;
        }
    }

    private boolean isFavorite(String id) {
        return viewModel.getDataManager().isSeriesFavorite(id);
    }

    /**
     * Flips the stored favourite state: a favourite is removed with action 0 and the button then
     * offers adding, while a non-favourite is added with action 1 and the button then offers
     * removal.
     */
    private void toggleFavoriteFor(String id) {
        boolean isFavorite = isFavorite(id);
        if (isFavorite) {
            viewModel.updateFavorite(0, id);
            updateFavoriteButton(R.string.add_fav);
        } else {
            viewModel.updateFavorite(1, id);
            updateFavoriteButton(R.string.remove_fav);
        }
    }

    private void updateFavoriteButton(int textRes) {
        binding.mdFavBtn.setText(getResources().getString(textRes));
    }

    @Override
    public void toggleFavorite() {
        toggleFavoriteFor(seriesId);
    }

    @Override
    public void playTrailer() {
        // Does nothing until details have loaded; the trailer value is then passed under the movie
        // screen's extra key.
        if (seriesDetail == null || seriesDetail.getInfo() == null) {
            return;
        }

        Intent intent = new Intent(this, YouTubePlayerActivity.class);
        intent.putExtra(MovieInfoActivity.EXTRA_TRAILER_LINK, seriesDetail.getInfo().getTrailer());
        startActivity(intent);
    }

    /**
     * Turns the rating text into a value for the rating bar. Empty or unparsable text gives 0, and
     * values above 5 are halved on the assumption of a ten-point scale. For example, "8.4" becomes
     * 4.2 and " 4 " stays 4.
     */
    private float parseRating(String ratingValue) {
        if (TextUtils.isEmpty(ratingValue)) {
            return 0f;
        }

        try {
            float rating = Float.parseFloat(ratingValue.trim());
            if (rating > 5f) {
                rating = rating / 2f;
            }
            return rating;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

}
