/*
 * Binds the layout_main_event_bottom_sheet_dialog layout, exposing one image view and taking a
 * HomeBannerItem through the abstract setItem. Static helpers create the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.support.HomeBannerItem;

public abstract class SingleImageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Mutable, and null until an item is set.
     */
    public HomeBannerItem item;

    public SingleImageBinding(Object bindingComponent, View view, AppCompatImageView iconImage) {
        // Reserves zero observable slots, where each sibling binding reserves at least one.
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
    }

    public abstract void setItem(HomeBannerItem itemVar);

    public static SingleImageBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SingleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_event_bottom_sheet_dialog, root, attachToRoot);
    }

    public static SingleImageBinding bind(View view) {
        // The generic result is cast to this type at this return.
        return DataBindingUtil.bind(view);
    }
}
