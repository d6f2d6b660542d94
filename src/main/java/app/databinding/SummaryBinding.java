/*
 * Base binding of layout_product_list_item. DataBindingUtil inflates or binds the layout and
 * returns the generated subclass, which passes the icon and six text views into the constructor
 * and implements setViewModel. The model is kept in the protected viewModel field, which
 * getViewModel returns. The one observed slot lets the subclass track a single observable value
 * and refresh the card when it changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;

/**
 * Binding for a product card: the thumbnail and six texts, bound from a ProductListItemViewModel.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    /**
     * AppCompatImageView for the thumbnail; no image is loaded by this class.
     */
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The six texts are numbered rather than named, so which value each one shows is set only in
     * the subclass's bindings.
     */
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    /**
     * Null until setViewModel runs; a card recycled in a list gets a new model through another
     * setViewModel call.
     */
    protected ProductListItemViewModel viewModel;

    public SummaryBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AppCompatTextView textView5, AppCompatTextView textView6) {
        // One observed local field: 0 the favorite state.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public ProductListItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductListItemViewModel viewModel);

    public static SummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, as a list adapter needs.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_list_item, root, attachToRoot);
    }

    public static SummaryBinding bind(View view) {
        // Binds a view already inflated from layout_product_list_item, as when a recycled view is
        // reused.
        return DataBindingUtil.bind(view);
    }
}
