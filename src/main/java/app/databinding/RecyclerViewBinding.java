package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.albums2.AlbumsViewModel;

/**
 * Base for bindings that hold one RecyclerView and an AlbumsViewModel item.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final RecyclerView recyclerView;
    public AlbumsViewModel item;

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView list) {
        // 1 is the number of observable local fields this binding can register.
        super((Object) bindingComponent, (View) root, 1);
        this.recyclerView = list;
    }

    public abstract void setItem(AlbumsViewModel item);
}
