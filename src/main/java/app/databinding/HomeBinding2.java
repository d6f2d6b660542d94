/*
 * Binds a home screen layout to a HomeViewModel using the Android Data Binding dirty-flag scheme.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits in one step and reads the view model
 * chain only for the bits that are set. It re-registers listeners on the ObservableBoolean fields
 * it reads and pushes the values into the views. The included toolbarBinding is invalidated,
 * checked and executed together with this binding, pull-to-refresh on either refresh layout comes
 * back through onRefresh, and three small click actions forward taps to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import app.ui.ext.TextViewKt;
import kotlin.jvm.functions.Function0;
import app.favorite.action.FavoriteArtistAction;
import app.favorite.action.FavoriteArtistNavigation;
import app.ui.ViewClickExtensions;
import app.uistate.LoadingIndicatorController;
import app.home.support.HomeLoadingState;
import callback.RefreshListener;

public final class HomeBinding2 extends HomeBinding implements RefreshListener.RefreshCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The view at binding index 4 includes layout_empty_result, and that layout's binding is
    // placed at index 6, the slot later cast to ButtonBinding3. The size 15 matches the slot count
    // given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        4,
        new String[] {"layout_empty_result"},
        new int[] {6},
        new int[] {com.calvidor.global.R.layout.layout_empty_result});
    // Maps view ids to slots so mapBindings can place views that have no binding expression. Slots
    // 7 to 14 are filled only this way, and of these only 14, the RecyclerView, is handed to the
    // superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calvidor.global.R.id.toolbar, 9);
    sViewsWithIds.put(com.calvidor.global.R.id.logo, 10);
    sViewsWithIds.put(com.calvidor.global.R.id.start, 7);
    sViewsWithIds.put(com.calvidor.global.R.id.editText, 12);
    sViewsWithIds.put(com.calvidor.global.R.id.searchIcon, 11);
    sViewsWithIds.put(com.calvidor.global.R.id.divider, 13);
    sViewsWithIds.put(com.calvidor.global.R.id.recyclerView, 14);
    sViewsWithIds.put(com.calvidor.global.R.id.end, 8);
  }
  // click actions, created once and reused
  public MenuClickAction mainClickAction;
  /**
   * The action objects are created lazily in executeBindings and kept across passes. Each pass
   * only points their value at the current view model, so the same listener instance stays
   * attached to the view.
   */
  public CategoryAction categoryAction;
  public SearchAction searchAction;
  // listeners
  public final RefreshListener mCallback30;
  /**
   * Each listener carries a source id, 1 or 2, that onRefresh switches on. Both listeners are
   * attached to the views only during a full invalidation.
   */
  public final RefreshListener mCallback31;
  // Dirty flags:
  // 0x1 loadState.loading (empty layout), 0x2 toolbarBinding, 0x4 listAdapter.progressVisible,
  // 0x8 loadState.loading (refresh layout), 0x10 viewModel, 0x20 invalidate all
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated view tree and returns 15 slots, one per bound or id-mapped
   * view, which the private constructor casts to the view types.
   */
  public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageButton) bindings[2]
        , (ButtonBinding3) bindings[6]
        , (RecyclerView) bindings[14]
        , (SwipeRefreshLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    // mapBindings found these views through their tags, and the tags are cleared once the views
    // are captured.
    this.searchButton.setTag(null);
    // Links the included binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.refreshLayout.setTag(null);
    this.emptyRefreshLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view under the dataBinding id, which is where the library
    // looks it up for an existing view.
    root.setTag(com.calvidor.global.R.id.dataBinding, this);
    // The listeners are created before invalidateAll, so the first binding pass finds them
    // non-null when it attaches them.
    this.mCallback30 = new RefreshListener(this, 1);
    this.mCallback31 = new RefreshListener(this, 2);
    // Replaces the initial -1 in mDirtyFlags with just the invalidate-all bit, which every branch
    // of executeBindings tests.
    invalidateAll();
  }

  /**
   * Assigning 0x20 instead of OR-ing it in is enough, because every mask in executeBindings
   * includes 0x20. The included binding is invalidated as well, so both bindings redraw in full.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has unhandled bits or the included toolbar binding still
   * has its own, since one pass executes both.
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

  /**
   * The included binding gets the same lifecycle owner as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The library calls this when a registered observable changes. localFieldId is the id that was
   * passed to updateRegistration: ids 0 and 3 both hold loadState.loading, and id 2 holds
   * progressVisible. Returning true makes the library request a rebind, and unknown ids return
   * false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadState((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((ButtonBinding3) object, fieldId);
      case 2 :
        return onChangeViewModelListAdapterProgressVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelListAdapterIsRefreshing((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the value dirty; that is the whole-value change an ObservableBoolean
   * reports when it is set. Any other field id is ignored.
   */
  private boolean onChangeViewModelLoadState(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Records a toolbar binding change in bit 0x2. No mask in executeBindings tests 0x2, so such a
   * change only leads to the executeBindingsOn call at the end of the pass.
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
  private boolean onChangeViewModelListAdapterProgressVisible(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * executeBindings registers id 3 with loadState.loading, the value that drives refreshLayout's
   * spinner, and a change of it sets 0x8.
   */
  private boolean onChangeViewModelListAdapterIsRefreshing(ObservableBoolean observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 is in every view-model-dependent mask. The new view model is read only later, when
   * executeBindings runs.
   */
  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean listAdapterProgressVisible = false;
    boolean loadStateLoadingField = false;
    boolean loadStateLoadingField1 = false;
    MenuClickAction mainClickAction = null;
    CategoryAction categoryAction = null;
    SearchAction searchAction = null;
    LoadingIndicatorController listAdapter = null;
    HomeViewModel viewModel = this.viewModel;
    HomeLoadingState loadState = null;

    // 0x3d covers every bit except 0x2, so all reads below are skipped when only the toolbar
    // binding changed.
    if ((dirtyFlags & 0x3dL) != 0) {
        // Example: if only loadState.loading changed (0x1), this block is skipped and listAdapter
        // stays null. The 0x30 block that passes listAdapter to the toolbar is skipped too, so the
        // toolbar keeps its previous state.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean progressVisibleField = null;
            if (viewModel != null) {
                // read viewModel.listAdapter
                listAdapter = viewModel.getLoadingIndicator();
            }
            if (listAdapter != null) {
                // read viewModel.listAdapter.progressVisible
                progressVisibleField = listAdapter.getProgressVisible();
            }
            // This call is made even with null, so the listener moves to the current field and
            // leaves the field of a replaced view model. A null field leaves the value false.
            updateRegistration(2, progressVisibleField);

            if (progressVisibleField != null) {
                // read viewModel.listAdapter.progressVisible.get()
                listAdapterProgressVisible = progressVisibleField.get();
            }
        }
        // The actions are refreshed only when the view model changed or on a full invalidation.
        // With a null view model all three locals stay null and the views get null actions.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            mainClickAction = this.mainClickAction;
            if (mainClickAction == null) {
                mainClickAction = new MenuClickAction();
                this.mainClickAction = mainClickAction;
            }
            // invoke dereferences value without a null check, and value is only ever set here,
            // from a non-null view model.
            mainClickAction.value = viewModel;

            categoryAction = this.categoryAction;
            if (categoryAction == null) {
                categoryAction = new CategoryAction();
                this.categoryAction = categoryAction;
            }
            categoryAction.value = viewModel;

            searchAction = this.searchAction;
            if (searchAction == null) {
                searchAction = new SearchAction();
                this.searchAction = searchAction;
            }
            searchAction.value = viewModel;
        }
        // loadState is read once and shared by the two registrations below, which track the same
        // loading field for two different views.
        if ((dirtyFlags & 0x39L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                loadState = viewModel.getLoadState();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean loadingField = null;
                if (loadState != null) {
                    // read viewModel.loadState.loading
                    loadingField = loadState.getLoading();
                }
                // This registers loadState.loading as id 0 for emptyRefreshLayout. The same
                // ObservableBoolean is registered again as id 3 below, so one change sets both 0x1
                // and 0x8.
                updateRegistration(0, loadingField);

                if (loadingField != null) {
                    // read viewModel.loadState.loading.get()
                    loadStateLoadingField = loadingField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean loadingField1 = null;
                if (loadState != null) {
                    // read viewModel.loadState.loading
                    loadingField1 = loadState.getLoading();
                }
                updateRegistration(3, loadingField1);

                if (loadingField1 != null) {
                    // read viewModel.loadState.loading.get()
                    loadStateLoadingField1 = loadingField1.get();
                }
            }
        }
    }
    // This block has the same condition as the action block, so the views get the actions just
    // built, or null actions. The toolbar receives the loading indicator read under 0x34, a mask
    // that contains these bits.
    if ((dirtyFlags & 0x30L) != 0) {
        ViewClickExtensions.setClickAction(this.searchButton, searchAction);
        this.toolbarBinding.setState(listAdapter);
        ViewClickExtensions.setClickAction(this.contentLayout, categoryAction);
        ViewClickExtensions.setClickAction(this.titleText, mainClickAction);
    }
    // The refresh listeners, the refresh colour and the title's start drawable depend on no data,
    // so they are set only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
        this.refreshLayout.setOnRefreshListener(this.mCallback30);
        SwipeRefreshBindings.setRefreshColor(this.refreshLayout, com.calvidor.global.R.color.colorPrimary, this.refreshLayout);
        this.emptyRefreshLayout.setOnRefreshListener(this.mCallback31);
        SwipeRefreshBindings.setRefreshColor(this.emptyRefreshLayout, com.calvidor.global.R.color.colorPrimary, this.emptyRefreshLayout);
        TextViewKt.setStartDrawable(this.titleText, AppCompatResources.getDrawable(this.titleText.getContext(), com.calvidor.global.R.drawable.ic_refresh_p5), 24, null);
    }
    // Example: when loading turns true, bits 0x1 and 0x8 are set, and this block and the next both
    // call setRefreshing(true), each with its own copy of the same value.
    if ((dirtyFlags & 0x38L) != 0) {
        this.refreshLayout.setRefreshing(loadStateLoadingField1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.emptyRefreshLayout.setRefreshing(loadStateLoadingField);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // emptyRefreshLayout's visibility follows progressVisible, while its refreshing spinner
        // follows loadState.loading above.
        ViewExtensionsKt.setShownOrGone(this.emptyRefreshLayout, listAdapterProgressVisible);
    }
    // Runs the included binding's pending work after this pass has pushed values into it, whatever
    // bits were set.
    executeBindingsOn(this.toolbarBinding);
  }

  // callback impls
  @Override
  public final void onRefresh(int sourceId) {
    // Both source ids call emitRefresh on the current view model, if there is one. Copying the
    // field into a local keeps the null check and the call on the same object even if setViewModel
    // runs in between.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitRefresh();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitRefresh();
        }
        break;
      }
    }
  }
  // Listener Stub Implementations
  public static final class MenuClickAction implements Function0 {
    /**
     * This action is attached to titleText and is given a non-null view model before it is
     * attached.
     */
    public HomeViewModel value;
    @Override
    public final Object invoke() {
      this.value.onAction(FavoriteArtistAction.Idle.INSTANCE);
      return null;
    }
  }
  public static final class CategoryAction implements Function0 {
    /**
     * This action is attached to contentLayout and sends the OpenHome navigation to the view
     * model.
     */
    public HomeViewModel value;
    @Override
    public final Object invoke() {
      this.value.onChange(FavoriteArtistNavigation.OpenHome.INSTANCE);
      return null;
    }
  }
  public static final class SearchAction implements Function0 {
    /**
     * This action is attached to searchButton and sends the Back navigation to the view model.
     */
    public HomeViewModel value;
    @Override
    public final Object invoke() {
      this.value.onChange(FavoriteArtistNavigation.Back.INSTANCE);
      return null;
    }
  }
}
