/*
 * Shows a list of products related to one product and loads further pages as the list scrolls.
 * start passes the product id as an extra. onCreate binds the view model, attaches the adapter and
 * the paging scroll listener, requests the first load and registers observers on the view model's
 * LiveData. onViewEvent replaces the list contents or reloads it.
 */
package com.calvidor.global.presentation.product.related.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel
import app.databinding.RelatedRecommendListBinding as ActivityRelatedRecommendBinding
import base.Event
import app.photo.PhotoState
import app.prefs.observeUserConfigChanges
import app.product.list.ProductListItemAdapter
import screen.BaseActivity
import fn.RelatedListItemClickAction
import fn.RelatedListNavigationObserver
import fn.RelatedListStateObserver

class RelatedRecommendListActivity: BaseActivity() {

    companion object {
        fun start(context: Context, productId: String) {
            val intent = Intent(context, RelatedRecommendListActivity::class.java).apply {
                // The extra key must match the key the reading side uses.
                this.putExtra("productId", productId)
            }
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<RelatedRecommendListViewModel>()
    /**
     * Setting the lifecycle owner lets bound LiveData update the views while the activity is
     * active.
     */
    private val binding by lazy { ActivityRelatedRecommendBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@RelatedRecommendListActivity
        setViewModel(this@RelatedRecommendListActivity.viewModel)
    } }

    private val adapter = ProductListItemAdapter()
    /**
     * Lazy, so the loader is created when onCreate first attaches it.
     */
    private val scrollListener by lazy { RelatedRecommendLoader(this@RelatedRecommendListActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recommendList.adapter = adapter
        binding.recommendList.addOnScrollListener(scrollListener)

        viewModel.loadItems()

        viewModel.liveDataHolder.actions.observe(this, RelatedListStateObserver(this))
        viewModel.liveDataHolder.state.observe(this, RelatedListNavigationObserver(this))
        observeUserConfigChanges(RelatedListItemClickAction(this))

    }

    fun onViewEvent(event: Event) {
        when (event) {
            is PhotoState.Photos -> {
                // Clears the list first, so each Photos event replaces the list instead of
                // appending to it.
                adapter.clearItems()
                adapter.addItems(event.items)
            }
            is UserConfigEvent.LoginChanged,
            is UserConfigEvent.CountryChanged -> {
                // A change in login or country reloads the list from the start.
                viewModel.loadItems()
            }
            else -> {

            }
        }
    }

}
