/*
 * Lists the button actions that go with tracking events, covering sign-in choices, browsing, cart
 * and checkout, messaging, following, coupons, sharing and the inbox.
 */
package app.tracking

enum class ButtonAction {
    non_member,
    email,
    google,
    facebook,
    apple,
    member_join_completed,
    find_pw,
    view_all,
    search,
    cart, // 장바구니
    login, // 로그인
    order_list, // 주문내역
    review_reviewable, // 리뷰 리뷰어블
    my_profile, // 프로필
    delete,
    add_to_wish,
    artist_shop,
    view_more_reviews,
    add_to_cart,
    shipping_detail,
    contact_idus,
    checkout,
    place_order,
    artist_message,
    message_list,
    follow_artist,
    coupon_download,
    coupon_download_all,
    coupons,
    select_coupon,
    confirm_coupon,
    claim_coupon,
    share,
    inbox;

}
