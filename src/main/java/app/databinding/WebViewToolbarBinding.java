/*
 * Binds a web view screen with a toolbar, divider and web view, and on each full invalidation
 * wires the toolbar's back navigation. The constructor maps four slots, passes the toolbar and web
 * view to the parent, tags the root and calls invalidateAll, which sets bit 2. executeBindings
 * reads and clears the flags under the lock and calls setBackNavigation only when that bit is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;

public final class WebViewToolbarBinding extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider, 2);
        // The divider and web view are found by id into slots 2 and 3; the toolbar in slot 1 is
        // found by tag.
        sViewsWithIds.put(R.id.webview, 3);
    }

    public WebViewToolbarBinding(DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, sViewsWithIds));
    }

    private WebViewToolbarBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (Toolbar) bindings[1], (WebView) bindings[3]);
        View dividerView = (View) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setup() {
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after construction flags is 2 and back navigation is set; a later pass with no
        // new invalidation sees 0 and leaves the toolbar alone.
        if ((flags & 2L) != 0L) {
            ViewExtensionsKt.setBackNavigation(toolbar);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }
}
