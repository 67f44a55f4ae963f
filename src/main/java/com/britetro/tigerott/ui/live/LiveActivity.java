/*
 * Runs the live TV screen: category and channel lists, an ExoPlayer for the chosen channel,
 * remote-control zapping and number entry, an EPG overlay, catch-up, and password-guarded locks
 * and favorites. On creation the player is built and the lists are wired. Categories arrive
 * through the view model once onChannelsReady asks for them, and loadDefaultCategory loads the
 * first channel list, whose first delivery auto-plays a channel. Every channel change goes through
 * playChannelAt, which checks the lock, then startStream, which debounces a full player rebuild on
 * the shared Handler. That Handler also carries the reconnect, EPG, overlay-hide and number-zap
 * tasks, so lifecycle callbacks cancel the playback-related ones before releasing the player.
 */
package com.britetro.tigerott.ui.live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.LiveAdapter;
import com.britetro.tigerott.adapter.LiveCatAdapter;
import com.britetro.tigerott.data.model.EpgResponse;
import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.databinding.ActivityLiveBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.TrackSelectionDialog;
import com.britetro.tigerott.utils.doh.DohHttp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LiveActivity extends BaseActivity<ActivityLiveBinding, LiveViewModel> implements LiveNavigator {

    /**
     * Intent extra keys; the stream name and link carry a catch-up request to VodActivity, and the
     * id extra is read in onCreate.
     */
    public static final String EXTRA_STREAM_LINK = "stream_link";
    public static final String EXTRA_STREAM_NAME = "stream_name";
    public static final String EXTRA_ID = "id";

    /**
     * Engine labels; playerType is compared against PLAYER_EXO before any playback or reconnect
     * work runs.
     */
    private static final String PLAYER_EXO = "EXOPlayer";
    private static final String PLAYER_VLC = "VLC Player";
    // Content scaling modes cycled by the aspect-ratio button (fit / stretch / zoom).
    private static final int[] RESIZE_MODES = {
            AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    };

    /**
     * Supplies the factory that getViewModel passes to ViewModelProvider.
     */
    @Inject
    ViewModelProviderFactory factory;

    private LiveViewModel viewModel;
    private ActivityLiveBinding binding;

    /**
     * Replaced on every startStream and set to null by releasePlayer, so a null player means
     * playback must be rebuilt.
     */
    private ExoPlayer player;
    /**
     * Kept from the last buildPlayer so showTrackSelection can open the dialog on the current
     * player's tracks.
     */
    private DefaultTrackSelector trackSelector;

    private LiveAdapter channelAdapter;
    private LiveCatAdapter categoryAdapter;
    /**
     * Last channel handed to startStream; onStart and liveReconnect use it to restart after the
     * player was released.
     */
    private LiveChannel currentChannel;

    private EditText searchEditText;
    private GestureDetector gestureDetector;

    /**
     * One Handler for every delayed task, so each task can be cancelled by reference through
     * removeCallbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Pending task that hides the details overlay; replaced and cancelled on each
     * showChannelDetails call.
     */
    private Runnable hideRunnable;
    /**
     * Pending EPG request for the channel whose details are shown; cancelled when another
     * channel's details replace it.
     */
    private Runnable epgRunnable;
    /** Pending (debounced) prepare+play task — keeps rapid channel zapping to a single release/prepare. */
    private Runnable pendingStream;

    /**
     * Only PLAYER_EXO lets startStream and liveReconnect do any work.
     */
    private String playerType = PLAYER_EXO;
    /**
     * Lets only the first channel-list delivery start playback, so later list updates never zap on
     * their own.
     */
    private boolean firstLoad = true;

    /**
     * Index into the channel adapter of the channel being played; the up/down keys, number entry
     * and menu scrolling all use it.
     */
    private int channelPosition = 0;
    /**
     * Index into the category adapter; starting at 1 makes the default category the adapter's
     * second entry.
     */
    private int categoryPosition = 1;

    /**
     * Digits typed on the remote, held as text until resolveNumberZap turns them into a channel
     * index.
     */
    private String numberBuffer = "";
    /**
     * Number of retries of resolveNumberZap; each new digit resets it to 0.
     */
    private int numberTicks;
    /**
     * Index into RESIZE_MODES; 0 is fit, the mode in place before the first press.
     */
    private int resizeIndex = 0;

    /**
     * Restarts playback after the stream ended or the player failed: re-prepares the existing player,
     * or starts the current channel again if the player has been released.
     */
    private final Runnable liveReconnect = () -> {
        // When the player still exists, it goes back to the live edge (prepare alone does nothing
        // once the stream has ended) and prepares its current media item again. When it has been
        // released, startStream rebuilds it through the same debounced path.
        if (!PLAYER_EXO.equals(playerType)) return;
        // The current media item is kept across the reprepare, so the same channel resumes without
        // rebuilding the player.
        if (player != null) { player.seekToDefaultPosition(); player.prepare(); player.play(); }
        else if (currentChannel != null) startStream(currentChannel);
    };

    /**
     * Implemented in native code outside Java.
     */
    public static native void setTimeZone(Context context);

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public LiveViewModel getViewModel() {
        // Assigns the field as well as returning it, and the field is set nowhere else, so this
        // must have run before onCreate uses viewModel.
        viewModel = new ViewModelProvider(this, factory).get(LiveViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while a live channel plays without touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = getViewDataBinding();
        // The view model reports back through the LiveNavigator methods below, such as
        // onChannelsReady and loadDefaultCategory.
        viewModel.setNavigator(this);

        // Whatever the extra says, the lines below always run and playerType ends up as
        // PLAYER_EXO.
        if (!PLAYER_EXO.equals(getIntent().getStringExtra(EXTRA_ID))) {
            // VLC engine isn't available in this build — always fall back to ExoPlayer.
            Log.i("AdminURL", "Live VLC engine unavailable — falling back to ExoPlayer");
        }
        binding.playerView.setVisibility(View.VISIBLE);
        playerType = PLAYER_EXO;
        setUpExoPlayer();
    }

    // --- Player setup -------------------------------------------------------

    private void setUpExoPlayer() {
        // The stock controls are turned off; the menu, the remote keys and the tap gesture drive
        // playback here.
        binding.playerView.setUseController(false);
        buildPlayer();
        setUpLists();
        binding.aspectRatio.setVisibility(View.VISIBLE);
        binding.btnSync.setVisibility(View.VISIBLE);
    }

    /** Creates (or re-creates) the ExoPlayer instance. */
    private void buildPlayer() {
        // Releasing first means at most one player holds decoders and network connections at a
        // time.
        releasePlayer();

        String userAgent = viewModel.getDataManager().getUserAgent();
        // Stream requests go through the shared streaming OkHttp client (DoH resolver).
        OkHttpDataSource.Factory httpFactory =
                new OkHttpDataSource.Factory(DohHttp.streamingClient());
        // A null or empty user agent leaves the data source factory's default in place.
        if (userAgent != null && !userAgent.isEmpty()) httpFactory.setUserAgent(userAgent);
        DefaultMediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory));

        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_ENDED:
                        // A live stream that reports ended is treated as a dropped connection
                        // rather than a finished program.
                        scheduleLiveReconnect();
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Treat playback errors like a stream end and reconnect.
                scheduleLiveReconnect();
            }
        });

        binding.playerView.setPlayer(player);
        // Each prepare starts playing as soon as it is ready, without a separate play call.
        player.setPlayWhenReady(true);
    }

    private void scheduleLiveReconnect() {
        // Removing first collapses a burst of errors or end events into one reconnect 300 ms after
        // the last of them.
        handler.removeCallbacks(liveReconnect);
        handler.postDelayed(liveReconnect, 300);
    }

    private void setUpVlcPlayer() {
        // Builds the lists without a player and hides the aspect button, since resizing acts only
        // on the ExoPlayer view.
        setUpLists();
        binding.aspectRatio.setVisibility(View.GONE);
        binding.btnSync.setVisibility(View.VISIBLE);
    }

    // --- Lists / adapters ---------------------------------------------------

    private void setUpLists() {
        // Both adapters are created anew here, so the list listeners below always use the current
        // pair.
        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);
        binding.rvChannels.setAdapter(channelAdapter);
        binding.rvPackages.setAdapter(categoryAdapter);
        gestureDetector = new GestureDetector(this, new GestureListener());

        setUpSearchView();

        binding.btnSync.setOnClickListener(v -> {
            showToast(getString(R.string.refreshing));
            viewModel.refreshCache();
        });
        binding.btnSearch.setOnClickListener(v -> showSearch());
        binding.trackSelector.setEnabled(true);
        binding.trackSelector.setOnClickListener(v -> showTrackSelection());
        binding.aspectRatio.setOnClickListener(v -> cycleAspectRatio());

        // A click records the position before playing, so up/down zapping then continues from the
        // clicked channel.
        binding.rvChannels.setOnItemClickListener((parent, view, position, id) -> {
            channelPosition = position;
            playChannelAt(position);
        });
        binding.rvChannels.setOnItemLongClickListener((parent, view, position, id) -> {
            showChannelSettings(channelAdapter.getChannel(position));
            return true;
        });
        binding.rvPackages.setOnItemClickListener((parent, view, position, id) -> {
            LiveCategory category = categoryAdapter.getCategory(position);
            // An unlocked category loads directly; a locked one needs a password first, and if
            // none exists yet the user is asked to create one.
            if (!category.getIsLocked()) {
                loadCategory(category.getId());
                categoryPosition = position;
                channelPosition = 0;
            } else if (isPasswordUnset()) {
                showCreatePasswordDialog();
            } else {
                promptUnlockCategory(category, position);
            }
        });
        binding.rvPackages.setOnItemLongClickListener((parent, view, position, id) -> {
            // Categories use lock type 2, while channels use type 1 everywhere in this class.
            toggleCategoryLock(categoryAdapter.getCategory(position), 2);
            return true;
        });
        observeCategories();
    }

    private void setUpSearchView() {
        // Uses the framework ids of SearchView's inner text field and icons to recolor them for a
        // dark background.
        searchEditText = binding.channelSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(view -> {
            // Clicking the field turns on the soft keyboard on focus and shows it at once.
            searchEditText.setShowSoftInputOnFocus(true);
            showKeyboard(view);
        });

        ImageView closeIcon = binding.channelSearchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchIcon = binding.channelSearchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white);

        // Expanded and unfocused, so the field appears open without taking focus from the lists.
        binding.channelSearchView.setIconified(false);
        binding.channelSearchView.clearFocus();
        binding.channelSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searches need at least four characters; an empty submit restores the current
                // category, and one to three characters do nothing.
                if (!query.isEmpty() && query.length() > 3) {
                    viewModel.searchChannels(query);
                } else if (query.length() == 0) {
                    viewModel.loadChannelsByCategory(categoryAdapter.getCategory(categoryPosition).getId());
                }
                // Returning false lets SearchView carry out its own default submit handling too.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void observeCategories() {
        // Replaces the whole category list each time the LiveData emits.
        viewModel.getCategories().observe(this, liveCategories -> categoryAdapter.setCategories(liveCategories));
    }

    // --- Channel loading / playback ----------------------------------------

    private void loadCategory(String id) {
        // The id "-1" stands for the favorites list rather than a server category.
        if (id.equals("-1")) {
            viewModel.loadFavorites();
        } else {
            viewModel.loadChannelsByCategory(id);
        }
        // Registers an observer on each call; the first delivery selects the top row and, on first
        // load, plays the channel at channelPosition.
        viewModel.getChannels().observe(this, channels -> {
            channelAdapter.setChannels(channels);
            binding.rvChannels.requestFocus();
            binding.rvChannels.setSelection(0);
            if (firstLoad) {
                playChannelAt(channelPosition);
                firstLoad = false;
            }
        });
    }

    private void playChannelAt(int position) {
        LiveChannel channel = channelAdapter.getChannel(position);
        // A position outside the adapter yields null, and then nothing is played.
        if (channel == null) return;

        // Locked channels need the password; promptUnlockChannel starts the stream itself on
        // success, skipping this check.
        if (isLocked(String.valueOf(channel.getId()), 1)) {
            promptUnlockChannel(position);
            return;
        }
        startStream(channel);
        showChannelDetails(position);
    }

    private void startStream(LiveChannel channel) {
        currentChannel = channel;
        // Pattern.quote makes the braces match literally, and quoteReplacement keeps a "$" or "\"
        // in the account as it is. Only the "{user}" and "{pass}" placeholders are replaced.
        String url = channel.getStreamUrl()
                .replaceAll(Pattern.quote("{user}"), Matcher.quoteReplacement(viewModel.getDataManager().getUsername()))
                .replaceAll(Pattern.quote("{pass}"), Matcher.quoteReplacement(viewModel.getDataManager().getPassword()));
        // withLiveHost adjusts the URL for the live host before it is parsed into a Uri.
        Uri uri = Uri.parse(AppApiHelper.withLiveHost(url));

        // The URL is resolved and currentChannel is updated before this check, so a restart can
        // reuse the channel.
        if (!PLAYER_EXO.equals(playerType)) return;

        // Debounce rapid zapping: cancel the previous pending prepare so only the last channel
        // selected actually loads.
        if (pendingStream != null) handler.removeCallbacks(pendingStream);
        pendingStream = () -> {
            // buildPlayer releases the old player, so every zap starts on a fresh player with only
            // the new media item.
            buildPlayer();
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.play();
        };
        // Zaps under 250 ms apart replace this task; for example three quick presses within that
        // window prepare only the third channel.
        handler.postDelayed(pendingStream, 250);
    }

    private void showChannelDetails(int position) {
        LiveChannel channel = channelAdapter.getChannel(position);
        binding.channelDetailsLayout.setVisibility(View.VISIBLE);
        // Cancelling both earlier tasks stops a previous channel's EPG from landing here and stops
        // the overlay hiding early after a quick zap.
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(epgRunnable);

        // Shows the 1-based channel number, padded to three digits; position 4 gives "005 |".
        binding.channelNumber.setText(String.format(Locale.ENGLISH, "%03d |", position + 1));
        binding.channelName.setText(channel.getStreamDisplayName());
        binding.channelGroup.setText(categoryAdapter.getCategory(categoryPosition).getCategoryName());
        binding.epgNow.setText("");
        binding.epgNext.setText("");

        // EPG is fetched only for channels flagged with hasEpg == 1, after 1.5 s, so quick zapping
        // past a channel sends no request.
        if (channel.hasEpg == 1) {
            epgRunnable = () -> loadEpg(String.valueOf(channel.getId()));
            handler.postDelayed(epgRunnable, 1500);
        }
        hideRunnable = () -> binding.channelDetailsLayout.setVisibility(View.GONE);
        // The overlay stays up for 8 s after the most recent zap, because each zap cancels and
        // reposts this task.
        handler.postDelayed(hideRunnable, 8000);
    }

    private void loadEpg(String streamId) {
        // Clears the old lines before the request, so stale text never sits beside the new
        // channel's name.
        binding.epgNow.setText("");
        binding.epgNext.setText("");
        viewModel.loadEpg(streamId);
        // Adds an observer on each call; every one of them renders whatever EPG the view model
        // emits.
        viewModel.getEpg().observe(this, this::renderEpg);
    }

    private void renderEpg(EpgResponse epgResponse) {
        // Renders at most two listings: the first as the now line and the second as the next line.
        if (epgResponse.getEpgListings() == null) return;
        try {
            if (epgResponse.getEpgListings().size() > 0) {
                binding.epgNow.setText(String.format("%s : %s - %s",
                        formatEpgTime(epgResponse.getEpgListings().get(0).getStartTimestamp(), "HH:mm"),
                        formatEpgTime(epgResponse.getEpgListings().get(0).getStopTimestamp(), "HH:mm"),
                        new String(Base64.decode(epgResponse.getEpgListings().get(0).getTitle(), Base64.DEFAULT))));
            }
        } catch (Exception ignored) {
        }
        try {
            if (epgResponse.getEpgListings().size() > 1) {
                binding.epgNext.setText(String.format("%s : %s - %s",
                        formatEpgTime(epgResponse.getEpgListings().get(1).getStartTimestamp(), "HH:mm"),
                        formatEpgTime(epgResponse.getEpgListings().get(1).getStopTimestamp(), "HH:mm"),
                        new String(Base64.decode(epgResponse.getEpgListings().get(1).getTitle(), Base64.DEFAULT))));
            }
        } catch (Exception ignored) {
        }
    }

    private String formatEpgTime(String time, String format) {
        // A new formatter per call, because SimpleDateFormat holds per-instance time-zone state.
        SimpleDateFormat epgFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        if (viewModel.getDataManager().getTimeZone() != null) {
            // The stored zone id overrides the device zone; when none is stored the formatter
            // keeps the device default.
            epgFormat.setTimeZone(TimeZone.getTimeZone(viewModel.getDataManager().getTimeZone()));
        }
        // Listing timestamps are in seconds, so they are multiplied by 1000 for the millisecond
        // Date constructor.
        return epgFormat.format(new Date(Long.parseLong(time) * 1000));
    }

    // --- Locks / favorites --------------------------------------------------

    private boolean isLocked(String id, int trackType) {
        return viewModel.getDataManager().isTrackLocked(id, trackType);
    }

    private boolean isChannelFavorite(String id, int trackType) {
        return viewModel.getDataManager().isTrackFavorite(id, trackType);
    }

    private boolean isPasswordUnset() {
        // An empty stored password means no password exists yet, so the lock actions first ask the
        // user to create one.
        return viewModel.getDataManager().getUserPassword().isEmpty();
    }

    private void toggleChannelFavorite(LiveChannel channel, int trackType) {
        // The new state is the inverse of the stored one, and the adapter gets it as 1 or 0 so the
        // row redraws without a reload.
        boolean isFavorite = !isChannelFavorite(String.valueOf(channel.getId()), trackType);
        viewModel.toggleFlag(FavoriteType.FAVORITE, isFavorite, String.valueOf(channel.getId()), trackType);
        channelAdapter.setFavorite(channel, isFavorite ? 1 : 0);
    }

    private void toggleCategoryLock(LiveCategory category, int trackType) {
        // Removing a lock needs the password; adding one needs only confirmation.
        if (isLocked(category.getId(), trackType)) {
            showRemoveCategoryLockDialog(category, trackType);
        } else {
            showAddCategoryLockDialog(category, trackType);
        }
    }

    private void showChannelSettings(final LiveChannel channel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        Button btnFavorite = view.findViewById(R.id.btn_favorite);
        Button btnLock = view.findViewById(R.id.btn_lock);
        Button btnArchive = view.findViewById(R.id.btn_archive);

        // The catch-up button appears only for channels whose tvArchive value is 1.
        btnArchive.setVisibility(channel.getTvArchive() == 1 ? View.VISIBLE : View.GONE);
        // Both labels reflect the stored state when the dialog opens, so each button shows the
        // action it will take.
        btnFavorite.setText(getResources().getString(isChannelFavorite(String.valueOf(channel.getId()), 1) ? R.string.remove_fav : R.string.add_fav));
        btnLock.setText(getResources().getString(isLocked(String.valueOf(channel.getId()), 1) ? R.string.remove_lock : R.string.add_lock));

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnFavorite.setOnClickListener(v -> {
            toggleChannelFavorite(channel, 1);
            dialog.dismiss();
        });
        btnLock.setOnClickListener(v -> {
            // Locking before any password exists would leave nothing to unlock with, so the user
            // is sent to create one first.
            if (isPasswordUnset()) {
                showCreatePasswordDialog();
            } else {
                toggleChannelLock(channel, 1);
            }
            dialog.dismiss();
        });
        btnArchive.setOnClickListener(v -> {
            openCatchUp(channel);
            dialog.dismiss();
        });
    }

    private void toggleChannelLock(LiveChannel channel, int trackType) {
        if (isLocked(String.valueOf(channel.getId()), trackType)) {
            promptRemoveChannelLock(channel, trackType);
        } else {
            // Adding a channel lock needs no password; only removal goes through the password
            // dialog.
            viewModel.toggleFlag(FavoriteType.LOCK, true, String.valueOf(channel.getId()), trackType);
            channelAdapter.setLocked(channel, 1);
        }
    }

    // --- Catch up -----------------------------------------------------------

    private void openCatchUp(LiveChannel channel) {
        // Builds an m3u8 timeshift URL for the channel and hands it, with the display name, to
        // VodActivity for playback.
        String catchUrl = viewModel.buildTimeshiftUrl(String.valueOf(channel.getId()), "m3u8");
        Intent intent = new Intent(this, VodActivity.class);
        intent.putExtra(EXTRA_STREAM_NAME, channel.getStreamDisplayName());
        intent.putExtra(EXTRA_STREAM_LINK, catchUrl);
        startActivity(intent);
    }

    // --- Lock dialogs -------------------------------------------------------

    private void promptUnlockChannel(int position) {
        showPasswordDialog(() -> {
            // Fetches the channel again by position when the password is accepted, and does
            // nothing if the list no longer holds that index.
            LiveChannel channel = channelAdapter.getChannel(position);
            if (channel != null) {
                startStream(channel);
                showChannelDetails(position);
            }
        });
    }

    private void promptUnlockCategory(LiveCategory category, int position) {
        showPasswordDialog(() -> {
            // Positions are updated only after the correct password, so a failed attempt leaves
            // the current category selected.
            categoryPosition = position;
            channelPosition = 0;
            loadCategory(category.getId());
        });
    }

    private void promptRemoveChannelLock(LiveChannel channel, int trackType) {
        showPasswordDialog(() -> {
            viewModel.toggleFlag(FavoriteType.LOCK, false, String.valueOf(channel.getId()), trackType);
            channelAdapter.setLocked(channel, 0);
        });
    }

    private void showRemoveCategoryLockDialog(LiveCategory category, int trackType) {
        showPasswordDialog(() -> {
            viewModel.toggleFlag(FavoriteType.LOCK, false, category.getId(), trackType);
            // The adapter is updated directly so the lock icon changes without reloading the
            // categories.
            categoryAdapter.setLocked(category, false);
        });
    }

    private void showAddCategoryLockDialog(LiveCategory category, int trackType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button btnAddLock = view.findViewById(R.id.yes_button);
        Button btnCancel = view.findViewById(R.id.cancel_button);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getResources().getString(R.string.lock_group_title));
        ((TextView) view.findViewById(R.id.dialog_text)).setText(getResources().getString(R.string.lock_message));
        btnAddLock.setText(getResources().getString(R.string.add_lock));

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnAddLock.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is closed first, then the lock is stored and shown on the category row.
            viewModel.toggleFlag(FavoriteType.LOCK, true, category.getId(), trackType);
            categoryAdapter.setLocked(category, true);
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void showPasswordDialog(Runnable onSuccess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        final EditText passwordEditText = view.findViewById(R.id.password);
        // The keyboard stays hidden until the field is clicked, which suits remote-driven
        // navigation.
        passwordEditText.setShowSoftInputOnFocus(false);
        passwordEditText.setOnClickListener(this::showKeyboard);
        final Button btnOk = view.findViewById(R.id.enter_password);

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(v -> {
            String password = passwordEditText.getText().toString();
            // An empty entry never matches, even when the stored password is empty; the dialog
            // closes on success and on failure alike.
            if (!password.isEmpty() && password.equals(viewModel.getDataManager().getUserPassword())) {
                onSuccess.run();
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    private void showCreatePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getResources().getString(R.string.create_pass));
        final EditText passwordEditText = view.findViewById(R.id.password);
        final EditText confirmPasswordEditText = view.findViewById(R.id.confirm_password);
        passwordEditText.setShowSoftInputOnFocus(false);
        confirmPasswordEditText.setShowSoftInputOnFocus(false);
        passwordEditText.setOnClickListener(this::showKeyboard);
        confirmPasswordEditText.setOnClickListener(this::showKeyboard);

        final Button btnOk = view.findViewById(R.id.save_password);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        passwordEditText.requestFocus();

        btnOk.setOnClickListener(v -> {
            String password = passwordEditText.getText().toString();
            String confirmPassword = confirmPasswordEditText.getText().toString();
            // Checks run in order: both fields filled, both at least five characters, then equal.
            // Only the last success saves the password and closes the dialog.
            if (!password.isEmpty() && !confirmPassword.isEmpty()) {
                if (password.length() >= 5 && confirmPassword.length() >= 5) {
                    if (password.equals(confirmPassword)) {
                        showToast(getString(R.string.password_saved));
                        viewModel.getDataManager().setUserPassword(password);
                        dialog.dismiss();
                    } else {
                        showToast(getString(R.string.pass_must_be_same));
                    }
                } else {
                    showToast(getString(R.string.pass_only_5_digits));
                }
            } else {
                showToast(getString(R.string.pass_not_empty));
            }
        });
    }

    // --- UI helpers ---------------------------------------------------------

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null InputMethodManager is skipped, and no keyboard is shown.
        if (imm != null) imm.showSoftInput(v, 0);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private boolean isMenuVisible() {
        return binding.menuLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isSearchVisible() {
        return binding.channelSearchView.getVisibility() == View.VISIBLE;
    }

    private void showMenu() {
        binding.menuLayout.setVisibility(View.VISIBLE);
        binding.toolsLayout.setVisibility(View.VISIBLE);
        binding.rvChannels.requestFocus();
        // Selects and scrolls to the playing channel, so the open menu starts on it.
        binding.rvChannels.setSelection(channelPosition);
        binding.rvChannels.smoothScrollToPosition(channelPosition);
    }

    private void hideMenu() {
        binding.menuLayout.setVisibility(View.GONE);
        binding.toolsLayout.setVisibility(View.GONE);
    }

    private void hideSearch() {
        binding.channelSearchView.setVisibility(View.GONE);
        // Clearing the text leaves the channel list as it is; an empty submit is what reloads the
        // category.
        searchEditText.setText("");
        binding.channelSearchView.clearFocus();
        binding.rvPackages.setVisibility(View.VISIBLE);
    }

    // --- Navigator ----------------------------------------------------------

    @Override
    public void loadDefaultCategory() {
        // Loads the category at categoryPosition, which starts at 1.
        loadCategory(categoryAdapter.getCategory(categoryPosition).getId());
    }

    @Override
    public void cycleAspectRatio() {
        // Cycle through Fit -> Stretch -> Zoom.
        resizeIndex = (resizeIndex + 1) % RESIZE_MODES.length;
        // From index 2, (2 + 1) % 3 wraps to 0, so the next press returns to fit.
        binding.playerView.setResizeMode(RESIZE_MODES[resizeIndex]);
    }

    @Override
    public void showSearch() {
        binding.channelSearchView.setVisibility(View.VISIBLE);
        binding.channelSearchView.requestFocus();
        binding.rvPackages.setVisibility(View.GONE);
    }

    @Override
    public void onChannelsReady() {
        // Channel data is ready, so the categories are requested now; they arrive through
        // observeCategories.
        viewModel.loadCategories();
    }

    @Override
    public void showTrackSelection() {
        // Does nothing until a player exists and its track selector has tracks to choose from.
        if (trackSelector != null && TrackSelectionDialog.willHaveContent(trackSelector)) {
            TrackSelectionDialog dialog = TrackSelectionDialog.createForTrackSelector(
                    trackSelector,
                    dialogInterface -> {
                    });
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    // --- Lifecycle ----------------------------------------------------------

    @Override
    protected void onStart() {
        super.onStart();
        // onStop released the player; this rebuilds it for the last channel when the activity
        // becomes visible again.
        if (player == null && currentChannel != null && PLAYER_EXO.equals(playerType)) {
            startStream(currentChannel);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes both pending tasks before releasing, so neither rebuilds or reprepares a player
        // while the activity is stopped.
        if (pendingStream != null) { handler.removeCallbacks(pendingStream); pendingStream = null; }
        handler.removeCallbacks(liveReconnect);
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // Same cancellation as onStop, so no queued task reaches a destroyed activity.
        if (pendingStream != null) { handler.removeCallbacks(pendingStream); pendingStream = null; }
        handler.removeCallbacks(liveReconnect);
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player == null) return;
        try {
            // The view is detached before release; an error from detaching is ignored so that
            // release still runs.
            binding.playerView.setPlayer(null);
        } catch (Throwable ignored) {
        }
        player.release();
        // Null here is what liveReconnect and onStart test to decide on a full restart through
        // startStream.
        player = null;
    }

    // --- Input --------------------------------------------------------------

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled; key-up and repeats of other kinds go to the default
        // dispatch.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes search first, then the menu, and only then finishes the activity.
            if (isSearchVisible()) {
                hideSearch();
                return true;
            }
            if (isMenuVisible()) {
                hideMenu();
                return true;
            }
            finish();
        }
        // With the menu hidden, Enter or center opens it; with it open, the key reaches the
        // focused list as a click.
        if (((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) && !isMenuVisible()) {
            showMenu();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && binding.rvChannels.isFocused()) {
            // Left moves focus from channels to categories, and the event still goes to default
            // dispatch.
            binding.rvPackages.requestFocus();
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !isMenuVisible()) {
            // Down steps back one channel and wraps; with 50 channels, position 0 becomes 50 and
            // the pre-decrement plays index 49.
            channelPosition = channelPosition == 0 ? channelAdapter.getCount() : channelPosition;
            playChannelAt(--channelPosition);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !isMenuVisible()) {
            // Up steps forward and wraps from the last index back to 0; with 50 channels, position
            // 49 goes to 0.
            channelPosition = channelPosition == channelAdapter.getCount() - 1 ? 0 : channelPosition + 1;
            playChannelAt(channelPosition);
            return true;
        }
        // KEYCODE_0..KEYCODE_9 map to digits 0..9.
        if (keyCode - KeyEvent.KEYCODE_0 >= 0 && keyCode - KeyEvent.KEYCODE_0 <= 9 && !isMenuVisible()) {
            handleDigit(keyCode - KeyEvent.KEYCODE_0);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void handleDigit(int digit) {
        if (binding.inputKey.getVisibility() == View.GONE) binding.inputKey.setVisibility(View.VISIBLE);
        // The digit is appended as text; pressing 1 then 2 gives "12", which is channel index 11.
        numberBuffer += digit;
        binding.inputKey.setText(numberBuffer);

        // A number larger than the channel count shows a message; resolveNumberZap then clears it
        // without a zap. With 120 channels, "121" is rejected and "120" is accepted.
        if ((Integer.parseInt(numberBuffer) - 1) > channelAdapter.getCount() - 1) {
            binding.inputKey.setText("No exist data");
        }
        numberTicks = 0;
        // Each digit posts its own check 1 s later, and the first one to run resolves whatever
        // digits are buffered then.
        handler.postDelayed(this::resolveNumberZap, 1000);
    }

    private void resolveNumberZap() {
        // A task posted for an earlier digit of a number already resolved has nothing to do.
        if (numberBuffer.isEmpty()) return;
        if (numberTicks <= 3 && !numberBuffer.isEmpty()) {
            int index = Integer.parseInt(numberBuffer) - 1;
            // An index past the end clears the buffer without zapping; otherwise channelPosition
            // moves to the entered channel and it plays.
            if (index >= channelAdapter.getCount()) {
                numberBuffer = "";
                binding.inputKey.setVisibility(View.GONE);
            } else {
                binding.inputKey.setVisibility(View.GONE);
                channelPosition = index;
                playChannelAt(index);
                numberBuffer = "";
            }
        } else {
            ++numberTicks;
            // Otherwise the tick count grows and the check runs again after another second.
            handler.postDelayed(this::resolveNumberZap, 1000);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps the detector handles are consumed; all other touches go to the default handling.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Same order as the back key in dispatchKeyEvent: search, then menu, then finish.
        if (isSearchVisible()) {
            hideSearch();
            return;
        }
        if (isMenuVisible()) {
            hideMenu();
            return;
        }
        finish();
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap toggles the menu, giving touch users the same menu as the Enter key.
            if (isMenuVisible()) {
                hideMenu();
            } else {
                showMenu();
            }
            return true;
        }
    }
}
