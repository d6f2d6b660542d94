/*
 * Holds the views and nested include bindings of the activity_featured layout and offers three
 * ways to get an instance: inflate the layout with or without a parent, or bind a view already
 * inflated from it. Child views arrive through the constructor and sit in final fields, so they
 * are fixed for the life of the binding. The view model is a plain mutable field, and how it
 * reaches the views is left to the concrete subclass's setViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel;
import com.calvidor.global.presentation.product.list.view.CategoryChipList;
import com.calvidor.global.presentation.product.list.view.CategoryMenu;

public abstract class FeaturedBinding3 extends ViewDataBinding {


    /**
     * Several parameters are stored under other names. item_tab becomes tabBar, filterView becomes
     * filterBar, sortViewItem becomes sortView, toolbar becomes bannerView and side becomes
     * categoryMenu. refreshLayout2 is kept apart from refreshLayout as secondRefreshLayout.
     */
    public FeaturedBinding3(Object _bindingComponent, View _root, AppBarLayout appBar, CategoryChipList chips, LinearContainerBinding headerView, ButtonBinding item_tab, FeaturedBinding filterView, SearchFilterBinding sortViewItem, ToolbarTitleBinding toolbar, CategoryMenu side, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout2, View emptyView) {
        super(_bindingComponent, _root, 17 /* localFieldCount=17 */);
        this.appBar = appBar;
        this.chips = chips;
        this.headerView = headerView;
        this.tabBar = item_tab;
        this.filterBar = filterView;
        this.sortView = sortViewItem;
        this.bannerView = toolbar;
        this.categoryMenu = side;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondRefreshLayout = refreshLayout2;
        this.emptyView = emptyView;
    }

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CategoryChipList chips;
    @NonNull
    public final LinearContainerBinding headerView;
    @NonNull
    public final ButtonBinding tabBar;
    @NonNull
    public final FeaturedBinding filterBar;
    @NonNull
    public final SearchFilterBinding sortView;
    @NonNull
    public final ToolbarTitleBinding bannerView;
    @NonNull
    public final CategoryMenu categoryMenu;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout secondRefreshLayout;
    @NonNull
    public final View emptyView;

    public FeaturedViewModel viewModel;

    public abstract void setViewModel(FeaturedViewModel value);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static FeaturedBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeaturedBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_featured, root, attachToRoot);
    }

    public static FeaturedBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
