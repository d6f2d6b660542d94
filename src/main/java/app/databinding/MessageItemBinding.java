/*
 * Binds a MessageItemViewModel and an Integer count to a message row. The row gets an image, click
 * targets, root spacing, a time label, a read/sent subtitle, and view visibility driven by three
 * observable booleans of the item. Setters and onFieldChange OR bits into dirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits in one
 * synchronized step and updates only the view groups whose masks intersect them. Bit 32 is the
 * count, 64 the item, 128 a full rebind, and 1–16 the five observable registrations. The nested
 * Function0 handlers post ActionEvents to the item's event notifier.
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
import com.calvidor.global.R;

import app.home.action.ActionEvent;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import fl.MessageItemViewModel;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class MessageItemBinding extends DualIconBinding {
    /**
     * The three click handlers are cached across rebinds. executeBindings allocates each one for
     * the first non-null item, and afterwards only reassigns its item field.
     */
    public MessageItemBinding.ImageAction imageHandler;
    public MessageItemBinding.ProfileAction profileHandler;
    public MessageItemBinding.ResendAction resendHandler;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 128. From then on, each
     * set bit is one pending reason to rebind, and executeBindings clears them all at once.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatImageView profileImage;

    public MessageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into seven slots, with no included layouts and no view-id table.
        // The private constructor then picks the views out of the array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 3 and 2 go to the superclass in that order. Slots 0, 4 and 5 become this
        // class's own final fields.
        super(bindingComponent, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag((Object) null);
        AppCompatImageView image = (AppCompatImageView) bindings[4];
        this.profileImage = image;
        image.setTag((Object) null);
        LottieAnimationView animation = (LottieAnimationView) bindings[5];
        this.lottieView = animation;
        animation.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Bit 128 lies inside every mask that executeBindings
        // tests, so every view group is set on the first pass.
        this.invalidateAll();
    }

    @Override
    public final void setCount(Integer count) {
        // The count is stored before bit 32 is set, so the rebind requested below reads the new
        // value. Bit 32 appears only in the 0xe5 checks, so it affects nothing but the subtitle's
        // visibility.
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setStatus(MessageItemViewModel status) {
        // Bit 64 is in every item-related mask. A new item therefore re-reads all its fields,
        // re-registers each observable (a null item drops the old listeners) and repoints the
        // cached click handlers.
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a bit raised by a concurrent
            // setter or field change either lands in this pass or stays for the next one. It is
            // never lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer countValue = this.count;
        MessageItemViewModel item = this.status;
        // 0xe5 covers count, item, full rebind, and registrations 0 and 2 (primary and tertiary
        // fields), which is everything the subtitle's visibility depends on. safeUnbox turns a
        // null count into 0, so null counts as zero. The result is recorded as bit 0x200 for zero
        // or 0x100 for non-zero.
        long countDirty = dirty & 0xe5L;
        int countIsZero;
        if (countDirty != 0L) {
            if (ViewDataBinding.safeUnbox(countValue) == 0) {
                countIsZero = 1;
            } else {
                countIsZero = 0;
            }
            if (countDirty != 0L) {
                if (countIsZero != 0) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            countIsZero = 0;
        }

        float topSpacing = 0.0F;
        MessageItemBinding.ResendAction resendAction;
        float bottomSpacing;
        String sentTime;
        MessageItemBinding.ProfileAction profileAction;
        MessageItemBinding.ImageAction imageAction;
        String readText;
        ObservableBoolean statusField;
        boolean statusValue;
        boolean notStatus;
        boolean statusIconVisible;
        boolean typingVisible;
        String imageUrl;
        // 0xdf is every input except the count alone. A count-only change skips re-reading the
        // item here and relies on the 0x200 branch further down.
        if ((0xdfL & dirty) != 0L) {
            // Values copied straight from the item are taken only when the item itself changed or
            // on a full rebind. With a null item, every value and action becomes null or 0, which
            // later clears the image, the time and all three click actions.
            if ((dirty & 0xc0L) != 0L && item != null) {
                resendAction = this.resendHandler;
                if (resendAction == null) {
                    resendAction = new MessageItemBinding.ResendAction();
                    this.resendHandler = resendAction;
                }

                resendAction.item = item;
                // getOffsetY becomes the bottom spacing and getOffsetX the top spacing applied to
                // rootLayout further down.
                bottomSpacing = item.getOffsetY();
                sentTime = item.getCreatedAt();
                topSpacing = item.getOffsetX();
                imageUrl = item.getImageUrl();
                profileAction = this.profileHandler;
                if (profileAction == null) {
                    profileAction = new MessageItemBinding.ProfileAction();
                    this.profileHandler = profileAction;
                }

                profileAction.item = item;
                imageAction = this.imageHandler;
                if (imageAction == null) {
                    imageAction = new MessageItemBinding.ImageAction();
                    this.imageHandler = imageAction;
                }

                imageAction.item = item;
            } else {
                bottomSpacing = 0.0F;
                resendAction = null;
                imageUrl = null;
                sentTime = null;
                profileAction = null;
                imageAction = null;
            }

            // 0xc2 covers the secondary field's registration, the item and full rebind.
            // Re-registering on each pass keeps listener 1 on the current item's field. A true
            // value picks R.string.read, while false or a missing field picks R.string.sent, both
            // resolved through the subtitle view's resources.
            long readDirty = dirty & 0xc2L;
            if (readDirty != 0L) {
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

                if (readDirty != 0L) {
                    dirty |= read ? 8192L : 4096L;
                }

                Resources resources;
                int textId;
                if (read) {
                    resources = this.subtitleText.getResources();
                    textId = R.string.read;
                } else {
                    resources = this.subtitleText.getResources();
                    textId = R.string.sent;
                }

                readText = resources.getString(textId);
            } else {
                readText = null;
            }

            // The tertiary field decides notStatus. When it is false or absent, bit 0x800 is
            // raised, which is what later allows the primary field to be read; otherwise bit 0x400
            // is raised.
            if ((dirty & 0xc5L) != 0L) {
                if (item != null) {
                    statusField = item.getTertiaryField();
                } else {
                    statusField = null;
                }

                this.updateRegistration(2, statusField);
                if (statusField != null) {
                    statusValue = statusField.get();
                } else {
                    statusValue = false;
                }

                notStatus = !statusValue;
                if ((dirty & 0x2c5L) != 0L) {
                    if (notStatus) {
                        dirty |= 0x800L;
                    } else {
                        dirty |= 0x400L;
                    }
                }
            } else {
                statusField = null;
                statusValue = false;
                notStatus = false;
            }

            if ((dirty & 0xc8L) != 0L) {
                ObservableBoolean statusIconField;
                if (item != null) {
                    statusIconField = item.getTertiaryField();
                } else {
                    statusIconField = null;
                }

                // tertiaryField (failed) is registered under ids 2 and 3, primaryField (sending) under 0 and 4.
                // One change marks two bits, and each view group rebinds on its own mask.
                this.updateRegistration(3, statusIconField);
                if (statusIconField != null) {
                    statusIconVisible = statusIconField.get();
                } else {
                    statusIconVisible = false;
                }
            } else {
                statusIconVisible = false;
            }

            // Mask 0xd0 ties the animation's visibility to the primary field through registration
            // 4. This is separate from the 0x800 path, which reads the same field under
            // registration 0.
            if ((dirty & 0xd0L) != 0L) {
                ObservableBoolean typingIconField;
                if (item != null) {
                    typingIconField = item.getPrimaryField();
                } else {
                    typingIconField = null;
                }

                this.updateRegistration(4, typingIconField);
                if (typingIconField != null) {
                    typingVisible = typingIconField.get();
                } else {
                    typingVisible = false;
                }
            } else {
                typingVisible = false;
            }
        } else {
            // Nothing item-related changed, so every derived value keeps its neutral default. The
            // masked apply blocks below leave those views untouched.
            bottomSpacing = 0.0F;
            topSpacing = 0.0F;
            typingVisible = false;
            statusIconVisible = false;
            readText = null;
            resendAction = null;
            statusField = null;
            statusValue = false;
            sentTime = null;
            profileAction = null;
            imageAction = null;
            notStatus = false;
            imageUrl = null;
        }

        // With a zero count the tertiary field must be known even on a count-only pass, where the
        // outer block was skipped. If statusField is still null afterwards, the statusValue
        // computed earlier (false on that pass) is used. So a null item gives notStatus true.
        if ((dirty & 0x200L) != 0L) {
            if (item != null) {
                statusField = item.getTertiaryField();
            }

            this.updateRegistration(2, statusField);
            notStatus = !(statusField != null ? statusField.get() : statusValue);
            if ((dirty & 0x2c5L) != 0L) {
                if (notStatus) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        }

        boolean notTyping;
        boolean subtitleVisible;
        // The primary field is read only when bit 0x800 says the tertiary field is false.
        // notTyping is then true when the primary field is false or absent.
        if ((dirty & 0x800L) != 0L) {
            ObservableBoolean typingField;
            if (item != null) {
                typingField = item.getPrimaryField();
            } else {
                typingField = null;
            }

            subtitleVisible = false;
            this.updateRegistration(0, typingField);
            notTyping = !(typingField != null ? typingField.get() : false);
        } else {
            subtitleVisible = false;
            notTyping = false;
        }

        // After this line, notTyping is true only when both the tertiary and primary fields are
        // false. Example: tertiary false and primary false give notStatus true, bit 0x800 and
        // notTyping true. Tertiary true leaves notTyping false.
        if ((dirty & 0x2c5L) == 0L || !notStatus) {
            notTyping = false;
        }

        long countChanged = dirty & 0xe5L;
        // countChanged is masked to low bits and cannot be negative, so countCompare is 1 exactly
        // when any 0xe5 bit is set. The subtitle is shown only with a zero count and both fields
        // false. Count 0 gives subtitleVisible = notTyping, while count 3 leaves it false and
        // hides the subtitle.
        int countCompare = countChanged < 0L ? -1 : countChanged == 0L ? 0 : 1;
        if (countCompare != 0 && countIsZero != 0) {
            subtitleVisible = notTyping;
        }

        // leftIcon shows imageUrl rounded, with the large placeholder passed for both drawable
        // arguments. Its click runs ResendAction, rightIcon runs ProfileAction and profileImage
        // runs ImageAction. Each action is null when the item is null.
        if ((dirty & 0xc0L) != 0L) {
            AppCompatImageView image = this.leftIcon;
            ViewExtensionsKt.loadRoundedImage(image, imageUrl, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.img_placeholder_large),
                    AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.leftIcon, resendAction);
            ViewClickExtensions.setClickAction(this.rightIcon, profileAction);
            DimenBindingAdapter.setTopSpacing(this.rootLayout, topSpacing);
            DimenBindingAdapter.setBottomSpacing(this.rootLayout, bottomSpacing);
            ViewClickExtensions.setClickAction(this.profileImage, imageAction);
            DateFormatUtils.bindTime(this.titleText, sentTime);
        }

        if ((dirty & 0xc5L) != 0L) {
            // rightIcon and the time text share the notTyping rule. Both are hidden while either
            // the tertiary or the primary field is true.
            ViewExtensionsKt.setShownOrGone(this.rightIcon, notTyping);
            ViewExtensionsKt.setShownOrGone(this.titleText, notTyping);
        }

        if ((dirty & 0xc8L) != 0L) {
            // profileImage is shown only while the tertiary field is true.
            ViewExtensionsKt.setShownOrGone(this.profileImage, statusIconVisible);
        }

        if ((0xd0L & dirty) != 0L) {
            ViewExtensionsKt.setShownOrGone(this.lottieView, typingVisible);
        }

        if ((dirty & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, readText);
        }

        // Subtitle visibility uses the same 0xe5 trigger as the zero-count check. A change to the
        // count, the item or either field re-evaluates it.
        if (countCompare != 0) {
            ViewExtensionsKt.setShownOrGone(this.subtitleText, subtitleVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set, including bits raised by field changes
            // since the last executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 alone already reaches every view group and
            // earlier bits would add nothing.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                ObservableBoolean typingChange = (ObservableBoolean) object;
                changed = false;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            case 1:
                ObservableBoolean readChange = (ObservableBoolean) object;
                changed = false;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }

                return changed;
            case 2:
                ObservableBoolean statusChange = (ObservableBoolean) object;
                changed = false;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    changed = true;
                }

                return changed;
            case 3:
                ObservableBoolean statusIconChange = (ObservableBoolean) object;
                changed = false;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    changed = true;
                }

                return changed;
            case 4:
                ObservableBoolean typingIconChange = (ObservableBoolean) object;
                changed = false;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 16L;
                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    /**
     * The item is assigned in executeBindings before the handler is set on a view; with a null
     * item, executeBindings attaches null instead. This handler posts an OpenRequest carrying the
     * item's request id.
     */
    public static final class ImageAction implements Function0 {
        public MessageItemViewModel item;

        @Override
        public final Object invoke() {
            MessageItemViewModel item = this.item;
            item.getEventNotifier().onChange(new ActionEvent.OpenRequest(item.getRequestId()));
            return null;
        }
    }

    /**
     * Posts an OpenWebUrl event built from the item's image URL.
     */
    public static final class ProfileAction implements Function0 {
        public MessageItemViewModel item;

        @Override
        public final Object invoke() {
            MessageItemViewModel item = this.item;
            item.getEventNotifier().onChange(new ActionEvent.OpenWebUrl(item.getImageUrl()));
            return null;
        }
    }

    public static final class ResendAction implements Function0 {
        public MessageItemViewModel item;

        @Override
        public final Object invoke() {
            MessageItemViewModel item = this.item;
            // The OpenUrl event is posted only while both the tertiary and primary fields are
            // false. Otherwise the click does nothing.
            if (!item.getTertiaryField().get() && !item.getPrimaryField().get()) {
                item.getEventNotifier().onChange(new ActionEvent.OpenUrl(item.getImageUrl()));
            }

            return null;
        }
    }
}
