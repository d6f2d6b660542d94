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
import h.c_2
import media.album.AlbumQuery
import app.imagepicker.album.AlbumContentsHolder
import app.ui.SpacingItemDecoration
import app.albums2.AlbumsViewModel
import zu.launch

class AlbumsActivity : c_2() {
    val adapter = AlbumAdapter()

    lateinit var viewModel: AlbumsViewModel
    lateinit var binding: RecyclerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = AlbumQuery(applicationContext)
        val holder = AlbumContentsHolder(query)
        val context = ImagePickerContext(applicationContext)
        // Built directly on each onCreate, so every run starts with a new view model and a new
        // album query.
        viewModel = AlbumsViewModel(holder, context)

        binding = RecyclerViewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.item = viewModel
        setContentView(binding.root)

        // 20 dp of spacing is applied for both spacing arguments.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtil.dpToPx(this, 20),
                DimensionUtil.dpToPx(this, 20)
            )
        )
        binding.recyclerView.adapter = adapter

        viewModel.output.event.d(
            this,
            AlbumsNavigationObserver(this)
        )
        viewModel.output.state().d(this, AlbumsListObserver(this))

        viewModel.listBinder.titleBar.title.g(getString(R.string.image_picker_add_photo))
        // The loading flag stays true until the albums are added inside the coroutine.
        viewModel.isLoading.g(true)
        // Emptied before the load so the list holds only the albums from this load.
        viewModel.albumItems.clear()
        viewModel.viewModelScope.launch {
            // getAlbums is awaited in viewModelScope, so the list fills after onCreate has
            // returned.
            viewModel.albumItems.addAll(viewModel.albumContentsHolder.getAlbums())
            viewModel.isLoading.g(false)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
