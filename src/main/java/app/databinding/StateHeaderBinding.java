/*
 * Abstract base for the daily-discover product item layout binding, holding a nested
 * SummaryBinding and the ProductItemViewModel set through setState. inflate and bind obtain the
 * binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.productitem.ProductItemViewModel;

public abstract class StateHeaderBinding extends ViewDataBinding {
    /**
     * A nested binding, so the views of that part of the layout are reached through it.
     */
    @NonNull
    public final SummaryBinding headerLayout;
    public ProductItemViewModel state;

    public StateHeaderBinding(Object bindingComponent, View root, final SummaryBinding headerLayout) {
        // Reserves one observable slot for the subclass's registrations.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
    }

    public abstract void setState(ProductItemViewModel state);

    public static StateHeaderBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root view.
        return inflate(inflater, null, false);
    }

    public static StateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inferred cast needs the generated binding for
        // layout_home_daily_discover_product_item to extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_daily_discover_product_item, root, attachToRoot);
    }

    public static StateHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
