/*
 * Holds the app-init and FCM-token-update use cases together in one object.
 */
package app.fcmtoken

import app.config.usecase.InitAppUseCase
import app.config.usecase.UpdateFcmTokenUseCase

class FcmTokenCallbacks(
    val init: InitAppUseCase,
    val updateFcmToken: UpdateFcmTokenUseCase,
)
