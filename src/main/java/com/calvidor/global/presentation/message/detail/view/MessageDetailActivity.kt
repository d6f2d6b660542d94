/*
 * Runs one chat room screen: it reads the room and optional product or order details from the
 * launching intent, wires the message list, and sends text, image, order-link and product-link
 * messages over a socket client. Each send first inserts a pending item at the head of the view
 * model's request list and resubmits that list to the adapter, then emits a socket event under the
 * same request id. View-model, socket and user-config events come back through observers and
 * handler objects that call this screen's public methods. Saving an image can wait on a permission
 * screen and reports the result in a snackbar.
 */
package com.calvidor.global.presentation.message.detail.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chat.GlobalAccountType
import app.ui.hasPermission
import message.detail.MessageResponseHandler as ChatRoomCallback
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import com.calvidor.global.api.model.websocket.event.send.SendAckMessage
import com.calvidor.global.api.model.websocket.event.send.SendChatMessage
import com.calvidor.global.api.model.websocket.event.send.SendImageMessage
import com.calvidor.global.api.model.websocket.event.send.SendOrderLinkMessage
import com.calvidor.global.api.model.websocket.event.send.SendProductLinkMessage
import com.calvidor.global.api.model.websocket.event.send.message.ChatMessage
import com.calvidor.global.api.model.websocket.event.send.message.ImageMessage
import com.calvidor.global.api.model.websocket.event.send.message.OrderLinkMessage
import com.calvidor.global.api.model.websocket.event.send.message.ProductLinkMessage
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.common.util.KeyboardObserverUtil
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.detail.log.MessageDetailLogService
import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel
import app.databinding.MessageDetailBinding
import app.dialog.DialogBuilder
import app.ui.ext.DimensionUtil
import base.Event
import fl.MessageItemViewModel as ImageMessageItem
import app.imagepicker.MediaPicker
import java.sql.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messagedetail.BaseActivity
import app.message.detail.FinishClickListener
import messagedetail.MessageAdapter
import app.message.detail.MessageEventHandler
import app.message.detail.MessageEventObserver
import app.message.detail.MessageInfoCallback
import app.message.detail.MessageInfoObserver
import app.message.detail.ReloadMessageListener
import app.message.detail.ScrollToTopCallback
import app.message.detail.SpacingItemDecoration
import app.home.action.ItemsState
import chat.message2.ObservableFields
import app.observe.bindLog
import app.orderitem.OrderItemViewModel as OrderLinkMessageItem
import app.prefs.observeUserConfigChanges
import app.message.MessageViewModel as ProductLinkMessageItem
import app.websocket.event.MessageSocketManager
import app.websocket.event.bindObserver
import chat.message.ChatMessage2 as TextMessageItem
import app.ui.SnackbarHelper
import app.ui.saveImage as saveImageToStorage
import app.message.detail.collectInitObserver
import androidx.activity.result.contract.ActivityResultContracts
import com.tinder.scarlet.Scarlet

class MessageDetailActivity : BaseActivity() {

    /**
     * Built on first use from the intent's artist id, so it must not be touched before the intent
     * is available.
     */
    private val logService: MessageDetailLogService by lazy {
        MessageDetailLogService(artistId, this)
    }

    val viewModel: MessageDetailViewModel
        by viewModels()

    /**
     * Inflated lazily on first access from setContentView in onCreate; setting the lifecycle owner
     * and view model lets the layout's data-binding expressions observe the view model.
     */
    val binding: MessageDetailBinding by lazy {
        MessageDetailBinding.inflate(layoutInflater)
            .apply {
                setLifecycleOwner(this@MessageDetailActivity)
                setViewModel(this@MessageDetailActivity.viewModel)
            }
    }

    /**
     * Filled from the intent in onCreate; while it is null, sendProductLinkMessage sends nothing.
     */
    var productId: String? = null

    /**
     * Filled from the intent in onCreate; while it is null, sendOrderLinkMessage sends nothing.
     */
    var orderItemId: String? = null

    /**
     * The image to save once the permission is granted, read by both permission callbacks.
     */
    var imageUrl: String? = null

    /**
     * Must be assigned before chatClient is first read, which bindObserver does at the end of
     * onCreate; reading a lateinit property that is still unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scarletBuilder: Scarlet.Builder

    /**
     * A missing extra, including one that start put as null, falls back to an empty string, and
     * the same holds for the three fields below.
     */
    private val artistId: String
        by lazy { intent.extras?.getString(BUNDLE_KEY_ARTIST_ID) ?: "" }
    private val orderNumber: String
        by lazy { intent.extras?.getString(BUNDLE_KEY_ORDER_NUMBER) ?: "" }
    private val productName: String
        by lazy { intent.extras?.getString(BUNDLE_KEY_PRODUCT_NAME) ?: "" }
    private val productThumbnailImage: String
        by lazy { intent.extras?.getString(BUNDLE_KEY_PRODUCT_THUMBNAIL_IMAGE) ?: "" }

