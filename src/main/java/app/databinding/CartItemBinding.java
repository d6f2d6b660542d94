/*
 * Binds one cart row from a CartItemViewModel. setSellerViewModel and the two observer slots mark
 * dirty bits, requestRebind schedules executeBindings, and executeBindings reads those bits to
 * choose which views to refresh. The checked value drives most of the row: it picks the price
 * text, shows or hides the included quantity stepper, enables the first image and fades the
 * content when unchecked. Three small callback objects are cached in fields, re-pointed at the
 * current view model on each bind and installed as click actions. The included stepper binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.ui.CartItemViewModel;
import app.image.AttachedImageItem;
import app.ui.ViewClickExtensions;
import app.ui.ext.DataBindingKt;
import order.CartAction;
import androidx.appcompat.content.res.AppCompatResources;
import app.paging.state.PageNavigator;
import ui.view.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one cart row. Dirty bits: 1 is checkedState (observer slot 0), 2 is the included stepper
 * (slot 1), 4 is a new view model and 8 is a full invalidate. executeBindings also sets 0x10
 * for unchecked rows and 0x20 for checked ones.
 */
public final class CartItemBinding extends FragmentSellerBinding {
    /**
     * Sized for all twelve slots of the bindings array, indices 0 through 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public RetryCallback retryCallback;
    public StateCallback stateCallback;
    public TagCallback tagCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidate bit 8.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 10 of the 12 mapped views is the included layout_quantity_stepper, which is bound
        // separately as headerLayout.
        sIncludes.setIncludes(0, new String[]{"layout_quantity_stepper"}, new int[]{10},
                new int[]{com.calvidor.global.R.layout.layout_quantity_stepper});
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no expression; mapping it puts it in slot 11 so the
        // constructor can fetch it.
        sViewsWithIds.put(com.calvidor.global.R.id.barrier, 11);
    }

    public CartItemBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the views by slot, with the
        // included stepper's binding at slot 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private CartItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2], (CardItemBinding) bindings[10], (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[11];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        imageFirst.setTag(null);
        imageSecond.setTag(null);
        imageThird.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding stepperBinding = headerLayout;
        if (stepperBinding != null) {
            // Linking the stepper to this binding routes its rebind requests through this row, so
            // both are executed in the same pass.
            stepperBinding.mContainingBinding = this;
        }
        recyclerView.setTag(null);
        textFifth.setTag(null);
        textFirst.setTag(null);
        textFourth.setTag(null);
        textSecond.setTag(null);
        textThird.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil find it again from
        // the root view.
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSellerViewModel(CartItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 sends executeBindings through the branch that re-reads every view-model
            // property.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being updated stay set for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CartItemViewModel viewModel = this.viewModel;
        RetryCallback retry;
        StateCallback state;
        TagCallback tag;
        PageNavigator stepperViewModel;
        boolean checked;
        boolean stepperHidden;
        boolean imagesVisible;
        String customImageLabel;
        boolean selected;
        String productOption;
        boolean productOptionVisible;
        String customOption;
        boolean customOptionVisible;
        String thumbnail;
        boolean imageLabelVisible;
        String productName;
        float alpha;
        // 0xd is bits 1, 4 and 8: a checkedState change, a new view model or a full invalidate. A
        // stepper-only change (bit 2) skips straight to executing the stepper.
        if ((flags & 0xdL) != 0L) {
            long viewModelFlags = flags & 0xcL;
            // 0xc is bits 4 and 8, the cases that need every view-model property; a checkedState
            // change alone only refreshes the selected state further down.
            if (viewModelFlags != 0L) {
                List<AttachedImageItem> customImages;
                if (viewModel != null) {
                    // Each callback is created once and reused; only its value is swapped, so the
                    // installed click actions act on the model from the latest bind.
                    retry = retryCallback;
                    if (retry == null) {
                        retry = new RetryCallback();
                        retryCallback = retry;
                    }
                    retry.value = viewModel;
                    state = stateCallback;
                    if (state == null) {
                        state = new StateCallback();
                        stateCallback = state;
                    }
                    state.value = viewModel;
                    customImageLabel = viewModel.getCustomImageLabel();
                    productName = viewModel.getProductName();
                    customImages = viewModel.getCustomImages();
                    tag = tagCallback;
                    if (tag == null) {
                        tag = new TagCallback();
                        tagCallback = tag;
                    }
                    tag.value = viewModel;
                    customOption = viewModel.getCustomOption();
                    thumbnail = viewModel.getProductThumbnail();
                    stepperViewModel = viewModel.getStepperItemViewModel();
                    productOption = viewModel.getProductOption();
                    checked = viewModel.getChecked2();
                } else {
                    // With no model, every value falls back to null or false, which later hides
                    // the stepper and clears texts and click actions.
                    customImages = null;
                    tag = null;
                    state = null;
                    retry = null;
                    productOption = null;
                    checked = false;
                    thumbnail = null;
                    stepperViewModel = null;
                    customOption = null;
                    customImageLabel = null;
                    productName = null;
                }
                // These bits gate the two label getters below, so only the label for the current
                // checked state is fetched in a pass.
                if (viewModelFlags != 0L) {
                    if (checked) {
                        flags |= 0x20L | 0x80L;
                    } else {
                        flags |= 0x10L | 0x40L;
                    }
                }
                stepperHidden = !checked;
                // Example: an unchecked row gets alpha 0.3 and a hidden stepper, while a checked
                // row gets full opacity and a visible stepper.
                alpha = checked ? 1.0F : 0.3F;
                boolean imagesEmpty;
                int imageCount;
                // A null image list gives a count of 0, so the recycler is gone, but imagesEmpty
                // stays false, so the image label is still shown.
                if (customImages != null) {
                    imagesEmpty = customImages.isEmpty();
                    imageCount = customImages.size();
                } else {
                    imageCount = 0;
                    imagesEmpty = false;
                }
                // Option texts are visible only when they are non-null and at least one character
                // long; an empty string hides them.
                int customOptionLength = customOption != null ? customOption.length() : 0;
                int productOptionLength = productOption != null ? productOption.length() : 0;
                imageLabelVisible = !imagesEmpty;
                imagesVisible = imageCount != 0;
                customOptionVisible = customOptionLength > 0;
                productOptionVisible = productOptionLength > 0;
            } else {
                imagesVisible = false;
                tag = null;
                state = null;
                stepperHidden = false;
                retry = null;
                productOption = null;
                checked = false;
                thumbnail = null;
                stepperViewModel = null;
                alpha = 0.0F;
                customOption = null;
                customImageLabel = null;
                productName = null;
                imageLabelVisible = false;
                customOptionVisible = false;
                productOptionVisible = false;
            }
            ObservableBoolean checkedState;
            if (viewModel != null) {
                checkedState = viewModel.getCheckedState();
            } else {
                checkedState = null;
            }
            // Re-registering slot 0 on each pass moves the observer to the current model's
            // checkedState, or drops it when the model is null.
            updateRegistration(0, checkedState);
            // selected is read from the observable itself, which is why a bit-1 pass can refresh
            // it without touching the other properties.
            selected = checkedState != null ? checkedState.mValue : false;
        } else {
            imagesVisible = false;
            stepperHidden = false;
            checked = false;
            imageLabelVisible = false;
            customOptionVisible = false;
            productOptionVisible = false;
            selected = false;
            tag = null;
            state = null;
            retry = null;
            productName = null;
            stepperViewModel = null;
            customOption = null;
            customImageLabel = null;
            alpha = 0.0F;
            productOption = null;
            thumbnail = null;
        }
        String priceText;
        // When neither 0x10 nor 0x20 is set, as in a checkedState-only pass, both labels stay
        // null.
        if ((flags & 0x10L) != 0L && viewModel != null) {
            priceText = viewModel.getDisableLabel();
        } else {
            priceText = null;
        }
        String priceLabel = (flags & 0x20L) != 0L && viewModel != null ? viewModel.getPriceLabel() : null;
        long bindFlags = flags & 0xcL;
        // Example: an unchecked row has 0x10 set, so priceText is the disable label; a checked row
        // has 0x20 set, so priceText becomes the price label. Without bits 4 or 8 the text is not
        // applied, so it is nulled.
        if (bindFlags != 0L) {
            // Checked items show the price label, the others the disable label.
            if (checked) {
                priceText = priceLabel;
            }
        } else {
            priceText = null;
        }
        // Everything in this block is applied only for a new model or a full invalidate, so a
        // checkedState change leaves the texts, images and alpha as they were.
        if (bindFlags != 0L) {
            imageFirst.setEnabled(checked);
            // The first image's click runs StateCallback, the second runs TagCallback, and the
            // thumbnail and the three option and name texts run RetryCallback.
            ViewClickExtensions.setClickAction(imageFirst, state);
            ViewClickExtensions.setClickAction(imageSecond, tag);
            AppCompatImageView thumbnailView = imageThird;
            ViewExtensionsKt.loadRoundedImage(thumbnailView, thumbnail, null,
                    AppCompatResources.getDrawable(thumbnailView.getContext(), com.calvidor.global.R.drawable.img_placeholder_small),
                    AppCompatResources.getDrawable(imageThird.getContext(), com.calvidor.global.R.drawable.img_placeholder_small),
                    2, null, null, null);
            ViewClickExtensions.setClickAction(imageThird, retry);
            // headerLayout is the included stepper; its root is hidden when stepperHidden is true,
            // and it receives the stepper view model.
            ViewExtensionsKt.setHiddenVisibility(headerLayout.mRoot, stepperHidden);
            headerLayout.setCard(stepperViewModel);
            ViewExtensionsKt.setShownOrGone(recyclerView, imagesVisible);
            TextViewBindingAdapter.setText(textFifth, customImageLabel);
            ViewExtensionsKt.setShownOrGone(textFifth, imageLabelVisible);
            TextViewBindingAdapter.setText(textFirst, customOption);
            ViewExtensionsKt.setShownOrGone(textFirst, customOptionVisible);
            ViewClickExtensions.setClickAction(textFirst, retry);
            TextViewBindingAdapter.setText(textFourth, priceText);
            TextViewBindingAdapter.setText(textSecond, productName);
            ViewClickExtensions.setClickAction(textSecond, retry);
            TextViewBindingAdapter.setText(textThird, productOption);
            ViewExtensionsKt.setShownOrGone(textThird, productOptionVisible);
            ViewClickExtensions.setClickAction(textThird, retry);
            // View.setAlpha exists only from API 11, hence the guard.
            if (ViewDataBinding.SDK_INT >= 11) {
                imageThird.setAlpha(alpha);
                recyclerView.setAlpha(alpha);
                textFifth.setAlpha(alpha);
                textFirst.setAlpha(alpha);
                textSecond.setAlpha(alpha);
                textThird.setAlpha(alpha);
            }
        }
        if ((0xdL & flags) != 0L) {
            // Runs for bits 1, 4 or 8, so a checkedState change updates only the selection of the
            // first image.
            imageFirst.setSelected(selected);
        }
        // Edge spacing on the image list is added only on a full invalidate, not when the model or
        // checked state changes.
        if ((flags & 8L) != 0L) {
            RecyclerView view = recyclerView;
            ViewExtensionsKt.addEdgeSpacing(view, view.getResources().getDimension(com.calvidor.global.R.dimen.space_4), null);
        }
        // The stepper is executed on every pass, including passes triggered only by its own bit 2.
        headerLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while the included stepper still has work, even when no bits
        // are set here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 8 falls in every mask executeBindings tests, so it alone
            // drives a full rebind.
            dirtyFlags = 8L;
        }
        // The stepper is invalidated too, so it rebinds fully when executeBindings calls its
        // executePendingBindings.
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 is checkedState and maps to bit 1, slot 1 is the stepper binding and maps to bit 2;
     * any other slot, or a fieldId other than 0, reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CardItemBinding stepperBinding = (CardItemBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean checkedState = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Sends an item-updated action carrying the whole view model; value must have been set by
     * executeBindings before the click arrives.
     */
    public static final class RetryCallback implements Function0<Unit> {
        public CartItemViewModel value;

