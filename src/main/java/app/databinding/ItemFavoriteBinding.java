/*
 * Binds a product card that shows a thumbnail and a favorite button whose icon follows the
 * product's observable state. A tap on the card publishes an event to open the product detail, and
 * a tap on the button publishes a protected-action event; both carry the artist id, unit index and
 * product. Bit 1 marks a change of the observable state reported through listener slot 0, bit 2 a
 * new item and bit 4 a full rebind. The image and the click actions are rebound only for bits 2
 * and 4, while the button icon is recomputed on any dirty bit.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.following.product.ValtaTixProductItemViewModel;
import app.product.list.ProductListItemViewModel;
import app.state3.DetailState;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ItemFavoriteBinding extends ImageOnlyBinding3 {
    /**
     * Holds the button's action, which is an UnlikeAction despite the field name, reused across
     * rebinds like the card's LikeAction.
     */
    public UnlikeAction cachedFavoriteAction;
    public LikeAction cachedLikeAction;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageButton favoriteButton;

    public ItemFavoriteBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the container, 1 the thumbnail passed to the superclass and 2 the
        // favorite button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemFavoriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.favoriteButton = (AppCompatImageButton) bindings[2];
        this.favoriteButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ImageOnlyBinding3
    public final void setItem(ValtaTixProductItemViewModel valtaTixProductItemViewModel) {
        this.item = valtaTixProductItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValtaTixProductItemViewModel valtaTixProductItemViewModel = this.item;
        long itemFlags = flags & 7L;
        ObservableBoolean favoritedField = null;
        Drawable favoriteDrawable = null;
        UnlikeAction favoriteAction;
        LikeAction likeAction;
        String imageUrl;
        if (itemFlags != 0L) {
            // Bits 2 and 4 mean the item itself changed or a full rebind is due, so the click
            // actions and the image URL must be recomputed.
            long clickFlags = flags & 6L;
            if (clickFlags != 0L && valtaTixProductItemViewModel != null) {
                favoriteAction = this.cachedFavoriteAction;
                if (favoriteAction == null) {
                    favoriteAction = new UnlikeAction();
                    this.cachedFavoriteAction = favoriteAction;
                }
                favoriteAction.item = valtaTixProductItemViewModel;
                likeAction = this.cachedLikeAction;
                if (likeAction == null) {
                    likeAction = new LikeAction();
                    this.cachedLikeAction = likeAction;
                }
                likeAction.item = valtaTixProductItemViewModel;
            } else {
                favoriteAction = null;
                likeAction = null;
            }
            ProductListItemViewModel product;
            if (valtaTixProductItemViewModel != null) {
                product = valtaTixProductItemViewModel.getProduct();
            } else {
                product = null;
            }
            // The URL is read only under clickFlags. On a state-only change it stays null, but the
            // image block is skipped too, so the loaded image is kept.
            imageUrl = clickFlags != 0L && product != null ? product.getThumbImageUrl() : null;
            if (product != null) {
                favoritedField = product.getObservableState();
            }
            boolean favorited = false;
            // Registering slot 0 on the product's state means a change to it calls onFieldChange
            // and recomputes the icon; a null product removes the listener.
            updateRegistration(0, favoritedField);
            if (favoritedField != null) {
                favorited = favoritedField.get();
            }
            if (itemFlags != 0L) {
                flags |= favorited ? 16L : 8L;
            }
            Context context;
            int drawableId;
            // Example: a true state selects the filled favorite icon, and false or a missing
            // product selects the outline icon; both are resolved from the button's context.
            if (favorited) {
                context = this.favoriteButton.getContext();
                drawableId = R.drawable.favorite_fill_shadow_p5;
            } else {
                context = this.favoriteButton.getContext();
                drawableId = R.drawable.favorite_shadow_p5;
            }
            favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            likeAction = null;
            favoriteAction = null;
            imageUrl = null;
        }
        if ((6L & flags) != 0L) {
            AppCompatImageView imageView = this.iconImage;
            // Loads the thumbnail with center_crop and the large placeholder drawable passed
            // twice; with a null product the URL is null.
            ViewExtensionsKt.loadRoundedImage(imageView, imageUrl, "center_crop",
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_large),
                    AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.img_placeholder_large), 2, null, null, null);
            // The whole card opens the product detail, while the button on top of it gets its own
            // action.
            ViewClickExtensions.setClickAction(this.container, likeAction);
            ViewClickExtensions.setClickAction(this.favoriteButton, favoriteAction);
        }
        if ((flags & 7L) != 0L) {
            // Set whenever any bit is dirty, so a favorite toggle updates the icon without
            // touching the image or the click actions.
            this.favoriteButton.setImageDrawable(favoriteDrawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 is accepted. Marking bit 1 causes a rebind of the icon
        // alone.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public static final class LikeAction implements Function0 {
        public ValtaTixProductItemViewModel item;

        public LikeAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ValtaTixProductItemViewModel viewModel = this.item;
            // Reads item at tap time, so the event carries the artist id, unit index and product
            // of the most recently bound item.
            viewModel.getEventNotifier().onChange(new DetailState.OpenProductDetail(viewModel.getArtistId(), viewModel.getUnitIndex(), viewModel.getProduct()));
            return null;
        }
    }

    public static final class UnlikeAction implements Function0 {
        public ValtaTixProductItemViewModel item;

        public UnlikeAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ValtaTixProductItemViewModel viewModel = this.item;
            // Publishes a ProtectedAction rather than changing the state; the icon changes only
            // after the product's observable state changes and notifies slot 0.
            viewModel.getEventNotifier().onChange(new DetailState.ProtectedAction(viewModel.getArtistId(), viewModel.getUnitIndex(), viewModel.getProduct()));
            return null;
        }
    }
}
