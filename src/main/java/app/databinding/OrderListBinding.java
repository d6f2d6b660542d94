/*
 * Binds activity_order_list and exposes its root ConstraintLayout, an included toolbar binding, a
 * toolbar, two refresh layouts and a RecyclerView. It carries an OrderListViewModel that the
 * subclass's setViewModel sets. Five observable slots are reserved so the subclass can watch view
 * model fields and rebind when they change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public OrderListViewModel viewModel;
    /**
     * root is the ConstraintLayout passed in as a separate argument. The constructor's view
     * argument goes to the base class and is what getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ButtonBinding3 toolbarBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout emptyRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public OrderListBinding(Object bindingComponent, View view
        , ConstraintLayout root
        , ButtonBinding3 toolbarBinding
        , SwipeRefreshLayout refreshLayout
        , SwipeRefreshLayout emptyRefreshLayout
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        // The 5 caps how many observables the subclass can track at once through
        // updateRegistration.
        super(bindingComponent, view, 5);
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OrderListViewModel viewModel);

    public static OrderListBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot);
    }

    public static OrderListBinding bind(View view) {
        // bind expects a view from activity_order_list; for a view of another layout the returned
        // binding has a different type and the cast to OrderListBinding fails.
        return DataBindingUtil.bind(view);
    }
}
