package com.calvidor.global.common.log.timber

import analytics.AnalyticsHelper
import logging.Logger

/**
 * Captures the call site of a log call. The stored trace keeps only the frames after the logging
 * wrappers.
 */
class StackTraceRecorder : Exception {
    constructor(s: String) : super(s)

    constructor(s: String, throwable: Throwable) : super(s, throwable)

    /**
     * Matching is by exact class name, so nested or anonymous classes of Logger or AnalyticsHelper
     * do not count as wrapper frames.
     */
    fun isRecorderFrame(element: StackTraceElement): Boolean {
        val loggerClassName = Logger::class.java.name
        val analyticsClassName = AnalyticsHelper::class.java.name
        val className = element.className
        return className == loggerClassName ||
                className == analyticsClassName

    }

    /**
     * Example: [Logger.d, Logger.log, Screen.onClick, Activity.run] becomes [Screen.onClick,
     * Activity.run]. With no wrapper frame, the first loop consumes everything and the trace ends
     * up empty.
     */
    override fun fillInStackTrace(): Throwable {
        super.fillInStackTrace()

        // Trim frames from the head up to and including the first log-wrapper frame.
        val stackTrace = stackTrace
        val recorderOrOptimizedElements = stackTrace.iterator()
        while (recorderOrOptimizedElements.hasNext()) {
            val nextElement = recorderOrOptimizedElements.next()
            if (isRecorderFrame(nextElement)) {
                // Once we hit an element that is marked we begin the new called frame list.
                break
            }
        }

        val calleeElements = mutableListOf<StackTraceElement>()
        // Always skip any log-wrapper frames that directly follow the first one.
        var skippingRecorderFrames = true
        // Copy over the rest of the frames in order.
        while (recorderOrOptimizedElements.hasNext()) {
            val nextElement = recorderOrOptimizedElements.next()
            if (skippingRecorderFrames && isRecorderFrame(nextElement)) {
                continue
            }
            skippingRecorderFrames = false
            calleeElements.add(nextElement)
        }

        this.stackTrace = calleeElements.toTypedArray()

        return this
    }
}
