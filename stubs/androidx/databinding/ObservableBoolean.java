/*
 * Stand-in for androidx.databinding.ObservableBoolean of the DataBinding runtime (not served by the
 * registry here): holds one boolean and notifies its callbacks when it changes.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
