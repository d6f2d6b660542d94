/*
 * Binds the fragment_search_result layout to a SearchResultViewModel. It carries a
 * SearchFilterBinding as its header, another child binding, two swipe refresh layouts and the
 * result list. The view model goes in through the abstract setViewModel, and the static methods
 * inflate the layout or bind an inflated view through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel;

public abstract class SearchResultBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ButtonBinding3 includedLayout;

    @NonNull
    public final SearchFilterBinding searchHeader;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout secondRefreshLayout;

    /**
     * Mutable; null until a view model is set.
     */
    public SearchResultViewModel viewModel;

    /**
     * resultList is the last argument although it is declared before the refresh layouts, and the
     * two SwipeRefreshLayout parameters can be swapped without a compile error.
     */
    public SearchResultBinding(Object bindingComponent, View view, ButtonBinding3 includedLayout, SearchFilterBinding searchHeader,
                               SwipeRefreshLayout refreshLayout, SwipeRefreshLayout secondRefreshLayout, RecyclerView resultList) {

        // Seven observable slots are reserved in the base class.
        super(bindingComponent, view, 7);

        this.includedLayout = includedLayout;
        this.searchHeader = searchHeader;
        this.refreshLayout = refreshLayout;
        this.secondRefreshLayout = secondRefreshLayout;
        this.resultList = resultList;
    }

    public abstract void setViewModel(SearchResultViewModel viewModelVar);

    public static SearchResultBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, root, attachToRoot);
    }

    public static SearchResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
