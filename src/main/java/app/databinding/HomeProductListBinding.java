/*
 * Binds a ProductItemViewModel to a clickable FrameLayout that wraps an included product list item
 * layout, which serves as the header binding. executeBindings hands the view model's product to
 * the included binding and installs a click action that dispatches the current view model through
 * ProductItemModelHelper. Invalidation and pending-bind checks cascade into the included binding,
 * and executeBindings always finishes by flushing it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.product.item.ProductItemViewModel;
import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;

public final class HomeProductListBinding extends HeaderBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  static {
    // The root at slot 0 includes layout_home_product_list_item, whose binding lands in bindings
    // slot 1 and becomes the header.
    sIncludes.setIncludes(0, 
            new String[] {"layout_home_product_list_item"},
            new int[] {1},
            new int[] {R.layout.layout_home_product_list_item});
  }
  public Callback mCallback;
  public long mDirtyFlags = -1L;
        @NonNull
        public final FrameLayout frameLayout;

  public HomeProductListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , sIncludes, null));
  }
  private HomeProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ItemTextBinding2) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    // Registers the header as a child binding, so its rebind requests are driven from this
    // binding.
    setContainedBinding(this.header);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    this.header.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // header changed
            if (fieldId == 0) {
              synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    ProductItemViewModel viewModel = this.viewModel;
    // viewModelFlags keeps bits 0x2 and 0x4, and invalidateAll sets 0x4; a header change (0x1)
    // alone falls outside this mask and leaves the click action and item untouched.
    long viewModelFlags = dirtyFlags & 0x6L;
    Callback viewModelOnClick = null;
    ProductListItemViewModel viewModelProduct;

        if (viewModelFlags != 0 && viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                    // One Callback is created lazily and then reused; only its value is swapped,
                    // so every bind keeps the same listener object while clicks dispatch the
                    // latest view model.
                    viewModelOnClick = mCallback;
                    if (viewModelOnClick == null) {
                        viewModelOnClick = new Callback();
                        mCallback = viewModelOnClick;
                    }
                    viewModelOnClick.value = viewModel;
        } else {
                    // With no view model the product is null, and setClickAction is passed a null
                    // callback.
                    viewModelProduct = null;
        }
    if (viewModelFlags != 0) {
        ViewClickExtensions.setClickAction(this.frameLayout, viewModelOnClick);
        this.header.setItem(viewModelProduct);
    }
        // Runs on every call, even when no bits are set, so pending work in the included layout is
        // flushed.
        executeBindingsOn(this.header);
  }
  public static final class Callback implements Function0  {
    public ProductItemViewModel value;
    @Override
    public final Object invoke() {
      ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(value);
      return null;
    }
  }
}
