/*
 * Screen listing the user's coupons: it binds MyCouponViewModel to the layout, fills a
 * CouponListAdapter and pages further results through PagingScrollListener. Events from the view
 * model's two action streams and from user-config changes all end up in onAction or refresh.
 * refresh resets paging, records whether a user id is stored and reloads the first page. Product
 * sections replace the adapter's items, a loading placeholder opens an information dialog, and
 * HomeEvent values go to CouponLoginObserver.
 */
package com.calvidor.global.presentation.coupon.my.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.coupon.my.log.MyCouponLogService
import com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel
import com.calvidor.global.presentation.login.view.LoginActivity
import coupon.CouponBaseActivity
import coupon3.CouponListAdapter
import coupon3.CouponLoginObserver
import home.section.HomeEvent
import app.databinding.MyCouponBinding
import app.dialog.DialogBuilder
import event.EventEntity as Event
import observe.bindLog
import app.prefs.observeUserConfigChanges
import home.section.HomeSection
import app.ui.BulletIndentSpan

class MyCouponActivity : CouponBaseActivity() {

    /**
     * Inflated without a parent on first use in onCreate; the root is only attached by
     * setContentView at the end of onCreate.
     */
    private val binding: MyCouponBinding by lazy {
        DataBindingUtil
            .inflate<MyCouponBinding>(
                this.layoutInflater,
                R.layout.activity_my_coupon,
                null,
                false
            ).apply {
                setViewModel(this@MyCouponActivity.viewModel)
            }
    }

    val viewModel: MyCouponViewModel by viewModels()

    private val logService: MyCouponLogService by lazy {
        MyCouponLogService(this)
    }
    private val adapter = CouponListAdapter()

    /**
     * Lazy because the listener reads viewModel back from this activity.
     */
    private val scrollListener: PagingScrollListener by lazy {
        PagingScrollListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        bindLog(viewModel, logService)

        viewModel.loadCoupons()

        // Each stream wraps its events so getContentIfNotHandled yields a value once; an already
        // handled value gives null and is skipped.
        viewModel.liveDataHolder
            .actions
            .observe(this) { it.getContentIfNotHandled()?.let { action -> onAction(action) } }
        viewModel.liveDataHolder
            .actionsState
            .observe(this) { it.getContentIfNotHandled()?.let { action -> onAction(action) } }

        // Country or login changes restart paging and reload; other config events are ignored.
        observeUserConfigChanges {
            when (it) {
                is UserConfigEvent.CountryChanged, is UserConfigEvent.LoginChanged -> {
                    refresh()
                }
            }
        }

        setContentView(binding.root)
    }

    fun refresh() {
        // The reset comes before loadCoupons, which refills the list from a null cursor.
        scrollListener.reset()
        viewModel.run {
            // Creates and stores a UserSession when none exists, then shows loading only when a
            // user id is stored; loadCoupons itself does nothing when none is.
            var session = UserSession.instance
            if (session == null) {
                session = UserSession()
                UserSession.instance = session
            }
            uiState.isLoading.set(session.loadUserId() != null)
            loadCoupons()
        }
    }

    fun onAction(action: Event) {
        when (action) {
            is HomeSection.Products -> {
                adapter.run {
                    clearItems()
                    // Items are cleared first, so each Products event replaces the list rather
                    // than appending, and entries that aren't ViewTypeItem are dropped.
                    insertSorted(action.items.filterIsInstance<adapter.ViewTypeItem<*>>())
                }
            }

            is HomeSection.Placeholder.Loading -> {
                // 팝업 생성 및 노출
                DialogBuilder(this).run {
                    setTitle(context.getText(R.string.information))
                    setMessage(
                        SpannableStringBuilder(getString(R.string.idus_coupon_can_only_be_used_once_per_order_at_checkout_page_)).apply {
                            setSpan(BulletIndentSpan(), 0, this.length, 0)
                        }
                    )
                    setPositiveButton(getString(R.string.confirm)) {
                        dismiss()
                    }
                    binding.messageText.gravity = Gravity.START
                    cancelable = true
                    show()
                }
            }

            is HomeSection.Header -> {
                refresh()
            }

            is UserConfigEvent.CountryChanged,
            is UserConfigEvent.LoginChanged,
            -> {
                refresh()
            }

            // The empty-user button and a coupon's link go to the login/link observer.
            is HomeEvent -> CouponLoginObserver<app.event.Event<Event>>(this).onChanged(app.event.Event(action))
        }
    }

    companion object {

        /**
         * Starts this screen and then LoginActivity, so the login screen is launched second and
         * sits above it.
         */
        fun start(
            context: Context,
        ) {
            context.startActivity(
                Intent(context, MyCouponActivity::class.java)
            )

            LoginActivity.start(context)
        }
    }
}
