/*
 * Binds a FenriTixItemViewModel to a row with an icon image and a label. setItem sets bit 0x1 and
 * requests a rebind. executeBindings then takes the bits, loads the item's artistProfile into the
 * icon with a small placeholder, and puts its artistName on the label. Nothing observable is
 * registered, so field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import app.fenritix.FenriTixItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductItemBinding6 extends IconItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider gets slot 3 by id only and is not passed to the superclass.
        sViewsWithIds.put(R.id.divider, 3);
    }

    // Dirty flags: 0x1 item, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ProductItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: root layout 0, icon 1, label 2 and divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate-all bit alone satisfies the 0x3 mask in executeBindings, so both
            // views are redrawn.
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
    public void setItem(@Nullable FenriTixItemViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified right away, but the views change only when executeBindings runs.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps any change made during the pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemArtistProfile = null;
        String itemArtistName = null;
        FenriTixItemViewModel item = this.item;

        // A null item leaves both strings null, so the icon gets a null url with the placeholders
        // and the label gets null text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.artistProfile
            itemArtistProfile = item.getArtistProfile();
            // read item.artistName
            itemArtistName = item.getArtistName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImage(this.iconImage, itemArtistProfile, null, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.img_placeholder_small), true);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.labelText, itemArtistName);
        }
    }
}