    private val chatAdapter: MessageDetailScrollListener by lazy {
        MessageDetailScrollListener(this)
    }

    /**
     * The picker uploads the chosen images and returns their urls; a cancelled pick returns none.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayExtra("key_image_uri")?.forEach { viewModel.uploadFile(it) }
    }

    /**
     * The permission screen's answer: once the permission is granted, the image asked for is saved.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // From API 33 on, image access is checked with READ_MEDIA_IMAGES, and below that with
        // WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The result's content is ignored, and the permission is checked again because returning
        // from the screen does not mean it was granted.
        if (hasPermission(permission)) imageUrl?.let { saveImageFromPath(it) }
    }

    // Asks before leaving while typed text or an unsent message would be lost.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Pending items get primaryField set to true when they are sent, so this test catches
            // any message still waiting for the server as well as unsent input text.
            if (viewModel.itemHolder.input.value.isNotEmpty() ||
                viewModel.requestItems.any { it is ObservableFields && it.primaryField.get() }
            ) {
                DialogBuilder(this@MessageDetailActivity).apply {
                    setMessageById(R.string.your_unsent_message_wont_be_saved_dot_are_you_sure_want_to_leave)
                    setPositiveButtonById(R.string.leave, FinishClickListener(this@MessageDetailActivity))
                    setNegativeButtonById()
                    // Not cancelable, so the user has to choose leave or stay.
                    cancelable = false
                    show()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * The same list object is resubmitted after each pending insert, and the RecyclerView is
     * attached to this adapter in onCreate.
     */
    val messageAdapter = MessageAdapter()

    /**
     * Created on first use, with this activity passed along with the builder.
     */
    private val chatClient: MessageSocketManager by lazy { MessageSocketManager(scarletBuilder, this) }

    /**
     * Receives list states and user-config events from the handler objects registered in onCreate
     * and turns each one into an adapter update or a reload.
     */
    fun handleUiEvent(event: Event) {
        when (event) {
            is ItemsState.Success -> messageAdapter.submitList(event.items)
            is ItemsState.Updated -> {
                // Scrolled to the newest once the list is in the adapter (its diff runs in the background).
                messageAdapter.submitList(event.items) { binding.messageList.scrollToPosition(0) }
            }
            is ItemsState.Empty ->
                MediaPicker.launch(this, 10, pickImageLauncher, MediaPicker.UploadType.MESSAGE)
            is UserConfigEvent.LoginChanged, is UserConfigEvent.CountryChanged, is UserConfigEvent.NoChange -> {
                // Clears the scroll listener's state before the room is reloaded for the new login
                // or country.
                chatAdapter.reset()
                // Creates and stores a shared session when none exists yet, so the user-id check
                // below always has a session to ask.
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                viewModel.itemHolder.isLoggedIn.set(session.loadUserId() != null)
                val currentSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                // A reload happens only when a user id is stored; after a logout only the
                // logged-in flag changes.
                if (currentSession.loadUserId() != null) {
                    // Marked as not loaded before the message list is fetched again for the
                    // current channel, with the view model's callback handling the reply.
                    viewModel.isRoomLoaded.value = false
                    viewModel.useCase.messageList.execute(
                        viewModel.viewModelScope,
                        viewModel.channel,
                        null,
                        ChatRoomCallback(viewModel)
                    )
                }
            }
        }
    }

    /**
     * The ack is sent only when the view model holds a room id in lastKeyword; otherwise it is
     * dropped.
     */
    fun sendAck(messageId: String) {
        viewModel.lastKeyword?.let { roomId ->
            chatClient.service.sendAck(SendAckMessage(roomId = roomId, messageId = messageId))
        }
    }

    /**
     * Passes the input layout as the snackbar's anchor so the message shows above it.
     */
    fun saveImageFromPath(imageUrl: String) {
        saveImage(imageUrl, binding.root, binding.inputLayout)
    }

    /**
     * The request id is the current epoch time in milliseconds as a string, so a send at 1000 ms
     * gets id "1000" and a pending item id of "pending_chat_1000".
     */
    fun sendChatMessage(content: String) {
        val requestId = Timestamp(System.currentTimeMillis()).time.toString()
        // Shown as pending until the server echoes the message back.
        viewModel.requestItems.add(
            0,
            TextMessageItem(
                "pending_chat_$requestId",
                "",
                requestId,
                content,
                GlobalAccountType.GLOBAL_USER,
                "",
                eventNotifier = viewModel
            ).apply { primaryField.set(true) }
        )
        // Scrolled to it once the list holds it (the diff runs in the background).
        messageAdapter.submitList(viewModel.requestItems) { binding.messageList.scrollToPosition(0) }

        // Without a room id the pending item stays in the list and no socket event is sent.
        viewModel.lastKeyword?.let { roomId ->
            chatClient.service.sendChat(
                SendChatMessage(
                    roomId = roomId,
                    requestId = requestId,
                    message = ChatMessage(content = content)
                )
            )
        }
    }

