/*
 * Abstract base for the layout_favorite_empty binding, which exposes no child views and holds only
 * the NotifyingViewModel set through setData. inflate and bind go through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.viewholder.NotifyingViewModel;

public abstract class SingleDataBinding extends ViewDataBinding {

    public NotifyingViewModel data;

    public SingleDataBinding(Object bindingComponent, View root) {
        // Reserves no observable slots for the subclass.
        super(bindingComponent, root, 0);
    }

    public abstract void setData(NotifyingViewModel data);

    public static SingleDataBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the root view detached.
        return inflate(inflater, null, false);
    }

    public static SingleDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding generated for layout_favorite_empty must extend this class for the inferred
        // cast to hold.
        return DataBindingUtil.inflate(inflater, R.layout.layout_favorite_empty, root, attachToRoot);
    }

    public static SingleDataBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
