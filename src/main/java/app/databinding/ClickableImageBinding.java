/*
 * Binds one carousel image item: the image view shows the item's image URL with a large
 * placeholder, and a click posts an InfiniteImageState.Item for that item to the item's event
 * notifier. setItem stores the item, sets dirty bit 0x01 and asks for a rebind; executeBindings
 * later reads the item and applies both the image and the click action. One ImageClickAction
 * instance is kept per binding and pointed at whichever item is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import app.image.carousel.InfiniteImageItemViewModel;
import app.image.carousel.InfiniteImageState;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewClickExtensions;

public final class ClickableImageBinding extends BaseItemBinding {

    public long _dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Kept between passes so a rebind only swaps its item instead of allocating a new listener;
     * stays null until a non-null item is first bound.
     */
    public ClickableImageBinding.ImageClickAction clickAction;

    public ClickableImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(InfiniteImageItemViewModel item) {
        this.item = item;
        synchronized (this) {
            _dirtyFlags |= 0x01L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets fresh bits and is applied by the next pass.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        InfiniteImageItemViewModel item = this.item;

        String itemImageUrl = null;
        ClickableImageBinding.ImageClickAction vmClickAction = null;
        // Mask 0x03 covers bit 0x01 from setItem and bit 0x02 from invalidateAll; either one
        // reloads everything.
        if ((dirtyFlags & 0x03L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // reuse one click action and point it at the current item
                    vmClickAction = clickAction;
                    if (vmClickAction == null) { vmClickAction = new ImageClickAction(); clickAction = vmClickAction; };
                    vmClickAction.item = item;
                }
        }
        if ((dirtyFlags & 0x03L) != 0) {

            ui.view.ViewExtensionsKt.loadImage(this.imageView, itemImageUrl, null, AppCompatResources.getDrawable(this.imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), false);
            // With a null item both locals stay null, so the loader gets a null URL and the click
            // action passed here is null.
            ViewClickExtensions.setOnClick(this.imageView, vmClickAction);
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
            // Replaces rather than ORs the flags; bit 0x02 alone still satisfies the 0x03 mask, so
            // the next pass rebinds everything.
            _dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final class ImageClickAction implements Function0 {
        public InfiniteImageItemViewModel item;
        @Override
        public Object invoke() {
            InfiniteImageItemViewModel item = this.item;
            // Reads the item set during the last binding pass, so a click reports the item that
            // was current then.
            item.getEventNotifier().onChange(new InfiniteImageState.Item(item));
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
