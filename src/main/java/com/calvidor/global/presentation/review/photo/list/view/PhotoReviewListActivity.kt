/*
 * Shows a product's photo reviews in a list: onCreate builds the binding, attaches the adapter and
 * a scroll listener that pages further reviews, binds the log service, routes the view model's
 * action state and actions to observers, and then asks for the first page.
 */
package com.calvidor.global.presentation.review.photo.list.view

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import base.PhotoReviewListAdapter
import base.ViewEventObserver
import base.ViewStateObserver
import app.databinding.ActivityPhotoReviewListBinding
import app.observe.bindLog
import com.calvidor.global.presentation.review.photo.list.log.PhotoReviewListLogService
import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel

class PhotoReviewListActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoReviewListBinding

    val viewModel: PhotoReviewListViewModel by viewModels()

    /**
     * Lazy, so intent is read only once the activity exists; a missing productId extra is logged
     * as an empty string.
     */
    private val logService by lazy { PhotoReviewListLogService(this, intent.getStringExtra("productId") ?: "") }

    val adapter = PhotoReviewListAdapter()

    /**
     * LoadMoreListener keeps this activity and reads viewModel from it on each loadMore.
     */
    private val scrollListener by lazy { LoadMoreListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoReviewListBinding.inflate(layoutInflater).apply {
            // Without a lifecycle owner the layout cannot observe LiveData through the binding.
            lifecycleOwner = this@PhotoReviewListActivity
            setPhotoReviewListViewModel(this@PhotoReviewListActivity.viewModel)
        }

        setContentView(binding.root)

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(scrollListener)

        viewModel.bindLog(logService)

        viewModel.liveDataHolder.actionsState.observe(this, ViewStateObserver(this))
        viewModel.liveDataHolder.actions.observe(this, ViewEventObserver(this))

        // Runs on every onCreate, so a recreated screen reloads the first page.
        viewModel.loadReviews()
    }
}
