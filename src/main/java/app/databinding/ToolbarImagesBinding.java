/*
 * Abstract binding for the gradient toolbar layout that only exposes its divider, container, three
 * images and toolbar. It has no model variable, so callers set up these views directly after
 * inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImagesBinding extends ViewDataBinding {
  /**
   * A plain View rather than a widget, used only as the divider line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarImagesBinding(Object _bindingComponent, View _root,
      View divider, ConstraintLayout container, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage, Toolbar toolbar) {
    // 0 observable slots: there is no variable, so nothing triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.toolbar = toolbar;
  }

    public static ToolbarImagesBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it, so a container's layout params are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static ToolbarImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_global_toolbar_gradient, root, attachToRoot);
    }

    public static ToolbarImagesBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
