package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

/**
 * Base binding for the search home screen, built from two nested section bindings.
 */
public abstract class SearchHomeBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final SearchHomeBinding2 recentSection;

  @NonNull
  public final SearchHomeBinding4 popularSection;

  public SearchHomeViewModel viewModel;

  public SearchHomeBinding(Object obj, View view, SearchHomeBinding2 searchHomeBinding2, SearchHomeBinding4 searchHomeBinding4) {
    // Reserves two observable-listener slots.
    super(obj, view, 2);
    this.recentSection = searchHomeBinding2;
    this.popularSection = searchHomeBinding4;
  }

  public abstract void setViewModel(SearchHomeViewModel searchHomeViewModel);
}
