/*
 * Holds the ProductApi that getOptionPriceCoroutine calls for option prices.
 */
package app.product.option2

import api.ProductApi

class ApiGateway(val api: ProductApi)
