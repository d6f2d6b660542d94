/*
 * Binds the review detail screen to a ReviewDetailViewModel. The review item held in getState()
 * drives the image pager, its dot indicator and the included review layout; the isLoading flag
 * from getEvents() drives the divider; and the list manager goes to the included empty-result
 * layout. Dirty bits 0x1 to 0x8 follow local field ids 0 to 3 (infoLayout, actionLayout,
 * isLoading, state), 0x10 marks a new view model and 0x20 the setup from invalidateAll.
 * executeBindings takes and clears the bits under a lock, recomputes only what they cover, then
 * flushes both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.review.detail.ReviewDetailObservableHolder;
import app.uistate.LoadingIndicatorController;
import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel;
import review.item.ReviewImageItemViewModel;
import review.item.ReviewItemViewModel;
import ui.view.ViewExtensionsKt;

import java.util.List;

public final class ReviewDetailBinding2 extends ReviewDetailBinding {
    /**
     * Nine slots; the root, slot 0, includes the empty-result layout as slot 7, and the constraint
     * layout in slot 2 includes the review layout as slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts ( 9 );
    /**
     * The view with the divider id is found by id into slot 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();

    static {
        INCLUDES.setIncludes ( 0, new String[]{"layout_empty_result"}, new int[]{7},
                new int[]{com.calvidor.global.R.layout.layout_empty_result} );
        INCLUDES.setIncludes ( 2, new String[]{"layout_review"}, new int[]{6},
                new int[]{com.calvidor.global.R.layout.layout_review} );
        VIEW_IDS.put ( com.calvidor.global.R.id.divider, 8 );
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0L ) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a flush waits for both.
        if ( actionLayout.hasPendingBindings() ) {
            return true;
        }
        if ( infoLayout.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    /**
     * Slot 4; shown only while the events' isLoading flag is true.
     */
    @NonNull

    public final View divider;

    public ReviewDetailBinding2( DataBindingComponent bindingComponent, @NonNull View view ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings ( bindingComponent, view, 9,
                INCLUDES, VIEW_IDS ));
    }

    private ReviewDetailBinding2( DataBindingComponent bindingComponent, View view, Object[] objects ) {
        // Slot order: 5 the dot indicator, 3 the pager, 7 the empty-result binding, 6 the review
        // binding, 1 the toolbar.
        super (bindingComponent,  view,  ( DotIndicator ) objects[5],  ( ViewPager2 ) objects[3],  ( ButtonBinding3 ) objects[7],  ( ProductReviewBinding ) objects[6],  ( Toolbar ) objects[1] );
        View dividerView = ( View ) objects[8] ;
        this.pageIndicator.setTag ( null );
        this.pager.setTag ( null );
        // Registered included bindings report to onFieldChange as local fields 0 and 1.
        setContainedBinding ( this.infoLayout );
        ( (ConstraintLayout) objects[0] ).setTag ( null );
        ( (ConstraintLayout) objects[2] ).setTag ( null );
        this.divider =  ( View ) objects[4] ;
        this.divider.setTag ( null );
        setContainedBinding ( this.actionLayout );
        this.toolbar.setTag ( null );
        view.setTag ( com.calvidor.global.R.id.dataBinding , this );
        // Sets 0x20, which every mask in executeBindings includes, so the first pass reads all
        // state and runs the setup.
        invalidateAll ();
    }
    @Override

    public final void setLifecycleOwner ( LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner ( lifecycleOwner );
        this.actionLayout.setLifecycleOwner ( lifecycleOwner );
        this.infoLayout.setLifecycleOwner ( lifecycleOwner );
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            // Assignment discards earlier bits; 0x20 alone already makes every branch recompute.
            dirtyFlags = 0x20L;
        }
        this.actionLayout.invalidateAll ();
        this.infoLayout.invalidateAll ();
        requestRebind ();
    }
    @Override

    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        // a field id of 0 means every property of the observable changed
        switch (localFieldId) {
            case 0 :
            return onChangeInfoLayout ( ( ButtonBinding3 ) object, fieldId );
            case 1 :
            return onChangeActionLayout ( ( ProductReviewBinding ) object, fieldId );
            case 2 :
            return onChangeViewModelSectionStateIsLoading ( ( ObservableBoolean ) object, fieldId );
            case 3 :
            return onChangeViewModelSectionStateState ( ( ObservableField ) object, fieldId );
        }
        // Unknown local ids return false, so nothing is rebound.
        return false;
    }

    /**
     * No mask in executeBindings tests 0x1 or 0x2; child changes are applied by the children's own
     * executePendingBindings.
     */
    private boolean onChangeInfoLayout ( ButtonBinding3 InfoLayout, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionLayout ( ProductReviewBinding ActionLayout, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the divider's visibility.
     */
    private boolean onChangeViewModelSectionStateIsLoading ( ObservableBoolean viewModelSectionStateIsLoading, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the review item and every value derived from it.
     */
    private boolean onChangeViewModelSectionStateState ( ObservableField viewModelSectionStateState, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override

    public final void setViewModel ( ReviewDetailViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized ( this ) {
            // 0x10 is in every view-model mask, so a new view model re-reads and re-registers
            // every observable.
            dirtyFlags |= 0x10L;
        }
        // property id of the view model variable
        notifyPropertyChanged ( 17 );
        super.requestRebind ();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during the pass for
        // the next one.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewDetailViewModel viewModel = this.viewModel;
        boolean alwaysTrue = true;
        List<ReviewImageItemViewModel> reviewItemImages = null;
        LoadingIndicatorController viewModelInfo;
        boolean viewModelSectionStateIsLoadingProgressVisible;
        ReviewItemViewModel reviewItem;
        boolean reviewItemImagesNotEmpty;
        boolean reviewItemNotNull;
        boolean reviewItemHasSeveralImages;
        // The labelled block lets the 0x38 branch break past the defaults at its end; every other
        // path falls through and resets the review-item values.
        compute: {
            if ( ( dirtyFlags & 0x3cL ) != 0 ) {
                // The list manager is read only on a 0x10 or 0x20 pass, and is null when no view
                // model is set.
                viewModelInfo = ( dirtyFlags & 0x30L ) != 0 && viewModel != null ? viewModel.getListManager() : null;
                if ( ( dirtyFlags & 0x34L ) != 0 ) {
                    ReviewDetailObservableHolder viewModelSectionState;
                    if ( viewModel != null ) {
                        viewModelSectionState = viewModel.getEvents();
                    } else {
                        viewModelSectionState = null;
                    }
                    ObservableBoolean viewModelSectionStateIsLoading;
                    if ( viewModelSectionState != null ) {
                        viewModelSectionStateIsLoading = viewModelSectionState.isLoading();
                    } else {
                        viewModelSectionStateIsLoading = null;
                    }
                    // Moves local field 2's listener to the current observable; null unregisters
                    // it.
                    this.updateRegistration ( 2 , viewModelSectionStateIsLoading );
                    if ( viewModelSectionStateIsLoading != null ) {
                        viewModelSectionStateIsLoadingProgressVisible = viewModelSectionStateIsLoading.get ();
                    } else {
                        viewModelSectionStateIsLoadingProgressVisible = false;
                    }
                } else {
                    viewModelSectionStateIsLoadingProgressVisible = false;
                }
                if ( ( dirtyFlags & 0x38L ) != 0 ) {
                    ObservableField viewModelSectionStateState;
                    if ( viewModel != null ) {
                        viewModelSectionStateState = viewModel.getState();
                    } else {
                        viewModelSectionStateState = null;
                    }
                    // Moves local field 3's listener to the current state field; null unregisters
                    // it.
                    this.updateRegistration ( 3 , viewModelSectionStateState );
                    if ( viewModelSectionStateState != null ) {
                        reviewItem = ( ReviewItemViewModel ) viewModelSectionStateState.get ();
                    } else {
                        reviewItem = null;
                    }
                    // reviewItemImages stays null when there is no item, and the size check below
                    // then counts zero images.
                    if ( reviewItem != null ) {
                        reviewItemImages = reviewItem.getImageUrls();
                    }
                    reviewItemNotNull = reviewItem != null;
                    int reviewItemImagesSizeToInt;
                    boolean reviewItemImagesEmpty;
                    if ( reviewItemImages != null ) {
                        reviewItemImagesEmpty = reviewItemImages.isEmpty ();
                        reviewItemImagesSizeToInt = reviewItemImages.size ();
                    } else {
                        reviewItemImagesSizeToInt = 0;
                        reviewItemImagesEmpty = false;
                    }
                    reviewItemImagesNotEmpty = !reviewItemImagesEmpty;
                    // Example: three image URLs give size 3 and true, so the indicator shows; one
                    // URL gives size 1 and false, so only the pager can show.
                    reviewItemHasSeveralImages = reviewItemImagesSizeToInt <= 1 ? false : alwaysTrue;
                    break compute;
                }
            } else {
                viewModelInfo = null;
                viewModelSectionStateIsLoadingProgressVisible = false;
            }
            // Reached only when 0x38 is clear, and the review-item views are updated only under
            // 0x38, so these defaults are never applied to a view.
            reviewItem = null;
            reviewItemHasSeveralImages = false;
            reviewItemImagesNotEmpty = false;
            reviewItemNotNull = false;
        }
        // With an item, the review layout receives it and is shown; the pager shows when the image
        // list is not empty, and the indicator only when there is more than one image.
        if ( ( dirtyFlags & 0x38L ) != 0 ) {
                ViewExtensionsKt.setShownOrGone ( this.pageIndicator , reviewItemHasSeveralImages );
                ViewExtensionsKt.setShownOrGone ( this.pager , reviewItemImagesNotEmpty );

                this.actionLayout.setProduct ( reviewItem );
                ViewExtensionsKt.setShownOrGone ( this.actionLayout.getRoot () , reviewItemNotNull );
            }
        // Setup on the first pass and after invalidateAll: over-scroll disabled on the pager and
        // back navigation on the toolbar.
        if ( ( dirtyFlags & 0x20L ) != 0 ) {
                ViewExtensionsKt.disableOverScroll ( this.pager );

                ViewExtensionsKt.setBackNavigation ( this.toolbar );
            }
        if ( ( dirtyFlags & 0x30L ) != 0 ) {
                // The empty-result layout receives the list manager, or null when no view model is
                // set.
                this.infoLayout.setState ( viewModelInfo );
            }
        if ( ( dirtyFlags & 0x34L ) != 0 ) {
                ViewExtensionsKt.setShownOrGone ( this.divider , viewModelSectionStateIsLoadingProgressVisible );
            }
        // Both included bindings are flushed in the same pass as the outer views.
        this.actionLayout.executePendingBindings ();
        this.infoLayout.executePendingBindings ();
    }
}
