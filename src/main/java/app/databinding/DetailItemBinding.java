/*
 * Abstract binding for layout_message_date with no view fields of its own, only a DatedItem
 * variable applied through the abstract setDetail; DataBindingUtil handles inflation and binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.product.DatedItem;

public abstract class DetailItemBinding extends ViewDataBinding {
  public DatedItem mDetail;

  public DetailItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setDetail(DatedItem detail);

    public static DetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads end here, so changing the layout resource changes every caller.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_date, root, attachToRoot);
    }

    public static DetailItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
