/*
 * Abstract base for the home related-products layout binding, holding an icon, a RecyclerView, a
 * title and the RelatedProductGroupItem passed to setViewModel. The generated subclass implements
 * the setter, and inflate or bind create and return it through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import app.home.related.RelatedProductGroupItem;

public abstract class IconListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;
    public RelatedProductGroupItem viewModel;

    public IconListBinding(Object bindingComponent, View root, final AppCompatImageView iconImage,
            final RecyclerView itemList, final AppCompatTextView titleText) {
        // Reserves no observable slots for the subclass.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setViewModel(RelatedProductGroupItem viewModel);

    public static IconListBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving placement of the root view to the caller.
        return inflate(inflater, null, false);
    }

    public static IconListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast by inference to IconListBinding, so it must be the binding generated
        // for layout_home_related.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_related, root, attachToRoot);
    }

    public static IconListBinding bind(View view) {
        // Used for a view already inflated from layout_home_related.
        return DataBindingUtil.bind(view);
    }
}
