/*
 * Declares the abstract binding for the checkout product item layout, which holds an icon, a
 * container, a nested recycler view and five text views, along with an order item view model. A
 * concrete subclass fills the views in setViewModel. The static inflate and bind helpers return
 * that subclass through DataBindingUtil, so callers never construct it directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item3.OrderItemViewModel;

public abstract class ListHeaderBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A list nested inside this item; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView statusView;
    public OrderItemViewModel viewModel;

    public ListHeaderBinding3(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        // Zero observable slots: nothing in this layout is tracked through updateRegistration.
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
        this.descriptionView = appCompatTextView2;
        this.priceView = appCompatTextView3;
        this.dateView = appCompatTextView4;
        this.statusView = appCompatTextView5;
    }

    public abstract void setViewModel(OrderItemViewModel viewModel);

    public static ListHeaderBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root immediately; with false it is
        // only sized against root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_product_item, root, attachToRoot);
    }

    public static ListHeaderBinding3 bind(View view) {
        // DataBindingUtil.bind returns the binding already tagged on the view if there is one,
        // otherwise it creates it.
        return DataBindingUtil.bind(view);
    }
}
