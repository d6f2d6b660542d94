package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendStandIn
import java.io.File
import keystore.AndroidKeyStoreProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a device would under Robolectric: the launcher intent first, then every
 * activity the showing one starts, letting the main looper and the backend calls run between.
 */
class AppDriver {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    /** Starts the activity that answers the app's launcher intent. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return start(intent.setClassName(context, info.name))
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        settle()
        return controller.get()
    }

    /** Follows what the showing activities start until none starts another; returns them in order. */
    fun follow(maxSteps: Int = 6): List<Activity> {
        val shown = mutableListOf(current)
        repeat(maxSteps) {
            // Robolectric hands back the started intents newest first; a device opens them in order.
            val next = controllers.asReversed().map { c -> generateSequence { shadowOf(c.get()).nextStartedActivity }.toList() }
                .firstOrNull { it.isNotEmpty() }?.asReversed() ?: return shown
            next.filter { it.component != null }.forEach { shown += start(it) }
        }
        return shown
    }

    /**
     * Lets queued main-thread work and background calls finish: idles the looper for up to [millis], and on (up to 10 s
     * more) until the stand-in has had no request for 700 ms, so that calls which an answer starts also finish on a
     * loaded machine.
     */
    fun settle(millis: Long = 3000, until: () -> Boolean = { false }) {
        var end = System.currentTimeMillis() + millis
        val latest = end + 10000
        var requests = backend.server.requestCount
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
            if (backend.server.requestCount != requests) {
                requests = backend.server.requestCount
                end = minOf(latest, maxOf(end, System.currentTimeMillis() + 700))
            }
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the showing activity's window into target/screens/NAME.png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Signs up a new user at the stand-in and keeps its session, as a fresh sign-up does. */
    fun signUpNew(tag: String) = session("signup", mapOf("email" to "$tag-${System.nanoTime()}@example.com", "password" to "password123", "name" to "New $tag"))

    /** Signs the seeded user in at the stand-in and keeps its session, as the login screen does. */
    fun signIn() = session("signin", mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "test"))

    private fun session(call: String, fields: Map<String, String>) {
        val body = org.json.JSONObject(fields).toString()
        val json = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.baseUrl + "api/v1/account/$call/email")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val s = org.json.JSONObject(json).getJSONObject("success")
        com.calvidor.global.common.manager.UserSession.saveSession(s.get("userId").toString(), s.getString("accessToken"), s.optString("refreshToken"))
    }

    /** Opens exampleapp://client/[route] through DefaultSchemeActivity and follows what it starts. */
    fun route(route: String): Activity {
        start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("exampleapp://client/$route"))
            .setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity"))
        follow()
        settle(1500)
        return current
    }

    /** The visible views under [v]. */
    fun views(v: android.view.View): List<android.view.View> =
        if (v.visibility != android.view.View.VISIBLE) emptyList()
        else listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The requests the stand-in received since the last call, oldest first. */
    fun requests(): List<okhttp3.mockwebserver.RecordedRequest> =
        generateSequence { backend.server.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS) }.toList()

    /** A user's tap on [v]: the clock first moves on past the app's 500 ms click debounce, as between a finger's taps. */
    fun tap(v: android.view.View, millis: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        v.performClick()
        settle(millis)
    }

    /** Taps the view under [root] that shows [text], or the clickable row holding it. */
    fun tapText(root: android.view.View, text: String) {
        var v = views(root).first { it is android.widget.TextView && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as android.view.View
        tap(v)
    }

    /** The texts [a] shows. */
    fun texts(a: Activity) = views(a.window.decorView).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

    companion object {
        /** The backend stand-in, started before the Application reads backend.url. */
        val backend: BackendStandIn by lazy {
            AndroidKeyStoreProvider.install()
            BackendStandIn().start().also { System.setProperty("backend.url", it.baseUrl) }
        }

        /** Before each test: the stand-in up, and the session cache empty as in a new app process. */
        @JvmStatic
        fun startBackend() {
            backend
            AndroidKeyStoreProvider.install() // again: a test of another sandbox may have installed its own copy
            com.calvidor.global.common.manager.UserSession.instance = com.calvidor.global.common.manager.UserSession()
        }
    }
}
