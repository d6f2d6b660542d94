/*
 * Advances a ViewPager2 one page every two seconds while the lifecycle is resumed, wrapping from
 * the last page back to the first. It adds itself as a lifecycle observer when built, starts the
 * loop on resume, cancels it on pause, and on destroy drops the pager and removes itself.
 */
package com.calvidor.global.presentation.main.content.home.item.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class BannerAutoScrollHandler(
    val lifecycleScope: LifecycleCoroutineScope,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {

    init {
        lifecycle.addObserver(this)
    }

    var autoScrollJob: Job? = null
    var viewPager: ViewPager2? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                autoScrollJob = lifecycleScope.launchWhenResumed {
                    while (true) {
                        // 2초 마다 페이지 변경
                        delay(2000)
                        viewPager?.apply {
                            // With 5 pages, from page 4 the next index is (4 + 1) % 5 = 0, so it
                            // wraps to the first page; the adapter must be set by the time this
                            // runs.
                            setCurrentItem((currentItem + 1) % adapter!!.itemCount, true)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                autoScrollJob?.cancel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                viewPager = null
                lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
