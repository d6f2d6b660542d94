/*
 * Declares the abstract base binding for the following-artists layout. It holds the root, an
 * included layout binding, two swipe refresh containers, the artist list and the toolbar, and
 * leaves setViewModel to the concrete binding. Instances come from DataBindingUtil through the
 * static inflate and bind helpers, keyed by the layout resource used here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel;

public abstract class ValtaTixFragmentBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;

  public ValtaTixViewModel viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the binding of an included layout, typed as EmptyResultBinding.
   */
  @NonNull
  public final EmptyResultBinding includedToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout listRefreshLayout;

  @NonNull
  public final RecyclerView artistList;

  @NonNull
  public final Toolbar toolbar;

  public ValtaTixFragmentBinding(Object obj, View view, ConstraintLayout constraintLayout, EmptyResultBinding buttonBinding3, SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout swipeRefreshLayout2, RecyclerView recyclerView, Toolbar toolbar) {
    // Four local observable fields are reserved for the concrete binding to register for change
    // tracking.
    super(obj, view, 4);
    this.rootLayout = constraintLayout;
    this.includedToolbar = buttonBinding3;
    this.refreshLayout = swipeRefreshLayout;
    this.listRefreshLayout = swipeRefreshLayout2;
    this.artistList = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ValtaTixViewModel valtaTixViewModel);

    public static ValtaTixFragmentBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; a caller that needs parent layout params uses the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    public static ValtaTixFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_following_artists, root, attachToRoot);
    }

    public static ValtaTixFragmentBinding bind(View view) {
        // Returns the existing binding for this root view, or creates one.
        return DataBindingUtil.bind(view);
    }
}
