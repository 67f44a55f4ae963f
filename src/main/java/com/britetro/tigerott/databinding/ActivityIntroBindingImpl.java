/*
 * Connects the activation layout's views to ActivityIntroBinding and tracks whether a rebind is
 * pending. One mapBindings pass, driven by the static id-to-slot table, fills a 10-entry array.
 * The private constructor passes those slots to the base class in its field order. mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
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
 * Concrete binding for activity_intro. The view model is stored but never applied to views.
 */
public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots begin at 1 because index 0 holds the root. Adding an id here also requires raising
        // the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.activation_layout, 2);
        sViewsWithIds.put(R.id.is_code_checkbox, 3);
        sViewsWithIds.put(R.id.code_edit_text, 4);
        sViewsWithIds.put(R.id.password_edit_text, 5);
        sViewsWithIds.put(R.id.show_pass_checkbox, 6);
        sViewsWithIds.put(R.id.activate_btn, 7);
        sViewsWithIds.put(R.id.activation_message, 8);
        sViewsWithIds.put(R.id.mac_address, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow field order while slots follow layout order. For example, activateBtn comes
     * first but reads bindings[7], where activate_btn was placed.
     */
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            );
        // mapBindings puts the root ConstraintLayout at index 0 even though it has no entry in the
        // id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag used to locate the root. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2L and schedules the first rebind, which
        // has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.viewModel. A value of the wrong type for that id fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britetro.tigerott.ui.intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britetro.tigerott.ui.intro.IntroViewModel ViewModel) {
        // Stores the reference only. No view reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from the view model; clearing the flags is all that happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
