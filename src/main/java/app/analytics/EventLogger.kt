/*
 * Enriches event JSON with device, network, environment and user fields and queues it on a shared
 * KinesisRecorder for upload. All state lives in companion fields, and KinesisInitTask creates the
 * recorder and credentials. Until kinesisRecorder exists, sendJsonEvent still builds each record
 * but skips saving and submitting it. Device fields are computed once into commonFields and copied
 * into every event. IP, carrier, environment, user id and country are read fresh on each call.
 * internalSendEvent runs a task such as BuildLogTask or ParseLogTask in the coroutine scope held
 * by scopeRef.
 */
package app.analytics

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.WindowManager
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import app.prefs.EnvironmentConfig.ServerEnvironment
import app.prefs.SelectedCountryStore
import app.tracking.PlatformType
import app.ui.ext.orDefault
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.regions.Regions
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvidor.global.common.manager.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale
import java.util.TimeZone

/**
 * Collects common device fields and sends event records to Kinesis.
 */
class EventLogger{
    /**
     * Mutates the passed JSON in place. Common fields are copied after the caller's keys, so a
     * caller key with the same name as a common field is overwritten. platform and wv are written
     * last and always win.
     */
    fun sendJsonEvent(json: JSONObject, platform: PlatformType) {
        json.put("created_ts", System.currentTimeMillis())

        // When contextRef is empty, populateCommonFields returns before setting the flag, so the
        // fill is retried on every send until a context is available.
        if (!commonFieldsReady) {
            populateCommonFields()
        }
        val commonKeys = commonFields.keys()
        while (commonKeys.hasNext()) {
            val key = commonKeys.next()
            json.put(key, commonFields.get(key))
        }

        json.put("platform", "Android")
        // wv holds the enum ordinal, so reordering the PlatformType constants changes the number
        // recorded for existing platforms.
        json.put("wv", platform.ordinal)

        // 1. Retrieve the IP and put into json
        var ipAddress: String? = null
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            val networkInterface = networkInterfaces
            // Takes the first non-loopback address on any interface whose text matches
            // Patterns.IP_ADDRESS, which is an IPv4 pattern, so IPv6 addresses are passed over.
            // ipAddress stays null if nothing matches or the enumeration throws SocketException.
            outerLoop@ while (networkInterface.hasMoreElements()) {
                for (enumIpAddr in networkInterface.nextElement().inetAddresses) {
                    if (!enumIpAddr.isLoopbackAddress) {
                        val value = enumIpAddr.hostAddress.toString()
                        if (Patterns.IP_ADDRESS.matcher(value).matches()) {
                            ipAddress = value
                            break@outerLoop
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            Timber.e(e)
        }
        // Putting a null value removes the key, so an event without a usable address has no ip
        // field rather than a null one.
        json.put("ip", ipAddress)

        // 2. Retrieve the carrier and put into json
        val contextWeakRef = contextRef
        // The carrier is left out entirely when no context was set or it has been collected.
        if (contextWeakRef != null) {
            val context = contextWeakRef.get()
            if (context != null) {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                val carrier = manager.networkOperatorName
                json.put("carrier", carrier)
            }
        }

        // 3. Retrieve the environment and put into json
        try {
            // Defaults to PRODUCTION when prefs or the stored key are missing. valueOf throws on
            // an unrecognised name, and the catch below turns that into "prod".
            val serverEnvironment = ServerEnvironment.valueOf(EnvironmentConfig.prefs?.getString("current_env_type", ServerEnvironment.PRODUCTION.name).orDefault(ServerEnvironment.PRODUCTION.name))
            // Every environment other than DEVELOPMENT and QA is reported as prod.
            val envString = when (serverEnvironment) {
                ServerEnvironment.DEVELOPMENT -> "dev"
                ServerEnvironment.QA -> "qa"
                else -> "prod"
            }

            json.put("env", envString)
        } catch (e: Exception) {
            Timber.e(e)
            json.put("env", "prod")
        }

        // 4. Retrieve the user identity and put into json
        var sharedInstance = UserSession.instance
        if (sharedInstance == null) {
            sharedInstance = UserSession()
            UserSession.instance = sharedInstance
        }
        val userId = sharedInstance.userId
        // Unlike ip, the key stays present, holding JSON null when the session has no user id.
        json.put("user_id", userId ?: JSONObject.NULL)

        // 5. Retrieve the country code and put into json
        val localeCountryCode =
        SelectedCountryStore.prefs?.getString("selected_country", "").orDefault("")
        // Empty string when no country has been selected or the prefs are unavailable.
        json.put("locale_country_code", localeCountryCode)

        // 6. Send log
        kinesisRecorder?.saveRecord(json.toString().toByteArray(), "example-global-client-log")
        // Both recorder calls do nothing while kinesisRecorder is null. submitAllRecords runs on
        // every event and does blocking network I/O, so sendJsonEvent must not be called on the
        // main thread.
        kinesisRecorder?.submitAllRecords()
        Timber.tag("KinesisEventLogger").d("sendLog : $json")
    }

    /**
     * If scopeRef was never set or its scope has been collected, the task is silently dropped.
     * Anything the task throws is logged here rather than propagated.
     */
    fun internalSendEvent(function: () -> Unit) {
        val scope = scopeRef?.get()
        scope?.launch {
            runCatching {
                function()
            }.onFailure {
                Timber.tag("KinesisEventLogger").e(it)
            }
        }
    }

    companion object {
        /**
         * Lazily creates and caches the shared instance. All real state sits in the companion, so
         * the instance itself carries no data.
         */
        fun getInstance(): EventLogger {
            var instanceCached = instance
            if (instanceCached == null) {
                instanceCached = EventLogger()
                instance = instanceCached
            }
            return instanceCached
        }

        fun createCredentialsProvider(): CognitoCachingCredentialsProvider {
            // Exact string comparison: any other API URL, including a variant with a trailing
            // slash, selects the development pool.
            val poolId = if (EnvironmentConfig.apiUrl == "https://global-user-aggregator.example") {
                "ap-northeast-2:PRODUCTION_IDENTITY_POOL_ID"
            } else {
                "ap-northeast-2:DEVELOPMENT_IDENTITY_POOL_ID"
            }

            Timber.tag("KinesisEventLogger").d("poolId : $poolId")
            // Needs contextRef to be set beforehand, since the provider receives its context from
            // it.
            return CognitoCachingCredentialsProvider(contextRef?.get(), poolId, Regions.AP_NORTHEAST_2)
        }

        fun setCognitoId(cognitoId: String?) {
            // Null or empty ids are ignored, so this path can never clear a stored id.
            if (cognitoId == null || cognitoId.isEmpty()) {
                return
            }
            Timber.tag("KinesisEventLogger").d("cognitoId : $cognitoId")

            // The id is stored both through the store's setter and directly in its prefs under
            // cognito_id. Neither happens when userIdentity is null, but the Crashlytics key is
            // still set.
            userIdentity?.setCognitoId(cognitoId)
            userIdentity?.let { identity ->
                identity.prefs.edit().putString("cognito_id", cognitoId).apply()
            }
            FirebaseCrashlytics.getInstance().setCustomKey("cognitoId", cognitoId.orDefault(""))
        }

        /**
         * Returns without setting commonFieldsReady when there is no live context. Fields are
         * overwritten rather than cleared, so a repeat call refreshes values in place.
         */
        fun populateCommonFields() {
            val json = commonFields
            val context = contextRef?.get() ?: return
            // 1. cognitoId
            val cognitoId = userIdentity?.getCognitoId() ?: ""
            json.put("cgnt_id", cognitoId)
            // 2. advertisingId
            try {
                // This is a blocking Play services call that throws on the main thread or when the
                // services are unavailable. If it fails, ad_track and advertising_id are left
                // unset.
                val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // Inverts the flag: 1 means tracking is allowed, 0 means the user limited it.
                json.put("ad_track", if (advertisingInfo.isLimitAdTrackingEnabled) 0 else 1)
                // An id already held is kept, so only the first successful lookup sets
                // advertisingId.
                if (advertisingId.isNullOrEmpty()) {
                    advertisingId = advertisingInfo.id
                }

                json.put("advertising_id", advertisingId)
            } catch (e: Exception) {
                Timber.tag("KinesisEventLogger").e(e)
            }

            // *. AF ID
            json.put("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(context))

            // 3. appVersion
            json.put("app_version", "1.9.5")
            // 4. osVersion
            json.put("os_version", Build.VERSION.RELEASE)
            // 5. deviceName
            json.put("device_name", "${Build.MANUFACTURER} ${Build.MODEL}")
            // 6. screenSize
            val windowContext = contextRef?.get()
            // getRealSize gives the full physical resolution in pixels, including system bars, for
            // example "1080x2400".
            if (windowContext != null) {
                val display = (windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val size = Point()
                display.getRealSize(size)
                json.put("screen_size", "${size.x}x${size.y}")
            }
            // 7. timeZone
            json.put("timezone", TimeZone.getDefault().id)
            // 8. countryCode
            json.put("country_code", Locale.getDefault().country)

            commonFieldsReady = true
        }

        /**
         * One object shared by all events and mutated in place. sendJsonEvent copies its entries,
         * so later changes affect only later events.
         */
        @JvmField
        val commonFields: JSONObject = JSONObject()

        @JvmField
        var instance: EventLogger? = null
        @JvmField
        var userIdentity: CognitoIdStore? = null
        /**
         * Null until KinesisInitTask succeeds.
         */
        @JvmField
        var kinesisRecorder: KinesisRecorder? = null

        @JvmField
        var advertisingId: String? = null
        /**
         * Held weakly so the logger does not keep a Context alive; every context-dependent field
         * is skipped once it is collected.
         */
        @JvmField
        var contextRef: WeakReference<Context>? = null
        @JvmField
        var commonFieldsReady = false
        /**
         * Held weakly; internalSendEvent does nothing once the scope is gone.
         */
        @JvmField
        var scopeRef: WeakReference<CoroutineScope>? = null
    }
}
