/*
 * Groups the notification-status get and update calls with sign-out, so the settings code gets
 * them as one value.
 */
package user.setting

import app.config.usecase.GetNotificationStatusUseCase
import app.config.usecase.UpdateNotificationStatusExecute as NotificationApis
import app.user.domain.SignOutUseCase

class SettingUseCases(
    val get: GetNotificationStatusUseCase,
    val update: NotificationApis,
    val signOut: SignOutUseCase
)
