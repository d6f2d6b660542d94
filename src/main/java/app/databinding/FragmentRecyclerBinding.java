package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import favorite.artist.FavoriteArtistItemViewModel;

/**
 * Binding holding a single RecyclerView, bound to a FavoriteArtistItemViewModel.
 */
public abstract class FragmentRecyclerBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    public FavoriteArtistItemViewModel viewModel;

    public FragmentRecyclerBinding(final Object component, final View view, final RecyclerView recyclerView) {
        // No observed local fields.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(final FavoriteArtistItemViewModel p0);
}
