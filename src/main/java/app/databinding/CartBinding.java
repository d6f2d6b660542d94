/*
 * Abstract binding for the cart screen that holds its toolbar, list, text labels, layout sections
 * and two included sub-bindings (an empty state and a summary block), plus a CartViewModel
 * variable. A subclass implements setViewModel to apply the variable to the views. The static
 * inflate overloads build an instance from the activity_cart layout through DataBindingUtil, and
 * bind attaches to a view already inflated from it. The constructor only stores the views it is
 * given, so callers must keep the exact argument order.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.cart.viewmodel.CartViewModel;

public abstract class CartBinding extends ViewDataBinding {

    public static final int variantIndex = 0;
    public CartViewModel viewModel;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView countLabel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmptyResultBinding emptyState;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView deliveryLabel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PrimitiveValuesBinding summary;

    @NonNull
    public final AppCompatTextView totalLabel;

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    public CartBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView icon, AppCompatTextView title, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            EmptyResultBinding emptyResultBinding, PrimitiveValuesBinding includedLayout,
            RecyclerView list, AppCompatTextView numberLabel, ConstraintLayout bottomLayout,
            Toolbar toolbarBinding, AppCompatTextView amountLabel, AppCompatTextView priceLabel,
            AppCompatTextView jibunAddressText) {
        // Reserves 14 local observable field slots, which the subclass uses to watch values in the
        // cart model.
        super(bindingComponent, root, 14);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        // Both included layouts come in as their own bindings, so their views are reached through
        // emptyState and summary rather than directly.
        this.emptyState = emptyResultBinding;
        this.summary = includedLayout;
        this.list = list;
        this.countLabel = numberLabel;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbarBinding;
        // Fields and parameters cross over here: amountLabel becomes priceLabel, and the parameter
        // named priceLabel becomes totalLabel.
        this.priceLabel = amountLabel;
        this.totalLabel = priceLabel;
        this.deliveryLabel = jibunAddressText;
    }

    public abstract void setViewModel(CartViewModel viewModel);

    public static CartBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for activity_cart; with
        // attachToRoot true, the inflated view is added to root immediately.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cart, root, attachToRoot);
    }

    public static CartBinding bind(View view) {
        // Returns the binding already tied to view if there is one, otherwise creates one; view
        // must be the root of an activity_cart layout.
        return DataBindingUtil.bind(view);
    }
}
