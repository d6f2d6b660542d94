/*
 * Exposes a RecyclerView and an empty-state text view for the layout_home_artist layout and keeps
 * the bound model in a public field for a subclass to apply. The static helpers hand creation to
 * DataBindingUtil; the constructor only stores the two views.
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
      // No observable slots are reserved, so this layout registers no observable fields for change
      // tracking.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   public abstract void setListModel(RalriRaItem listModel);

    public static ListBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true adds the inflated view to root immediately; false only uses root, when
     * given, for layout params.
     */
    public static ListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_artist, root, attachToRoot);
    }

    public static ListBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
