/*
 * Binds a coupon-list screen to a MyCouponViewModel through Android data binding. The view model's
 * loading-state and ui-state observables, plus setViewModel and invalidateAll, set bits in
 * mDirtyFlags. executeBindings takes those bits and updates only the affected views: the
 * empty-state icon, text and state, the empty-user view's retry action and loading flag, the
 * toolbar image's click, and the refresh layout's listener and spinner. Three small listener
 * classes that forward to onEvent are created once and re-pointed at the current view model on
 * each pass that touches it.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel;

import home.section.HomeEvent;
import home.section.HomeSection;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.uistate.LoadingIndicatorController;
import app.coupon.state.CouponViewStates;

import kotlin.jvm.functions.Function0;

public final class MyCouponBinding2 extends MyCouponBinding {
  /**
   * Sized 8 for slots 0 to 7 mapped by the constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  /**
   * Maps R.id.divider to slot 7; the divider has no binding expression and is only located by id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The three listener caches stay null until a pass runs with a non-null view model.
   */
  public NavigationClickImpl mNavigationClick;

  public EmptyUserActionImpl mEmptyUserAction;

  public RefreshListenerImpl mRefreshListener;

  /**
   * Dirty bits: 0x1 hasError, 0x2 included empty-result binding, 0x4 buttonEnabled, 0x8 isLoading,
   * 0x10 isEmpty, 0x20 view model replaced, 0x40 one-time setup.
   */
  public long mDirtyFlags = -1L;

  /**
   * The included empty-user binding from slot 6. It receives the retry action and the loading
   * flag.
   */
  public final ButtonBinding4 emptyUserView;

  /**
   * The image in slot 2, whose click is routed to NavigationClickImpl.
   */
  @NonNull
  public final AppCompatImageView mboundView1;

  static {
    // the empty-state layouts are included into the root at binding indexes 5 and 6
    sIncludes.setIncludes(0, new String[]{"layout_empty_result", "layout_empty_user"}, new int[]{5, 6},
        new int[]{R.layout.layout_empty_result, R.layout.layout_empty_user});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 7);
  }

  public MyCouponBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 toolbar, 2 image, 3 refresh layout, 4 list, 5 empty result, 6 empty user, 7
    // divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MyCouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[4]
        , (EmptyResultBinding) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (Toolbar) bindings[1]
        );
    this.recyclerView.setTag(null);
    ViewDataBinding binding = this.emptyState;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyUserView = (ButtonBinding4) bindings[6];
    if (this.emptyUserView != null) {
      setContainedBinding(this.emptyUserView);
    }
    this.mboundView1 = (AppCompatImageView) bindings[2];
    this.mboundView1.setTag(null);
    this.refreshLayout.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves only the setup bit 0x40 dirty; because every mask includes 0x40, the first pass
    // evaluates everything.
    invalidateAll();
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
    if (emptyUserView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 64 is 0x40, the setup bit.
            mDirtyFlags = 64L;
    }
    emptyState.invalidateAll();
    emptyUserView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 2, 3 and 4 match the updateRegistration calls in executeBindings; unknown ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiStateHasError((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeEmptyResultView((EmptyResultBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingStateButtonEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelUiStateIsLoading((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelUiStateIsEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUiStateHasError(ObservableBoolean ViewModelUiStateHasError, int fieldId) {
    // fieldId 0 is the catch-all change id ObservableBoolean reports when set. Each handler ORs
    // its own bit and returns true to request a rebind.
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
  private boolean onChangeViewModelUiStateIsLoading(ObservableBoolean ViewModelUiStateIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiStateIsEmpty(ObservableBoolean ViewModelUiStateIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(MyCouponViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x20 is in every view-model mask (0x60, 0x64, 0x61, 0x68, 0x70), so a new view model
        // refreshes all derived views.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taken and cleared under the lock, so changes during this pass set fresh bits for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MyCouponViewModel viewModel = this.viewModel;
    boolean viewModelUiStateHasError_p = false;
    NavigationClickImpl navigationClick;
    EmptyUserActionImpl emptyUserAction;
    RefreshListenerImpl refreshListener;
    LoadingIndicatorController viewModelLoadingState;
    Drawable drawable;
    String noCouponsText;
    boolean viewModelUiStateIsLoading_p;
    boolean viewModelUiStateIsEmpty_p;
    // 0x7d covers every bit except 0x2; a change of the included binding alone skips all
    // view-model reads.
    if ((0x7dL & dirtyFlags) != 0L) {
      // Listeners are rebuilt only when the view model or setup bit is set; with a null view model
      // all three stay null.
      if ((0x60L & dirtyFlags) != 0L && viewModel != null) {
        navigationClick = mNavigationClick;
        if (navigationClick == null) {
          navigationClick = new NavigationClickImpl();
          mNavigationClick = navigationClick;
        }
        navigationClick.value = viewModel;
        emptyUserAction = mEmptyUserAction;
        if (emptyUserAction == null) {
          emptyUserAction = new EmptyUserActionImpl();
          mEmptyUserAction = emptyUserAction;
        }
        emptyUserAction.value = viewModel;
        refreshListener = mRefreshListener;
        if (refreshListener == null) {
          refreshListener = new RefreshListenerImpl();
          mRefreshListener = refreshListener;
        }
        refreshListener.value = viewModel;
      } else {
        navigationClick = null;
        emptyUserAction = null;
        refreshListener = null;
      }
      // 0x64 is buttonEnabled | view model | setup; the icon and empty-state state are re-derived
      // together.
      long loadingStateDirty = 0x64L & dirtyFlags;
      if (loadingStateDirty != 0L) {
        if (viewModel != null) {
          viewModelLoadingState = viewModel.getLoadingState();
        } else {
          viewModelLoadingState = null;
        }
        ObservableBoolean viewModelLoadingStateButtonEnabled;
        if (viewModelLoadingState != null) {
          viewModelLoadingStateButtonEnabled = viewModelLoadingState.getButtonEnabled();
        } else {
          viewModelLoadingStateButtonEnabled = null;
        }
        // Re-points local field 2 to the current buttonEnabled observable, so its changes arrive
        // through onFieldChange case 2.
        updateRegistration(2, viewModelLoadingStateButtonEnabled);
        boolean viewModelLoadingStateButtonEnabled_p;
        if (viewModelLoadingStateButtonEnabled != null) {
          viewModelLoadingStateButtonEnabled_p = viewModelLoadingStateButtonEnabled.get();
        } else {
          viewModelLoadingStateButtonEnabled_p = false;
        }
        if (loadingStateDirty != 0L) {
          dirtyFlags |= viewModelLoadingStateButtonEnabled_p ? 256L : 128L;
        }
        Context context;
        int drawableRes;
        // Example: buttonEnabled true gives the warning_p5 drawable; false, including a null
        // chain, gives coupon_p5_h32.
        if (viewModelLoadingStateButtonEnabled_p) {
          context = getRoot().getContext();
          drawableRes = R.drawable.warning_p5;
        } else {
          context = getRoot().getContext();
          drawableRes = R.drawable.coupon_p5_h32;
        }
        drawable = AppCompatResources.getDrawable(context, drawableRes);
      } else {
        drawable = null;
        viewModelLoadingState = null;
      }
      // 0x79 is hasError | isLoading | isEmpty | view model | setup, the bits that need
      // getUiState.
      if ((dirtyFlags & 0x79L) != 0L) {
        CouponViewStates viewModelUiState;
        if (viewModel != null) {
          viewModelUiState = viewModel.getUiState();
        } else {
          viewModelUiState = null;
        }
        // 0x61 selects a hasError change, a new view model or setup.
        long hasErrorDirty = 0x61L & dirtyFlags;
        if (hasErrorDirty != 0L) {
          ObservableBoolean viewModelUiStateHasError;
          if (viewModelUiState != null) {
            viewModelUiStateHasError = viewModelUiState.getHasError();
          } else {
            viewModelUiStateHasError = null;
          }
          updateRegistration(0, viewModelUiStateHasError);
          if (viewModelUiStateHasError != null) {
            viewModelUiStateHasError_p = viewModelUiStateHasError.get();
          }
          if (hasErrorDirty != 0L) {
            dirtyFlags |= viewModelUiStateHasError_p ? 1024L : 512L;
          }
          // Example: hasError true sets the value text to no_coupons_found; false sets it to null.
          if (viewModelUiStateHasError_p) {
            noCouponsText = getRoot().getResources().getString(R.string.no_coupons_found);
          } else {
            noCouponsText = null;
          }
        } else {
          noCouponsText = null;
        }
        // 0x68: an isLoading change, a new view model or setup. The value feeds
        // emptyUserView.setLoading.
        if ((0x68L & dirtyFlags) != 0L) {
          ObservableBoolean viewModelUiStateIsLoading;
          if (viewModelUiState != null) {
            viewModelUiStateIsLoading = viewModelUiState.isLoading();
          } else {
            viewModelUiStateIsLoading = null;
          }
          updateRegistration(3, viewModelUiStateIsLoading);
          if (viewModelUiStateIsLoading != null) {
            viewModelUiStateIsLoading_p = viewModelUiStateIsLoading.get();
          } else {
            viewModelUiStateIsLoading_p = false;
          }
        } else {
          viewModelUiStateIsLoading_p = false;
        }
        // 0x70: an isEmpty change, a new view model or setup. The value feeds the refresh spinner.
        if ((0x70L & dirtyFlags) != 0L) {
          ObservableBoolean viewModelUiStateIsEmpty;
          if (viewModelUiState != null) {
            viewModelUiStateIsEmpty = viewModelUiState.isEmpty();
          } else {
            viewModelUiStateIsEmpty = null;
          }
          updateRegistration(4, viewModelUiStateIsEmpty);
          if (viewModelUiStateIsEmpty != null) {
            viewModelUiStateIsEmpty_p = viewModelUiStateIsEmpty.get();
          } else {
            viewModelUiStateIsEmpty_p = false;
          }
        } else {
          viewModelUiStateIsEmpty_p = false;
        }
      } else {
        viewModelUiStateIsEmpty_p = false;
        viewModelUiStateIsLoading_p = false;
        noCouponsText = null;
      }
    } else {
      viewModelUiStateIsEmpty_p = false;
      navigationClick = null;
      emptyUserAction = null;
      refreshListener = null;
      viewModelLoadingState = null;
      viewModelUiStateIsLoading_p = false;
      drawable = null;
      noCouponsText = null;
    }
    // Setup-only work: item spacing, the empty-state label, the refresh colour and toolbar binding
    // run once per invalidateAll.
    if ((0x40L & dirtyFlags) != 0L) {
      RecyclerView view = this.recyclerView;
      ViewExtensionsKt.setItemSpacing(view, view.getResources().getDimension(R.dimen.space_12), null);
      this.emptyState.setLabelText(getRoot().getResources().getString(R.string.claim_more_coupons_to_find_them_here));
      SwipeRefreshLayout layout = this.refreshLayout;
      SwipeRefreshBindings.setRefreshColor(layout, R.color.colorPrimary, layout);
      ViewExtensionsKt.bindToolbar(this.toolbar);
    }
    if ((0x64L & dirtyFlags) != 0L) {
      this.emptyState.setIcon(drawable);
    }
    if ((0x61L & dirtyFlags) != 0L) {
      this.emptyState.setValueText(noCouponsText);
    }
    // With a null view model these setters receive null listeners and a null state.
    if ((0x60L & dirtyFlags) != 0L) {
      this.emptyState.setState(viewModelLoadingState);
      this.emptyUserView.setRetryAction(emptyUserAction);
      ViewClickExtensions.setOnClick(this.mboundView1, navigationClick);
      this.refreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((0x68L & dirtyFlags) != 0L) {
      this.emptyUserView.setLoading(viewModelUiStateIsLoading_p);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      // The spinner follows the isEmpty flag, not isLoading.
      this.refreshLayout.setRefreshing(viewModelUiStateIsEmpty_p);
    }
    // The included bindings run after this pass's setters, so they apply the new values in the
    // same frame.
    executeBindingsOn(emptyState);
    executeBindingsOn(emptyUserView);
  }

  /**
   * value is assigned in executeBindings before the listener is attached, and only when the view
   * model is non-null.
   */
  public static final class RefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
    public MyCouponViewModel value;

    @Override
    public final void onRefresh() {
      // A pull-to-refresh sends HomeSection.Header.INSTANCE to the view model's onEvent.
      value.onEvent(HomeSection.Header.INSTANCE);
    }
  }

  /**
   * A Kotlin Function0 used as the empty-user retry action; invoking it sends
   * HomeEvent.Close.INSTANCE and returns null.
   */
  public static final class EmptyUserActionImpl implements Function0 {
    public MyCouponViewModel value;

    @Override
    public final Object invoke() {
      value.onEvent(HomeEvent.Close.INSTANCE);
      return null;
    }
  }

  /**
   * A Kotlin Function0 used as the toolbar image's click action; invoking it sends
   * HomeSection.Placeholder.Loading.INSTANCE and returns null.
   */
  public static final class NavigationClickImpl implements Function0 {
    public MyCouponViewModel value;

    @Override
    public final Object invoke() {
      value.onEvent(HomeSection.Placeholder.Loading.INSTANCE);
      return null;
    }
  }
}
