/*
 * Lists the screen names used in tracking; blank lines group them into sign-in, main tabs, account
 * settings, browsing and purchase, reviews and orders, push opens, and messaging and follows.
 */
package app.tracking

enum class ScreenName {
    intro,
    join,
    member_join,
    login,

    home,
    category_explore,
    wishlist,
    my_page,

    edit_profile,
    delete_account,
    faq,
    contact_idus,
    setting_app,

    recent_viewed,
    showroom,
    artist_shop,
    product_list,
    search,
    search_result,
    product_detail,
    cart,
    checkout,

    product_review_list,
    review_detail,
    order_list,
    order_detail,
    review_reviewable,
    review_wrote,
    review_register,

    pushopen,

    message_list,
    message_detail,
    following_artists,
    photo_review_list,
    photo_review_detail,
    inbox
}
