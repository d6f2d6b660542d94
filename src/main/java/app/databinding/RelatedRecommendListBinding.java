/*
 * Holds the views of the activity_related_recommend layout, together with the
 * RelatedRecommendListViewModel a subclass receives through setViewModel. The views are four
 * included bindings, kept as header, empty, footer and loading, plus the recommendation
 * RecyclerView. The static inflate and bind helpers create instances through DataBindingUtil.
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

import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel;

public abstract class RelatedRecommendListBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBinding3 emptyLayout;
    @NonNull
    public final RelatedRecommendBinding2 headerLayout;
    @NonNull
    public final PrimitiveValuesBinding footerLayout;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final ToolbarTitleBinding loadingView;
    public RelatedRecommendListViewModel viewModel;

    public RelatedRecommendListBinding(Object bindingComponent, View root,
                                          RelatedRecommendBinding2 headerLayout,
                                          ButtonBinding3 emptyLayout,
                                          PrimitiveValuesBinding footerLayout,
                                          ToolbarTitleBinding loadingView,
                                          RecyclerView recommendList) {
        // Reserves eight observable registration slots for the subclass.
        super(bindingComponent, root, 8);
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.loadingView = loadingView;
        this.recommendList = recommendList;
    }

    public abstract void setViewModel(RelatedRecommendListViewModel viewModel);

    public static RelatedRecommendListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    public static RelatedRecommendListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_related_recommend, root, attachToRoot);
    }

    public static RelatedRecommendListBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
