/*
 * Names the views of the followed-artist product row and the item model they show, and
 * DataBindingUtil builds the concrete subclass on inflate or bind. The base is built with zero
 * observed fields, so the row is redrawn when a new model is set, not when values inside the model
 * change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.favorite.artist.FavoriteArtistProductItemViewModel;

/**
 * Binding of layout_favorite_following_artists_product_list_item: a product image, two small icons, a title and a description.
 */
public abstract class IconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;

    /**
     * getViewModel returns this field as is, which is null before any model is set.
     */
    protected FavoriteArtistProductItemViewModel mViewModel;

    protected IconBinding(Object bindingComponent, View root, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatTextView text1, AppCompatTextView text2) {
        super(bindingComponent, root, 0);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.text1 = text1;
        this.text2 = text2;
    }

    /** Sets the item shown and schedules a rebind. */
    public abstract void setViewModel(@Nullable FavoriteArtistProductItemViewModel viewModel);

    @Nullable
    public FavoriteArtistProductItemViewModel getViewModel() {
        return mViewModel;
    }

    public static IconBinding inflate(LayoutInflater inflater) {
        // Builds the row with no parent and not attached, so the caller adds the root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row root is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_favorite_following_artists_product_list_item, root, attachToRoot);
    }

    public static IconBinding bind(View view) {
        // Works on a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
