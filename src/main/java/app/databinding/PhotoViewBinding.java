/*
 * Binds a single string into a zoomable PhotoView. setTitle stores it and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings passes the string to loadImage as the image source
 * whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.calvidor.global.R;

import ui.view.ViewExtensionsKt;

public final class PhotoViewBinding extends ItemTitleBinding {
    /**
     * The constructor's invalidateAll replaces the -1 start value with 0x2, so the first pass
     * loads the current value even if it is null.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final PhotoView photoView;

    public PhotoViewBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // The bound views are mapped once before the superclass is set up.
    private PhotoViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.photoView = (PhotoView) bindings[1];
        this.photoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value = this.title;
        // Mask 3 covers both bits; when neither is set, the image is left as it is.
        if((dirty & 3L) != 0L) {
            ViewExtensionsKt.loadImage(this.photoView, value, null, null, null, false);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }
}
