package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sortlist.SortItemsModel;

/**
 * A sort-list row: the item's icon and name, and the search query. AddressItemBindingImpl
 * implements it.
 */
public abstract class AddressItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    public SortItemsModel item;

    public String query;

    protected AddressItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView iconImage, AppCompatTextView titleText) {
        // One observable slot: the item's name.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setItem(SortItemsModel item);

    public abstract void setQuery(String query);
}
