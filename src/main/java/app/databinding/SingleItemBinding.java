package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.artist.viewholder.ArtistItemViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {
    public ArtistItemViewModel item;

    public SingleItemBinding(Object component, View root) {
        // No observable field slots are reserved.
        super(component, root, 0);
    }

    public abstract void setItem(ArtistItemViewModel item);
}
