package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.product.DatedItem;

/**
 * Binds a DatedItem through setDetail; holds no view references and observes no fields.
 */
public abstract class DetailItemBinding extends ViewDataBinding {
  public DatedItem mDetail;

  public DetailItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setDetail(DatedItem detail);
}
