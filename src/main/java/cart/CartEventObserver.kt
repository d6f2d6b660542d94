/*
 * Observes cart events and acts on each one only when getContentIfNotHandled returns non-null
 * content. By event type it opens the product detail, artist or login screen, asks for
 * confirmation before deleting items, shows a country/region picker, or dismisses that picker and
 * refreshes the cart. Event types that match no branch are ignored.
 */
package cart

import android.content.Intent
import androidx.lifecycle.Observer
import app.artist.state2.ArtistViewState
import app.dialog.DialogBuilder
import app.event.Event
import app.ui.ext.isTrue
import event.EventEntity
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import order.CartAction
import singleselect.SingleSelectBottomSheetDialog

class CartEventObserver<T : Event<EventEntity>>(val activity: CartActivity) : Observer<T> {

    override fun onChanged(t: T) {
        t?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is CartAction.CartItemUpdatedAction -> {
                    // Opens the product detail screen for the event item's productId.
                    val productId = event.item.productId
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    activity.startActivity(intent)
                }
                is CartAction.CartItemAddedAction -> {
                    // Opens the artist screen for the event item's artistId.
                    val artistId = event.item.artistId
                    val intent = Intent(activity, ArtistActivity::class.java)
                    intent.putExtra("artist_id", artistId)
                    activity.startActivity(intent)
                }
                is CartAction.CartItemsRemovedAction -> {
                    // Nothing is deleted here. Only the dialog's positive button runs
                    // CartDeleteClickListener with these ids.
                    val cartIds = event.cartItemIds
                    val builder = DialogBuilder(activity).apply {
                        setMessage(activity.getString(R.string.are_you_sure_you_want_to_delete_items))
                        setPositiveButton(activity.getString(R.string.delete), CartDeleteClickListener(activity, cartIds))
                        setNegativeButtonById()
                        cancelable = true
                    }
                    builder.show()
                }
                is ArtistViewState.ViewModelEventState -> {
                    val viewModel = event.viewModel
                    // The filter text is set before the dialog is built from the same view model.
                    viewModel.filterText.set(activity.getString(R.string.country_region))
                    // The dialog is kept in activity.dataHolder so that the ViewModelState branch
                    // can dismiss it later. It is shown only if it is not already showing and the
                    // activity has not been destroyed.
                    activity.dataHolder = SingleSelectBottomSheetDialog(activity, viewModel).also {
                        if (!it.isShowing.isTrue() && !activity.isDestroyed) {
                            it.show()
                        }
                    }
                }
                is ArtistViewState.ViewModelState -> {
                    // Dismisses the stored picker, if there is one, then reloads the delivery
                    // address and refreshes the cart.
                    activity.dataHolder?.dismiss()
                    activity.viewModel.showDeliveryAddress()
                    activity.viewModel.refreshIfLoggedIn()
                }
                is CartAction.CartClearAction -> {
                    // If no shared UserSession exists yet, one is created and stored, so later
                    // reads of UserSession.instance get this same object.
                    var session = UserSession.instance
                    if (session == null) {
                        session = UserSession()
                        UserSession.instance = session
                    }
                    // go to login activity if not logged in
                    if (session.loadUserId() == null) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
            }
        }
    }
}
