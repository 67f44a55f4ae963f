/*
 * Stand-in for androidx.databinding.ViewDataBinding of the DataBinding runtime (not served by the
 * registry here): the base of the generated bindings. It collects the views of an inflated layout
 * into the bindings array (mapBindings), keeps the binding on its root view, runs the pending
 * bindings now (executePendingBindings) or on the root's next turn of the main looper
 * (requestRebind). The bindings here observe no fields (their local field count is 0), so
 * nothing registers on an Observable.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewDataBinding {

    private final View mRoot;

    /** True from requestRebind until the posted rebind runs; guarded by this. */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Sets the value of the layout variable with the given BR id; false when the layout has no
     * such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Would react to a change of an observed field; the bindings here observe none.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending bindings now, on the calling (UI) thread.
     */
    public void executePendingBindings() {
        if (!hasPendingBindings()) {
            return;
        }
        executeBindings();
    }

    /**
     * Schedules executePendingBindings through the root view's post(): on the main looper once the
     * root is attached to a window. At most one rebind is pending at a time.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /**
     * Stores this binding as the root view's tag (the layout tag was cleared by the caller).
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Collects the views of the layout rooted at root: the root at index 0, and a view whose id
     * is in viewsWithIds at the index mapped to it. The first view found for an index keeps it.
     * No layout here includes another binding layout, so includes is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            if (viewsWithIds != null && view.getId() > 0) {
                int index = viewsWithIds.get(view.getId(), -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
            if (view instanceof ViewGroup) {
                mapChildren((ViewGroup) view, bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The layouts a binding includes; the generated bindings here pass none (null).
     */
    protected static class IncludedLayouts {
    }
}
