package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponViewModel;

/**
 * Base binding for three text views driven by a CouponViewModel.
 */
public abstract class TripleTextBinding2 extends ViewDataBinding {
   public CouponViewModel dataModel;
   @NonNull
   public final AppCompatTextView priceView;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final AppCompatTextView titleView;

   /**
    * All three parameters share a type. Order is title, subtitle, price.
    */
   public TripleTextBinding2(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView) {
      // Reserves two local field slots for observed values.
      super(bindingComponent, root, 2);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
   }

   public abstract void setDataModel(CouponViewModel dataModel);
}
