/*
 * Collects the successful responses for the parts of the home screen in one mutable object. Every
 * field starts as null and can hold only a Success result, so a null field means no successful
 * response has been set for that part. The fields are independent vars, so any part can be filled
 * in any order.
 */
package app.home.response

import com.calvidor.global.api.model.reponse.home.HomeArtistResponse
import com.calvidor.global.api.model.reponse.home.HomeBannerResponse
import com.calvidor.global.api.model.reponse.home.HomeDailyDiscoverResponse
import com.calvidor.global.api.model.reponse.home.HomeFeaturedResponse
import com.calvidor.global.api.model.reponse.home.HomeSelnoRoResponse
import com.calvidor.global.api.model.reponse.home.HomeRecentlyViewedResponse
import com.calvidor.global.api.model.reponse.home.HomeRelatedProductResponse

class HomeResponseBundle {

    var banner: HomeBannerResponse.Success? = null
    var featured: HomeFeaturedResponse.Success? = null
    var relatedProducts: HomeRelatedProductResponse.Success? = null
    var recentlyViewed: HomeRecentlyViewedResponse.Success? = null
    var dailyDiscover: HomeDailyDiscoverResponse.Success? = null
    var artists: HomeArtistResponse.Success? = null
    /**
     * This field holds the HomeSelnoRoResponse result, though its name differs from that type's
     * name.
     */
    var idolProducts: HomeSelnoRoResponse.Success? = null

}
