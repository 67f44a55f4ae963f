package com.britetro.tigerott.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britetro.tigerott.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the video, audio and text tracks of a player's track selector. Each track
 * type the current media offers gets its own list; OK writes the choices into the selector's
 * parameters, Cancel leaves them as they were.
 */
public final class TrackSelectionDialog extends DialogFragment {

    private static final int[] SUPPORTED_TRACK_TYPES =
            {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private static final int[] TRACK_TYPE_TITLES = {
            R.string.exo_track_selection_title_video,
            R.string.exo_track_selection_title_audio,
            R.string.exo_track_selection_title_text};

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * True when the selector's current media has tracks for at least one video, audio or text
     * renderer. Before any media is mapped there is nothing to show.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return false;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isSupportedTrackType(mappedTrackInfo.getRendererType(i))
                    && mappedTrackInfo.getTrackGroups(i).length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The listener is called whenever the dialog goes away, whether by OK, Cancel or back.
     */
    public static TrackSelectionDialog createForTrackSelector(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // No selections are passed: what is checked comes from the overrides given to each view.
        Tracks tracks = TrackSelectionUtil.buildTracks(
                mappedTrackInfo, new TrackSelection[mappedTrackInfo.getRendererCount()]);
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Indexed like SUPPORTED_TRACK_TYPES; a type without tracks keeps a null entry.
        final TrackSelectionView[] trackViews = new TrackSelectionView[SUPPORTED_TRACK_TYPES.length];
        for (int i = 0; i < SUPPORTED_TRACK_TYPES.length; i++) {
            List<Tracks.Group> groups = new ArrayList<>();
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() == SUPPORTED_TRACK_TYPES[i]) {
                    groups.add(group);
                }
            }
            if (groups.isEmpty()) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(TRACK_TYPE_TITLES[i]);
            content.addView(title);

            TrackSelectionView trackView = new TrackSelectionView(context);
            trackView.setShowDisableOption(true);
            trackView.setAllowMultipleOverrides(false);
            trackView.init(groups,
                    parameters.disabledTrackTypes.contains(SUPPORTED_TRACK_TYPES[i]),
                    TrackSelectionView.filterOverrides(parameters.overrides, groups, false),
                    /* trackFormatComparator= */ null,
                    /* listener= */ null);
            content.addView(trackView);
            trackViews[i] = trackView;
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        return new AlertDialog.Builder(context)
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applySelection(trackViews))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * For each type shown, the disabled flag and the overrides of the view replace the ones the
     * parameters held for that type.
     */
    private void applySelection(TrackSelectionView[] trackViews) {
        DefaultTrackSelector.Parameters.Builder builder = trackSelector.buildUponParameters();
        for (int i = 0; i < SUPPORTED_TRACK_TYPES.length; i++) {
            TrackSelectionView trackView = trackViews[i];
            if (trackView == null) {
                continue;
            }
            builder.setTrackTypeDisabled(SUPPORTED_TRACK_TYPES[i], trackView.getIsDisabled());
            builder.clearOverridesOfType(SUPPORTED_TRACK_TYPES[i]);
            for (TrackSelectionOverride override : trackView.getOverrides().values()) {
                builder.addOverride(override);
            }
        }
        trackSelector.setParameters(builder);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }

    private static boolean isSupportedTrackType(int trackType) {
        for (int supportedTrackType : SUPPORTED_TRACK_TYPES) {
            if (supportedTrackType == trackType) {
                return true;
            }
        }
        return false;
    }
}
