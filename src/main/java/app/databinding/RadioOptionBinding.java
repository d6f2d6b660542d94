/*
 * Binds one PaymentMethodViewModel to a selectable row. The row has an optional thumbnail, a
 * description, a type label shown only when there is no icon, and a radio badge drawn as selected
 * or unselected. setItemModel sets bit 0x2, and the model's visible observable is registered as
 * local field 0, whose changes set bit 0x1. executeBindings rebuilds text, images and the row
 * click only for bit 0x2 or invalidation (mask 0x6), but redraws the badge for any bit (mask 0x7).
 * Tapping the row sends an OpenItem navigation event that carries the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.payment.PaymentMethodViewModel;
import app.payment.OrderNavigationEvent;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class RadioOptionBinding extends ImageTextBinding5 {
    public RadioOptionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots are collected. Slot 0 is the root layout, kept as root, and slots 1 to 4 are
        // handed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[3]), ((AppCompatImageView) bindings[1]));
        thumbnail.setTag(null);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        badgeIcon.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItemModel(PaymentMethodViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
                // Bit 0x2 passes both masks 0x6 and 0x7, so a new model refreshes the content and
                // the badge.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodViewModel itemModel = this.itemModel;
        boolean DataModelVisibleP = false;
        ClickHandler ItemModelEventNotifierEventsItemClick = null;
        String ItemModelTypeLabel = null;
        String ItemModelIcon = null;
        String ItemModelDescription = null;
        boolean ItemModelIconLengthIntElseNullGt0 = false;
        boolean ItemModelIconEmpty = false;
        boolean ItemModelDescriptionLengthIntGt0 = false;
        Drawable DataModelVisibleDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_selectedElseDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_unselected = null;
        // Mask 0x7 covers every input bit, so the visible observable is re-read and re-registered
        // on any change.
        if ((dirtyFlags & 0x7L) != 0) {
                // Text and images depend only on the model and not on visible. A toggle of visible
                // alone (bit 0x1) skips this block.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (itemModel != null) {
                            // read itemModel::open
                            ClickHandler ItemModelEventNotifierEventsItemClickClickHandler = clickHandler;
                            // The row stub is created once and reused; only its item is repointed.
                            if (ItemModelEventNotifierEventsItemClickClickHandler == null) {
                                ItemModelEventNotifierEventsItemClickClickHandler = new ClickHandler();
                                this.clickHandler = ItemModelEventNotifierEventsItemClickClickHandler;
                            }
                            ItemModelEventNotifierEventsItemClickClickHandler.item = itemModel;
                            ItemModelEventNotifierEventsItemClick = ItemModelEventNotifierEventsItemClickClickHandler;
                            // read itemModel.description
                            ItemModelDescription = itemModel.getDescription();
                            // read itemModel.icon
                            ItemModelIcon = itemModel.getIcon();
                            // read itemModel.typeLabel
                            ItemModelTypeLabel = itemModel.getTypeLabel();
                        }
                        // read ((itemModel?.description?.length ?: 0) > 0)
                        ItemModelDescriptionLengthIntGt0 = ((ItemModelDescription != null ? ItemModelDescription.length() : 0) > 0);
                        // One length feeds two opposite tests. A non-empty icon shows the
                        // thumbnail, and an absent or zero-length icon shows the type label
                        // instead, so exactly one of the two is visible.
                        int ItemModelIconLength = ItemModelIcon != null ? ItemModelIcon.length() : 0;
                        // read ((itemModel?.icon?.length ?: 0) > 0)
                        ItemModelIconLengthIntElseNullGt0 = ItemModelIconLength > 0;
                        // read ((itemModel?.icon?.length ?: 0) == 0)
                        ItemModelIconEmpty = ItemModelIconLength == 0;
                }

                    ObservableBoolean ItemModelVisible = null;
                    if (itemModel != null) {
                        // read itemModel.visible
                        ItemModelVisible = itemModel.getVisible();
                    }
                    // Registering under id 0 ties later changes of visible to bit 0x1 through
                    // onChangeItemModelVisible.
                    updateRegistration(0, ItemModelVisible);
                    if (ItemModelVisible != null) {
                        // read itemModel.visible.get()
                        DataModelVisibleP = ItemModelVisible.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(DataModelVisibleP) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // Selected is the default drawable, and visible being false switches it to
                    // unselected. A null model reads as false, so an unbound row shows unselected.
                    int DataModelVisibleBooleanIdusGlobalRDrawableIc_radiobutton_selectedElseIdusGlobalRDrawableIc_radiobutton_unselected = R.drawable.ic_radiobutton_selected;
                    if (!DataModelVisibleP) {
                        DataModelVisibleBooleanIdusGlobalRDrawableIc_radiobutton_selectedElseIdusGlobalRDrawableIc_radiobutton_unselected = R.drawable.ic_radiobutton_unselected;
                    }
                    DataModelVisibleDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_selectedElseDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_unselected = AppCompatResources.getDrawable(badgeIcon.getContext(), DataModelVisibleBooleanIdusGlobalRDrawableIc_radiobutton_selectedElseIdusGlobalRDrawableIc_radiobutton_unselected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setShownOrGone(this.thumbnail, ItemModelIconLengthIntElseNullGt0);
            // The load still runs, with a null or empty URL, when the thumbnail is hidden.
            ViewExtensionsKt.loadImage(this.thumbnail, ItemModelIcon, null, null, null, false);
            // The click sits on the root, so the whole row is the tap target.
            ViewClickExtensions.setClickAction(this.root, ItemModelEventNotifierEventsItemClick);
            TextViewBindingAdapter.setText(this.nameView, ItemModelDescription);
            ViewExtensionsKt.setShownOrGone(this.nameView, ItemModelDescriptionLengthIntGt0);
            TextViewBindingAdapter.setText(this.priceView, ItemModelTypeLabel);
            ViewExtensionsKt.setShownOrGone(this.priceView, ItemModelIconEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.badgeIcon.setBackground(DataModelVisibleDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_selectedElseDrawableGetDrawableBadgeIconContextDrawableIdusGlobalRDrawableIc_radiobutton_unselected);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 passes both 0x6 and 0x7 and forces a full bind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelVisible(ObservableBoolean ItemModelVisible, int fieldId) {
        // Only a whole-object notification dirties the badge path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements Function0 {
        public PaymentMethodViewModel item;

        @Override
        public final Object invoke() {
            // Wraps the model in OrderNavigationEvent.OpenItem and hands it to the model's
            // notifier, which is called without a null check.
            PaymentMethodViewModel ItemModelCopy = this.item;
            // read itemModel::open
            ItemModelCopy.getEventNotifier().onChange(new OrderNavigationEvent.OpenItem(ItemModelCopy));
            return null;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.visible
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): itemModel.visible.get() is false
        flag 4 (0x10L): itemModel.visible.get() is true
    flag mapping end*/
    // base fields
    public ClickHandler clickHandler;
    @NonNull
    public final ConstraintLayout root;
}
