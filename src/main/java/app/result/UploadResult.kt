/*
 * Upload outcome events: none, resulting uri strings, or a failure message.
 */
package app.result

import base.Event

sealed class UploadResult : Event() {
    object Empty : UploadResult()
    class Uris(val uris: Array<out String>) : UploadResult()
    class Failure(val message: String) : UploadResult()
}
