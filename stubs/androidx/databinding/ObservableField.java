/*
 * Stand-in for androidx.databinding.ObservableField of the DataBinding runtime (not served by the
 * registry here): holds one value and notifies its callbacks when a different value is set.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
