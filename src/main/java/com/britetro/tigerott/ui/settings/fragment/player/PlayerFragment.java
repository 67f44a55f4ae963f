/*
 * Shows a player settings page with four spinners (live, movies, series, TV archive) that all list
 * the same single player entry. On every view creation it fills the spinners, selects that entry
 * in each, and saves player code 1 for all four categories through the view model's data manager.
 * The viewModel field is assigned only inside getViewModel, so getViewModel must run before
 * onViewCreated reaches applySelectionsAndListeners.
 */
package com.britetro.tigerott.ui.settings.fragment.player;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.FragmentPlayerBinding;
import com.britetro.tigerott.ui.base.BaseFragment;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerFragment extends BaseFragment<FragmentPlayerBinding, PlayerViewModel> {

    /**
     * Code saved for every category; spinner position 0 maps to it.
     */
    private static final int PLAYER_CODE_EXO = 1;
    private FragmentPlayerBinding binding;
    /**
     * One backing list shared by all four adapters; each setUpSpinners call appends one entry to
     * it.
     */
    private final List<String> players = new ArrayList<>();
    @Inject
    ViewModelProviderFactory factory;
    private PlayerViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public PlayerViewModel getViewModel() {
        // Caches the provider's instance in the field that the other methods read.
        viewModel = new ViewModelProvider(this, factory).get(PlayerViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        setUpSpinners();
    }

    private void setUpSpinners() {
        players.add("EXOPlayer");

        // Each spinner gets its own adapter over the shared list, using the spinner_item row
        // layout.
        binding.spinnerLive.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, players));
        binding.spinnerMovies.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, players));
        binding.spinnerSeries.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, players));
        binding.spinnerTvArchive.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, players));

        // Runs after the adapters are set, because setSelection(0) needs an item at position 0.
        applySelectionsAndListeners();
    }

    private void applySelectionsAndListeners() {
        // Force EXOPlayer
        binding.spinnerLive.setSelection(0);
        binding.spinnerMovies.setSelection(0);
        binding.spinnerSeries.setSelection(0);
        binding.spinnerTvArchive.setSelection(0);

        // These writes ignore any value stored earlier, so opening this page resets all four
        // preferences to code 1.
        viewModel.getDataManager().setPlayerLive(PLAYER_CODE_EXO);
        viewModel.getDataManager().setPlayerMovies(PLAYER_CODE_EXO);
        viewModel.getDataManager().setPlayerSeries(PLAYER_CODE_EXO);
        viewModel.getDataManager().setPlayerTvArchive(PLAYER_CODE_EXO);

        // Gives the live spinner initial focus for key navigation.
        binding.spinnerLive.requestFocus();
    }
}
