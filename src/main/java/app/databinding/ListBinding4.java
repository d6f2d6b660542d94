package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import home.recent.RecentlyViewedItem;

/**
 * Binds one RecentlyViewedItem to a RecyclerView; no observer slots are reserved.
 */
public abstract class ListBinding4 extends ViewDataBinding {

    public RecentlyViewedItem list;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding4(Object bindingComponent, View root
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setList(RecentlyViewedItem list);

}
