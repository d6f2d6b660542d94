/*
 * Binding base for the product list screen in activity_product_list: a category chip list and
 * category menu, three included bars, two SwipeRefreshLayouts, the product RecyclerView and an
 * empty-state view. All of it is driven by a ProductListViewModel passed through the abstract
 * setViewModel. The concrete subclass tracks eleven observable local fields, and inflate and bind
 * delegate to DataBindingUtil, which returns that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.product.list.view.CategoryChipList;
import com.calvidor.global.presentation.product.list.view.CategoryMenu;
import com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel;

public abstract class ProductListBinding2 extends ViewDataBinding {

    @NonNull
    public final CategoryChipList categoryChipList;

    /**
     * This and the next two fields are bindings of included layouts, each typed by the layout it
     * wraps.
     */
    @NonNull
    public final EmptyResultBinding filterBar;

    @NonNull
    public final SearchFilterBinding sortBar;

    @NonNull
    public final ToolbarTitleBinding priceFilter;

    @NonNull
    public final CategoryMenu categoryMenu;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout secondRefreshLayout;

    @NonNull
    public final RecyclerView productRecycler;

    /**
     * Typed only as View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View emptyView;

    public ProductListViewModel viewModel;

    public ProductListBinding2(
            Object _bindingComponent,
            View _root,
            CategoryChipList categoryChipList,
            EmptyResultBinding filterBar,
            SearchFilterBinding sortBar,
            ToolbarTitleBinding priceFilter,
            CategoryMenu categoryMenu,
            SwipeRefreshLayout refreshLayout,
            SwipeRefreshLayout secondRefreshLayout,
            RecyclerView productRecycler,
            View emptyView
    ) {
        // Eleven observable local fields are tracked by the concrete subclass; the count sizes
        // ViewDataBinding's listener array.
        super(_bindingComponent, _root, 11);
        this.categoryChipList = categoryChipList;
        this.filterBar = filterBar;
        this.sortBar = sortBar;
        this.priceFilter = priceFilter;
        this.categoryMenu = categoryMenu;
        this.refreshLayout = refreshLayout;
        this.secondRefreshLayout = secondRefreshLayout;
        this.productRecycler = productRecycler;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(
            ProductListViewModel viewModel
    );

    public static final int LAYOUT_ID = 0;

    public static ProductListBinding2 inflate(LayoutInflater inflater) {
        // Parentless inflation, suited to passing the root to setContentView.
        return inflate(inflater, null, false);
    }

    public static ProductListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_product_list, root, attachToRoot);
    }

    public static ProductListBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
