/*
 * Binds a coupon item view model to a claim button, a description text and a coupon count text,
 * and updates only the views whose inputs changed. Setting the view model, a change of its enabled
 * flag reported through onFieldChange, and invalidateAll each put a bit into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and checks
 * masks 7 and 6 to pick which views to refresh. The enabled flag controls the button's text,
 * background and text color, while the view model controls the click handler, description and
 * count. One ClaimHandler is kept across passes and pointed at the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import coupon.action.CouponEvent;
import app.coupon.list.CouponItemViewModel;
import app.ui.ext.DataBindingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.coupon.CouponViewModel;
import app.notify.ValueListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class ClaimButtonBinding extends FragmentReviewBinding {
    public static final SparseIntArray viewIdMap;
    public ClaimHandler claimHandler;
    // Bits: 1 enabled flag, 2 view model, 4 full rebind.
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView countView;

    /**
     * Click action installed on the title button. It reads item only when clicked, so
     * executeBindings must have assigned item before the first click.
     */
    public static final class ClaimHandler implements Function0 {
        public CouponItemViewModel item;

        @Override
        public final Object invoke() {
            CouponItemViewModel item = this.item;
            // The item flag picks the branch: false builds a coupon id list for an event, and true
            // runs the item's optional click action, which does nothing when that action is null.
            if (DataBindingKt.isFalse(item.enabled)) {
                // Reports the ids of all coupons whose flag is not set.
                ValueListener eventNotifier = item.eventNotifier;
                Iterable coupons = item.coupons;
                ArrayList<String> list = new ArrayList<>();
                // A coupon adds its id only when its own flag is false and the id is non-null. For
                // example, three coupons with one flag set give at most two ids. An empty coupon
                // list still sends an event, carrying an empty list.
                for (CouponViewModel coupon : (Iterable<CouponViewModel>) coupons) {
                    String id;
                    if (DataBindingKt.isFalse(coupon.enabled)) {
                        id = coupon.getCouponId();
                    } else {
                        id = null;
                    }
                    if (id != null) {
                        list.add(id);
                    }
                }
                eventNotifier.onChange(new CouponEvent.CouponIdListSelected(list));
            } else {
                Function0<Unit> function0 = item.onClickAction;
                if (function0 != null) {
                    function0.invoke();
                }
            }
            return null;
        }
    }

    static {
        // Puts views that have no binding expressions into slots 4 to 11 of the 12-slot array that
        // mapBindings fills. Slots 0 to 3 hold the tagged views that this binding writes to.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calvidor.global.R.id.fl_handler, 4);
        viewIdMap.put(com.calvidor.global.R.id.handler, 5);
        viewIdMap.put(com.calvidor.global.R.id.handlerImage, 6);
        viewIdMap.put(com.calvidor.global.R.id.info, 7);
        viewIdMap.put(com.calvidor.global.R.id.title, 8);
        viewIdMap.put(com.calvidor.global.R.id.scrollView, 9);
        viewIdMap.put(com.calvidor.global.R.id.content, 10);
        viewIdMap.put(com.calvidor.global.R.id.divider, 11);
    }

    public ClaimButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ClaimButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices cast here must agree with the layout and viewIdMap; for example, slots
        // 10 and 11 come from the content and divider entries above.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[10], (AppCompatTextView) bindings[2], (View) bindings[11]);
        // invalidateAll() at the end replaces this with bit 4 alone, so the first pass is a full rebind.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding tag.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        this.countView = (AppCompatTextView) bindings[1];
        this.countView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setReviewViewModel(CouponItemViewModel viewModel) {
        // Bit 2 lies inside both masks 6 and 7, so a new view model refreshes the handler,
        // description and count as well as the button styling. Property id 17 is notified to
        // observers of this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes the flags and clears them in one locked step, so a change that arrives during the
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponItemViewModel viewModel = this.viewModel;
        ObservableBoolean dataEnabled = null;
        Drawable btnBackground = null;
        int textColor = 0;
        boolean enabled = false;
        ClaimHandler handler;
        String itemDescription;
        String itemCouponCountToString;
        boolean hasDescription;
        String buttonText;
        // Mask 7 covers all three bits, so any change restyles the button. Mask 6 leaves out the
        // enabled bit, so a flag-only change (j = 1) skips the handler, description and count.
        if ((j & 7) != 0) {
            if ((j & 6) != 0) {
                int couponCount;
                if (viewModel != null) {
                    couponCount = viewModel.couponCount;
                    handler = this.claimHandler;
                    if (handler == null) {
                        handler = new ClaimHandler();
                        this.claimHandler = handler;
                    }
                    handler.item = viewModel;
                    itemDescription = viewModel.description;
                } else {
                    handler = null;
                    itemDescription = null;
                    couponCount = 0;
                }
                // With a null view model the count shows "0" and the click handler is cleared.
                itemCouponCountToString = Integer.toString(couponCount);
                // A null or empty description counts as absent: for "", hasDescription is false
                // and the description view is hidden.
                if ((itemDescription != null ? itemDescription.length() : 0) > 0) {
                    hasDescription = true;
                } else {
                    hasDescription = false;
                }
            } else {
                itemCouponCountToString = null;
                handler = null;
                itemDescription = null;
                hasDescription = false;
            }
            // The flag is read again on every pass under mask 7, so the styling follows its
            // current value. A null view model leaves enabled false, and registering null drops
            // any earlier listener.
            if (viewModel != null) {
                dataEnabled = viewModel.enabled;
            }
            // Id 0 must match case 0 in onFieldChange(), which routes changes to onChangeViewModelEnabled.
            updateRegistration(0, dataEnabled);
            if (dataEnabled != null) {
                enabled = dataEnabled.get();
            }
            if ((j & 7) != 0) {
                if (enabled) {
                    j |= 16;
                } else {
                    j |= 8;
                }
                if (enabled) {
                    j |= 64;
                } else {
                    j |= 32;
                }
                if ((j & 7) != 0) {
                    if (enabled) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            }
            // A true flag gives the continue-shopping text with the secondary background and
            // primary text color. A false flag gives the claim-all text with the primary
            // background and white text.
            buttonText = this.titleText.getResources().getString(enabled ? com.calvidor.global.R.string.continue_shopping : com.calvidor.global.R.string.claim_all);
            btnBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
                    enabled ? com.calvidor.global.R.drawable.background_ids_rectangle_button_secondary_enabled
                    : com.calvidor.global.R.drawable.background_ids_rectangle_button_primary_enabled);
            textColor = ViewDataBinding.getColorFromResource(this.titleText, enabled ? com.calvidor.global.R.color.primary_500 : com.calvidor.global.R.color.white);
        } else {
            buttonText = null;
            itemCouponCountToString = null;
            handler = null;
            itemDescription = null;
            hasDescription = false;
        }
        if ((j & 7) != 0) {
            this.titleText.setBackground(btnBackground);
            TextViewBindingAdapter.setText(this.titleText, buttonText);
            this.titleText.setTextColor(textColor);
        }
        if ((j & 6) != 0) {
            ViewClickExtensions.setClickAction(this.titleText, handler);
            TextViewBindingAdapter.setText(this.countText, itemDescription);
            ViewExtensionsKt.setShownOrGone(this.countText, hasDescription);
            TextViewBindingAdapter.setText(this.countView, itemCouponCountToString);
        }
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
            // Assigns 4 instead of OR-ing it, which drops the other bits; that is safe because 4
            // falls inside both masks and every view gets refreshed anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled: the enabled flag registered in executeBindings. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 means the whole observable changed; other ids are ignored. Setting bit 1
        // restyles only the button, and returning true lets the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
