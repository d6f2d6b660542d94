/*
 * Abstract binding for the review history fragment: a SwipeRefreshLayout around a RecyclerView,
 * plus an included empty-state sub-binding, driven by a ReviewHistoryViewModel that a subclass
 * applies in setViewModel. inflate uses fragment_review_history through DataBindingUtil, and bind
 * attaches to a view already inflated from it.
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

import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel;

public abstract class ReviewHistoryBinding extends ViewDataBinding {

    public static final int variantIndex = 0;
    public ReviewHistoryViewModel viewModel;
    @NonNull
    public final EmptyResultBinding emptyState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter named beacon is the empty-state binding, and progressBar is the list.
     */
    public ReviewHistoryBinding(Object bindingComponent, View root, EmptyResultBinding beacon, RecyclerView progressBar,
            SwipeRefreshLayout swipeRefreshLayout) {
        // Reserves four local observable field slots for the subclass.
        super(bindingComponent, root, 4);
        this.emptyState = beacon;
        this.list = progressBar;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(ReviewHistoryViewModel my);

    public static ReviewHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the fragment adds the view itself.
        return inflate(inflater, null, false);
    }

    public static ReviewHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_review_history, root, attachToRoot);
    }

    public static ReviewHistoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
