/*
 * Binds the activity_recently_viewed layout to a RecentlyViewedViewModel, keeping two child
 * bindings, two swipe refresh layouts and a recycler view as final references. setViewModel is
 * abstract, and the static methods create the binding by inflating the layout or by binding a view
 * already inflated.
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

import com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel;

public abstract class RecentlyViewedBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ButtonBinding3 emptyLayout;

    @NonNull
    public final ToolbarTitleBinding loadingLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Mutable; null until a view model is set.
     */
    public RecentlyViewedViewModel viewModel;

    /**
     * refreshLayout and swipeLayout share a type, so exchanging those two arguments compiles and
     * silently swaps the fields.
     */
    public RecentlyViewedBinding(Object bindingComponent, View view, ButtonBinding3 emptyLayout, ToolbarTitleBinding loadingLayout,
                                 SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {

        // Reserves six observable slots in the base class.
        super(bindingComponent, view, 6);
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(RecentlyViewedViewModel viewModelVar);

    public static RecentlyViewedBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static RecentlyViewedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recently_viewed, root, attachToRoot);
    }

    public static RecentlyViewedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
