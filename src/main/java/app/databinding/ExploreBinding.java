/*
 * Abstract data-binding base for the fragment_explore layout, exposing a back button, a list, two
 * swipe-refresh containers and the root constraint layout, and holding an ExploreViewModel for a
 * subclass to bind through setViewModel. The header is a nested ButtonBinding3 rather than a view,
 * so its views and setters are reached through that binding object instead of directly from this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel;

public abstract class ExploreBinding extends ViewDataBinding {
   public static final int defaultFlags = 0;
   @NonNull
   public final AppCompatImageButton backButton;
   @NonNull
   public final ButtonBinding3 headerLayout;
   @NonNull
   public final RecyclerView exploreList;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;
   @NonNull
   public final SwipeRefreshLayout refreshLayoutAlt;
   public ExploreViewModel viewModel;

   public ExploreBinding(Object bindingComponent, View root, AppCompatImageButton backButton, ButtonBinding3 headerLayout, RecyclerView exploreList, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout refreshLayoutAlt, ConstraintLayout rootLayout) {
      // Four local observable slots are reserved for the bound model's change tracking.
      super(bindingComponent, root, 4);
      this.backButton = backButton;
      this.headerLayout = headerLayout;
      this.exploreList = exploreList;
      this.refreshLayout = refreshLayout;
      this.refreshLayoutAlt = refreshLayoutAlt;
      this.rootLayout = rootLayout;
   }

   public abstract void setViewModel(ExploreViewModel viewModel);

    /**
     * Builds a detached root with no parent container; the caller attaches it itself.
     */
    public static ExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExploreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_explore, root, attachToRoot);
    }

    /**
     * The view must come from fragment_explore, since the returned binding is cast to
     * ExploreBinding here.
     */
    public static ExploreBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
