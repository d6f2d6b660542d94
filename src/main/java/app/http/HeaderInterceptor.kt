/*
 * Adds headers to every outgoing OkHttp request before passing it down the chain. Fixed platform
 * and device values come first, then the country, language and bearer token. The token is read
 * from a shared in-memory session, which is created on first use and refilled from stored
 * preferences when empty. The refilled value is written back into the session, so later requests
 * read it from memory.
 */
package app.http

import android.content.Context
import android.os.Build
import app.prefs.CognitoIdStore
import app.prefs.SelectedCountryStore
import app.ui.buildAcceptLanguageHeader
import app.ui.ext.orDefault
import com.calvidor.global.common.manager.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.Locale

class HeaderInterceptor(context: Context, val cognitoIdManager: CognitoIdStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptorChain = chain as RealInterceptorChain
        var originalRequest = interceptorChain.request()
        // header() replaces any earlier value with the same name rather than adding a duplicate.
        originalRequest = originalRequest.newBuilder().apply {
            header("X-Idus-Platform", "android")
            header("app-os", Build.VERSION.RELEASE)
            header("app-model", Build.MODEL)
            header("X-Idus-App-Version", "1.9.5")
            // The device id header is only added when the store returns a non-null id.
            cognitoIdManager.getCognitoId()?.let { header("X-idus-Device-Id", it) }
            // A missing preferences object and a missing key both give an empty string here.
            val selectedCountry = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
            header("X-Idus-Country", selectedCountry.orDefault(Locale.getDefault().country))
            header("Accept-Language", buildAcceptLanguageHeader())
            // Creating the session and storing it as the instance means later requests share the
            // same cached token.
            val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
            // Falls back to the stored token when none is cached in memory
            val accessToken = if (userSession.accessToken.isNullOrEmpty()) {
                // Whatever is read, including null, is written back to the session.
                UserSession.preferences?.getString("access_token", null).also { userSession.accessToken = it }
            } else {
                userSession.accessToken
            }
            // A null token adds no Authorization header; a token "abc" gives "Bearer abc".
            accessToken?.let { "Bearer $it" }?.also { header("Authorization", it) }
        }.build()
        return interceptorChain.proceed(originalRequest)
    }
}
