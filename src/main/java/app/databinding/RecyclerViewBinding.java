/*
 * Abstract binding for the activity_albums layout. It exposes the layout's RecyclerView and an
 * AlbumsViewModel item that subclasses set through setItem. The static inflate and bind helpers go
 * through DataBindingUtil, which returns the concrete binding for that layout.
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

import app.albums2.AlbumsViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final RecyclerView recyclerView;
    public AlbumsViewModel item;

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView list) {
        // The 1 reserves one local slot for observable registrations in subclasses.
        super((Object) bindingComponent, (View) root, 1);
        this.recyclerView = list;
    }

    public abstract void setItem(AlbumsViewModel item);

    public static RecyclerViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, null, false);
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_albums, root, attachToRoot);
    }

    public static RecyclerViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
