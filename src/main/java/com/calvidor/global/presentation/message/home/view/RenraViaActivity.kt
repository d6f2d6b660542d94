/*
 * Shows the message room list in a RecyclerView and keeps it up to date from three sources: the
 * view model's live data, a Scarlet-based socket manager and user config changes. onCreate
 * inflates the binding and attaches the adapter, the load-more listener and a single divider. It
 * then registers the observers. handleUiState maps list states to adapter submissions and config
 * events to room reloads.
 */
package com.calvidor.global.presentation.message.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.observe.bindLog
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.home.log.RenraViaLogService
import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel
import com.tinder.scarlet.Scarlet
import app.databinding.RenraViaBinding
import decoration.LineDivider
import base.Event
import app.ui.ext.DimensionUtil
import javax.inject.Inject
import app.prefs.observeUserConfigChanges
import app.message.roomlist.ArtistStatusObserver
import roomlist.MessageRoomListBaseActivity
import app.message.roomlist.ResultConsumer
import app.message.roomlist.RoomListAdapter
import app.message.roomlist.RoomResultObserver
import app.message.roomlist.RoomUpdateHandler
import app.message.roomlist.ScrollToTopCallback
import app.viewstate.ListState
import app.websocket.event.MessageSocketManager
import app.websocket.event.bindObserver

class RenraViaActivity : MessageRoomListBaseActivity() {

    @Inject
    lateinit var scarletBuilder: Scarlet.Builder

    private val logService by lazy {
        RenraViaLogService(this)
    }

    private val viewModelLazy = viewModels<RenraViaViewModel>()
    val viewModel by viewModelLazy

    /**
     * The view model is set during the first read of binding, which happens in setContentView, so
     * that read also creates the lazy view model.
     */
    private val bindingLazy = lazy {
        RenraViaBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@RenraViaActivity)
            setViewModel(this@RenraViaActivity.viewModel)
        }
    }
    val binding by bindingLazy

    private val loadMoreListener by lazy {
        RenraViaLoadMoreListener(this)
    }

    private val listAdapter = RoomListAdapter()

    /**
     * This must not be read before scarletBuilder has been injected, because reading the lateinit
     * property too early throws. Its first read is bindObserver in onCreate.
     */
    private val scarletService by lazy {
        MessageSocketManager(scarletBuilder, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding.roomList) {

            // 목록어댑터를 연결한다.
            adapter = listAdapter

            addOnScrollListener(loadMoreListener)

            // The divider is added only when the list has no decoration yet, so there is at most
            // one: a 1 dp line in gray_d9.
            if (itemDecorationCount == 0) { // 단 하나의 처리항목을 명시적으로 다룬다.
                val d = DimensionUtil.dpToPx(this@RenraViaActivity, 1)
                val inset = getColor(R.color.gray_d9)
                addItemDecoration(LineDivider(d, inset))
            }
        }

        viewModel.bindLog(logService)

        viewModel.let {
            it.liveDataHolder.actionsState.observe(this, ArtistStatusObserver(this))
            it.liveDataHolder.actions.observe(this, RoomResultObserver(this))
        }

        bindObserver(scarletService, RoomUpdateHandler(this))

        this.observeUserConfigChanges(ResultConsumer(this))
    }

    fun handleUiState(state: Event) {
        when (state) {
            is ListState.Empty -> {
                // Both list branches copy the list with toList before submitting it. Only the
                // Loaded branch passes a ScrollToTopCallback.
                val items = state.list.toList()
                listAdapter.submit(items)
            }

            is ListState.Loaded -> {
                val items = state.list.toList()
                val callback = ScrollToTopCallback(this)
                listAdapter.submit(items, callback)
            }

            is UserConfigEvent.CountryChanged,
            is UserConfigEvent.LoginChanged -> {
                // Country and login changes reset the load-more listener before they sync the
                // login state and reload the rooms. NoChange only reloads.
                loadMoreListener.reset()
                viewModel.run {
                    syncLoggedInState()
                    loadRooms()
                }
            }

            is UserConfigEvent.NoChange -> {
                viewModel.loadRooms()
            }
            else -> {
            }
        }
    }

    companion object Navigator {

        /**
         * Starts this screen and then LoginActivity, both from the same context.
         */
        fun start(context: Context) {

            context.startActivity(
                Intent(context, RenraViaActivity::class.java)
            )

            LoginActivity.start(context)
        }
    }

}
