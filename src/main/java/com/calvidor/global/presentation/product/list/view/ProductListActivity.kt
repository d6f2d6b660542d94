/*
 * Screen that lists the products of one category, read from the "category_id" extra. onCreate
 * binds the view model and gives the recycler its adapter and load-more listener. It then attaches
 * the log service, passes the category to the view model, observes the view model's two LiveData
 * streams and user config changes, and requests the first load. handleEvent fills the adapter,
 * opens the sort dialog, or resets loading through scrollToTop. Navigator.start builds the intent
 * that carries the category.
 */
package com.calvidor.global.presentation.product.list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.presentation.product.list.log.ProductListLogService
import com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel
import app.databinding.ProductListBinding2 as ActivityProductListBinding
import base.Event
import analytics.facebook.FacebookEventLogger
import javax.inject.Inject
import observe.bindLogService as attachLogService
import app.product.list.ProductEvent
import app.product.list.ProductListItemAdapter
import app.product.list.ProductListItemViewModel
import effect.ViewEffect
import singleselect.SingleSelectBottomSheetDialog
import app.banner.BaseProductListActivity
import app.productlist.ui.ProductListActionObserver
import app.productlist.ui.ProductListStateObserver
import app.prefs.observeUserConfigChanges

class ProductListActivity : BaseProductListActivity() {

    @Inject
    lateinit var facebookLogger: FacebookEventLogger

    /**
     * Lazy, so the logger and the category are read at first use in onCreate rather than at
     * construction, before intent and the injected field are usable.
     */
    private val logService by lazy { ProductListLogService(this, categoryId.value, facebookLogger) }

    val viewModel: ProductListViewModel by viewModels()

    /**
     * A missing extras bundle or a missing key gives an empty category id.
     */
    private val categoryId = lazy { intent.extras?.getString("category_id") ?: "" }

    private val adapter = ProductListItemAdapter()

    lateinit var binding: ActivityProductListBinding
    /**
     * One listener instance is shared by onCreate and scrollToTop, so reset acts on the same
     * listener that is attached to the recycler.
     */
    private val scrollListener: Lazy<ProductListLoadMoreListener> = lazy { ProductListLoadMoreListener(this) }

    /**
     * Set only while the dialog is showing, and the dismiss listener clears it.
     */
    var sortDialog: SingleSelectBottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        binding.setViewModel(viewModel)

        setContentView(binding.root)

        val productRecycler = binding.productRecycler
        productRecycler.adapter = adapter

        productRecycler.addOnScrollListener(scrollListener.value)

        attachLogService(viewModel, logService)
        viewModel.categoryId = categoryId.value
        viewModel.liveDataHolder.actionsState.observe(this, ProductListActionObserver(this))
        viewModel.liveDataHolder.actions.observe(this, ProductListStateObserver(this))

        observeUserConfigChanges { handleEvent(it) }

        // Passes false for the first load, while scrollToTop passes true.
        viewModel.loadProducts(false)
    }

    private fun handleEvent(event: Event) = when (event) {
        is ViewEffect.ShowProducts -> {
            // Replaces the whole list, and drops any item that is not a ProductListItemViewModel.
            adapter.clearItems()
            adapter.addItems(event.items.filterIsInstance<ProductListItemViewModel>())
        }

        is ViewEffect.Refresh -> scrollToTop()

        is ViewEffect.ShowSortDialog -> {
            val filter = event.sortViewModel
            // The dialog title is set from resources before the dialog is built.
            filter.filterText.set(getString(R.string.sort_by))
            sortDialog = SingleSelectBottomSheetDialog(this, filter).apply {
                setOnDismissListener { sortDialog = null }
            }
            sortDialog?.show()
        }

        is UserConfigEvent.LoginChanged -> {
            viewModel.apply {
                // A pending ProductSelectEvent kept on the view model is replayed as an item
                // update. Any other pending value forces a refresh. entity is then cleared, so the
                // replay happens only once per login change.
                val event = entity
                if (event is ProductEvent.ProductSelectEvent) {
                    updateItem(event.product, true)
                } else {
                    // force refresh
                    onAction(ViewEffect.Refresh)
                }
                entity = null
            }
        }

        is UserConfigEvent.CountryChanged -> {
            // A country change goes through scrollToTop, which also reloads the products.
            scrollToTop()
        }

        else -> {}
    }

    fun scrollToTop() {
        binding.productRecycler.scrollToPosition(0)
        // The listener reset is posted to run after the recycler handles the jump to position 0.
        // Products are then reloaded with true.
        binding.productRecycler.post { scrollListener.value.reset() }
        viewModel.loadProducts(true)
    }

    companion object Navigator {

        /**
         * Gives callers outside the class access to the private handleEvent.
         */
        fun handleEvent(activity: ProductListActivity, event: Event) = activity.handleEvent(event)

        fun start(context: Context, categoryId: String) {
            val intent = Intent(context, ProductListActivity::class.java)
            // This key must match the one that categoryId reads.
            intent.putExtra("category_id", categoryId)

            context.startActivity(intent)
        }
    }
}
