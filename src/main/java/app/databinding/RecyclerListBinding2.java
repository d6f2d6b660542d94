package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.product2.IdolListItem;

/**
 * Base binding for a list with an empty-state text.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  public IdolListItem viewModel;

  public RecyclerListBinding2(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
    // Reserves no listener slots.
    super(obj, view, 0);
    this.itemList = recyclerView;
    this.emptyText = appCompatTextView;
  }

  public abstract void setViewModel(IdolListItem idolListItem);
}
