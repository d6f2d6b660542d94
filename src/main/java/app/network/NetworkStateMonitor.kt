package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import bq.c_2
import cw.b_2
import hq.e_2

class NetworkStateMonitor(
    lifecycleOwner: LifecycleOwner,
    val lifecycleRegistry: e_2
) : c_2 {

    val lifecycleObserver = NetworkLifecycleObserver(this)

    /**
     * A single instance, so the one registered on resume is the one unregistered on pause.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            lifecycleRegistry.h(c_2.a_2.b_2)
        }
        override fun onLost(network: Network) {
            lifecycleRegistry.h(c_2.a_2.c_3.a_3)
        }
    }

    init {
        // lifecycleObserver is declared above this block, so it is already set here.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun d(subscriber: b_2<in c_2.a_2>) {
        lifecycleRegistry.d(subscriber)
    }

    fun getConnectivityManager(owner: LifecycleOwner): ConnectivityManager? =
        (owner as? Context)?.getSystemService(ConnectivityManager::class.java)
}
