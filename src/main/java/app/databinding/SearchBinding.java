/*
 * Base binding for activity_search: a toolbar with back, clear and mic buttons around a search
 * input, a search results list, and a SearchViewModel. The concrete subclass that DataBindingUtil
 * creates implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.search.viewmodel.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding
{
    /**
     * Constant fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public SearchViewModel viewModel;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageButton micButton;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Three parameters share the AppCompatImageButton type and would still compile if swapped, so
     * callers must keep this exact argument order.
     */
    public SearchBinding(Object component, View root, RecyclerView searchList, AppCompatImageButton backButton,
            AppCompatImageButton clearButton, AppCompatEditText searchInput, AppCompatImageButton micButton,
            Toolbar toolbar) {
        // Three local field slots let the subclass observe up to three observables from the view
        // model.
        super(component, root, 3);
        this.searchList = searchList;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.micButton = micButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_search into root when attachToRoot is true; otherwise root only supplies
     * layout params.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
    }

    public static SearchBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
