package com.britetro.tigerott.ui.youtube;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.ActivityYoutubePlayerBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Plays a title's trailer. The extra "trailer_link" holds either a bare video id or a full link
 * (watch?v=, youtu.be/ or embed/); the video's embed page is loaded in a WebView and starts on
 * its own.
 */
public class YouTubePlayerActivity extends BaseActivity<ActivityYoutubePlayerBinding, YouTubePlayerViewModel> {

    /**
     * The id follows "v=", "youtu.be/" or "embed/" and ends at the next '&', '?', '#' or '/'.
     */
    private static final Pattern VIDEO_ID_IN_LINK =
            Pattern.compile("(?:[?&]v=|youtu\\.be/|embed/)([^&?#/]+)");

    private static final String EMBED_URL = "https://www.youtube.com/embed/%s?autoplay=1";

    @Inject
    ViewModelProviderFactory factory;

    private ActivityYoutubePlayerBinding binding;

    @Override
    public YouTubePlayerViewModel getViewModel() {
        return new ViewModelProvider(this, factory).get(YouTubePlayerViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        String trailer = getIntent().getStringExtra(MovieInfoActivity.EXTRA_TRAILER_LINK);
        setUp(String.format(EMBED_URL, videoId(trailer)));
    }

    private void setUp(String url) {
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Autoplay in the embed page is blocked unless media may start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Links followed by the page stay inside this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * A link gives the id found after its marker, e.g. "https://youtu.be/abc123?t=5" gives
     * "abc123"; anything else is taken as the id itself.
     */
    static String videoId(String trailer) {
        String value = trailer.trim();
        Matcher matcher = VIDEO_ID_IN_LINK.matcher(value);
        return matcher.find() ? matcher.group(1) : value;
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView stops the trailer's sound when the screen is left.
        binding.webView.destroy();
        super.onDestroy();
    }
}
