/*
 * Shows the products the user can still review, loading them once the view is created and
 * requesting further pages as the list scrolls. onCreateView creates the layout binding and gives
 * it the write view model, and onDestroyView clears it. Three observers send view model events
 * either into onEvent or into navigation. onEvent handles Refresh by resetting paging and
 * reloading, and on Loaded it replaces the adapter's contents. When the write screen started
 * through activityLauncher returns successfully, the activity-scoped view model is asked to
 * refresh.
 */
package review.write

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.favorite5.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.ViewEvent as UiEvent
import app.databinding.ReviewToWriteBinding
import observe.bindLog
import app.review3.ReviewState
import app.reviewadapter.ReviewToWriteAdapter
import reviewwrite.ReviewWriteEvent
import com.calvidor.global.presentation.review.my.content.write.log.ReviewToWriteLogService
import com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel
import com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewToWriteFragment : BaseFragment() {

    private var binding: ReviewToWriteBinding? = null
    private val logService by lazy { ReviewToWriteLogService(this) }

    /* -------------------------------------------------------
     *  화면에서 사용하는 뷰모델을 정의한다.
     * ------------------------------------------------------- */
    @get:JvmName("writeViewModelValue")
    private val writeViewModel: ReviewToWriteViewModel by viewModels()
    /**
     * Activity-scoped, so other screens in the same activity share it; this fragment both observes
     * it and calls refresh on it.
     */
    val myReviewViewModel: MyReviewViewModel by activityViewModels()

    /* -------------------------------------------------------
     *  작성 가능한 후기 목록 어댑터
     * ------------------------------------------------------- */
    private val adapter = ReviewToWriteAdapter()
    /**
     * Lazy, so it is built with this fragment when first used; it serves as the recycler's scroll
     * listener and is reset on Refresh.
     */
    private val eventHandler by lazy { SubmitReviewAction(this) }

    /* -------------------------------------------------------
     *  후기 작성 화면 이동을 위한 런처이다.
     * ------------------------------------------------------- */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReviewToWriteBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = writeViewModel
            // Stored in the property so that onDestroyView can release it.
            this@ReviewToWriteFragment.binding = this
        }
        this.binding?.run {
            reviewRecycler.adapter = adapter
            // The action is attached as a scroll listener, and its submitReview requests the next
            // page using the view model's cursor.
            reviewRecycler.addOnScrollListener(eventHandler)
        }
        bindLog(writeViewModel, logService)
        // The observers are tied to viewLifecycleOwner, so they detach with the view and are not
        // duplicated when the view is recreated.
        writeViewModel.liveDataHolder.actionsState.observe(viewLifecycleOwner, WriteReviewNavObserver(this))
        writeViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, ReviewToWriteStateObserver(this))
        myReviewViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, MyReviewStateObserver(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs after the observers are attached in onCreateView, so the resulting
        // events have a receiver.
        writeViewModel.loadWriteableReviews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    /* -------------------------------------------------------
     *  Private Attribute 리턴 메서드
     * ------------------------------------------------------- */
    fun getWriteViewModel(): ReviewToWriteViewModel = writeViewModel

    /* -------------------------------------------------------
     *  화면 이벤트 처리 (목록 새로고침, 목록 갱신)
     * ------------------------------------------------------- */
    fun onEvent(event: UiEvent) {
        // Refresh resets the scroll action's paging state before reloading from the start.
        if (event is ReviewState.Refresh) {
            eventHandler.reset()
            writeViewModel.loadWriteableReviews()
        } else if (event is ReviewWriteEvent.Loaded) {
            // Loaded replaces the list rather than appending to it; clearing first keeps a reload
            // from duplicating rows.
            adapter.clearItems()
            adapter.addItems(event.items)
        }
    }
    
    /* -------------------------------------------------------
     *  구매 후기 작성 화면 이동 결과 처리
     * ------------------------------------------------------- */
    private fun onActivityResult(result: ActivityResult) {
        // Only a successful result triggers refresh; cancelling the write screen leaves the list
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            myReviewViewModel.refresh()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
