/*
 * Binds a CartArtistItemViewModel to a clickable artist row: a small profile image, the artist
 * name in a title view, and a click on the root layout that emits CartAction.CartItemAddedAction
 * for the item. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2. The image, name and
 * click action are redone when either bit is set, while the extra call on the title view with the
 * arrow_right_p5 drawable runs only under bit 0x2. No observables are registered, so onFieldChange
 * always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cart.artist.CartArtistItemViewModel;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import order.CartAction;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProductItemBinding extends ImageTextBinding7  {
  public Callback mCallback;
  public long mDirtyFlags = -1L;
        @NonNull
        public final ConstraintLayout constraintLayout;

  public ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root at slot 0, the image at slot 1 and the title text at slot
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , null, null));
  }
  private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image and the title are handed to the parent binding and read back as imageView and
    // titleView.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.imageView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves only bit 0x2 pending, so the first bind also runs the title-view call at the end.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(CartArtistItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CartArtistItemViewModel viewModel = this.viewModel;
    // Example: a later setViewModel sets 0x1, and 0x1 & 0x3 = 1, so the image, name and click
    // action are rebound while the 0x2 block below is skipped.
    long viewModelFlags = dirtyFlags & 0x3L;
    Callback viewModelHandleClick;
    java.lang.String viewModelArtistName;
    java.lang.String viewModelArtistProfileImageUrl;

        if (viewModelFlags != 0 && viewModel != null) {
                    // Created on first use and kept in mCallback, so later binds reuse one
                    // instance.
                    viewModelHandleClick = mCallback;
                    if (viewModelHandleClick == null) {
                        viewModelHandleClick = new Callback();
                        mCallback = viewModelHandleClick;
                    }
                    viewModelHandleClick.value = viewModel;
                    // read viewModel.artistProfileImageUrl
                    viewModelArtistProfileImageUrl = viewModel.getArtistProfileImageUrl();
                    // read viewModel.artistName
                    viewModelArtistName = viewModel.getArtistName();
        } else {
                    // With no view model the click callback is null, so setClickAction is passed
                    // null instead of a callback pointing at an old item.
                    viewModelArtistName = null;
                    viewModelHandleClick = null;
                    viewModelArtistProfileImageUrl = null;
        }
    if (viewModelFlags != 0) {
        AppCompatImageView view = this.imageView;
        ViewExtensionsKt.loadImage(view, viewModelArtistProfileImageUrl, null,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_small),
                AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_small), true);
        ViewClickExtensions.setClickAction(this.constraintLayout, viewModelHandleClick);
        TextViewBindingAdapter.setText(this.titleView, viewModelArtistName);
    }
    // Runs only on full invalidation, never after setViewModel alone.
    if ((dirtyFlags & 0x2L) != 0) {
        AppCompatTextView view = this.titleView;
        androidx.activity.result.d_2.b(view, R.drawable.arrow_right_p5, view, 16, null);
    }
  }
  /**
   * Sends CartAction.CartItemAddedAction (artist click) carrying the whole item; value is set before the instance is
   * handed out.
   */
  public static final class Callback implements Function0  {
    public CartArtistItemViewModel value;
    @Override
    public final Object invoke() {
      // Copied into a local, so one item instance serves as both the notifier source and the
      // action payload.
      CartArtistItemViewModel value = this.value;
      value.getEventNotifier().onChange(new CartAction.CartItemAddedAction(value));
      return null;
    }
  }
}
