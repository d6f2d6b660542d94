/*
 * Reads three spacing dimensions once, as pixel floats from resources, for MessageListMapper's
 * gaps between chat rows.
 */
package chat.message2

import android.content.Context
import com.calvidor.global.R

class ItemSpacing(context: Context) {
    val largeSpace: Float = context.resources.getDimension(R.dimen.space_12)
    val mediumSpace: Float = context.resources.getDimension(R.dimen.space_8)
    val noSpace: Float = context.resources.getDimension(R.dimen.zero_space)
}
