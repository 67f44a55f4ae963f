/*
 * Shows trending titles in a vertical grid and opens a movie or series detail screen when one is
 * tapped. The view model comes from the injected factory in getViewModel, which is the only place
 * viewModel is assigned, so it must have run before onCreate reaches setNavigator. onCreate starts
 * the request before setUp attaches the adapter. This order is safe because LiveData keeps its
 * latest list and hands it to an observer when it subscribes, so a result that lands first is not
 * lost.
 */
package com.britetro.tigerott.ui.trends;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.TrendsAdapter;
import com.britetro.tigerott.data.model.TrendItem;
import com.britetro.tigerott.databinding.ActivityTrendsBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.utils.GridLayoutManager;
import com.britetro.tigerott.utils.ScreenUtils;

import javax.inject.Inject;

public class TrendsActivity extends BaseActivity<ActivityTrendsBinding, TrendsViewModel>
        implements TrendsAdapter.OnTrendClickListener {

    /**
     * Key under which onTrendClick passes the tapped item's id to the detail screen.
     */
    public static final String EXTRA_ID = "id";

    @Inject
    ViewModelProviderFactory factory;

    /**
     * Taken from the base class in onCreate; setUp reads rvTrends from it, so it must be set
     * before setUp runs.
     */
    private ActivityTrendsBinding binding;
    private TrendsViewModel viewModel;
    private TrendsAdapter trendsAdapter;

    @Override
    public TrendsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(TrendsViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trends;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        viewModel.loadTrends();
        setUp();
    }

    private void setUp() {
        trendsAdapter = new TrendsAdapter(this, this);
        binding.rvTrends.setAdapter(trendsAdapter);
        // The column count comes from ScreenUtils for the current screen. setHasFixedSize tells
        // RecyclerView that changes to the list never change the RecyclerView's own size.
        binding.rvTrends.setLayoutManager(
                new GridLayoutManager(this, ScreenUtils.getColumnCount(this), RecyclerView.VERTICAL, false));
        binding.rvTrends.setHasFixedSize(true);
        // Each new list is handed whole to the adapter, which then serves getItem for clicks.
        viewModel.getTrends().observe(this, trendsAdapter::setTrends);
    }

    @Override
    public void onTrendClick(View v, int position) {
        TrendItem trendItem = trendsAdapter.getItem(position);
        // Only the exact type string "movie" opens the movie screen. Every other value, such as
        // "series" or an empty string, goes to the series screen.
        Intent intent = trendItem.getType().equals("movie")
                ? new Intent(this, MovieInfoActivity.class)
                : new Intent(this, SeriesInfoActivity.class);
        intent.putExtra(EXTRA_ID, trendItem.getId());
        // v is the tapped item view, so findViewById finds that item's own poster. It is paired
        // with the shared transition name for the scene animation.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                v.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }
}
