// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-adapters), written from the generated bindings' calls.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/** The CompoundButton listener adapter of two-way "checked" bindings. */
public class CompoundButtonBindingAdapter {
    /**
     * Sets the checked-change listener; with attrChange, each change also calls
     * attrChange.onChange() so the binding writes the new state back.
     */
    public static void setListeners(CompoundButton view, final OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
