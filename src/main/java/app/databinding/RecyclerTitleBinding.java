/*
 * Binds a recently viewed section: a clickable frame with a title carrying an end arrow, and a
 * list with edge spacing. setList stores the item and sets bit 1; executeBindings then points a
 * reused click listener at it and attaches that listener to the frame. The listener sends an
 * open-item navigation event through the item's notifier. The arrow drawable and list spacing are
 * applied only when bit 2, set by invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import app.favorite.action.FavoriteArtistNavigation;
import home.recent.RecentlyViewedItem;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class RecyclerTitleBinding extends ListBinding4 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Created on the first pass that has a non-null item and kept; each later pass with an item
     * just swaps its view model.
     */
    public RecyclerTitleBinding.ClickListener listener;
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView titleView;

    static {
        // Only the header title is mapped by id, into slot 4; the list, frame and text in slots 1
        // to 3 are reached by tag.
        sViewsWithIds.put(com.calvidor.global.R.id.title, 4);
    }

    public RecyclerTitleBinding(DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, sViewsWithIds));
    }

    private RecyclerTitleBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (RecyclerView) bindings[1]);
        RecyclerView listView = (RecyclerView) bindings[1];
        AppCompatTextView headerTitle = (AppCompatTextView) bindings[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);
        titleView = (AppCompatTextView) bindings[3];
        titleView.setTag(null);
        recyclerView.setTag(null);
        rootView.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setList(RecentlyViewedItem item) {
        list = item;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, so a first setList before the initial pass still gets
            // the arrow and spacing.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        RecentlyViewedItem data;
        ClickListener listener;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        data = list;
        listener = null;
        // Both conditions are needed: with no item the local listener stays null and the frame's
        // click action is set to null below.
        if ((flags & 3L) != 0L && data != null) {
            if ((listener = this.listener) == null) {
                listener = new ClickListener();
                this.listener = listener;
            }
            listener.viewModel = data;
        }
        // Example: setList gives flags 1, and 1 & 3 is nonzero, so the click action is refreshed
        // while the resource styling under mask 2 is skipped.
        if ((flags & 3L) != 0L) {
            ViewClickExtensions.setClickAction(frameLayout, listener);
        }
        if ((flags & 2L) != 0L) {
            // The arrow drawable is tinted with the secondary_500 color; this resource work runs
            // only on full invalidation, not on every list change.
            TextViewKt.setEndDrawable(titleView, AppCompatResources.getDrawable(titleView.getContext(), com.calvidor.global.R.drawable.arrow_right_p5), 18,
                    getColorFromResource(titleView, com.calvidor.global.R.color.secondary_500));
            // getDimension returns pixel values, so the spacing is resolved for the current
            // display at bind time.
            ViewExtensionsKt.addEdgeSpacing(recyclerView,
                    recyclerView.getResources().getDimension(com.calvidor.global.R.dimen.space_8),
                    recyclerView.getResources().getDimension(com.calvidor.global.R.dimen.space_16));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }

    public static final class ClickListener implements Function0 {
        /**
         * Holds the item of the last pass with a non-null list; invoke reads it at click time.
         */
        public RecentlyViewedItem viewModel;

        @Override
        public final Object invoke() {
            RecentlyViewedItem viewModel = this.viewModel;
            // The event wraps the item itself, so the receiver gets the whole item rather than an
            // id.
            viewModel.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenItem.OpenItemViewModel(viewModel));
            return null;
        }
    }
}
