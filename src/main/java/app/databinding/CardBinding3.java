/*
 * Inflates layout_message_received_product_card and exposes its two icons, its container and its
 * label through typed fields. DataBindingUtil does the inflating and binding, and a concrete
 * subclass supplies setItem to push a RequestItemViewModel into those views.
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

import requestitem.RequestItemViewModel;

public abstract class CardBinding3 extends ViewDataBinding {

    /**
     * Holds the bound view model. setItem is abstract here, so writing this field and rebinding
     * the views both happen in the subclass.
     */
    public RequestItemViewModel item;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView label;

    public CardBinding3(Object bindingComponent, View root
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , ConstraintLayout container
        , AppCompatTextView label
    ) {
        // The final 0 reserves no observable field slots, so this binding watches nothing by
        // itself and changes reach the views only through setItem.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.label = label;
    }

    public abstract void setItem(RequestItemViewModel item);

    public static CardBinding3 inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the card comes back detached and the
        // caller must add its root view to a container.
        return inflate(inflater, null, false);
    }

    public static CardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_received_product_card, root, attachToRoot);
    }

    /**
     * DataBindingUtil.bind returns the binding already tagged on the view when there is one, and
     * otherwise creates one for the view's layout.
     */
    public static CardBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
