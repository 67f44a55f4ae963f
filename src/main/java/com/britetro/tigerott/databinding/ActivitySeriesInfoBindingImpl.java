/*
 * Concrete binding for the series-info layout. It resolves every id'd view through
 * ViewDataBinding.mapBindings, casts each slot to its declared type and hands them to the
 * superclass constructor. mapBindings fills a 25-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 24 are the ids listed in sViewsWithIds. A single dirty-flag word, read and
 * written under the instance lock, tracks pending work across invalidateAll, hasPendingBindings
 * and executeBindings. executeBindings applies no values to views and only clears that word.
 */
package com.britetro.tigerott.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;

public class ActivitySeriesInfoBindingImpl extends ActivitySeriesInfoBinding {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * 1 to 24 and the count passed to mapBindings is 25. A new view needs a new slot here, a
     * larger count and a matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.movie_image_card, 3);
        sViewsWithIds.put(R.id.iv_poster, 4);
        sViewsWithIds.put(R.id.md_fav_btn, 5);
        sViewsWithIds.put(R.id.md_trailer_btn, 6);
        sViewsWithIds.put(R.id.episodes, 7);
        sViewsWithIds.put(R.id.seasons_list, 8);
        sViewsWithIds.put(R.id.episodes_list, 9);
        sViewsWithIds.put(R.id.md_movie_name, 10);
        sViewsWithIds.put(R.id.md_movie_year, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.md_movie_rating, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.md_movie_genre, 15);
        sViewsWithIds.put(R.id.linearLayout5, 16);
        sViewsWithIds.put(R.id.md_movie_director, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.md_movie_cast, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.md_movie_plot, 21);
        sViewsWithIds.put(R.id.guideline3, 22);
        sViewsWithIds.put(R.id.guideline2, 23);
        sViewsWithIds.put(R.id.loading_layout, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * bindingComponent may be null. mapBindings walks the tree under root once, placing each view
     * whose id is listed into its slot.
     */
    public ActivitySeriesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: backgroundImage is slot 2
     * and frameLayout is slot 1. A wrong index throws ClassCastException, or silently binds the
     * wrong view when two slots share a type. The 0 is the number of observed local fields.
     */
    private ActivitySeriesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ListView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        // The root ConstraintLayout from slot 0 is kept privately; the superclass has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on root
        // so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the word is 0x2L right after construction, so this returns true, and it
            // is 0 after executeBindings, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false to tell the caller
        // the variable is not in this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a SeriesInfoViewModel; null
            // passes through and clears the model.
            setViewModel((com.britetro.tigerott.ui.series_info.SeriesInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.series_info.SeriesInfoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view values to write, clearing the word makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
