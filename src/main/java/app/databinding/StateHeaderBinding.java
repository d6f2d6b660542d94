package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.productitem.ProductItemViewModel;

public abstract class StateHeaderBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding headerLayout;
    public ProductItemViewModel state;

    public StateHeaderBinding(Object bindingComponent, View root, final HeaderBinding headerLayout) {
        // One observable slot, id 0. headerLayout is an included binding, not a view.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
    }

    public abstract void setState(ProductItemViewModel state);
}
