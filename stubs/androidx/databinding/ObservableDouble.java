/*
 * Unlike the library class, this stub is not Parcelable, and mValue is public.
 */
package androidx.databinding;

import java.io.Serializable;

/** Stand-in for the runtime's ObservableDouble. */
public class ObservableDouble extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    public double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public ObservableDouble(Observable... dependencies) {
        super(dependencies);
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
