/*
 * Abstract binding for the coupon-list layout, holding a container, a title and a RecyclerView,
 * with a CouponItemViewModel model set through setModel. Instances come from DataBindingUtil
 * through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.list.CouponItemViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setModel; read by the implementation when bindings run.
   */
  public CouponItemViewModel model;

  public RecyclerListBinding3(Object _bindingComponent, View _root, ConstraintLayout layout,
      AppCompatTextView titleView, RecyclerView recyclerView) {
    // 0 observable slots: the model is applied when set, and later changes inside it are not
    // watched.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setModel(CouponItemViewModel model);

    public static RecyclerListBinding3 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_coupon_list, root, attachToRoot);
    }

    public static RecyclerListBinding3 bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
