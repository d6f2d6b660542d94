package artist

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import com.calvidor.global.api.model.reponse.artist.ArtistProfile

/**
 * Builds the screen model of an artist from the profile the server sends. Missing texts become
 * empty, a missing rating 0 and a missing follow flag "not following".
 */
object ArtistFollowMapper {

    @JvmStatic
    fun toArtist(profile: ArtistProfile, events: ValueListener): Artist =
        Artist(
            id = profile.id.orEmpty(),
            name = profile.name.orEmpty(),
            title = profile.name.orEmpty(),
            imageUrl = profile.image.orEmpty(),
            // Number of products, shown under the name.
            description = (profile.productCount ?: 0L).toString(),
            rating = profile.reviewAverage ?: 0f,
            // Number of reviews, shown beside the rating.
            ratingSummary = "(${profile.reviewCount ?: 0L})",
            following = ObservableBoolean(profile.isFollow == true),
            events = events
        )
}
