package start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/** Starts the backend stand-in and the keystore stand-in in the sandbox before the Application is created. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(AppDriver::class.java).getMethod("startBackend").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
