/*
 * Keeps the explore screen's views in step with an ExploreViewModel. Observable callbacks and
 * setViewModel OR bits into dirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The bits are 0x1 and 0x8 for two
 * registrations on the loading state's isSelected() observable, 0x2 for the included headerLayout,
 * 0x4 for the page state's progress flag, 0x10 for the view model and 0x20 for setup from
 * invalidateAll. Both swipe layouts report refreshes through RefreshListener instances that end in
 * onRefresh, and a reusable RefreshAction serves as the root layout's click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.category.state.CategoryViewStates;
import callback.RefreshListener;
import app.nav.NavTab;
import app.nav.NavTabViews;
import app.ui.ViewClickExtensions;
import app.uistate.LoadingIndicatorController;
import com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel;
import home.list.ListEvent;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ExploreBinding2 extends ExploreBinding implements RefreshListener.RefreshCallback {
    /**
     * Ten mapped slots; slot 5, a swipe layout, hosts the included empty-result layout, whose
     * binding lands in slot 6 as headerLayout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts ( 10 );
    /**
     * Views with no binding expressions are found by id instead and placed in slots 7 to 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();

    static {
        INCLUDES.setIncludes ( 5, new String[]{"layout_empty_result"}, new int[]{6},
                new int[]{com.calvidor.global.R.layout.layout_empty_result} );
        VIEW_IDS.put ( com.calvidor.global.R.id.toolbar, 7 );
        VIEW_IDS.put ( com.calvidor.global.R.id.searchIcon, 8 );
        VIEW_IDS.put ( com.calvidor.global.R.id.editText, 9 );
    }

    /**
     * Starts with every bit set, so nothing reads as clean until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; pending work in the included
        // headerLayout also counts, so a flush waits for both.
        synchronized ( this ) {
            if ( dirtyFlags != 0L ) {
                return true;
            }
        }
        if ( headerLayout.hasPendingBindings() ) {
            return true;
        }
        return false;
    }


    /**
     * mapBindings walks the inflated tree and fills a ten-element array indexed by the slots
     * declared in INCLUDES and VIEW_IDS, which the private constructor then unpacks.
     */
    public ExploreBinding2( DataBindingComponent bindingComponent, @NonNull View view ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 10,
                INCLUDES, VIEW_IDS ));
    }

    private ExploreBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order matters: 2 the image button, 6 the included binding, 4 the recycler view, 3
        // and 5 the swipe layouts, 1 a constraint layout; a change to the layout's tagged views
        // must be matched here.
        super (bindingComponent,  view,  ( AppCompatImageButton ) objects[2] ,  ( ButtonBinding3 ) objects[6] ,  ( RecyclerView ) objects[4] ,  ( SwipeRefreshLayout ) objects[3] ,  ( SwipeRefreshLayout ) objects[5] ,  ( ConstraintLayout ) objects[1] );
        AppCompatTextView editText = ( AppCompatTextView ) objects[9] ;
        AppCompatImageView searchIcon = ( AppCompatImageView ) objects[8] ;
        Toolbar toolbar = ( Toolbar ) objects[7] ;
        // Clears the tags mapBindings relied on, now that the views are held in fields.
        this.backButton.setTag ( null );
        // Registering the included binding makes its changes arrive in onFieldChange as local
        // field 1.
        setContainedBinding ( this.headerLayout );
        ( (ConstraintLayout) objects[0] ).setTag ( null );
        this.exploreList.setTag ( null );
        this.refreshLayout.setTag ( null );
        this.refreshLayoutAlt.setTag ( null );
        this.rootLayout.setTag ( null );
        // Stores this binding on its root view so it can be looked up from that view later.
        view.setTag ( com.calvidor.global.R.id.dataBinding , this );
        // Source ids 2 and 1 are what onRefresh switches on; both listeners must exist before
        // invalidateAll, because the first executeBindings installs them on the swipe layouts.
        mCallback2 = new RefreshListener ( this, 2);
        mCallback1 = new RefreshListener ( this, 1);
        // Sets bit 0x20; since every mask in executeBindings includes 0x20, the first pass runs
        // the setup and every view-model branch.
        invalidateAll ();
    }
    @Override

    public final void setLifecycleOwner ( LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner ( lifecycleOwner );
        // Without this the included binding's observers would follow no lifecycle.
        this.headerLayout.setLifecycleOwner ( lifecycleOwner );
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            // Assigns rather than ORs; dropping earlier bits loses nothing, because 0x20 alone
            // makes every branch recompute.
            dirtyFlags = 0x20L;
        }
        this.headerLayout.invalidateAll ();
        requestRebind ();
    }
    @Override

    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        // a field id of 0 means every property of the observable changed
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelSectionsIsRefreshing ( ( ObservableBoolean ) object, fieldId );
            case 1 :
            return onChangeHeaderLayout ( ( ButtonBinding3 ) object, fieldId );
            case 2 :
            return onChangeViewModelBannersIsLoading ( ( ObservableBoolean ) object, fieldId );
            case 3 :
            return onChangeViewModelSectionsRefreshing ( ( ObservableBoolean ) object, fieldId );
        }
        // Unknown local ids return false, so no rebind is requested for them.
        return false;
    }

    /**
     * Marks the binding dirty only for a whole-object change; any specific property id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeViewModelSectionsIsRefreshing ( ObservableBoolean viewModelSectionsIsRefreshing, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests 0x2; the header's own changes are applied by its
     * executePendingBindings at the end of each pass.
     */
    private boolean onChangeHeaderLayout ( ButtonBinding3 HeaderLayout, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the 0x34 branches: re-reading the progress flag and the second swipe
     * layout's visibility.
     */
    private boolean onChangeViewModelBannersIsLoading ( ObservableBoolean viewModelBannersIsLoading, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the first swipe layout's spinner; bit 0x1, from the same isSelected() source,
     * drives the second one's.
     */
    private boolean onChangeViewModelSectionsRefreshing ( ObservableBoolean viewModelSectionsRefreshing, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override

    public final void setViewModel ( ExploreViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized ( this ) {
            dirtyFlags |= 0x10L;
        }
        // property id of the view model variable
        notifyPropertyChanged ( 17 );
        super.requestRebind ();
    }

    @Override

    public final void onRefresh ( int sourceId ) {
         // Both swipe layouts trigger the same reload; the null check covers a gesture that
         // arrives while no view model is set.
         switch ( sourceId ) {
            case 1 : {
                ExploreViewModel viewModel = this.viewModel;

                if ( viewModel != null ) {
                    viewModel.loadCategories ();
                }
            } break;
            case 2 : {
                ExploreViewModel viewModel = this.viewModel;

                if ( viewModel != null ) {
                    viewModel.loadCategories ();
                }
            } break;
        }
    }

    /**
     * Holds the current view model so one instance can serve as the root layout's click action and
     * be repointed on later passes instead of reallocated.
     */
    public static final class RefreshAction implements Function0 {
        public ExploreViewModel viewModel;
        @Override
        public final Object invoke() {
                ExploreViewModel viewModel = this.viewModel;
                // Sends a refresh event to the view model; executeBindings sets viewModel before
                // handing this instance to the root layout.
                viewModel.onChange ( ListEvent.Refresh.INSTANCE );
                return null;
        }
    }

    /**
     * Kept across passes and created lazily on the first bind that has a non-null view model.
     */
    public RefreshAction refreshAction;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // updated sets fresh bits and causes another pass rather than being lost.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExploreViewModel viewModel = this.viewModel;
        boolean viewModelSectionsIsRefreshing = false;
        LoadingIndicatorController viewModelBanners;
        boolean viewModelBannersIsLoading;
        RefreshAction viewModelRefreshAction;
        boolean androidXDatabindingAdapterTrueSectionsRefreshing;
        // 0x3d covers every bit that needs a view-model read (0x1, 0x4, 0x8, 0x10, 0x20); a
        // header-only change (0x2) skips straight to the child rebind.
        if ( ( dirtyFlags & 0x3dL ) != 0 ) {
                // Example: a progress change alone sets 0x4; this branch re-reads the progress
                // flag, the other branches take defaults, and only the 0x34 block at the end
                // applies a value.
                if ( ( dirtyFlags & 0x34L ) != 0 ) {
                        if ( viewModel != null ) {
                                viewModelBanners = viewModel.pageState;
                            } else {
                                viewModelBanners = null;
                            }
                        ObservableBoolean viewModelBannersLoading;
                        if ( viewModelBanners != null ) {
                                viewModelBannersLoading = viewModelBanners.getProgressVisible ();
                            } else {
                                viewModelBannersLoading = null;
                            }
                        // Moves local field 2's listener to the current observable, so a
                        // view-model swap stops tracking the old one; null removes the listener.
                        this.updateRegistration ( 2 , viewModelBannersLoading );
                        if ( viewModelBannersLoading != null ) {
                                viewModelBannersIsLoading = viewModelBannersLoading.get ();
                            } else {
                                viewModelBannersIsLoading = false;
                            }
                    } else {
                        viewModelBanners = null;
                        viewModelBannersIsLoading = false;
                    }
                // The action is built only when a view model exists; otherwise the root layout's
                // click action is set to null on a 0x10 or 0x20 pass.
                if ( ( dirtyFlags & 0x30L ) != 0 && viewModel != null ) {
                        viewModelRefreshAction = this.refreshAction;
                        if ( viewModelRefreshAction == null ) {
                                viewModelRefreshAction = new RefreshAction ();
                                this.refreshAction = viewModelRefreshAction;
                            }
                        viewModelRefreshAction.viewModel = viewModel;
                    } else {
                        viewModelRefreshAction = null;
                    }
                // loadingState is read only when one of the two refreshing registrations, the view
                // model or the setup bit is dirty.
                if ( ( dirtyFlags & 0x39L ) != 0 ) {
                        CategoryViewStates viewModelSections;
                        if ( viewModel != null ) {
                                viewModelSections = viewModel.loadingState;
                            } else {
                                viewModelSections = null;
                            }
                        if ( ( dirtyFlags & 0x31L ) != 0 ) {
                                ObservableBoolean viewModelSectionsRefreshingField;
                                if ( viewModelSections != null ) {
                                        viewModelSectionsRefreshingField = viewModelSections.isSelected ();
                                    } else {
                                        viewModelSectionsRefreshingField = null;
                                    }
                                // Local fields 0 and 3 both observe the loading state's
                                // isSelected(); two registrations let each spinner follow its own
                                // dirty bit.
                                this.updateRegistration ( 0 , viewModelSectionsRefreshingField );
                                if ( viewModelSectionsRefreshingField != null ) {
                                        viewModelSectionsIsRefreshing = viewModelSectionsRefreshingField.get ();
                                    }
                            }
                        if ( ( dirtyFlags & 0x38L ) != 0 ) {
                                ObservableBoolean viewModelSectionsRefreshing;
                                if ( viewModelSections != null ) {
                                        viewModelSectionsRefreshing = viewModelSections.isSelected ();
                                    } else {
                                        viewModelSectionsRefreshing = null;
                                    }
                                this.updateRegistration ( 3 , viewModelSectionsRefreshing );
                                if ( viewModelSectionsRefreshing != null ) {
                                        androidXDatabindingAdapterTrueSectionsRefreshing = viewModelSectionsRefreshing.get ();
                                    } else {
                                        androidXDatabindingAdapterTrueSectionsRefreshing = false;
                                    }
                            } else {
                                androidXDatabindingAdapterTrueSectionsRefreshing = false;
                            }
                    } else {
                        androidXDatabindingAdapterTrueSectionsRefreshing = false;
                        viewModelSectionsIsRefreshing = false;
                    }
            } else {
                viewModelBanners = null;
                androidXDatabindingAdapterTrueSectionsRefreshing = false;
                viewModelBannersIsLoading = false;
                viewModelRefreshAction = null;
                viewModelSectionsIsRefreshing = false;
            }
        // Setup on the first pass and after each invalidateAll: back-button tab binding, list
        // spacing from the space_24 dimension, refresh listeners and spinner colours.
        if ( ( dirtyFlags & 0x20L ) != 0 ) {
                NavTabViews.bindNavTab(this.backButton, NavTab.CART);

                RecyclerView exploreListView = this.exploreList;
                ViewExtensionsKt.addGridSpacing ( exploreListView , exploreListView.getResources ().getDimension ( com.calvidor.global.R.dimen.space_24 ) , 1 );

                this.refreshLayout.setOnRefreshListener ( mCallback1 );

                SwipeRefreshLayout refreshLayoutView = this.refreshLayout;
                SwipeRefreshBindings.setRefreshColor ( refreshLayoutView , com.calvidor.global.R.color.colorPrimary , refreshLayoutView );

                this.refreshLayoutAlt.setOnRefreshListener ( mCallback2 );

                SwipeRefreshLayout refreshLayoutAltView = this.refreshLayoutAlt;
                SwipeRefreshBindings.setRefreshColor ( refreshLayoutAltView , com.calvidor.global.R.color.colorPrimary , refreshLayoutAltView );
            }
        // Header state and root click depend only on the view model, so they are applied on 0x10
        // or 0x20.
        if ( ( dirtyFlags & 0x30L ) != 0 ) {
                this.headerLayout.setState ( viewModelBanners );
                ViewClickExtensions.setClickAction ( this.rootLayout , viewModelRefreshAction );
            }
        if ( ( dirtyFlags & 0x38L ) != 0 ) {
                this.refreshLayout.setRefreshing ( androidXDatabindingAdapterTrueSectionsRefreshing );
            }
        if ( ( dirtyFlags & 0x31L ) != 0 ) {
                this.refreshLayoutAlt.setRefreshing ( viewModelSectionsIsRefreshing );
            }
        if ( ( dirtyFlags & 0x34L ) != 0 ) {
                // The second swipe layout is shown only while the progress flag is true, and gone
                // otherwise, including when no view model is set.
                ViewExtensionsKt.setShownOrGone ( this.refreshLayoutAlt , viewModelBannersIsLoading );
            }
        // Flushes the included binding in the same pass, so it never lags behind the outer views.
        this.headerLayout.executePendingBindings ();
    }


    /**
     * mCallback2 reports source 2 and mCallback1 source 1; both are set as swipe-layout listeners
     * in the 0x20 block.
     */
    public final RefreshListener mCallback2;
    public final RefreshListener mCallback1;

}
