package app.websocket.event

import adapter.StatusAdapters
import androidx.lifecycle.LifecycleOwner
import api.ChatSocketApi
import app.status.StatusProvider
import com.calvidor.global.api.model.websocket.event.send.SendAuthorization
import com.calvidor.global.common.manager.UserSession
import java.lang.reflect.Proxy

class MessageSocketManager(
    val scarletBuilder: bq.f_2.a_2,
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
        val lifecycle = ud.b_2(lifecycleOwner, hq.e_2())
        scarletBuilder.b = lifecycle
        val executor = scarletBuilder.f
        // Throws IllegalStateException if scarletBuilder.a was never set.
        val config = scarletBuilder.a ?: error("Required value was null.")

        val clock = scarletBuilder.c
        val schdueler = bq.f_2.a_2.i
        val factory = dq.a_2.a_3(
                lifecycle,
                config,
                clock,
                schdueler
            )
        // These add() calls change the builder's own lists. toList() then takes a snapshot of
        // each.
        scarletBuilder.d.add(iq.a_2())
        val streamAdapterFactories = scarletBuilder.d.toList()
        val streamResolver = fq.b_2(streamAdapterFactories)
        scarletBuilder.e.add(lq.a_2())
        val responseAdapterFactories = scarletBuilder.e.toList()
        val responseResolver = fq.h_2(responseAdapterFactories)
        val eventMapper = fq.a_2.b_2(streamResolver)
        val streamMethodFactory = fq.c_2.c_3.a_2(streamResolver)
        val responseMethodFactory = fq.c_2.b_2.a_2(schdueler, eventMapper, responseResolver)
        val executor1 = fq.g_2.a_2(executor,
            streamMethodFactory,
            responseMethodFactory)

        val clientFactory = cq.a_2.a_3(factory, executor1)
        val factory1 = bq.f_2(executor, clientFactory)

        // service 인터페이스를 검사하고 메서드마다 처리기를 만들어 프록시를 생성한다
        val serviceClass = ChatSocketApi::class.java
        val serviceClientFactory = factory1.b
        // Both checks throw IllegalArgumentException before any method handler is created.
        require(serviceClass.isInterface) { "Service declarations must be interfaces." }
        require(serviceClass.interfaces.isEmpty()) {
            "Service interfaces must not extend other interfaces."
        }
        val connectionFactory = serviceClientFactory.a
        val connection = dq.a_2(
            dq.a_2.b_2(
                connectionFactory.a.value,
                connectionFactory.c,
                connectionFactory.d,
                connectionFactory.e
            )
        )
        val methodFactory = serviceClientFactory.b
        // Methods matched by methodFactory.a.b are left out and get no handler.
        val methods = serviceClass.declaredMethods.filterNot { methodFactory.a.b(it) }
        val serviceMethods = methods.map { method ->
            val methodFactories = method.annotations.mapNotNull<Annotation, fq.c_2.a_2> { annotation ->
                when (annotation) {
                    is pq.b_2 -> methodFactory.b
                    is pq.a_2 -> methodFactory.c
                    else -> null
                }
            }
            // Exactly one of the two annotation types must be present. None or both throws.
            require(methodFactories.size == 1) {
                "A method must have one and only one service method annotation: $method"
            }
            methodFactories.first().a(connection, method)
        }
        // Pairs each kept method with its handler, in the order declaredMethods returned them.
        val serviceClient = cq.a_2(connection, fq.g_2(methods.zip(serviceMethods).toMap()))
        val connectionState = serviceClient.a.a
        connectionState.d.d(connectionState.a)
        serviceClass.cast(
            Proxy.newProxyInstance(
                serviceClass.classLoader,
                arrayOf(serviceClass),
                bq.g_2(factory1, serviceClient)
            )
        )
    }

    /**
     * Unlike service, this is built eagerly when the manager is constructed.
     */
    val eventAdapter: wp.n_2<StatusProvider> = wp.x_2(
        wp.x_2.a_2().apply {
            a(StatusAdapters.primaryAdapter)
            a(StatusAdapters.secondaryAdapter)
        }
    ).a(StatusProvider::class.java)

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
