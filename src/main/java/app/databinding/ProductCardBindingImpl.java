/*
 * Concrete binding for a product list card. It fills the thumbnail, artist, title, sale rate,
 * price, review rate and review count views from a ProductListItemViewModel, shows or hides
 * several of them from the model's visibility flags, and observes the item's favorite state to
 * swap the favorite button's drawable. setViewModel, invalidateAll and onFieldChange only set bits
 * in dirtyFlags; executeBindings takes and clears the bits, then reads the model and writes the
 * views in one pass. Two reusable Function0 callbacks carry the current item, so a click on the
 * root layout dispatches the item and a click on the favorite button sends a select event.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import app.product.list.ProductEvent;
import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class ProductCardBindingImpl extends SummaryBinding  {

    /**
     * Three views with no binding expressions are found by ID and given slots 10 to 12.
     */
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageButton favoriteButton;
    @NonNull
    public final Group availabilityGroup;

    /**
     * Created on the first bind with a model and then reused; each pass points it at the current
     * item.
     */
    public ToggleCallback toggleCallback;

    public ResetCallback resetCallback;

    // Dirty bits: 1 = favorite state, 2 = view model, 4 = everything
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.calvidor.global.R.id.cv_product_image, 10);
        viewsWithIds.put(com.calvidor.global.R.id.cl_contents, 11);
        viewsWithIds.put(com.calvidor.global.R.id.rv_star, 12);
    }

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the image at 1, the favorite button at 2, the text views
        // and the group in 3 to 9, and the ID-only views in 10 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }
    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteButton = (AppCompatImageButton) bindings[2];
        this.favoriteButton.setTag(null);
        this.availabilityGroup = (Group) bindings[5];
        this.availabilityGroup.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProductListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass rebuild every model-derived value and re-subscribe to the
            // favorite state.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float reviewCountDimension = 0.0F;
        ProductListItemViewModel item = this.viewModel;
        boolean reviewRateVisible;
        boolean saleRateVisible;
        String saleRate;
        ToggleCallback toggle;
        boolean isAvailable;
        boolean priceSaleVisible;
        ResetCallback reset;
        String priceSale;
        String title;
        String artistName;
        String reviewRateLabel;
        String thumbImageUrl;
        String reviewCount;
        Drawable favoriteDrawable;
        // 0x7 means any bit is set; with none set, every value falls to the final else and nothing
        // is written.
        if ((0x7L & flags) != 0L) {
            // 0x6 is the view model bit or the everything bit; a pass that only has the favorite
            // bit (0x1) skips straight to the favorite state.
            if ((flags & 0x6L) != 0L) {
                if (item != null) {
                    thumbImageUrl = item.getThumbImageUrl();
                    saleRateVisible = item.getSaleRateVisible();
                    reviewRateVisible = item.getReviewRateVisible();
                    saleRate = item.getSaleRate();
                    isAvailable = item.isAvailable();
                    // The callback object is kept while its item is replaced, so each pass sets a
                    // listener without allocating a new one.
                    toggle = this.toggleCallback;
                    if (toggle == null) {
                        toggle = new ToggleCallback();
                        this.toggleCallback = toggle;
                    }
                    toggle.viewModel = item;
                    title = item.getTitle();
                    priceSale = item.getPriceSale();
                    reset = this.resetCallback;
                    if (reset == null) {
                        reset = new ResetCallback();
                        this.resetCallback = reset;
                    }
                    reset.viewModel = item;
                    priceSaleVisible = item.getPriceSaleVisible();
                    reviewRateLabel = item.getReviewRateLabel();
                    reviewCount = item.getReviewCount();
                    artistName = item.getArtistName();
                } else {
                    // No view model: texts are cleared, the visibility flags are false, and both
                    // click callbacks are null.
                    thumbImageUrl = null;
                    artistName = null;
                    title = null;
                    priceSale = null;
                    reset = null;
                    priceSaleVisible = false;
                    isAvailable = false;
                    toggle = null;
                    reviewRateLabel = null;
                    saleRate = null;
                    saleRateVisible = false;
                    reviewRateVisible = false;
                    reviewCount = null;
                }
                if ((flags & 0x6L) != 0L) {
                    if (reviewRateVisible) {
                        flags |= 0x10L;
                        flags |= 0x40L;
                    } else {
                        flags |= 0x8L;
                        flags |= 0x20L;
                    }
                }
                // textView3 gets the space_2 dimension when the review rate shows and space_4
                // otherwise.
                if (reviewRateVisible) {
                    reviewCountDimension = this.textView3.getResources().getDimension(com.calvidor.global.R.dimen.space_2);
                } else {
                    reviewCountDimension = this.textView3.getResources().getDimension(com.calvidor.global.R.dimen.space_4);
                }
            } else {
                // In a favorite-only pass these nulls never reach the views, because the block
                // that writes them needs bit 2 or 4.
                artistName = null;
                title = null;
                priceSale = null;
                reset = null;
                priceSaleVisible = false;
                isAvailable = false;
                toggle = null;
                reviewRateLabel = null;
                saleRate = null;
                saleRateVisible = false;
                reviewRateVisible = false;
                reviewCount = null;
                reviewCountDimension = 0.0F;
                thumbImageUrl = null;
            }
            // Runs on every dirty pass, so slot 0 always follows the model's current
            // ObservableBoolean; with no model it unsubscribes.
            ObservableBoolean favoriteState = null;
            if (item != null) {
                favoriteState = item.getObservableState();
            }
            updateRegistration(0 ,favoriteState);

            boolean favorited = false;
            if (favoriteState != null) {
                favorited = favoriteState.get();
            }

            if ((flags & 0x7L) != 0L) {
                if (favorited) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
            // Filled drawable when favorited, outline drawable otherwise.
            if (favorited) {
                favoriteDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(), com.calvidor.global.R.drawable.favorite_fill_shadow_p5);
            } else {
                favoriteDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(), com.calvidor.global.R.drawable.favorite_shadow_p5);
            }
        } else {
            reviewCount = null;
            artistName = null;
            reviewRateLabel = null;
            title = null;
            priceSale = null;
            reset = null;
            priceSaleVisible = false;
            isAvailable = false;
            toggle = null;
            favoriteDrawable = null;
            saleRate = null;
            saleRateVisible = false;
            reviewRateVisible = false;
            thumbImageUrl = null;
        }
        // The review rate label only shows for available items
        boolean reviewRateLabelVisible = (flags & 0x6L) != 0L && reviewRateVisible ? isAvailable : false;
        if ((0x6L & flags) != 0L) {
            AppCompatImageView icon = this.icon;
            // A null thumbImageUrl is still passed on when there is no model; the large
            // placeholder is given for both drawable arguments.
            ViewExtensionsKt.loadImage(icon, thumbImageUrl, "center_crop", AppCompatResources.getDrawable(icon.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.icon.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), false);
            // A null callback, when there is no view model, is passed as is for both the root
            // layout and the favorite button.
            ViewClickExtensions.setOnClick(this.rootLayout, reset);
            ViewClickExtensions.setOnClick(this.favoriteButton, toggle);
            ViewExtensionsKt.setVisible(this.availabilityGroup, isAvailable);
            TextViewBindingAdapter.setText(this.textView1, artistName);
            TextViewBindingAdapter.setText(this.textView2, saleRate);
            ViewExtensionsKt.setVisible(this.textView2, saleRateVisible);
            DimenBindingAdapter.applyDimension(this.textView3, reviewCountDimension);
            TextViewBindingAdapter.setText(this.textView3, reviewCount);
            TextViewBindingAdapter.setText(this.textView4, reviewRateLabel);
            ViewExtensionsKt.setVisible(this.textView4, reviewRateLabelVisible);
            TextViewBindingAdapter.setText(this.textView5, priceSale);
            ViewExtensionsKt.setVisible(this.textView5, priceSaleVisible);
            TextViewBindingAdapter.setText(this.textView6, title);
        }
        // Runs on any bit, so a change to the favorite state alone updates only the button's
        // drawable.
        if ((flags & 0x7L) != 0L) {
            this.favoriteButton.setImageDrawable(favoriteDrawable);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone makes the next pass rewrite every view, so it replaces the bits instead
            // of ORing them.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the favorite ObservableBoolean; a whole-value change (fieldId 0) sets bit 1,
        // and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean field
                        = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the root-layout click by passing the bound item to
     * ProductItemModelHelper.dispatchClick.
     */
    public static final class ResetCallback implements Function0 {
        /**
         * Set in executeBindings before this callback is attached to the root layout.
         */
        public ProductListItemViewModel viewModel;

        @Override
        public final Object invoke() {
            ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(this.viewModel);
            return null;
        }
    }

    /**
     * Runs on favorite-button clicks and sends a ProductSelectEvent carrying the bound item to
     * that item's event notifier. viewModel is set before the callback is attached, and it is
     * attached only when a model is bound.
     */
    public static final class ToggleCallback implements Function0 {
        public ProductListItemViewModel viewModel;

        @Override
        public final Object invoke() {
            ProductListItemViewModel item = this.viewModel;
            item.getEventNotifier().onChange(new ProductEvent.ProductSelectEvent(item));
            return null;
        }
    }

}
