/*
 * Exposes a Scarlet lifecycle whose state follows both the owner's Android lifecycle and network
 * availability, all through one LifecycleRegistry. Construction attaches NetworkLifecycleObserver
 * to the owner. The callback it registers reports Started when a network appears and
 * Stopped.AndAborted when one is lost. Subscribers get the registry's states directly.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import com.tinder.scarlet.Lifecycle
import org.reactivestreams.Subscriber
import com.tinder.scarlet.lifecycle.LifecycleRegistry

class NetworkStateMonitor(
    lifecycleOwner: LifecycleOwner,
    val lifecycleRegistry: LifecycleRegistry
) : Lifecycle by lifecycleRegistry {

    /**
     * Declared before init, since property initializers run in order and init adds this observer.
     */
    val lifecycleObserver = NetworkLifecycleObserver(this)

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            lifecycleRegistry.onNext(Lifecycle.State.Started)
        }
        override fun onLost(network: Network) {
            lifecycleRegistry.onNext(Lifecycle.State.Stopped.AndAborted)
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun subscribe(subscriber: Subscriber<in Lifecycle.State>) {
        lifecycleRegistry.subscribe(subscriber)
    }

    /**
     * Null when the owner is not a Context.
     */
    fun getConnectivityManager(owner: LifecycleOwner): ConnectivityManager? =
        (owner as? Context)?.getSystemService(ConnectivityManager::class.java)
}
