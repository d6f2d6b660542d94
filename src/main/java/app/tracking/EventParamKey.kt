/*
 * A smaller set of tracking parameter keys, several also found in EventParam.
 */
package app.tracking

enum class EventParamKey {
    login_type,
    banner_id,
    product_id,
    category_id,
    sort_type,
    search_word,
    order_id
}
