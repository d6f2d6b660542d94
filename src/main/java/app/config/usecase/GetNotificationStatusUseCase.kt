/*
 * Holds the AppConfigApi that FetchNotificationStatus calls getNotificationStatus on.
 */
package app.config.usecase

import api.AppConfigApi

class GetNotificationStatusUseCase(
    val apis: AppConfigApi
)
