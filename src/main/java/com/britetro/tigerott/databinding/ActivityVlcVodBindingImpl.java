/*
 * Concrete binding for the VLC video layout. Only two ids are listed, video_layout and loading, so
 * mapBindings fills a 3-slot array with the root in slot 0. The root is exposed through the
 * superclass field playerRoot rather than a private root field. The dirty word follows the same
 * cycle as the other bindings: 0x2L after invalidateAll, pending while nonzero, and 0 after
 * executeBindings, which applies nothing to views.
 */
package com.britetro.tigerott.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;

public class ActivityVlcVodBindingImpl extends ActivityVlcVodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is video_layout and slot 2 is loading; slot 0 is the root, which gives the count
        // of 3.
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public ActivityVlcVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVlcVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 becomes playerRoot, and the ProgressBar (slot 2)
        // precedes the video layout (slot 1) to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (org.videolan.libvlc.util.VLCVideoLayout) bindings[1]
            );
        // Clears the root's tag through playerRoot before setRootTag records this binding on root.
        this.playerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks the binding as pending for hasPendingBindings.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not a VodVlcViewModel; null
            // is stored as is.
            setViewModel((com.britetro.tigerott.ui.vod_vlc.VodVlcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.vod_vlc.VodVlcViewModel ViewModel) {
        // Stores the reference only, with no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the word; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
