/*
 * Binds an ImageLinkItem to a single image inside a ConstraintLayout. The item's image URL is
 * loaded with a large placeholder drawable, and a click on the image fires the item's Callback.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings clears both under the
 * lock and redoes the image and the click action when either bit is present. No observable fields
 * are registered, so onFieldChange always reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;

import imagelink.ImageLinkItem;
import app.favorite.action.FavoriteArtistNavigation;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageOnlyBinding extends OneViewModelBinding  {
  public Callback mCallback;
  public long mDirtyFlags = -1L;
        @NonNull
        public final AppCompatImageView imageView;

  public ImageOnlyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: slot 0 is the root layout and slot 1 is the image, and there is no
    // id-only lookup table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , null, null));
  }
  private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidation bit, so the first bind runs even before a view model is set.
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
  public final void setViewModel(ImageLinkItem ViewModel) {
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
    ImageLinkItem viewModel = this.viewModel;
    long viewModelFlags = dirtyFlags & 0x3L;
    Callback viewModelOnClick = null;
    java.lang.String viewModelImageUrl;

        // A null view model leaves both the URL and the click callback null, and both are still
        // pushed to the view when a bit is set. A cleared item therefore passes null to loadImage
        // and setClickAction.
        if (viewModelFlags != 0 && viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // The Callback is created once and then reused; value is reassigned on each
                    // bind, so clicks always send the current item.
                    viewModelOnClick = mCallback;
                    if (viewModelOnClick == null) {
                        viewModelOnClick = new Callback();
                        mCallback = viewModelOnClick;
                    }
                    viewModelOnClick.value = viewModel;
        } else {
                    viewModelImageUrl = null;
        }
    if (viewModelFlags != 0) {
        AppCompatImageView view = this.imageView;
        ViewExtensionsKt.loadImage(view, viewModelImageUrl, null,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_large),
                AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_large), false);
        ViewClickExtensions.setClickAction(this.imageView, viewModelOnClick);
    }
  }
  /**
   * Sends FavoriteArtistNavigation.OpenViewModel carrying the whole item; value is assigned before use.
   */
  public static final class Callback implements Function0  {
    public ImageLinkItem value;
    @Override
    public final Object invoke() {
      // Copies the field into a local, so one item instance is used both for the notifier and for
      // the event payload.
      ImageLinkItem value = this.value;
      value.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenViewModel(value));
      return null;
    }
  }
}
