/*
 * Base binding of layout_home_time_sale_product. DataBindingUtil inflates or binds the layout and
 * returns the generated subclass, which passes the four views into the protected constructor and
 * implements setViewModel. The subclass keeps the SectionItem in mViewModel, and getViewModel
 * reads it back. Every view field is final, so one binding stays tied to one inflated view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import home.section2.SectionItem;

/**
 * Binding of layout_home_time_sale_product: a home section with its header and the list of its items.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat header;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout container;

    /**
     * Null until the subclass's setViewModel stores an item; getViewModel returns this field
     * unchanged.
     */
    protected SectionItem mViewModel;

    protected ListBinding(Object bindingComponent, View root, RecyclerView recyclerView, LinearLayoutCompat header, AppCompatTextView titleText, FrameLayout container) {
        // The 1 makes ViewDataBinding keep one slot for an observable local field that the
        // subclass can register.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.header = header;
        this.titleText = titleText;
        this.container = container;
    }

    /** Sets the item shown and schedules a rebind. */
    public abstract void setViewModel(@Nullable SectionItem viewModel);

    @Nullable
    public SectionItem getViewModel() {
        return mViewModel;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a container itself.
        return inflate(inflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_time_sale_product, root, attachToRoot);
    }

    public static ListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
