package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds a single ChipGroup, with no variables and no observable fields.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;

    public ChipGroupBinding(
            Object _bindingComponent,
            View _root,
            ChipGroup chipGroup
    ) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
    }
}
