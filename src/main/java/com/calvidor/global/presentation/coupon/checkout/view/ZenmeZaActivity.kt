/*
 * Screen for picking a coupon for one order. onCreate registers the back callback, attaches the
 * adapter, binds logging, starts loading the coupon list and observes the view model's LiveData
 * and user config changes. It sets the content view only after all of that. handleEvent turns
 * state events into UI work: it replaces the list, shows an error toast, asks whether to apply a
 * newly chosen coupon, or closes the screen. Selection state lives in ZenmeZaViewModel, and the
 * back callback reads it to decide between asking and closing.
 */
package com.calvidor.global.presentation.coupon.checkout.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import checkout.BaseActivity
import checkout.coupon.ZenmeZaAdapter
import checkout.coupon.ZenmeZaCloseHandler
import checkout.coupon.ZenmeZaObserver
import checkout.coupon.ZenmeZaStateHandler
import checkout.coupon.ZenmeZaStateObserver
import checkout.coupon.ZenmeZaViewClickHandler
import com.calvidor.global.R
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.coupon.checkout.log.ZenmeZaLogService
import com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel
import app.databinding.ZenmeZaBinding
import app.dialog.DialogBuilder
import event.EventEntity as Event
import androidx.databinding.DataBindingUtil
import app.upload2.ExceptionReporter
import coupon.ZenmeZaListExecuteLambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.ui.ext.orDefault
import observe.bindLogService
import app.prefs.observeUserConfigChanges
import app.state2.SignInResultState
import checkout.coupon2.ZenmeZaResponseHandler as CheckoutCouponListCallback

class ZenmeZaActivity : BaseActivity() {
    /**
     * Read from the launching intent's extras; if the intent or the extra is missing, this is an
     * empty string, and that is what the log service receives.
     */
    private val orderId by lazy {
        intent?.extras?.getString("orderId").orEmpty()
    }

    private val logService by lazy {
        ZenmeZaLogService(orderId, this)
    }

    val viewModel by viewModels<ZenmeZaViewModel>()
    /**
     * Inflated on first use, which is when the adapter is attached in onCreate, and bound to the
     * view model so layout expressions can read it.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ZenmeZaBinding>(layoutInflater, R.layout.activity_checkout_coupon, null, false).apply {
            setViewModel(this@ZenmeZaActivity.viewModel)
        }
    }
    private val adapter: ZenmeZaAdapter = ZenmeZaAdapter()

    /**
     * Enabled from creation, so it handles every back press. Example: with lastSelectedId "" and
     * item "A" selected it emits EmptyState, which handleEvent shows as the apply dialog. With
     * nothing selected, or with "A" already the last applied id, it emits DefaultState, which
     * finishes.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val selected = viewModel.selectedItem()
            // Ask before leaving only when a coupon other than the last applied one is selected
            val canAsk =
                !selected?.id.isNullOrEmpty() && viewModel.lastSelectedId != viewModel.selectedItem()?.id

            if (canAsk) {
                viewModel.onAction(SignInResultState.EmptyState)
            } else {
                viewModel.onAction(SignInResultState.DefaultState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)

        binding.couponList.adapter = adapter

        // logging

        bindLogService(viewModel, logService)

        val couponListCallback = CheckoutCouponListCallback(viewModel)
        // Launched in the view model's scope, so the load is tied to the view model rather than
        // this activity instance; any exception goes to ExceptionReporter together with the
        // callback.
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e -> ExceptionReporter.report(e, couponListCallback) }) {
            ZenmeZaListExecuteLambda(viewModel.useCase.coupons, viewModel.orderId, couponListCallback)
        }

        viewModel.liveDataHolder.actionsState
            .observe(this, ZenmeZaObserver(this))

        viewModel.liveDataHolder.actions
            .observe(this, ZenmeZaStateObserver(this))

        observeUserConfigChanges(ZenmeZaStateHandler(this))

        // Set last, once the binding exists and every observer is registered.
        setContentView(binding.root)
    }

    fun handleEvent(event: Event) {
        when (event) {
            is SignInResultState.ListState -> {
                // Cleared first so each ListState replaces the shown coupons instead of adding to
                // them.
                adapter.clearItems()
                adapter.insertSorted(event.items)
            }

            is SignInResultState.TextState -> {
                // The generic try-again text is passed as the orDefault fallback for the event's
                // text.
                CustomToast(this, this)
                    .showToast(
                        event.text.orDefault(getString(R.string.an_error_occurred_dot_please_try_again_dot))
                    )
            }

            is SignInResultState.EmptyState -> {
                // The apply button runs ZenmeZaViewClickHandler and the skip button runs
                // ZenmeZaCloseHandler; both hold this activity.
                DialogBuilder(context = this).apply {
                    setTitle(context.getText(R.string.you_have_chosen_a_coupon_dot))
                    setMessageById(R.string.would_you_like_to_apply_it)
                    setPositiveButtonById(
                        textId = R.string.apply_coupon,
                        listener = ZenmeZaViewClickHandler(activity = this@ZenmeZaActivity)
                    )
                    setNegativeButtonById(
                        textId = R.string.skip,
                        listener = ZenmeZaCloseHandler(activity = this@ZenmeZaActivity)
                    )
                    show()
                }
            }

            is SignInResultState.DefaultState -> finish()

            else -> Unit
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
