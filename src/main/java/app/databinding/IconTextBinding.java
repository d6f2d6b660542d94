/*
 * Base binding for layout_auto_complete_artist_item with an icon and a title. A LinkItem feeds
 * them through the abstract setViewModel, which the concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import search.LinkItem;

public abstract class IconTextBinding extends ViewDataBinding {
    public LinkItem viewModel;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    public IconTextBinding(Object component, View root, AppCompatImageView iconView, AppCompatTextView titleView) {
        // With zero local fields no observable is registered, so changes reach the views only
        // through setViewModel or an explicit rebind.
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(LinkItem viewModel);

    public static IconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Loads R.layout.layout_auto_complete_artist_item and returns its binding typed as this class.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_auto_complete_artist_item, root, attachToRoot);
    }

    public static IconTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
