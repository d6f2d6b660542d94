/*
 * Binds the layout_sort_filter layout, with its root, icon and title, to two independent
 * variables: a SortItemsModel item and a query string. Each variable is set through its own
 * abstract setter, and the static helpers obtain the binding through DataBindingUtil.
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

import app.sortlist.SortItemsModel;

public abstract class SearchFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    public SortItemsModel item;

    /**
     * Kept apart from item; either one may be null while the other is set.
     */
    public String query;

    public SearchFilterBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView titleText) {
        // Reserves one observable slot in the base class.
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setQuery(String queryVar);

    public abstract void setItem(SortItemsModel itemVar);

    public static SearchFilterBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SearchFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sort_filter, root, attachToRoot);
    }

    public static SearchFilterBinding bind(View view) {
        // Throws ClassCastException here if the view belongs to another binding class.
        return DataBindingUtil.bind(view);
    }
}
