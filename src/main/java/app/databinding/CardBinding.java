/*
 * Wraps the layout_home_idol_product_item layout as a binding with four final view references.
 * DataBindingUtil builds it either by inflating that layout or from a view already inflated, and
 * the item goes in through setItem, which a concrete subclass implements.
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

import app.selnoro.SelnoRoItemViewModel;

/**
 * Base binding for a product card: root, thumbnail, title and subtitle, fed by an
 * SelnoRoItemViewModel item.
 */
public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Public and not final; it stays null until an item is set.
     */
    public SelnoRoItemViewModel item;

    public CardBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView thumbnailImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {

        // Reserves three observable slots in the base class for registrations made while binding.
        super(bindingComponent, view, 3);
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(SelnoRoItemViewModel itemVar);

    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is an unchecked generic cast, so a layout whose binding class differs fails
        // with ClassCastException at this return.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_idol_product_item, root, attachToRoot);
    }

    public static CardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
