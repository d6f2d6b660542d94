/*
 * Holds the ProductApi that the getReviewDetail extension function calls.
 */
package app.review2

import api.ProductApi

class ReviewDetailApi(
    val api: ProductApi
)
