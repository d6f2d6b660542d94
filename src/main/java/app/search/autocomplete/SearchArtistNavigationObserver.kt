/*
 * Handles search action events for SearchActivity. An open-text request either runs a search for a
 * keyword suggestion or opens the artist screen for an artist suggestion.
 */
package app.search.autocomplete

import android.content.Intent
import androidx.lifecycle.Observer
import event.EventEntity
import app.event.Event
import app.search.model.SearchActionEvent
import app.search.model.SearchSource
import app.search.suggestion.SearchSuggestion
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.search.view.SearchActivity

class SearchArtistNavigationObserver(val activity: SearchActivity) : Observer<Event<EventEntity>?> {
    override fun onChanged(event: Event<EventEntity>?) {
        // A null event, or null content from getContentIfNotHandled, skips all handling, and other
        // event types fall through untouched.
        event?.getContentIfNotHandled()?.run {
            when (this) {
                is SearchActionEvent.OpenTextRequest -> {
                    // Keyword suggestions are searched with the auto source, which sets them apart
                    // from typed searches that use the user source.
                    when (val data = suggestion) {
                        is SearchSuggestion.KeywordSuggestion -> activity.search(data.keyword, SearchSource.auto)
                        is SearchSuggestion.ArtistSuggestion -> {
                            Intent(activity, ArtistActivity::class.java).run {
                                val artistId = data.artistId
                                // The artist screen gets the id under the artist_id extra key, so
                                // the reading side must use that same key.
                                putExtra("artist_id", artistId)

                                activity.startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
