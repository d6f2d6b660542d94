package app.user.profile

import app.user.domain.UpdateUserProfileUseCase
import app.user.domain.UserProfileUseCase

/**
 * What EditProfileViewModel is built with: loading the profile and saving its changes.
 */
class ProfileUseCase(
    val repository: UserProfileUseCase,
    val updateProfile: UpdateUserProfileUseCase
)
