/*
 * Hosts an artist's product screen. launch passes the artist id as an extra, and onCreate binds
 * the layout and view model, attaches the product adapter and paging scroll listener, and then
 * starts the first load. handleEvent turns events into UI work: it refills the adapter, reloads,
 * opens message details, shows a snackbar, or replays a follow or like that the view model held
 * back until the user logged in.
 */
package com.calvidor.global.presentation.artist.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.artist.ArtistActivityBase
import app.artist.ArtistEventObserver
import app.artist.ArtistStateHandler
import app.artist.ArtistStateObserver
import app.artist.ValtaTixAction
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.log.ArtistLogService
import com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import app.databinding.ArtistHomeBinding
import base.Event
import app.ui.ext.vibrateShort
import observe.bindLog
import app.prefs.observeUserConfigChanges
import app.product.list.ProductEvent
import app.product.list.ProductListItemAdapter
import app.ui.SnackbarHelper

class ArtistActivity : ArtistActivityBase() {

    companion object Launcher {
        fun launch(context: Context, artistId: String) {
            val intent = Intent(context, ArtistActivity::class.java)
            // The key must match the one the lazy artistId property reads back from the extras.
            intent.putExtra("artist_id", artistId)
            context.startActivity(intent)
        }
        
        fun handleEvent(activity: ArtistActivity, event: Event) {
            if (event is ArtistEvent.ListEvent) {
                // The adapter is emptied before adding, so each ListEvent replaces the whole list
                // rather than appending to it; load sends the full accumulated product list every
                // time.
                activity.adapter.clearItems()
                activity.adapter.addItems(event.list)
            } else if (event is ArtistEvent.IdleEvent) {
                activity.reload()
            } else if (event is UserConfigEvent.LoginChanged) {
                // Resume the action that was held back until the user logged in
                val model = activity.viewModel
                // entity holds the tap that onModelChanged stored while no user was logged in. It
                // is replayed with explicitly = true, so a successful toggle posts IdleEvent and
                // the screen reloads. With nothing held, IdleEvent is posted directly.
                val pending = model.entity
                if (pending is ArtistAction.ArtistSelectAction) {
                    model.toggleFollow(pending.artist, explicitly = true)
                } else if (pending is ProductEvent.ProductSelectEvent) {
                    model.toggleLike(pending.product, explicitly = true)
                } else if (pending is ArtistAction.Navigation.MessageDetail) {
                    model.postEvent(ArtistEvent.ArtistIdEvent(pending.artistId))
                } else {
                    model.postEvent(ArtistEvent.IdleEvent)
                }
                // Cleared after the replay so that a later login change does not repeat the same
                // follow or like.
                model.entity = null
            } else if (event is UserConfigEvent.CountryChanged) {
                activity.reload()
            } else if (event is ArtistEvent.ErrorEvent) {
                // toggleFollow also uses ErrorEvent to show a server message after a successful
                // follow, not only for failures.
                activity.vibrateShort()
                SnackbarHelper.showSnackbarSimple(
                    activity, activity.binding.root, event.message, activity.getString(R.string.view),
                    ValtaTixAction(activity)
                )
            } else if (event is ArtistEvent.ArtistIdEvent) {
                MessageDetailActivity.start(activity, event.artistId)
            }
        }
    }

    lateinit var binding: ArtistHomeBinding
    private val logService: ArtistLogService by lazy { ArtistLogService(this, artistId) }
    val viewModel: ArtistViewModel by viewModels()
    val adapter: ProductListItemAdapter = ProductListItemAdapter()

    /**
     * Read once from the launch extras. A missing extra gives an empty string, which is then sent
     * as the artist id.
     */
    private val artistId: String by lazy {
        intent.extras?.getString("artist_id") ?: ""
    }

    val scrollListener: ArtistLoadMoreListener by lazy {
        ArtistLoadMoreListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArtistHomeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        bindLog(viewModel, logService)
        // This must come before the load call below, because load passes artistId to the list
        // request.
        viewModel.artistId = artistId

        viewModel.liveDataHolder.actionsState.observe(this, ArtistEventObserver(this))
        viewModel.liveDataHolder.actions.observe(this, ArtistStateObserver(this))
        observeUserConfigChanges(ArtistStateHandler(this))
        viewModel.load()
    }

    /**
     * Opens the login screen only when no user id is stored; otherwise it does nothing.
     */
    fun requireLogin() {
        if (UserSession.instance.loadUserId() == null) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    fun reload() {
        binding.recyclerView.scrollToPosition(0)
        // The second scroll is posted to run after pending layout work, so the jump to the top is
        // applied again once that work finishes. The app bar is expanded without animation before
        // the fresh load.
        binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
        binding.appBar.setExpanded(true, false)
        viewModel.load()
    }
}
