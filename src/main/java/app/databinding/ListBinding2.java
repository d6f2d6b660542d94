/*
 * Abstract binding for the category chip list: a LinearLayoutCompat container wrapping a
 * RecyclerView, driven by a CategoryChipListViewModel that a subclass applies in setViewModel.
 * inflate uses layout_category_chip_list through DataBindingUtil, and bind attaches to a view
 * already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category.chip.CategoryChipListViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public CategoryChipListViewModel viewModel;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView list;

    /**
     * The parameters named progressBar and progressBar2 are the container and the list, in that
     * order.
     */
    public ListBinding2(Object bindingComponent, View root, LinearLayoutCompat progressBar,
            RecyclerView progressBar2) {
        // Reserves one local observable field slot for the subclass.
        super(bindingComponent, root, 1);
        this.container = progressBar;
        this.list = progressBar2;
    }

    public abstract void setViewModel(CategoryChipListViewModel itemViewModel);

    public static ListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_category_chip_list, root, attachToRoot);
    }

    public static ListBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
