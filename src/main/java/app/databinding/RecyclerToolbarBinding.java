/*
 * Abstract binding for the product review list screen, exposing a RecyclerView and a Toolbar with
 * no data variable. inflate uses activity_product_detail_review_list through DataBindingUtil, and
 * bind attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int variantIndex = 0;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters named dataBindingComponent and appBarLayout are the list and the toolbar.
     */
    public RecyclerToolbarBinding(Object bindingComponent, View root, RecyclerView dataBindingComponent, Toolbar appBarLayout) {
        // No local observable field slots are reserved.
        super(bindingComponent, root, 0);
        this.list = dataBindingComponent;
        this.toolbar = appBarLayout;
    }

    public abstract void updateUi();

    public static RecyclerToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the screen's root view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.activity_product_detail_review_list, root, attachToRoot);
    }

    public static RecyclerToolbarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
