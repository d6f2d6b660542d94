/*
 * Binds one chat-style order row from an OrderItemViewModel and a badge count. These drive a
 * rounded image, two click actions, start and top margins, a time text, product and order texts, a
 * read/sent label, and the visibility of an icon, an animation, the time and that label. Setters
 * and field callbacks OR bits into dirtyFlags under the object lock. executeBindings takes and
 * clears the bits, derives extra bits for a zero count, the tertiary field and the read state, and
 * then updates only the views whose group bits are set. onFieldChange maps observable slot n to
 * bit 1<<n.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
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

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.action.ActionEvent;
import app.orderitem.OrderItemViewModel;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class ChatMessageBinding extends ItemBadgeBinding {
    /**
     * Lets mapBindings place the view with id tv_order_info in slot 9 of the 10-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created on the first bind that has a view model; later binds only repoint
     * its viewModel, so views keep the same listener instance.
     */
    public ItemLongClickAction longClickAction;
    public ItemClickAction clickAction;
    /**
     * Bits 0x1 to 0x10 are observable slots 0 to 4, 0x20 is the badge count, 0x40 the view model
     * and 0x80 full invalidation. executeBindings adds 0x100/0x200 (count nonzero/zero),
     * 0x400/0x800 (tertiary field true/false) and 0x1000/0x2000 (not read/read). The constructor's
     * invalidateAll replaces the -1 start value with 0x80.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LottieAnimationView animationView;

    static {
        sViewsWithIds.put(R.id.tv_order_info, 9);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the layout once and returns the views indexed by slot; each slot's
        // cast must match its view type or a ClassCastException is thrown.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the superclass.
    private ChatMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.animationView = (LottieAnimationView) bindings[4];
        this.animationView.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding. The following invalidateAll
        // makes the first pass see 0x80 and bind every view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setBadgeCount(Integer value) {
        this.badgeCount = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setBadgeViewModel(OrderItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The copy and clear happen together under the lock, so a change that arrives during
            // the pass sets bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.badgeCount;
        OrderItemViewModel item = this.viewModel;
        long countDirty = dirty & 0xE5L;
        int countIsZero;
        if (countDirty != 0L) {
            // safeUnbox turns null into 0, so a missing count acts as zero. Example: null or 0
            // sets 0x200, and 3 sets 0x100.
            if (ViewDataBinding.safeUnbox(count) == 0) {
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

        float ratio = 0.0F;
        String productName;
        ItemClickAction click;
        boolean deleteHidden;
        String title;
        ItemLongClickAction longClick;
        String createdAt;
        boolean iconVisible;
        boolean animationVisible;
        String thumbnail;
        float priceWeight;
        boolean deleteVisible;
        ObservableBoolean deleteVisibility;
        String statusText;
        // 0xDF covers every input bit except 0x20, so a badge-count-only change skips every
        // view-model read and leaves these locals at their defaults.
        if ((0xDFL & dirty) != 0L) {
            // With a null model, the image, click and text bindings below receive nulls and both
            // margins receive 0.
            if ((dirty & 0xC0L) != 0L && item != null) {
                longClick = this.longClickAction;
                if (longClick == null) {
                    longClick = new ItemLongClickAction();
                    this.longClickAction = longClick;
                }
                longClick.viewModel = item;
                ratio = item.getRatio();
                productName = item.getProductName();
                priceWeight = item.getPriceWeight();
                title = item.getOrderNumber();
                thumbnail = item.getProductThumbnail();
                click = this.clickAction;
                if (click == null) {
                    click = new ItemClickAction();
                    this.clickAction = click;
                }
                click.viewModel = item;
                createdAt = item.getCreatedAt();
            } else {
                priceWeight = 0.0F;
                createdAt = null;
                longClick = null;
                title = null;
                productName = null;
                thumbnail = null;
                click = null;
            }

            // Mask 0xC2 means the model, slot 1 or full invalidation changed. A true secondary
            // field picks R.string.read; false or missing picks R.string.sent.
            long readDirty = dirty & 0xC2L;
            if (readDirty != 0L) {
                ObservableBoolean isRead;
                if (item != null) {
                    isRead = item.getSecondaryField();
                } else {
                    isRead = null;
                }
                // Points slot 1 at the current model's field, so later changes to it arrive in
                // onFieldChange with index 1.
                this.updateRegistration(1, isRead);
                boolean read;
                if (isRead != null) {
                    read = isRead.get();
                } else {
                    read = false;
                }
                if (readDirty != 0L) {
                    dirty |= read ? 8192L : 4096L;
                }
                Resources resources;
                int textRes;
                if (read) {
                    resources = this.countText.getResources();
                    textRes = R.string.read;
                } else {
                    resources = this.countText.getResources();
                    textRes = R.string.sent;
                }
                statusText = resources.getString(textRes);
            } else {
                statusText = null;
            }

            // Mask 0xC5 includes slot 0, so a primary-field change also rereads the tertiary field
            // here. A false tertiary field sets 0x800 and a true one sets 0x400.
            if ((dirty & 0xC5L) != 0L) {
                if (item != null) {
                    deleteVisibility = item.getTertiaryField();
                } else {
                    deleteVisibility = null;
                }
                this.updateRegistration(2, deleteVisibility);
                if (deleteVisibility != null) {
                    deleteVisible = deleteVisibility.get();
                } else {
                    deleteVisible = false;
                }
                deleteHidden = !deleteVisible;
                if ((dirty & 0x2C5L) != 0L) {
                    if (deleteHidden) {
                        dirty |= 0x800L;
                    } else {
                        dirty |= 0x400L;
                    }
                }
            } else {
                deleteVisibility = null;
                deleteVisible = false;
                deleteHidden = false;
            }

            // The same tertiary field is also registered at slot 3. Its changes set 0x8 and update
            // the icon alone.
            if ((dirty & 0xC8L) != 0L) {
                ObservableBoolean iconVisibility;
                if (item != null) {
                    iconVisibility = item.getTertiaryField();
                } else {
                    iconVisibility = null;
                }
                this.updateRegistration(3, iconVisibility);
                if (iconVisibility != null) {
                    iconVisible = iconVisibility.get();
                } else {
                    iconVisible = false;
                }
            } else {
                iconVisible = false;
            }

            if ((dirty & 0xD0L) != 0L) {
                ObservableBoolean selection;
                if (item != null) {
                    selection = item.getPrimaryField();
                } else {
                    selection = null;
                }
                this.updateRegistration(4, selection);
                if (selection != null) {
                    animationVisible = selection.get();
                } else {
                    animationVisible = false;
                }
            } else {
                animationVisible = false;
            }
        } else {
            ratio = 0.0F;
            priceWeight = 0.0F;
            animationVisible = false;
            statusText = null;
            iconVisible = false;
            createdAt = null;
            deleteVisible = false;
            longClick = null;
            title = null;
            productName = null;
            click = null;
            deleteVisibility = null;
            deleteHidden = false;
            thumbnail = null;
        }

        // With a zero count, the tertiary field is read again, so deleteHidden is known even when
        // the 0xC5 block did not run, as after a badge-count-only change.
        if ((dirty & 0x200L) != 0L) {
            if (item != null) {
                deleteVisibility = item.getTertiaryField();
            }
            this.updateRegistration(2, deleteVisibility);
            deleteHidden = !(deleteVisibility != null ? deleteVisibility.get() : deleteVisible);
            if ((dirty & 0x2C5L) != 0L) {
                if (deleteHidden) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        }

        boolean subtitleVisible;
        boolean statusVisible;
        // The primary field is read and registered at slot 0 only when the tertiary field is
        // false. The time is then visible if the primary field is false or missing.
        if ((dirty & 0x800L) != 0L) {
            ObservableBoolean selection;
            if (item != null) {
                selection = item.getPrimaryField();
            } else {
                selection = null;
            }
            statusVisible = false;
            this.updateRegistration(0, selection);
            subtitleVisible = !(selection != null ? selection.get() : false);
        } else {
            statusVisible = false;
            subtitleVisible = false;
        }

        // The time stays visible only if a 0x2C5-group change is pending and the tertiary field is
        // false.
        if ((dirty & 0x2C5L) == 0L || !deleteHidden) {
            subtitleVisible = false;
        }

        long statusDirty = dirty & 0xE5L;
        // The label copies the time's visibility only for a zero count. Example: a null count with
        // both fields false sets 0x200 and 0x800 and shows both the time and the label; a count of
        // 3 hides the label.
        if (statusDirty != 0L && countIsZero != 0) {
            statusVisible = subtitleVisible;
        }

        // The same small placeholder drawable is passed twice. ItemLongClickAction goes to the
        // container and ItemClickAction to the icon, and the margins come from priceWeight and
        // ratio.
        if ((dirty & 0xC0L) != 0L) {
            AppCompatImageView imageView = this.imageView;
            ViewExtensionsKt.loadRoundedImage(imageView, thumbnail, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
            ViewClickExtensions.setOnClick(this.container, longClick);
            DimenBindingAdapter.setMarginStart(this.rootLayout, priceWeight);
            DimenBindingAdapter.setMarginTop(this.rootLayout, ratio);
            ViewClickExtensions.setOnClick(this.iconView, click);
            DateFormatUtils.bindTime(this.subtitleText, createdAt);
            TextViewBindingAdapter.setText(this.priceText, productName);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirty & 0xC8L) != 0L) {
            ViewExtensionsKt.setVisible(this.iconView, iconVisible);
        }

        if ((0xD0L & dirty) != 0L) {
            ViewExtensionsKt.setVisible(this.animationView, animationVisible);
        }

        if ((dirty & 0xC5L) != 0L) {
            ViewExtensionsKt.setVisible(this.subtitleText, subtitleVisible);
        }

        if ((dirty & 0xC2L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, statusText);
        }

        // countText visibility is rewritten on any 0xE5-group change, including a badge-count-only
        // change.
        if (statusDirty != 0L) {
            ViewExtensionsKt.setVisible(this.countText, statusVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is in every group mask, so nothing is skipped on the
            // next pass.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        if(index != 0) {
            if(index != 1) {
                if(index != 2) {
                    if(index != 3) {
                        return index != 4 ? false : this.onFieldChange4(((ObservableBoolean)value), fieldId);
                    }

                    return this.onFieldChange3(((ObservableBoolean)value), fieldId);
                }

                return this.onFieldChange2(((ObservableBoolean)value), fieldId);
            }

            return this.onFieldChange1(((ObservableBoolean)value), fieldId);
        }

        return this.onFieldChange0(((ObservableBoolean)value), fieldId);
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Handlers 1 to 4 set 0x2, 0x4, 0x8 and 0x10 the
     * same way.
     */
    private boolean onFieldChange0(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldChange1(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldChange2(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldChange3(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldChange4(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    /**
     * Sends OpenRequest with the model's request id through its event notifier. viewModel is set
     * before attachment, because the action is only created or repointed when a model exists.
     */
    public static final class ItemClickAction implements Function0 {
        public OrderItemViewModel viewModel;

        @Override
        public final Object invoke() {
            OrderItemViewModel item = this.viewModel;
            item.getEventNotifier().onChange(new ActionEvent.OpenRequest(item.getRequestId()));
            return null;
        }
    }

    /**
     * Attached to the container through setOnClick. It sends ItemSelected carrying the whole
     * model.
     */
    public static final class ItemLongClickAction implements Function0 {
        public OrderItemViewModel viewModel;

        @Override
        public final Object invoke() {
            OrderItemViewModel item = this.viewModel;
            item.getEventNotifier().onChange(new ActionEvent.ItemSelected(item));
            return null;
        }
    }
}
