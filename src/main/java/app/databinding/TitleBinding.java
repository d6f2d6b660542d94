/*
 * Abstract generated holder for layout_recommend_keyword_item; DataBindingUtil returns the
 * concrete binding that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.search.keyword.ImageTextItem;

/**
 * Holds a single title view that is bound from an ImageTextItem (a suggested keyword).
 */
public abstract class TitleBinding extends ViewDataBinding {

    public ImageTextItem viewModel;
    @NonNull
    public final AppCompatTextView titleView;

    public TitleBinding(Object _bindingComponent, View _root, AppCompatTextView titleView) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
    }

    public abstract void setViewModel(ImageTextItem viewModel);

    public static TitleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return inflate(inflater, null, false);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recommend_keyword_item, root, attachToRoot);
    }

    public static TitleBinding bind(View view) {
        // Returns the binding for a view that was inflated from the matching data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
