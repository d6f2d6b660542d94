/*
 * Shows a featured product list, with a coupon banner strip in its filter header and a sort
 * dialog, backed by FeaturedViewModel. onCreate inflates the binding, attaches the two adapters
 * and the scroll and app bar listeners, binds the log service, gives the view model the featured
 * id, registers observers and then starts a non-forced fetch. The companion handleEvent maps view
 * model and user config events onto UI changes: list states refill the adapters, empty and refresh
 * states scroll to the top with a forced refetch, a login change replays a pending wish, and a
 * sort request opens a new dialog.
 */
package com.calvidor.global.presentation.featured.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.coupon.list.CouponItemDelegate
import app.databinding.FeaturedBinding3
import app.featured2.FeaturedActivityObserver
import app.featured2.FeaturedAppBarListener
import app.featured2.FeaturedBaseActivity
import app.featured2.FeaturedResultFunction
import app.featured2.FeaturedResultObserver
import app.featured2.ViewDismissListener
import app.observe.bindLogService
import app.prefs.observeUserConfigChanges
import app.product.list.ProductEvent
import app.product.list.ProductListItemAdapter
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.featured.log.FeaturedLogService
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel
import com.calvidor.global.presentation.login.view.LoginActivity
import peltavel.CouponBottomSheetDialog
import effect.ViewEffect
import base.Event
import list.item.ListState
import singleselect.SingleSelectBottomSheetDialog

class FeaturedActivity : FeaturedBaseActivity() {

    /**
     * Replaced by a new dialog each time a ShowSortDialog event arrives, so it holds only the most
     * recent one.
     */
    var sortDialog: SingleSelectBottomSheetDialog? = null

    var pendingDialog: CouponBottomSheetDialog? = null

    /**
     * Created on first access, which happens at bindLogService in onCreate; it reads featuredId at
     * that time.
     */
    private val logService by lazy {
        FeaturedLogService(this, featuredId)
    }

    val viewModel by viewModels<FeaturedViewModel>()

    /**
     * Read from the same extra key that start writes; missing extras or a missing key give an
     * empty string.
     */
    private val featuredId by lazy {
        intent.extras?.getString("featured_id").orEmpty()
    }

    val featuredAdapter by lazy {
        ProductListItemAdapter()
    }

    val bannerAdapter by lazy {
        CouponItemDelegate()
    }

    /**
     * The same instance is registered on the list in onCreate and reset by scrollToTop, so both
     * act on one paging state.
     */
    private val scrollListener by lazy {
        FeaturedScrollListener(this)
    }

    /**
     * Assigned in onCreate; scrollToTop and handleEvent read it, so calling them before onCreate
     * throws.
     */
    lateinit var binding : FeaturedBinding3

    /**
     * Makes sure a global session exists, then opens LoginActivity only when that session has no
     * user id; it returns without waiting for any login result.
     */
    fun requireLogin() {
        var session = UserSession.instance
        if (session == null) {
            session = UserSession()
            UserSession.instance = session
        }
        if (UserSession.loadUserId(session) == null) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    fun scrollToTop() {
        val recyclerView = binding.recyclerView
        recyclerView.scrollToPosition(0)
        // The reset is posted so it runs after the scroll to position 0 already requested, rather
        // than before it.
        recyclerView.post { scrollListener.reset() }
        // Forces a refetch, unlike the initial non-forced fetch in onCreate.
        viewModel.fetchFeatured(forceUpdate = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeaturedBinding3.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)
        binding.recyclerView.adapter = featuredAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.filterBar.headerBinding.recyclerView
            .apply {
                adapter = bannerAdapter
            }

        binding.appBar.addOnOffsetChangedListener(
            FeaturedAppBarListener(this)
        )
        // The log service is bound before observers are added and before the first fetch.
        viewModel.bindLogService(logService)
        // The id must be set before fetchFeatured and before the scroll listener reads
        // viewModel.featuredId for later pages.
        viewModel.featuredId = featuredId
        viewModel.liveDataHolder.actionsState.observe(this, FeaturedActivityObserver(this))
        viewModel.liveDataHolder.actions.observe(this, FeaturedResultObserver(this))
        this.observeUserConfigChanges(FeaturedResultFunction(this))

        viewModel.fetchFeatured(false)
    }

    companion object {
        fun start(context: Context, featuredId: String) {
            val intent = Intent(context, FeaturedActivity::class.java)
            intent.putExtra("featured_id", featuredId)
            context.startActivity(intent)
        }

        /**
         * A when statement without an else branch, so event types not listed here are ignored.
         */
        fun handleEvent(activity: FeaturedActivity, entity: Event) {
            when (entity) {
                is ListState.EmptyState -> {
                    activity.scrollToTop()
                }

                is ListState.SingleItemState -> {
                    // Clearing before adding replaces the banner coupons instead of appending to
                    // them.
                    val coupons = entity.itemViewModel.coupons
                    activity.binding
                        .filterBar.headerBinding.recyclerView
                        .apply {
                            activity.bannerAdapter
                                .apply {
                                    clearItems()
                                    addItems(coupons)
                                }
                        }
                }

                is ListState.MultiItemState -> {
                    val products = entity.items
                    // Product list items are replaced in the same clear-then-add way.
                    activity.featuredAdapter
                        .apply {
                            clearItems()
                            addItems(products)
                        }
                }

                is ViewEffect.Refresh -> {
                    activity.scrollToTop()
                }

                is UserConfigEvent.LoginChanged -> {
                    // On logout the list is refetched without forcing.
                    if (!entity.isLoggedIn) {
                        activity.viewModel.fetchFeatured(false)
                    } else {
                        activity.viewModel.apply {
                            // Replays the wish request that was pending on login
                            this.entity.let {
                                // A pending ProductSelectEvent is re-requested with true; any
                                // other pending value, including null, falls to the else branch
                                // and runs the empty state instead.
                                when (it) {
                                    is ProductEvent.ProductSelectEvent -> {
                                        requestProduct(it.product, true)
                                    }

                                    else -> {
                                        onAction(ListState.EmptyState)
                                    }
                                }
                            }
                            // Clearing the pending entity makes the replay happen once per login.
                            this.entity = null
                        }
                    }
                }

                is ViewEffect.ShowSortDialog -> {
                    entity.sortViewModel.apply {
                        // The sort label is set on the sort view model before the dialog is built
                        // from it.
                        filterText.set(activity.getString(R.string.sort_by))
                        activity.sortDialog = SingleSelectBottomSheetDialog(
                            activity,
                            this
                        ).apply {
                            setOnDismissListener(ViewDismissListener(activity, 0))
                        }
                        activity.sortDialog?.show()
                    }
                }
            }
        }
    }
}
