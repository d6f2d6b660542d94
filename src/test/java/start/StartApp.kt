package start

import com.calvidor.global.IdusApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches the app from its launcher intent under Robolectric
 * against the backend stand-in, follows the screens it opens, saves a PNG of each under
 * target/screens/ and prints which activity is showing. Run only when asked for by name.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        val shown = driver.follow()
        shown.forEachIndexed { i, activity ->
            val file = driver.screenshot(activity, "%02d-%s".format(i + 1, activity.javaClass.simpleName))
            println("screen ${i + 1}: ${activity.javaClass.name} -> $file")
        }
        println("showing: ${driver.current.javaClass.name}")
    }
}
