package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import artistproduct.ArtistProductItem;
import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import app.reviewhistory.model.ProductAction;
import app.ui.ViewClickExtensions;

/**
 * Binds an ArtistProductItem to a rounded image and a name text. A root click reports
 * OptionSelected built from that item.
 */
public final class ImageTextBinding2
extends AvatarTextBinding {
    public ItemClickListener itemClickListener;
    // bit 0: avatar changed, bit 1: invalidate all
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is passed, so all three views come from layout tags: slot 0 is the root, 1 the
        // image, 2 the name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAvatar(ArtistProductItem artistProductItem) {
        this.avatar = artistProductItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArtistProductItem artistProductItem = this.avatar;
        long bindFlags = flags & 3L;
        ItemClickListener itemClickListener = null;
        String name;
        String imageUrl;
        // With no item, a null URL and a null name are still passed to the image and text views,
        // along with a null click listener.
        if (bindFlags != 0L && artistProductItem != null) {
            imageUrl = artistProductItem.imageUrl;
            name = artistProductItem.name;
            itemClickListener = this.itemClickListener;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                this.itemClickListener = itemClickListener;
            }
            itemClickListener.item = artistProductItem;
        } else {
            name = null;
            imageUrl = null;
        }
        if (bindFlags != 0L) {
            AppCompatImageView image = this.imageView;
            // Both drawable arguments use the same img_placeholder_large resource.
            ViewExtensionsKt.loadRoundedImage$default(image, imageUrl, "center_crop",
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.img_placeholder_large),
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.rootLayout, itemClickListener);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    public static final class ItemClickListener
    implements Function0 {
        public ArtistProductItem item;

        @Override
        public final Object invoke() {
            ArtistProductItem artistProductItem = this.item;
            // artistId, productId and quantity are read when the click happens, not at bind time,
            // so the event carries the item's values at that moment.
            artistProductItem.eventNotifier.onEvent(new ProductAction.ProductOptionAction.OptionSelected(artistProductItem.artistId, artistProductItem.productId, artistProductItem.quantity));
            return null;
        }
    }

}
