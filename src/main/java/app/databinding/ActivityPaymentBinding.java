package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_payment: a root, two toolbars and the payment web view. The layout
 * binds no value; the screen drives the views itself.
 */
public final class ActivityPaymentBinding extends ToolbarWebBinding {
    // dirty flag: 0x1 invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ActivityPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (Toolbar) bindings[1],
                (Toolbar) bindings[2], (WebView) bindings[3]);
        rootLayout.setTag(null);
        toolbar.setTag(null);
        secondaryToolbar.setTag(null);
        webView.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    /** There are no variables: runs what is pending. */
    @Override
    public void bindVariables() {
        executePendingBindings();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
