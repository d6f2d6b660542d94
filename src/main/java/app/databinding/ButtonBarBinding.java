/*
 * Binds a NoticeBannerItemViewModel to a row's root layout, so a tap on the row reports
 * LinkState.NoticeOpenSettings through the item's event notifier. setSummary stores the item,
 * marks bit 0 dirty and asks for a rebind. executeBindings later takes and clears the flags,
 * refreshes the single cached ButtonClickListener with the current item, and hands that listener
 * to the root layout. The dirty flags are shared by setSummary, invalidateAll, hasPendingBindings
 * and executeBindings, and every access is guarded by the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import app.notice.banner.NoticeBannerItemViewModel;
import app.section.LinkState;
import app.ui.ViewClickExtensions;

public final class ButtonBarBinding
extends ProductItemBinding4 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public ButtonClickListener buttonClickListener;
    // bit 0: summary changed, bit 1: invalidate all
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(com.calvidor.global.R.id.title, 1);
        viewsWithIds.put(R.id.button, 2);
    }

    public ButtonBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The 3 is the size of the array mapBindings fills: index 0 is the root layout, and
        // indices 1 and 2 come from the ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This replaces the starting value -1 with bit 1 alone, so the first executeBindings
        // treats everything as changed.
        this.invalidateAll();
    }

    @Override
    public final void setSummary(NoticeBannerItemViewModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonClickListener buttonClickListener = null;
        NoticeBannerItemViewModel summary = this.mSummary;
        // A rebind happens on bit 0 (a new summary) or on bit 1 (a full invalidation). When
        // summary is null the listener stays null, and null is what reaches setClickAction.
        long bindFlags = flags & 3L;
        if (bindFlags != 0L && summary != null) {
            buttonClickListener = this.buttonClickListener;
            if (buttonClickListener == null) {
                // The listener is created once and then reused, so later rebinds only swap its
                // item instead of allocating a new one.
                buttonClickListener = new ButtonClickListener();
                this.buttonClickListener = buttonClickListener;
            }
            buttonClickListener.item = summary;
        }
        if (bindFlags != 0L) {
            ViewClickExtensions.setClickAction(this.rootLayout, buttonClickListener);
        }
    }

    public static final class ButtonClickListener
    implements Function0 {
        public NoticeBannerItemViewModel item;

        @Override
        public final Object invoke() {
            this.item.getEventNotifier().onChange(LinkState.NoticeOpenSettings.INSTANCE);
            return null;
        }
    }

}
