/*
 * Binds an address-list screen's refresh layout, list and included empty-result view to an
 * AddressListViewModel through Android data binding. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The uiState loading flag
 * drives the refresh spinner, and the loading indicator's buttonEnabled flag decides whether the
 * refresh layout or the list is visible. A swipe reaches onRefreshTriggered through mcallback3,
 * which passes the loading flag to setTrue and then calls loadAddresses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel;

import address2.AddressListUiState;
import app.ui.ext.DataBindingKt;
import ui.view.ViewExtensionsKt;
import callback.RefreshListener;
import app.uistate.LoadingIndicatorController;

public final class AddressListBinding2 extends AddressListBinding implements RefreshListener.Listener {
  /**
   * Sized 4 to match the four binding slots that the constructor maps and casts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  /**
   * Dirty bits: 0x1 loading changed, 0x2 included binding changed, 0x4 buttonEnabled changed, 0x8
   * view model replaced, 0x10 one-time setup. The constructor's invalidateAll overwrites the
   * starting -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  /**
   * Source id 1 is handed back to onRefreshTriggered; this class only uses it to build the
   * listener, and attaches it in the setup block of executeBindings.
   */
  public final RefreshListener mcallback3;

  static {
    // the empty-result layout is included into the refresh layout at binding index 3
    sIncludes.setIncludes(2, new String[]{"layout_empty_result"}, new int[]{3}, new int[]{R.layout.layout_empty_result});
  }

  public AddressListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: 0 root ConstraintLayout, 1 RecyclerView, 2
    // SwipeRefreshLayout, 3 the included empty-result binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private AddressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyResultBinding) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    // The included binding is registered as a child only if the include was mapped; later methods
    // dereference emptyState directly.
    ViewDataBinding binding = this.emptyState;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.refreshLayout.setTag(null);
    this.addressList.setTag(null);
    // Tagging the root with this instance lets DataBindingUtil.bind or getBinding on the root
    // return this binding instead of creating another.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.mcallback3 = new RefreshListener(this, 1);
    // Starts with the setup bit set, so the first executeBindings pass applies the strings,
    // listener and refresh colour.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner so its own observers follow this screen's
    // lifecycle.
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(AddressListViewModel ViewModel) {
    // Bit 0x8 is part of every view-model mask (0x19, 0x1c, 0x18), so replacing the view model
    // makes the next pass re-read every derived value.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onRefreshTriggered(int sourceId) {
    AddressListViewModel viewModel = this.viewModel;
    // With no view model a swipe starts nothing here.
    boolean viewModelJavaLangObjectNull = viewModel != null;
    if (viewModelJavaLangObjectNull) {
      // Order: loading is passed to setTrue before loadAddresses(), so any change loadAddresses() makes to it
      // is not overwritten. That change sets 0x1 and rebinds setRefreshing.
      DataBindingKt.setTrue(viewModel.uiState.getLoading());
      viewModel.loadAddresses();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared atomically, so a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AddressListViewModel viewModel = this.viewModel;
    boolean viewModelLoadingStateButtonEnabled_p = false;
    ObservableBoolean viewModelLoadingStateButtonEnabled = null;
    boolean viewModelUiStateLoading_p;
    LoadingIndicatorController viewModelLoadingState;
    boolean addressListVisible;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10; a change of the included binding alone (0x2) skips all reads
    // of the view model.
    if ((dirtyFlags & 0x1dL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        AddressListUiState viewModelUiState;
        if (viewModel != null) {
          viewModelUiState = viewModel.uiState;
        } else {
          viewModelUiState = null;
        }
        ObservableBoolean viewModelUiStateLoading;
        if (viewModelUiState != null) {
          viewModelUiStateLoading = viewModelUiState.getLoading();
        } else {
          viewModelUiStateLoading = null;
        }
        // Re-points local field 0 to the current loading observable so its later changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, viewModelUiStateLoading);
        if (viewModelUiStateLoading != null) {
          viewModelUiStateLoading_p = viewModelUiStateLoading.get();
        } else {
          viewModelUiStateLoading_p = false;
        }
      } else {
        viewModelUiStateLoading_p = false;
      }
      // 0x1c is 0x4 | 0x8 | 0x10. If loadingIndicator is null, buttonEnabled stays null and reads
      // as false.
      if ((dirtyFlags & 0x1cL) != 0L) {
        if (viewModel != null) {
          viewModelLoadingState = viewModel.loadingIndicator;
        } else {
          viewModelLoadingState = null;
        }
        if (viewModelLoadingState != null) {
          viewModelLoadingStateButtonEnabled = viewModelLoadingState.getButtonEnabled();
        }
        updateRegistration(2, viewModelLoadingStateButtonEnabled);
        if (viewModelLoadingStateButtonEnabled != null) {
          viewModelLoadingStateButtonEnabled_p = viewModelLoadingStateButtonEnabled.get();
        }
        // Example: buttonEnabled true shows the refresh layout and hides the list; false hides the
        // refresh layout and shows the list.
        addressListVisible = !viewModelLoadingStateButtonEnabled_p;
      } else {
        viewModelLoadingState = null;
        addressListVisible = false;
      }
    } else {
      viewModelUiStateLoading_p = false;
      viewModelLoadingState = null;
      addressListVisible = false;
    }
    // Only invalidateAll sets 0x10, so the constant strings, refresh listener and colour are
    // applied once per full invalidation.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.emptyState.setTitleText(getRoot().getResources().getString(R.string.back));
      this.emptyState.setLabelText(getRoot().getResources().getString(R.string.the_event_has_ended_dot_please_checkout_other_));
      this.refreshLayout.setOnRefreshListener(mcallback3);
      SwipeRefreshLayout layout = this.refreshLayout;
      SwipeRefreshBindings.setRefreshColor(layout, R.color.colorPrimary, layout);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      this.emptyState.setState(viewModelLoadingState);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      this.refreshLayout.setRefreshing(viewModelUiStateLoading_p);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      ViewExtensionsKt.setVisible(this.refreshLayout, viewModelLoadingStateButtonEnabled_p);
      ViewExtensionsKt.setVisible(this.addressList, addressListVisible);
    }
    // Runs after this pass's setters on emptyState, so the included binding applies the new title,
    // label and state in the same frame.
    executeBindingsOn(emptyState);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x10 is in every mask and so every
            // section runs.
            mDirtyFlags = 16L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration. Unknown ids return false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiStateLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeEmptyResultView((EmptyResultBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingStateButtonEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUiStateLoading(ObservableBoolean ViewModelUiStateLoading, int fieldId) {
    // fieldId 0 is the catch-all change id that ObservableBoolean reports when set. Returning true
    // asks the framework to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyResultView(EmptyResultBinding EmptyResultView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingStateButtonEnabled(ObservableBoolean ViewModelLoadingStateButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
