package profiledata

import app.user.domain.UserProfileUseCase

/**
 * What ProfileViewModel is built with: the use case that loads the signed-in user's profile.
 */
class ProfileUseCase(
    val executor: UserProfileUseCase
)
