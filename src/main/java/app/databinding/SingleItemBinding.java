/*
 * Base binding for the item_camera layout that declares only an ArtistItemViewModel item and no
 * view fields; the concrete subclass from DataBindingUtil implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.artist.viewholder.ArtistItemViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {
    public ArtistItemViewModel item;

    public SingleItemBinding(Object component, View root) {
        // Zero local fields, so no observable object is registered for updates.
        super(component, root, 0);
    }

    public abstract void setItem(ArtistItemViewModel item);

    public static SingleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for item_camera typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.item_camera, root, attachToRoot);
    }

    public static SingleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
