package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.title.TitleViewState;

/**
 * Holds a single title view that is bound from a TitleViewState.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public TitleViewState viewModel;
    @NonNull
    public final AppCompatTextView titleView;

    public TitleBinding(Object _bindingComponent, View _root, AppCompatTextView titleView) {
        // Passes zero observable slots at this level.
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
    }

    public abstract void setViewModel(TitleViewState viewModel);
}
