/*
 * Binds a full-screen image pager layout that has no observable data, so the binding lifecycle
 * reduces to one dirty flag. The constructor maps the close and save buttons and the ViewPager2
 * out of the inflated view tree. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether that
 * clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.R;

public final class ImageViewerBindingImpl extends ImagePagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the array that mapBindings returns; slot 0 is kept for the
        // root layout, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_images, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.dot_indicator, 4);
    }

    public ImageViewerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ImageViewerBindingImpl.sViewsWithIds));
    }

    private ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatImageButton) bindings[2]), ((AppCompatImageButton) bindings[3]), ((ViewPager2) bindings[1]));
        // Every bit is set while super runs; invalidateAll at the end of the constructor narrows
        // this to the single flag 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = true;
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return pending;
            }

            pending = false;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        // No field is ever registered, so onFieldChange can only return false and this is the only
        // path that schedules a pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
