package scheme

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.web.view.JsBridge
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.user.contact.view.ContactActivity
import com.calvidor.global.presentation.user.faq.view.FaqActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J32: FAQ and contact from my-info, web pages from their routes, a link inside a page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class WebPagesJobTest {
    private val d = AppDriver()

    private fun row(main: android.app.Activity, text: String): View =
        generateSequence(d.views(main.window.decorView).first { it is android.widget.TextView && it.text == text }) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun webView(a: android.app.Activity) = d.views(a.window.decorView).filterIsInstance<WebView>().single()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j32_faqContactAndWebPagesLoadTheirPagesAndRouteTheirLinks() {
        d.launch()
        d.signUpNew("web")
        d.follow()
        val main = d.route("myInfo") as MainActivity
        val web = AppDriver.backend.baseUrl + "web/"

        // FAQ: the stand-in's FAQ page (from the app config) in the web view, with the "android" bridge.
        row(main, "FAQ").performClick()
        val faq = d.follow().last() as FaqActivity
        assertEquals(web + "faq", shadowOf(webView(faq)).lastLoadedUrl)
        assertTrue(shadowOf(webView(faq)).getJavascriptInterface("android") is JsBridge)

        // Contact us: email opens the mail chooser with the support address.
        row(main, "Contact us").performClick()
        val contact = d.follow().last() as ContactActivity
        d.screenshot(contact, "j32-contact")
        row(contact, "Email").performClick()
        d.settle(300)
        val mail = shadowOf(contact).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@contact.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("mailto:", mail.selector!!.dataString)
        // Call us and Phone open the dialer on the support number; Chat with us and KakaoTalk their support page.
        val tel = "tel:" + contact.getString(R.string.contact_support_phone)
        for ((label, action, uri) in listOf(Triple("Call us", Intent.ACTION_DIAL, tel), Triple("Phone", Intent.ACTION_DIAL, tel),
            Triple("Chat with us", Intent.ACTION_VIEW, contact.getString(R.string.contact_chat_url)),
            Triple("KakaoTalk", Intent.ACTION_VIEW, contact.getString(R.string.contact_kakao_url)))) {
            row(contact, label).performClick()
            d.settle(300)
            val started = shadowOf(contact).nextStartedActivity
            assertEquals(label, action to uri, started.action to started.dataString)
        }

        // /web?url= and /faq?url= open their page; an app link inside a page goes through the router.
        val about = d.route("web?url=${web}about") as CommonWebViewActivity
        assertEquals(web + "about", shadowOf(webView(about)).lastLoadedUrl)
        assertEquals(web + "terms", shadowOf(webView(d.route("faq?url=${web}terms") as FaqActivity)).lastLoadedUrl)
        val page = webView(about)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://client/productDetail?productId=1001"))
        assertTrue(d.follow().last() is ProductDetailActivity)
    }
}
