/*
 * Handles one-shot events posted through LiveData for the featured screen. Each value is unwrapped
 * from an Event once, cast to EventEntity and sent by its concrete type to navigation, login
 * prompts, app bar or dialog changes on the activity. A selected coupon opens a bottom sheet kept
 * in pendingDialog, and FeaturedDismissListener clears that field on dismiss.
 */
package app.featured2

import android.content.Intent
import androidx.lifecycle.Observer
import app.artist.state2.ArtistViewState
import app.event.Event
import event.EventEntity
import app.product.list.ProductEvent
import app.toolbar.ToolbarEvent
import app.ui.ext.toggle
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import peltavel.CouponBottomSheetDialog
import coupon.action.CouponEvent
import review.list.ReviewListEffect

class FeaturedActivityObserver<T>(private val activity: FeaturedActivity) : Observer<T> {

    /**
     * A value that is not an Event, or content that is not an EventEntity, throws
     * ClassCastException; content that was already handled yields null and nothing runs.
     */
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            val event = content as EventEntity
            when (event) {
                is ProductEvent.ProductOpenEvent -> {
                    val productId = event.product.id
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    activity.startActivity(intent)
                }
                is ProductEvent.ProductSelectEvent -> {
                    // Creates and stores the UserSession singleton on first use, so later lookups
                    // share the same session.
                    val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                    // Selection toggles only with a stored user id; without one the activity asks
                    // for login.
                    if (UserSession.loadUserId(session) != null) {
                        event.product.observableState.toggle()
                    } else {
                        activity.requireLogin()
                    }
                }
                is ToolbarEvent.Navigation.Back -> activity.finish()
                is ArtistViewState.ViewModelState -> activity.sortDialog?.dismiss()
                is ReviewListEffect.Toggle -> {
                    if (event.enabled) {
                        activity.binding.appBar.setExpanded(false)
                    }
                }
                is CouponEvent.EmptyCouponEvent -> activity.requireLogin()
                is CouponEvent.CouponSelection.CouponSelected -> {
                    // The dismiss listener sets pendingDialog back to null, so the field only
                    // refers to a dialog that has not been dismissed.
                    activity.pendingDialog = CouponBottomSheetDialog(activity, event.coupon).apply {
                        setOnDismissListener(FeaturedDismissListener(activity))
                    }
                    activity.pendingDialog?.show()
                }
                else -> {}
            }
        }
    }
}
