/*
 * Binds a button layout: it shows or hides an action button, wires its click to a Cancelled result
 * for the selected item, and forwards a loading flag into an included layout_loading binding. Flag
 * bits are 1 for the included layout, 2 for selectedItem, 4 for enabled, 8 for loading and 16 for
 * invalidateAll. Each setter only sets its bit and requests a rebind. executeBindings applies only
 * the parts whose bits are dirty, then runs the included binding's pending work in the same pass.
 * hasPendingBindings and invalidateAll also reach into that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.result.PictureResult;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.EventBridge;
import ui.view.ViewExtensionsKt;

public final class LoadingButtonBinding extends SelectionButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public ButtonClick mLoadingClick;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root view (slot 0) and fills slot 2 of the mapped array,
        // which the base class receives and exposes as headerLayout.
        LoadingButtonBinding.sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
    }
    
    public LoadingButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, LoadingButtonBinding.sIncludes, null));
    }
    
    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton)bindings[1]), ((ButtonFooterBinding)bindings[2]));
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ViewDataBinding loadingBinding = this.headerLayout;
        if(loadingBinding != null) {
            // Links the included binding to this one as its container, so the child is driven
            // through this binding.
            setContainedBinding(loadingBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    private boolean onChangeLoadingLayout(PrimitiveValuesBinding binding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; fieldId 0 in the handler means the whole included binding
        // changed, and any other id is ignored.
        return localFieldId == 0 ? this.onChangeLoadingLayout(((PrimitiveValuesBinding)object), fieldId) : false;
    }
    
    @Override  // app.databinding.SelectionButtonBinding
    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
    
    @Override  // app.databinding.SelectionButtonBinding
    public final void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
    
    @Override  // app.databinding.SelectionButtonBinding
    public final void setSelectedItem(@Nullable EventBridge selectedItem) {
        this.selectedItem = selectedItem;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ButtonClick loadingClick = null;
        EventBridge selectedItem = this.selectedItem;
        Boolean enabled = this.enabled;
        Boolean loading = this.loading;
        // 0x12 is selectedItem plus invalidateAll; with a null selectedItem loadingClick stays
        // null, and that null is what the button receives.
        long clickFlags = 0x12L & dirtyFlags;
        if(clickFlags != 0L && selectedItem != null) {
            // A single ButtonClick is reused across passes, with only its item overwritten, so the
            // click always uses the most recently bound selectedItem.
            loadingClick = this.mLoadingClick;
            if(loadingClick == null) {
                loadingClick = new ButtonClick();
                this.mLoadingClick = loadingClick;
            }

            loadingClick.item = selectedItem;
        }

        long loadingFlags = 0x18L & dirtyFlags;
        // 0x14 is enabled or invalidateAll; the Boolean, possibly null, is passed unchanged to
        // setShownOrGone.
        if((0x14L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setShownOrGone(this.actionButton, enabled);
        }

        if(clickFlags != 0L) {
            ViewClickExtensions.setClickAction(this.actionButton, loadingClick);
        }

        // The indicator size comes from a fixed dimension resource, so it is set only on a full
        // invalidation (0x10) and not on later setter calls.
        if((dirtyFlags & 0x10L) != 0L) {
            this.headerLayout.setFloatValue(this.mRoot.getResources().getDimension(R.dimen.progress_indicator_small));
        }

        // Example: setLoading(true) after the first bind leaves the flags at 8. 0x18 & 8 is
        // non-zero, so the value reaches the include, while 0x12, 0x14 and 0x10 all mask to zero
        // and the click, visibility and size stay as they were.
        if(loadingFlags != 0L) {
            this.headerLayout.setBooleanValue(loading);
        }

        // Runs on every pass so values just pushed into the include are shown in this same pass
        // rather than on a later frame.
        this.headerLayout.executePendingBindings();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Checked outside the lock because the child keeps its own flags under its own lock.
        if(this.headerLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16;
        }

        // The child is invalidated too, so a full rebind of this button refreshes the loading
        // layout as well.
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * item is set before the listener is attached, and invoke sends Cancelled through
     * item.eventNotifier.
     */
    public static final class ButtonClick implements Function0 {
        public EventBridge item;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.item.getEventNotifier().onChange(PictureResult.Cancelled.INSTANCE);
            return null;
        }
    }

}
