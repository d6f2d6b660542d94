/*
 * Adapts a flow of media paging pages for display: each emitted page has its items mapped through
 * the view model's mapper and, when the camera flag is set, gets a header item prepended before
 * being sent upstream.
 */
package app.media.upload

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.media2.Media
import ui.artist.viewholder.ArtistItemViewModel

class MediaItemFlowCollector<T>(private val upstream: FlowCollector<Any?>, private val viewModel: MediaViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as PagingData<Any>
        // Any item that is not a Media throws ClassCastException at the cast inside the mapping
        // lambda.
        val emitData = data.map<Any, Any> { viewModel.mediaItemMapper(it as Media) }
        var modifiedData = emitData
        if (viewModel.hasCamera.value as Boolean) {
            //add first position
            val model = ArtistItemViewModel(viewModel)
            // With FULLY_COMPLETE the header appears only once the list has finished loading at
            // its start.
            modifiedData = emitData.insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, model)
        }
        upstream.emit(modifiedData)
    }
}
