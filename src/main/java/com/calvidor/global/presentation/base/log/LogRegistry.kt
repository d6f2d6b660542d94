package com.calvidor.global.presentation.base.log

import logobserver.BaseLogObserver

/**
 * The log services currently listening; a service leaves when its owner is destroyed.
 */
class LogRegistry private constructor() {

    private val observers = mutableSetOf<BaseLogObserver>()

    fun register(observer: BaseLogObserver) {
        synchronized(observers) { observers.add(observer) }
    }

    fun unregister(observer: BaseLogObserver) {
        synchronized(observers) { observers.remove(observer) }
    }

    companion object {
        private val instance = LogRegistry()

        @JvmStatic
        fun get(): LogRegistry = instance
    }
}
