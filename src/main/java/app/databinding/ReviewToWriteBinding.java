/*
 * Binding base for the reviews-to-write fragment in fragment_review_to_write, exposing a
 * RecyclerView of reviews, a SwipeRefreshLayout and an included empty-result binding. It is driven
 * by a ReviewToWriteViewModel through the abstract setViewModel, and the concrete subclass tracks
 * four observable local fields.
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

import com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel;

public abstract class ReviewToWriteBinding extends ViewDataBinding {

    /**
     * The EmptyResultBinding of the included layout_empty_result.
     */
    @NonNull
    public final EmptyResultBinding emptyResult;

    @NonNull
    public final RecyclerView reviewRecycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ReviewToWriteViewModel viewModel;

    /**
     * The EmptyResultBinding argument is stored in the emptyResult field.
     */
    public ReviewToWriteBinding(
            Object _bindingComponent,
            View _root,
            EmptyResultBinding toolbarBinding,
            RecyclerView reviewRecycler,
            SwipeRefreshLayout refreshLayout
    ) {
        // Four observable local fields are tracked by the concrete subclass.
        super(_bindingComponent, _root, 4);
        this.emptyResult = toolbarBinding;
        this.reviewRecycler = reviewRecycler;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(
            ReviewToWriteViewModel viewModel
    );

    public static final int LAYOUT_ID = 0;

    public static ReviewToWriteBinding inflate(LayoutInflater inflater) {
        // Null parent, not attached.
        return inflate(inflater, null, false);
    }

    public static ReviewToWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Pass the fragment's container with attachToRoot false to get correct LayoutParams
        // without adding the view twice.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_review_to_write, root, attachToRoot);
    }

    public static ReviewToWriteBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
