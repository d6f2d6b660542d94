package sdk

import android.os.ext.SdkExtensions

object SdkExtensionVersion {
    // 확장 SDK(1000000)의 버전을 반환한다
    fun extensionVersion(): Int {
        // SdkExtensions exists only from API 30, so callers must not reach this on older devices.
        return SdkExtensions.getExtensionVersion(1000000)
    }
}
