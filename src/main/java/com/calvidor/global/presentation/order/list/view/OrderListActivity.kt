/*
 * Shows the signed-in user's orders in a scrolling list. Launcher.start only opens the screen when
 * a stored user id exists. onCreate inflates the bound layout, attaches the list adapter, the item
 * spacing and a PageLoadListener that pulls further pages, and hooks up logging. It then observes
 * the view model's two LiveData streams and asks for the first page. The adapter and view model
 * are not private, so the listener and observers that receive this activity can reach them.
 */
package com.calvidor.global.presentation.order.list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.order.list.log.OrderListLogService
import com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel
import app.databinding.OrderListBinding as ActivityOrderListBinding
import app.ui.ext.DimensionUtil
import observe.bindLog
import app.order.list.ItemSpacingDecoration
import app.order.list.OrderListAdapter
import app.banner.BaseActivity
import fm.OrderDetailNavigationObserver
import fm.OrderListStateObserver

class OrderListActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context) {
            // Reuses the shared session, or creates one and stores it in UserSession.instance so
            // later calls find the same object.
            val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
            // Only signed-in users see their orders; others are sent to log in first.
            UserSession.loadUserId(session)?.run {
                context.startActivity(Intent(context, OrderListActivity::class.java))
            } ?: kotlin.run {
                LoginActivity.start(context)
            }
        }
    }

    private val logService: OrderListLogService by lazy { OrderListLogService(this) }

    val viewModel: OrderListViewModel by viewModels()

    internal val adapter: OrderListAdapter = OrderListAdapter()

    /**
     * Lazy, so inflation waits until setContentView in onCreate. The lifecycle owner lets the
     * layout's LiveData bindings update while this activity is active.
     */
    private val binding: ActivityOrderListBinding by lazy {
        DataBindingUtil.inflate<ActivityOrderListBinding>(layoutInflater, R.layout.activity_order_list, null, false).also {
            it.setLifecycleOwner(this)
            it.setViewModel(viewModel)
        }
    }

    internal val scrollListener: PageLoadListener by lazy { PageLoadListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.run {
            recyclerView.apply {
                adapter = this@OrderListActivity.adapter
                addOnScrollListener(scrollListener)
                addItemDecoration(ItemSpacingDecoration(DimensionUtil.toPx(this@OrderListActivity, 10), DimensionUtil.toPx(this@OrderListActivity, 1)))
            }
        }

        bindLog(viewModel, logService)

        // Both observers use this activity as lifecycle owner, so they only get updates while it
        // is active and are removed when it is destroyed.
        viewModel.liveDataHolder.actionsState.observe(this, OrderDetailNavigationObserver(this))
        viewModel.liveDataHolder.actions.observe(this, OrderListStateObserver(this))

        viewModel.loadOrders()

    }
}
