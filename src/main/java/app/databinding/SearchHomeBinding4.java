/*
 * Inflates layout_recommend_keyword_list and exposes its ChipGroup and root ConstraintLayout. The
 * subclass's setViewModel receives a SearchHomeViewModel, but this class keeps no field for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

public abstract class SearchHomeBinding4 extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    /**
     * The ConstraintLayout passed in as root; the view argument given to the base class is what
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;

    public SearchHomeBinding4(Object bindingComponent, View view
        , ChipGroup chipGroup
        , ConstraintLayout root
    ) {
        // With no observable slots, this binding tracks no view model fields for changes.
        super(bindingComponent, view, 0);
        this.chipGroup = chipGroup;
        this.root = root;
    }

    public abstract void setViewModel(SearchHomeViewModel viewModel);

    public static SearchHomeBinding4 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static SearchHomeBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recommend_keyword_list, root, attachToRoot);
    }

    public static SearchHomeBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
