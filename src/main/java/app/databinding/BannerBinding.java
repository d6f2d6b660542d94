/*
 * Binds a home banner item to a card with an icon, a title and a rounded image, and turns taps
 * into navigation events. setItem stores the item and marks bit 1 dirty, and invalidateAll marks
 * bit 2. executeBindings takes either bit and rebinds every view in one pass. Taps on the title
 * and image go through two action objects that are cached on the binding and repointed to the
 * current banner on each rebind. No observable fields are watched, so only setItem and
 * invalidateAll cause a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.action.FavoriteArtistNavigation;
import app.home.support.HomeBannerItem;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class BannerBinding extends SingleImageBinding {
    /**
     * Kept across rebinds, so a new banner only repoints the action's item instead of allocating a
     * new listener; the same holds for the close action below.
     */
    public ConfirmAction cachedConfirmAction;
    public CloseAction cachedCloseAction;
    /**
     * Starts with all bits set, and the constructor's invalidateAll call replaces it with bit 2
     * before the first bind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView bannerTitle;
    @NonNull
    public final AppCompatImageView bannerImage;

    public BannerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills four slots: 0 is the root layout, 1 the icon passed to the superclass,
        // 2 the title and 3 the banner image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bannerTitle = (AppCompatTextView) bindings[2];
        this.bannerTitle.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[3];
        this.bannerImage.setTag(null);
        // Tagging the root with this binding lets later lookups on the view return this instance
        // instead of building a new one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.SingleImageBinding
    public final void setItem(HomeBannerItem homeBannerItem) {
        this.item = homeBannerItem;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // monitor.
            this.dirtyFlags |= 1L;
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
        HomeBannerItem bannerItem = this.item;
        // Mask 3 covers both the item bit and the full-rebind bit, and either one forces every
        // view below to be rebound.
        long itemFlags = flags & 3L;
        Function0<Unit> onClick = null;
        ConfirmAction confirmAction;
        CloseAction closeAction;
        String imageUrl;
        // With a null item all locals stay null, so the views are cleared: no click actions and a
        // null image URL.
        if (itemFlags != 0L && bannerItem != null) {
            imageUrl = bannerItem.getImageUrl();
            onClick = bannerItem.getOnClick();
            confirmAction = this.cachedConfirmAction;
            if (confirmAction == null) {
                confirmAction = new ConfirmAction();
                this.cachedConfirmAction = confirmAction;
            }
            confirmAction.item = bannerItem;
            closeAction = this.cachedCloseAction;
            if (closeAction == null) {
                closeAction = new CloseAction();
                this.cachedCloseAction = closeAction;
            }
            closeAction.item = bannerItem;
        } else {
            confirmAction = null;
            closeAction = null;
            imageUrl = null;
        }
        if (itemFlags != 0L) {
            // The icon runs the item's own onClick directly, while the title and the image go
            // through the actions, which publish a navigation event first.
            ViewClickExtensions.setClickAction(this.iconImage, onClick);
            ViewClickExtensions.setClickAction(this.bannerTitle, closeAction);
            ViewExtensionsKt.loadRoundedImage(this.bannerImage, imageUrl, null, null, null, null, 16, 16, null);
            ViewClickExtensions.setClickAction(this.bannerImage, confirmAction);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observable change is ever accepted, since this binding
        // registers no observable fields.
        return false;
    }

    public static final class CloseAction implements Function0 {
        public HomeBannerItem item;

        public CloseAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            HomeBannerItem bannerItem = this.item;
            // The close event is published before the item's optional onClick runs, and a null
            // onClick is simply skipped.
            bannerItem.getEventNotifier().onChange(FavoriteArtistNavigation.Close.INSTANCE);
            Function0<Unit> onClick = bannerItem.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
            return null;
        }
    }

    public static final class ConfirmAction implements Function0 {
        public HomeBannerItem item;

        public ConfirmAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            HomeBannerItem bannerItem = this.item;
            // Builds the landing navigation from the item's landing scheme, then runs the optional
            // onClick in the same way as the close action.
            bannerItem.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenLanding(bannerItem.getLandingScheme()));
            Function0<Unit> onClick = bannerItem.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
            return null;
        }
    }
}
