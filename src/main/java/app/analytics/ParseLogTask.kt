/*
 * Parses a raw JSON string and forwards it with the given platform to EventLogger.sendJsonEvent. A
 * null string sends nothing, and a malformed one is logged and sends nothing.
 */
package app.analytics

import app.tracking.PlatformType
import org.json.JSONObject
import timber.log.Timber

class ParseLogTask(
    private val logger: EventLogger,
    private val jsonString: String?,
    private val platform: PlatformType,
) : () -> Unit {

    override fun invoke() {
        val json = jsonString?.let {
            try {
                JSONObject(it)
            } catch (ex : Exception) {
                Timber.tag("KinesisEventLogger").e(ex)
                null
            }
        }
        json?.let {
            logger.sendJsonEvent(json, platform)
        }
    }
}
