/*
 * Abstract binding for the time-sale banner layout with no exposed views, only an EndedItem model
 * that the implementation applies in setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ended.EndedItem;

public abstract class SimpleFieldBinding extends ViewDataBinding {
  public EndedItem model;

  public SimpleFieldBinding(Object _bindingComponent, View _root) {
    // 1 reserves one observable slot, so the implementation can rebind when one watched value
    // changes.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setModel(EndedItem model);

    public static SimpleFieldBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static SimpleFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_time_sale_banner, root, attachToRoot);
    }

    public static SimpleFieldBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
