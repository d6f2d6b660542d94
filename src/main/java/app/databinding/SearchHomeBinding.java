/*
 * Declares the abstract data-binding holder for the fragment_search_home layout. It exposes two
 * included-layout bindings, recentSection and popularSection, and takes a SearchHomeViewModel
 * through the abstract setViewModel. Two observable slots are reserved. A fragment would inflate
 * it with its container and false, then set the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

public abstract class SearchHomeBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Both sections are bindings, not views, so their widgets are reached through them.
   */
  @NonNull
  public final SearchHomeBinding2 recentSection;

  @NonNull
  public final SearchHomeBinding4 popularSection;

  public SearchHomeViewModel viewModel;

  public SearchHomeBinding(Object obj, View view, SearchHomeBinding2 searchHomeBinding2, SearchHomeBinding4 searchHomeBinding4) {
    // Two listener slots are reserved for the concrete subclass.
    super(obj, view, 2);
    this.recentSection = searchHomeBinding2;
    this.popularSection = searchHomeBinding4;
  }

  public abstract void setViewModel(SearchHomeViewModel searchHomeViewModel);

    public static SearchHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_search_home and returns the binding that is typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, root, attachToRoot);
    }

    public static SearchHomeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
