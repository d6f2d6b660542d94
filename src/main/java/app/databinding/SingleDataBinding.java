package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.viewholder.NotifyingViewModel;

public abstract class SingleDataBinding extends ViewDataBinding {

    public NotifyingViewModel data;

    public SingleDataBinding(Object bindingComponent, View root) {
        // This binding exposes no views and reserves no observable slots; only data is bound.
        super(bindingComponent, root, 0);
    }

    public abstract void setData(NotifyingViewModel data);
}
