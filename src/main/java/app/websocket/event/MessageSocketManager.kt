package app.websocket.event

import adapter.StatusAdapters
import androidx.lifecycle.LifecycleOwner
import api.ChatSocketApi
import app.status.StatusProvider
import com.calvidor.global.api.model.websocket.event.send.SendAuthorization
import com.calvidor.global.common.manager.UserSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Scarlet
import android.app.Activity
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory

class MessageSocketManager(
    val scarletBuilder: Scarlet.Builder,
    val lifecycleOwner: LifecycleOwner,
) {

    /**
     * A null observer means events are received but not delivered.
     */
    var observer: ((WebSocketEvent) -> Unit)? = null

    /**
     * Built lazily on first access and reused after that. Building it changes scarletBuilder.
     */
    val service: ChatSocketApi by lazy {
        // Connected while the owning screen is resumed (and the app in the foreground).
        val lifecycle = AndroidLifecycle.ofLifecycleOwnerForeground((lifecycleOwner as Activity).application, lifecycleOwner)
        scarletBuilder.lifecycle(lifecycle)
        // observeEvents returns a Flowable, so the RxJava2 stream adapter is added before the build.
        scarletBuilder.addStreamAdapterFactory(RxJava2StreamAdapterFactory())
        // build() checks that the service is an interface, makes one handler per @Send/@Receive
        // method and starts the connection, which follows the lifecycle owner's resumed state.
        scarletBuilder.build().create(ChatSocketApi::class.java)
    }

    /**
     * Unlike service, this is built eagerly when the manager is constructed.
     */
    val eventAdapter: JsonAdapter<StatusProvider> = Moshi.Builder().apply {
            add(StatusAdapters.primaryAdapter)
            add(StatusAdapters.secondaryAdapter)
        }.build().adapter(StatusProvider::class.java)

    companion object {

        // 저장된 access token 으로 인증 메시지를 보낸다
        @JvmStatic
        fun sendAuthorization(manager: MessageSocketManager) {
            // Creates and stores a session when none exists, so userSession is non-null after
            // this.
            var userSession = UserSession.instance
            if (userSession == null) {
                userSession = UserSession()
                UserSession.instance = userSession
            }
            // Falls back to the stored token only when the in-memory one is null or empty. If
            // neither exists, an empty token is sent.
            if (userSession.accessToken.isNullOrEmpty()) {
                userSession.accessToken =
                    UserSession.preferences?.getString("access_token", null)
            }
            manager.service.sendAuthorization(SendAuthorization(
                token = userSession.accessToken ?: ""
            ))
        }
    }
}
