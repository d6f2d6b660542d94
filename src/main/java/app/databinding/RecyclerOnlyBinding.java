package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only a RecyclerView, with no bound variable.
 */
public abstract class RecyclerOnlyBinding
extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(Object object, View view, RecyclerView recyclerView) {
        // 0 observer slots are reserved.
        super(object, view, 0);
        this.recyclerView = recyclerView;
    }
}
