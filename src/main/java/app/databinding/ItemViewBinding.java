/*
 * Binds one address row to an AddressViewModel2. setItem and the item's two observable flags set
 * bits in dirtyFlags, and executeBindings later reads those bits to decide which views to refresh.
 * The address and recipient texts, the radio-button background, the second text's visibility and
 * the click handlers all come from the item. Clicks go through two reusable Function0 actions that
 * post CartScreenAction events to the item's event notifier. The flags are watched through
 * registration slots 0 and 1, and onFieldChange turns a change in either slot into a dirty bit.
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

import com.calvidor.global.R;

import kotlin.jvm.functions.Function0;

import address.AddressViewModel2;
import app.ui.ViewClickExtensions;
import cartstate.CartScreenAction;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.view.ViewExtensionsKt;

/**
 * Dirty bits: 0x1 means the visible flag changed, 0x2 the selected flag changed, 0x4 a new item
 * was set and 0x8 a full invalidation. Each mask in executeBindings combines the bit of the flag
 * it reads with 0x4 and 0x8.
 */
public final class ItemViewBinding extends StatsItemBinding {
    /**
     * Pending change bits. They are read and cleared together under the instance lock, so a bit
     * set on another thread after the snapshot is kept for the next pass.
     */
    public long dirtyFlags;
    /**
     * Both actions are created on the first bind and then kept; each later rebind only repoints
     * them at the current item.
     */
    public DeleteAction deleteAction;
    public SelectAction selectAction;

    public ItemViewBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private ItemViewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView)mapBindings[1], (AppCompatTextView)mapBindings[3], (AppCompatTextView)mapBindings[4], (AppCompatTextView)mapBindings[5], (AppCompatTextView)mapBindings[2]);
        // -1 marks everything dirty until invalidateAll below replaces it with the single
        // full-invalidation bit 0x8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(final AddressViewModel2 item) {
        this.item = item;
        synchronized (this) {
            // 0x4 is part of every mask tested in executeBindings (0xF, 0xC, 0xD, 0xE), so a new
            // item refreshes all views.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a bit set after this point causes another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddressViewModel2 item = this.item;
        String address;
        String recipient;
        SelectAction selectAction;
        boolean visible;
        boolean isDefault;
        Drawable drawable;
        DeleteAction deleteAction;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // Texts, enabled state and actions are recomputed only for a new item or a full
            // invalidation. With a null item they fall back to false and null.
            if ((dirtyFlags & 0xCL) != 0x0L && item != null) {
                isDefault = item.isDefault();
                address = item.getAddress();
                deleteAction = this.deleteAction;
                if (deleteAction == null) {
                    deleteAction = new DeleteAction();
                    this.deleteAction = deleteAction;
                }
                // The listeners set below keep this same object, so reassigning its item makes an
                // old listener fire for the item bound now.
                deleteAction.item = item;
                recipient = item.getRecipient();
                selectAction = this.selectAction;
                if (selectAction == null) {
                    selectAction = new SelectAction();
                    this.selectAction = selectAction;
                }
                selectAction.item = item;
            }
            else {
                isDefault = false;
                recipient = null;
                selectAction = null;
                deleteAction = null;
                address = null;
            }
            // 0xD is the visible bit, the item bit and the invalidation bit. updateRegistration
            // moves slot 0 to the new item's flag, or drops it when there is no item, so changes
            // from a previous item stop arriving.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableBoolean visibleState;
                if (item != null) {
                    visibleState = item.getVisibleState();
                }
                else {
                    visibleState = null;
                }
                this.updateRegistration(0, visibleState);
                if (visibleState != null) {
                    visible = visibleState.get();
                }
                else {
                    visible = false;
                }
            }
            else {
                visible = false;
            }
            final long selectedFlags = dirtyFlags & 0xEL;
            if (selectedFlags != 0x0L) {
                ObservableBoolean selectedState;
                if (item != null) {
                    selectedState = item.getSelectedState();
                }
                else {
                    selectedState = null;
                }
                this.updateRegistration(1, selectedState);
                boolean selected;
                if (selectedState != null) {
                    selected = selectedState.get();
                }
                else {
                    selected = false;
                }
                if (selectedFlags != 0x0L) {
                    dirtyFlags |= selected ? 0x20L : 0x10L;
                }
                // Example: a true selected flag gives ic_radiobutton_selected. A false flag, or a
                // null item (which reads as false), gives ic_radiobutton_unselected.
                drawable = AppCompatResources.getDrawable(this.iconImage.getContext(),
                        selected ? R.drawable.ic_radiobutton_selected : R.drawable.ic_radiobutton_unselected);
            }
            else {
                drawable = null;
            }
        }
        else {
            deleteAction = null;
            recipient = null;
            selectAction = null;
            visible = false;
            isDefault = false;
            drawable = null;
            address = null;
        }
        // Example: a visible-flag change sets only 0x1. The 0xF branch then runs with 0xC and 0xE
        // clear, so only the 0xD block below applies and toggles secondText; the background, texts
        // and actions keep their earlier values.
        if ((0xEL & dirtyFlags) != 0x0L) {
            this.iconImage.setBackground(drawable);
        }
        // iconImage, firstText and fourthText all run deleteAction, which posts AddressSelected;
        // thirdText runs selectAction, which posts ItemClicked. isDefault drives both the icon's
        // visibility and the enabled state of the two texts.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.iconImage, isDefault);
            ViewClickExtensions.setClickAction(this.iconImage, deleteAction);
            this.firstText.setEnabled(isDefault);
            TextViewBindingAdapter.setText(this.firstText, address);
            ViewClickExtensions.setClickAction(this.firstText, deleteAction);
            ViewClickExtensions.setClickAction(this.thirdText, selectAction);
            this.fourthText.setEnabled(isDefault);
            TextViewBindingAdapter.setText(this.fourthText, recipient);
            ViewClickExtensions.setClickAction(this.fourthText, deleteAction);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.secondText, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because every mask in executeBindings includes it.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the visible flag and slot 1 the selected flag, as registered in
        // executeBindings. Only fieldId 0 is recorded, and returning true tells the base class
        // that the change needs a rebind.
        if (localFieldId == 0) {
            final ObservableBoolean visibleState = (ObservableBoolean)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId != 1) {
            return false;
        }
        final ObservableBoolean selectedState = (ObservableBoolean)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Posts ItemClicked carrying the bound item. executeBindings must have set item before any
     * click, because it is used without a null check.
     */
    public static final class SelectAction implements Function0 {
        public AddressViewModel2 item;

        @Override
        public final Object invoke() {
            final AddressViewModel2 item = this.item;
            item.getEventNotifier().onChange(new CartScreenAction.ItemClicked(item));
            return null;
        }
    }

    /**
     * Posts AddressSelected with the bound item's address id and nation code; item has the same
     * precondition as in SelectAction.
     */
    public static final class DeleteAction implements Function0 {
        public AddressViewModel2 item;

        @Override
        public final Object invoke() {
            final AddressViewModel2 item = this.item;
            item.getEventNotifier().onChange(new CartScreenAction.AddressSelected(item.getAddressId(), item.getNationAlpha2Code()));
            return null;
        }
    }
}
