/*
 * Holds the ProductApi that the createReview extension function calls.
 */
package app.review2

import api.ProductApi

class CreateReviewApi(
    val api: ProductApi
)
