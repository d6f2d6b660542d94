/*
 * Binds a coupon card to a CouponItemViewModel: nine child views receive the remaining date,
 * description, sale text, profile image, minimum spend, rate-discount flag, landing link, coupon
 * name and due date. setItemModel stores the model and sets bit 0x01; executeBindings reads every
 * getter at once, derives each optional view's visibility from whether its text is empty, and
 * applies all values together. Clicking deliveryView sends a HomeEvent.OpenScheme carrying the
 * model's landing scheme to the model's event notifier, through one reused ItemClickAction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import app.coupon.ui.CouponItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import home.section.HomeEvent;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewClickExtensions;

public final class DetailInfoBinding2 extends DetailInfoBinding {

    public DetailInfoBinding2.ItemClickAction clickAction;

    public long _dirtyFlags = -1L;

    public DetailInfoBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds ten views: the root at slot 0 and the nine bound children at slots 1 to
        // 9, all handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private DetailInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.deliveryView.setTag(null);
        this.ratingView.setTag(null);
        this.countView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItemModel(CouponItemViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            _dirtyFlags |= 0x01L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        CouponItemViewModel itemModel = this.itemModel;

        boolean remainVisible = false;
        String minSpend = null;
        boolean descVisible = false;
        String title = null;
        String remain = null;
        boolean itemModelIsRateDiscount = false;
        boolean spendVisible = false;
        String desc = null;
        boolean landingVisible = false;
        String detail = null;
        DetailInfoBinding2.ItemClickAction itemModelVmClickAction = null;
        String image = null;
        String landingScheme = null;
        String dueDate = null;
        boolean dueDateVisible = false;
        // Both flags share one mask, so any change to the model or a full invalidation rereads and
        // reapplies every view; there is no per-field update.
        if ((dirtyFlags & 0x03L) != 0) {



                if (itemModel != null) {
                    // read itemModel.remainDate
                    remain = itemModel.getRemainDate();
                    // read itemModel.minSpend
                    minSpend = itemModel.getMinSpend();
                    // read itemModel.couponName
                    title = itemModel.getCouponName();
                    // read itemModel.isRateDiscount
                    itemModelIsRateDiscount = itemModel.isRateDiscount();
                    // read itemModel.profileImageUrl
                    image = itemModel.getProfileImageUrl();
                    // read itemModel.description
                    desc = itemModel.getDescription();
                    // read itemModel.sale
                    detail = itemModel.getSale();
                    // read itemModel.dueDate
                    dueDate = itemModel.getDueDate();
                    // reuse one click action and point it at the current item
                    itemModelVmClickAction = clickAction;
                    if (itemModelVmClickAction == null) { itemModelVmClickAction = new ItemClickAction(); clickAction = itemModelVmClickAction; };
                    // Pointing the cached action at the model means a click always reports the
                    // model of the latest pass; with a null model the action local stays null and
                    // deliveryView gets no click action.
                    itemModelVmClickAction.item = itemModel;
                    // read itemModel.landingScheme
                    landingScheme = itemModel.getLandingScheme();
                }


            // Each visibility is first set to isEmpty() and then negated below, so a view shows
            // when its text is non-empty. Worked: remain "" gives true then false, hidden; "3
            // days" gives false then true, shown; null keeps false and becomes true, so the view
            // is shown with null text.
            if (remain != null) {
                // read remain.isEmpty()
                remainVisible = remain.isEmpty();
            }


            if (minSpend != null) {
                // read minSpend.isEmpty()
                spendVisible = minSpend.isEmpty();
            }


            if (desc != null) {
                // read desc.isEmpty()
                descVisible = desc.isEmpty();
            }


            if (dueDate != null) {
                // read dueDate.isEmpty()
                dueDateVisible = dueDate.isEmpty();
            }


            if (landingScheme != null) {
                // read landingScheme.isEmpty()
                landingVisible = landingScheme.isEmpty();
            }
            // read !remainVisible
            remainVisible = !remainVisible;
            // read !spendVisible
            spendVisible = !spendVisible;
            // read !descVisible
            descVisible = !descVisible;
            // read !dueDateVisible
            dueDateVisible = !dueDateVisible;
            // read !landingVisible
            landingVisible = !landingVisible;
        }
        if ((dirtyFlags & 0x03L) != 0) {

            // Views take values by position rather than by name: titleView shows the remaining
            // date, ratingView the coupon name and countView the due date.
            TextViewBindingAdapter.setText(this.titleView, remain);
            ui.view.ViewExtensionsKt.setVisible(this.titleView, remainVisible);
            TextViewBindingAdapter.setText(this.subtitleView, desc);
            ui.view.ViewExtensionsKt.setVisible(this.subtitleView, descVisible);
            TextViewBindingAdapter.setText(this.descriptionView, detail);
            // The same small placeholder drawable is resolved twice from the image view's context
            // and passed in both drawable slots.
            ui.view.ViewExtensionsKt.loadImage(this.imageView, image, null, AppCompatResources.getDrawable(this.imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), true);
            TextViewBindingAdapter.setText(this.priceView, minSpend);
            ui.view.ViewExtensionsKt.setVisible(this.priceView, spendVisible);
            ui.view.ViewExtensionsKt.setVisible(this.discountView, itemModelIsRateDiscount);
            // The landing row's visibility and its click action come from the same pass, so with
            // no model it is shown but has no click action.
            ui.view.ViewExtensionsKt.setVisible(this.deliveryView, landingVisible);
            ViewClickExtensions.setOnClick(this.deliveryView, itemModelVmClickAction);
            TextViewBindingAdapter.setText(this.ratingView, title);
            TextViewBindingAdapter.setText(this.countView, dueDate);
            ui.view.ViewExtensionsKt.setVisible(this.countView, dueDateVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x02 alone satisfies the 0x03 mask, so the pass after construction binds every
            // view even before a model is set.
            _dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final class ItemClickAction implements Function0 {
        public CouponItemViewModel item;
        @Override
        public Object invoke() {
            CouponItemViewModel item = this.item;
            // Reads the landing scheme at click time, not at bind time, so a change on the same
            // model object is picked up.
            item.getEventNotifier().onChange(new HomeEvent.OpenScheme(item.getLandingScheme()));
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
