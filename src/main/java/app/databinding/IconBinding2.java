package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.holder.ListItemViewModel;

/**
 * Base binding with a single image view.
 */
public abstract class IconBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  public ListItemViewModel viewModel;

  public IconBinding2(Object obj, View view, AppCompatImageView appCompatImageView) {
    // Reserves one observable-listener slot.
    super(obj, view, 1);
    this.imageView = appCompatImageView;
  }

  public abstract void setViewModel(ListItemViewModel listItemViewModel);
}
