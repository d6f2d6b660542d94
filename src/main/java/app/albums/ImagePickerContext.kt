/*
 * Wraps a Context for the image picker; its start enum has one mode.
 */
package app.albums

import android.content.Context

public
class ImagePickerContext(
        public val context: Context
) {
    public
    enum class ImagePickerStart {
        RECENT_MEDIA
    }
}
