/*
 * Binds a CategoryItem2 to a clickable row made of an image and a text view. executeBindings loads
 * the image from the item's name string with a small placeholder, sets the text from its title,
 * and installs a reused Callback on the root ConstraintLayout, so a tap anywhere in the item emits
 * a CategoryRef. Bits 0x1 (new view model) and 0x2 (invalidateAll) drive every update. No
 * observables are tracked, so changes inside the item appear only after setViewModel or
 * invalidateAll.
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
import app.category.CategoryItem2.CategoryRef;
import app.home.holder.CategoryItem2;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageTextItemBinding extends ImageOnlyBinding4  {
  public Callback mCallback;
  public long mDirtyFlags = -1L;
        @NonNull
        public final ConstraintLayout constraintLayout;
        @NonNull
        public final AppCompatTextView textView;

  public ImageTextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root layout at slot 0, the image at slot 1 and the text at slot
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , null, null));
  }
  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image view is passed up to the parent binding, which stores it as imageView; the other
    // two views are kept here.
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    this.imageView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.textView = (AppCompatTextView) bindings[2];
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public final void setViewModel(CategoryItem2 ViewModel) {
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
    CategoryItem2 viewModel = this.viewModel;
    // Example: calling setViewModel after the first bind leaves 0x1, and 0x1 & 0x3 = 1, so the
    // title, image and click action are rebound.
    long viewModelFlags = dirtyFlags & 0x3L;
    Callback viewModelOnClick = null;
    java.lang.String viewModelName;
    java.lang.String viewModelTitle;

        if (viewModelFlags != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // Reused across binds; only value changes.
                    viewModelOnClick = mCallback;
                    if (viewModelOnClick == null) {
                        viewModelOnClick = new Callback();
                        mCallback = viewModelOnClick;
                    }
                    viewModelOnClick.value = viewModel;
        } else {
                    viewModelTitle = null;
                    viewModelName = null;
        }
    if (viewModelFlags != 0) {
        AppCompatImageView view = this.imageView;
        ViewExtensionsKt.loadImage(view, viewModelName, null,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_small),
                AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_small), true);
        // The click goes on the root layout instead of the image, so the whole item area is the
        // tap target.
        ViewClickExtensions.setClickAction(this.constraintLayout, viewModelOnClick);
        TextViewBindingAdapter.setText(this.textView, viewModelTitle);
    }
  }
  /**
   * Sends CategoryRef with only the item's id, not the item itself.
   */
  public static final class Callback implements Function0  {
    public CategoryItem2 value;
    @Override
    public final Object invoke() {
      CategoryItem2 value = this.value;
      value.getEventNotifier().onChange(new CategoryRef(value.getId()));
      return null;
    }
  }
}
