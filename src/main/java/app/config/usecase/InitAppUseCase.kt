/*
 * Holds the AppConfigApi that FetchInitApp uses to call initApp.
 */
package app.config.usecase

import api.AppConfigApi

class InitAppUseCase(
    val apis: AppConfigApi
)
