/*
 * Base binding for fragment_favorite that exposes a swipe-to-refresh container around a favorite
 * list, an icon, an includeEmpty object and a FavoriteViewModel. The concrete subclass that
 * DataBindingUtil creates implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel;

public abstract class FavoriteBinding extends ViewDataBinding
{
    /**
     * Constant fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public FavoriteViewModel viewModel;
    @NonNull
    public final ButtonBinding3 includeEmpty;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView favoriteList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FavoriteBinding(Object component, View root, ButtonBinding3 includeEmpty, AppCompatImageView iconView,
            RecyclerView favoriteList, SwipeRefreshLayout refreshLayout) {
        // A local field count of 5 reserves five observable registration slots for the subclass.
        super(component, root, 5);
        this.includeEmpty = includeEmpty;
        this.iconView = iconView;
        this.favoriteList = favoriteList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(FavoriteViewModel viewModel);

    public static FavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToRoot false lets the inflater apply the parent's layout params
     * without adding the view to it.
     */
    public static FavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, root, attachToRoot);
    }

    /**
     * Returns the binding for a view of this layout that already exists, creating one if the view
     * has none yet.
     */
    public static FavoriteBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
