/*
 * Runs process-wide setup in onCreate. It binds each preference store, picks a server environment
 * from saved settings and derives the API, web, image and socket base URLs from it. It then sets
 * up encrypted user storage, the user session, attribution, event logging, scheme handlers and the
 * Facebook SDK. The steps share global singletons, so preference stores and EnvironmentConfig are
 * assigned before anything here reads them, and cognitoIdManager and applicationScope must hold
 * values by the event-logging step.
 */
package com.calvidor.global

import analytics.AnalyticsHelper
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.di.DeepLinkHandler
import app.di.IdusBaseApplication
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvidor.global.common.manager.UserSession
import app.deeplink.handler.*
import app.analytics.EventLogger
import app.analytics.KinesisInitTask
import app.ui.ext.orDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.logging.StackTraceLogTree
import app.prefs.AppPreferences
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import app.prefs.EnvironmentConfig.ServerEnvironment as ServerEnvType
import app.prefs.SelectedCountryStore
import app.prefs.StopWatchingPrefs
import scheme.SchemeExecutor
import scheme.SchemeHandler
import java.lang.ref.WeakReference

class IdusApplication : IdusBaseApplication() {
    var isStarted = false
    companion object {
        const val ZERO = 0
    }

    /**
     * Both lateinit fields are only read in onCreate; if either is still unset when the
     * event-logging step runs, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var cognitoIdManager: CognitoIdStore
    lateinit var applicationScope: CoroutineScope
    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Logger.plant(StackTraceLogTree())
        //환경설정 초기화
        val prefs = applicationContext.getSharedPreferences("configManager", MODE_PRIVATE)
        AppPreferences.preferences = prefs
        SelectedCountryStore.prefs = applicationContext.getSharedPreferences("country_management", MODE_PRIVATE)
        val prefsTemp = applicationContext.getSharedPreferences("base_environment", MODE_PRIVATE)
        EnvironmentConfig.prefs = prefsTemp
        // A missing key falls back to the PRODUCTION name. A stored name matching no enum constant
        // makes valueOf throw IllegalArgumentException, which is logged and also yields
        // PRODUCTION.
        val envType = try {
            ServerEnvType.valueOf(prefsTemp?.getString("current_env_type", ServerEnvType.PRODUCTION.name).orDefault(ServerEnvType.PRODUCTION.name))
        } catch (e: Exception) {
            Logger.e(e)
            ServerEnvType.PRODUCTION
        }
        Logger.v("init EnvType = ${envType.name}")

        // Each of the four when blocks is exhaustive over the enum, so adding an environment
        // constant fails compilation until every URL gets a branch.
        EnvironmentConfig.apiUrl = when (envType) {
            ServerEnvType.PRODUCTION -> "https://global-user-aggregator.shop.example"
            ServerEnvType.DEVELOPMENT -> "https://global-user-aggregator.dev.shop-test.example"
            ServerEnvType.QA -> "https://global-user-aggregator.qa.shop-test.example"
        }
        EnvironmentConfig.webUrl = when (envType) {
            ServerEnvType.PRODUCTION -> "https://global.shop.example"
            ServerEnvType.QA -> "https://global.qa.shop-test.example"
            ServerEnvType.DEVELOPMENT -> "https://global.dev.shop-test.example"
        }
        EnvironmentConfig.cdnUrl = when (envType) {
            ServerEnvType.PRODUCTION -> "https://image.shop.example/global/image/upload/"
            ServerEnvType.QA -> "https://image.qa.shop-test.example/global/image/upload/"
            ServerEnvType.DEVELOPMENT -> "https://image.dev.shop-test.example/global/image/upload/"
        }
        EnvironmentConfig.socketUrl = when (envType) {
            ServerEnvType.PRODUCTION -> "wss://global-messaging-websocket-gateway.shop.example/ws"
            ServerEnvType.QA -> "wss://global-messaging-websocket-gateway.qa.shop-test.example/ws"
            ServerEnvType.DEVELOPMENT -> "wss://global-messaging-websocket-gateway.dev.shop-test.example/ws"
        }
        // Runs against a local backend (the stand-in in stubs/) set -Dbackend.url=http://localhost:PORT/.
        System.getProperty("backend.url")?.let { url ->
            EnvironmentConfig.apiUrl = url
            EnvironmentConfig.webUrl = url + "web"
            EnvironmentConfig.cdnUrl = url + "image/upload/"
            EnvironmentConfig.socketUrl = url.replaceFirst("http", "ws") + "ws"
        }
        //암호화 프리퍼런스용 MasterKey 생성
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        //사용자 캐쉬 프리퍼런스 초기화
        UserSession.securePreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_info",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Reuses the stored singleton if present, otherwise creates and stores one, then hands its
        // user id to analytics; securePreferences is already assigned by this point.
        val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
        AnalyticsHelper.UserIdSetter.setUserId(UserSession.userId(session))
        //스톱워치 프리퍼런스 초기화
        StopWatchingPrefs.preferences = applicationContext.getSharedPreferences("todayStopWatchingManager", MODE_PRIVATE)
        //앱스플라이어 초기화
        AppsFlyerLib.getInstance().also {
            // The deep-link listener is subscribed before start(), and the conversion-listener
            // argument to init is null.
            it.init(getString(R.string.appsflyer_dev_key),null,this)
            it.subscribeForDeepLink(DeepLinkHandler(application = this))

            it.start(applicationContext)
        }
        //이벤트 로거 초기화
        val scope = applicationScope
        val idManager = cognitoIdManager
        EventLogger.contextRef = WeakReference(applicationContext.applicationContext)
        EventLogger.scopeRef = WeakReference(scope)
        EventLogger.userIdentity = idManager
        EventLogger.scopeRef?.get()?.launch {
            KinesisInitTask(this)
        }

        //딥링크 스킴 핸들러 등록
        SchemeExecutor.handlers = listOf<SchemeHandler>(
            EmptyHandler(),
            HomeHandler(),
            CartHandler(),
            CategoriesHandler(),
            FavoriteHandler(),
            MyInfoHandler(),
            ProductListHandler(),
            ProductDetailHandler(),
            SearchHomeHandler(),
            SearchResultHandler(),
            FeaturedListHandler(),
            OrderListHandler(),
            OrderDetailHandler(),
            ReviewListHandler(),
            ArtistHomeHandler(),
            MyCouponHandler(),
            WebHandler(),
            FaqHandler(),
            RelatedItemHandler(),
            DeveloperModeHandler(),
            MessageListHandler(),
            MessageDetailHandler(),
            NoticeHandler()
        )

        //페이스북 SDK 초기화
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(this, null)
        //지연 딥링크 조회
        AppLinkData.fetchDeferredAppLinkData(this) { }
    }
}
