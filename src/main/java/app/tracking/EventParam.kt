/*
 * Lists the parameter names attached to tracking events; blank lines group them into general,
 * order and payment, then push and coupon parameters.
 */
package app.tracking

enum class EventParam {
    login_type,
    featured_id,
    same_unit_position,
    position,
    artist_id,
    category_id,
    sort_type,
    product_id,
    action,
    search_word,
    keyword_channel,
    result_count,
    review_id,
    order_id,
    order_products,
    used_coupons,

    /**
     * Order amounts, item counts, prices and payment method.
     */
    order_total_price,
    coupon_discount_price,
    product_price,
    shipping_fee,
    product_total_count,
    product_unit_price,
    payment_method,

    /**
     * Push notification and notification id parameters, followed by unit position and coupon
     * parameters.
     */
    push_title,
    push_body,
    deeplink_uri,
    crm_id,
    crm_group_key,
    notification_id,
    unit_position,
    coupon_id,
    coupons,
    coupon_issue_id
}
