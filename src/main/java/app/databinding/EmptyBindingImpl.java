package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.callback.Refreshable;

/**
 * The binding of layout_common_empty: the tagged root only. The layout binds no value, so the
 * view state is kept for its users and nothing is rebound.
 */
public final class EmptyBindingImpl extends EmptyBinding {
    // dirty flag: 0x1 viewState, 0x2 invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    public EmptyBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private EmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((View) bindings[0]).setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewState(Refreshable viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
