/*
 * Builds the album list screen. An album query is wrapped into a view model by hand, and that
 * model is bound to a spaced recycler view. The model's state and action streams go to navigation
 * and list observers, and album loading starts in a coroutine.
 */
package com.calvidor.global.common.imagepicker.presentation.album.view

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.albums.AlbumAdapter
import app.albums.AlbumsListObserver
import app.albums.AlbumsNavigationObserver
import app.albums.ImagePickerContext
import com.calvidor.global.R
import app.databinding.RecyclerViewBinding
import app.ui.ext.DimensionUtil
import androidx.appcompat.app.AppCompatActivity
import media.album.AlbumQuery
import app.imagepicker.album.AlbumContentsHolder
import app.ui.SpacingItemDecoration
import app.albums2.AlbumsViewModel
import kotlinx.coroutines.launch
import app.albums2.GetAlbumsCoroutine

class AlbumsActivity : AppCompatActivity() {
    val adapter = AlbumAdapter()

    lateinit var viewModel: AlbumsViewModel
    lateinit var binding: RecyclerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = AlbumQuery(applicationContext)
        val holder = AlbumContentsHolder(query)
        val context = ImagePickerContext(applicationContext)
        viewModel = AlbumsViewModel(holder, context)

        binding = RecyclerViewBinding.inflate(layoutInflater)
        // The lifecycle owner lets the binding observe the view model's LiveData and refresh the
        // views.
        binding.lifecycleOwner = this
        binding.item = viewModel
        setContentView(binding.root)

        // Both spacing arguments are 20 dp, converted to pixels for the screen density.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtil.dpToPx(this, 20),
                DimensionUtil.dpToPx(this, 20)
            )
        )
        binding.recyclerView.adapter = adapter

        viewModel.liveDataHolder.state.observe(
            this,
            AlbumsNavigationObserver(this)
        )
        viewModel.liveDataHolder.actions.observe(this, AlbumsListObserver(this))

        // The title is set, the loading flag is raised and the list is emptied before the
        // coroutine launches, so loading starts from an empty list.
        viewModel.listBinder.title.text.set(getString(R.string.image_picker_add_photo))
        viewModel.isLoading.set(true)
        viewModel.albumItems.clear()
        viewModel.viewModelScope.launch {
            GetAlbumsCoroutine(viewModel).invoke()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
