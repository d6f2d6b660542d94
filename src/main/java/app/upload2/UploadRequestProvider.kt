/*
 * A function object that builds a new MediaPagingSource on each call, passing sessionId as its
 * second argument.
 */
package app.upload2

import app.gallery.MediaPagingSource

class UploadRequestProvider(
    private val environment: UploadEnvironment,
    private val sessionId: Long?
) : () -> Any? {
    override fun invoke(): Any? = MediaPagingSource(environment.context, sessionId)
}
