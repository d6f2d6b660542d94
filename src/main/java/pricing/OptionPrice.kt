package pricing

/**
 * Price and stock for the chosen options and quantity: [price] is the display text, [priceValue]
 * the number behind it.
 */
data class OptionPrice(
    val stock: Int,
    val price: String,
    val priceValue: Double
)
