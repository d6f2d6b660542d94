/*
 * Drives the app's review flows under Robolectric: ordering a product, finding it on the
 * reviews-to-write list, rating and writing a review, and checking the reviews the backend stored
 * and the history tab. Photo reviews go through the image picker. A ContentProvider registered
 * under the MediaStore authority answers the picker's queries with three images, and the content
 * resolver serves one small red PNG for each, so the picker can list albums, switch album and
 * upload its picks. The permission test first denies the media permission to reach the permission
 * screen, then grants it and takes a camera photo. Each step relies on AppDriver's follow and
 * settle to move to newly started activities and let asynchronous work finish before asserting.
 */
package review

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.RatingView
import com.calvidor.global.presentation.review.my.view.MyReviewActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.tabs.TabLayout
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.global.R
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity
import com.calvidor.global.common.imagepicker.presentation.album.view.AlbumsActivity
import com.calvidor.global.common.imagepicker.presentation.permission.view.PermissionRequestActivity
import android.provider.Settings
import org.robolectric.Robolectric

/** J20: my reviews (to write, history) from /reviewList, and writing one against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ReviewJobTest : order.OrderSteps() {
    /** Drags a finger along the rating's stars to [x] px from their left edge (100 px a star), as a user sets it. */
    private fun rate(a: Activity, x: Float) {
        // single() throws if the window holds no RatingView or more than one, so this only works
        // on screens with exactly one rating.
        val stars = d.views(a.window.decorView).filterIsInstance<RatingView>().single()
        // Down, move and up at one point make a short drag; x is shifted by the view's left, and y
        // of 10 px stays on the stars. At 100 px a star, x = 400 gives four stars, which is the
        // 4.0 asserted later.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
            .forEach { stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, stars.left + x, 10f, 0)) }
    }

    /**
     * A submit with no rating and no text must store nothing; a rated review must be stored, leave
     * the to-write list and appear in the history tab.
     */
    @Test
    fun writeAReviewFromTheToWriteTab() {
        d.launch()
        signIn()
        d.follow()
        // Orders product 1005 through the inherited order step, so the reviews list opened next
        // has that product to review.
        order("1005")

        val mine = route("reviewList")
        assertEquals(MyReviewActivity::class.java, mine.javaClass)
        d.screenshot(mine, "review-to-write")
        // The shown texts are passed as the message, so a failure prints what the screen held.
        assertTrue(shown(mine).toString(), shown(mine).contains("Opal Stacking Ring"))
        // The ring's row: its write button opens the review screen.
        var row = d.views(mine.window.decorView).first { it is TextView && it.text.toString() == "Opal Stacking Ring" }
        // Climbs from the title label to the RecyclerView's direct child, which is the whole row,
        // so the button search below stays inside this product's row.
        while (row.parent !is RecyclerView) row = row.parent as View
        (d.views(row).first { it is TextView && it.text.toString() == "Write a review" }.parent as View).performClick()
        val write = d.follow().last()
        assertEquals(WriteReviewActivity::class.java, write.javaClass)
        // Submit is taken as the last clickable TextView that is not the edit field, so this
        // depends on the layout's view order; a later clickable TextView would be picked instead.
        val submit = d.views(write.window.decorView).last { it.hasOnClickListeners() && it is TextView && it !is AppCompatEditText }
        submit.performClick()
        d.settle(500)
        // After an empty submit and 500 ms of settling, the backend must hold no review for 1005.
        assertEquals(0, AppDriver.backend.state.reviews.count { it.productId == "1005" })

        // 400 px gives four stars (see rate).
        rate(write, 400f)
        d.views(write.window.decorView).filterIsInstance<AppCompatEditText>().single().setText("Lovely opal ring, very happy.")
        d.screenshot(write, "review-write")
        submit.performClick()
        d.settle(2000)
        // single() also fails if two reviews were stored for 1005, for example after a double
        // submit.
        val review = AppDriver.backend.state.reviews.single { it.productId == "1005" }
        assertEquals(4.0, review.rating, 0.01)
        // A successful post finishes the review screen.
        assertTrue(write.isFinishing)

        // A fresh list is opened, so the check reads reloaded data rather than the old screen.
        val again = route("reviewList")
        assertTrue(!shown(again).contains("Opal Stacking Ring"))
        // Tab index 1 is the history tab; selecting it loads the written reviews, hence the settle
        // before the text check.
        d.views(again.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        d.settle(1500)
        d.screenshot(again, "review-history")
        assertTrue(shown(again).contains("Lovely opal ring, very happy."))
    }

    /** The device's images as the MediaStore answers them: two in "Camera", one in "Downloads". */
    class DeviceImages : ContentProvider() {
        /**
         * Each row is (id, bucket id, bucket name): ids 11 and 12 in bucket 1, id 13 in bucket 2.
         */
        private val rows = listOf(Triple(11L, 1L, "Camera"), Triple(12L, 1L, "Camera"), Triple(13L, 2L, "Downloads"))
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // A selection naming BUCKET_ID is an album query, and its last argument is matched
                // as text against the bucket id. Example: args ending in "1" keep ids 11 and 12. A
                // null selection keeps all three rows. Each projected column is looked up in the
                // map, so an unlisted column gets null. DATE_MODIFIED is 100 - id, so id 11 (89)
                // is newer than id 13 (87).
                rows.filter { selection?.contains(MediaStore.MediaColumns.BUCKET_ID) != true || it.second.toString() == args!!.last() }.forEach { (id, bucket, name) ->
                    addRow(projection!!.map { c -> mapOf(MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.BUCKET_ID to bucket,
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to name, MediaStore.MediaColumns.MIME_TYPE to "image/png",
                        MediaStore.MediaColumns.WIDTH to 40, MediaStore.MediaColumns.HEIGHT to 30, MediaStore.MediaColumns.SIZE to 500,
                        MediaStore.MediaColumns.ORIENTATION to 0, MediaStore.MediaColumns.DATE_MODIFIED to 100 - id,
                        MediaStore.Files.FileColumns.MEDIA_TYPE to 1)[c] })
                }
            }
        /**
         * Only queries are served: insert returns no URI, and delete and update report zero rows.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Signs in, orders [productId] and taps its "Write a review" and then the review's camera tile; returns the review screen and what opened. */
    private fun writeReview(productId: String): List<Activity> {
        d.launch()
        signIn()
        d.follow()
        // order returns the new order's id, which is put in the orderDetail route whose "Write a
        // review" opens the review screen.
        click(route("orderDetail?orderId=${order(productId)}"), "Write a review")
        val write = d.follow().last()
        assertEquals(WriteReviewActivity::class.java, write.javaClass)
        // The search starts at the camera tile's id and climbs to the nearest ancestor with a
        // click listener, since the id may sit on a child of the clickable view.
        var tile: View = write.findViewById(R.id.layout_attached_camera_v1)
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        d.settle(500)
        // Callers destructure this list: the first entry is used as the review screen, the second
        // as the picker and, in the permission test, the third as the permission screen.
        return d.follow()
    }

    @Test
    fun writeAReviewWithTwoPickedPhotos() {
        // The picker's MediaStore queries now reach DeviceImages.
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        // With READ_MEDIA_IMAGES granted, the picker goes straight to its grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // One 40×30 red PNG, the same size DeviceImages reports. Each of the ids 11 to 13 gets its
        // own content URI, and every read opens a fresh stream over these bytes, so each upload
        // can read the image.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        (11..13).forEach { shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(Uri.parse("content://media/external/file/$it")) { png.inputStream() } }
        // The review's camera tile opens the picker; it lists the device's images.
        val (write, media) = writeReview("1004")
        assertEquals(MediaActivity::class.java, media.javaClass)
        // Its requestCode is used later to hand the picker's result back to the review screen.
        val asked = shadowOf(write).nextStartedActivityForResult // kept: the albums' start of the picker replaces Robolectric's record of it
        val grid = media.findViewById<RecyclerView>(R.id.rv_pictures)
        // Waits for at least three cells, one per DeviceImages row.
        d.settle(3000) { grid.childCount >= 3 }
        d.screenshot(media, "media-picker")

        // Its title opens the device's albums; choosing "Camera" shows that album's two images in the picker.
        click(media, "Recent")
        val albums = d.follow().last()
        assertEquals(AlbumsActivity::class.java, albums.javaClass)
        // Albums load asynchronously; "Downloads" appearing means the list is filled.
        d.settle(3000) { shown(albums).contains("Downloads") }
        d.screenshot(albums, "media-albums")
        // "Recent" plus the two bucket names from DeviceImages.
        assertTrue(shown(albums).toString(), shown(albums).containsAll(listOf("Recent", "Camera", "Downloads")))
        click(albums, "Camera")
        // nextStartedActivity reads the recorded intent; Robolectric does not launch it.
        val chosen = shadowOf(albums).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, chosen.component?.className)
        // CLEAR_TOP + SINGLE_TOP: the device closes the albums and hands the album to the picker below, which resumes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, chosen.flags)
        // Robolectric does not apply the flags, so the test finishes the albums and replays pause,
        // onNewIntent and resume on the picker's controller, in the framework's order.
        albums.finish()
        d.controllers.single { it.get() === media }.pause().newIntent(chosen).resume()
        // The Camera bucket has ids 11 and 12, so the grid shrinks to exactly two cells.
        d.settle(3000) { grid.childCount == 2 }
        assertTrue(shown(media).toString(), shown(media).contains("Camera"))
        // For each cell, the first clickable view is taken; mapNotNull skips cells that have none.
        val pictures = (0 until grid.childCount).mapNotNull { d.views(grid.getChildAt(it)).firstOrNull { v -> v.hasOnClickListeners() } }
        assertEquals(2, pictures.size)
        pictures.forEach { it.performClick() }
        // The view with id activity_media_v2 confirms the picks; the picker then uploads them and
        // finishes.
        media.findViewById<View>(R.id.activity_media_v2).performClick()
        d.settle(5000) { media.isFinishing }
        assertTrue(media.isFinishing)
        val uploaded = shadowOf(media).resultIntent.getStringArrayExtra("key_image_uri")!!.toList()
        assertEquals(2, uploaded.size)
        // Each uploaded URL must start with the backend's base URL plus img/upload/review-.
        assertTrue(uploaded.toString(), uploaded.all { it.startsWith(AppDriver.backend.baseUrl + "img/upload/review-") })
        // The picker's result is handed to the review screen by hand, using the request code saved
        // before the albums opened.
        shadowOf(write).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, shadowOf(media).resultIntent)
        d.settle(1000)

        // 500 px gives five stars.
        rate(write, 500f)
        d.views(write.window.decorView).filterIsInstance<AppCompatEditText>().single().setText("Two photos of the gold ring.")
        d.screenshot(write, "review-write-photos")
        d.views(write.window.decorView).last { it.hasOnClickListeners() && it is TextView && it !is AppCompatEditText }.performClick()
        d.settle(3000) { write.isFinishing }
        // The review is found by its text, and single() fails on duplicates.
        val review = AppDriver.backend.state.reviews.single { it.text == "Two photos of the gold ring." }
        // Each stored image entry, after passing through state.img, must equal the uploaded URLs
        // in the same order.
        assertEquals(uploaded, review.imageUrls.map { AppDriver.backend.state.img(it) })
    }

    @Test
    fun pickerAsksForThePermissionThenTakesAPhoto() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        // Denying READ_MEDIA_IMAGES makes the picker open the permission screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The rationale flag is set to true for READ_MEDIA_IMAGES before the picker asks.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        // The camera feature is declared, and the grid checks below count one cell beyond the
        // three images.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.any", true)
        val (_, media, ask) = writeReview("2003")
        // Without the media permission the picker opens the permission screen; its button opens the app's settings.
        assertEquals(PermissionRequestActivity::class.java, ask.javaClass)
        d.screenshot(ask, "media-permission")
        assertTrue(shown(ask).toString(), shown(ask).containsAll(listOf("Please allow access to your photos", "Enable library access")))
        click(ask, "Enable library access")
        // Its button starts the system's app-details settings screen and finishes the permission
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(ask).nextStartedActivity.action)
        assertTrue(ask.isFinishing)
        // Both permissions are granted before the result returns.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The permission screen's result goes back to the picker, with the screen's own intent as
        // the request.
        shadowOf(media).receiveResult(ask.intent, shadowOf(ask).resultCode, shadowOf(ask).resultIntent)
        val grid = media.findViewById<RecyclerView>(R.id.rv_pictures)
        // Three images plus one more cell, which is the camera tile.
        d.settle(3000) { grid.childCount >= 4 }
        d.screenshot(media, "media-picker-camera")

        // The camera tile, first, starts the capture into a file the app's FileProvider shares.
        d.views(grid.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        d.settle(500)
        // The capture intent is only recorded; no camera app runs.
        val capture = shadowOf(media).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // EXTRA_OUTPUT holds the URI the camera is asked to write to.
        val photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Only the part before the last path segment is compared, so the generated file name may
        // vary.
        assertEquals("content://com.calvidor.global.provider/camera/", photo.toString().substringBeforeLast('/') + "/")
        // With a null projection, FileProvider's first column is the display name, which must
        // start with IMG_.
        app.contentResolver.query(photo, null, null, null, null)!!.use { assertTrue(it.moveToFirst() && it.getString(0).startsWith("IMG_")) }
        // The returned intent carries no data, so the picker has only the output URI it chose.
        shadowOf(media).receiveResult(capture, Activity.RESULT_OK, Intent())
        d.settle(2000) { grid.childCount >= 4 }
        assertTrue(grid.childCount >= 4)
    }
}
