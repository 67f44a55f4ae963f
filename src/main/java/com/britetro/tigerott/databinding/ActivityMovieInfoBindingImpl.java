/*
 * Concrete binding for the movie info layout. The public constructor walks the inflated tree once
 * through mapBindings, placing each view whose id is in the static table at that table's slot in a
 * 25-entry array, then casts the slots into the parent's final fields. A single mDirtyFlags value,
 * guarded by the binding's own lock, records whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it. The view model is only stored, and
 * executeBindings writes to no view.
 */
package com.britetro.tigerott.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;

public class ActivityMovieInfoBindingImpl extends ActivityMovieInfoBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots, starting at 1 because slot 0 holds the root; for example,
        // R.id.md_movie_name goes to slot 8, and the private constructor turns bindings[8] into
        // mdMovieName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.movie_image_card, 3);
        sViewsWithIds.put(R.id.iv_poster, 4);
        sViewsWithIds.put(R.id.md_play_btn, 5);
        sViewsWithIds.put(R.id.md_fav_btn, 6);
        sViewsWithIds.put(R.id.md_trailer_btn, 7);
        sViewsWithIds.put(R.id.md_movie_name, 8);
        sViewsWithIds.put(R.id.md_movie_age, 9);
        sViewsWithIds.put(R.id.view, 10);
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
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMovieInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the 24 mapped ids plus the root slot, so it must exceed the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMovieInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the parent tracks no observables, and each cast reads the slot
        // the id table assigned, such as guideline2 from slot 23.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that this step does not erase the binding
        // reference setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty comes last, after all fields are assigned, so the first
        // scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flags with a single nonzero value; any nonzero value keeps
     * hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings, and there
     * are no child bindings to ask.
     */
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
        // Only BR.viewModel sets the view model, and a value of another type throws ClassCastException.
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.britetro.tigerott.ui.movie_info.MovieInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no flag and requests no rebind, so the views do not
     * change.
     */
    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.movie_info.MovieInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero local fields registered, no observable change reaches this method, and it always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock and updates no view, so a rebind completes with
     * nothing written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
