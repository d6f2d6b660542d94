/*
 * Declares the abstract data-binding holder for the layout_home_idol_product layout. It exposes a
 * RecyclerView and an emptyText text view, and it takes an IdolListItem through the abstract
 * setViewModel. No observable slots are reserved. A caller inflates or binds the layout and then
 * sets the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.product2.IdolListItem;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

  /**
   * Its adapter is attached elsewhere, since no adapter is set here.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  public IdolListItem viewModel;

  public RecyclerListBinding2(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
    // Zero listener slots are reserved.
    super(obj, view, 0);
    this.itemList = recyclerView;
    this.emptyText = appCompatTextView;
  }

  public abstract void setViewModel(IdolListItem idolListItem);

    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_idol_product, root, attachToRoot);
    }

    public static RecyclerListBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
