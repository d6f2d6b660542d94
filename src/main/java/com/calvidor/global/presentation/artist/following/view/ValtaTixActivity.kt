/*
 * Hosts the followed-artists list: it inflates the data-bound layout and wires the RecyclerView to
 * an adapter, 8 dp spacing and a LoadMoreListener that asks the view model for further pages. It
 * also starts two observers on the view model's live data. onCreate ends with reload(), so the
 * first page is fetched only after the observers are registered. openArtist is the way out to an
 * artist's page, passing the id under the "artist_id" extra.
 */
package com.calvidor.global.presentation.artist.following.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.obroren.ValtaTixActivityBase
import app.obroren.ValtaTixViewHolderFactory
import app.obroren.FollowingEventObserver
import app.obroren.FollowingStateObserver
import app.databinding.ValtaTixFragmentBinding
import app.observe.bindLog
import app.ui.SpacingItemDecoration
import app.ui.ext.DimensionUtil
import com.calvidor.global.presentation.artist.following.log.ValtaTixLogService
import com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

class ValtaTixActivity : ValtaTixActivityBase() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ValtaTixActivity::class.java))
        }
    }

    /**
     * Lazy, so the layout is inflated on first access in setContentView inside onCreate, when the
     * view model can be handed to the data binding.
     */
    private val binding by lazy {
        ValtaTixFragmentBinding.inflate(layoutInflater).apply {
            viewModel = this@ValtaTixActivity.viewModel
        }
    }

    val viewModel: ValtaTixViewModel by viewModels()

    private val logService by lazy { ValtaTixLogService(this) }
    val adapter by lazy { ValtaTixViewHolderFactory() }

    val loadMoreListener by lazy { LoadMoreListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            artistList.adapter = adapter
            // On each call the listener reads viewModel.nextCursor and sends no request once it is
            // null.
            artistList.addOnScrollListener(loadMoreListener)
            artistList.addItemDecoration(SpacingItemDecoration(DimensionUtil.dpToPx(this@ValtaTixActivity, 8), 0))
        }

        viewModel.bindLog(logService)

        viewModel.liveDataHolder.actions.observe(this@ValtaTixActivity, FollowingStateObserver(this))
        viewModel.liveDataHolder.actionsState.observe(this@ValtaTixActivity, FollowingEventObserver(this))
        viewModel.reload()
    }

    fun openArtist(artistId: String) {
        startActivity(Intent(this@ValtaTixActivity, ArtistActivity::class.java).apply {
            putExtra("artist_id", artistId)
        })
    }
}
