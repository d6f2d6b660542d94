/*
 * Gives typed access to the views of the fragment_address_list layout: a nested empty-state
 * binding, a swipe-refresh container and a list. Instances come from the static inflate or bind
 * factories, which go through DataBindingUtil. The view model reaches the concrete subclass
 * through the abstract setViewModel.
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

import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel;

public abstract class AddressListBinding
extends ViewDataBinding {
    public static final int NONE;
    public AddressListViewModel viewModel;
    @NonNull
    public final EmptyResultBinding emptyState;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView addressList;

    static {
        NONE = 0;
    }

    public AddressListBinding(Object object, View view, EmptyResultBinding emptyResultBinding, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // The 3 is the number of observable slots the base class reserves for this layout's change
        // tracking.
        super(object, view, 3);
        this.emptyState = emptyResultBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.addressList = recyclerView;
    }

    public abstract void setViewModel(AddressListViewModel viewModel);

    public static AddressListBinding inflate(LayoutInflater inflater) {
        // Passing a null root and false returns the inflated tree without attaching it to any
        // parent.
        return inflate(inflater, null, false);
    }

    public static AddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, root, attachToRoot);
    }

    public static AddressListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
