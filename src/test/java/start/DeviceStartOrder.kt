package start

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Host side of the start: a device installs the manifest's content providers (FacebookInitProvider,
 * androidx.startup) before Application.onCreate; Robolectric creates them only when first queried.
 * This shadow runs them first, in their initOrder, then the Application's onCreate.
 */
@Implements(Instrumentation::class)
class DeviceStartOrder : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
        app.onCreate()
    }
}
