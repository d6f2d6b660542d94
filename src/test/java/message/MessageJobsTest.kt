package message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chat.message2.ObservableFields
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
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
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J22 message rooms and J23 chat with a seller over the websocket, against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class MessageJobsTest {
    private val d = AppDriver()
    private val http = OkHttpClient()
    private var token = ""

    private fun signIn() {
        val body = JSONObject(mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "message")).toString()
        val json = http.newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/account/signin/email")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val s = JSONObject(json).getJSONObject("success")
        token = s.getString("accessToken")
        UserSession.saveSession(s.get("userId").toString(), token, s.optString("refreshToken"))
    }

    /** Launcher → main signed in, then the deep link. */
    private fun route(r: String): Activity {
        d.launch()
        signIn()
        d.follow()
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/$r"))
            .setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity"))
        d.follow()
        d.settle(2000)
        return d.current
    }

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    @Test
    fun j23_chatSendsHelloTheStandInStoresItAndTheSellerReplies() {
        val chat = route("messageDetail?artistId=77") as MessageDetailActivity
        assertTrue(texts(chat.binding.messageList).contains("Hello! This is Moonlit Studio. Ask me anything about my work."))
        // Blank text cannot be sent.
        chat.binding.messageInput.setText("   ")
        d.settle(200)
        assertFalse(chat.binding.titleText.isEnabled)
        chat.binding.messageInput.setText("Hello")
        d.settle(200)
        assertTrue(chat.binding.titleText.isEnabled)
        chat.binding.titleText.performClick()
        // Shown pending until the server acknowledges it.
        assertTrue((chat.viewModel.requestItems.first() as ObservableFields).primaryField.get())
        val reply = "Thank you for your message! Moonlit Studio will get back to you soon."
        d.settle(4000) { texts(chat.binding.messageList).contains(reply) }
        d.screenshot(chat, "j23-chat")
        val shown = texts(chat.binding.messageList)
        // Newest at the bottom: the list is reversed, so the reply comes first in the adapter.
        assertTrue(shown.indexOf(reply) in 0 until shown.indexOf("Hello"))
        assertTrue(views(chat.binding.messageList).any { it is TextView && it.text.toString() == "Hello" && it.width > 0 && it.height > 0 })
        assertFalse(chat.findViewById<View>(R.id.activity_message_detail_v10).isShown) // no sign-in bar when signed in
        assertTrue(chat.viewModel.requestItems.none { it is ObservableFields && it.primaryField.get() })
        val room = AppDriver.backend.state.rooms.first { it.artistId == "77" && it.messages.any { m -> m.message["content"] == "Hello" } }
        assertEquals(reply, room.messages.last().message["content"])
    }

    @Test
    fun j22_roomsListTheUsersRoomsAndAnUpdatedRoomMovesToTheTop() {
        d.launch()
        signIn()
        // Two rooms opened earlier (Clay & Co first, then Paper Fox).
        for (artist in listOf("78", "79")) http.newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/message/detail/$artist")
            .header("Authorization", "Bearer $token").build()).execute().close()
        val list = route("messageList") as RenraViaActivity
        val rows = { texts(list.binding.roomList).filter { it == "Clay & Co" || it == "Paper Fox" } }
        assertEquals(listOf("Paper Fox", "Clay & Co"), rows())
        assertFalse(list.findViewById<View>(R.id.activity_message_list_v5).isShown) // no sign-in bar when signed in
        assertTrue(texts(list.binding.roomList).contains("Hello! This is Clay & Co. Ask me anything about my work."))

        // The user writes to Clay & Co from another device: the list's socket gets the room update.
        val roomId = AppDriver.backend.state.rooms.first { it.artistId == "78" && it.userId.toString() == UserSession.getInstance().loadUserId() }.id
        val ws = http.newWebSocket(Request.Builder().url(AppDriver.backend.socketUrl).build(), object : WebSocketListener() {})
        ws.send("""{"type":"AUTH","userType":"GLOBAL_USER","token":"$token"}""")
        ws.send("""{"type":"SEND_MESSAGE","roomId":"$roomId","requestId":"1","message":{"type":"CHAT","content":"Is the mug dishwasher safe?"}}""")
        val reply = "Thank you for your message! Clay & Co will get back to you soon."
        d.settle(4000) { texts(list.binding.roomList).contains(reply) }
        ws.close(1000, null)
        d.screenshot(list, "j22-rooms")
        assertEquals(listOf("Clay & Co", "Paper Fox"), rows())
        assertTrue(texts(list.binding.roomList).contains(reply))

        var row: View? = views(list.binding.roomList).first { it is TextView && it.text.toString() == "Clay & Co" }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        d.settle(500)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, open.component?.className)
        assertEquals("78", open.getStringExtra("artistId"))
    }
}
