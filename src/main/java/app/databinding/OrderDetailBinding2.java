/*
 * Shows an order's details by binding five observable strings from the view model's
 * OrderDetailState to text views. The emptiness of the first string decides whether two views are
 * shown. setViewModel and onFieldChange set dirty bits and request a rebind. executeBindings takes
 * the bits atomically, fetches the state once, re-registers each field whose mask is hit and sets
 * only the matching views. Views found by id are placed into slots 7–13 through the static viewIds
 * table, so all fourteen layout slots are filled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import order.detail.events.OrderDetailState;
import ui.view.ViewExtensionsKt;

/**
 * Binds five observable strings of OrderDetailViewModel.state to text views. Bits: 1 order
 * number, 2 shipping, 4 status, 8 total, 16 price (local ids 0–4), 32 view model, 64 full rebind.
 */
public final class OrderDetailBinding2 extends OrderDetailBinding {
    /**
     * Maps view ids to binding slots 7–13, so mapBindings can place views it finds by id rather
     * than by tag. The constructor reads these slots into locals.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 64. Afterwards, each bit is
     * one pending reason to rebind, as listed in the class comment.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.order_summary, 9);
        viewIds.put(R.id.order_product, 10);
        viewIds.put(R.id.price_divider, 11);
        viewIds.put(R.id.order_total, 12);
        viewIds.put(R.id.payment_method, 13);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root ConstraintLayout, 1–6 are the text views passed to the
        // superclass, and 7–13 are the views listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        AppCompatTextView orderNumberView = (AppCompatTextView) bindings[4];
        AppCompatTextView dateView = (AppCompatTextView) bindings[3];
        View dividerView = (View) bindings[8];
        AppCompatTextView orderProductView = (AppCompatTextView) bindings[10];
        AppCompatTextView priceView = (AppCompatTextView) bindings[2];
        AppCompatTextView orderSummaryView = (AppCompatTextView) bindings[9];
        AppCompatTextView statusView = (AppCompatTextView) bindings[1];
        AppCompatTextView orderTotalView = (AppCompatTextView) bindings[12];
        AppCompatTextView shippingView = (AppCompatTextView) bindings[5];
        AppCompatTextView paymentMethodView = (AppCompatTextView) bindings[13];
        AppCompatTextView totalView = (AppCompatTextView) bindings[6];
        View priceDividerView = (View) bindings[11];
        AppCompatTextView titleView = (AppCompatTextView) bindings[7];
        // Tags are cleared only on the root and the six superclass text views. The views in slots
        // 7–13 were located by id.
        this.orderNumber.setTag((Object) null);
        this.dateText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.shippingText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(OrderDetailViewModel viewModel) {
        // Bit 32 sits in every field mask (0x61, 0x62, 0x64, 0x68 and 0x70 all contain 0x20). A
        // new view model therefore re-reads and re-registers all five fields and rewrites every
        // text.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                ObservableField orderNumberChange = (ObservableField) object;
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
                ObservableField shippingChange = (ObservableField) object;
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
                ObservableField statusChange = (ObservableField) object;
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
                ObservableField totalChange = (ObservableField) object;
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
                ObservableField priceChange = (ObservableField) object;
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than ORing. Bit 64 is in every mask, so the next pass re-reads all
            // fields anyway.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderDetailViewModel model = this.viewModel;
        boolean orderNumberVisible = false;
        String shippingValue;
        String statusValue;
        String totalValue;
        String priceValue;
        String orderNumberValue;
        // 0x7f means any bit at all. The state is fetched from the view model once and shared by
        // the five field reads. A null model gives a null state, so every field, value and
        // registration becomes null.
        if ((0x7fL & dirty) != 0L) {
            OrderDetailState state;
            if (model != null) {
                state = model.getState();
            } else {
                state = null;
            }

            // Registration 0 tracks the label field. Visibility is the negation of isEmpty, with
            // null counted as visible: null gives true, an empty string gives false, and "1024"
            // gives true.
            if ((dirty & 0x61L) != 0L) {
                ObservableField orderNumberField;
                if (state != null) {
                    orderNumberField = state.getLabel();
                } else {
                    orderNumberField = null;
                }

                // Re-registering on each pass moves listener 0 to the current state's field; a
                // null field drops the old listener.
                this.updateRegistration(0, orderNumberField);
                if (orderNumberField != null) {
                    orderNumberValue = (String) orderNumberField.get();
                } else {
                    orderNumberValue = null;
                }

                if (orderNumberValue != null) {
                    orderNumberVisible = orderNumberValue.isEmpty();
                }

                orderNumberVisible ^= true;
            } else {
                orderNumberValue = null;
            }

            // The hint field (registration 1) feeds shippingText. Like every mask here, 0x62 also
            // contains bits 32 and 64, so a new view model or a full rebind refreshes it.
            if ((dirty & 0x62L) != 0L) {
                ObservableField shippingField;
                if (state != null) {
                    shippingField = state.getHint();
                } else {
                    shippingField = null;
                }

                this.updateRegistration(1, shippingField);
                if (shippingField != null) {
                    shippingValue = (String) shippingField.get();
                } else {
                    shippingValue = null;
                }
            } else {
                shippingValue = null;
            }

            // The footer field (registration 2) feeds statusText.
            if ((dirty & 0x64L) != 0L) {
                ObservableField statusField;
                if (state != null) {
                    statusField = state.getFooter();
                } else {
                    statusField = null;
                }

                this.updateRegistration(2, statusField);
                if (statusField != null) {
                    statusValue = (String) statusField.get();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }

            // The caption field (registration 3) feeds totalText.
            if ((dirty & 0x68L) != 0L) {
                ObservableField totalField;
                if (state != null) {
                    totalField = state.getCaption();
                } else {
                    totalField = null;
                }

                this.updateRegistration(3, totalField);
                if (totalField != null) {
                    totalValue = (String) totalField.get();
                } else {
                    totalValue = null;
                }
            } else {
                totalValue = null;
            }

            // The action-text field (registration 4) feeds priceText.
            if ((dirty & 0x70L) != 0L) {
                ObservableField priceField;
                if (state != null) {
                    priceField = state.getActionText();
                } else {
                    priceField = null;
                }

                this.updateRegistration(4, priceField);
                if (priceField != null) {
                    priceValue = (String) priceField.get();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
        } else {
            // No bit is set, so all values stay null. No view is touched, because each apply block
            // below uses the same mask as its read block.
            priceValue = null;
            totalValue = null;
            shippingValue = null;
            statusValue = null;
            orderNumberValue = null;
        }

        // Text and visibility are updated together under mask 0x61, so a label change re-evaluates
        // both.
        if ((0x61L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumber, orderNumberValue);
            // The same flag goes to setShownOrGone for both the order number and the date.
            ViewExtensionsKt.setShownOrGone(this.orderNumber, orderNumberVisible);
            ViewExtensionsKt.setShownOrGone(this.dateText, orderNumberVisible);
        }

        // Each setText is guarded by the mask of the field it shows. A change to one field leaves
        // the other four texts alone.
        if ((0x70L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }

        if ((0x64L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }

        if ((0x62L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.shippingText, shippingValue);
        }

        if ((dirty & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalValue);
        }

    }
}
