/*
 * Concrete data binding for a message room-list screen driven by a RenraViaViewModel: it maps
 * seven slots of the root, three of them included layouts, and updates the room list, toolbar and
 * included bindings from the view model's progress flags and loading controller. Dirty bits in
 * mDirtyFlags record what changed; setViewModel, invalidateAll and observable callbacks set them,
 * and executeBindings clears them under the lock and refreshes only the affected views. A reused
 * EmptyStateAction carries the retry callback into the empty-user layout and forwards it to the
 * view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;
import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.viewstate.ItemState;
import renravia.RenraViaFlags;
import app.uistate.LoadingIndicatorController;

public final class RenraViaBinding2 extends RenraViaBinding {
  /**
   * Root slot 0 includes the empty-result, empty-user and loading layouts at slots 3, 4 and 5; the
   * divider found by id takes slot 6, making seven slots.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0,
        new String[] {"layout_empty_result", "layout_empty_user", "layout_loading"},
        new int[] {3, 4, 5},
        new int[] {R.layout.layout_empty_result, R.layout.layout_empty_user, R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
  }

  // variables
  public EmptyStateAction mAction;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x20.
   */
  public long mDirtyFlags = -1L;

  /**
   * Empty-user layout from slot 4; it receives the retry action and the isLoggedIn flag.
   */
  public final ButtonBinding4 emptyUserLayout;

  /**
   * Loading layout from slot 5; it receives the progress empty flag.
   */
  public final PrimitiveValuesBinding loadingLayout;

  public RenraViaBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RenraViaBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (empty result) becomes the parent's appBarLayout binding, slot 2 the room
    // RecyclerView and slot 1 the Toolbar.
    super(bindingComponent, root, (ButtonBinding3) bindings[3],
        (RecyclerView) bindings[2], (Toolbar) bindings[1]);
    // Contained bindings route their rebind requests through this binding.
    if(appBarLayout != null) {
      setContainedBinding(appBarLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyUserLayout = (ButtonBinding4) bindings[4];
    if(emptyUserLayout != null) {
      setContainedBinding(emptyUserLayout);
    }
    this.loadingLayout = (PrimitiveValuesBinding) bindings[5];
    if(loadingLayout != null) {
      setContainedBinding(loadingLayout);
    }
    this.roomList.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Queues a full first pass so every view gets its initial values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit; every mask executeBindings tests (0x3e, 0x3c, 0x34, 0x38,
        // 0x32, 0x30, 0x20) contains it, so the next pass recomputes all outputs.
        mDirtyFlags = 0x20L;
    }
    // Each included binding keeps its own dirty state and is invalidated separately.
    appBarLayout.invalidateAll();
    emptyUserLayout.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    if (emptyUserLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(RenraViaViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every view-model mask, so a new view model re-reads all its fields on the
      // next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
    emptyUserLayout.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n maps to dirty bit 1<<n: 0 the app-bar sub-binding (0x1), 1 button enabled (0x2), 2
    // progress empty (0x4), 3 the progress isLoggedIn field (0x8).
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarLayout((ButtonBinding3) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingIndicatorButtonEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelProgressEmpty((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelProgressLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarLayout(ButtonBinding3 AppBarLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelLoadingIndicatorButtonEnabled(ObservableBoolean ViewModelLoadingIndicatorButtonEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelProgressEmpty(ObservableBoolean ViewModelProgressEmpty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelProgressLoading(ObservableBoolean ViewModelProgressLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy-and-clear under the lock keeps bits set during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RenraViaViewModel viewModel = this.viewModel;
    boolean roomListVisible;
    LoadingIndicatorController viewModelLoadingIndicator;
    Drawable labelIcon;
    boolean viewModelProgressEmpty;
    EmptyStateAction action;
    boolean viewModelProgressLoading;

    // 0x3e is 0x2, 0x4 and 0x8 plus the view-model and full-rebind bits; a pass caused only by the
    // app-bar sub-binding (0x1) skips every read.
    if ((dirtyFlags & 0x3eL) != 0) {
        // 0x3c: the progress flags object is read only when one of its two fields, the view model,
        // or everything changed.
        if ((dirtyFlags & 0x3cL) != 0) {
            RenraViaFlags viewModelProgress = viewModel != null ? viewModel.progress : null;
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean progressEmptyField = viewModelProgress != null ? viewModelProgress.getEmpty() : null;
                updateRegistration(2, progressEmptyField);
                viewModelProgressEmpty = progressEmptyField != null ? progressEmptyField.get() : false;
                // The room list shows only when the empty flag is false; empty true hides the list
                // and sends true to loadingLayout.
                roomListVisible = !viewModelProgressEmpty;
            } else {
                viewModelProgressEmpty = false;
                roomListVisible = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // Slot 3 tracks isLoggedIn, and that value is what the empty-user layout receives
                // as its loading flag.
                ObservableBoolean progressLoadingField = viewModelProgress != null ? viewModelProgress.isLoggedIn() : null;
                updateRegistration(3, progressLoadingField);
                viewModelProgressLoading = progressLoadingField != null ? progressLoadingField.get() : false;
            } else {
                viewModelProgressLoading = false;
            }
        } else {
            viewModelProgressLoading = false;
            viewModelProgressEmpty = false;
            roomListVisible = false;
        }
        // 0x32: icon inputs are button enabled (0x2), the view model (0x10) and a full rebind
        // (0x20).
        long labelIconDirtyFlags = dirtyFlags & 0x32L;
        if (labelIconDirtyFlags != 0) {
            viewModelLoadingIndicator = viewModel != null ? viewModel.loadingIndicator : null;
            ObservableBoolean buttonEnabledField = viewModelLoadingIndicator != null ? viewModelLoadingIndicator.getButtonEnabled() : null;
            updateRegistration(1, buttonEnabledField);
            boolean buttonEnabled = buttonEnabledField != null ? buttonEnabledField.get() : false;
            if (labelIconDirtyFlags != 0) {
                dirtyFlags |= buttonEnabled ? 128L : 64L;
            }
            // A disabled or missing button state shows message_p5; an enabled one shows no icon.
            labelIcon = buttonEnabled ? null : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.message_p5);
        } else {
            labelIcon = null;
            // When 0x32 is clear, 0x30 is clear as well, so this null controller is never passed
            // on.
            viewModelLoadingIndicator = null;
        }
        // With no view model the action stays null, so the empty-user layout gets no retry
        // callback.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            // the retry action is reused and only rebound to the current view model
            action = mAction;
            if (action == null) {
                action = new EmptyStateAction();
                mAction = action;
            }
            action.value = viewModel;
        } else {
            action = null;
        }
    } else {
        action = null;
        viewModelProgressLoading = false;
        roomListVisible = false;
        labelIcon = null;
        viewModelLoadingIndicator = null;
        viewModelProgressEmpty = false;
    }
    if ((dirtyFlags & 0x32L) != 0) {
        appBarLayout.setIcon(labelIcon);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The fixed label text and back navigation are set only on a full rebind.
        appBarLayout.setLabelText(getRoot().getResources()
            .getString(R.string.if_you_have_any_questions_about_an_item_you_can_chat_with_the_artist_dot));
        ViewExtensionsKt.setBackNavigation(toolbar);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // This runs only under 0x30, which implies 0x32, so the controller was read fresh above.
        appBarLayout.setState(viewModelLoadingIndicator);
        emptyUserLayout.setRetryAction(action);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // 0x38: the flag is pushed only when isLoggedIn, the view model or everything changed.
        emptyUserLayout.setLoading(viewModelProgressLoading);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        loadingLayout.setBooleanValue(viewModelProgressEmpty);
        ViewExtensionsKt.setVisible(roomList, roomListVisible);
    }
    // Flushing included bindings here applies the values set above in this same pass.
    appBarLayout.executePendingBindings();
    emptyUserLayout.executePendingBindings();
    loadingLayout.executePendingBindings();
  }

  // Listener Stub Implementations
  public static final class EmptyStateAction implements Function0 {
    /**
     * Target view model, assigned in executeBindings before the action is handed to
     * emptyUserLayout.
     */
    public RenraViaViewModel value;

    @Override
    public final Object invoke() {
      // Each call sends ItemState.None to the current view model and returns null as the Function0
      // result.
      value.onEvent(ItemState.None.INSTANCE);
      return null;
    }
  }
}
