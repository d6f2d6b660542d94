/*
 * Shows full-screen image URLs passed in through the intent, paged with a dot indicator. start
 * packs the URL array and a start position into the intent. onCreate reads them lazily, fills the
 * ProductImageAdapter and ties the DotIndicator to the pager. It then jumps to a page near the
 * middle of the adapter, offset by the start position. The binding is built lazily with this
 * activity as lifecycle owner and the view model attached. The view model's state and actions
 * LiveData are observed for the activity's life.
 */
package com.calvidor.global.presentation.common.image.full.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.fullimage.observer.BaseActivity
import app.fullimage.observer.FullImageEventObserver
import app.fullimage.observer.FullImageStateObserver
import com.calvidor.global.R
import app.databinding.ActivityFullImageBinding
import com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel
import product.image.ProductImageAdapter

class FullImageActivity : BaseActivity() {
    private val viewModel: FullImageViewModel by viewModels()
    val binding by lazy {
        DataBindingUtil.inflate<ActivityFullImageBinding>(
            layoutInflater,
            R.layout.activity_full_image,
            null,
            false,
        ).apply {
            lifecycleOwner = this@FullImageActivity
            setFullImageViewModel(this@FullImageActivity.viewModel)
        }
    }
    private val adapter = ProductImageAdapter()
    /**
     * A missing extra gives an empty list.
     */
    val imageUrls by lazy { intent.getStringArrayExtra(KEY_IMAGES)?.toList() ?: emptyList() }
    /**
     * This is −1 when the extra is absent.
     */
    private val startPosition by lazy { intent.getIntExtra(KEY_START_POSITION, -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            imagePager.adapter = adapter
            imagePager.offscreenPageLimit = 3
            adapter.clearItems()
            adapter.addItems(imageUrls)
            // The callback is registered and the dots are built before setCurrentItem, so any
            // onPageSelected the jump fires finds dots to mark.
            dotIndicator.setViewPager(imagePager)
            dotIndicator.setIndicator(imageUrls.size)
            var position = 0
            try {
                // Rounds the adapter's midpoint down to a multiple of the URL count; 10 items and
                // 3 URLs give 5 − 5 % 3 = 3. With no URLs the modulo by zero throws, and position
                // stays 0.
                position = adapter.itemCount / 2 - adapter.itemCount / 2 % imageUrls.size
            } catch (e: Exception) {
                // something goes wrong
            }
            // The target is the start position plus the computed middle page; with the −1 default
            // it lands one page before that middle.
            imagePager.setCurrentItem(startPosition + position, false)
        }

        viewModel.liveDataHolder.state.observe(this, FullImageEventObserver<Any>(this))
        viewModel.liveDataHolder.actions.observe(this, FullImageStateObserver<Any>(this))
    }

    companion object {
        const val KEY_IMAGES = "images"
        const val KEY_START_POSITION = "position"
        fun start(
            context: Context,
            startFromPosition: Int,
            images: Array<String>,
        ) {
            val intent = Intent(context, FullImageActivity::class.java).apply {
                putExtra(KEY_START_POSITION, startFromPosition)
                putExtra(KEY_IMAGES, images)
                putExtra(
                    "isSavable",
                    false,
                )
            }
            context.startActivity(intent)
        }
    }
}
