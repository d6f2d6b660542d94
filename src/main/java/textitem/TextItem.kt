package textitem

import app.notify.ValueListener
import app.search.suggestion.SearchSuggestion
import event.EventEntity

/**
 * A keyword row of the auto-complete list (layout_auto_complete_keyword_item): the text it shows,
 * and the suggestion a click opens, sent through eventNotifier.
 */
class TextItem(@JvmField val text: String, listener: ValueListener) {
    @JvmField val id = SearchSuggestion.KeywordSuggestion(text)
    @JvmField val eventNotifier = Notifier(listener)

    /** Hands the row's click events to its listener. */
    class Notifier(private val listener: ValueListener) {
        fun notify(event: EventEntity) = listener.onChange(event)
    }
}
