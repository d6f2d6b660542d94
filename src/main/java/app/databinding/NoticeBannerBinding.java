/*
 * Binds a notice-banner layout. It maps the inflated views into a four-slot array, passes the
 * button to its ButtonBinding2 parent and clears the views' lookup tags. Its only state is a
 * dirtyFlags word guarded by the instance lock. invalidateAll sets a bit and schedules a rebind,
 * and executeBindings consumes the bits and sets the button's click handler to null. Since nothing
 * is observed, only invalidateAll causes work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.ui.ViewClickExtensions;

public final class NoticeBannerBinding extends ButtonBinding2 {
  public NoticeBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root and slot 1 the tagged button, while sViewsWithIds places icon and
    // noticeMessage in slots 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NoticeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  	super(bindingComponent, root, (AppCompatButton) bindings[1]);
    // the icon and message views are only type-checked
    AppCompatImageView icon = (AppCompatImageView) bindings[2];
    AppCompatTextView noticeMessage = (AppCompatTextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.button.setTag(null);
    // Lets DataBindingUtil find this binding again from the root view.
    root.setTag(com.calvidor.global.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing the -1 initial value with the single bit that
        // executeBindings tests.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock so a request made during the pass
        // schedules a new one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewClickExtensions.setOnClick(this.button, null);
    }
}
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.icon, 2);
      sViewsWithIds.put(com.calvidor.global.R.id.noticeMessage, 3);
    }
}
