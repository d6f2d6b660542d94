/*
 * Bundles the two use cases that are passed together as one constructor argument.
 */
package renravia

import melrezo.GetArtistProfileUseCase as ArtistProfileUseCase
import message.GetRenraViaUseCase

class RenraViaUseCases(
    val getRenraViaUseCase: GetRenraViaUseCase,
    val getArtistProfileUseCase: ArtistProfileUseCase
)
