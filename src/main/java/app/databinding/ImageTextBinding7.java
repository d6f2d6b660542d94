/*
 * Declares the abstract binding for the cart artist layout, holding an image view, a title view
 * and an artist item view model that a concrete subclass binds through setViewModel. The inflate
 * overloads and bind go through DataBindingUtil, so callers receive the generated subclass for
 * R.layout.layout_cart_artist.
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

import cart.artist.CartArtistItemViewModel;

public abstract class ImageTextBinding7 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;
    public CartArtistItemViewModel viewModel;

    public ImageTextBinding7(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Zero here means no observable field slots are reserved for this layout.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(CartArtistItemViewModel viewModel);

    public static ImageTextBinding7 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving attachment of the returned root
        // to the caller.
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_cart_artist, root, attachToRoot);
    }

    public static ImageTextBinding7 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
