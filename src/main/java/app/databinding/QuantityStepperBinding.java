/*
 * Drives a stepper row from a PageNavigator. A text view shows the startPage value through the
 * item_quantity string, and the decrease and increase buttons are enabled, tinted and colored from
 * the navigator's hasPrevious and hasNext flags. setCard stores the navigator and marks bit 3.
 * executeBindings reads the three observables, registers them in slots 0 to 2 so later changes
 * come back through onFieldChange, and writes each group of views only when one of its bits is
 * set. Clicks arrive in onClick with id 1 or 2, change the navigator's page and send an event on
 * its notifier.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.calvidor.global.R;
import app.paging.state.PageNavigator;
import app.paging.state.PageNumberEvent;

public final class QuantityStepperBinding
extends CardItemBinding
implements ClickListener.ClickHandler {
    // bits 0-2: hasNext, hasPrevious, startPage changed; bit 3: card changed; bit 4: invalidate all
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout decreaseButton;
    @NonNull
    public final FrameLayout increaseButton;
    /**
     * Both listeners route back to onClick on this binding with their own id. They are made once
     * in the constructor and attached during the first full rebind.
     */
    public final ClickListener decreaseClickListener;
    public final ClickListener increaseClickListener;

    public QuantityStepperBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots and no viewsWithIds: 0 is the container, 1 the decrease button, 2 the first
        // image, 3 the text, 4 the increase button and 5 the second image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private QuantityStepperBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5]);
        this.container.setTag(null);
        this.decreaseButton = (FrameLayout) bindings[1];
        this.decreaseButton.setTag(null);
        this.increaseButton = (FrameLayout) bindings[4];
        this.increaseButton.setTag(null);
        this.textView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.decreaseClickListener = new ClickListener(this, 1);
        this.increaseClickListener = new ClickListener(this, 2);
        // Leaves only bit 4 pending. Every view-group mask includes bit 4, so the first
        // executeBindings writes all views and attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0, slot 1 to bit 1 and slot 2 to bit 2, matching the
        // updateRegistration calls in executeBindings. Only fieldId 0 marks a bit; any other
        // fieldId or slot returns false and causes no rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setCard(PageNavigator pageNavigator) {
        // Bit 3 is in every view-group mask, so a new card rereads and re-registers all three
        // observables, moving observation off the old navigator's fields.
        this.mCard = pageNavigator;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    // 1: decrease button, 2: increase button
    @Override
    public final void onClick(int id) {
        // currentPage is changed first and then copied into startPage. That change reaches the
        // slot 2 observer and refreshes the title. The event carries the updated page: from page
        // 3, PageChangedEvent (increase) reports 4 and FirstPageEvent (decrease) reports 2. No
        // bound is checked here; the range is kept only by the enabled state bound from hasNext
        // and hasPrevious.
        if (id != 1) {
            if (id == 2) {
                PageNavigator pageNavigator = this.mCard;
                // With no card set, the click does nothing.
                if (pageNavigator != null) {
                    pageNavigator.setCurrentPage(pageNavigator.getCurrentPage() + 1);
                    pageNavigator.getStartPage().set(pageNavigator.getCurrentPage());
                    // updateButtons runs before the event is sent, so whatever it changes on the
                    // navigator is already in place when the notifier's listeners run.
                    pageNavigator.updateButtons();
                    pageNavigator.getEventNotifier().onChange(new PageNumberEvent.PageChangedEvent(pageNavigator.getId(), pageNavigator.getCurrentPage()));
                }
            }
        } else {
            PageNavigator pageNavigator = this.mCard;
            if (pageNavigator != null) {
                pageNavigator.setCurrentPage(pageNavigator.getCurrentPage() - 1);
                pageNavigator.getStartPage().set(pageNavigator.getCurrentPage());
                pageNavigator.updateButtons();
                pageNavigator.getEventNotifier().onChange(new PageNumberEvent.FirstPageEvent(pageNavigator.getId(), pageNavigator.getCurrentPage()));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and zeroed under the lock, so bits that onFieldChange marks
            // during this pass stay pending for the next one.
            this.dirtyFlags = 0L;
        }
        PageNavigator pageNavigator = this.mCard;
        int increaseTint = 0;
        boolean hasNext;
        int increaseBackground;
        boolean hasPrevious;
        int decreaseTint;
        int decreaseBackground;
        String quantityText;
        // 0x1f covers bits 0 to 4. With none of them set, every value keeps its default and no
        // view is touched below.
        if ((0x1fL & flags) != 0L) {
            // 0x19 is bits 0, 3 and 4: a change in hasNext, a new card, or a full invalidation.
            long nextFlags = flags & 0x19L;
            if (nextFlags != 0L) {
                ObservableBoolean hasNextObservable;
                if (pageNavigator != null) {
                    hasNextObservable = pageNavigator.getHasNext();
                } else {
                    hasNextObservable = null;
                }
                // Registering null when the card is null drops any earlier observer in slot 0, and
                // hasNext then reads as false.
                this.updateRegistration(0, hasNextObservable);
                if (hasNextObservable != null) {
                    hasNext = hasNextObservable.get();
                } else {
                    hasNext = false;
                }
                if (nextFlags != 0L) {
                    long colorFlags;
                    long backgroundFlags;
                    if (hasNext) {
                        colorFlags = flags | 0x40L;
                        backgroundFlags = 1024L;
                    } else {
                        colorFlags = flags | 0x20L;
                        backgroundFlags = 512L;
                    }
                    flags = colorFlags | backgroundFlags;
                }
                AppCompatImageView icon = this.secondImageView;
                if (hasNext) {
                    // Example: hasNext true gives a gray_333 tint on a white button, while false
                    // gives gray_e1 on gray_f5. The same pairs apply to the decrease side, driven
                    // by hasPrevious.
                    increaseTint = ViewDataBinding.getColorFromResource(icon, R.color.gray_333);
                } else {
                    increaseTint = ViewDataBinding.getColorFromResource(icon, R.color.gray_e1);
                }
                FrameLayout button = this.increaseButton;
                increaseBackground = hasNext ? ViewDataBinding.getColorFromResource(button, R.color.white) : ViewDataBinding.getColorFromResource(button, R.color.gray_f5);
            } else {
                increaseTint = 0;
                hasNext = false;
                increaseBackground = 0;
            }
            // 0x1a is bits 1, 3 and 4, for the hasPrevious side.
            long previousFlags = flags & 0x1aL;
            if (previousFlags != 0L) {
                ObservableBoolean hasPreviousObservable;
                if (pageNavigator != null) {
                    hasPreviousObservable = pageNavigator.getHasPrevious();
                } else {
                    hasPreviousObservable = null;
                }
                this.updateRegistration(1, hasPreviousObservable);
                if (hasPreviousObservable != null) {
                    hasPrevious = hasPreviousObservable.get();
                } else {
                    hasPrevious = false;
                }
                if (previousFlags != 0L) {
                    long colorFlags;
                    long backgroundFlags;
                    if (hasPrevious) {
                        colorFlags = flags | 0x100L;
                        backgroundFlags = 4096L;
                    } else {
                        colorFlags = flags | 0x80L;
                        backgroundFlags = 2048L;
                    }
                    flags = colorFlags | backgroundFlags;
                }
                decreaseTint = hasPrevious ? ViewDataBinding.getColorFromResource(this.firstImageView, R.color.gray_333) : ViewDataBinding.getColorFromResource(this.firstImageView, R.color.gray_e1);
                FrameLayout button = this.decreaseButton;
                decreaseBackground = hasPrevious ? ViewDataBinding.getColorFromResource(button, R.color.white) : ViewDataBinding.getColorFromResource(button, R.color.gray_f5);
            } else {
                hasPrevious = false;
                decreaseTint = 0;
                decreaseBackground = 0;
            }
            // 0x1c is bits 2, 3 and 4. With no card, the slot 2 registration is cleared and the
            // text shows item_quantity formatted with 0; with startPage at 3 it is formatted with
            // 3.
            if ((flags & 0x1cL) != 0L) {
                ObservableInt startPage;
                if (pageNavigator != null) {
                    startPage = pageNavigator.getStartPage();
                } else {
                    startPage = null;
                }
                this.updateRegistration(2, startPage);
                int quantity = startPage != null ? startPage.get() : 0;
                quantityText = this.textView.getResources().getString(R.string.item_quantity, Integer.valueOf(quantity));
            } else {
                quantityText = null;
            }
        } else {
            hasNext = false;
            increaseBackground = 0;
            hasPrevious = false;
            decreaseTint = 0;
            decreaseBackground = 0;
            quantityText = null;
        }
        // Each block below tests the same mask that computed its values, so a view is written only
        // with values freshly read in this pass.
        if ((0x1aL & flags) != 0L) {
            this.decreaseButton.setBackground(new ColorDrawable(decreaseBackground));
            this.decreaseButton.setEnabled(hasPrevious);
            // setImageTintList exists from API 21, so on older builds the tint is skipped while
            // the background and enabled state still change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstImageView.setImageTintList(ColorStateList.valueOf(decreaseTint));
            }
        }
        // The click listeners are attached only on a full rebind. They read this.mCard when
        // clicked, so swapping the card needs no reattachment.
        if ((0x10L & flags) != 0L) {
            this.decreaseButton.setOnClickListener(this.decreaseClickListener);
            this.increaseButton.setOnClickListener(this.increaseClickListener);
        }
        if ((0x19L & flags) != 0L) {
            this.increaseButton.setBackground(new ColorDrawable(increaseBackground));
            // With no card, hasNext and hasPrevious both read false, so both buttons are disabled
            // and shown in gray_f5 with gray_e1 icons.
            this.increaseButton.setEnabled(hasNext);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondImageView.setImageTintList(ColorStateList.valueOf(increaseTint));
            }
        }
        if ((flags & 0x1cL) != 0L) {
            // quantityText is null only when the 0x1c mask failed, and in that case this line is
            // skipped.
            TextViewBindingAdapter.setText(this.textView, quantityText);
        }
    }
}
