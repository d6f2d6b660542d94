/*
 * Abstract base for the cart estimate-price layout binding, with three text views and the
 * CartPriceItem set through setSummary. Instances come from inflate or bind through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cart.price.CartPriceItem;

public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView titleText;
    public CartPriceItem summary;

    /**
     * Parameters come as titleText, subtitleText, countText, which differs from the field
     * declaration order, so callers must follow the signature.
     */
    public TripleTextBinding(Object bindingComponent, View root, final AppCompatTextView titleText,
            final AppCompatTextView subtitleText, final AppCompatTextView countText) {
        // Reserves no observable slots for the subclass.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public abstract void setSummary(CartPriceItem summary);

    public static TripleTextBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generated binding for layout_cart_estimate_price must extend this class for the
        // inferred cast to hold.
        return DataBindingUtil.inflate(inflater, R.layout.layout_cart_estimate_price, root, attachToRoot);
    }

    public static TripleTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
