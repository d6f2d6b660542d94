package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel;

/**
 * Base binding for the address list. emptyState is the nested binding shown in place of the list.
 */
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
        // Reserves 3 local observer slots for the subclass's registrations, so slot ids must stay
        // below 3.
        super(object, view, 3);
        this.emptyState = emptyResultBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.addressList = recyclerView;
    }

    public abstract void setViewModel(AddressListViewModel viewModel);
}
