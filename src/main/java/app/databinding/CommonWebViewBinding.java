/*
 * Binds a CommonWebViewModel to a toolbar above a WebView. The view model's observable text
 * becomes the toolbar title, and a back-navigation action is attached to the toolbar. Setting the
 * view model or changing its text sets a dirty bit and requests a rebind; executeBindings later
 * reads and clears those bits under the instance lock. Bit 0x1 marks a text change, 0x2 a new view
 * model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.calvidor.global.R;
import com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel;

import ui.view.ViewExtensionsKt;

public final class CommonWebViewBinding extends WebViewBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding expressions are found by id and placed at these slots of the bindings
    // array; the divider at slot 2 is looked up but not kept.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }
  public long mDirtyFlags = -1L;
  public CommonWebViewBinding(DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 4 , null, sViewsWithIds));
  }
  private CommonWebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (Toolbar) bindings[1], (WebView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing, so any pending bits collapse to 0x4, and executeBindings
        // treats that bit as covering every view.
        mDirtyFlags = 4;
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
  public final void setViewModel(CommonWebViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // viewModel.text changed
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
    ObservableField<String> viewModelText = null;
    java.lang.String viewModelTextGet = null;
    CommonWebViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registers the text field under local id 0, which is how its changes reach case 0
                // of onFieldChange; passing null drops the old listener when the view model or its
                // text is gone.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
    }
    // Back navigation is attached only on full invalidation; a new view model or a text change
    // alone updates only the title.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewExtensionsKt.setBackNavigation(this.toolbar);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.toolbar.setTitle(viewModelTextGet);
    }
  }
}
