/*
 * Opens the related recommendation list for the scheme's productId parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity

class RelatedItemHandler : SchemeHandler {

    override val route = Route.RELATED_ITEM

    override fun handle(context: Context, scheme: SchemeModel) {
        // Any productId that is present is passed on as is, and only a missing one skips the
        // launch.
        scheme.param["productId"]?.let { productId ->
            RelatedRecommendListActivity.start(context, productId)
        }
    }
}
