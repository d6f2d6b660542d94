/*
 * Declares the typed icon image field of the layout_attached_camera binding and its
 * DataBindingUtil factories. A concrete subclass implements setViewModel for an
 * AttachedCameraItemViewModel.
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

import cart.camera.AttachedCameraItemViewModel;

public abstract class IconOnlyBinding
extends ViewDataBinding {
    public AttachedCameraItemViewModel viewModel;
    @NonNull
    public final AppCompatImageView iconImage;

    public IconOnlyBinding(Object object, View view, AppCompatImageView appCompatImageView) {
        // One observable slot is reserved for change tracking.
        super(object, view, 1);
        this.iconImage = appCompatImageView;
    }

    public abstract void setViewModel(AttachedCameraItemViewModel viewModel);

    public static IconOnlyBinding inflate(LayoutInflater inflater) {
        // With a null root and false, the view comes back detached and the caller must add it.
        return inflate(inflater, null, false);
    }

    public static IconOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_attached_camera, root, attachToRoot);
    }

    public static IconOnlyBinding bind(View view) {
        // bind wraps a view already inflated from this layout instead of creating a new one.
        return DataBindingUtil.bind(view);
    }
}
