/*
 * Abstract binding for layout_attached_image: two image views separated by a divider view, plus an
 * AttachedImageItem model that a subclass applies through setIconModel. Zero observable slots are
 * passed to ViewDataBinding, so the layout registers no observable fields for change tracking.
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

import app.image.AttachedImageItem;

public abstract class ImagePairBinding2 extends ViewDataBinding {
   @NonNull
   public final View divider;
   public AttachedImageItem iconModel;
   @NonNull
   public final AppCompatImageView leftIcon;
   @NonNull
   public final AppCompatImageView rightIcon;

   public ImagePairBinding2(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider) {
      super(bindingComponent, root, 0);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.divider = divider;
   }

   public abstract void setIconModel(AttachedImageItem iconModel);

    /**
     * No parent is given, so the returned root is detached and its layout params are left
     * unresolved.
     */
    public static ImagePairBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePairBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_attached_image, root, attachToRoot);
    }

    public static ImagePairBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
