/*
 * Stand-in for androidx.databinding.DataBinderMapper of the DataBinding runtime (not served by the
 * registry here): what a generated mapper answers, the binding for a layout id.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for the layout rooted at view, or null when layoutId is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
