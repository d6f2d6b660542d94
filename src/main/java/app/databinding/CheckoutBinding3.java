/*
 * Declares the abstract data-binding holder for the activity_checkout layout. It exposes the root
 * LinearLayoutCompat, a toolbar and seven section fields that are themselves bindings of included
 * layouts. A caller gets an instance from inflate or bind and then hands it a CheckoutViewModel
 * through setViewModel. That setter is abstract, so each concrete binding of the layout supplies
 * how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

public abstract class CheckoutBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayoutCompat rootContainer;

  /**
   * Each section field is the binding object of an included layout, so that layout's views are
   * reached one level down, through the binding's own fields.
   */
  @NonNull
  public final ButtonBinding3 header;

  @NonNull
  public final CheckoutSummaryBinding summarySection;

  @NonNull
  public final RecyclerOnlyBinding paymentSection;

  @NonNull
  public final CheckoutBinding5 deliverySection;

  @NonNull
  public final CheckoutBinding2 orderItemsSection;

  @NonNull
  public final CheckoutBinding couponSection;

  @NonNull
  public final ActivityCheckoutBinding totalSection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and not final, so it stays null until something assigns it.
   */
  public CheckoutViewModel viewModel;

  public CheckoutBinding3(Object obj, View view, LinearLayoutCompat linearLayoutCompat, ButtonBinding3 headerBinding, CheckoutSummaryBinding summary, RecyclerOnlyBinding payment, CheckoutBinding5 delivery, CheckoutBinding2 orderItems, CheckoutBinding coupon, ActivityCheckoutBinding total, Toolbar toolbar) {
    // The binding reserves nine observable listener slots, far more than the single plain
    // variable, and the concrete subclass decides what fills them.
    super(obj, view, 9);
    this.rootContainer = linearLayoutCompat;
    this.header = headerBinding;
    this.summarySection = summary;
    this.paymentSection = payment;
    this.deliverySection = delivery;
    this.orderItemsSection = orderItems;
    this.couponSection = coupon;
    this.totalSection = total;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public static CheckoutBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, and the return type fixes the result to this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout, root, attachToRoot);
    }

    public static CheckoutBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
