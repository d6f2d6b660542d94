/*
 * Answers the review list route by starting MyReviewActivity, reading no scheme parameters.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.review.my.view.MyReviewActivity

class ReviewListHandler : SchemeHandler {

    override val route = Route.REVIEW_LIST

    override fun handle(context: Context, scheme: SchemeModel) {
        MyReviewActivity.start(context)
    }
}
