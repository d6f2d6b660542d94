/*
 * Turns product detail screen events into analytics calls. handleLog checks the runtime type of
 * each EventEntity and sends one EventTracker click event whose screen is product_detail, naming a
 * component and carrying this screen's product id. The add-to-cart and price events can also build
 * a Facebook app event, but only when EnvironmentConfig.apiUrl equals one fixed host. logView and
 * logResume send the view and resume events with the search word and product id. The constructor
 * values are the only state, and every branch reads them.
 */
package com.calvidor.global.presentation.product.detail.log

import app.analytics.EventTracker
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.artist.state.ArtistAction
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import com.calvidor.global.presentation.payment.model.ProductContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import coupon.action.CouponEvent
import event.EventEntity
import app.ui.ext.toOnOff
import app.ui.ext.toOnOffIfEnabled
import analytics.facebook.FacebookEventLogger
import app.reviewhistory.model.PriceState
import app.reviewhistory.model.ProductAction
import org.json.JSONArray
import app.prefs.EnvironmentConfig
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType
import app.collections.MapUtils
import app.collections.MapUtils as PairMapUtils
import app.collections.MapUtils as HashUtils2

/**
 * productId is attached to every event sent from here; searchWord may be null and is passed into
 * the params unchanged.
 */
class ProductDetailLogService(
    lifecycleOwner: LifecycleOwner,
    private val productId: String,
    private val searchWord: String?,
    private val facebookLogger: FacebookEventLogger
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    /**
     * Both flags return true unconditionally, so view and resume logging are never turned off for
     * this screen.
     */
    override fun isViewLogEnabled(): Boolean = true
    override fun isResumeLogEnabled(): Boolean = true

    /**
     * The when has no else branch, so an entity of any type not listed produces no event. The
     * three NavigationAction cases all log view_more_reviews, differing only in section: Back uses
     * main_section, Refresh uses review_section and Close uses review_section_bottom.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is ProductAction.ArtistSelected -> {
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "artist_shop",
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.product_id to productId,
                        EventParam.artist_id to logEntity.artistId
                    )
                )
            }
            is ProductAction.NavigationAction.Back -> logViewMoreReviews(SectionName.main_section)

            is ProductAction.NavigationAction.Refresh -> logViewMoreReviews(SectionName.review_section)

            is ProductAction.NavigationAction.Close -> logViewMoreReviews(SectionName.review_section_bottom)

            is ProductAction.PriceAction.PriceChanged -> {
                // amount and quantity are read here but used only by the Facebook event below.
                val amount = logEntity.amount
                val quantity = logEntity.quantity
                // The add_to_cart event is sent for every PriceChanged, whatever the host check
                // below decides.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "add_to_cart",
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.search_word to searchWord,
                        EventParam.product_id to productId
                    )
                )
                // Facebook events are only sent against the aggregator host
                if (EnvironmentConfig.apiUrl == "https://global-user-aggregator.example") {
                    // The currency is fixed as USD, and _valueToSum carries the amount as a
                    // double.
                    val bundle = Bundle()
                    bundle.putString("logging_platform", "android")
                    bundle.putString("fb_content_type", "product")
                    bundle.putString("fb_content_id", productId)
                    bundle.putString("fb_currency", "USD")
                    bundle.putDouble("_valueToSum", amount)
                    val content = ProductContent(productId, quantity)
                    // Moshi needs the parameterized List<ProductContent> type because a plain List
                    // class would lose the element type to erasure. The adapter is built again on
                    // each event.
                    val adapter: JsonAdapter<List<ProductContent>> = Moshi.Builder().build().adapter(
                        Types.newParameterizedType(
                            List::class.java,
                            ProductContent::class.java
                        )
                    )
                    // fb_content is a JSON array holding exactly one item, made from this product
                    // id and the event's quantity.
                    bundle.putString("fb_content", adapter.toJson(ArrayList<ProductContent>().apply {
                        add(content)
                    }))
                    facebookLogger.logger.logEvent("fb_mobile_add_to_cart", bundle)
                }
            }
            is ProductAction.ProductClicked -> {
                // isOnSale decides both the action value below and whether the wishlist event is
                // sent.
                val isOnSale = logEntity.product.isOnSale
                // Lazily creates the shared session
                var userSession = UserSession.instance
                // If no shared session exists yet, one is created and stored in
                // UserSession.instance, so later reads get the same object.
                if (userSession == null) {
                    userSession = UserSession()
                    UserSession.instance = userSession
                }
                // The action param comes from isOnSale through toOnOffIfEnabled, with the
                // logged-in check passed as the enabling flag.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "add_to_wish",
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.search_word to searchWord,
                        EventParam.product_id to productId,
                        EventParam.action to isOnSale.toOnOffIfEnabled(UserSession.loggedInUser(userSession) != null)
                    )
                )
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                // The wishlist event goes to Facebook only when a user is logged in and the
                // product is on sale. For example, a logged-out user or isOnSale false sends
                // nothing here.
                if (UserSession.loggedInUser(session) != null && isOnSale) {
                    facebookLogger.logAddToWishlist(productId)
                }
            }
            is ProductAction.UrlAction -> {
                // The shipping detail click carries only the product id, built as a single entry
                // map.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "shipping_detail",
                    eventParams = HashUtils2.mapOfEntry(
                        EventParam.product_id,
                        productId
                    )
                )
            }
            is PriceState.Price -> {
                // A Price state sends no EventTracker event at all. Its only effect is the content
                // view event, and only under the host check.
                val amount = logEntity.amount
                // Facebook events are only sent against the aggregator host
                if (EnvironmentConfig.apiUrl == "https://global-user-aggregator.example") {
                    val bundle = Bundle()
                    bundle.putString("logging_platform", "android")
                    bundle.putString("fb_content_type", "product")
                    bundle.putString("fb_content_id", productId)
                    bundle.putString("fb_currency", "USD")
                    bundle.putDouble("_valueToSum", amount)
                    facebookLogger.logger.logEvent("fb_mobile_content_view", bundle)
                }
            }
            is ProductAction.ProductThumbnailAction -> sendMelreZo(logEntity.artistId, null)
            is ArtistAction.ArtistSelectAction -> {
                val artist = logEntity.artist
                // The flag is the opposite of the artist's current following value, so it
                // describes the state the click moves to. An artist already followed gives false.
                val isFollowAction = !artist.following.get()
                // This click is tagged with the artist_unit section, unlike the plain artist_shop
                // click above.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    section = SectionName.artist_unit,
                    viewEventType = ViewEventType.CLICK,
                    component = "follow_artist",
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.product_id to productId,
                        EventParam.artist_id to artist.id,
                        EventParam.action to isFollowAction.toOnOff()
                    )
                )
            }
            is ArtistAction.ArtistIdAction.UnfollowAction -> sendMelreZo(logEntity.artistId, SectionName.artist_unit)
            is ProductAction.ProductOptionAction.OptionSelected -> {
                // The component is the entity's own productId rather than a fixed name, and
                // eventExtra marks it as a product id. position is quantity plus one, so a
                // quantity of 0 logs position 1 and 2 logs 3.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    section = SectionName.artist_unit,
                    viewEventType = ViewEventType.CLICK,
                    component = logEntity.productId,
                    eventExtra = EventParamKey.product_id,
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.product_id to productId,
                        EventParam.artist_id to logEntity.artistId
                    ),
                    customParams = PairMapUtils.mapOfPair(EventParam.position to (logEntity.quantity+1))
                )
            }
            is CouponEvent.CouponSelection.CouponCleared -> {
                // A CouponCleared entity is logged as a claim_coupon click with only the product
                // id.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "claim_coupon",
                    eventParams = HashUtils2.mapOfEntry(EventParam.product_id, productId)
                )
            }
            is ProductAction.LinkAction -> {
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    viewEventType = ViewEventType.CLICK,
                    component = "share",
                    eventParams = HashUtils2.mapOfEntry(EventParam.product_id, productId)
                )
            }
            is CouponEvent.CouponIdEvent.CouponIdCleared -> {
                // A single coupon download sits in the bottomsheet section and adds the entity's
                // coupon id next to the product id.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    section = SectionName.bottomsheet,
                    viewEventType = ViewEventType.CLICK,
                    component = "coupon_download",
                    eventParams = MapUtils.mapOfPairs(
                        EventParam.product_id to productId,
                        EventParam.coupon_id to logEntity.couponId
                    )
                )
            }
            is CouponEvent.CouponIdListSelected -> {
                // The whole coupon id list is wrapped in a JSONArray and sent through extraParams
                // as one value.
                EventTracker.logEvent(
                    screenName = ScreenName.product_detail,
                    section = SectionName.bottomsheet,
                    viewEventType = ViewEventType.CLICK,
                    component = "coupon_download_all",
                    eventParams = HashUtils2.mapOfEntry(EventParam.product_id, productId),
                    extraParams = MapUtils.mutableMapOfPairs(EventParam.coupons to JSONArray(logEntity.couponIdList))
                )
            }
        }
    }

    /**
     * The view event has no component and no section, just the search word and product id.
     */
    override fun logView() {
        EventTracker.logEvent(
            screenName = ScreenName.product_detail,
            viewEventType = ViewEventType.VIEW,
            eventParams = MapUtils.mapOfPairs(
                EventParam.search_word to searchWord,
                EventParam.product_id to productId
            )
        )
    }

    /**
     * The params match logView, and only the RESUME event type tells the two apart.
     */
    override fun logResume() {
        EventTracker.logEvent(
            screenName = ScreenName.product_detail,
            viewEventType = ViewEventType.RESUME,
            eventParams = MapUtils.mapOfPairs(
                EventParam.search_word to searchWord,
                EventParam.product_id to productId
            )
        )
    }

    /**
     * Both callers log the same artist_message component. ProductThumbnailAction passes a null
     * section, and UnfollowAction passes artist_unit.
     */
    private fun sendMelreZo(artistId: String, sectionName: SectionName?){
        EventTracker.logEvent(
            screenName = ScreenName.product_detail,
            section = sectionName,
            viewEventType = ViewEventType.CLICK,
            component = "artist_message",
            eventParams = MapUtils.mapOfPairs(
                EventParam.product_id to productId,
                EventParam.artist_id to artistId
            )
        )
    }

    /**
     * The section is the only value that changes between the three NavigationAction cases that
     * call this method.
     */
    private fun logViewMoreReviews(sectionName: SectionName) {
        EventTracker.logEvent(
            screenName = ScreenName.product_detail,
            section = sectionName,
            viewEventType = ViewEventType.CLICK,
            component = "view_more_reviews",
            eventParams = HashUtils2.mapOfEntry(
                EventParam.product_id,
                productId
            )
        )
    }
}
