/*
 * Binds a DatedItem to a single text row. The item's date becomes the label text, and its width
 * and height become the root layout's spacing. setDetail marks bit 1 and invalidateAll marks bit
 * 2; either one makes executeBindings reapply all three values. No observable is watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.product.DatedItem;
import com.calvidor.global.R;

public final class LabelBinding extends DetailItemBinding {
    // Bit 1: detail variable, bit 2: full rebind.
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LabelBinding(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, null));
    }

    private LabelBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The base constructor receives no views; this class holds the root and label views
        // itself.
        super(dataBindingComponent, rootView);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock keeps a setDetail made during this pass for the next rebind.
            this.dirtyFlags = 0L;
        }
        String str = null;
        DatedItem datedItem = this.mDetail;
        long changed = dirty & 3L;
        float width = 0.0F;
        float height;
        // A null detail yields 0 spacing on both sides and null label text.
        if (changed != 0L && datedItem != null) {
            width = datedItem.width;
            height = datedItem.height;
            str = datedItem.date;
        } else {
            height = 0.0F;
        }
        if (changed != 0L) {
            // DatedItem's width and height carry the date row's top and bottom spacing.
            DimenBindingAdapter.setTopSpacing(this.rootLayout, width);
            DimenBindingAdapter.setBottomSpacing(this.rootLayout, height);
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so this always reports no change.
        return false;
    }

    @Override
    public final void setDetail(DatedItem detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
