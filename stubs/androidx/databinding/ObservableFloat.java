/*
 * Unlike the library class, this stub is not Parcelable, and mValue is public.
 */
package androidx.databinding;

import java.io.Serializable;

/** Stand-in for the runtime's ObservableFloat. */
public class ObservableFloat extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    public float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public ObservableFloat(Observable... dependencies) {
        super(dependencies);
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
