/*
 * Binds one MessageViewModel row: a thumbnail image, text, date, a read/sent label, a sending
 * animation, an image shown when the tertiary field is set, paddings and two click handlers.
 * setItem, setPosition and the item's observed fields OR bits into dirtyFlags. executeBindings
 * takes and clears those bits in one synchronized step, derives the row's states and writes only
 * to the views whose bits are set. The status label can be visible only on the row at position 0,
 * and both it and the date are visible only while the message is neither failed nor sending.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import app.home.action.ActionEvent;
import app.message.MessageViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class MessageItemBinding2 extends ItemInfoBinding {
    /**
     * Both callbacks are created on the first bind that has an item and are reused afterwards;
     * each pass only swaps in the current item, so rebinding a row allocates no new listeners.
     */
    public ItemClickCallback itemClickCallback;
    public ItemActionCallback itemActionCallback;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Bit map: 0x1 and 0x10 are sending (primaryField), 0x2 read (secondaryField), 0x4 and 0x8 failed (tertiaryField), 0x20
     * position, 0x40 item and 0x80 full invalidation. Within one pass, 0x100/0x200 record position
     * not 0 / 0, 0x400/0x800 failed / not failed, and 0x1000/0x2000 unread / read.
     */
    public long dirtyFlags = -1L;

    public MessageItemBinding2(final DataBindingComponent component, @NonNull final View view) {
        // Maps eight slots, with no included layouts and no lookups by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private MessageItemBinding2(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AppCompatImageView) views[6], (ConstraintLayout) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[7], (AppCompatTextView) views[1]);
        this.profileImage.setTag(null);
        this.messageLayout.setTag(null);
        (this.rootLayout = (ConstraintLayout) views[0]).setTag(null);
        (this.thumbnailView = (AppCompatImageView) views[3]).setTag(null);
        (this.lottieView = (LottieAnimationView) views[4]).setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.readStatusText.setTag(null);
        // Tags the root so this binding can be looked up from its view.
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Sets 0x80, a full invalidation, so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public final void setPosition(final Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // 13 is the property id for position. Bit 0x20 appears only in the status mask 0xE5, so a
        // change of position alone reruns the first-row check without rereading the item's
        // content.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setItem(final MessageViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // 0x40 is part of every item mask, so a new item rebinds all content and observers.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer position = this.position;
        final MessageViewModel item = this.item;
        // 0xE5 covers position, item, a full pass, failed (0x4) and sending (0x1). safeUnbox turns
        // a null position into 0, so a row without a position counts as first. Position 0 adds
        // 0x200, and any other position adds 0x100.
        final long statusMask = dirtyFlags & 0xE5L;
        int isFirst;
        if (statusMask != 0L) {
            if (ViewDataBinding.safeUnbox(position) == 0) {
                isFirst = 1;
            } else {
                isFirst = 0;
            }
            if (statusMask != 0L) {
                if (isFirst != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isFirst = 0;
        }
        float startPadding = 0.0F;
        float bottomPadding;
        String createdAt;
        ItemActionCallback actionCallback;
        String text;
        ItemClickCallback clickCallback;
        String status;
        ObservableBoolean failedField;
        boolean failed;
        boolean notFailed;
        boolean retryVisible;
        boolean sending;
        String imageUrl;
        if ((0xDFL & dirtyFlags) != 0L) {
            // Item content is read again only for a new item or a full pass. With no item, every
            // value is null or zero and setOnClick receives null callbacks.
            if ((dirtyFlags & 0xC0L) != 0L && item != null) {
                bottomPadding = item.getVerticalOffset();
                createdAt = item.getCreatedAt();
                actionCallback = this.itemActionCallback;
                if (actionCallback == null) {
                    actionCallback = new ItemActionCallback();
                    this.itemActionCallback = actionCallback;
                }
                actionCallback.message = item;
                startPadding = item.getHorizontalOffset();
                text = item.getProductName();
                imageUrl = item.getProductThumbnail();
                clickCallback = this.itemClickCallback;
                if (clickCallback == null) {
                    clickCallback = new ItemClickCallback();
                    this.itemClickCallback = clickCallback;
                }
                clickCallback.message = item;
            } else {
                bottomPadding = 0.0F;
                createdAt = null;
                text = null;
                actionCallback = null;
                imageUrl = null;
                clickCallback = null;
            }
            // A true secondaryField selects the read string; false or a missing field selects
            // sent.
            final long readMask = dirtyFlags & 0xC2L;
            if (readMask != 0L) {
                ObservableBoolean readField;
                if (item != null) {
                    readField = item.getSecondaryField();
                } else {
                    readField = null;
                }
                this.updateRegistration(1, readField);
                boolean read;
                if (readField != null) {
                    read = readField.get();
                } else {
                    read = false;
                }
                if (readMask != 0L) {
                    dirtyFlags |= read ? 8192L : 4096L;
                }
                Resources resources;
                int statusRes;
                if (read) {
                    resources = this.readStatusText.getResources();
                    statusRes = com.calvidor.global.R.string.read;
                } else {
                    resources = this.readStatusText.getResources();
                    statusRes = com.calvidor.global.R.string.sent;
                }
                status = resources.getString(statusRes);
            } else {
                status = null;
            }
            // failed comes from tertiaryField under slot 2. The result adds 0x800 when not failed
            // and 0x400 when failed, and the 0x800 bit gates the sending lookup below.
            if ((dirtyFlags & 0xC5L) != 0L) {
                if (item != null) {
                    failedField = item.getTertiaryField();
                } else {
                    failedField = null;
                }
                this.updateRegistration(2, failedField);
                if (failedField != null) {
                    failed = failedField.get();
                } else {
                    failed = false;
                }
                notFailed = !failed;
                if ((dirtyFlags & 0x2C5L) != 0L) {
                    if (notFailed) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                failedField = null;
                failed = false;
                notFailed = false;
            }
            // Slot 3 observes the same tertiaryField as slot 2, so thumbnailView is visible
            // exactly while that field is true.
            if ((dirtyFlags & 0xC8L) != 0L) {
                ObservableBoolean retryField;
                if (item != null) {
                    retryField = item.getTertiaryField();
                } else {
                    retryField = null;
                }
                this.updateRegistration(3, retryField);
                if (retryField != null) {
                    retryVisible = retryField.get();
                } else {
                    retryVisible = false;
                }
            } else {
                retryVisible = false;
            }
            // Slot 4 observes primaryField, and lottieView is visible while it is true.
            if ((dirtyFlags & 0xD0L) != 0L) {
                ObservableBoolean sendingField;
                if (item != null) {
                    sendingField = item.getPrimaryField();
                } else {
                    sendingField = null;
                }
                this.updateRegistration(4, sendingField);
                if (sendingField != null) {
                    sending = sendingField.get();
                } else {
                    sending = false;
                }
            } else {
                sending = false;
            }
        } else {
            bottomPadding = 0.0F;
            startPadding = 0.0F;
            sending = false;
            retryVisible = false;
            status = null;
            createdAt = null;
            failedField = null;
            text = null;
            failed = false;
            actionCallback = null;
            clickCallback = null;
            notFailed = false;
            imageUrl = null;
        }
        // On the first row, the failed state is needed for the status label even when only
        // position changed and the 0xC5 block was skipped, so it is read again here. A missing
        // field falls back to failed, which is false in that case.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (item != null) {
                failedField = item.getTertiaryField();
            }
            this.updateRegistration(2, failedField);
            notFailed = !(failedField != null ? failedField.get() : failed);
            if ((dirtyFlags & 0x2C5L) != 0L) {
                if (notFailed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        boolean idle;
        boolean statusVisible;
        // Runs only for a message that is not failed. Slot 0 observes primaryField, and idle is
        // true when that field is false.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableBoolean sendingField;
            if (item != null) {
                sendingField = item.getPrimaryField();
            } else {
                sendingField = null;
            }
            statusVisible = false;
            this.updateRegistration(0, sendingField);
            idle = !(sendingField != null ? sendingField.get() : false);
        } else {
            statusVisible = false;
            idle = false;
        }
        // idle means not failed and not sending. It is forced false when none of its inputs
        // changed or when the message failed.
        if ((dirtyFlags & 0x2C5L) == 0L || !notFailed) {
            idle = false;
        }
        final long statusDirtyMask = dirtyFlags & 0xE5L;
        // Compares the masked bits with zero; since they lie between 0 and 0xE5, the result is 0
        // or 1.
        final int statusDirty = statusDirtyMask < 0L ? -1 : statusDirtyMask == 0L ? 0 : 1;
        // Example: position 0, not failed and not sending gives idle true, so the status label is
        // shown. At position 3 the label stays hidden while the date is still shown. While
        // sending, both are hidden and lottieView is shown.
        if (statusDirty != 0 && isFirst != 0) {
            statusVisible = idle;
        }
        if ((dirtyFlags & 0xC0L) != 0L) {
            final AppCompatImageView image = this.profileImage;
            // img_placeholder_small is passed for both drawable arguments of loadRoundedImage.
            ViewExtensionsKt.loadRoundedImage(image, imageUrl, null, AppCompatResources.getDrawable(image.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.profileImage.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), 2, null, null, null);
            // Clicks on messageLayout post ItemClicked, while clicks on thumbnailView post
            // OpenRequest.
            ViewClickExtensions.setOnClick(this.messageLayout, actionCallback);
            DimenBindingAdapter.setPaddingStart(this.rootLayout, startPadding);
            DimenBindingAdapter.setPaddingBottom(this.rootLayout, bottomPadding);
            ViewClickExtensions.setOnClick(this.thumbnailView, clickCallback);
            DateFormatUtils.bindTime(this.dateText, createdAt);
            TextViewBindingAdapter.setText(this.messageText, text);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            ViewExtensionsKt.setVisible(this.thumbnailView, retryVisible);
        }
        if ((0xD0L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.lottieView, sending);
        }
        if ((dirtyFlags & 0xC5L) != 0L) {
            // The date follows idle, so it is hidden while the message is failed or sending.
            ViewExtensionsKt.setVisible(this.dateText, idle);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            TextViewBindingAdapter.setText(this.readStatusText, status);
        }
        // The status label's visibility is rebound whenever position, item, failed or sending
        // changes.
        if (statusDirty != 0) {
            ViewExtensionsKt.setVisible(this.readStatusText, statusVisible);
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
            // 0x80 is part of every mask in executeBindings, so a full pass rebinds everything.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id n sets bit 1 << n. Only fieldId 0, a whole-object change, marks anything, and
        // the return value tells the caller whether a rebind is needed.
        boolean v = true;
        switch (localFieldId) {
            default: {
                v = false;
                break;
            }
            case 4: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId != 0) {
                    v = false;
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                break;
            }
            case 3: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    v = false;
                }
                break;
            }
            case 0: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    v = false;
                }
                break;
            }
        }
        return v;
    }

    /**
     * Posts ItemClicked for the bound message through its event notifier. executeBindings assigns
     * message before the callback reaches setOnClick, and passes null instead while there is no
     * item.
     */
    public static final class ItemActionCallback implements Function0 {
        public MessageViewModel message;

        @Override
        public final Object invoke() {
            final MessageViewModel m = this.message;
            m.getEventNotifier().onChange(new ActionEvent.ItemClicked(m));
            return null;
        }
    }

    /**
     * Posts OpenRequest carrying the bound message's request id. It is attached to thumbnailView,
     * and message is assigned in the same step as ItemActionCallback's.
     */
    public static final class ItemClickCallback implements Function0 {
        public MessageViewModel message;

        @Override
        public final Object invoke() {
            final MessageViewModel m = this.message;
            m.getEventNotifier().onChange(new ActionEvent.OpenRequest(m.getRequestId()));
            return null;
        }
    }
}
