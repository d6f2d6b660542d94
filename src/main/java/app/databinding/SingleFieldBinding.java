/*
 * Abstract binding for the notice-category layout with no exposed views, only a
 * NoticeCategoryItemViewModel model that the implementation applies in setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import notice.category.NoticeCategoryItemViewModel;

public abstract class SingleFieldBinding extends ViewDataBinding {
  public NoticeCategoryItemViewModel model;

  public SingleFieldBinding(Object _bindingComponent, View _root) {
    // 1 reserves one observable slot, so the implementation can register one watched value.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setModel(NoticeCategoryItemViewModel model);

    public static SingleFieldBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static SingleFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_notice_category, root, attachToRoot);
    }

    public static SingleFieldBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
