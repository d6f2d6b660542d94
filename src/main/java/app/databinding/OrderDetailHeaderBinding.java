/*
 * Binds a header layout to an order detail view model, and its only bound behaviour is a click
 * handler on the action text that forwards an event to the view model. setViewModel sets a dirty
 * bit and schedules a rebind. executeBindings later reads and clears the bits under the object's
 * lock, reuses one cached click action pointed at the current view model, and installs it on the
 * text view. The constructor clears binding tags and calls invalidateAll, so the first pass runs
 * with the invalidate-all bit set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;
import app.order.item4.ProductEvent;
import app.ui.ViewClickExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailHeaderBinding extends OrderDetailBinding6 {
  /**
   * Maps views that have ids but no binding expression to their slots in the array that
   * mapBindings fills. Slot 0 is the root and slot 1 the action text, so title at 2 and divider at
   * 3 make the array size 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bits: 1 viewModel, 2 invalidate all.
  public long dirtyFlags;

  /**
   * Created on first need and then reused; each pass with bit 1 or 2 set repoints its viewModel,
   * so the handler on actionText follows the last bound view model.
   */
  public OrderDetailClickAction clickAction;

  @NonNull
  public final AppCompatTextView actionText;

  static {
    sViewsWithIds.put(com.calvidor.global.R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  public OrderDetailHeaderBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private OrderDetailHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    // Starts with every bit set; the invalidateAll call below replaces this with just the
    // invalidate-all bit.
    this.dirtyFlags = -1;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
    this.actionText = appCompatTextView;
    appCompatTextView.setTag(null);
    // Lets DataBindingUtil find this binding from the root view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      // Reading and clearing together under the lock means a setViewModel call racing with this
      // pass lands in the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    OrderDetailClickAction orderDetailClickAction;
    OrderDetailViewModel orderDetailViewModel = this.viewModel;
    // Mask 3 is viewModel or invalidate-all. With a null view model the action stays null and the
    // text view is given no handler.
    if ((dirty & 3) != 0 && orderDetailViewModel != null) {
      OrderDetailClickAction cachedAction = this.clickAction;
      if (cachedAction == null) {
        cachedAction = new OrderDetailClickAction();
        this.clickAction = cachedAction;
      }
      cachedAction.viewModel = orderDetailViewModel;
      orderDetailClickAction = cachedAction;
    } else {
      orderDetailClickAction = null;
    }
    if ((dirty & 3) != 0) {
      ViewClickExtensions.setClickAction(this.actionText, orderDetailClickAction);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing in this binding is registered for observation, so no field change asks for a rebind.
    return false;
  }

  @Override
  public final void setViewModel(OrderDetailViewModel orderDetailViewModel) {
    this.viewModel = orderDetailViewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  /**
   * Each click sends ProductEvent.Idle (shipping inquiry) to the current view model.
   */
  public static final class OrderDetailClickAction implements Function0<Unit> {
    public OrderDetailViewModel viewModel;

    @Override
    public final Unit invoke() {
      this.viewModel.onEvent(ProductEvent.Idle.INSTANCE);
      return null;
    }
  }
}
