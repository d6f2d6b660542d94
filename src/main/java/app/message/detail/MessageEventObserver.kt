/*
 * Handles one-shot UI events for the message detail screen by matching each on its ActionEvent
 * type and acting on the hosting activity. The actions are sending chat and link messages,
 * scrolling the list, opening product, order, artist or login screens, showing a resend/delete
 * dialog or a full-image dialog, and saving an image after a storage permission check. Each
 * observed value is unwrapped from an app.event.Event before dispatch. The activity's companion
 * scope supplies helpers such as sendChatMessage. EventEntity types not matched by the when have
 * no effect.
 */
package app.message.detail

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import event.EventEntity
import app.dialog.DialogBuilder
import app.event.Event
import app.home.action.ActionEvent
import app.ui.hasPermission
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.common.imagepicker.presentation.permission.view.PermissionRequestActivity
import dialog.FullImageDialog

class MessageEventObserver<T>constructor(val activity: MessageDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {

        // A null value, or null content from getContentIfNotHandled, leaves item null so nothing
        // below runs.
        val event = (t as Event<*>?)?.getContentIfNotHandled()
        // The content must be an EventEntity, or the cast throws ClassCastException.
        val item = event as EventEntity?

        item?.run {
            with(activity) {
                with(MessageDetailActivity.Companion) {
                    when(item) {
                        is ActionEvent.ShowText -> {
                            // The product and order link messages are sent before the typed text,
                            // and then the list is scrolled to position 0.
                            sendProductLinkMessage()
                            sendOrderLinkMessage()
                            sendChatMessage(item.text)
                            binding.messageList.scrollToPosition(0)
                        }
                        is ActionEvent.Dismiss -> {
                            binding.messageList.scrollToPosition(0)
                        }
                        is ActionEvent.ItemClicked -> {
                            // The clicked item's label is passed as the product id under the
                            // "productId" extra.
                            val productId = item.item.label
                            Intent(activity, ProductDetailActivity::class.java).apply {
                                putExtra("productId", productId)
                                activity.startActivity(this)
                            }
                        }
                        is ActionEvent.ItemSelected -> {
                            val orderId = item.item.label
                            // UserSession.instance is created and stored if it is missing, so the
                            // userId check below never sees a null session.
                            var session = UserSession.instance
                            if(session == null) {
                                session = UserSession()
                                UserSession.instance = session
                            }
                            // A non-null userId opens the order screen. Otherwise the instance
                            // read again is the same one just checked, so its userId is still null
                            // and the login screen opens.
                            if(session.userId != null) {
                                Intent(activity, OrderDetailActivity::class.java).apply {
                                    putExtra("orderId", orderId)
                                    activity.startActivity(this)
                                }
                            } else {
                                var loginSession = UserSession.instance
                                if(loginSession == null) {
                                    loginSession = UserSession()
                                    UserSession.instance = loginSession
                                }
                                if(loginSession.userId == null) {
                                    Intent(activity, LoginActivity::class.java).run {
                                        activity.startActivity(this)
                                    }
                                }
                            }
                        }
                        is ActionEvent.OpenRequest -> {
                            val requestId = item.requestId
                            // Offers resend or delete; both listeners get the same request id.
                            // DeleteMessageListener removes the failed item and sends it again
                            // (resend); RetryMessageListener only removes it (delete).
                            val builder = DialogBuilder(activity)
                            builder.setMessageById(R.string.do_you_want_to_resend)
                            builder.setPositiveButtonById(
                                R.string.resend,
                                DeleteMessageListener(
                                    activity = activity,
                                    requestId = requestId,
                                )
                            )
                            builder.setNegativeButtonById(
                                R.string.delete,
                                RetryMessageListener(
                                    activity = activity,
                                    messageId = requestId,
                                )
                            )
                            // Cancelable is turned off, and the close button is shown and wired to
                            // dismiss. This gives the user a way out besides resend and delete.
                            builder.cancelable = false
                            builder.binding.closeButton.visibility = View.VISIBLE
                            builder.binding.closeButton.setOnClickListener { builder.dismiss() }
                            builder.show()
                        }
                        is ActionEvent.OpenUrl -> {
                            // A one-element list is built because the dialog's pager state takes a
                            // list of URLs.
                            val url: List<String> = mutableListOf<String>().also { it.add(item.url) }
                            // This is skipped while the activity is finishing, so no dialog window
                            // is attached to it then.
                            if(!activity.isFinishing) {
                                FullImageDialog(activity).apply {
                                    with(binding) {
                                        // The pager adapter is set first, then its items are
                                        // cleared and replaced by the single URL.
                                        // offscreenPageLimit 3 keeps up to three pages on each
                                        // side loaded.
                                        imagePager.adapter = state
                                        imagePager.offscreenPageLimit = 3
                                        state.clearItems()
                                        state.addItems(url)
                                        // nextButton saves the shown image through
                                        // ImageClickListener, while previousButton only dismisses
                                        // the dialog.
                                        val listener = ImageClickListener(activity, item, this@apply)
                                        nextButton.setOnClickListener { listener(it) }
                                        previousButton.setOnClickListener { this@apply.dialog?.dismiss() }
                                    }
                                    // The dialog window's background is made transparent so that
                                    // only the inflated layout is drawn.
                                    dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                                        .setView(binding.root)
                                        .create()
                                        .apply {
                                            window?.setBackgroundDrawableResource(android.R.color.transparent)
                                        }
                                    // Touches outside the dialog do not close it, so the buttons
                                    // are the way out.
                                    dialog?.setCanceledOnTouchOutside(false)
                                    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
                                    // bounds, for example under the system bars.
                                    dialog?.window?.setFlags(
                                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                    )
                                    dialog?.show()
                                }
                            }
                        }
                        is ActionEvent.OpenWebUrl -> {
                            // The URL is kept on the activity before any permission prompt, so it
                            // is still available once the request returns. If the permission is
                            // already held, the image is saved at once.
                            activity.imageUrl = item.url
                            // On API 33 and later the check uses READ_MEDIA_IMAGES; on older
                            // releases it uses WRITE_EXTERNAL_STORAGE.
                            val permission = if(Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                            if(activity.hasPermission(permission)) {
                                activity.saveImageFromPath(item.url)
                            } else if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                val launcher = activity.permissionLauncher
                                Intent(activity, PermissionRequestActivity::class.java).apply {
                                    putExtra("permission", permission)
                                    launcher.launch(this)
                                }
                            } else {
                                ActivityCompat.requestPermissions(activity, arrayOf(permission), 101)
                            }
                        }
                        is ActionEvent.ArtistSelected -> {
                            // The extra key here is "artist_id", unlike the camelCase keys above.
                            // Each key must match the one the target activity reads.
                            val artistId = item.artistId
                            Intent(activity, ArtistActivity::class.java).apply {
                                putExtra("artist_id", artistId)
                                activity.startActivity(this)
                            }
                        }
                        is ActionEvent.Close -> {
                            // The session is created if it is missing, as above. Close opens login
                            // only when no user id is set, so for a logged-in user this branch
                            // does nothing.
                            var session = UserSession.instance
                            if(session == null) {
                                session = UserSession()
                                UserSession.instance = session
                            }
                            if(session.userId == null) {
                                Intent(activity, LoginActivity::class.java).run {
                                    activity.startActivity(this)
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
