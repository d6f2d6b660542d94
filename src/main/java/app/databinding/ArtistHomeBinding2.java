package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel;

import callback.RefreshListener;
import loading.LoadingState;
import model.Artist;
import page.PageState;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

/**
 * Binds an ArtistViewModel to the artist home screen and its four included layouts. It also
 * forwards pull-to-refresh gestures from both refresh layouts to the view model.
 */
public final class ArtistHomeBinding2 extends ArtistHomeBinding implements RefreshListener.Listener {
    /**
     * Eleven view slots: indices 0 to 9 are found by tag, and index 10 by the id lookup in
     * viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewsWithIds;

    public final RefreshListener firstRefreshListener;

    public final RefreshListener secondRefreshListener;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bit map: 0x1 is pageState.refreshing for the empty layout spinner, 0x2 the toolbar binding,
     * 0x4 the empty-result binding, 0x8 loadingState.empty, 0x10 and 0x200 the profile item
     * bindings, 0x20 artist, 0x40 iconHidden, 0x80 title, 0x100 pageState.refreshing for the list
     * spinner, 0x400 viewModel and 0x800 full invalidation. Bits 0x1000 to 0x8000 only record
     * branch results inside one executeBindings pass. The field starts with every bit set, and the
     * constructor replaces that with 0x800.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 includes the toolbar at slot 6 and a profile item at slot 8. Slot 2 includes the
        // second profile item at slot 7, and slot 5 includes the empty result at slot 9.
        includedLayouts.setIncludes(0, new String[]{"layout_global_toolbar", "layout_artist_profile_item"}, new int[]{6, 8}, new int[]{com.calvidor.global.R.layout.layout_global_toolbar, com.calvidor.global.R.layout.layout_artist_profile_item});
        includedLayouts.setIncludes(2, new String[]{"layout_artist_profile_item"}, new int[]{7}, new int[]{com.calvidor.global.R.layout.layout_artist_profile_item});
        includedLayouts.setIncludes(5, new String[]{"layout_empty_result"}, new int[]{9}, new int[]{com.calvidor.global.R.layout.layout_empty_result});
        (viewsWithIds = new SparseIntArray()).put(com.calvidor.global.R.id.appBarLayout, 10);
    }

    public ArtistHomeBinding2(final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewsWithIds));
    }

    private ArtistHomeBinding2(DataBindingComponent component, View view, Object[] views) {
        // mapBindings fills the array by slot index, so each cast below must match the slot
        // numbers set up in the static block.
        super(component, view, (AppBarLayout) views[10], (EmptyResultBinding) views[9], (ProductReviewItemBinding) views[8], (ProductReviewItemBinding) views[7], (ToolbarTitleBinding) views[6], (SwipeRefreshLayout) views[5], (RecyclerView) views[4], (SwipeRefreshLayout) views[3]);
        // Marking this binding as the container of each included binding ties them into this
        // binding's rebind cycle.
        final ViewDataBinding emptyResult = this.toolbar;
        if (emptyResult != null) {
            emptyResult.mContainingBinding = this;
        }
        final ViewDataBinding emptyProfile = this.sectionTop;
        if (emptyProfile != null) {
            emptyProfile.mContainingBinding = this;
        }
        final ViewDataBinding profile = this.sectionBottom;
        if (profile != null) {
            profile.mContainingBinding = this;
        }
        final ViewDataBinding toolbar = this.emptyState;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        (this.coordinatorLayout = (CoordinatorLayout) views[1]).setTag(null);
        ((CollapsingToolbarLayout) views[2]).setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.pullRefreshLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Source id 1 is attached to pullRefreshLayout and id 2 to refreshLayout during the 0x800
        // pass. Both listeners must exist before invalidateAll schedules that pass.
        this.firstRefreshListener = new RefreshListener(this, 1);
        this.secondRefreshListener = new RefreshListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Passes the owner on to all four included bindings so observable data in them follows the
     * same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.emptyState.setLifecycleOwner(owner);
        this.sectionBottom.setLifecycleOwner(owner);
        this.sectionTop.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    /**
     * Bit 0x400 is in every mask tested in executeBindings, so a new view model, or null, rebinds
     * every value except the one-time 0x800 setup.
     */
    @Override
    public final void setViewModel(final ArtistViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * Both source ids trigger the same notifyRefresh. Any other id, or a null view model, does
     * nothing.
     */
    @Override
    public final void onRefreshTriggered(final int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final ArtistViewModel model = this.mViewModel;
                if (model != null) {
                    model.notifyRefresh();
                }
            }
        } else {
            final ArtistViewModel model = this.mViewModel;
            if (model != null) {
                model.notifyRefresh();
            }
        }
    }

    /**
     * Applies only the values whose dirty bits are set. With a null view model every value falls
     * back to null or false.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is applied by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ArtistViewModel viewModel = this.mViewModel;
        boolean showEmptyProfile = true;
        boolean refreshing = false;
        LoadingState loadingState;
        boolean empty;
        Drawable icon;
        ObservableField artistField;
        boolean artistMissing;
        String title;
        boolean pageRefreshing;
        Artist artist;
        if ((0xDE9L & dirtyFlags) != 0L) {
            // loadingState is read when emptiness, the icon or the artist changed. The artist bit
            // is included because the empty profile's visibility depends on both emptiness and the
            // artist.
            if ((dirtyFlags & 0xC68L) != 0L) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Emptiness is recomputed on an artist change too, so 0x8000 is set again and the
                // empty-profile visibility reflects the new artist.
                final long emptyMask = 0xC28L & dirtyFlags;
                if (emptyMask != 0L) {
                    ObservableBoolean emptyField;
                    if (loadingState != null) {
                        emptyField = loadingState.empty;
                    } else {
                        emptyField = null;
                    }
                    this.updateRegistration(3, emptyField);
                    if (emptyField != null) {
                        empty = emptyField.mValue;
                    } else {
                        empty = false;
                    }
                    if (emptyMask != 0L) {
                        // 0x4000 marks a non-empty list and 0x8000 an empty one; only 0x8000 is
                        // checked below.
                        dirtyFlags |= !empty ? 16384L : 32768L;
                    }
                } else {
                    empty = false;
                }
                final long iconMask = dirtyFlags & 0xC40L;
                if (iconMask != 0L) {
                    ObservableBoolean iconHiddenField;
                    if (loadingState != null) {
                        iconHiddenField = loadingState.iconHidden;
                    } else {
                        iconHiddenField = null;
                    }
                    this.updateRegistration(6, iconHiddenField);
                    boolean iconHidden;
                    if (iconHiddenField != null) {
                        iconHidden = iconHiddenField.mValue;
                    } else {
                        iconHidden = false;
                    }
                    if (iconMask != 0L) {
                        dirtyFlags |= iconHidden ? 8192L : 4096L;
                    }
                    // The icon drawable is loaded only while it is shown; a hidden icon binds
                    // null.
                    if (!iconHidden) {
                        icon = AppCompatResources.getDrawable(this.mRoot.getContext(), com.calvidor.global.R.drawable.ic_list_p5);
                    } else {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            } else {
                loadingState = null;
                empty = false;
                icon = null;
            }
            if ((0xC20L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    artistField = viewModel.artist;
                } else {
                    artistField = null;
                }
                this.updateRegistration(5, artistField);
                if (artistField != null) {
                    artist = (Artist) artistField.mValue;
                } else {
                    artist = null;
                }
                if (artist == null) {
                    artistMissing = true;
                } else {
                    artistMissing = false;
                }
            } else {
                artistField = null;
                artist = null;
                artistMissing = false;
            }
            if ((0xD81L & dirtyFlags) != 0L) {
                PageState pageState;
                if (viewModel != null) {
                    pageState = viewModel.pageState;
                } else {
                    pageState = null;
                }
                if ((dirtyFlags & 0xC01L) != 0L) {
                    ObservableBoolean refreshingField;
                    if (pageState != null) {
                        refreshingField = pageState.refreshing;
                    } else {
                        refreshingField = null;
                    }
                    // The same pageState.refreshing is registered in slot 0 here and in slot 8
                    // below. Each slot sets its own bit: 0x1 for the empty layout spinner and
                    // 0x100 for the list spinner.
                    this.updateRegistration(0, refreshingField);
                    if (refreshingField != null) {
                        refreshing = refreshingField.mValue;
                    }
                }
                if ((dirtyFlags & 0xC80L) != 0L) {
                    ObservableField titleField;
                    if (pageState != null) {
                        titleField = pageState.title;
                    } else {
                        titleField = null;
                    }
                    this.updateRegistration(7, titleField);
                    if (titleField != null) {
                        title = (String) titleField.mValue;
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
                if ((dirtyFlags & 0xD00L) != 0L) {
                    ObservableBoolean refreshingField;
                    if (pageState != null) {
                        refreshingField = pageState.refreshing;
                    } else {
                        refreshingField = null;
                    }
                    this.updateRegistration(8, refreshingField);
                    if (refreshingField != null) {
                        pageRefreshing = refreshingField.mValue;
                    } else {
                        pageRefreshing = false;
                    }
                } else {
                    pageRefreshing = false;
                }
            } else {
                title = null;
                refreshing = false;
                pageRefreshing = false;
            }
        } else {
            loadingState = null;
            empty = false;
            icon = null;
            title = null;
            refreshing = false;
            pageRefreshing = false;
            artistField = null;
            artistMissing = false;
            artist = null;
        }
        // Only evaluated while the list is empty
        if ((0x8000L & dirtyFlags) != 0L) {
            // When only the emptiness bit changed, artistField was not loaded above and is still
            // null, so it is fetched again here. For example, a change of loadingState.empty alone
            // sets 0x8 but not 0x20.
            if (viewModel != null) {
                artistField = viewModel.artist;
            }
            this.updateRegistration(5, artistField);
            if (artistField != null) {
                artist = (Artist) artistField.mValue;
            }
            if (artist == null) {
                showEmptyProfile = false;
            }
        } else {
            showEmptyProfile = false;
        }
        final long emptyMask = 0xC28L & dirtyFlags;
        // The empty profile shows only when the list is empty and an artist is present. Without an
        // emptiness-related bit, its visibility is not applied at all.
        if (emptyMask == 0L || !empty) {
            showEmptyProfile = false;
        }
        if ((0xC40L & dirtyFlags) != 0L) {
            this.toolbar.setIcon(icon);
        }
        // One-time setup that runs only after invalidateAll: the empty message, both refresh
        // listeners, their color schemes and the list item spacing. Setting a new view model does
        // not repeat it.
        if ((0x800L & dirtyFlags) != 0L) {
            this.toolbar.setLabelText(this.mRoot.getResources().getString(com.calvidor.global.R.string.there_are_no_items_dot));
            this.refreshLayout.setOnRefreshListener(this.secondRefreshListener);
            final SwipeRefreshLayout emptyLayout = this.refreshLayout;
            ViewExtensionsKt.setRefreshColor(emptyLayout, getColorFromResource(emptyLayout, com.calvidor.global.R.color.colorPrimary));
            final RecyclerView list = this.recyclerView;
            ViewExtensionsKt.setItemSpacing(list, list.getResources().getDimension(com.calvidor.global.R.dimen.space_8), null);
            this.pullRefreshLayout.setOnRefreshListener(this.firstRefreshListener);
            final SwipeRefreshLayout layout = this.pullRefreshLayout;
            ViewExtensionsKt.setRefreshColor(layout, getColorFromResource(layout, com.calvidor.global.R.color.colorPrimary));
        }
        if ((0xC00L & dirtyFlags) != 0L) {
            this.toolbar.setState(loadingState);
        }
        if ((0xC20L & dirtyFlags) != 0L) {
            this.sectionTop.setReview(artist);
            // The full profile is hidden when there is no artist. Both profile bindings receive
            // the same artist, including null.
            ViewExtensionsKt.setGone(this.sectionBottom.mRoot, artistMissing);
            this.sectionBottom.setReview(artist);
        }
        if (emptyMask != 0L) {
            ViewExtensionsKt.setVisible(this.sectionTop.mRoot, showEmptyProfile);
        }
        if ((0xC80L & dirtyFlags) != 0L) {
            this.emptyState.setTitle(title);
        }
        if ((0xC08L & dirtyFlags) != 0L) {
            // Exactly one of the coordinator content and the empty refresh layout is visible at a
            // time.
            ViewExtensionsKt.setGone(this.coordinatorLayout, empty);
            ViewExtensionsKt.setVisible(this.refreshLayout, empty);
        }
        if ((dirtyFlags & 0xC01L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xD00L) != 0L) {
            this.pullRefreshLayout.setRefreshing(pageRefreshing);
        }
        // Included bindings are flushed last so the values just passed to them are applied in this
        // same pass.
        this.emptyState.executePendingBindings();
        this.sectionBottom.executePendingBindings();
        this.sectionTop.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    /**
     * Pending if this binding has any dirty bit or any included binding still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.sectionBottom.hasPendingBindings()) {
            return true;
        }
        if (this.sectionTop.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with 0x800 rather than adding to them. Every mask tested in
     * executeBindings includes 0x800, so everything is rebound, along with each included binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.emptyState.invalidateAll();
        this.sectionBottom.invalidateAll();
        this.sectionTop.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot n sets bit 1 << n; for example, slot 7 (title) sets 0x80. Only field id 0 is accepted,
     * and any other field id or unknown slot returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean v = true;
        switch (localFieldId) {
            default: {
                v = false;
                break;
            }
            case 9: {
                final ProductReviewItemBinding profileItemBinding = (ProductReviewItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 8: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 7: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 6: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 5: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 4: {
                final ProductReviewItemBinding profileItemBinding = (ProductReviewItemBinding) object;
                if (fieldId != 0) {
                    v = false;
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                break;
            }
            case 3: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 2: {
                final EmptyResultBinding emptyResultBinding = (EmptyResultBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 1: {
                final ToolbarTitleBinding toolbarTitleBinding = (ToolbarTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 0: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId != 0) {
                    v = false;
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                break;
            }
        }
        return v;
    }
}
