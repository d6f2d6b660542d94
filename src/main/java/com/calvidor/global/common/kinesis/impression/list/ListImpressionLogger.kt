/*
 * Flushes pending impression objects through ObjectsInfoCache whenever the observed lifecycle
 * pauses. Resume and destroy are observed but do nothing, so the logger only acts on ON_PAUSE.
 */
package com.calvidor.global.common.kinesis.impression.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.home.cache.ObjectsInfoCache

class ListImpressionLogger : LifecycleObserver {

    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        ObjectsInfoCache.flushUnsentObjects()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

}
