/*
 * Tests the message room list and the seller chat: sending text, photos, product links and order
 * links, and recovering from a refused send. OrderSteps supplies sign-in, routing, the HTTP
 * client, the token and order placement. Each test then drives MessageDetailActivity or
 * RenraViaActivity through its binding and view model. Waits use the driver's settle with a
 * condition, so a test goes on as soon as the socket reply, backend record or view change it needs
 * appears. Outcomes are checked on three sides: texts in the message list, flags on the view
 * model's requestItems, and the rooms held in AppDriver.backend.state.
 */
package message

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity
import fl.MessageItemViewModel
import org.robolectric.Robolectric
import review.ReviewJobTest
import order.OrderSteps
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chat.message.ChatMessage2
import chat.message2.ObservableFields
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J22 message rooms and J23 chat with a seller over the websocket, against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class MessageJobsTest : OrderSteps() {
    /** Launcher → main signed in, then the deep link. */
    private fun signedInRoute(r: String): Activity {
        d.launch()
        signIn()
        d.follow()
        return route(r)
    }

    /**
     * Empty text views are dropped, so index checks count only non-empty texts.
     */
    private fun texts(v: View) = d.views(v).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    @Test
    fun j23_chatSendsHelloTheStandInStoresItAndTheSellerReplies() {
        val chat = signedInRoute("messageDetail?artistId=77") as MessageDetailActivity
        // The earlier conversation's newest page shows; its older messages load as the chat scrolls up.
        assertTrue(texts(chat.binding.messageList).contains("Yes, the inside edge is rounded for comfort."))
        val oldest = "Hi! Do you make custom rings?"
        // Item count of the newest page; it must grow once older pages load.
        val firstPage = chat.messageAdapter.itemCount
        // Up to 20 upward scrolls of 2000 px, each followed by a settle, stopping once the oldest
        // message text is present.
        for (i in 0 until 20) if (!texts(chat.binding.messageList).contains(oldest)) { chat.binding.messageList.scrollBy(0, -2000); d.settle(300) }
        d.screenshot(chat, "j23-older")
        assertTrue(texts(chat.binding.messageList).contains(oldest))
        assertTrue(chat.messageAdapter.itemCount > firstPage)
        // Blank text cannot be sent.
        chat.binding.messageInput.setText("   ")
        d.settle(200)
        // titleText is the control the test clicks to send; its enabled state follows the input,
        // off for three spaces and on for Hello.
        assertFalse(chat.binding.titleText.isEnabled)
        chat.binding.messageInput.setText("Hello")
        d.settle(200)
        assertTrue(chat.binding.titleText.isEnabled)
        chat.binding.titleText.performClick()
        // Shown pending until the server acknowledges it.
        assertTrue((chat.viewModel.requestItems.first() as ObservableFields).primaryField.get())
        // The wait below ends as soon as this reply text appears, or after 4000 ms.
        val reply = "Thank you for your message! Moonlit Studio will get back to you soon."
        d.settle(4000) { texts(chat.binding.messageList).contains(reply) }
        d.screenshot(chat, "j23-chat")
        val shown = texts(chat.binding.messageList)
        // Newest at the bottom: the list is reversed, so the reply comes first in the adapter.
        assertTrue(shown.indexOf(reply) in 0 until shown.indexOf("Hello"))
        // Only a TextView with non-zero size counts, so an unmeasured copy of Hello is not picked.
        val hello = d.views(chat.binding.messageList).first { it is TextView && it.text.toString() == "Hello" && it.width > 0 && it.height > 0 }
        // The sent row shows its time once sent.
        assertTrue((hello.parent as View).findViewById<TextView>(R.id.layout_message_sent_text_v2).let { it.isShown && it.text.isNotEmpty() })
        assertFalse(chat.findViewById<View>(R.id.activity_message_detail_v10).isShown) // no sign-in bar when signed in
        // After the acknowledgement, no ObservableFields item may still have primaryField set.
        assertTrue(chat.viewModel.requestItems.none { it is ObservableFields && it.primaryField.get() })
        // Finds the backend room for artist 77 that holds the sent Hello; its newest message must
        // be the reply.
        val room = AppDriver.backend.state.rooms.first { it.artistId == "77" && it.messages.any { m -> m.message["content"] == "Hello" } }
        assertEquals(reply, room.messages.last().message["content"])

        // A photo: picked from the device's images (the chat pauses while the picker shows), uploaded, then sent.
        Robolectric.setupContentProvider(ReviewJobTest.DeviceImages::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // One 40 by 30 blue PNG kept in memory; each picker URI below reads back these bytes.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        (11..13).forEach { shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(Uri.parse("content://media/external/file/$it")) { png.inputStream() } }
        // The chat's controller, found by identity so that another activity's controller is not
        // taken.
        val chatController = d.controllers.last { it.get() === chat }
        chat.binding.attachButton.performClick()
        // Pausing mirrors the picker covering the chat; the chat resumes only after its result is
        // delivered.
        chatController.pause()
        val media = d.follow().last()
        assertEquals(MediaActivity::class.java, media.javaClass)
        val grid = media.findViewById<RecyclerView>(R.id.rv_pictures)
        // Waits up to 3000 ms for at least three picture cells, matching the three registered
        // URIs.
        d.settle(3000) { grid.childCount >= 3 }
        // The first cell's clickable view selects it, and the activity_media_v2 view confirms; the
        // test then waits for the picker to finish.
        d.views(grid.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        media.findViewById<View>(R.id.activity_media_v2).performClick()
        d.settle(5000) { media.isFinishing }
        // single() requires exactly one URL in the picker's result, the one the sent photo must
        // carry.
        val uploaded = shadowOf(media).resultIntent.getStringArrayExtra("key_image_uri")!!.single()
        // The picker's own intent and result are handed to the chat before it resumes.
        shadowOf(chat).receiveResult(media.intent, Activity.RESULT_OK, shadowOf(media).resultIntent)
        chatController.resume()
        val photoReply = "Thank you for your message! Moonlit Studio will get back to you soon about your photo."
        // The photo reply gets up to 15000 ms.
        d.settle(15000) { texts(chat.binding.messageList).contains(photoReply) }
        d.screenshot(chat, "j23-photo")
        assertTrue(texts(chat.binding.messageList).contains(photoReply))
        // Exactly one MessageItemViewModel must be in the list: the photo, carrying the uploaded
        // URL with neither primaryField nor tertiaryField set.
        val photo = chat.viewModel.requestItems.filterIsInstance<MessageItemViewModel>().single()
        assertEquals(uploaded, photo.imageUrl)
        assertFalse(photo.primaryField.get() || photo.tertiaryField.get())
        // On the backend, the user's newest message stores the same URL under image.imageUrl.
        assertEquals(uploaded, room.messages.last { it.userType == "GLOBAL_USER" }.message.let { (it["image"] as Map<*, *>)["imageUrl"] })
    }

    @Test
    fun j23_aRefusedMessageShowsFailedAndItsResendSendsIt() {
        val chat = signedInRoute("messageDetail?artistId=78") as MessageDetailActivity
        d.settle(8000) { chat.viewModel.isRoomLoaded.value } // the socket is open
        // The session ends at the server and the app signs in anew; the open socket still holds the ended session.
        http.newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/my-page/signout").header("Authorization", "Bearer $token")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The new sign-in leaves the chat's open socket on the ended session, so the next send is
        // refused.
        signIn()
        chat.binding.messageInput.setText("Is the mug still available?")
        d.settle(200)
        // Set again only when a socket opens anew (about 1 s after the refusal, which may come before the test sees it).
        chat.viewModel.isRoomLoaded.value = false
        chat.binding.titleText.performClick()
        // The just-sent message is the first request item and is cast to ChatMessage2 to read its
        // states.
        val refused = chat.viewModel.requestItems.first() as ChatMessage2
        d.settle(8000) { refused.failedState.get() }
        // Refused means failedState is set and sendingState is cleared; the row then shows its
        // retry view.
        assertTrue(refused.failedState.get() && !refused.sendingState.get())
        val row = d.views(chat.binding.messageList).first { it is TextView && it.text.toString() == "Is the mug still available?" }.parent as View
        val retry = row.findViewById<View>(R.id.layout_message_sent_text_v3)
        assertTrue(retry.isShown)
        d.screenshot(chat, "j23-failed")
        // The refused socket was closed; the app connects again with the new session. Resend sends it anew.
        d.settle(20000) { chat.viewModel.isRoomLoaded.value }
        // The retry view opens a dialog, and its Resend entry sends the message again.
        retry.performClick()
        d.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        d.views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == "Resend" }.performClick()
        val reply = "Thank you for your message! Clay & Co will get back to you soon."
        // Matching on the signed-in user's id as well as artist 78 skips other users' rooms with
        // the same artist.
        val room = AppDriver.backend.state.rooms.first { it.artistId == "78" && it.userId.toString() == UserSession.getInstance().loadUserId() }
        // Done when the room's last two contents are the resent text and the reply.
        d.settle(10000) { room.messages.takeLast(2).map { it.message["content"] } == listOf("Is the mug still available?", reply) }
        d.settle(15000) { chat.viewModel.requestItems.none { it is ObservableFields && (it.primaryField.get() || it.tertiaryField.get()) } }
        d.screenshot(chat, "j23-resent")
        assertTrue(chat.viewModel.requestItems.none { it is ObservableFields && (it.primaryField.get() || it.tertiaryField.get()) })
        // Resending reuses the failed row, so the text must appear once, not twice.
        assertEquals(1, texts(chat.binding.messageList).count { it == "Is the mug still available?" })
    }

    @Test
    fun j23_fromAProductPageTheChatSendsTheProductLinkWithTheText() {
        val product = signedInRoute("productDetail?productId=2002") as ProductDetailActivity
        product.binding.imageView3.performClick() // message the artist
        d.settle(500)
        val chat = d.follow().last() as MessageDetailActivity
        d.settle(8000) { chat.viewModel.isRoomLoaded.value } // the socket is open
        chat.binding.messageInput.setText("Does it come unscented?")
        d.settle(200)
        chat.binding.titleText.performClick()
        val room = AppDriver.backend.state.rooms.first { it.artistId == "78" && it.userId.toString() == UserSession.getInstance().loadUserId() }
        // The last four backend messages, reading productName where a message has no content: the
        // product link, its reply, the typed text and that text's reply.
        d.settle(6000) { room.messages.takeLast(4).map { it.message["content"] ?: it.message["productName"] } ==
            listOf("Lavender Soy Candle", "Thank you for your message! Clay & Co will get back to you soon about Lavender Soy Candle.",
                "Does it come unscented?", "Thank you for your message! Clay & Co will get back to you soon.") }
        d.settle(1000) { chat.viewModel.requestItems.none { it is ObservableFields && it.primaryField.get() } }
        d.screenshot(chat, "j23-product-link")
        val shown = texts(chat.binding.messageList)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lavender Soy Candle", "Thank you for your message! Clay & Co will get back to you soon about Lavender Soy Candle.", "Does it come unscented?")))
        // The latest product-link message must carry the product's id, 2002.
        assertEquals("2002", room.messages.last { it.message["type"] == "GLOBAL_PRODUCT_LINK" }.message["productId"])
    }

    @Test
    fun j23_fromAnOrderTheChatSendsTheOrderLinkWithTheText() {
        d.launch()
        signIn()
        d.follow()
        // order comes from OrderSteps and places an order for product 2003; the returned id opens
        // the order detail route.
        val orderId = order("2003")
        val detail = route("orderDetail?orderId=$orderId")
        var button: View? = d.views(detail.window.decorView).first { it is TextView && it.text.toString() == "Message artist" }
        // Climbs from the Message artist text to the view with the listener; first above throws if
        // the text is absent.
        while (!button!!.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        d.settle(500)
        val chat = d.follow().last() as MessageDetailActivity
        d.settle(8000) { chat.viewModel.isRoomLoaded.value } // the socket is open
        chat.binding.messageInput.setText("When will my plate ship?")
        d.settle(200)
        chat.binding.titleText.performClick()
        val room = AppDriver.backend.state.rooms.first { it.artistId == "78" && it.userId.toString() == UserSession.getInstance().loadUserId() }
        // Done when the room's last two contents are the typed text and the reply.
        d.settle(8000) { room.messages.takeLast(2).map { it.message["content"] } == listOf("When will my plate ship?", "Thank you for your message! Clay & Co will get back to you soon.") }
        d.settle(1000) { chat.viewModel.requestItems.none { it is ObservableFields && it.primaryField.get() } }
        d.screenshot(chat, "j23-order-link")
        // The latest order-link message must name the placed order, and the chat shows the ordered
        // product's name and the reply about it.
        val link = room.messages.last { it.message["type"] == "GLOBAL_ORDER_LINK" }.message
        assertEquals(orderId, link["orderId"])
        val shown = texts(chat.binding.messageList)
        assertTrue(shown.toString(), shown.containsAll(listOf("Handmade Dinner Plate", "Thank you for your message! Clay & Co will get back to you soon about Handmade Dinner Plate.", "When will my plate ship?")))
    }

    @Test
    fun j22_roomsListTheUsersRoomsAndAnUpdatedRoomMovesToTheTop() {
        d.launch()
        signIn()
        // Two rooms opened earlier (Clay & Co first, then Paper Fox).
        for (artist in listOf("78", "79")) http.newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/message/detail/$artist")
            .header("Authorization", "Bearer $token").build()).execute().close()
        val list = signedInRoute("messageList") as RenraViaActivity
        val rows = { texts(list.binding.roomList).filter { it == "Clay & Co" || it == "Paper Fox" } }
        // The room opened last comes first.
        assertEquals(listOf("Paper Fox", "Clay & Co"), rows())
        assertFalse(list.findViewById<View>(R.id.activity_message_list_v5).isShown) // no sign-in bar when signed in
        assertTrue(texts(list.window.decorView).contains("Messages"))
        val room = AppDriver.backend.state.rooms.first { it.artistId == "78" && it.userId.toString() == UserSession.getInstance().loadUserId() }
        // The Clay & Co row shows its room's latest message.
        assertTrue(texts(list.binding.roomList).contains(room.messages.last().message["content"]))

        // The user writes to Clay & Co from another device: the list's socket gets the room update.
        val roomId = room.id
        // A second client with empty callbacks authenticates as the same user and sends into the
        // Clay & Co room.
        val ws = http.newWebSocket(Request.Builder().url(AppDriver.backend.socketUrl).build(), object : WebSocketListener() {})
        ws.send("""{"type":"AUTH","userType":"GLOBAL_USER","token":"$token"}""")
        ws.send("""{"type":"SEND_MESSAGE","roomId":"$roomId","requestId":"1","message":{"type":"CHAT","content":"Is the mug dishwasher safe?"}}""")
        val reply = "Thank you for your message! Clay & Co will get back to you soon."
        // The new message moves Clay & Co to the top; the wait ends once the order flips.
        d.settle(4000) { rows() == listOf("Clay & Co", "Paper Fox") }
        // Close code 1000 is the normal WebSocket closure.
        ws.close(1000, null)
        d.screenshot(list, "j22-rooms")
        assertEquals(listOf("Clay & Co", "Paper Fox"), rows())
        assertTrue(texts(list.binding.roomList).contains(reply))

        var row: View? = d.views(list.binding.roomList).first { it is TextView && it.text.toString() == "Clay & Co" }
        // Climbs to the first ancestor with a listener; tapping it must start
        // MessageDetailActivity for artist 78.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        d.settle(500)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, open.component?.className)
        assertEquals("78", open.getStringExtra("artistId"))
    }
}