    /**
     * The index, when given, is added to the time so the ids of several images sent in the same
     * millisecond stay apart: at 1000 ms, index 2 gives "10002", and null gives "1000".
     */
    fun sendImageMessage(indexToBefore: Int?, url: String) {
        val requestId = Timestamp(System.currentTimeMillis()).time.toString() + (indexToBefore ?: "")
        viewModel.requestItems.add(
            0,
            ImageMessageItem(
                "pending_chat_$requestId",
                "",
                requestId,
                url,
                GlobalAccountType.GLOBAL_USER,
                "",
                eventNotifier = viewModel
            ).apply { primaryField.set(true) }
        )

        // Unlike sendChatMessage, no commit callback is passed; the scroll to the newest item
        // comes at the end of this method.
        messageAdapter.submitList(viewModel.requestItems)
        viewModel.lastKeyword?.let { roomId ->
            chatClient.service.sendImage(
                SendImageMessage(
                    roomId = roomId,
                    requestId = requestId,
                    message = ImageMessage(image = ImageInfo(url))
                )
            )
        }
        binding.messageList.scrollToPosition(0)
    }

    /**
     * The request id joins the time and the order item id, so time 1000 with item "A7" gives
     * "1000A7".
     */
    fun sendOrderLinkMessage() {
        orderItemId?.let { orderItemId ->
            val requestId = Timestamp(System.currentTimeMillis()).time.toString() + orderItemId
            // The lazy intent values are read once into locals before the pending item is built,
            // and each one may be an empty string.
            val productThumbnailImage = productThumbnailImage
            val productName = productName
            val orderNumber = orderNumber

            // The fourth argument is passed as an empty string.
            viewModel.requestItems.add(
                0,
                OrderLinkMessageItem(
                    "pending_chat_$requestId",
                    "",
                    requestId,
                    "",
                    orderItemId,
                    productThumbnailImage,
                    productName,
                    orderNumber,
                    GlobalAccountType.GLOBAL_USER,
                    "",
                    eventNotifier = viewModel
                ).apply { primaryField.set(true) }
            )
            messageAdapter.submitList(viewModel.requestItems)

            // The socket event carries only the order item id; the product name, thumbnail and
            // order number appear only in the local pending item.
            viewModel.lastKeyword?.let { roomId ->
                chatClient.service.sendOrderLink(
                    SendOrderLinkMessage(
                        roomId = roomId,
                        requestId = requestId,
                        message = OrderLinkMessage(orderItemId = orderItemId)
                    )
                )
            }
        }
    }

    /**
     * Works like sendOrderLinkMessage but keys on productId; the request id is the time plus the
     * product id.
     */
    fun sendProductLinkMessage() {
        productId?.let { productId ->
            val requestId = Timestamp(System.currentTimeMillis()).time.toString() + productId
            val productThumbnailImage = productThumbnailImage
            val productName = productName

            viewModel.requestItems.add(
                0,
                ProductLinkMessageItem(
                    "pending_chat_$requestId",
                    "",
                    requestId,
                    productId,
                    productThumbnailImage,
                    productName,
                    GlobalAccountType.GLOBAL_USER,
                    "",
                    eventNotifier = viewModel
                ).apply { primaryField.set(true) }
            )

            // The list is resubmitted without scrolling, and the socket event below carries only
            // the product id.
            messageAdapter.submitList(viewModel.requestItems)
            viewModel.lastKeyword?.let { roomId ->
                chatClient.service.sendProductLink(
                    SendProductLinkMessage(
                        roomId = roomId,
                        requestId = requestId,
                        message = ProductLinkMessage(productId = productId)
                    )
                )
            }
        }
    }

