/*
 * Shows review history as a paged list filled by the view model's history loader. The first page
 * is requested with a null cursor when the view is created. The object registered as scroll
 * listener loads later pages from nextCursor. Three observers turn view model events into screen
 * launches, list refills or a reload, the last two routed through handleEvent.
 */
package app.reviewhistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import event.EventEntity as ViewState
import app.databinding.ReviewHistoryBinding
import observe.bindLog
import app.review3.ReviewState
import app.reviewhistory.ReviewHistoryAdapter
import app.reviewhistory2.ReviewHistoryResponseHandler
import app.ui.DividerDecoration
import com.calvidor.global.R
import com.calvidor.global.presentation.review.my.content.history.log.ReviewHistoryLogService
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel
import com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel

class ReviewHistoryFragment : BaseFragment() {

    private var binding: ReviewHistoryBinding? = null

    internal val logService by lazy { ReviewHistoryLogService(this) }

    internal val reviewHistoryViewModel: ReviewHistoryViewModel by viewModels()
    /**
     * Shared with the host activity rather than scoped to this fragment, and ReviewStateObserver
     * listens to its actions.
     */
    private val myReviewViewModel: MyReviewViewModel by activityViewModels()
    internal val actionObserverHolder: ReviewHistoryRefreshAction by lazy {
        ReviewHistoryRefreshAction(this)
    }
    /**
     * Created once per fragment, so the adapter and its items outlive view recreation, and
     * onDestroyView detaches it from the list.
     */
    internal val adapter by lazy { ReviewHistoryAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReviewHistoryBinding.inflate(inflater, container, false).also {
            // Ties the layout's data binding updates to the view lifecycle rather than to the
            // fragment's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = reviewHistoryViewModel
        }
        binding.list.let { list->
            with(list) {
                addOnScrollListener(actionObserverHolder)
                adapter = this@ReviewHistoryFragment.adapter
                // Adds the divider only when the list has no decoration yet, so dividers do not
                // stack.
                if (itemDecorationCount == 0) {
                    val dividerItemDecoration = DividerDecoration(context, 0)
                    ResourcesCompat.getDrawable(resources, R.drawable.divider_10, null)?.let { drawable ->
                        dividerItemDecoration.setDivider(drawable)
                    }
                    addItemDecoration(dividerItemDecoration)
                }
            }
        }

        with (reviewHistoryViewModel) {
            bindLog(this, logService)
            // The observers use viewLifecycleOwner, so they are removed with the view and
            // registered again on the next onCreateView.
            liveDataHolder.actionsState.observe(viewLifecycleOwner, ProductOrReviewObserver( this@ReviewHistoryFragment))
            liveDataHolder.actions.observe(viewLifecycleOwner, ReviewActionObserver(this@ReviewHistoryFragment))
        }
        with (myReviewViewModel) {
            liveDataHolder.actions.observe(viewLifecycleOwner, ReviewStateObserver(this@ReviewHistoryFragment))
        }

        binding.run {
            this@ReviewHistoryFragment.binding = this
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter first keeps the lazily created adapter from holding on to the
        // destroyed list.
        binding?.list?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (reviewHistoryViewModel) {
            // A null second argument requests the first page, while ReviewHistoryRefreshAction
            // passes nextCursor in that position instead.
            history.execute(viewModelScope, null, ReviewHistoryResponseHandler(this))
        }
    }

    companion object {
        internal const val initialPage = 0

        internal fun handleEvent(fragment: ReviewHistoryFragment, action: ViewState) = with(fragment) {
            when (action) {
                is ReviewState.Loaded -> {
                    // Clearing first makes Loaded replace the list rather than extend it, and the
                    // filter drops any item that is not a ReviewHistoryItemViewModel.
                    adapter.clearItems()
                    adapter.addItems(action.reviews.filterIsInstance<app.reviewhistory.ReviewHistoryItemViewModel>())
                }
                is ReviewState.ReviewHistoryAction -> {
                    // Runs the refresh holder, then reloads from the first page with a null
                    // cursor, handled by a new ReviewHistoryResponseHandler.
                    actionObserverHolder.execute()
                    with(reviewHistoryViewModel) {
                        history.execute(viewModelScope, null, ReviewHistoryResponseHandler(this@with))
                    }
                }
            }
        }
    }
}
