/*
 * Binds the notice screen to a NoticeViewModel's list state: observable callbacks and setViewModel
 * set dirty bits, and executeBindings recomputes only the values those bits touch, then pushes
 * them to the lists, divider, loading container and two included layouts. Bits 0x1 to 0x20 follow
 * local field ids 0 to 5 (headerLayout, isLoading, footerLayout, scroll position, status,
 * isLoadingMore), 0x40 marks the view model and 0x80 the setup from invalidateAll. Two more bits,
 * 0x100 and 0x200, exist only in the local copy during a pass and record whether the first page is
 * loading. The included error and loading layouts receive lifecycle, invalidation and flush calls
 * along with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.notice.state.NoticeListHandler;
import app.notice.state.NoticeObservables;
import app.section.LinkState;
import app.ui.ViewClickExtensions;
import app.uistate.LoadState;
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class NoticeBinding2 extends NoticeBinding {
    /**
     * Nine mapped slots; the root, slot 0, includes the error layout as slot 7 and the loading
     * layout as slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts ( 9 );

    static {
        INCLUDES.setIncludes ( 0, new String[]{"layout_common_error", "layout_loading"}, new int[]{7, 8},
                new int[]{com.calvidor.global.R.layout.layout_common_error, com.calvidor.global.R.layout.layout_loading} );
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x80.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0L ) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a flush waits for headerLayout
        // and footerLayout too.
        if ( headerLayout.hasPendingBindings() ) {
            return true;
        }
        if ( footerLayout.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    /**
     * Slot 2; its click runs RetryAction once a view model is bound.
     */
    @NonNull

    public final AppCompatImageView imageView;

    /**
     * Slot 6; shown while isLoading is true.
     */
    @NonNull

    public final LinearLayoutCompat container;

    public NoticeBinding2( DataBindingComponent bindingComponent, @NonNull View view ) {
        // Passing null as the id map means every slot comes from a tagged view.
        this(bindingComponent, view, ViewDataBinding.mapBindings ( bindingComponent, view, 9,
                INCLUDES, null ));
    }

    private NoticeBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order: 3 the recycler view bound as noticeList, 4 a plain view, 7 the error layout,
        // 8 the loading layout, 5 the second recycler view, 1 the toolbar; slots 2 and 6 go to
        // this class's own fields below.
        super (bindingComponent,  view,  ( RecyclerView ) objects[3],  ( View ) objects[4],  ( ActionButtonBinding2 ) objects[7],  ( PrimitiveValuesBinding ) objects[8],  ( RecyclerView ) objects[5],  ( Toolbar ) objects[1] );
        this.noticeList.setTag ( null );
        this.dividerView.setTag ( null );
        // Registered included bindings report to onFieldChange as local fields 0 and 2.
        setContainedBinding ( this.headerLayout );
        setContainedBinding ( this.footerLayout );
        this.bannerList.setTag ( null );
        ( (ConstraintLayout) objects[0] ).setTag ( null );
        this.imageView =  ( AppCompatImageView ) objects[2] ;
        this.imageView.setTag ( null );
        this.container =  ( LinearLayoutCompat ) objects[6] ;
        this.container.setTag ( null );
        this.toolbar.setTag ( null );
        view.setTag ( com.calvidor.global.R.id.dataBinding , this );
        // Sets 0x80, which every mask in executeBindings includes, so the first pass reads all
        // state and runs the setup.
        invalidateAll ();
    }
    @Override

    public final void setLifecycleOwner ( LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner ( lifecycleOwner );
        this.headerLayout.setLifecycleOwner ( lifecycleOwner );
        this.footerLayout.setLifecycleOwner ( lifecycleOwner );
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            // Assignment discards earlier bits; 0x80 alone already makes every branch recompute.
            dirtyFlags = 0x80L;
        }
        this.headerLayout.invalidateAll ();
        this.footerLayout.invalidateAll ();
        requestRebind ();
    }
    @Override

    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        // a field id of 0 means every property of the observable changed
        switch (localFieldId) {
            case 0 :
            return onChangeHeaderLayout ( ( ActionButtonBinding2 ) object, fieldId );
            case 1 :
            return onChangeViewModelSectionStateIsLoading ( ( ObservableBoolean ) object, fieldId );
            case 2 :
            return onChangeFooterLayout ( ( PrimitiveValuesBinding ) object, fieldId );
            case 3 :
            return onChangeViewModelSectionStateScrollPosition ( ( ObservableInt ) object, fieldId );
            case 4 :
            return onChangeViewModelSectionStateState ( ( ObservableField ) object, fieldId );
            case 5 :
            return onChangeViewModelSectionStateIsLoadingMore ( ( ObservableBoolean ) object, fieldId );
        }
        // Unknown local ids return false, so nothing is rebound.
        return false;
    }

    /**
     * Neither 0x1 nor 0x4 is tested by any mask in executeBindings; header and footer changes are
     * applied by the children's own executePendingBindings at the end of a pass.
     */
    private boolean onChangeHeaderLayout ( ActionButtonBinding2 HeaderLayout, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the loading container, the banner list and the load-more re-read in
     * executeBindings.
     */
    private boolean onChangeViewModelSectionStateIsLoading ( ObservableBoolean viewModelSectionStateIsLoading, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterLayout ( PrimitiveValuesBinding FooterLayout, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 triggers a smooth scroll to the stored position.
     */
    private boolean onChangeViewModelSectionStateScrollPosition ( ObservableInt viewModelSectionStateScrollPosition, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the status, which toggles the error layout and sets the loading layout's
     * value.
     */
    private boolean onChangeViewModelSectionStateState ( ObservableField viewModelSectionStateState, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads isLoadingMore for the notice list, divider and banner list.
     */
    private boolean onChangeViewModelSectionStateIsLoadingMore ( ObservableBoolean viewModelSectionStateIsLoadingMore, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override

    public final void setViewModel ( NoticeViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized ( this ) {
            // 0x40 is in every view-model mask, so a new view model re-reads and re-registers
            // every observable.
            dirtyFlags |= 0x40L;
        }
        // property id of the view model variable
        notifyPropertyChanged ( 17 );
        super.requestRebind ();
    }

    /**
     * Kept across passes and repointed at the current view model; invoke requests the notice list
     * for the current notice id in the view model's coroutine scope, passing null and a new
     * NoticeListHandler built on the same view model.
     */
    public static final class LoadAction implements Function0 {
        public NoticeViewModel viewModel;
        @Override
        public final Object invoke() {
                NoticeViewModel viewModel = this.viewModel;
                viewModel.getGetNoticeList().getNoticeList ( ViewModelKt.getViewModelScope ( viewModel ), null, viewModel.getCurrentNoticeId(), new NoticeListHandler ( viewModel ) );
                return null;
        }
    }

    /**
     * Repointed the same way; invoke sends the NoticeOpenSettings event through the view model.
     */
    public static final class RetryAction implements Function0 {
        public NoticeViewModel viewModel;
        @Override
        public final Object invoke() {
                NoticeViewModel viewModel = this.viewModel;
                viewModel.sendEvent ( LinkState.NoticeOpenSettings.INSTANCE );
                return null;
        }
    }

    public LoadAction loadAction;
    public RetryAction retryAction;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during the pass for
        // the next one.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoticeViewModel viewModel = this.viewModel;
        LoadAction viewModelLoadAction;
        RetryAction viewModelRetryAction;
        boolean androidXDatabindingAdapterTrueIsLoading;
        boolean androidXDatabindingAdapterTrueIsLoadingToInt;
        int scrollPositionToInt;
        boolean viewModelSectionStateStateALoading;
        boolean viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore;
        boolean viewModelSectionStateIsLoadingMoreToInt;
        NoticeObservables viewModelSection;
        boolean viewModelSectionStateStateAError;
        ObservableBoolean viewModelSectionStateIsLoadingMore;
        // 0xfa covers every bit that needs a view-model read; if only the included layouts changed
        // (0x1, 0x4), all locals take their defaults.
        if ( ( dirtyFlags & 0xfaL ) != 0 ) {
            // Both actions are built only for a non-null view model on a 0x40 or 0x80 pass;
            // otherwise they stay null, and on such a pass both click actions are set to null.
            if ( ( dirtyFlags & 0xc0L ) != 0 && viewModel != null ) {
                viewModelLoadAction = this.loadAction;
                if ( viewModelLoadAction == null ) {
                    viewModelLoadAction = new LoadAction ();
                    this.loadAction = viewModelLoadAction;
                }
                viewModelLoadAction.viewModel = viewModel;
                viewModelRetryAction = this.retryAction;
                if ( viewModelRetryAction == null ) {
                    viewModelRetryAction = new RetryAction ();
                    this.retryAction = viewModelRetryAction;
                }
                viewModelRetryAction.viewModel = viewModel;
            } else {
                viewModelLoadAction = null;
                viewModelRetryAction = null;
            }
            // The list state is read for any observable-driven bit, since several branches below
            // share it.
            if ( viewModel != null ) {
                viewModelSection = viewModel.getListState();
            } else {
                viewModelSection = null;
            }
            if ( ( dirtyFlags & 0xe2L ) != 0 ) {
                ObservableBoolean viewModelSectionStateIsLoading;
                if ( viewModelSection != null ) {
                    viewModelSectionStateIsLoading = viewModelSection.isLoading();
                } else {
                    viewModelSectionStateIsLoading = null;
                }
                // Moves local field 1's listener to the current observable; null unregisters it.
                this.updateRegistration ( 1 , viewModelSectionStateIsLoading );
                if ( viewModelSectionStateIsLoading != null ) {
                    androidXDatabindingAdapterTrueIsLoading = viewModelSectionStateIsLoading.get ();
                } else {
                    androidXDatabindingAdapterTrueIsLoading = false;
                }
                // Despite its name this is a boolean: true while the first page is not loading.
                androidXDatabindingAdapterTrueIsLoadingToInt = ( androidXDatabindingAdapterTrueIsLoading ) ? false : true;
                if ( ( dirtyFlags & 0xe2L ) != 0 ) {
                    // Marks the local copy: 0x200 when not loading, 0x100 when loading; only 0x200
                    // is tested later.
                    if ( androidXDatabindingAdapterTrueIsLoadingToInt ) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                androidXDatabindingAdapterTrueIsLoading = false;
                androidXDatabindingAdapterTrueIsLoadingToInt = false;
            }
            if ( ( dirtyFlags & 0xc8L ) != 0 ) {
                ObservableInt viewModelSectionStateScrollPosition;
                if ( viewModelSection != null ) {
                    viewModelSectionStateScrollPosition = viewModelSection.getScrollPosition();
                } else {
                    viewModelSectionStateScrollPosition = null;
                }
                this.updateRegistration ( 3 , viewModelSectionStateScrollPosition );
                if ( viewModelSectionStateScrollPosition != null ) {
                    scrollPositionToInt = viewModelSectionStateScrollPosition.get ();
                } else {
                    // With no observable, the list is scrolled to position 0.
                    scrollPositionToInt = 0;
                }
            } else {
                scrollPositionToInt = 0;
            }
            if ( ( dirtyFlags & 0xd0L ) != 0 ) {
                ObservableField viewModelSectionStateState;
                if ( viewModelSection != null ) {
                    viewModelSectionStateState = viewModelSection.getStatus();
                } else {
                    viewModelSectionStateState = null;
                }
                this.updateRegistration ( 4 , viewModelSectionStateState );
                LoadState viewModelSectionStateStateA;
                if ( viewModelSectionStateState != null ) {
                    viewModelSectionStateStateA = ( LoadState ) viewModelSectionStateState.get ();
                } else {
                    viewModelSectionStateStateA = null;
                }
                // Only ERROR and LOADING are distinguished; any other status, or null, hides the
                // error layout and passes false to the loading layout.
                viewModelSectionStateStateAError = viewModelSectionStateStateA == LoadState.ERROR;
                viewModelSectionStateStateALoading = viewModelSectionStateStateA == LoadState.LOADING;
            } else {
                viewModelSectionStateStateALoading = false;
                viewModelSectionStateStateAError = false;
            }
            if ( ( dirtyFlags & 0xe0L ) != 0 ) {
                if ( viewModelSection != null ) {
                    viewModelSectionStateIsLoadingMore = viewModelSection.isLoadingMore();
                } else {
                    viewModelSectionStateIsLoadingMore = null;
                }
                this.updateRegistration ( 5 , viewModelSectionStateIsLoadingMore );
                if ( viewModelSectionStateIsLoadingMore != null ) {
                    viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore = viewModelSectionStateIsLoadingMore.get ();
                } else {
                    viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore = false;
                }
                // True when no further page is loading; this drives the notice list and divider.
                viewModelSectionStateIsLoadingMoreToInt = ( viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore ) ? false : true;
            } else {
                viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore = false;
                viewModelSectionStateIsLoadingMoreToInt = false;
                viewModelSectionStateIsLoadingMore = null;
            }
        } else {
            viewModelSectionStateStateAError = false;
            viewModelLoadAction = null;
            androidXDatabindingAdapterTrueIsLoading = false;
            androidXDatabindingAdapterTrueIsLoadingToInt = false;
            scrollPositionToInt = 0;
            viewModelSectionStateStateALoading = false;
            viewModelSection = null;
            viewModelRetryAction = null;
            viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore = false;
            viewModelSectionStateIsLoadingMoreToInt = false;
            viewModelSectionStateIsLoadingMore = null;
        }
        // the load-more state only matters while the first page is not loading
        if ( ( dirtyFlags & 0x200L ) != 0 ) {
            // When only isLoading changed, the branch above skipped isLoadingMore, so it is
            // fetched and registered here; the banner list needs both flags.
            if ( viewModelSection != null ) {
                viewModelSectionStateIsLoadingMore = viewModelSection.isLoadingMore();
            }
            this.updateRegistration ( 5 , viewModelSectionStateIsLoadingMore );
            // With no observable, the earlier default of false is negated, giving true.
            viewModelSectionStateIsLoadingMoreToInt = !( viewModelSectionStateIsLoadingMore != null ? viewModelSectionStateIsLoadingMore.get () : viewModelSectionStateIsLoadingMoreAndroidXDatabindingAdapterTrueIsLoadingMore );
        }
        // Kept in a local because the banner-list value and its apply step test the same bits.
        long loadingFlags = dirtyFlags & 0xe2L;
        // Example: isLoading false and isLoadingMore false give true, so the banner list shows;
        // isLoading true gives false whatever the load-more flag.
        boolean viewModelSectionStateIsLoadingMoreAdoProgressVisibleBooleanA = loadingFlags != 0 && androidXDatabindingAdapterTrueIsLoadingToInt ? viewModelSectionStateIsLoadingMoreToInt : false;
        if ( ( dirtyFlags & 0xc8L ) != 0 ) {
                ViewExtensionsKt.smoothScrollToPosition ( this.noticeList , scrollPositionToInt );
            }
        if ( ( dirtyFlags & 0xe0L ) != 0 ) {
                // Both are hidden while more items load and shown otherwise, including when no
                // view model is set.
                ViewExtensionsKt.setShownOrGone ( this.noticeList , viewModelSectionStateIsLoadingMoreToInt );
                ViewExtensionsKt.setShownOrGone ( this.dividerView , viewModelSectionStateIsLoadingMoreToInt );
            }
        // Setup on the first pass and after invalidateAll: edge spacing from the space_8 and
        // space_16 dimensions, and back navigation on the toolbar.
        if ( ( dirtyFlags & 0x80L ) != 0 ) {
                RecyclerView noticeListView = this.noticeList;
                ViewExtensionsKt.addEdgeSpacing ( noticeListView , noticeListView.getResources ().getDimension ( com.calvidor.global.R.dimen.space_8 ) ,
                        this.noticeList.getResources ().getDimension ( com.calvidor.global.R.dimen.space_16 ) );

                ViewExtensionsKt.setBackNavigation ( this.toolbar );
            }
        if ( ( dirtyFlags & 0xc0L ) != 0 ) {
                // The error layout's click runs LoadAction; the image view's click runs
                // RetryAction.
                this.headerLayout.setClickAction ( viewModelLoadAction );
                ViewClickExtensions.setClickAction ( this.imageView , viewModelRetryAction );
            }
        if ( ( dirtyFlags & 0xd0L ) != 0 ) {
                // ERROR shows the error layout's root; whether the status is LOADING becomes the
                // loading layout's boolean value.
                ViewExtensionsKt.setShownOrGone ( this.headerLayout.getRoot () , viewModelSectionStateStateAError );
                this.footerLayout.setBooleanValue ( viewModelSectionStateStateALoading );
            }
        if ( loadingFlags != 0 ) {
                ViewExtensionsKt.setShownOrGone ( this.bannerList , viewModelSectionStateIsLoadingMoreAdoProgressVisibleBooleanA );
            }
        if ( ( dirtyFlags & 0xc2L ) != 0 ) {
                // The container follows isLoading directly, and is gone when no view model or list
                // state exists.
                ViewExtensionsKt.setShownOrGone ( this.container , androidXDatabindingAdapterTrueIsLoading );
            }
        // Both included bindings are flushed in the same pass as the outer views.
        this.headerLayout.executePendingBindings ();
        this.footerLayout.executePendingBindings ();
    }
}
