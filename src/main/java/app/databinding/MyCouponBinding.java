/*
 * Declares the typed views of the activity_my_coupon layout binding: the coupon list, a nested
 * empty-state binding, a swipe-refresh container and a toolbar, plus the DataBindingUtil
 * factories. A concrete subclass implements setViewModel for a MyCouponViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel;

public abstract class MyCouponBinding
extends ViewDataBinding {
    public static final int NONE;
    public MyCouponViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyResultBinding emptyState;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public MyCouponBinding(Object object, View view, RecyclerView recyclerView, EmptyResultBinding emptyResultBinding, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        // Five observable slots are reserved in the base class for this layout's change tracking.
        super(object, view, 5);
        this.recyclerView = recyclerView;
        // emptyState is itself a binding for an included layout, not a view, so its own views are
        // reached through it.
        this.emptyState = emptyResultBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyCouponViewModel viewModel);

    public static MyCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is inferred as this type at the call site. A different binding type for this
        // layout would fail the cast.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_coupon, root, attachToRoot);
    }

    public static MyCouponBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
