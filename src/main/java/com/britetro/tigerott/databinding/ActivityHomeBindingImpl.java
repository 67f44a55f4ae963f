/*
 * Connects the home layout's seventeen id-bearing views to ActivityHomeBinding and keeps the
 * rebind bookkeeping the data binding runtime calls into. A static id-to-slot table drives one
 * mapBindings pass over the root. The private constructor then hands the filled slots to the base
 * class in that class's field order. mDirtyFlags, read and written under synchronized(this), is
 * the only mutable state: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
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
 * Concrete binding for activity_home. No view is computed from the view model, so binding only
 * tracks pending state.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and start at 1, since slot 0 holds the root. A new id needs
        // the next free slot and a larger count at the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_valid, 1);
        sViewsWithIds.put(R.id.lil_live, 2);
        sViewsWithIds.put(R.id.lil_movies, 3);
        sViewsWithIds.put(R.id.lil_series, 4);
        sViewsWithIds.put(R.id.lil_movies_kids, 5);
        sViewsWithIds.put(R.id.lil_trends, 6);
        sViewsWithIds.put(R.id.lil_netflix, 7);
        sViewsWithIds.put(R.id.lil_shahid, 8);
        sViewsWithIds.put(R.id.lil_top_movies, 9);
        sViewsWithIds.put(R.id.lil_top_series, 10);
        sViewsWithIds.put(R.id.lil_settings, 11);
        sViewsWithIds.put(R.id.lil_notifications, 12);
        sViewsWithIds.put(R.id.notif_badge, 13);
        sViewsWithIds.put(R.id.lil_update_host, 14);
        sViewsWithIds.put(R.id.rv_latest_movies, 15);
        sViewsWithIds.put(R.id.rv_latest_series, 16);
        sViewsWithIds.put(R.id.loading_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the ids at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow layout order but the base arguments follow field order, so the indices jump.
     * For example, lilMoviesKids is the fourth argument and reads bindings[5], because
     * lil_movies_kids was put at slot 5.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // The root has no entry in the id table, yet mapBindings still places it at index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag mapBindings used to find the root. setRootTag then stores this
        // binding on the root so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x2L. In both cases a rebind stays pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind schedules
                // executeBindings for a later frame instead of running it here.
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
        // Only BR.viewModel is accepted, and any other id returns false untouched. A non-null
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britetro.tigerott.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.home.HomeViewModel ViewModel) {
        // Stores the reference only. No view reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observed field exists that could mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind. No view is updated, so executePendingBindings
            // only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
