/*
 * Binds one ImageItem to a row made of a ConstraintLayout and an image view. setItem sets bit 0x1
 * and requests a rebind. executeBindings then takes the bits, loads the item's imageUrl into the
 * image view with a large placeholder, and attaches a reusable click action. That action sends an
 * open-image request for the item's id through the item's own eventNotifier. No observables are
 * registered, so onFieldChange has nothing to handle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ao.ImageNavigation;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.ui.ViewClickExtensions;
import image.ImageItem;

public final class ImageItemBinding2 extends ItemBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The image view is slot 1 of the two-slot array from mapBindings; slot 0 is the root layout.
     */
    @NonNull
    public final AppCompatImageView imageView;
    // listeners
    public OpenImageAction openImageAction;
    // Dirty flags: 0x1 item, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ImageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both branches of executeBindings test 0x3, so the invalidate-all bit alone redraws
            // the whole row.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ImageItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding's property are notified right away, but the views change only
        // when executeBindings runs.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageItem item = this.item;
        String itemImageUrl = null;
        OpenImageAction openImageAction = null;

        // With a null item the url and the action stay null, so the row gets no click action and
        // the image loader gets a null url plus the placeholder drawables.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.imageUrl
            itemImageUrl = item.imageUrl;
            // One action object is kept for the binding. When a recycled row is bound to another
            // item, only its value is swapped and the same listener stays attached.
            openImageAction = this.openImageAction;
            if (openImageAction == null) {
                openImageAction = new OpenImageAction();
                this.openImageAction = openImageAction;
            }
            openImageAction.value = item;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickExtensions.setClickAction(this.rootLayout, openImageAction);
            ViewExtensionsKt.loadImage(this.imageView, itemImageUrl, "center_crop", AppCompatResources.getDrawable(imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), AppCompatResources.getDrawable(imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), false);
        }
    }

    public static final class OpenImageAction implements Function0 {
        public ImageItem value;

        @Override
        public final Object invoke() {
            ImageItem value = this.value;
            // value is read into a local once. It is set only from a non-null item, before the
            // action is attached.
            value.eventNotifier.onChange(new ImageNavigation.OpenImageRequest(value.id));
            return null;
        }
    }
}
