package app.ui.ext

import android.content.Context
import android.os.Build
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import app.prefs.SelectedCountryStore
import app.ui.buildAcceptLanguageHeader
import com.calvidor.global.common.manager.UserSession
import java.util.Locale

/**
 * The headers the API requests carry (see app.http.HeaderInterceptor), for a web page loaded in
 * a WebView. Only pages on the app's own web host get them; any other url gets none.
 */
fun buildApiHeaders(context: Context, url: String): Map<String, String> {
    val webUrl = EnvironmentConfig.webUrl
    if (webUrl.isNullOrEmpty() || !url.startsWith(webUrl)) return emptyMap()
    val headers = HashMap<String, String>()
    headers["X-Idus-Platform"] = "android"
    headers["app-os"] = Build.VERSION.RELEASE ?: ""
    headers["app-model"] = Build.MODEL ?: ""
    headers["X-Idus-App-Version"] = "1.9.5"
    CognitoIdStore(context).getCognitoId()?.let { headers["X-idus-Device-Id"] = it }
    val selectedCountry = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
    headers["X-Idus-Country"] = selectedCountry.orDefault(Locale.getDefault().country)
    headers["Accept-Language"] = buildAcceptLanguageHeader()
    val accessToken = UserSession.instance?.accessToken.takeUnless { it.isNullOrEmpty() }
        ?: UserSession.preferences?.getString("access_token", null)
    accessToken?.let { headers["Authorization"] = "Bearer $it" }
    return headers
}
