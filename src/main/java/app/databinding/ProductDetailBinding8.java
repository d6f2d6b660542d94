/*
 * Abstract binding for layout_product_detail_category_product, holding an option RecyclerView, a
 * price text and a ProductDetailViewModel that a subclass applies through setViewModel. Creation
 * goes through the static helpers, which defer to DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

public abstract class ProductDetailBinding8 extends ViewDataBinding {
   @NonNull
   public final RecyclerView optionList;
   @NonNull
   public final AppCompatTextView priceView;
   public ProductDetailViewModel viewModel;

   public ProductDetailBinding8(Object bindingComponent, View root, RecyclerView optionList, AppCompatTextView priceView) {
      // One observable slot is reserved for change tracking.
      super(bindingComponent, root, 1);
      this.optionList = optionList;
      this.priceView = priceView;
   }

   public abstract void setViewModel(ProductDetailViewModel viewModel);

    public static ProductDetailBinding8 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true the view is added to root at once; with false, root only supplies
     * layout params.
     */
    public static ProductDetailBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_category_product, root, attachToRoot);
    }

    /**
     * Expects a view inflated from layout_product_detail_category_product.
     */
    public static ProductDetailBinding8 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
