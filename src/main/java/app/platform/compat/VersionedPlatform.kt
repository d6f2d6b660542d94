/*
 * Chooses a platform implementation from the Android SDK level, which is read by reflection. A
 * known level below 34 gives a DefaultPlatform; a missing level, or 34 and above, gives a
 * ThreadLocalRandomSource.
 */
package app.platform.compat

import app.platform.base.PlatformBase
import app.platform.core.DefaultPlatform
import app.platform.core.Platform
import app.util.random.ThreadLocalRandomSource

open class VersionedPlatform : PlatformBase() {

    final override fun selectImplementation(): Platform {
        val sdk = SdkVersionHolder.sdkInt
        return if (sdk != null && sdk < 34) {
            DefaultPlatform()
        } else {
            ThreadLocalRandomSource()
        }
    }

    object SdkVersionHolder {
        /**
         * If reflection fails, the value is not an Int, or it is zero or below, the result is
         * null, so selectImplementation falls to the else branch.
         */
        val sdkInt: Int? = runCatching {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildClass.getField("SDK_INT")
            (sdkIntField.get(null) as? Int)
        }.getOrNull()?.takeIf { it > 0 }
    }
}
