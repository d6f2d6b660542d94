/*
 * Binds the main toolbar: each of three image views is tied to a fixed NavTab, and the toolbar
 * gets the shared setup, with no model involved. Only invalidateAll sets the single dirty bit, so
 * the binding runs once after construction and again only on a later full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nav.NavTab;
import app.nav.NavTabViews;
import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;

public final class ToolbarMainBinding extends ToolbarImagesBinding {

    /**
     * Maps the background and icon container ids to slots 5 and 6, after the root, toolbar and
     * three images in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        ToolbarMainBinding.sViewsWithIds.put(R.id.bg, 5);
        ToolbarMainBinding.sViewsWithIds.put(R.id.global_icon, 6);
    }

    public ToolbarMainBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ToolbarMainBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 4 becomes the first image, slot 2 the second and slot 3 the third; the order of the
        // arguments, not the slot numbers, decides which image gets which tab.
        super(bindingComponent, view, (View) bindings[5], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (Toolbar) bindings[1]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is the only bit used, and only invalidateAll sets it.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // CART, SEARCH and HOME go to the first, second and third image, in that order.
            NavTabViews.bindNavTab(this.firstImage, NavTab.CART);
            NavTabViews.bindNavTab(this.secondImage, NavTab.SEARCH);
            NavTabViews.bindNavTab(this.thirdImage, NavTab.HOME);
            ViewExtensionsKt.setupToolbar(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so field changes never cause a rebind.
        return false;
    }
}
