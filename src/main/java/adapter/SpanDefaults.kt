package adapter

/**
 * Span counts of list items: every item takes a single span.
 */
object SpanDefaults {
    fun spanCountFor(item: ViewTypeItem<*>): Int = 1
}
