/*
 * Names the chip container of one category chip and the item model it shows, and DataBindingUtil
 * builds the concrete subclass from layout_category_chip_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.category.chip.CategoryChipItemViewModel;

/**
 * Binding of layout_category_chip_item: a chip row whose look follows its item's selected state.
 */
public abstract class LinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat chipLayout;

    /**
     * getViewModel returns this as is, which is null before a model is set.
     */
    protected CategoryChipItemViewModel mViewModel;

    protected LinearBinding(Object bindingComponent, View root, LinearLayoutCompat chipLayout) {
        // One observed slot lets a change in one field of the model redraw the chip without
        // setting a new model.
        super(bindingComponent, root, 1);
        this.chipLayout = chipLayout;
    }

    /** Sets the item shown and schedules a rebind. */
    public abstract void setViewModel(@Nullable CategoryChipItemViewModel viewModel);

    @Nullable
    public CategoryChipItemViewModel getViewModel() {
        return mViewModel;
    }

    public static LinearBinding inflate(LayoutInflater inflater) {
        // Builds the chip detached from any parent.
        return inflate(inflater, null, false);
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_category_chip_item, root, attachToRoot);
    }

    public static LinearBinding bind(View view) {
        // Works on a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
