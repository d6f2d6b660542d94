package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import imagelink.ImageLinkItem;

public abstract class OneViewModelBinding extends ViewDataBinding {
    public OneViewModelBinding(Object _bindingComponent, View _root) {
        // 0 tells ViewDataBinding that this binding has no observable local fields to track.
        super(_bindingComponent, _root, 0 /* localFieldCount=0 */);
    }

    public ImageLinkItem viewModel;

    public abstract void setViewModel(ImageLinkItem value);
}
