/*
 * Clears the activity's pendingDialog reference once the dialog it listens to is dismissed.
 */
package app.featured2

import android.content.DialogInterface
import com.calvidor.global.presentation.featured.view.FeaturedActivity

class FeaturedDismissListener(private val activity: FeaturedActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.pendingDialog = null
    }
}
