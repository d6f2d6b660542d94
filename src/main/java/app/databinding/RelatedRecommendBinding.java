/*
 * Concrete data binding for a related-recommendation list screen: it maps eleven slots of the root
 * layout, four of them included layouts, and pushes values from a RelatedRecommendListViewModel
 * into the list, title, content container and the included bindings. mDirtyFlags records what
 * changed: setViewModel, invalidateAll and observable callbacks set bits and request a rebind, and
 * executeBindings takes and clears them under the lock, then refreshes only views whose bits were
 * set. Each pass re-registers the observables it reads so later changes come back through
 * onFieldChange, and included bindings share the lifecycle owner and are flushed at the end of
 * each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;
import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel;

import header.RelatedListHeader;
import fn.RelatedListViewModelState;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import app.uistate.LoadingIndicatorController;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RelatedRecommendBinding extends RelatedRecommendListBinding {
  /**
   * Includes per parent slot: slot 0 (the root ConstraintLayout) holds the toolbar, empty-result
   * and loading layouts at slots 5, 7 and 8, and slot 2 (the LinearLayoutCompat) holds the related
   * card at slot 6.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0,
        new String[] {"layout_global_toolbar", "layout_empty_result", "layout_loading"},
        new int[] {5, 7, 8},
        new int[] {R.layout.layout_global_toolbar, R.layout.layout_empty_result, R.layout.layout_loading});
    sIncludes.setIncludes(2,
        new String[] {"layout_related_recommend_card"},
        new int[] {6},
        new int[] {R.layout.layout_related_recommend_card});
    // Views reached only by id get the remaining slots 9 and 10, bringing the total to the eleven
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.appBarLayout, 10);
  }

  // views
  @NonNull
  public final CoordinatorLayout mboundView1;
  /**
   * Title text view from slot 3; executeBindings sets its text and visibility from the list header
   * title.
   */
  @NonNull
  public final AppCompatTextView mboundView3;
  // variables

  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root once and fills the eleven-slot array with views and included
   * bindings, which the private constructor then unpacks by index.
   */
  public RelatedRecommendBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RelatedRecommendBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the include table: slot 6 is the related card, 7 the empty result, 8
    // the loading layout, 5 the global toolbar and 4 the RecyclerView.
    super(bindingComponent, root
        , (RelatedRecommendBinding2) bindings[6], (ButtonBinding3) bindings[7]
        , (PrimitiveValuesBinding) bindings[8], (ToolbarTitleBinding) bindings[5]
        , (RecyclerView) bindings[4]);
    // setContainedBinding makes this binding the parent of each included one, so their rebind
    // requests are routed through this binding.
    if(headerLayout != null) {
      setContainedBinding(headerLayout);
    }
    if(emptyLayout != null) {
      setContainedBinding(emptyLayout);
    }
    if(footerLayout != null) {
      setContainedBinding(footerLayout);
    }
    if(loadingView != null) {
      setContainedBinding(loadingView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView1.setTag(null);
    ((LinearLayoutCompat) bindings[2]).setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recommendList.setTag(null);
    // Storing the binding on the root tag lets DataBindingUtil find this instance for the root
    // later.
    root.setTag(R.id.dataBinding, this);
    // Queues a full first pass so every view receives its initial values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-rebind bit and replaces any pending bits; every mask tested in
        // executeBindings (0x3cc, 0x384, 0x304, 0x380, 0x308, 0x340, 0x300, 0x200) contains it, so
        // the next pass recomputes everything.
        mDirtyFlags = 0x200L;
    }
    // Included bindings keep their own dirty state, so each is invalidated as well.
    loadingView.invalidateAll();
    headerLayout.invalidateAll();
    emptyLayout.invalidateAll();
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending work here or in any included binding counts; the checks stop at the first one found.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    if (footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(RelatedRecommendListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x100 is in every view-model mask in executeBindings, so a new view model makes the
      // next pass recompute all derived values.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded to each included binding so any LiveData they observe follows the
    // same lifecycle.
    loadingView.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
    footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observable was registered under; executeBindings registers slots
    // 2, 3, 6 and 7 for progress visibility, recommendation data, loading state and button
    // enabled. Each handler turns slot n into dirty bit 1<<n, for example slot 3 into 0x8;
    // returning true asks for a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingView((ToolbarTitleBinding) object, fieldId);
      case 1 :
        return onChangeEmptyLayout((ButtonBinding3) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingIndicatorProgressVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelRecommendData((ObservableField<?>) object, fieldId);
      case 4 :
        return onChangeFooterLayout((PrimitiveValuesBinding) object, fieldId);
      case 5 :
        return onChangeHeaderLayout((RelatedRecommendBinding2) object, fieldId);
      case 6 :
        return onChangeViewModelRelatedStateIsLoading((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelLoadingIndicatorButtonEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingView(ToolbarTitleBinding LoadingView, int fieldId) {
    // Only fieldId 0, the all-properties notification, marks the bit; other property ids are
    // ignored.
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
  private boolean onChangeEmptyLayout(ButtonBinding3 EmptyLayout, int fieldId) {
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
  private boolean onChangeViewModelLoadingIndicatorProgressVisible(ObservableBoolean ViewModelLoadingIndicatorProgressVisible, int fieldId) {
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
  private boolean onChangeViewModelRecommendData(ObservableField<?> ViewModelRecommendData, int fieldId) {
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
  private boolean onChangeFooterLayout(PrimitiveValuesBinding FooterLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeHeaderLayout(RelatedRecommendBinding2 HeaderLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelRelatedStateIsLoading(ObservableBoolean ViewModelRelatedStateIsLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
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
                mDirtyFlags |= 0x80L;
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
      // The flags are copied and reset under the lock so changes arriving during the pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RelatedRecommendListViewModel viewModel = this.viewModel;
    LoadingIndicatorController viewModelLoadingIndicator;
    boolean viewModelLoadingIndicatorProgressVisible;
    Drawable labelIcon;
    String viewModelRecommendDataTitle;
    boolean titleVisible;
    boolean viewModelRelatedStateIsLoading;
    boolean contentVisible;

    // 0x3cc is 0x4, 0x8, 0x40 and 0x80 for the observables plus 0x100 and 0x200; a pass caused
    // only by an included binding (0x1, 0x2, 0x10, 0x20) skips all reads and keeps the defaults.
    if ((dirtyFlags & 0x3ccL) != 0) {
        // 0x384: the loading controller is read when progress visibility (0x4) or button state
        // (0x80) fired, or on a view-model or full rebind.
        if ((dirtyFlags & 0x384L) != 0) {
            viewModelLoadingIndicator = viewModel != null ? viewModel.loadingController : null;
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean progressVisibleField = viewModelLoadingIndicator != null ? viewModelLoadingIndicator.getProgressVisible() : null;
                // Re-registering slot 2 each pass moves the listener to the current controller's
                // field, or drops it when that field is null.
                updateRegistration(2, progressVisibleField);
                // A null view model, controller or field all fall back to false.
                viewModelLoadingIndicatorProgressVisible = progressVisibleField != null ? progressVisibleField.get() : false;
            } else {
                viewModelLoadingIndicatorProgressVisible = false;
            }
            // 0x380: the icon depends only on the button-enabled, view-model and full-rebind bits.
            long labelIconDirtyFlags = dirtyFlags & 0x380L;
            if (labelIconDirtyFlags != 0) {
                ObservableBoolean buttonEnabledField = viewModelLoadingIndicator != null ? viewModelLoadingIndicator.getButtonEnabled() : null;
                updateRegistration(7, buttonEnabledField);
                boolean buttonEnabled = buttonEnabledField != null ? buttonEnabledField.get() : false;
                if (labelIconDirtyFlags != 0) {
                    dirtyFlags |= buttonEnabled ? 2048L : 1024L;
                }
                // A disabled button shows ic_list_p5 and an enabled one shows no icon; a view
                // model with no controller reads false and so gets the drawable.
                if (!buttonEnabled) {
                    labelIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_list_p5);
                } else {
                    labelIcon = null;
                }
            } else {
                labelIcon = null;
            }
        } else {
            viewModelLoadingIndicator = null;
            viewModelLoadingIndicatorProgressVisible = false;
            labelIcon = null;
        }
        // 0x308: the title is re-read when the list-state observable (0x8) fires or the view model
        // changes.
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableField<?> viewModelRecommendData = viewModel != null ? viewModel.getListState() : null;
            updateRegistration(3, viewModelRecommendData);
            // The cast assumes the list state holds a RelatedListHeader; the title comes from its
            // getProductsTitle.
            RelatedListHeader recommendData = viewModelRecommendData != null ? (RelatedListHeader) viewModelRecommendData.get() : null;
            viewModelRecommendDataTitle = recommendData != null ? recommendData.getProductsTitle() : null;
            // Only a non-null empty title hides the title view: "" gives false, while null or
            // "abc" give true.
            titleVisible = !(viewModelRecommendDataTitle != null ? viewModelRecommendDataTitle.isEmpty() : false);
        } else {
            viewModelRecommendDataTitle = null;
            titleVisible = false;
        }
        // 0x340: the loading flag feeds the footer directly and the content container as its
        // inverse.
        if ((dirtyFlags & 0x340L) != 0) {
            RelatedListViewModelState viewModelRelatedState = viewModel != null ? viewModel.getState() : null;
            ObservableBoolean isLoadingField = viewModelRelatedState != null ? viewModelRelatedState.isLoading() : null;
            updateRegistration(6, isLoadingField);
            viewModelRelatedStateIsLoading = isLoadingField != null ? isLoadingField.get() : false;
            contentVisible = !viewModelRelatedStateIsLoading;
        } else {
            viewModelRelatedStateIsLoading = false;
            contentVisible = false;
        }
    } else {
        viewModelLoadingIndicator = null;
        viewModelLoadingIndicatorProgressVisible = false;
        labelIcon = null;
        viewModelRecommendDataTitle = null;
        titleVisible = false;
        viewModelRelatedStateIsLoading = false;
        contentVisible = false;
    }
    // Sub-binding variables are reassigned only on a view-model change or full rebind, never on an
    // observable tick alone.
    if ((dirtyFlags & 0x300L) != 0) {
        headerLayout.setViewModel(viewModel);
        // 0x300 lies inside 0x384, so whenever this runs the controller was freshly read above, or
        // is null for a null view model.
        emptyLayout.setState(viewModelLoadingIndicator);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        emptyLayout.setIcon(labelIcon);
    }
    // The empty-list label and the space_8 grid spacing on the list are applied only on a full
    // rebind, that is after invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {
        emptyLayout.setLabelText(getRoot().getResources().getString(R.string.there_are_no_items_dot));
        RecyclerView view = recommendList;
        ViewExtensionsKt.addGridSpacing(view, view.getResources().getDimension(R.dimen.space_8), null);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        footerLayout.setBooleanValue(viewModelRelatedStateIsLoading);
        // The content container is shown while not loading.
        ViewExtensionsKt.setVisible(mboundView1, contentVisible);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        // One title value feeds the included toolbar's title and the local title view, whose
        // visibility follows titleVisible.
        loadingView.setTitle(viewModelRecommendDataTitle);
        TextViewBindingAdapter.setText(mboundView3, viewModelRecommendDataTitle);
        ViewExtensionsKt.setVisible(mboundView3, titleVisible);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        ViewExtensionsKt.setShownOrGone(mboundView1, viewModelLoadingIndicatorProgressVisible);
    }
    // Included bindings are flushed last so the variables set above are applied in this same pass.
    loadingView.executePendingBindings();
    headerLayout.executePendingBindings();
    emptyLayout.executePendingBindings();
    footerLayout.executePendingBindings();
  }
}
