/*
 * Inflates layout_home_recently_viewed, exposes its RecyclerView and holds a RecentlyViewedItem as
 * list. A subclass implements setList, and nothing in this class sets an adapter on recyclerView.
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

import home.recent.RecentlyViewedItem;

public abstract class ListBinding4 extends ViewDataBinding {

    /**
     * Holds one RecentlyViewedItem, which setList replaces as a whole.
     */
    public RecentlyViewedItem list;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding4(Object bindingComponent, View root
        , RecyclerView recyclerView
    ) {
        // With zero observable slots, changes made inside the held item do not trigger a rebind
        // from this class.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setList(RecentlyViewedItem list);

    public static ListBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_recently_viewed, root, attachToRoot);
    }

    public static ListBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
