/*
 * Abstract data-binding base that wraps a single RecyclerView and a FavoriteArtistItemViewModel
 * slot, filled through setListViewModel by a generated subclass. The static helpers inflate
 * layout_favorite_following_artist or bind to views that already exist, via DataBindingUtil.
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

import favorite.artist.FavoriteArtistItemViewModel;

public abstract class FragmentRecyclerBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    public FavoriteArtistItemViewModel viewModel;

    public FragmentRecyclerBinding(final Object component, final View view, final RecyclerView recyclerView) {
        // Zero observable field slots, so this base keeps no observable registrations of its own.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * The generated implementation stores the model and schedules the rebind.
     */
    public abstract void setListViewModel(final FavoriteArtistItemViewModel p0);

    public static FragmentRecyclerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent; attaching the root is left to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast of DataBindingUtil's result means the binding generated for
        // layout_favorite_following_artist must be a FragmentRecyclerBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_favorite_following_artist, root, attachToRoot);
    }

    public static FragmentRecyclerBinding bind(View view) {
        // Returns the existing binding for a view from that layout.
        return DataBindingUtil.bind(view);
    }
}
