/*
 * Plays one stream, whose link and optional name arrive as intent extras, in ExoPlayer with a
 * track selection dialog and a resize mode toggle. onCreate binds the views, installs a JVM-wide
 * cookie manager and calls prepareIntent, which builds the default track parameters and calls
 * initializePlayer. The player is released in onPause on API 23 and below, or in onStop above it,
 * and onResume builds it again. releasePlayer keeps the selector's parameters so the next player
 * starts with the same track choices. buildMediaSource prefers a downloaded copy and otherwise
 * picks a source type from the link.
 */
package com.britetro.tigerott.ui.vod_exo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.britetro.tigerott.BR;
import com.britetro.tigerott.QuickPlayerApp;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.ActivityVodBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.utils.TrackSelectionDialog;
import com.britetro.tigerott.utils.doh.DohHttp;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Inject;

public class VodActivity extends BaseActivity<ActivityVodBinding, VodViewModel> {

    /**
     * One static instance shared by every VodActivity. ACCEPT_ORIGINAL_SERVER accepts a cookie
     * only from the server that set it.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The link is needed for playback; without it no player is ever built. The name is only shown
     * in the title view.
     */
    public static final String EXTRA_STREAM_LINK = "stream_link";
    public static final String EXTRA_STREAM_NAME = "stream_name";

    @Inject
    ViewModelProviderFactory factory;

    @BindView(R.id.md_movie_name)
    TextView movieNameTxtView;

    private DefaultTrackSelector trackSelector;
    /**
     * Outlives each player. releasePlayer copies the live selector's parameters here, and
     * initializePlayer applies them to the new selector.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.exo_pause)
    Button btnPause;
    @BindView(R.id.track_selector)
    Button selectTracksButton;

    /**
     * buildMediaSource reads this field, so initializePlayer replaces it with the OkHttp-backed
     * factory before building the source.
     */
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    /**
     * Stops a second dialog from opening while one is shown. The dialog's dismiss listener sets it
     * back to false.
     */
    private boolean isShowingTrackSelectionDialog;

    private VodViewModel viewModel;

    @Override
    public VodViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(VodViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.setNavigator(this);

        // Must run before prepareIntent, which writes to movieNameTxtView and initializePlayer,
        // which uses playerView and selectTracksButton. The Unbinder it returns is not kept.
        ButterKnife.bind(this);


        // CookieHandler's default is process-wide, so it is only replaced when another handler is
        // installed.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        prepareIntent();
    }


