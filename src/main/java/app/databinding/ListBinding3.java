package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ralrira.RalriRaItem;

/**
 * Base binding for a list with an empty-state text, driven by a RalriRaItem.
 */
public abstract class ListBinding3 extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView emptyText;
   public RalriRaItem listModel;
   @NonNull
   public final RecyclerView recyclerView;

   public ListBinding3(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView emptyText) {
      // No observed local fields.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   public abstract void setListModel(RalriRaItem listModel);
}
