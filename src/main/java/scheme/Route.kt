/*
 * Maps link strings to screens. Each entry pairs its name with one exact URI path, and resolve
 * turns a link into a SchemeModel whose domain is the matched entry's name.
 */
package scheme

import android.net.Uri

enum class Route(val path: String) {
    EMPTY("/"),
    HOME("/home"),
    CART("/cart"),
    CATEGORIES("/categories"),
    FAVORITE("/wishList"),
    MY_INFO("/myInfo"),
    MY_COUPON("/myCoupon"),

    PRODUCT_LIST("/productList"),
    PRODUCT_DETAIL("/productDetail"),

    SEARCH_HOME("/searchHome"),
    SEARCH_RESULT("/searchResult"),
    FEATURED_LIST("/featuredList"),

    ORDER_LIST("/orderList"),
    ORDER_DETAIL("/orderDetail"),

    REVIEW_LIST("/reviewList"),
    ARTIST_HOME("/artistHome"),
    RELATED_ITEM("/relatedItem"),
    MESSAGE_LIST("/messageList"),
    MESSAGE_DETAIL("/messageDetail"),

    NOTICE("/noticeInbox"),
    WEB("/web"),

    FAQ("/faq"),
    DEVELOPER_MODE("/beProfessional")
    ;

    /**
     * The domain is the enum name, not the path; SchemeExecutor compares handler routes against
     * this value.
     */
    fun get(uri: String, param: Map<String, String>) =
        SchemeModel(Uri.parse(uri), name, param)

    companion object {

        fun resolve(uri: String) = Uri.parse(uri)
            .run {
                path
                    .let { path ->
                        Route.values().firstOrNull { path == it.path }
                    }
                    ?.let { route ->
                        Uri.parse(uri)
                            .run {
                                // Each name appears once; for a repeated name
                                // Uri.getQueryParameter returns the first value.
                                queryParameterNames
                                    .asSequence()
                                    .map(QueryPairMapper(this))
                                    .toMap()
                                    .let { route.get(uri, it) }
                            }
                    }
                    ?: let {
                        SchemeModel(Uri.parse(uri), "", emptyMap())
                    }
            }
    }
}
