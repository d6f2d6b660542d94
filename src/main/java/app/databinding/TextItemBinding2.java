/*
 * Binds an ImageTextItem's text into titleView and makes a click on it send a keyword click event
 * through the item's event notifier. setViewModel or invalidateAll raises a dirty bit and
 * schedules a rebind; executeBindings then takes and clears the bits under the lock and writes the
 * text and the click action together. One TextClickAction is created on the first non-null bind
 * and retargeted at each new item. No observable fields are registered, so edits to the item's
 * text show only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import app.search.keyword.ImageTextItem;
import app.search.keyword.SearchSuggestEvent;

/**
 * Binds an ImageTextItem's text and click action to titleView. Dirty bits: 0x1 means the view
 * model was replaced and 0x2 a full invalidation.
 */
public final class TextItemBinding2 extends TitleBinding {

    /**
     * Kept across binds, so a reused row keeps one listener object instead of allocating one per
     * item.
     */
    public TextClickAction mItemClickAction;
    /**
     * Begins with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the FrameLayout root and index 1 the text view
        // given to the base class as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ImageTextItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // This only schedules the rebind; the text changes when the pending bindings run.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so bits set during the pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        ImageTextItem viewModel = this.viewModel;
        TextClickAction viewModelItemClickAction = null;

        // Either bit rebinds: after setViewModel the flags are 0x1 and 1 & 3 = 1, and after
        // invalidateAll they are 0x2 and 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0) {



                // A null item leaves both the text and the click action null, so the title is
                // cleared and setClickAction receives no action.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTitle = viewModel.text;
                    // reuse the click listener and point it at the current view model
                    viewModelItemClickAction = mItemClickAction;
                    if (viewModelItemClickAction == null) {
                        viewModelItemClickAction = new TextClickAction();
                        mItemClickAction = viewModelItemClickAction;
                    }
                    // Retargets the shared listener, so a click sends the text of the item bound
                    // last.
                    viewModelItemClickAction.value = viewModel;
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            ViewClickExtensions.setClickAction(this.titleView, viewModelItemClickAction);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; dropping 0x1 changes nothing because mask 3 covers both
            // bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    public static final class TextClickAction implements Function0 {
        /**
         * Set on each non-null bind. invoke dereferences it at click time, so it must be set
         * before the first click.
         */
        public ImageTextItem value;

        @Override
        public final Object invoke() {
            // Sends KeywordClickEvent with the text of the view model bound most recently;
            // always returns null.
            ImageTextItem value = this.value;
            value.eventNotifier.dispatch(new SearchSuggestEvent.KeywordClickEvent(value.text));
            return null;
        }
    }
}
