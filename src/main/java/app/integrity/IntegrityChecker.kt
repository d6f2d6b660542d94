/*
 * Runs a text through the on-device integrity model and reports whether it was flagged.
 * CrashReporter.isTracked is checked before and during the check, and a tracked checker skips the
 * model. Any model answer other than "none" counts as flagged.
 */
package app.integrity

import app.crash.CrashReporter
import com.facebook.appevents.ml.ModelManager

object IntegrityChecker {

    @JvmField
    var initialized = false

    @JvmField
    var debugEnabled = false

    fun checkIntegrity(text: String): Boolean {
        val tombErrCode = CrashReporter.isTracked(this@IntegrityChecker)
        // Returns false straight away when CrashReporter already tracks this object.
        return if (!tombErrCode) {
            var result = tombErrCode
            result = kotlin.runCatching {
                val local = CrashReporter.isTracked(this@IntegrityChecker)

                // Stays null when the prediction is skipped or fails
                val checkResult: String? = if (!local) {
                    try {
                        // The dense input is 30 zeros, so only the text carries information to the
                        // model.
                        val weight = FloatArray(30) {
                            0.0f
                        }
                        val denseFeatures = arrayOf(weight)
                        val textFeatures = arrayOf(text)

                        val checkResultForJni = ModelManager.predict(
                            ModelManager.Task.MTML_INTEGRITY_DETECT,
                            denseFeatures,
                            textFeatures
                        )

                        // A null result array or a null first entry becomes "none", which counts
                        // as not flagged.
                        if (checkResultForJni != null) checkResultForJni[0] ?: "none" else "none"
                    } catch (err: Throwable) {
                        CrashReporter.reportCrash(err, this@IntegrityChecker)
                        null
                    }
                } else {
                    null
                }
                checkResult != "none"
            }.getOrElse {
                CrashReporter.reportCrash(it, this@IntegrityChecker)
                false
            }
            result
        } else {
            false
        }
    }
}
