/*
 * Binds a featured-product header: a title, subtitle and icon from the CouponInfo held in the view
 * model's productLiveData field, plus an included coupon-list layout fed from the couponDialog
 * field. Both fields are observable and registered under local ids 0 and 1, so a change to either
 * sets its own dirty bit and the next pass refreshes only its views. The included binding is owned
 * by this one: lifecycle owner, invalidation, pending-state checks and execution are all forwarded
 * to it, and it runs after this binding has given it its model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvidor.global.R;
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel;

import app.coupon.list.CouponItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import featured.CouponInfo;

public final class FeaturedBinding2 extends FeaturedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) contains one included layout, layout_coupon_list, whose binding lands
        // at slot 4 of the six-slot array; the divider at slot 5 is mapped by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_coupon_list"}, new int[]{4}, new int[]{R.layout.layout_coupon_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public long _dirtyFlags = -1L;

    public FeaturedBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeaturedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerListBinding3) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Marks headerBinding as contained in this one, so its rebind requests go through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.headerBinding);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(FeaturedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x08 is in both the 0x19 and 0x1a masks, so a new model refreshes the product
            // views and the coupon list.
            _dirtyFlags |= 0x08L;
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

        FeaturedViewModel viewModel = this.viewModel;

        CouponItemViewModel couponList = null;
        String productSubtitle = null;
        String productImageUrl = null;
        ObservableField<CouponItemViewModel> viewModelHeaderSection = null;
        String productTitle = null;
        CouponInfo viewModelProductLiveDataGet = null;
        boolean couponListHasCoupons = false;
        ObservableField<CouponInfo> viewModelProductLiveData = null;
        // Mask 0x19 is bits 0x01 (productLiveData changed), 0x08 (model) and 0x10 (invalidateAll);
        // the coupon-list block uses 0x1a, the same with 0x02 in place of 0x01.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productLiveData
                        viewModelProductLiveData = viewModel.productLiveData;
                    }
                    // Registering on every matching pass, null included, keeps the listener on the
                    // current model's field and drops any on a previous model's.
                    updateRegistration(0, viewModelProductLiveData);


                    if (viewModelProductLiveData != null) {
                        // read viewModel.productLiveData.get()
                        viewModelProductLiveDataGet = viewModelProductLiveData.get();
                    }


                    // A null model, field or value leaves all three strings null, so the title and
                    // subtitle are cleared and the icon gets a null URL.
                    if (viewModelProductLiveDataGet != null) {
                        // read viewModel.productLiveData.get().subtitle
                        productSubtitle = viewModelProductLiveDataGet.subtitle;
                        // read viewModel.productLiveData.get().title
                        productTitle = viewModelProductLiveDataGet.title;
                        // read viewModel.productLiveData.get().imageUrl
                        productImageUrl = viewModelProductLiveDataGet.imageUrl;
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponDialog
                    viewModelHeaderSection = viewModel.couponDialog;
                }
                updateRegistration(1, viewModelHeaderSection);


                if (viewModelHeaderSection != null) {
                    // read viewModel.couponDialog.get()
                    couponList = viewModelHeaderSection.get();
                }


            // A null coupon list leaves hasCoupons false, so the included layout's root is hidden.
            if (couponList != null) {
                // read viewModel.couponDialog.get().hasCoupons
                couponListHasCoupons = couponList.hasCoupons;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Handing the model to the included binding comes before executeBindingsOn below, so
            // the child applies the new model within this same pass.
            headerBinding.setModel(couponList);
            ui.view.ViewExtensionsKt.setVisible(this.headerBinding.layout, couponListHasCoupons);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, productTitle);
            ui.view.ViewExtensionsKt.loadImage(this.iconView, productImageUrl, "center_crop", null, null, false);
            TextViewBindingAdapter.setText(this.subtitleView, productSubtitle);
        }
        // Runs the included binding's own pending work on every pass, even when neither mask
        // matched.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the included binding too, since its changes are applied from
        // this binding's pass.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 0x10L;
        }
        // Invalidating the child as well means the first pass fully rebinds the coupon list, not
        // just this layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductLiveData((ObservableField<CouponInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponDialog((ObservableField<CouponItemViewModel>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((RecyclerListBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductLiveData(ObservableField<CouponInfo> ViewModelProductLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    _dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDialog(ObservableField<CouponItemViewModel> ViewModelCouponDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(RecyclerListBinding3 HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x04 belongs to no mask in executeBindings; it only makes the flags
                    // non-zero so a pass runs, and that pass then executes the child.
                    _dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.productLiveData
        flag 1 (0x2L): viewModel.couponDialog
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
