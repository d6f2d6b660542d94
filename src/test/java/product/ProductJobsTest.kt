package product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J8 product page with its option sheet, J21 reviews: from their deep links, against the stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ProductJobsTest {
    private val d = AppDriver()

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotEmpty() } }

    private fun route(r: String): Activity {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/$r")).setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        return d.current
    }

    private fun signIn() {
        val body = org.json.JSONObject(mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "product")).toString()
        val json = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/account/signin/email")
            .post(okhttp3.RequestBody.Companion.run { body.toRequestBody(okhttp3.MediaType.Companion.run { "application/json".toMediaType() }) }).build()).execute().body!!.string()
        val s = org.json.JSONObject(json).getJSONObject("success")
        com.calvidor.global.common.manager.UserSession.saveSession(s.get("userId").toString(), s.getString("accessToken"), s.optString("refreshToken"))
    }

    private fun clickText(root: View, text: String) {
        var v: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        println("CLICK $text -> $v")
        v!!.performClick()
        d.settle(1500)
    }

    @Test
    fun j8_options() {
        d.launch(); signIn(); d.follow(); d.settle(1000)
        val pdp = route("productDetail?productId=1001") as androidx.appcompat.app.AppCompatActivity
        val sheet = pdp.supportFragmentManager.findFragmentById(com.calvidor.global.R.id.fragment_option_sheet)!!
        println("SHEET0: " + sheet.view?.translationY + " " + texts(sheet.requireView()))
        clickText(pdp.window.decorView, "Buy now")
        println("SHEET1: " + sheet.view?.translationY + " " + texts(sheet.requireView()))
        println("STARTED1: " + shadowOf(pdp).nextStartedActivity)
        try {
            clickText(sheet.requireView(), "Size 8")
            println("SHEET2: " + texts(sheet.requireView()))
            try { println("skip") } catch (e: Throwable) { println("no Engraving") }
            println("SHEET3: " + texts(sheet.requireView()))
            clickText(sheet.requireView(), "Custom text")
            println("SHEET4: " + texts(sheet.requireView()))
            views(sheet.requireView()).filterIsInstance<android.widget.EditText>().forEach { println("EDIT " + it + " shown=" + it.isShown) ; it.setText("LUNA") }
            d.settle(1500)
            println("SHEET5: " + texts(sheet.requireView()))
            val vm = (sheet as com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet).getViewModel()
            println("VM title=" + vm.optionState.title.get() + " loading=" + vm.optionState.isLoading.get() + " canSubmit=" + vm.optionState.canSubmit.get() + " sel=" + vm.selectedOptions + " src=" + vm.optionState.source.get())
            fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            println("ALLS: " + all(sheet.requireView()).map { (if (it is TextView) "'" + it.text.toString() + "'" else it.javaClass.simpleName) + "/" + (try { pdp.resources.getResourceEntryName(it.id) } catch (e: Exception) { "" }) + "/" + it.visibility + "/" + it.height })
            views(sheet.requireView()).filter { it.hasOnClickListeners() }.forEach { println("CLICKABLE " + (try { pdp.resources.getResourceEntryName(it.id) } catch (e: Exception) { "?" }) + " " + texts(it)) }
        } catch (e: Throwable) { e.printStackTrace() }
    }

    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    @Test
    fun j21_reviews() {
        val pdp = route("productDetail?productId=1001")
        val root = pdp.window.decorView
        println("PDP: " + texts(root))
        views(root).filter { it.hasOnClickListeners() && texts(it).any { t -> t == "4.5" || t.contains("(2)") } }.forEach { println("CAND " + it + " " + texts(it)) }
        clickable(views(root).first { it is TextView && it.text.toString() == "4.5" }).performClick()
        d.settle(500)
        val list = d.follow().last()
        d.settle(1500)
        println("LIST " + list + " " + texts(list.window.decorView))
        val image = views(list.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        image.forEach { println("ROW " + it + " click=" + it.hasOnClickListeners() + " " + texts(it)) }
        views(list.window.decorView).filter { it.hasOnClickListeners() }.forEach { println("LCLICK " + it + " " + texts(it)) }
        val photos = d.start(Intent().setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity").putExtra("productId", "1001"))
        d.settle(3000)
        println("PHOTOS " + texts(photos.window.decorView) + " state=" + (photos as com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity).viewModel.uiState.loadState.get() + " pid=" + photos.viewModel.productId)
        println("API " + okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/reviews/images?productId=1001").build()).execute().body!!.string())
    }
}
