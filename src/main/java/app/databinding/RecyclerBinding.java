/*
 * Base binding of layout_home_featured. DataBindingUtil returns the generated subclass, which
 * passes the RecyclerView and the text view into the constructor and implements setViewModel. With
 * zero observable slots, this binding tracks no observable inside the FeaturedItemModel, so the
 * views change only when the subclass rebinds after setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.home.featured.FeaturedItemModel;

/**
 * Binding for a home section with a title and a RecyclerView, bound from a FeaturedItemModel.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    protected FeaturedItemModel viewModel;

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView emptyText) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public FeaturedItemModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(FeaturedItemModel viewModel);

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true adds the root to the given parent; false only borrows the parent's layout
     * params.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_featured, root, attachToRoot);
    }

    public static RecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
