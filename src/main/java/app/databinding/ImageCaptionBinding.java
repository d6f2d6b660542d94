/*
 * Binds a ProductListItemViewModel to a row with a rounded thumbnail and a title text. setItem
 * marks bit 1 and invalidateAll marks bit 2. When either bit is set, executeBindings clears the
 * flags and reloads the thumbnail and title from the current item. No observable is registered, so
 * the row changes only when an item is set again or everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.list.ProductListItemViewModel;
import com.calvidor.global.R;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ImageCaptionBinding extends ItemTextBinding2 {
    // Bit 1: item variable, bit 2: full rebind.
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills three slots by binding tag, with no includes and no ids-only views.
     */
    public ImageCaptionBinding(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, null));
    }

    private ImageCaptionBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String thumbUrl;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock keeps a setItem made during this pass for the next rebind.
            this.dirtyFlags = 0L;
        }
        ProductListItemViewModel productListItemViewModel = this.mItem;
        long changed = dirty & 3L;
        String title = null;
        // With a null item, thumbUrl and title both stay null, so the image load and setText below
        // run with null.
        if (changed != 0L && productListItemViewModel != null) {
            thumbUrl = productListItemViewModel.getThumbImageUrl();
            title = productListItemViewModel.getTitle();
        } else {
            thumbUrl = null;
        }
        if (changed != 0L) {
            AppCompatImageView view = this.iconView;
            // Loads thumbUrl with "center_crop" and the value 2, passing img_placeholder_large for
            // both drawable arguments.
            ViewExtensionsKt.loadRoundedImage(view, thumbUrl, "center_crop",
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_large),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_large),
                    2, null, null, null);
            TextViewBindingAdapter.setText(this.textView, title);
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
            // Replaces the flags with bit 2 alone, which makes executeBindings reapply both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so there is no field change to handle.
        return false;
    }

    @Override
    public final void setItem(ProductListItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
