/*
 * Plays one video-on-demand stream through LibVLC in a full-screen activity with a control bar
 * that hides itself. onCreate binds the views and installs a process-wide cookie handler.
 * initPlayer then builds LibVLC and the player from the intent's link and name extras, and
 * startMedia starts playback, wires the listeners and attaches the video layout. One player
 * listener, ProgressListener, pauses and resumes around buffering and refreshes the seek bar and
 * time labels. Remote keys and on-screen buttons share the same play, pause and ten-second skip
 * methods, and the lifecycle callbacks pause, stop, reattach and finally release the player.
 */
package com.britetro.tigerott.ui.vod_vlc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.ActivityVlcVodBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.utils.AppConfig;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * viewModel is assigned only inside getViewModel, so that method must have run before onCreate
 * calls setNavigator on it.
 */
public class VodVlcActivity extends BaseActivity<ActivityVlcVodBinding, VodVlcViewModel> {

    private static final String TAG = VodVlcActivity.class.getName();
    /**
     * Shared by every instance and installed as the JVM-wide default cookie handler in onCreate;
     * it accepts cookies only from the server that set them.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Intent extra keys read by initPlayer: without the link the URI stays null, and without the
     * name the title text is left as laid out.
     */
    public static final String EXTRA_STREAM_LINK = "stream_link";
    public static final String EXTRA_STREAM_NAME = "stream_name";

    @Inject
    ViewModelProviderFactory factory;
    private VodVlcViewModel viewModel;

    @BindView(R.id.control_bar)
    ConstraintLayout controlLayout;


    @BindView(R.id.exo_pause)
    Button btnPause;

    @BindView(R.id.exo_play)
    Button btnPlay;

    @BindView(R.id.md_movie_name)
    TextView movieNameTxtView;

    @BindView(R.id.seekbar)
    SeekBar seekPlayerProgress;

    @BindView(R.id.exo_duration)
    TextView txtDuration;

    @BindView(R.id.exo_position)
    TextView txtPosition;

    @BindView(R.id.video_layout)
    VLCVideoLayout mVideoLayout;

    @BindView(R.id.player_root)
    View mRootView;

