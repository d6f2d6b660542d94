/*
 * Binds a title string to a toolbar layout with three icon views. Fixed setup, the nav-tab
 * bindings and the back navigation, runs only on a full rebind (bit 2). The title is set after
 * either setTitle (bit 1) or a full rebind. No observable is watched, so onFieldChange never
 * reports a change.
 */
package app.databinding;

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

public final class ToolbarBinding extends ToolbarTitleBinding {
    // Bit 1: title variable, bit 2: full rebind.
    public long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, null));
    }

    private ToolbarBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (Toolbar) bindings[1]
        );

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock keeps a setTitle made during this pass for the next rebind.
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        long changed = dirty & 3L;
        // The icon targets do not depend on the title, so they are bound once per invalidateAll:
        // left to CART, right to SEARCH, close to HOME.
        if ((dirty & 2L) != 0L) {
            NavTabViews.bindNavTab(this.leftIcon, NavTab.CART);
            NavTabViews.bindNavTab(this.rightIcon, NavTab.SEARCH);
            NavTabViews.bindNavTab(this.closeIcon, NavTab.HOME);
            ViewExtensionsKt.setBackNavigation(toolbar);
        }
        if (changed != 0L) {
            toolbar.setTitle(title);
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
            // Replaces the flags with bit 2 alone, which makes the next pass redo the fixed setup
            // and the title.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // Stores the title, marks bit 1, notifies listeners of property 16 and requests a rebind;
        // the toolbar shows it when that rebind runs.
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
