// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-runtime), written from the generated bindings' calls.
package androidx.databinding;

/** An observable boolean: {@link #set} notifies the callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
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
