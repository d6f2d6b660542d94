/*
 * Screen listing a product's reviews. onCreate inflates the binding, attaches the adapter and the
 * load-more scroll listener to the list, binds the log service, and registers navigation and
 * decoration observers on the view model's live data. It then requests the first page with a null
 * token. Later pages come from LoadMoreListener, which reads the view model's nextPageToken.
 */
package com.calvidor.global.presentation.review.product.list.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.review.product.list.log.ProductReviewListLogService
import com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel
import app.databinding.RecyclerToolbarBinding as ActivityProductDetailReviewListBinding
import review.BaseReviewActivity
import app.review.ReviewListAdapter
import app.review.ReviewListDecorationObserver
import app.review.ReviewListNavigationObserver
import app.observe.bindLogService as bind
import productreview.ProductReviewSuccessHandler

class ProductReviewListActivity : BaseReviewActivity() {
    /**
     * Reads productIdDelegate on first use, so the logged product id comes from the intent extras
     * rather than from the view model's saved state.
     */
    private val logServiceDelegate = lazy { ProductReviewListLogService(this, productIdDelegate.value) }
    private val viewModelDelegate: Lazy<ProductReviewListViewModel> = viewModels()
    private val bindingDelegate = lazy {
        ActivityProductDetailReviewListBinding.inflate(layoutInflater).apply {
            // Lets data binding expressions in the layout observe LiveData for as long as this
            // activity's lifecycle is active.
            lifecycleOwner = this@ProductReviewListActivity
        }
    }
    /**
     * If the extras or the "productId" key are missing, this gives an empty string, which is then
     * passed on as the product id.
     */
    private val productIdDelegate = lazy { intent.extras?.getString("productId") ?: "" }
    private val adapterDelegate = lazy { ReviewListAdapter() }
    private val loadMoreDelegate = lazy { LoadMoreListener(this) }

    val binding: ActivityProductDetailReviewListBinding
        get() = bindingDelegate.value
    val adapter: ReviewListAdapter
        get() = adapterDelegate.value
    val viewModel: ProductReviewListViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first read of binding runs the lazy inflate, so the layout is inflated only once.
        setContentView(binding.root)

        binding.list.apply {
            adapter = this@ProductReviewListActivity.adapter
            // Attached before the first request; the listener requests nothing until nextPageToken
            // is non-empty.
            addOnScrollListener(loadMoreDelegate.value)
        }

        viewModel.apply {
            bind(logServiceDelegate.value)

            // Both observers use this activity as lifecycle owner, so they receive updates only
            // while it is started and are removed once it is destroyed.
            liveDataHolder.actionsState.observe(this@ProductReviewListActivity, ReviewListNavigationObserver(this@ProductReviewListActivity))
            liveDataHolder.actions.observe(this@ProductReviewListActivity, ReviewListDecorationObserver(this@ProductReviewListActivity))

            // First page: no page token yet
            reviews(
                scope = viewModelScope,
                productId = productIdDelegate.value,
                pageToken = null,
                onSuccess = ProductReviewSuccessHandler(this)
            )
        }
    }
}
