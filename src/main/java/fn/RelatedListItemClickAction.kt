/*
 * Forwards each item click state straight to the activity's onViewEvent, so it can be passed as a
 * plain function.
 */
package fn

import event.EventEntity as ViewState
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity

class RelatedListItemClickAction(val activity: RelatedRecommendListActivity) : (ViewState) -> Unit {
    override fun invoke(state: ViewState) {
        activity.onViewEvent(state)
    }
}
