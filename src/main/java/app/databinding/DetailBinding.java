/*
 * Gives typed access to the layout_checkout_coupon_item views: eight text views and one image,
 * each held as a final field set once in the constructor. A ZenmeZaItemViewModel reaches the views
 * only through the abstract setItem, while the static methods create the binding by inflating the
 * layout or by binding a view inflated elsewhere.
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

import app.coupon.checkout.ZenmeZaItemViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView totalText;

    public ZenmeZaItemViewModel item;

    /**
     * Eight of these parameters share the AppCompatTextView type, so passing two in the wrong
     * order still compiles and silently swaps which view each field names.
     */
    public DetailBinding(Object bindingComponent, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView priceText, AppCompatTextView countText, AppCompatImageView thumbnailImage, AppCompatTextView noteText, AppCompatTextView totalText) {
        // One observable slot is reserved in the base class.
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.countText = countText;
        this.thumbnailImage = thumbnailImage;
        this.noteText = noteText;
        this.totalText = totalText;
    }

    public abstract void setItem(ZenmeZaItemViewModel itemVar);

    public static DetailBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_coupon_item, root, attachToRoot);
    }

    public static DetailBinding bind(View view) {
        // Fails with ClassCastException here if the view's layout maps to a different binding
        // class.
        return DataBindingUtil.bind(view);
    }
}
