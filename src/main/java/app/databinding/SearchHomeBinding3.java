/*
 * Shows or hides a content layout from an observable visibility flag in the view model's keyword
 * list state, sets a click action on the title text, and adds edge spacing to the result list.
 * setViewModel sets bit 2, a visibility change arriving through onFieldChange sets bit 1, and
 * invalidateAll sets bit 4. executeBindings reads and clears these bits under the lock and runs
 * only the matching updates. The click action clears the recent keywords, hides the list and sends
 * an empty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;
import review.state.SingleState;
import search.KeywordListState;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class SearchHomeBinding3 extends SearchHomeBinding2
{
    /**
     * Maps the title layout and the recent keyword label to slots 3 and 4, so mapBindings captures
     * them even though nothing binds to them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public SearchHomeClickAction clickAction;

    static {
        viewsWithIds.put(R.id.titleLayout, 3);
        viewsWithIds.put(R.id.labelRecentlyKeyword, 4);
    }

    public SearchHomeBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: slots 0 to 2 go to the superclass, and slots 3 and 4 are the views listed in
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private SearchHomeBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2]);
        // views without bindings are only type-checked
        AppCompatTextView recentKeywordLabel = (AppCompatTextView) bindings[4];
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.resultList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with 4. That still passes masks 7, 6 and 4, so the
        // first pass registers visibility, sets the click action and adds spacing.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending visibility change in bit 1, so both changes are handled in
            // the same pass.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean visible = (ObservableBoolean) object;
        // Only field id 0, which ObservableBoolean reports when set, marks the visibility as
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchHomeViewModel searchHomeViewModel = this.viewModel;
        long stateDirty = 7L & dirty;
        boolean isVisible = false;
        SearchHomeClickAction searchHomeClickAction = null;
        if (stateDirty != 0L) {
            KeywordListState keywordListState = searchHomeViewModel != null ? searchHomeViewModel.keywordListState : null;
            ObservableBoolean visible = keywordListState != null ? keywordListState.visible : null;
            // After this registration in slot 0, setting the flag calls onFieldChange with
            // localFieldId 0; a null flag removes the registration.
            updateRegistration(0, visible);
            // With no view model or no state, isVisible stays false and the layout is hidden.
            if (visible != null) {
                isVisible = visible.get();
            }
            if ((dirty & 6L) != 0L && searchHomeViewModel != null) {
                searchHomeClickAction = this.clickAction;
                if (searchHomeClickAction == null) {
                    searchHomeClickAction = new SearchHomeClickAction();
                    this.clickAction = searchHomeClickAction;
                }
                searchHomeClickAction.viewModel = searchHomeViewModel;
            }
        }
        if (stateDirty != 0L) {
            // isVisible is passed straight to setShownOrGone for the content layout.
            ViewExtensionsKt.setShownOrGone(this.rootLayout, isVisible);
        }
        if ((6L & dirty) != 0L) {
            // A visibility-only change gives dirty 1, which fails mask 6 and leaves the title's
            // click action untouched; with a null view model the action is cleared.
            ViewClickExtensions.setClickAction(this.titleView, searchHomeClickAction);
        }
        // Edge spacing is added only when the invalidateAll() bit is set.
        if ((4L & dirty) != 0L) {
            RecyclerView recyclerView = this.resultList;
            ViewExtensionsKt.addEdgeSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.space_8),
                    this.resultList.getResources().getDimension(R.dimen.space_16));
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public static final class SearchHomeClickAction implements Function0 {
        public SearchHomeViewModel viewModel;

        @Override
        public final Object invoke() {
            // Dereferences viewModel and its keywordListState directly, so it relies on
            // executeBindings having set a non-null model.
            SearchHomeViewModel searchHomeViewModel = this.viewModel;
            searchHomeViewModel.recentlyKeywordManager.clearRecentKeywords();
            // If the registered flag was true, setting it false fires onFieldChange, so the next
            // rebind hides rootLayout.
            searchHomeViewModel.keywordListState.visible.set(false);
            searchHomeViewModel.onChange(SingleState.EmptyState.INSTANCE);
            return null;
        }
    }
}
