/*
 * Shows photo reviews in a bottom sheet dialog, starting from the state of the list view model it
 * shares with the activity. When the view is created, the list's reviews, cursor and positions are
 * copied into the sheet's own detail view model. The ViewPager2 gets a page-change callback that
 * can load more reviews, and the title gets a layout listener that sets expandable. Two observers
 * turn view-model events back into view changes. show skips the commit if the fragment manager has
 * already saved its state or been destroyed.
 */
package app.photoreview.detail2

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvidor.global.R as GlobalR
import com.calvidor.global.presentation.review.photo.detail.log.PhotoReviewDetailLogService
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel
import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel
import app.databinding.PhotoReviewDetailBinding
import app.photoreview.detail.PhotoReviewDetailAdapter
import observe.bindLogService as attachLogService
import singleselect.SingleSelectShowListener
import kotlinx.coroutines.launch

class PhotoReviewDetailSheet : BaseDetailFragment() {

    /**
     * Set in onCreateView; the listeners and observers read it, so they must not run before the
     * view exists.
     */
    lateinit var binding: PhotoReviewDetailBinding
    val detailViewModel: PhotoReviewDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so the sheet reads the same reviews, cursor and product id that the
     * list screen loaded.
     */
    val listViewModel: PhotoReviewListViewModel by activityViewModels()
    /**
     * Lazy, so listViewModel is first read on use and not while the fragment is being constructed.
     */
    private val logService by lazy { PhotoReviewDetailLogService(this, listViewModel.productId) }
    val pagerAdapter: PhotoReviewDetailAdapter = PhotoReviewDetailAdapter()

    companion object {
        const val PHOTO_REVIEW_DETAIL_SHEET_TAG = "PHOTO_REVIEW_BOTTOM_SHEET"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, GlobalR.style.MainBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoReviewDetailBinding.inflate(layoutInflater).apply {
            setViewModel(detailViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val startPos = listViewModel.uiState.pageIndex.get()
        val items = listViewModel.reviews
        val currentPos = listViewModel.totalCount.get()
        val nextCursor = listViewModel.nextCursor
        val productId = listViewModel.productId

        binding.pager.run {
            adapter = pagerAdapter
            offscreenPageLimit = 3 // 현재 페이지 양옆으로 3페이지씩 유지
            // The callback keeps productId, so any further page it requests is for the same
            // product.
            registerOnPageChangeCallback(DetailPageChangeCallback(this@PhotoReviewDetailSheet, productId))
        }

        /**
         * ScrollingMovementMethod - 텍스트 길이가 길어졌을 때 스크롤 가능 처리를 위함.
         */
        binding.titleText.run {
            movementMethod = ScrollingMovementMethod()
            // A global layout listener runs on every layout pass, so expandable is worked out
            // again whenever the title's measured height changes.
            viewTreeObserver.addOnGlobalLayoutListener(DetailLayoutListener(this@PhotoReviewDetailSheet))
        }

        detailViewModel.run {
            // toMutableList makes a new list, so reviews added while paging in the detail view go
            // to this copy and not to the list view model's collection.
            reviews = items.toMutableList() as ArrayList
            this.nextCursor = nextCursor
            uiState.pageIndex.set(currentPos)
            uiState.title.set(reviews[currentPos].title)
            initPage(currentPos, startPos)
            // Runs in viewModelScope, so the update is tied to the detail view model's lifetime
            // rather than the view's.
            viewModelScope.launch { updateReviews(items, currentPos) }
        }


        /**
         * LiveData & Event를 처리하기 위한 Observer들
         */
        // 1. 옵저빙 시작
        attachLogService(detailViewModel, logService)
        // 2. Data
        detailViewModel.liveDataHolder.actionsState.observe(this, DetailEventObserver(this))
        // 3. List
        detailViewModel.liveDataHolder.actions.observe(this, ListEventObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(), GlobalR.style.DialogTheme
        ).apply {
            setOnShowListener(SingleSelectShowListener(this@PhotoReviewDetailSheet, 1))
        }
    }

    fun show(supportFragmentManager: FragmentManager) {
        // Committing a fragment after the manager has saved its state throws
        // IllegalStateException, so in that case, or after destruction, the sheet is just not
        // shown.
        if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
            show(supportFragmentManager, PHOTO_REVIEW_DETAIL_SHEET_TAG)
        }
    }
}
