/*
 * Abstract data binding for the activity_artist layout, holding final references to its app bar, a
 * recycler, two swipe-refresh layouts and four included layouts (a toolbar, two sections and an
 * empty state), plus the artist view model. A concrete binding supplies setViewModel and the
 * binding logic. The static helpers inflate or bind through DataBindingUtil, which returns the
 * binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel;

public abstract class ArtistHomeBinding
extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ToolbarTitleBinding emptyState;
    public final SwipeRefreshLayout pullRefreshLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ProductReviewItemBinding sectionBottom;
    public final ProductReviewItemBinding sectionTop;
    public final ButtonBinding3 toolbar;
    public ArtistViewModel mViewModel;

    public ArtistHomeBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, ButtonBinding3 buttonBinding3, ProductReviewItemBinding productReviewItemBinding, ProductReviewItemBinding productReviewItemBinding2, ToolbarTitleBinding toolbarTitleBinding, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        // The third argument reserves ten local observable slots for the concrete binding to
        // register through updateRegistration.
        super(bindingComponent, view, 10);
        this.appBar = appBarLayout;
        this.toolbar = buttonBinding3;
        this.sectionTop = productReviewItemBinding;
        this.sectionBottom = productReviewItemBinding2;
        this.emptyState = toolbarTitleBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.pullRefreshLayout = swipeRefreshLayout2;
    }

    public abstract void setViewModel(ArtistViewModel viewModel);

    public static ArtistHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static ArtistHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method, so a layout whose binding is not an
        // ArtistHomeBinding would fail with a ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.activity_artist, root, attachToRoot);
    }

    public static ArtistHomeBinding bind(View view) {
        // Returns the binding for a view already inflated from activity_artist, creating one if
        // the view has none yet.
        return DataBindingUtil.bind(view);
    }
}
