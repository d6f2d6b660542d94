package app.reviewhistory

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

/**
 * Every row inflates layout_review_history and is bound by a ReviewHistoryViewHolder.
 */
class ReviewHistoryAdapter : BindingListAdapter<ReviewHistoryItemViewModel>(R.layout.layout_review_history) {
    // The holder is typed to its concrete binding, so it is cast to the generic holder type.
    override fun createViewHolder(view: View): BindingViewHolder<ReviewHistoryItemViewModel, ViewDataBinding> =
        ReviewHistoryViewHolder(view) as BindingViewHolder<ReviewHistoryItemViewModel, ViewDataBinding>
}
