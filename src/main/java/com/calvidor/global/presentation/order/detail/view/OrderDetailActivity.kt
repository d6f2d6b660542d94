/*
 * Shows an order's products in a divided list bound to OrderDetailViewModel, attaches a log
 * service for this order, and routes view-model actions to navigation and image observers. The
 * order id comes from the launching intent and is read lazily, as are the binding and the log
 * service, so all three are first built inside onCreate. The order loads once on create and again
 * whenever a screen started through resultLauncher returns RESULT_OK.
 */
package com.calvidor.global.presentation.order.detail.view

import app.order.detail.OrderDetailProductAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.order.detail.log.OrderDetailLogService
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel
import app.databinding.OrderDetailBinding4 as ActivityOrderDetailBinding
import androidx.databinding.DataBindingUtil
import observe.bindLog
import order.detail.events.HiltBaseActivity
import order.detail.events.OrderDetailImageObserver
import order.detail.events.OrderDetailNavigationObserver
import app.ui.DividerDecoration

class OrderDetailActivity : HiltBaseActivity() {

    /**
     * Reads orderIdDelegate, so the first access must come after the intent is available.
     */
    private val logService = lazy {
        OrderDetailLogService(this, orderIdDelegate.value)
    }
    /**
     * The view model is created on first read through the viewModel getter.
     */
    private val viewModelHolder = viewModels<OrderDetailViewModel>()
    internal val productAdapter = OrderDetailProductAdapter()
    /**
     * Inflated with no parent. setContentView in onCreate attaches its root, and the lifecycle
     * owner lets the layout's LiveData bindings update.
     */
    private val binding = lazy {
        DataBindingUtil.inflate<ActivityOrderDetailBinding>(layoutInflater, R.layout.activity_order_detail, null, false).apply {
            setLifecycleOwner(this@OrderDetailActivity)
            setViewModel(this@OrderDetailActivity.viewModel)
        }
    }
    private val orderIdDelegate = lazy {
        // Missing extras or a missing key give an empty id rather than null.
        intent.extras?.getString(PARAM_ORDER_ID) ?: ""
    }

    // Reloads the order when the launched screen returns
    internal val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadOrderDetail()
        }
    }

    companion object {

        private const val PARAM_ORDER_ID = "orderId"

        /**
         * Creates a UserSession and stores it as the shared instance if none exists. It opens this
         * screen only when a user id loads. Otherwise it starts the login screen and the order id
         * is not passed on.
         */
        fun start(context: Context, orderId: String) {
            var session = UserSession.instance
            if (session == null) {
                session = UserSession()
                UserSession.instance = session
            }
            if (session.loadUserId() != null) {
                val intent = Intent(context, OrderDetailActivity::class.java).apply {
                    putExtra(PARAM_ORDER_ID, orderId)
                }
                context.startActivity(intent)
            } else {
                LoginActivity.start(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        with(binding.value) {
            orderList.adapter = productAdapter
            // Prevents a second divider from being stacked onto a list that already has a
            // decoration.
            if (orderList.itemDecorationCount == 0) {
                orderList.addItemDecoration(
                    DividerDecoration(this@OrderDetailActivity, 1).apply {
                        // If the drawable cannot be loaded, the decoration is still added, just
                        // without this tinted divider.
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.divider_single_select_item,
                            null
                        )?.let {
                            it.setTint(getColor(R.color.gray_f5))
                            setDivider(it)
                        }
                    }
                )
            }
        }
        // Connects the view model's events to this order's log service.
        bindLog(viewModel, logService.value)
        viewModel.liveDataHolder.actionsState.observe(this, OrderDetailNavigationObserver(this))
        viewModel.liveDataHolder.actions.observe(this, OrderDetailImageObserver(this))
        // Initial load. resultLauncher triggers any later reloads.
        viewModel.loadOrderDetail()
    }

    val viewModel: OrderDetailViewModel
        get() = viewModelHolder.value
}
