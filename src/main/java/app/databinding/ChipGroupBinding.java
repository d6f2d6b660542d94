/*
 * Binding base for layout_category_menu exposing its ChipGroup; with no variables and no tracked
 * fields it only maps the view, and creation goes through the DataBindingUtil helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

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

    public static ChipGroupBinding inflate(LayoutInflater inflater) {
        // Creates an unattached copy of the layout; the caller places the root view.
        return inflate(inflater, null, false);
    }

    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_category_menu, root, attachToRoot);
    }

    /**
     * The view passed in must be the root of a layout_category_menu inflation for the returned
     * type to match.
     */
    public static ChipGroupBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
