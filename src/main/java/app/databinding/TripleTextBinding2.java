/*
 * Abstract binding for item_bottom_sheet_coupon with title, subtitle and price text views and a
 * CouponViewModel stored in dataModel, applied by a subclass through setDataModel. Creation goes
 * through DataBindingUtil in the static helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponViewModel;

public abstract class TripleTextBinding2 extends ViewDataBinding {
   public CouponViewModel dataModel;
   @NonNull
   public final AppCompatTextView priceView;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final AppCompatTextView titleView;

   public TripleTextBinding2(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView) {
      // Two observable slots are reserved, so up to two observables can be watched for change.
      super(bindingComponent, root, 2);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
   }

   public abstract void setDataModel(CouponViewModel dataModel);

    public static TripleTextBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true adds the view to root at once; false uses root, if given, only for layout
     * params.
     */
    public static TripleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bottom_sheet_coupon, root, attachToRoot);
    }

    public static TripleTextBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
