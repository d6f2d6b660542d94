/*
 * Abstract binding for layout_message_received_image with three image views and an
 * OrderItemViewModel stored in bannerModel, which a subclass applies through setBannerModel. The
 * static helpers create or look up the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.item.OrderItemViewModel;

public abstract class ThreeImageBinding extends ViewDataBinding {
   public OrderItemViewModel bannerModel;
   @NonNull
   public final AppCompatImageView firstImage;
   @NonNull
   public final AppCompatImageView secondImage;
   @NonNull
   public final AppCompatImageView thirdImage;

   public ThreeImageBinding(Object bindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage) {
      // No observable slots are reserved for change tracking.
      super(bindingComponent, root, 0);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
   }

   public abstract void setBannerModel(OrderItemViewModel bannerModel);

    /**
     * Returns a detached root with unresolved layout params, since no parent is given.
     */
    public static ThreeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThreeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_received_image, root, attachToRoot);
    }

    /**
     * Expects a view inflated from layout_message_received_image.
     */
    public static ThreeImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
