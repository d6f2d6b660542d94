/*
 * Declares the typed icon, title and subtitle views of the item_album layout binding, plus the
 * DataBindingUtil factories that inflate or attach it. A concrete subclass implements setViewModel
 * for an AlbumThumbnailModel.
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

import album.ui.AlbumThumbnailModel;

public abstract class ItemInfoBinding4
extends ViewDataBinding {
    public AlbumThumbnailModel viewModel;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public ItemInfoBinding4(Object object, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // No observable slots are reserved, so the base class tracks no observable fields for this
        // layout.
        super(object, view, 0);
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public abstract void setViewModel(AlbumThumbnailModel viewModel);

    public static ItemInfoBinding4 inflate(LayoutInflater inflater) {
        // A null root and false make inflate return the tree without adding it to any parent.
        return inflate(inflater, null, false);
    }

    public static ItemInfoBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_album, root, attachToRoot);
    }

    public static ItemInfoBinding4 bind(View view) {
        // Returns the binding for a view that was already inflated from item_album.
        return DataBindingUtil.bind(view);
    }
}
