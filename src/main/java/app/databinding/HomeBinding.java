/*
 * Binds fragment_home and exposes its search button, an included toolbar binding, two
 * SwipeRefreshLayouts, the content layout, the title and the RecyclerView. It also carries a
 * HomeViewModel, which the subclass's setViewModel supplies. The four observable slots reserved in
 * the constructor let that subclass watch view model fields and rebind when they change. Callers
 * reach the views through these final fields after inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public HomeViewModel viewModel;
    @NonNull
    public final AppCompatImageButton searchButton;
    /**
     * A nested ViewDataBinding object rather than a plain view; the toolbar's views and variables
     * are reached through its own fields.
     */
    @NonNull
    public final ButtonBinding3 toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * refreshLayout and emptyRefreshLayout are separate instances, so a listener or refreshing
     * state set on one does not affect the other.
     */
    @NonNull
    public final SwipeRefreshLayout emptyRefreshLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public HomeBinding(Object bindingComponent, View root
        , AppCompatImageButton searchButton
        , ButtonBinding3 toolbarBinding
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , SwipeRefreshLayout emptyRefreshLayout
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
    ) {
        // The 4 sets how many observables the concrete subclass can register through
        // updateRegistration; a change on any of them is routed to its onFieldChange.
        super(bindingComponent, root, 4);
        this.searchButton = searchButton;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout resource, so this returns the
        // concrete subclass mapped to fragment_home.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    public static HomeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
