/*
 * Renders one CouponViewModel as a coupon card. It has four text fields, a label shown for rate
 * coupons, text colours that depend on whether the coupon is enabled, and an apply control that
 * swaps places with a badge. setDataModel sets bit 0x4. executeBindings splits its work over three
 * masks, so text (0xc), colours (0xd) and visibility (0xe) are each recomputed only when their own
 * inputs changed. The model's enabled observable is registered twice, as local fields 0 and 1, and
 * its changes return as bits 0x1 and 0x2, which refresh colours and visibility without touching
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.coupon.CouponViewModel;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ProductInfoBinding4 extends TripleTextBinding2 {
    /**
     * Maps the claim view to slot 8 so that mapBindings collects it even though it has no bound
     * expression.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.claim, 8);
    }

    public ProductInfoBinding4(DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots cover the root, the three superclass views, four extra text views and claim.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private ProductInfoBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[3]));
        // claim is only cast into a local here; no binding writes to it.
        FrameLayout claim = (FrameLayout) bindings[8];
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        priceText = (AppCompatTextView) bindings[5];
        priceText.setTag(null);
        discountText = (AppCompatTextView) bindings[6];
        discountText.setTag(null);
        badgeText = (AppCompatTextView) bindings[7];
        badgeText.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setDataModel(CouponViewModel DataModel) {
        this.dataModel = DataModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes text, colours and
            // visibility.
            dirtyFlags |= 0x4L;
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
        CouponViewModel dataModel = this.dataModel;

        String DataModelDiscount = null;
        ClickHandler DataModelApplyClick = null;
        boolean Enabled = false;
        String DataModelApplicableTargetText = null;
        String DataModelConditionText = null;
        String DataModelCouponName = null;
        boolean DataModelEnabled_p = false;
        int EnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorSecondary_500 = 0;
        int EnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorSecondary_500 = 0;
        boolean DataModelEnabledNot = false;
        boolean DataModelEnabledP1 = false;
        // Mask 0xf is every input bit; a pass that sees none of them writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // The plain-field reads (discount, conditionText, couponName, isRate) are not
            // observed. They refresh only for a new model or on invalidation (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.discount
                        DataModelDiscount = dataModel.discount;
                        // read dataModel.applicableTargetText
                        DataModelApplicableTargetText = dataModel.getApplicableTargetText();
                        // read dataModel.conditionText
                        DataModelConditionText = dataModel.conditionText;
                        // read dataModel.couponName
                        DataModelCouponName = dataModel.couponName;
                        // read dataModel::apply
                        ClickHandler DataModelApplyClickClickHandler = clickHandler;
                        // The apply stub is created once and reused; only its item is repointed.
                        if (DataModelApplyClickClickHandler == null) {
                            DataModelApplyClickClickHandler = new ClickHandler();
                            this.clickHandler = DataModelApplyClickClickHandler;
                        }
                        DataModelApplyClickClickHandler.item = dataModel;
                        DataModelApplyClick = DataModelApplyClickClickHandler;

                        // read dataModel.isRate
                        Enabled = dataModel.isRate;
                    }

            }
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean DataModelEnabled = null;
                    if (dataModel != null) {
                        // read dataModel.enabled
                        DataModelEnabled = dataModel.enabled;
                    }
                    // Registration 0 listens on enabled for the colour path.
                    // onChangeDataModelEnabled maps its changes to bit 0x1.
                    updateRegistration(0, DataModelEnabled);
                    if (DataModelEnabled != null) {
                        // read dataModel.enabled.get()
                        DataModelEnabled_p = DataModelEnabled.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(DataModelEnabled_p) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Enabled picks gray_666 and disabled picks secondary_500, for both coloured
                    // views. With no model, enabled reads false, so the secondary colour is used.
                    EnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorSecondary_500 = DataModelEnabled_p
                            ? getColorFromResource(subtitleView, R.color.gray_666)
                            : getColorFromResource(subtitleView, R.color.secondary_500);

                    EnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorSecondary_500 = DataModelEnabled_p
                            ? getColorFromResource(titleText, R.color.gray_666)
                            : getColorFromResource(titleText, R.color.secondary_500);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        ObservableBoolean DataModelEnabled1 = null;
                        if (dataModel != null) {
                            // read dataModel.enabled
                            DataModelEnabled1 = dataModel.enabled;
                        }
                        // The same observable is registered again under id 1, which feeds bit 0x2.
                        // A change of enabled therefore reaches the visibility path as well as the
                        // colour path.
                        updateRegistration(1, DataModelEnabled1);
                        if (DataModelEnabled1 != null) {
                            // read dataModel.enabled.get()
                            DataModelEnabledP1 = DataModelEnabled1.get();
                        }
                    // read !dataModel.enabled.get()
                    DataModelEnabledNot = !DataModelEnabledP1;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Text routing: the applicable target goes to titleView, the condition to priceText,
            // the discount to subtitleView and the coupon name to priceView. titleText only
            // toggles its visibility on isRate.
            TextViewBindingAdapter.setText(this.titleView, DataModelApplicableTargetText);

            ViewExtensionsKt.setShownOrGone(this.titleText, Enabled);

            TextViewBindingAdapter.setText(this.priceText, DataModelConditionText);
            // The click goes on discountText, which is the view shown only while the coupon is not
            // enabled.
            ViewClickExtensions.setClickAction(this.discountText, DataModelApplyClick);
            TextViewBindingAdapter.setText(this.subtitleView, DataModelDiscount);
            TextViewBindingAdapter.setText(this.priceView, DataModelCouponName);
        }
        // Colours are written only under mask 0xd, so a visibility-only change (bit 0x2) leaves
        // them untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setTextColor(EnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceTitleViewAndroidColorColorSecondary_500);
            this.subtitleView.setTextColor(EnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorGray_666AndEnabledViewBinderGetColorFromResourceSubtitleViewAndroidColorColorSecondary_500);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Exactly one of discountText and badgeText is shown. Not enabled shows the apply
            // view, and enabled shows the badge. A null model counts as not enabled.
            ViewExtensionsKt.setShownOrGone(this.discountText, DataModelEnabledNot);
            ViewExtensionsKt.setShownOrGone(this.badgeText, DataModelEnabledP1);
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
            // Bit 0x8 is in all three masks, so it forces text, colours and visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 both refer to dataModel.enabled; they differ only in the bit they set.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataModelEnabled1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelEnabled(ObservableBoolean DataModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelEnabled1(ObservableBoolean DataModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements Function0 {
        public CouponViewModel item;

        @Override
        public final Object invoke() {
            // Calls onApply on whichever model the last bind assigned to the stub.
            this.item.onApply();
            return null;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel.enabled (colors)
        flag 1 (0x2L): dataModel.enabled (visibility)
        flag 2 (0x4L): dataModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L), flag 6 (0x40L): dataModel.enabled.get() is false
        flag 5 (0x20L), flag 7 (0x80L): dataModel.enabled.get() is true
    flag mapping end*/
    // base fields
    public ClickHandler clickHandler;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;
}
