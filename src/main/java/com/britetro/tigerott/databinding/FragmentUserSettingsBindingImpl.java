/*
 * Implements the user settings binding. A static table gives each widget id a slot in the array
 * that mapBindings fills from the view tree, and the constructor passes those slots to the parent
 * as typed fields. Dirty flags, read and written under this object's lock, record whether a rebind
 * is pending. invalidateAll sets one bit and executeBindings clears it, writing nothing to any
 * widget in between.
 */
package com.britetro.tigerott.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsViewModel;

public class FragmentUserSettingsBindingImpl extends FragmentUserSettingsBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor, and slot 0 is kept
        // for the root view. For example, dohToggle maps to 8, and bindings[8] is then cast to
        // CheckBox for the dohToggle field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.old_password, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.confirm_password, 4);
        sViewsWithIds.put(R.id.save_password, 5);
        sViewsWithIds.put(R.id.advanced_title, 6);
        sViewsWithIds.put(R.id.runOnStart, 7);
        sViewsWithIds.put(R.id.dohToggle, 8);
        sViewsWithIds.put(R.id.restore_btn, 9);
        sViewsWithIds.put(R.id.reset_btn, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUserSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which fits
        // onFieldChange always returning false. Each cast throws ClassCastException if the layout
        // holds a different widget type under that id.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (CheckBox) bindings[8]
            , (ProgressBar) bindings[11]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (CheckBox) bindings[7]
            , (Button) bindings[5]
            );
        // The root tag is cleared here, and setRootTag then records this binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags synchronizes on this object, so a set here cannot interleave
        // with the check in hasPendingBindings or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, since the
            // constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null variable of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserSettingsViewModel ViewModel) {
        // Stores the model without setting a dirty flag or calling requestRebind, so this call
        // schedules nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