    private DataSource.Factory buildDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }

    private void prepareIntent() {
        Intent intent = getIntent();
        String linkContent = intent.getStringExtra(EXTRA_STREAM_LINK);
        // A missing link gives a null Uri, and initializePlayer then returns at once with no
        // player.
        Uri linkUri = linkContent != null ? Uri.parse(linkContent) : null;
        if (intent.getStringExtra(EXTRA_STREAM_NAME) != null) {
            movieNameTxtView.setText(intent.getStringExtra(EXTRA_STREAM_NAME));
        }

        //Init trackSelectorParameters
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
        //Init Data Source factory
        dataSourceFactory = buildDataSourceFactory();

        initializePlayer(linkUri);
    }

    private void initializePlayer(Uri uri) {
        // With no player, the track button and controller are left untouched. onResume reads the
        // same extra, so it also builds nothing.
        if (uri == null) {
            return;
        }
        // Releasing first means a second call never leaves an old player running. It also saves
        // that player's track parameters before they are reapplied below.
        releasePlayer();
        // Util.getUserAgent puts the data manager's value into ExoPlayer's standard user-agent
        // form.
        String userAgent = Util.getUserAgent(this, viewModel.getDataManager().getUserAgent());
        // DefaultDataSource sends http and https reads through the given OkHttp factory and
        // handles local file, asset and content URIs itself.
        dataSourceFactory = new DefaultDataSource.Factory(this,
                new OkHttpDataSource.Factory(DohHttp.streamingClient())
                        .setUserAgent(userAgent));
        //Init track Selection factory, used to create track selection
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        //Init Render factory, used to create Render component of the player
        RenderersFactory renderersFactory = QuickPlayerApp.getInstance().buildRenderersFactory(true);

        trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
        trackSelector.setParameters(trackSelectorParameters);

        player = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();

        player.addListener(new PlayerEventListener());
        // Playback starts by itself once prepare has buffered enough.
        player.setPlayWhenReady(/* playWhenReady= */ true);
        //Set player to be attached to playerView
        playerView.setPlayer(player);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        // The buffering spinner appears only while buffering with playWhenReady set.
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
        playerView.setKeepScreenOn(true);
        //Set resize mode to zoom
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        //Enable repeat mode
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        mediaSource = buildMediaSource(uri);
        // The source must be set before prepare, which starts loading it.
        player.setMediaSource(mediaSource);
        player.prepare();

        playerView.showController();

        // Refreshed again from the listener on every track and state change, so the button follows
        // the loaded tracks.
        updateTrackSelectorButton();
    }

    private MediaSource buildMediaSource(Uri uri) {
        // If the download tracker holds a request for this exact Uri, the offline copy is played
        // instead of the network stream.
        @Nullable
        DownloadRequest downloadRequest = QuickPlayerApp.getInstance().getDownloadTracker().getDownloadRequest(uri);
        if (downloadRequest != null) {
            return DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
        }
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // Inferred from the link, for example a path ending in ".m3u8" gives HLS, ".mpd" gives
        // DASH, and a plain file path gives TYPE_OTHER, which plays as a progressive file. A type
        // with no case here throws, and the exception leaves initializePlayer.
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }


    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                playerView.showController();
            }
            updateTrackSelectorButton();
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // Falling behind a live stream's window is recovered by jumping to the default
            // position, the live edge, and preparing the same source again. Any other error leaves
            // the player stopped and shows the controller, and the text comes from
            // PlayerErrorMessageProvider.
            if (isBehindLiveWindow(e)) {
                if (player != null) {
                    player.seekToDefaultPosition();
                    player.prepare();
                }
            } else {
                updateTrackSelectorButton();
                playerView.showController();
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            updateTrackSelectorButton();
        }
    }

    /**
     * Every playback error maps to the same generic string, whatever its cause.
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException e) {
            String errorString = getString(R.string.error_generic);
            return Pair.create(0, errorString);
        }
    }

    private static boolean isBehindLiveWindow(PlaybackException e) {
        return e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW;
    }

    /**
     * Saves the parameters before release, since trackSelector is cleared next. After this, player
     * is null, which disables the track button and lets onResume rebuild.
     */
    private void releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * The short-circuit means willHaveContent is never asked about a released selector while
     * player is null.
     */
    private void updateTrackSelectorButton() {
        selectTracksButton.setEnabled(
                player != null && TrackSelectionDialog.willHaveContent(trackSelector));
    }


    private void updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        playerView.showController();
        return super.dispatchKeyEvent(event) || playerView.dispatchKeyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the view resumes in onStart and the player is released in onStop. On API 23
        // and below both happen around onPause and onResume instead.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player that onPause or onStop released is built again for the same link.
        String link = getIntent().getStringExtra(EXTRA_STREAM_LINK);
        // After onCreate has built the player, the first onResume finds it non-null and does
        // nothing. After onStop on API 24, player is null, so onStart and then onResume build it
        // again. The rebuild also resets the resize mode to zoom.
        if (player == null && link != null) {
            initializePlayer(Uri.parse(link));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }


    @OnClick({R.id.track_selector})
    public void setSelectTracksButtonClick(View view) {
        // The view check works because the binding passes the clicked button itself. The flag and
        // the content check keep an empty or duplicate dialog from opening.
        if (view == selectTracksButton
                && !isShowingTrackSelectionDialog
                && TrackSelectionDialog.willHaveContent(trackSelector)) {
            isShowingTrackSelectionDialog = true;
            TrackSelectionDialog trackSelectionDialog =
                    TrackSelectionDialog.createForTrackSelector(
                            trackSelector,
                            /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
            trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
        }
    }

    @OnClick({R.id.aspect_ratio})
    public void setVideoAspectSize() {
        // Steps through ExoPlayer's resize constants in order: FIT, FIXED_WIDTH, FIXED_HEIGHT,
        // FILL, ZOOM, then back to FIT. The player starts in ZOOM, so the first press gives FIT.
        int currentResizeMode = playerView.getResizeMode();
        if (currentResizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            playerView.setResizeMode(currentResizeMode + 1);
        }
    }
}
