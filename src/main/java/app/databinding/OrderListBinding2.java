/*
 * Binds an order list screen to an OrderListViewModel using the Data Binding dirty-flag scheme.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, reads the response handler and loading state only for the bits that
 * are set, and re-registers listeners on the ObservableBoolean fields it reads. It then updates
 * the two refresh layouts, the recycler view and the included toolbarBinding. progressVisible
 * decides which of these views are shown, buttonEnabled decides the toolbar icon, and
 * pull-to-refresh on either layout reloads the orders.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel;
import app.order.OrderState;
import fm.OrderListViewModelState;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import app.uistate.LoadingIndicatorController;
import callback.RefreshListener;

public final class OrderListBinding2 extends OrderListBinding implements RefreshListener.RefreshCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The view at binding index 4 includes layout_empty_result, and that layout's binding goes to
    // slot 5, the slot cast to ButtonBinding3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        4,
        new String[] {"layout_empty_result"},
        new int[] {5},
        new int[] {com.calvidor.global.R.layout.layout_empty_result});
    // The divider gets slot 6 by id only and is not passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calvidor.global.R.id.divider, 6);
  }
  // listeners
  public final RefreshListener mCallback16;
  /**
   * Each listener carries a source id that onRefresh switches on. mCallback17 goes to
   * refreshLayout and mCallback16 to emptyRefreshLayout, and both are attached only during a full
   * invalidation.
   */
  public final RefreshListener mCallback17;
  // Dirty flags:
  // 0x1 loadingState.isLoading, 0x2 toolbarBinding, 0x4 responseHandler.progressVisible (refresh layouts),
  // 0x8 responseHandler.progressVisible (recycler), 0x10 responseHandler.buttonEnabled, 0x20 viewModel,
  // 0x40 invalidate all, 0x80 / 0x100 buttonEnabled false / true
  public long mDirtyFlags = -1L;

  public OrderListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ButtonBinding3) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[1]
        );
    // mapBindings found these views through their tags, and the tags are cleared once the views
    // are captured.
    this.root.setTag(null);
    // Links the included binding so that its rebind requests go through this binding.
    setContainedBinding(this.toolbarBinding);
    this.refreshLayout.setTag(null);
    this.emptyRefreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(com.calvidor.global.R.id.dataBinding, this);
    this.mCallback16 = new RefreshListener(this, 1);
    this.mCallback17 = new RefreshListener(this, 2);
    // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the first
    // pass runs every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone redraws all views because every mask tests it. The included binding is
      // invalidated too.
      mDirtyFlags = 0x40L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or the included binding has unhandled bits, since one
   * pass executes both.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * These ids match the updateRegistration calls in executeBindings. Id 0 is
   * loadingState.isLoading, ids 2 and 3 are both responseHandler.progressVisible, and id 4 is
   * buttonEnabled. Returning true makes the library request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingStateIsLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((ButtonBinding3) object, fieldId);
      case 2 :
        return onChangeViewModelResponseHandlerProgressVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelResponseHandlerRecyclerVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelResponseHandlerButtonEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingStateIsLoading(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is tested by no mask, so a toolbar binding change only leads to the executeBindingsOn
   * call at the end of the pass.
   */
  private boolean onChangeToolbarBinding(ButtonBinding3 binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResponseHandlerProgressVisible(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 3 holds the same progressVisible field as id 2, so one change of it sets both 0x4 and 0x8.
   */
  private boolean onChangeViewModelResponseHandlerRecyclerVisible(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResponseHandlerButtonEnabled(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 is in every data mask. The new view model is read only when executeBindings runs.
   */
  @Override
  public void setViewModel(@Nullable OrderListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under the lock means a change during this pass sets fresh bits
    // and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderListViewModel viewModel = this.viewModel;
    boolean loadingStateIsLoading = false;
    LoadingIndicatorController responseHandler = null;
    boolean viewModelResponseHandlerProgressVisible = false;
    boolean notProgressVisible = false;
    boolean recyclerVisible = false;
    Drawable shippingIcon = null;

    // 0x7d covers every bit except 0x2, so all reads are skipped when only the toolbar binding
    // changed.
    if ((dirtyFlags & 0x7dL) != 0) {
        // responseHandler is read once and reused by the three blocks below and by setState.
        if ((dirtyFlags & 0x7cL) != 0) {
            if (viewModel != null) {
                // read viewModel.responseHandler
                responseHandler = viewModel.getResponseHandler();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean progressVisibleField = null;
                if (responseHandler != null) {
                    // read viewModel.responseHandler.progressVisible
                    progressVisibleField = responseHandler.getProgressVisible();
                }
                // This call is made even with null, so the listener follows the current field. A
                // null handler or field gives progressVisible false, which makes
                // notProgressVisible true and shows emptyRefreshLayout.
                updateRegistration(2, progressVisibleField);

                if (progressVisibleField != null) {
                    // read viewModel.responseHandler.progressVisible.get()
                    viewModelResponseHandlerProgressVisible = progressVisibleField.get();
                }
                // read !viewModel.responseHandler.progressVisible.get()
                notProgressVisible = !viewModelResponseHandlerProgressVisible;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean recyclerVisibleField = null;
                if (responseHandler != null) {
                    // read viewModel.responseHandler.progressVisible
                    recyclerVisibleField = responseHandler.getProgressVisible();
                }
                updateRegistration(3, recyclerVisibleField);

                // read !viewModel.responseHandler.progressVisible.get()
                recyclerVisible = !(recyclerVisibleField != null ? recyclerVisibleField.get() : false);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean buttonEnabledField = null;
                boolean viewModelResponseHandlerButtonEnabled = false;
                if (responseHandler != null) {
                    // read viewModel.responseHandler.buttonEnabled
                    buttonEnabledField = responseHandler.getButtonEnabled();
                }
                updateRegistration(4, buttonEnabledField);

                if (buttonEnabledField != null) {
                    // read viewModel.responseHandler.buttonEnabled.get()
                    viewModelResponseHandlerButtonEnabled = buttonEnabledField.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewModelResponseHandlerButtonEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the shipping icon is only shown while the button is disabled
                if (!viewModelResponseHandlerButtonEnabled) {
                    shippingIcon = AppCompatResources.getDrawable(getRoot().getContext(), com.calvidor.global.R.drawable.ic_shipping_p5);
                }
            }
        }
        // 0x61 excludes 0x4, 0x8 and 0x10, so a progress or button change does not re-read the
        // loading state.
        if ((dirtyFlags & 0x61L) != 0) {
            OrderListViewModelState loadingState = null;
            ObservableBoolean isLoadingField = null;
            if (viewModel != null) {
                // read viewModel.loadingState
                loadingState = viewModel.getLoadingState();
            }
            if (loadingState != null) {
                // read viewModel.loadingState.isLoading
                isLoadingField = loadingState.isLoading();
            }
            updateRegistration(0, isLoadingField);

            if (isLoadingField != null) {
                // read viewModel.loadingState.isLoading.get()
                loadingStateIsLoading = isLoadingField.get();
            }
        }
    }
    // The toolbar texts, refresh listeners, colours and back navigation depend on no data, so they
    // are set only on a full invalidation.
    if ((dirtyFlags & 0x40L) != 0) {
        this.toolbarBinding.setTitleText(getRoot().getResources().getString(com.calvidor.global.R.string.refresh));
        this.toolbarBinding.setLabelText(getRoot().getResources().getString(com.calvidor.global.R.string.there_is_no_order_history_dot));
        this.refreshLayout.setOnRefreshListener(this.mCallback17);
        SwipeRefreshBindings.setRefreshColor(this.refreshLayout, com.calvidor.global.R.color.colorPrimary, this.refreshLayout);
        this.emptyRefreshLayout.setOnRefreshListener(this.mCallback16);
        SwipeRefreshBindings.setRefreshColor(this.emptyRefreshLayout, com.calvidor.global.R.color.colorPrimary, this.emptyRefreshLayout);
        ViewExtensionsKt.setBackNavigation(this.toolbar);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // Example: when buttonEnabled is true, shippingIcon stays null and null is passed; when it
        // is false or missing, the drawable loaded above is passed.
        this.toolbarBinding.setIcon(shippingIcon);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // The handler passed here was read under 0x7c, a mask that contains 0x60.
        this.toolbarBinding.setState(responseHandler);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Both layouts get the same loading value, so whichever one is visible shows the spinner.
        this.refreshLayout.setRefreshing(loadingStateIsLoading);
        this.emptyRefreshLayout.setRefreshing(loadingStateIsLoading);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // Example: when progressVisible is true, refreshLayout is shown, and emptyRefreshLayout
        // and, in the next block, recyclerView are hidden. When it is false, the opposite happens.
        ViewExtensionsKt.setShownOrGone(this.refreshLayout, viewModelResponseHandlerProgressVisible);
        ViewExtensionsKt.setShownOrGone(this.emptyRefreshLayout, notProgressVisible);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        ViewExtensionsKt.setShownOrGone(this.recyclerView, recyclerVisible);
    }
    // Runs the included binding's pending work after the title, label, icon and state have been
    // pushed into it.
    executeBindingsOn(this.toolbarBinding);
  }

  // callback impls
  @Override
  public final void onRefresh(int sourceId) {
    // Both ids reload the orders and then post OrderState.Empty to the current view model. The
    // local copy keeps the null check and both calls on the same object.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        OrderListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadOrders();
            viewModel.postEvent(OrderState.Empty.INSTANCE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        OrderListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadOrders();
            viewModel.postEvent(OrderState.Empty.INSTANCE);
        }
        break;
      }
    }
  }
}