    /**
     * Replaced on every showControls call after the previous one is cancelled, so at most one hide
     * is pending.
     */
    private Runnable hideControlsRunnable;
    /**
     * Holds the latest deferred seek from the seek bar; each new drag step cancels the earlier
     * one, and onDestroy cancels whatever is left.
     */
    private Runnable seekRunnable;
    private LibVLC libVLC = null;
    private MediaPlayer mediaPlayer = null;

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there
     * and may touch views.
     */
    private final Handler handler = new Handler();
    private IVLCVout vlcVout;
    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vlc_vod;
    }

    @Override
    public VodVlcViewModel getViewModel() {
        // Built through the injected factory, so the factory field must be set before this runs;
        // the result is cached for onCreate and initPlayer.
        viewModel = new ViewModelProvider(this, factory).get(VodVlcViewModel.class);
        return viewModel;
    }
    /**
     * Created in initPlayer and passed to each attachViews call.
     */
    public DisplayManager displayManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for the whole window, whether or not the video is playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.setNavigator(this);
        // Must run before initPlayer, which writes the title, and before every later step that
        // touches the bound views.
        ButterKnife.bind(this);
        // Replaces the JVM default only when another handler is installed, so a recreated activity
        // keeps the same manager and its cookies.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        initPlayer();
        hideSystemUi();
    }

    private void hideSystemUi() {
        final View decorView = getWindow().getDecorView();
        // HIDE_NAVIGATION lasts only until the next user interaction, which is why the auto-hide
        // runnable applies these flags again each time the bar disappears.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Views are detached here only if the player was playing; a paused player keeps them until
        // onStop detaches them.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.detachViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches the views that onPause or onStop detached (the player keeps views already
        // attached) and calls play on every return to the foreground, including the first start
        // right after startMedia has already called it.
        attachViews();
        mediaPlayer.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs whenever the activity stops being visible; onResume attaches the views again and
        // calls play.
        mediaPlayer.stop();
        mediaPlayer.detachViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A seek still waiting for its second must not reach the released player.
        handler.removeCallbacks(seekRunnable);
        // mediaPlayer and libVLC are created together in initPlayer, so a non-null player means
        // libVLC is set too.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            libVLC.release();
        }
        finish();
    }

    @SuppressWarnings("deprecation")
    private void initPlayer() {
        Intent intent = getIntent();
        Uri uri =null;
        if (intent.getStringExtra(EXTRA_STREAM_LINK) != null)
            uri = Uri.parse(intent.getStringExtra(EXTRA_STREAM_LINK));

        if (intent.getStringExtra(EXTRA_STREAM_NAME) != null)
            movieNameTxtView.setText(intent.getStringExtra(EXTRA_STREAM_NAME));

        final ArrayList<String> args = new ArrayList<>();
        args.add("-vvv"); // log verbosity: v, vv, vvv
        displayManager = new DisplayManager(this, null, false, false, false);
        this.libVLC = new LibVLC(this, args);
        // AppConfig.userAgent is used when it has non-blank text; null, "" or spaces fall back to
        // the data manager's stored value.
        String userAgent = AppConfig.userAgent;
        if(userAgent ==null || userAgent.trim().isEmpty()){
            userAgent = viewModel.getDataManager().getUserAgent();
        }
        // LibVLC takes an application name and an HTTP user agent; the same string fills both.
        libVLC.setUserAgent(userAgent,userAgent);
        // The player must exist before startMedia, which uses it at once.
        this.mediaPlayer = new MediaPlayer(libVLC);
        this.vlcVout = this.mediaPlayer.getVLCVout();
        startMedia(uri);
    }
    private void startMedia(Uri uri) {

        // setUpSeekBar replaces this listener a few lines later; ProgressListener calls super, so
        // buffering and error handling still run.
        this.mediaPlayer.setEventListener(new BufferingListener());
        mediaPlayer.setMedia(new Media(this.libVLC, uri));
        mediaPlayer.play();
        // Sizes the video output once the layout has been measured.
        addVideoLayoutObserver();

        // Focus starts on pause, so a remote's centre key pauses straight away.
        btnPause.requestFocus();
        showControls();
        setUpSeekBar();
        setUpRootClick();
        attachViews();
    }
    private void setUpSeekBar() {
        mediaPlayer.setEventListener(new ProgressListener());
        seekPlayerProgress.setOnSeekBarChangeListener(new SeekListener());
        // ProgressListener sets max and progress again on every seekable event, so these first
        // values are soon replaced.
        seekPlayerProgress.setMax((int) mediaPlayer.getLength());
        seekPlayerProgress.setProgress((int) mediaPlayer.getTime());
    }
    private void setUpRootClick() {
        // Any tap on the root view shows the bar again and restarts its hide timer.
        mRootView.setOnClickListener(view -> showControls());
    }

    /**
     * The listener removes itself on its first pre-draw pass, so each call sizes the video once;
     * attachViews adds another, so sizing repeats after each reattach.
     */
    private void addVideoLayoutObserver() {
        mVideoLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed before resizing so the callback does not run again on every
                        // frame.
                        mVideoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        updateVideoSurfaces(mVideoLayout.getWidth(), mVideoLayout.getHeight());
                        return true;
                    }
                }
        );
    }
    /**
     * Sets the VLC window to the layout's pixel size, uses scale 0 (automatic fit) and forces a
     * matching aspect ratio, e.g. a 1920x1080 layout gives "1920:1080".
     */
    private void updateVideoSurfaces(int width, int height) {
        this.mediaPlayer.getVLCVout().setWindowSize(width, height);
        this.mediaPlayer.setScale(0);
        this.mediaPlayer.setAspectRatio(width + ":" + height);
    }

    private void setVideoScale(MediaPlayer.ScaleType scaleType) {
        this.mediaPlayer.setVideoScale(scaleType);
    }

    private void showControls() {
        // Focus moves only when the bar was hidden, to whichever of play or pause is showing; an
        // open bar keeps the user's current focus.
        if (controlLayout.getVisibility() == View.GONE) {
            controlLayout.setVisibility(View.VISIBLE);
            (btnPlay.getVisibility() == View.VISIBLE ? btnPlay : btnPause).requestFocus();
        }

        // Schedule auto-hide
        handler.removeCallbacks(hideControlsRunnable);
        hideControlsRunnable = () -> {
            controlLayout.setVisibility(View.GONE);
            hideSystemUi();
        };
        // Hiding happens 8000 ms after the latest call, e.g. a key press 3 s after the previous
        // one pushes hiding back to 11 s after that earlier press.
        handler.postDelayed(hideControlsRunnable, 8000);
    }


    private void attachViews() {
        // Arguments follow attachViews(layout, displayManager, subtitles, textureView): subtitles
        // on, texture view off.
        mediaPlayer.attachViews(mVideoLayout, displayManager, true, false);
        mRootView.setKeepScreenOn(true);
        addVideoLayoutObserver();
    }
    private void togglePlayPause() {
        // Decides from the player's real state, not from which button is visible, and the buttons
        // are reset either way.
        if (this.mediaPlayer.isPlaying()) {
            onPauseClick();
        } else {
            onPlayClick();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled; the matching key-up goes to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            showControls(); // Reset auto-hide timer
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    togglePlayPause();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    onPlayClick();
                    return true;
                // Stop only pauses, keeping the current position.
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    onPauseClick();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    onffwdClicked();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    onRewClicked();
                    return true;
                // Back is consumed here; onBackPressed stops and finishes only when a player
                // exists.
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    return true;
            }
        }
        // Other keys, such as D-pad moves, get the default handling so focus can travel between
        // controls.
        return super.dispatchKeyEvent(event);
    }

    @OnClick(R.id.exo_pause)
    public void onPauseClick() {
        mediaPlayer.pause();
        // Exactly one of play or pause stays visible; showControls uses that to choose its focus
        // target.
        btnPause.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.requestFocus();
    }

    @OnClick(R.id.exo_play)
    public void onPlayClick() {
        this.mediaPlayer.play();
        btnPlay.setVisibility(View.GONE);
        btnPause.setVisibility(View.VISIBLE);
        btnPause.requestFocus();
    }

    @OnClick(R.id.exo_ffwd)
    public void onffwdClicked() {
        long  length = mediaPlayer.getLength();
        long  time = mediaPlayer.getTime() + 10 * 1000;

        // Skips 10 000 ms only when the target is still before the end, e.g. at 55 s of a 60 s
        // clip nothing happens.
        if (time < length ) {
            mediaPlayer.setTime(time);
        }
    }

    @OnClick(R.id.exo_rew)
    public void onRewClicked() {
        long  length = mediaPlayer.getLength();
        // Rewinds 10 000 ms when the media is longer than 10 s, e.g. at 30 s of a 60 s clip it
        // seeks to 20 s.
        if (length > 10 * 1000 ) {
            mediaPlayer.setTime(mediaPlayer.getTime() - 10 * 1000);
        }
    }

    @OnClick(R.id.aspect_ratio)
    public void setVideoAspectSize(){
        MediaPlayer.ScaleType currentScale = this.mediaPlayer.getVideoScale();
        int currentIndex = currentScale.ordinal();
        // Cycles through the ScaleType values in declaration order; with N scales the last
        // ordinal, N-1, wraps to 0.
        int nextIndex = (currentIndex + 1) % MediaPlayer.SURFACE_SCALES_COUNT;
        MediaPlayer.ScaleType nextScaleType = MediaPlayer.ScaleType.values()[nextIndex];
        setVideoScale(nextScaleType);
    }
    /**
     * Installed by setUpSeekBar in place of BufferingListener.
     */
    class ProgressListener extends BufferingListener {

        @Override
        public void onEvent(MediaPlayer.Event event) {
            // The player keeps one listener, so this one also does the buffering listener's work.
            super.onEvent(event);
            // Events whose seekable flag is false leave the bar and labels as they are.
            if (!event.getSeekable()){
                return;
            }
            long currentTime = mediaPlayer.getTime();
            long totaltime=  mediaPlayer.getLength();

            // Writes milliseconds as hours.minutes.seconds, subtracting the larger units, e.g. 3
            // 725 000 ms gives 1 h, 62-60=2 min, 3725-3720=5 s, so "01.02.05".
            String lengthStr = String.format(Locale.US, "%02d.%02d.%02d",
                    TimeUnit.MILLISECONDS.toHours(totaltime),
                    TimeUnit.MILLISECONDS.toMinutes(totaltime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totaltime)),
                    TimeUnit.MILLISECONDS.toSeconds(totaltime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totaltime))
            );

            String currentTimeStr = String.format(Locale.US, "%02d.%02d.%02d",
                    TimeUnit.MILLISECONDS.toHours(currentTime),
                    TimeUnit.MILLISECONDS.toMinutes(currentTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTime)),
                    TimeUnit.MILLISECONDS.toSeconds(currentTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentTime))
            );
            // The int cast holds up to about 24.8 days in milliseconds.
            seekPlayerProgress.setMax((int) totaltime);
            seekPlayerProgress.setProgress((int) currentTime);
            txtDuration.setText(lengthStr);
            txtPosition.setText(currentTimeStr);
        }
    }

    class SeekListener implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
            // Only user drags schedule a seek; ProgressListener's setProgress updates report
            // fromUser false and are ignored.
            if (fromUser){
                handler.removeCallbacks(seekRunnable);
                seekRunnable = () -> {
                    mediaPlayer.setTime(progress);
                };
                // The seek runs 1000 ms after the last drag step, so one drag across the bar makes
                // a single setTime to the final position.
                handler.postDelayed(seekRunnable, 1000);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
    /**
     * Also the base of ProgressListener, which is the listener left on the player.
     */
    class BufferingListener implements MediaPlayer.EventListener{

        @Override
        public void onEvent(MediaPlayer.Event event) {
            switch (event.type) {
                case MediaPlayer.Event.Buffering:
                    // Playback pauses on every buffering event and resumes only at 100%, e.g. 40%
                    // shows the loader and keeps playback paused; the play and pause buttons are
                    // not changed.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    if (event.getBuffering() < 100) {
                        showLoading();
                    } else
                    {
                        hideLoading();
                        mediaPlayer.play();
                    }
                    break;
                // The activity stays open after an error; only playback stops and a long toast is
                // shown.
                case MediaPlayer.Event.EncounteredError:
                    mediaPlayer.stop();
                    hideLoading();
                    Toast.makeText(VodVlcActivity.this, "Play error！", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // With no player, back does nothing, since the super implementation is never called.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            finish();
        }

    }
}
