/*
 * Passes the launching intent's data URI through unchanged, as a string, or null when absent.
 */
package com.calvidor.global.presentation.scheme.view

import app.launch.BaseLaunchActivity
import logging.Logger

internal class DefaultSchemeActivity : BaseLaunchActivity() {
    override fun getDeepLinkUrl(): String? {
        val uri = intent.data?.toString()

        Logger.debug("++ uri : $uri")

        return uri
    }
}
