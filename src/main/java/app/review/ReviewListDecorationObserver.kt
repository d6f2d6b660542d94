/*
 * On each ReviewListState.ReviewItemsLoaded carried in an Event, this sets up the review list's
 * divider decoration on first use. It then replaces the adapter's rows with the loaded items, and
 * it ignores other states.
 */
package app.review

import android.graphics.drawable.InsetDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event.Event
import app.ui.ext.DimensionUtil
import com.calvidor.global.R
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity
import reviewlist.ReviewListState
import adapter.ViewTypeItem

class ReviewListDecorationObserver<T>(
        private val activity: ProductReviewListActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { value  ->
            when (value) {
                is ReviewListState.ReviewItemsLoaded -> {
                    val items = value.items
                    with (activity) {
                        val recyclerView: RecyclerView = binding.list
                        // The divider is added only once per list
                        if (recyclerView.itemDecorationCount == 0) {
                            val decoration = ReviewDividerDecoration(recyclerView.context)
                            // If the resource yields null, the decoration is still added with no
                            // drawable of its own, and ReviewDividerDecoration then draws nothing.
                            val drawable = ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.divider_single_select_item, null)
                            drawable?.let {
                                // The drawable is wrapped in an InsetDrawable with 16 dp on the
                                // left and right, so each divider stops short of both edges.
                                val leftSpacing = DimensionUtil.dpToPx(recyclerView.context, 16)
                                val rightSpacing = DimensionUtil.dpToPx(recyclerView.context, 16)
                                decoration.setDrawable(InsetDrawable(it, leftSpacing, 0, rightSpacing, 0))
                            }
                            recyclerView.addItemDecoration(decoration)
                        }
                        // Clearing before insertSorted keeps earlier rows from surviving a reload,
                        // and only ViewTypeItem entries are passed on.
                        adapter.clearItems()
                        adapter.insertSorted(items.filterIsInstance<ViewTypeItem<*>>())
                    }
                }
            }
        }
    }

}
