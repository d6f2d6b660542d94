/*
 * Abstract data-binding class for a layout with one image view and one text view, bound to an
 * ArtistProductItem through the abstract setAvatar. The static inflate and bind helpers pass
 * creation to DataBindingUtil, which returns the concrete subclass generated for the layout.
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

import artistproduct.ArtistProductItem;

public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  public ArtistProductItem mAvatar;

  public AvatarTextBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView nameView) {
    // Zero is the number of observable fields this binding tracks itself, so no change listeners
    // are registered at this level.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setAvatar(ArtistProductItem avatar);

    public static AvatarTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static AvatarTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_artist_other_product_item, root, attachToRoot);
    }

    public static AvatarTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
