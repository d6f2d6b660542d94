/*
 * Binds a ThumbnailViewModel to a selectable cell: a thumbnail image, a count text, a divider, and
 * a click on the root layout that sends PictureResult.Picture for the item. Two observables are
 * tracked, countText under local id 0 and loading under local id 1, and their changes set dirty
 * bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings masks these
 * bits so each view is rebound only when something it reads has changed: the image and click on
 * 0xc, the text on 0xd, and the alpha, selection and divider visibility on 0xe.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.thumbnail.ThumbnailViewModel;
import app.result.PictureResult;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;

public final class SelectableItemBinding extends ImageDetailBinding  {
  public Callback mCallback;
  public long mDirtyFlags = -1L;
        @NonNull
        public final ConstraintLayout constraintLayout;
        @NonNull
        public final AppCompatTextView textView;

  public SelectableItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: the root at slot 0, the image at slot 1, the divider at slot 2 and
    // the count text at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , null, null));
  }
  private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image and the divider go to the parent binding and come back as imageView and
    // dividerView.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[2]);
    this.imageView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.textView = (AppCompatTextView) bindings[3];
    this.textView.setTag(null);
    this.dividerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public final void setViewModel(ThumbnailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration; any other fieldId is ignored and
    // reported as unhandled.
    switch (localFieldId) {
        case 0 :
            // viewModel.countText changed
            if (fieldId == 0) {
              synchronized(this) {
                mDirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        case 1 :
            // viewModel.loading changed
            if (fieldId == 0) {
              synchronized(this) {
                mDirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThumbnailViewModel viewModel = this.viewModel;
    java.lang.String viewModelCountTextGet;
    java.lang.String viewModelThumbnailUri;
    Callback viewModelHandleItemClick;
    float viewModelLoadingAlpha;
    boolean viewModelLoadingGet;
    int viewModelLoadingViewVISIBLEViewGONE;

            // Example: the loading observable flips and onFieldChange sets 0x2. Here 0x2 & 0xc and
            // 0x2 & 0xd are 0 while 0x2 & 0xe is not, so only the alpha, selected state and
            // divider are rebound.
            if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel.thumbnailUri
                        viewModelThumbnailUri = viewModel.getThumbnailUri();
                        viewModelHandleItemClick = mCallback;
                        if (viewModelHandleItemClick == null) {
                            viewModelHandleItemClick = new Callback();
                            mCallback = viewModelHandleItemClick;
                        }
                        viewModelHandleItemClick.value = viewModel;
                    } else {
                        // When 0xc is clear these nulls go unused, because the image and click
                        // update checks the same mask. With 0xc set and no view model, they are
                        // passed on as nulls.
                        viewModelThumbnailUri = null;
                        viewModelHandleItemClick = null;
                    }

                    if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<String> viewModelCountText;
                        if (viewModel != null) {
                            // read viewModel.countText
                            viewModelCountText = viewModel.getCountText();
                        } else {
                            viewModelCountText = null;
                        }
                        // Registering on each pass moves the listener to the current view model's
                        // countText, or removes it when that field is null.
                        updateRegistration(0, viewModelCountText);
                        if (viewModelCountText != null) {
                            // read viewModel.countText.get()
                            viewModelCountTextGet = viewModelCountText.get();
                        } else {
                            viewModelCountTextGet = null;
                        }
                    } else {
                        viewModelCountTextGet = null;
                    }

                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    } else {
                        viewModelLoading = null;
                    }
                        // The same happens for loading in slot 1, so a later loading change
                        // arrives as case 1 of onFieldChange.
                        updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    } else {
                        // A missing view model or observable reads as not loading.
                        viewModelLoadingGet = false;
                    }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelLoadingGet) {
                                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                            }
                            else {
                                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                            }
                        }

                        // read (viewModel.loading.get()) ? (1.0f) : (0.5f)
                        viewModelLoadingAlpha = ((viewModelLoadingGet) ? (1.0F) : (0.5F));
                        // read (viewModel.loading.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                else {
                    // Loading-related bits are clear, so these defaults are skipped by the 0xe
                    // check below.
                    viewModelLoadingViewVISIBLEViewGONE = 0;
                    viewModelLoadingAlpha = 0.0F;
                    viewModelLoadingGet = false;
                }
    }
            else {
                viewModelLoadingViewVISIBLEViewGONE = 0;
                viewModelHandleItemClick = null;
                viewModelLoadingAlpha = 0.0F;
                viewModelLoadingGet = false;
                viewModelCountTextGet = null;
                viewModelThumbnailUri = null;
            }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewExtensionsKt.loadImage(this.imageView, viewModelThumbnailUri, null, null, null, false);
        ViewClickExtensions.setClickAction(this.constraintLayout, viewModelHandleItemClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // View.setAlpha needs API 11; below that level the text stays fully opaque.
        if(getBuildSdkInt() >= 11) {
        // Example: loading true gives alpha 1.0, selected text and a visible divider; loading
        // false gives alpha 0.5, unselected text and a gone divider.
        this.textView.setAlpha(viewModelLoadingAlpha);
        }
        this.textView.setSelected(viewModelLoadingGet);
        this.dividerView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The count text is set after the loading state, and only when the count, view model or
        // full-invalidation bit is present.
        TextViewBindingAdapter.setText(this.textView, viewModelCountTextGet);
    }
  }
  /**
   * One instance per binding, reused across binds with only value replaced; a click sends the
   * current thumbnail view model wrapped in PictureResult.Picture.
   */
  public static final class Callback implements Function0  {
    public ThumbnailViewModel value;
    @Override
    public final Object invoke() {
      // Copied into a local, so the notifier and the event refer to the same item.
      ThumbnailViewModel value = this.value;
      value.getEventNotifier().onChange(new PictureResult.Picture(value));
      return null;
    }
  }
}
