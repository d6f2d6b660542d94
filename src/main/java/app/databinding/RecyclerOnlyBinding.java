/*
 * Declares the single RecyclerView field of the layout_checkout_payment binding and the
 * DataBindingUtil factories that inflate or attach it. There is no bound variable, so no setter is
 * declared.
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

public abstract class RecyclerOnlyBinding
extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(Object object, View view, RecyclerView recyclerView) {
        // No observable slots are reserved.
        super(object, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerOnlyBinding inflate(LayoutInflater inflater) {
        // A null root and false return the tree unattached, for the caller to place.
        return inflate(inflater, null, false);
    }

    public static RecyclerOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_payment, root, attachToRoot);
    }

    public static RecyclerOnlyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
