/*
 * Declares the abstract data-binding holder for the layout_single_select_list_item layout. It
 * exposes a single image view and takes a SelectListItemViewModel through the abstract
 * setViewModel. A caller obtains it from inflate or bind and then sets the model.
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

import ui.holder.SelectListItemViewModel;

public abstract class IconBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  public SelectListItemViewModel viewModel;

  public IconBinding2(Object obj, View view, AppCompatImageView appCompatImageView) {
    // One observable listener slot is reserved for the concrete subclass.
    super(obj, view, 1);
    this.imageView = appCompatImageView;
  }

  public abstract void setViewModel(SelectListItemViewModel listItemViewModel);

    public static IconBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets a list adapter pass its parent with false, which applies
        // the parent's layout params without attaching the view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_single_select_list_item, root, attachToRoot);
    }

    public static IconBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
