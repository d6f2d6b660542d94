/*
 * Decides where a launch goes, then always finishes itself. Subclasses supply the URL through
 * getDeepLinkUrl. If a URL is present and the application reports isStarted, SchemeExecutor
 * navigates right away. Otherwise the URL is handed to SchemeRouter and IntroActivity starts. With
 * no URL, SchemeExecutor's pending fields are cleared before IntroActivity starts.
 */
package app.launch

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import scheme.SchemeExecutor
import scheme.SchemeRouter
import com.calvidor.global.IdusApplication
import com.calvidor.global.presentation.intro.view.IntroActivity

abstract class BaseLaunchActivity : BaseActivity() {

    abstract fun getDeepLinkUrl(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val schemeUrl = getDeepLinkUrl()

        // If the activity is already finishing after super.onCreate or getDeepLinkUrl, it returns
        // before any navigation or a second finish().
        if (isFinishing) return

        if (!schemeUrl.isNullOrEmpty()) {
            val app = applicationContext as IdusApplication
            if (app.isStarted) {
                val executor = SchemeExecutor.getInstance()
                executor.navigate(this, schemeUrl)
            } else {
                // The URL reaches SchemeRouter before IntroActivity is started.
                SchemeRouter.deferNavigation(this, schemeUrl)
                startActivity(Intent(this, IntroActivity::class.java))
            }
        } else {
            // 딥링크 없음 → 보류 상태 초기화 후 정상 진입
            SchemeExecutor.getInstance()
            SchemeExecutor.hasPending = false
            SchemeExecutor.pendingRoute = null
            startActivity(Intent(this, IntroActivity::class.java))
        }

        finish()
    }
}
