package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import km.ArtistProductItem;

/**
 * Image and name views for an ArtistProductItem, fixed at construction and never null; setAvatar
 * supplies the item.
 */
public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  public ArtistProductItem mAvatar;

  public AvatarTextBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setAvatar(ArtistProductItem avatar);
}
