/*
 * Launch activity whose deep-link URL is always null.
 */
package com.calvidor.global.presentation.scheme.view

import app.launch.BaseLaunchActivity

internal class AppLauncherActivity : BaseLaunchActivity() {
    override fun getDeepLinkUrl(): String? = null
}
