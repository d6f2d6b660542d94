/*
 * Gathers static helpers for three jobs: sending a message to a Unity player class through
 * reflection, letting only fatal JVM throwables escape, and checking objects and array elements
 * for null.
 */
package com.google.common.collect

import android.util.Log
import q6.cc_2
import q6.fc_2
import v6.d0
import v6.u2_2

object m_2 :u2_2<Any> {

    lateinit var unityPlayer: Class<*>


    @JvmStatic
    fun c(methodName: String?, data: String?) {
        try {
            // The class is looked up on the first call and cached, but the method lookup repeats
            // each call; any failure, including a missing Unity class, is logged and swallowed.
            if (!::unityPlayer.isInitialized) {
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }

            val unitySendMessageMethod = unityPlayer
                    .getMethod("UnitySendMessage", String::class.java, String::class.java, String::class.java)

            unitySendMessageMethod
                    .invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, data)
        } catch (e: Exception) {

            Log.e("com.google.common.collect.m", "Failed to send message to Unity", e)
        }
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other throwable, e.g. an
     * IOException, returns normally.
     */
    @JvmStatic
    fun d(t: Throwable) {
        if (t is VirtualMachineError) {
            throw t
        }
        if (t is ThreadDeath) {
            throw t
        }
        if (t is LinkageError) {
            throw t
        }
    }

    override fun zza(): Any {
        d0.a_6
        return (cc_2.p.get() as fc_2).zza()
    }


    @JvmStatic
    fun a(tObject: Any?, index: Int): Any {
        if (tObject == null) {
            throw NullPointerException("at index $index")
        }
        return tObject
    }

    @JvmStatic
    fun b(tArray: Array<Any?>, limit: Int): Array<Any?> {
        for (i in 0 until limit) {
            a(tArray[i], i)
        }
        return tArray
    }

}
