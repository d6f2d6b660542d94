/*
 * Binds a button inside a frame layout to a click callback: setClickAction stores the Function0,
 * sets dirty bit 0x01 and requests a rebind, and the next pass hands the callback to
 * ViewClickExtensions.setOnClick on actionButton. The first pass after construction runs with bit
 * 0x02 and passes whatever callback is set, null included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.ViewClickExtensions;

public final class IconButtonBinding extends ActionButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        // The icon and label have ids but no bound expressions, so they take slots 2 and 3 of the
        // four-slot array and are not passed to the base.
        sViewsWithIds.put(com.calvidor.global.R.id.label, 3);
    }

    public long _dirtyFlags = -1L;

    public IconButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickAction(Function0<Unit> clickAction) {
        this.clickAction = clickAction;
        synchronized (this) {
            _dirtyFlags |= 0x01L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(2);
        // Uses id 2 for clickAction, unlike the id 17 used for the bound variables of the other
        // bindings here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        Function0<Unit> clickAction = this.clickAction;

        // Mask 0x03 is bit 0x01 (new callback) or 0x02 (invalidateAll); the callback is the only
        // thing bound.
        if ((dirtyFlags & 0x03L) != 0) {

            ViewClickExtensions.setOnClick(this.actionButton, clickAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x02 still matches the 0x03 mask, so the next pass reattaches the
            // current callback.
            _dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): null
    flag mapping end*/
}
