/*
 * Retry callback that runs saveImage again for its saved URL inside the activity's lifecycle
 * scope.
 */
package app.fullimage.observer

import androidx.lifecycle.lifecycleScope
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import kotlinx.coroutines.launch

internal class SaveImageRetryAction(private val activity: FullImageActivity, private val imageUrl: String) : (() -> Unit) {
    override fun invoke() {
        activity.lifecycleScope.launch {
            saveImage(activity, imageUrl)
        }
    }
}
