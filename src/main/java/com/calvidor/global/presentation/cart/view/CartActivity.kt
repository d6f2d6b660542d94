/*
 * Hosts the cart screen. It binds the layout to CartViewModel, attaches CartLogService to the view
 * model, and hands the view model's live data and user config changes to observer classes built
 * with this activity. handleEvent maps the events it receives to list updates, navigation to
 * checkout or full-screen images, and toasts, and it reloads the cart when login or country
 * changes.
 */
package com.calvidor.global.presentation.cart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calvidor.global.R
import androidx.activity.viewModels
import app.block.ContentBlock
import cart.CartAdapter
import cart.CartBaseActivity
import cart.CartEventObserver
import cart.CartItemDecoration
import cart.CartStateHandler
import cart.CartStateObserver
import com.calvidor.global.common.manager.UserConfigEvent
import app.databinding.CartBinding as ActivityCartBinding
import com.calvidor.global.presentation.cart.log.CartLogService
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.login.view.LoginActivity
import event.EventEntity as Event
import app.ui.ext.DimensionUtil
import app.ui.ext.orDefault
import observe.bindLogService
import order.OrderEvent
import app.prefs.observeUserConfigChanges
import singleselect.SingleSelectBottomSheetDialog
import app.ui.ContextExtensions

class CartActivity : CartBaseActivity() {

    companion object Navigator {
        fun start(context: Context) {
            context.startActivity(Intent(context, CartActivity::class.java))
            LoginActivity.start(context)
        }
    }

    /**
     * Lazy so that inflation first happens in onCreate's setContentView; setting the lifecycle
     * owner lets bound live data update the views.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ActivityCartBinding>(layoutInflater, R.layout.activity_cart, null, false).apply {
            setLifecycleOwner(this@CartActivity)
            setViewModel(this@CartActivity.viewModel)
        }
    }

    /**
     * Uses this activity as its lifecycle owner.
     */
    private val logService by lazy {
        CartLogService(this)
    }

    private val adapter: CartAdapter by lazy {
        CartAdapter()
    }

    val viewModel: CartViewModel by viewModels()

    lateinit var dataHolder: SingleSelectBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            list.adapter = adapter
            // The 10 dp spacing between items is converted to pixels for the current display
            // density.
            list.addItemDecoration(CartItemDecoration(DimensionUtil.dpToPx(this@CartActivity, 10)))
        }

        bindLogService(viewModel, logService)

        with(viewModel.liveDataHolder) {
            actionsState.observe(
                this@CartActivity,
                CartEventObserver(this@CartActivity)
            )

            actions.observe(
                this@CartActivity,
                CartStateObserver(this@CartActivity)
            )
        }

        observeUserConfigChanges(
            CartStateHandler(this)
        )

        // Triggers the initial load after the log service and all observers are in place.
        viewModel.refreshIfLoggedIn()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Dispatches on the event's type; types not matched here are ignored.
     */
    fun handleEvent(event: Event) {
        when (event) {
            is OrderEvent.OrderItemsEvent -> {
                // A copy of the items is submitted, so later changes to the event's collection do
                // not reach the adapter's list.
                adapter.submitNullableList(event.items.toList())
            }
            is OrderEvent.OrderIdEvent -> {
                val orderId = event.orderId

                // The order id is passed under the key orderId, which CheckoutActivity must read
                // under the same name.
                val intent = Intent(this, CheckoutActivity::class.java).apply {
                    putExtra("orderId", orderId)
                }

                startActivity(intent)
            }
            is OrderEvent.OrderNoteEvent -> {
                val note = event.note

                CustomToast(this, this).showToast(note.orDefault(ContextExtensions.defaultText(this)))
            }
            is ContentBlock.ImagesBlock -> {
                // Boxed so that the extra is stored as a Serializable
                val isSavable: Boolean? = false

                // The full-image screen receives the starting position, the image list and a false
                // save flag under these keys.
                val intent = Intent(this, FullImageActivity::class.java).apply {
                    putExtra("position", event.position)
                    putExtra("images", event.images)
                    putExtra("isSavable", isSavable)
                }

                startActivity(intent)
            }
            is UserConfigEvent.LoginChanged,
            is UserConfigEvent.CountryChanged -> {
                // The delivery text and login state are reset first so that refreshIfLoggedIn checks
                // the changed login or country state.
                with(viewModel) {
                    showDeliveryAddress()
                    initLoginState()
                    refreshIfLoggedIn()
                }
            }
        }
    }
}
