/*
 * Abstract binding for layout_recently_keyword_list, exposing the root ConstraintLayout, a title
 * text and a result RecyclerView, and holding a SearchHomeViewModel that a subclass applies
 * through setViewModel. The class itself only stores views; inflation and lookup are delegated to
 * DataBindingUtil by the static helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

public abstract class SearchHomeBinding2 extends ViewDataBinding {
   @NonNull
   public final RecyclerView resultList;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView titleView;
   public SearchHomeViewModel viewModel;

   public SearchHomeBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleView, RecyclerView resultList) {
      // One observable slot is reserved for change tracking.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.resultList = resultList;
   }

   public abstract void setViewModel(SearchHomeViewModel viewModel);

    /**
     * Passes a null parent, so the returned root is detached and its layout params are unresolved.
     */
    public static SearchHomeBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchHomeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recently_keyword_list, root, attachToRoot);
    }

    public static SearchHomeBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
