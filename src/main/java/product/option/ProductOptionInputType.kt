/*
 * Says what extra input an option asks the buyer for: none, text only, or text plus an image.
 */
package product.option

enum class ProductOptionInputType {
    UNNECESSARY,
    TEXT_ONLY,
    TEXT_AND_IMAGE
}
