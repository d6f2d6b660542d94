/*
 * Abstract binding for the layout_review_to_write layout, exposing title, icon, subtitle and
 * caption views plus a UiState variable whose setter subclasses implement. The static inflate and
 * bind helpers go through DataBindingUtil, which picks the concrete binding class for that layout.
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

import reviewitem.UiState;

public abstract class ContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView captionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    // variables
    public UiState mState;

    public ContentBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView captionView) {
        // The zero is the count of local observable fields, so this base registers none itself.
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    public abstract void setState(UiState state);

    public static ContentBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the returned binding's root is not added to any view
        // group.
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_review_to_write, root, attachToRoot);
    }

    public static ContentBinding bind(View view) {
        // Creates the binding for a view that has already been inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
