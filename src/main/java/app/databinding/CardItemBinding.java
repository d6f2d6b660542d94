/*
 * Abstract binding for a layout holding a LinearLayoutCompat container, a text view and two image
 * views, with a PageNavigator variable applied through the abstract setCard. Unlike the other
 * abstract bindings here, it passes 3 as the tracked observable field count, so its concrete
 * subclass can watch up to three observables. Creation goes through DataBindingUtil, which
 * resolves the implementing subclass from the layout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.paging.state.PageNavigator;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  public PageNavigator mCard;

  public CardItemBinding(Object _bindingComponent, View _root, LinearLayoutCompat container,
      AppCompatTextView textView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView) {
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.textView = textView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  public abstract void setCard(PageNavigator card);

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads end here with layout_quantity_stepper, so bind expects a view
        // inflated from that same layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_quantity_stepper, root, attachToRoot);
    }

    public static CardItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
