/*
 * Sizes a show-more row from a Refreshable and makes the whole row trigger its refresh.
 * setViewState sets bit 0x1 and requests a rebind. executeBindings then reads count() and rewires
 * the reused click stub whenever bit 0x1 or the invalidate bit 0x2 is set. Nothing is observed, so
 * a later change of count() appears only after another setViewState or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.Refreshable;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ShowMoreBinding extends EmptyBinding {
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The image view and the text view are mapped to slots 1 and 2 so that mapBindings
        // collects them; they receive no bindings.
        viewIdMap.put(com.calvidor.global.R.id.iv_showMore, 1);
        viewIdMap.put(com.calvidor.global.R.id.tv_showMore, 2);
    }

    public ShowMoreBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ShowMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        final AppCompatImageView ivShowMore = (AppCompatImageView) bindings[1];
        final AppCompatTextView tvShowMore = (AppCompatTextView) bindings[2];
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewState(Refreshable ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Refreshable viewState = this.viewState;

        // With no viewState, setWidthDp receives 0 and the click handler stays null.
        int ViewStateCount = 0;
        ClickHandler ViewStateRefreshClick = null;
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewState != null) {
                        // read viewState::refresh
                        ClickHandler ViewStateRefreshClickClickHandler = clickHandler;
                        // The refresh stub is created once and reused; only its item is repointed.
                        if (ViewStateRefreshClickClickHandler == null) {
                            ViewStateRefreshClickClickHandler = new ClickHandler();
                            this.clickHandler = ViewStateRefreshClickClickHandler;
                        }
                        ViewStateRefreshClickClickHandler.item = viewState;
                        ViewStateRefreshClick = ViewStateRefreshClickClickHandler;
                        // read viewState.count()
                        ViewStateCount = viewState.count();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // count() is used directly as the width in dp. For example, a count of 48 gives
            // setWidthDp(root, 48).
            ViewExtensionsKt.setWidthDp(this.root, ViewStateCount);
            ViewClickExtensions.setClickAction(this.root, ViewStateRefreshClick);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone satisfies mask 0x3, so invalidation forces a full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements Function0 {
        public Refreshable item;

        @Override
        public final Object invoke() {
            // Refreshes whichever Refreshable the last bind assigned to the stub.
            this.item.refresh();
            return null;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    // base fields
    public ClickHandler clickHandler;
    @NonNull
    public final ConstraintLayout root;
}