        @Override
        public final Unit invoke() {
            CartItemViewModel viewModel = this.value;
            viewModel.getEventNotifier().onChange(new CartAction.CartItemUpdatedAction(viewModel));
            return null;
        }
    }

    /**
     * Reads checkedState at click time: when it is true it sends an open action for the cart id,
     * otherwise a removed action.
     */
    public static final class StateCallback implements Function0<Unit> {
        public CartItemViewModel value;

        @Override
        public final Unit invoke() {
            CartItemViewModel viewModel = this.value;
            if (DataBindingKt.isTrue(viewModel.getCheckedState())) {
                viewModel.getEventNotifier().onChange(new CartAction.CartOpenAction(viewModel.getCartId()));
            } else {
                viewModel.getEventNotifier().onChange(new CartAction.CartRemovedAction(viewModel.getCartId()));
            }
            return null;
        }
    }

    /**
     * Sends the multi-item removal action with a one-element array holding this row's cart id.
     */
    public static final class TagCallback implements Function0<Unit> {
        public CartItemViewModel value;

        @Override
        public final Unit invoke() {
            CartItemViewModel viewModel = this.value;
            viewModel.getEventNotifier().onChange(new CartAction.CartItemsRemovedAction(new String[]{viewModel.getCartId()}));
            return null;
        }
    }
}
