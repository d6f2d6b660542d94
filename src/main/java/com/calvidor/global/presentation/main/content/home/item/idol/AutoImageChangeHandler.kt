package com.calvidor.global.presentation.main.content.home.item.idol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.home.product2.IdolListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class AutoImageChangeHandler(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {

    init {
        lifecycle.addObserver(this)
    }

    private var autoChangeJob: Job? = null
    var imagePager: IdolListItem? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                autoChangeJob = lifecycleScope.launchWhenResumed {
                    while (true) {
                        // 3초 마다 페이지 변경
                        delay(3000)
                        imagePager?.apply {
                            // The same index 1 is passed on every tick. Nothing happens while
                            // imagePager is null, but the loop keeps running.
                            setImageIndex(1)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Cancelling on pause keeps it to one loop per resume. The delay comes first, so
                // the first change waits three seconds after resume.
                autoChangeJob?.cancel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                imagePager = null
                lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
