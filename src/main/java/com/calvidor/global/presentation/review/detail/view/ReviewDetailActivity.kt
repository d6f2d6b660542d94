/*
 * Shows the detail of one review. start puts the product and review ids into the intent, and the
 * activity reads them back lazily, falling back to an empty string when an extra is missing.
 * onCreate inflates the binding, attaches the image pager adapter, wires the log service and two
 * observers to the view model's live data, then launches the detail request. That request runs in
 * the view model's scope with a callback that is also handed to GenericCallbackErrorHandler as the
 * coroutine context.
 */
package com.calvidor.global.presentation.review.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.image.carousel.InfiniteImageAdapter
import com.calvidor.global.presentation.review.detail.log.ReviewDetailLogService
import com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel
import app.databinding.ReviewDetailBinding
import kotlinx.coroutines.launch
import observe.bindLog
import app.review2.GenericCallbackErrorHandler
import app.review2.getReviewDetail
import reviewcallback.ReviewDetailCallback
import reviewdetail.BaseReviewDetailActivity
import app.review.detail.ReviewImageIndicatorObserver
import app.review.detail.ReviewImageOpenObserver

class ReviewDetailActivity : BaseReviewDetailActivity() {

    /**
     * Lazy, so the id extras are first read when bindLog touches the service in initObserve, after
     * the activity already holds its intent.
     */
    private val logService by lazy { ReviewDetailLogService(this, productId, reviewId) }

    val viewModel: ReviewDetailViewModel by viewModels()
    private val productId: String by lazy { intent.extras?.getString(EXTRA_PRODUCT_ID) ?: "" }
    private val reviewId: String by lazy { intent.extras?.getString(EXTRA_REVIEW_ID) ?: "" }
    /**
     * Created on first access in onCreate; setting the lifecycle owner lets LiveData expressions
     * in the layout refresh.
     */
    val binding: ReviewDetailBinding by lazy {
        ReviewDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ReviewDetailActivity
            setViewModel(this@ReviewDetailActivity.viewModel)
        }
    }
    val adapter by lazy { InfiniteImageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initObserve()
        loadReviewDetail()
    }

    private fun initView() {
        binding.apply {
            pager.adapter = adapter
            // Keeps up to three pages on each side of the current one alive.
            pager.offscreenPageLimit = 3
        }
    }

    private fun initObserve() {
        bindLog(viewModel, logService)
        viewModel.liveDataHolder.actionsState.observe(this, ReviewImageOpenObserver(this))
        viewModel.liveDataHolder.actions.observe(this, ReviewImageIndicatorObserver(this))
    }

    private fun loadReviewDetail() {
        val callback = ReviewDetailCallback(viewModel)
        // Requests the view model's reviewId rather than the one read from the intent here.
        viewModel.viewModelScope.launch(
            GenericCallbackErrorHandler(callback),
            block = { viewModel.detail.getReviewDetail(viewModel.reviewId, callback) },
        )
    }

    companion object {
        /**
         * These keys are shared by start and the lazy id readers, so they must stay in sync.
         */
        private const val EXTRA_PRODUCT_ID = "productId"
        private const val EXTRA_REVIEW_ID = "reviewId"

        fun start(context: Context, productId: String, reviewId: String) {
            val intent = Intent(context, ReviewDetailActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_REVIEW_ID, reviewId)
            }
            context.startActivity(intent)
        }
    }
}