    /**
     * The view is where the snackbar attaches and anchorView, which may be null, is where it sits;
     * both outcomes run on the main thread after the IO work finishes.
     */
    fun saveImage(imageUrl: String, view: View, anchorView: View?) {
        lifecycleScope.launch {
            // The file extension is taken from the URL, so a URL ending in ".png" gives "png", and
            // it is handed to the storage helper.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)
            // The save runs on the IO dispatcher and returns a success flag to the coroutine on
            // the main thread.
            val isSuccess = withContext(Dispatchers.IO) {
                saveImageToStorage(imageUrl, this@MessageDetailActivity, fileExtension)
            }

            if (isSuccess) {
                val text = getString(R.string.the_image_has_been_saved_dot)
                Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
                    .apply {
                        setAnchorView(anchorView)
                        setBackgroundTint(ContextCompat.getColor(this@MessageDetailActivity, R.color.gray_333))
                        // Turns off the extra font padding on the snackbar text, and the safe call
                        // skips this if the text view is not found.
                        this.view.findViewById<TextView>(R.id.snackbar_text)?.includeFontPadding = false
                    }
                    .show()
            } else {
                // On failure a snackbar offers retry, and its listener keeps the same URL so the
                // save can be tried again.
                val snackbarMessage = getString(R.string.the_image_downloading_failed_dot_try_again_later_dot)
                val retry = getString(R.string.retry)
                SnackbarHelper
                    .showSnackbar(
                        this@MessageDetailActivity,
                        view,
                        anchorView,
                        snackbarMessage,
                        retry,
                        ReloadMessageListener(
                            this@MessageDetailActivity,
                            imageUrl
                        )
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, before any code below reads binding.
        setContentView(binding.root)
        // Registered against the dispatcher, so back presses go through the unsent-message check
        // instead of finishing at once.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Read from the intent, unlike the lazy fields, and kept in mutable fields that the
        // link-send methods read.
        productId = intent.extras?.getString(BUNDLE_KEY_PRODUCT_ID)
        orderItemId = intent.extras?.getString(BUNDLE_KEY_ORDER_ITEM_ID)

        binding.messageList.let {
            it.adapter = messageAdapter
            // The count guard keeps the spacing decoration and the scroll listener from being
            // added twice to the same list.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    SpacingItemDecoration(
                        DimensionUtil.dpToPx(this, 4),
                        DimensionUtil.dpToPx(this, 16)
                    )
                )
                it.addOnScrollListener(chatAdapter)
            }
        }
        viewModel.bindLog(logService)

        // The channel has to be set before init runs, because the reload path in handleUiEvent
        // also passes viewModel.channel.
        viewModel.channel = artistId
        // collectInitObserver starts only after viewModel.init() returns inside the same
        // coroutine, which is tied to this activity's lifecycle.
        lifecycleScope.launch {
            viewModel.init()
            collectInitObserver()
        }
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.liveDataHolder.actionsState.observe(this, MessageEventObserver(this))

        viewModel.liveDataHolder.actions.observe(this, MessageInfoObserver(this))

        // A keyboard change calls the scroll-to-top callback on this activity.
        KeyboardObserverUtil(window?.decorView, this, ScrollToTopCallback(this))
        observeUserConfigChanges(MessageInfoCallback(this))
        // Called last because it reads chatClient, which builds the socket client from
        // scarletBuilder.
        bindObserver(chatClient, MessageEventHandler(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Clears the loading flag whenever the screen leaves the foreground.
        viewModel.loadingState.value = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as on a cancelled request, becomes -1, which is the denied value.
        val grantResult = grantResults.firstOrNull() ?: -1

        // The save is retried only for request code 101 and only when the first result is granted
        // (0); a denied result (-1) does nothing.
        if (requestCode == 101 && grantResult >= 0) { // 이미지 저장
            imageUrl?.let { saveImageFromPath(it) }
        }
    }

    /**
     * The bundle keys shared by start and the lazy fields are defined here.
     */
    companion object {

        private const val BUNDLE_KEY_ARTIST_ID: String = "artistId"
        private const val BUNDLE_KEY_PRODUCT_ID: String = "productId"
        private const val BUNDLE_KEY_ORDER_ITEM_ID: String = "orderItemId"
        private const val BUNDLE_KEY_ORDER_NUMBER: String = "orderNumber"
        private const val BUNDLE_KEY_PRODUCT_NAME: String = "productName"
        private const val BUNDLE_KEY_PRODUCT_THUMBNAIL_IMAGE: String = "productThumbnailImage"

        /**
         * Every argument is optional, and a null one is still stored in the intent under its key.
         */
        fun start(
            context: Context,
            artistId: String? = null,
            productId: String? = null,
            orderItemId: String? = null,
            orderNumber: String? = null,
            productName: String? = null,
            productThumbnailImage: String? = null
        ) {
            // The activity later reads these extras by the same keys, through the lazy fields and
            // onCreate.
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra(BUNDLE_KEY_ARTIST_ID, artistId)
            intent.putExtra(BUNDLE_KEY_PRODUCT_ID, productId)
            intent.putExtra(BUNDLE_KEY_ORDER_ITEM_ID, orderItemId)
            intent.putExtra(BUNDLE_KEY_ORDER_NUMBER, orderNumber)
            intent.putExtra(BUNDLE_KEY_PRODUCT_NAME, productName)
            intent.putExtra(BUNDLE_KEY_PRODUCT_THUMBNAIL_IMAGE, productThumbnailImage)

            context.startActivity(intent)
            LoginActivity.start(context)
        }
    }
}
