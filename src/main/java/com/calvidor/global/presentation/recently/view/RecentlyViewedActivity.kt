/*
 * Screen that shows the recently viewed products. onCreate binds the layout to the view model,
 * attaches the adapter and the log service, and registers the click and state observers before it
 * starts the first load. The log service is created lazily with this activity as its lifecycle
 * owner.
 */
package com.calvidor.global.presentation.recently.view

import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.presentation.recently.log.RecentlyViewedLogService
import com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel
import app.databinding.RecentlyViewedBinding
import app.observe.bindLogService
import app.product.list.ProductListItemAdapter
import recentlyviewed.BaseActivity
import app.recentlyviewed.RecentlyViewedClickObserver
import app.recentlyviewed.RecentlyViewedStateObserver

class RecentlyViewedActivity : BaseActivity() {
    lateinit var binding: RecentlyViewedBinding
    val viewModel by viewModels<RecentlyViewedViewModel>()
    private val logService = lazy { RecentlyViewedLogService(this) }
    val adapter = ProductListItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecentlyViewedBinding.inflate(layoutInflater)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        // Accessing the value here builds the log service during onCreate.
        viewModel.bindLogService(logService.value)
        viewModel.liveDataHolder.actionsState.observe(this, RecentlyViewedClickObserver(this))
        viewModel.liveDataHolder.actions.observe(this, RecentlyViewedStateObserver(this))
        // Called last, so the observers are already registered when the loaded results arrive.
        viewModel.loadItems()
    }

    companion object
}
