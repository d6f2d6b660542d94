/*
 * Binding base for a coupon list item in layout_my_coupon_item, showing a title, subtitle,
 * description, image and price, discount, delivery, rating and count texts. Its data is a
 * CouponItemViewModel passed through the abstract setItemModel, which the concrete subclass
 * implements. The base registers no observable local fields, and instances come from the static
 * inflate and bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.coupon.ui.CouponItemViewModel;

public abstract class DetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView discountView;

    @NonNull
    public final AppCompatTextView deliveryView;

    @NonNull
    public final AppCompatTextView ratingView;

    @NonNull
    public final AppCompatTextView countView;

    /**
     * Item model for this row; it starts null, and nothing in this class assigns it.
     */
    public CouponItemViewModel itemModel;

    public DetailInfoBinding(
            Object _bindingComponent,
            View _root,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView descriptionView,
            AppCompatImageView imageView,
            AppCompatTextView priceView,
            AppCompatTextView discountView,
            AppCompatTextView deliveryView,
            AppCompatTextView ratingView,
            AppCompatTextView countView
    ) {
        // Zero observable local fields: this item binding registers no listeners on observable
        // fields of its own.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.deliveryView = deliveryView;
        this.ratingView = ratingView;
        this.countView = countView;
    }

    public abstract void setItemModel(
            CouponItemViewModel itemModel
    );

    public static DetailInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no parent LayoutParams; the
        // three-argument overload accepts a parent for that.
        return inflate(inflater, null, false);
    }

    public static DetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_my_coupon_item, root, attachToRoot);
    }

    public static DetailInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
