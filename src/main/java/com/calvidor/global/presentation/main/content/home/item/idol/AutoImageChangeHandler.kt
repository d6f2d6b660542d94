package com.calvidor.global.presentation.main.content.home.item.idol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.home.product2.IdolListItem
import kotlinx.coroutines.Job
import app.home.product2.AutoImageChangeJob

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
                    // The job loops until cancelled, rotating the idol images of imagePager on
                    // each tick; ticks while imagePager is null are skipped.
                    AutoImageChangeJob(this@AutoImageChangeHandler)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Cancelling on pause keeps it to one loop per resume. The delay comes first, so
                // the first change waits one tick after resume.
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
