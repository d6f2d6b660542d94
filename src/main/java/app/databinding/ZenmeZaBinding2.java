/*
 * Binds the coupon selection screen to its view model: the toolbar's back navigation, the coupon
 * list spacing, the total price text, a tappable title that applies the coupon, and an included
 * empty-result layout whose state and icon follow the loading controller. Observables in listener
 * slots 0 to 2 map to dirty bits 1, 2 and 4. setViewModel marks bit 8 and invalidateAll marks bit
 * 16. executeBindings uses masks of these bits to recompute only the affected views, then flushes
 * the included binding so that both update in the same pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.state2.MessageEvent;
import app.uistate.LoadingIndicatorController;
import checkout.coupon.ZenmeZaPrice;
import com.calvidor.global.R;
import com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel;
import coupon2.SelectableItem;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;
import app.ui.ViewClickExtensions;

public final class ZenmeZaBinding2 extends ZenmeZaBinding {
    /**
     * Nine slots in total; the included empty-result layout is placed in slot 5 under root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;

    public ApplyCouponAction cachedApplyAction;

    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{5}, new int[]{R.layout.layout_empty_result});
        // Views with no expressions are still located by id, so mapBindings fills slots 6 to 8
        // with them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.bottom_divider, 7);
        viewIdMap.put(R.id.discount_title, 8);
    }

    public ZenmeZaBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private ZenmeZaBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[4],
                (EmptyResultBinding) bindings[5], (Toolbar) bindings[1]);
        this.titleText.setTag(null);
        this.couponList.setTag(null);
        this.totalText.setTag(null);
        // Makes this binding the container of the included one, so the included layout's rebind
        // requests run through this binding.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ZenmeZaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 reaches the masks that recompute the loading icon, the price and the apply
            // action for the new view model, but not the one-time setup under bit 16.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZenmeZaViewModel viewModel = this.viewModel;
        LoadingIndicatorController loadingIndicatorController;
        Drawable drawable;
        String price;
        ApplyCouponAction applyAction;
        // 0x1e is bits 2, 4, 8 and 16. Bit 1 alone skips every computation and leaves the locals
        // null.
        if ((0x1eL & dirtyFlags) != 0L) {
            // 0x1a is bits 2, 8 and 16: the button-enabled flag changed, a new view model was set,
            // or a full rebind is due.
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    loadingIndicatorController = viewModel.getLoading();
                } else {
                    loadingIndicatorController = null;
                }
                ObservableBoolean observableBoolean;
                if (loadingIndicatorController != null) {
                    observableBoolean = loadingIndicatorController.getButtonEnabled();
                } else {
                    observableBoolean = null;
                }
                // Slot 1 watches the loading controller's button-enabled flag. With no controller
                // or view model the listener is removed and the flag reads false.
                updateRegistration(1, observableBoolean);
                boolean value;
                if (observableBoolean != null) {
                    value = observableBoolean.get();
                } else {
                    value = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= value ? 64L : 32L;
                }
                // Example: a true buttonEnabled gives a null icon, while false or a missing
                // controller gives the coupon icon from the root's context.
                drawable = value ? null : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.coupon_p5_h32);
            } else {
                drawable = null;
                loadingIndicatorController = null;
            }
            // 0x1c is bits 4, 8 and 16: the price text changed, a new view model was set, or a
            // full rebind is due.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ZenmeZaPrice checkoutPrice;
                if (viewModel != null) {
                    checkoutPrice = viewModel.getPrice();
                } else {
                    checkoutPrice = null;
                }
                ObservableField observableField;
                if (checkoutPrice != null) {
                    observableField = checkoutPrice.getPrice();
                } else {
                    observableField = null;
                }
                // Slot 2 watches the price's observable text; a missing view model or price leaves
                // the total text null.
                updateRegistration(2, observableField);
                if (observableField != null) {
                    price = (String) observableField.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            // 0x18 is bits 8 and 16, because the action depends only on the view model reference,
            // not on its observables.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                applyAction = this.cachedApplyAction;
                if (applyAction == null) {
                    applyAction = new ApplyCouponAction();
                    this.cachedApplyAction = applyAction;
                }
                applyAction.viewModel = viewModel;
            } else {
                applyAction = null;
            }
        } else {
            drawable = null;
            price = null;
            applyAction = null;
            loadingIndicatorController = null;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            ViewClickExtensions.setClickAction(this.titleText, applyAction);
            // The included layout is given the controller object only when the view model
            // reference changes or on a full rebind.
            this.includedLayout.setState(loadingIndicatorController);
        }
        // Bit 16 is set only by invalidateAll. The list spacing, the included layout's texts and
        // the toolbar's back navigation depend only on resources, not on the view model.
        if ((0x10L & dirtyFlags) != 0L) {
            RecyclerView couponList = this.couponList;
            ViewExtensionsKt.addHalfEdgeSpacing(couponList, couponList.getResources().getDimension(R.dimen.space_12), null);
            this.includedLayout.setTitleText(getRoot().getResources().getString(R.string.back));
            this.includedLayout.setLabelText(getRoot().getResources().getString(R.string.you_dont_have_any_coupons_dot));
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, price);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.includedLayout.setIcon(drawable);
        }
        // Runs on every pass, so the values just set on the included binding are applied now
        // rather than on its own later frame.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding is checked too, so work pending there still counts for the whole
        // screen.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidating the included binding as well keeps its full rebind in step with this one.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps each slot to a bit: 0 to 1, 1 to 2 and 2 to 4. Only field id 0, the id that
        // ObservableBoolean and ObservableField report on set, marks the bit and returns true,
        // which makes the framework request a rebind.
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

    public static final class ApplyCouponAction implements Function0 {
        public ZenmeZaViewModel viewModel;

        @Override
        public final Object invoke() {
            // Applies the selected coupon's id, or null when nothing is selected. The screen is
            // closed once the coupon is applied.
            ZenmeZaViewModel viewModel = this.viewModel;
            // viewModel is non-null here because the action is attached only when a view model is
            // bound.
            viewModel.applyCoupon();
            return null;
        }
    }
}
