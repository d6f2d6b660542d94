/*
 * Sets up Kinesis logging in four steps. It builds the Cognito credentials provider, records its
 * identity id, creates the recorder in the app's private "kinesis" directory and fills the common
 * device fields. EventLogger.contextRef must be set before this runs. Any failure is logged, and a
 * failure before the recorder is created leaves kinesisRecorder null.
 */
package app.analytics

import app.analytics.EventLogger.Companion.contextRef
import app.analytics.EventLogger.Companion.createCredentialsProvider
import app.analytics.EventLogger.Companion.kinesisRecorder
import app.analytics.EventLogger.Companion.populateCommonFields
import app.analytics.EventLogger.Companion.setCognitoId
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.regions.Regions
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("FunctionName")
internal object KinesisInitTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the block with Timber as receiver, so tag and d apply to Timber, and captures any
        // exception from setup.
        Timber.runCatching {
            this.tag("KinesisEventLogger")
            this.d("init")

            val credentialsProvider = createCredentialsProvider()
            // A null or empty identityId is ignored by setCognitoId.
            setCognitoId(credentialsProvider.identityId)

            val context = contextRef?.get()
            val directory = context?.getDir("kinesis", 0)

            kinesisRecorder = KinesisRecorder(directory, Regions.AP_NORTHEAST_2, credentialsProvider)

            // Filling the fields here takes the advertising-id lookup out of the first
            // sendJsonEvent call.
            populateCommonFields()
        }.onFailure {
            Timber.tag("KinesisEventLogger").e(it)
        }
    }
}
