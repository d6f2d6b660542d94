/*
 * Function form of the result handler: each ResultEntity goes straight to
 * FeaturedActivity.handleEvent with the held activity.
 */
package app.featured2

import uievent.ResultEntity
import com.calvidor.global.presentation.featured.view.FeaturedActivity

class FeaturedResultFunction(private val activity: FeaturedActivity) : (ResultEntity) -> Unit {
    override fun invoke(event: ResultEntity) {
        FeaturedActivity.handleEvent(activity, event)
    }
}
