/*
 * Receives AppsFlyer deep link results and logs each outcome. Only a found, deferred link with a
 * non-null value is handed to SchemeRouter for navigation; direct links, missing links and errors
 * are only logged.
 */
package app.di

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.calvidor.global.IdusApplication
import logging.Logger
import scheme.SchemeRouter

class DeepLinkHandler(val application: IdusApplication) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Logger.log("Appsflyer Deep link found")
                val deepLinkObj: DeepLink = deepLinkResult.deepLink
                // If logging the link object throws, the exception is reported and the callback
                // ends before any routing.
                try {
                    Logger.log("Appsflyer DeepLink data is: $deepLinkObj")
                } catch (e: Exception) {
                    Logger.reportException(e)
                    return
                }

                try {
                    val deepLinkValue: String? = deepLinkObj.deepLinkValue
                    // A found link without a deepLinkValue does nothing further.
                    if (deepLinkValue != null) {
                        // Compared with true, so a null isDeferred is treated like a direct link
                        // and is only logged.
                        if (deepLinkObj.isDeferred == true) {
                            Logger.log("Appsflyer deferred deep link : $deepLinkValue")
                            SchemeRouter.deferNavigation(application, deepLinkValue)
                        } else {
                            Logger.log("Appsflyer direct deep link : $deepLinkValue")
                        }

                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    return
                }

            }
            DeepLinkResult.Status.NOT_FOUND -> Logger.log("Appsflyer Deep link not found")
            else -> {
                val errorMsg = deepLinkResult.error
                Logger.error("There was an error getting Appsflyer Deep Link data: $errorMsg")
            }
        }

    }

}
