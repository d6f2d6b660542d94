package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, with no variables and no observable fields.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding2(
            Object _bindingComponent,
            View _root,
            RecyclerView recycler
    ) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
    }
}
