/*
 * Maps ProductEvent values from the order detail screen to navigation. The targets are product and
 * review detail, the review writer, a message thread, an external tracking page, and a support
 * email. The work runs inside with(activity), so startActivity, getString, viewModel and
 * resultLauncher belong to the activity. Each wrapped event is acted on at most once. Events that
 * are not a ProductEvent are ignored.
 */
package order.detail.events

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import app.order.item4.ProductEvent
import app.ui.ext.getOrEmpty
import com.calvidor.global.R
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity
import logging.Logger

class OrderDetailNavigationObserver(private val activity: OrderDetailActivity) : Observer<Event<EventEntity>?> {

    override fun onChanged(event: Event<EventEntity>?) {
        // Returns on null or already-consumed events, so one tap never triggers the same
        // navigation twice.
        val bgEvent = event?.getContentIfNotHandled() ?: return

        with(activity) {

            when(bgEvent) {

                is ProductEvent -> {
                    when(bgEvent) {
                        is ProductEvent.ProductSelected -> {
                            navigateToProductDetail(bgEvent.productId)
                        }
                        is ProductEvent.TrackingUrlOpened -> {
                            // A failed launch is logged instead of crashing the screen. One
                            // example is when no installed app can view the tracking URI.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bgEvent.tackingUrl))
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                Logger.e(e)
                            }
                        }
                        is ProductEvent.Idle -> {
                            // Idle composes a support email about this order. The subject is a
                            // string resource. The body template is filled with the screen title,
                            // via getOrEmpty, and with the product names joined by ", ". For
                            // example, items named A and B give "A, B".
                            val subject = getString(R.string.order_shipping_inquiry)
                            val body = getString(R.string.email_template_order_delivery_inquiry,
                                    viewModel.state.title.getOrEmpty(),
                                    viewModel.orderItems.joinToString(", ") { it.productName })
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@support.example"))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            if (!body.isNullOrEmpty()) {
                                emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                            }
                            // The ACTION_SENDTO selector with a mailto: URI limits the chooser to
                            // mail apps. The outer ACTION_SEND intent still carries the recipient,
                            // subject and body.
                            emailIntent.selector = Intent(Intent.ACTION_SENDTO)
                                    .apply {
                                        data = Uri.parse("mailto:")
                                    }
                            try {
                                // If showing the chooser throws, the catch builds a plain
                                // text/plain ACTION_SEND intent with the same extras and no
                                // mail-only selector.
                                startActivity(Intent.createChooser(emailIntent, null))
                            } catch (e: Exception) {
                                // device가 email app이 있을 경우 for preferred email maybe..
                                val emialAppIntent = Intent(Intent.ACTION_SEND)
                                emialAppIntent.type = "text/plain"
                                emialAppIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@support.example"))
                                emialAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                                if (!body.isNullOrEmpty()) {
                                    emialAppIntent.putExtra(Intent.EXTRA_TEXT, body)
                                }

                                // The fallback starts only when some activity resolves the intent.
                                // If nothing resolves it, the tap does nothing and the user sees
                                // no error.
                                if (emialAppIntent.resolveActivity(packageManager) != null) {
                                    try {
                                        startActivity(emialAppIntent)
                                    } catch (ex: Exception) {
                                        Logger.e(ex)
                                    }
                                }
                            }
                        }
                        is ProductEvent.OrderProductSelected -> {
                            // This call goes to the private extension below, not the framework
                            // method. It passes the three IDs of the ordered item.
                            startActivityForResult(
                                    bgEvent.productId,
                                    bgEvent.orderId,
                                    bgEvent.orderItemId
                            )
                        }
                        is ProductEvent.ReviewSelected -> {
                            navigateToReviewDetail(bgEvent.productId, bgEvent.reviewId)
                        }
                        is ProductEvent.OrderItemTapped -> {
                            // Opens the message thread for this order item. It passes the artist,
                            // product and order-item IDs, plus the order number, product name and
                            // thumbnail.
                            MessageDetailActivity.start(
                                        this,
                                        artistId = bgEvent.artistId,
                                        productId = bgEvent.productId,
                                        orderItemId = bgEvent.orderItemId,
                                        orderNumber = bgEvent.orderNumber,
                                        productName = bgEvent.productName,
                                        productThumbnailImage = bgEvent.productThumbnail
                                )
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts WriteReviewActivity with productId, orderId and orderItemId as string extras. It goes
     * through the activity's resultLauncher, not startActivity, so the outcome comes back to
     * whatever callback that launcher was registered with.
     */
    private inline fun OrderDetailActivity.startActivityForResult(
            productId: String,
            orderId: String,
            orderItemId: String,
    ) {
        val intent = Intent(this, WriteReviewActivity::class.java).apply {
            putExtra("productId", productId)
            putExtra("orderId", orderId)
            putExtra("orderItemId", orderItemId)
        }
        resultLauncher.launch(intent)
    }

    /**
     * The "productId" extra key is the handoff to ProductDetailActivity. Changing the key on only
     * one side breaks that handoff.
     */
    private inline fun OrderDetailActivity.navigateToProductDetail(productId: String) {
        val intent = Intent(this, ProductDetailActivity::class.java)
                .apply {
                    putExtra("productId", productId)
                }
        startActivity(intent)
    }

    /**
     * Review detail receives both the product ID and the review ID, each under its own extra key.
     */
    private inline fun OrderDetailActivity.navigateToReviewDetail(productId: String, reviewId: String) {
        val intent = Intent(this, ReviewDetailActivity::class.java)
                .apply {
                    putExtra("productId", productId)
                    putExtra("reviewId", reviewId)
                }
        startActivity(intent)
    }

}
