/*
 * Base binding for activity_order_detail: a root ConstraintLayout with a toolbar, title and
 * subtitle, a swipe-refresh container around the order list, and four nested objects held as
 * includeHeader, includeEmpty, includeFooter and includeLoading. The constructor stores each view
 * in a final field. The OrderDetailViewModel is attached afterwards through the abstract
 * setViewModel of the generated subclass. Inflation and binding go through DataBindingUtil with
 * the activity_order_detail layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding4 extends ViewDataBinding
{
    /**
     * Constant fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public OrderDetailViewModel viewModel;
    @NonNull
    public final ButtonBinding3 includeHeader;
    @NonNull
    public final OrderDetailBinding6 includeEmpty;
    @NonNull
    public final OrderDetailBinding includeFooter;
    @NonNull
    public final OrderDetailBinding3 includeLoading;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order, with rootLayout before includeHeader, differs from the order the fields
     * are declared in, so callers must follow this signature.
     */
    public OrderDetailBinding4(Object component, View root, ConstraintLayout rootLayout, ButtonBinding3 includeHeader,
            OrderDetailBinding6 includeEmpty, OrderDetailBinding includeFooter, OrderDetailBinding3 includeLoading,
            AppCompatTextView titleView, AppCompatTextView subtitleView, SwipeRefreshLayout refreshLayout,
            RecyclerView orderList, Toolbar toolbar) {
        // Nine local field slots allow the subclass to register up to nine observable objects from
        // the view model.
        super(component, root, 9);
        this.rootLayout = rootLayout;
        this.includeHeader = includeHeader;
        this.includeEmpty = includeEmpty;
        this.includeFooter = includeFooter;
        this.includeLoading = includeLoading;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);

    public static OrderDetailBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot);
    }

    public static OrderDetailBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
