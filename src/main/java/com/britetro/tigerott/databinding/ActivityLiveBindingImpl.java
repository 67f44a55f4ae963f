/*
 * Connects the live layout's seventeen id-bearing views to ActivityLiveBinding and keeps the
 * pending-rebind state the runtime checks. A static table assigns each view id a slot. A single
 * mapBindings walk fills an array with those slots, and the private constructor forwards them to
 * the base class in field order. mDirtyFlags is shared between invalidateAll, hasPendingBindings
 * and executeBindings, always under synchronized(this).
 */
package com.britetro.tigerott.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;

/**
 * Concrete binding for activity_live. Nothing here reads the view model, so it only tracks
 * pending state.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique. A new id needs the next free slot and a larger count at the
        // mapBindings call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.menu_layout, 2);
        sViewsWithIds.put(R.id.channel_search_view, 3);
        sViewsWithIds.put(R.id.rv_packages, 4);
        sViewsWithIds.put(R.id.rv_channels, 5);
        sViewsWithIds.put(R.id.tools_layout, 6);
        sViewsWithIds.put(R.id.btn_sync, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.track_selector, 9);
        sViewsWithIds.put(R.id.aspect_ratio, 10);
        sViewsWithIds.put(R.id.channel_details_layout, 11);
        sViewsWithIds.put(R.id.channel_number, 12);
        sViewsWithIds.put(R.id.channel_name, 13);
        sViewsWithIds.put(R.id.channel_group, 14);
        sViewsWithIds.put(R.id.epg_now, 15);
        sViewsWithIds.put(R.id.epg_next, 16);
        sViewsWithIds.put(R.id.input_key, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the ids at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order and slot order differ. For example, aspectRatio, the first argument, reads
        // bindings[10] where aspect_ratio sits, and playerView reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        // The root here is a FrameLayout, unlike the other screens. This cast must match the
        // layout's root element, or construction throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2L. Either way, the binding reports pending
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. requestRebind defers executeBindings to a later
                // frame.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel returns true. A non-null value of the wrong type for it throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britetro.tigerott.ui.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.live.LiveViewModel ViewModel) {
        // Stores the reference only. No view reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing observed can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind only clears the flags and leaves every view untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
