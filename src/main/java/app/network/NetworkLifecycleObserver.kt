/*
 * Ties the monitor's Scarlet lifecycle and network callback to an Android lifecycle owner. On
 * resume it reports Started and registers the monitor's callback for Wi-Fi or cellular networks.
 * On pause it removes that callback and reports a stop with shutdown code 1000. On destroy it
 * completes the registry, ending the stream. Registration needs the owner to be a Context.
 * Otherwise only the lifecycle states are sent.
 */
package app.network

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tinder.scarlet.Lifecycle as ScarletLifecycle
import com.tinder.scarlet.ShutdownReason

class NetworkLifecycleObserver(
    val monitor: NetworkStateMonitor
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                monitor.lifecycleRegistry.onNext(ScarletLifecycle.State.Started)
                // A non-Context owner, such as a Fragment, gives null here and no network callback
                // is registered.
                val cm = monitor.getConnectivityManager(source)
                if (cm != null) {
                    // A request with several transport types matches a network that has any one of
                    // them.
                    val req = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build()
                    cm.registerNetworkCallback(req, monitor.networkCallback)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                val cm = monitor.getConnectivityManager(source)
                // The same callback object registered on resume is the one removed here, keeping
                // each resume paired with one pause.
                if (cm != null) cm.unregisterNetworkCallback(monitor.networkCallback)
                monitor.lifecycleRegistry.onNext(
                    ScarletLifecycle.State.Stopped.WithReason(ShutdownReason(1000, "Activity Paused"))
                )
            }
            Lifecycle.Event.ON_DESTROY -> {
                monitor.lifecycleRegistry.onComplete()
            }
            else -> Unit
        }
    }
}
