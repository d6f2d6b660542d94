package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cart.price.CartPriceItem;

/**
 * Binds one CartPriceItem to three text views.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView titleText;
    public CartPriceItem summary;

    public TripleTextBinding(Object bindingComponent, View root, final AppCompatTextView titleText,
            final AppCompatTextView subtitleText, final AppCompatTextView countText) {
        // No observable slots are reserved, so changes inside summary reach the views only when
        // setSummary is called again.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public abstract void setSummary(CartPriceItem summary);
}
