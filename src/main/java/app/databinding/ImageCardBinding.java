/*
 * Binds an OrderItemViewModel to a card made of three images and a text view. setBannerModel marks
 * bit 1 in dirtyFlags and invalidateAll marks bit 2. executeBindings clears both and, when either
 * is set, copies the image URL, offsets, timestamp and enabled flag from the model into the views
 * and wires two click actions. The first image gets its placeholder load only on a full rebind,
 * and each click action passes an event carrying the model's image URL to its eventNotifier.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import app.home.action.ActionEvent;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.order.item.OrderItemViewModel;

public final class ImageCardBinding extends ThreeImageBinding {
    public SecondaryAction secondaryActionImpl;
    public PrimaryAction primaryActionImpl;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-work bits guarded by this: 1 for a new banner model, 2 for a full rebind. No
     * observables are registered, so onFieldChange always returns false.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView titleText;

    public ImageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all five views are found through the layout; slot 0 is the root
        // and slot 4 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        super(bindingComponent, root, (AppCompatImageView) view[1], (AppCompatImageView) view[2], (AppCompatImageView) view[3]);
        this.dirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (ConstraintLayout) view[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) view[4];
        this.titleText.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, which passes both the 3 check and the 2 check in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBannerModel(OrderItemViewModel bannerModel) {
        this.bannerModel = bannerModel;
        synchronized (this) {
            // Sets only bit 1, so a new model does not repeat the first image's placeholder load.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String bannerModelCreatedAt = null;
        long dirtyFlags;
        OrderItemViewModel bannerModel;
        String bannerModelImageUrl = null;
        PrimaryAction primaryActionImpl = null;
        SecondaryAction secondaryActionImpl = null;
        boolean isExposable = false;
        float bannerModelOffsetX = 0.0f;
        float bannerModelOffsetY = 0.0f;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bannerModel = this.bannerModel;
        // 3 = 1 | 2, so either a new model or a full rebind runs this block.
        if ((dirtyFlags & 3) != 0) {
            float bannerModelOffsetX2 = 0.0f;
            // A null model leaves the URL, timestamp and actions null, the offsets 0 and enabled
            // false.
            if (bannerModel != null) {
                bannerModelImageUrl = bannerModel.imageUrl;
                if (this.secondaryActionImpl == null) {
                    secondaryActionImpl = new SecondaryAction();
                    this.secondaryActionImpl = secondaryActionImpl;
                } else {
                    secondaryActionImpl = this.secondaryActionImpl;
                }
                secondaryActionImpl.value = bannerModel;
                if (this.primaryActionImpl == null) {
                    primaryActionImpl = new PrimaryAction();
                    this.primaryActionImpl = primaryActionImpl;
                } else {
                    primaryActionImpl = this.primaryActionImpl;
                }
                primaryActionImpl.value = bannerModel;
                bannerModelOffsetY = bannerModel.offsetY;
                bannerModelCreatedAt = bannerModel.createdAt;
                bannerModelOffsetX2 = bannerModel.offsetX;
                isExposable = bannerModel.enabled;
            }
            bannerModelOffsetX = bannerModelOffsetX2;
            // Negated here, so setHiddenVisibility receives the inverse of enabled; a null model
            // gives true.
            isExposable = !isExposable;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setHiddenVisibility(this.firstImage, isExposable);
            // Loads imageUrl into secondImage with rounding and passes the large placeholder
            // drawable for both placeholder arguments.
            ViewExtensionsKt.loadRoundedImage(this.secondImage, bannerModelImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondImage.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondImage.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.secondImage, secondaryActionImpl);
            ViewClickExtensions.setClickAction(this.thirdImage, primaryActionImpl);
            // The offsets become the start and bottom padding of the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rootLayout, bannerModelOffsetX);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, bannerModelOffsetY);
            DateFormatUtils.bindTime(this.titleText, bannerModelCreatedAt);
        }
        // Bit 2 only, so this runs on invalidateAll but not on setBannerModel.
        if ((dirtyFlags & 2) != 0) {
            ViewExtensionsKt.loadImage(this.firstImage, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), true);
        }
    }

    /**
     * Bound to thirdImage; sends OpenWebUrl with the model's imageUrl to eventNotifier. A null
     * value at invoke time throws NullPointerException.
     */
    public static final class PrimaryAction implements Function0 {
        public OrderItemViewModel value;

        @Override
        public final Object invoke() {
            OrderItemViewModel value = this.value;
            value.eventNotifier.onChange(new ActionEvent.OpenWebUrl(value.imageUrl));
            return null;
        }
    }

    /**
     * Bound to secondImage; works like PrimaryAction but sends OpenUrl.
     */
    public static final class SecondaryAction implements Function0 {
        public OrderItemViewModel value;

        @Override
        public final Object invoke() {
            OrderItemViewModel value = this.value;
            value.eventNotifier.onChange(new ActionEvent.OpenUrl(value.imageUrl));
            return null;
        }
    }
}
