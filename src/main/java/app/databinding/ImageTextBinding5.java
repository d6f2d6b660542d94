/*
 * Abstract binding for layout_checkout_payment_method, exposing a thumbnail, a name text, a price
 * text and a badge icon, and holding a PaymentMethodViewModel that reaches the views through a
 * subclass's setItemModel. Inflation and binding go through DataBindingUtil, so the returned
 * object is whatever subclass the framework maps to that layout.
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

import app.checkout.payment.PaymentMethodViewModel;

public abstract class ImageTextBinding5 extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView badgeIcon;
   public PaymentMethodViewModel itemModel;
   @NonNull
   public final AppCompatTextView nameView;
   @NonNull
   public final AppCompatTextView priceView;
   @NonNull
   public final AppCompatImageView thumbnail;

   public ImageTextBinding5(Object bindingComponent, View root, AppCompatImageView thumbnail, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatImageView badgeIcon) {
      // One observable slot is reserved, so at most one observable field is tracked for change.
      super(bindingComponent, root, 1);
      this.thumbnail = thumbnail;
      this.nameView = nameView;
      this.priceView = priceView;
      this.badgeIcon = badgeIcon;
   }

   public abstract void setItemModel(PaymentMethodViewModel itemModel);

    public static ImageTextBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_payment_method, root, attachToRoot);
    }

    /**
     * Expects a view inflated from layout_checkout_payment_method.
     */
    public static ImageTextBinding5 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
