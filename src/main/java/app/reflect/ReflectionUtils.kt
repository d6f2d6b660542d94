/*
 * Looks up classes and methods and invokes methods by reflection, turning failures into null. Each
 * method returns null at once when CrashReporter.isTracked reports true for this class; otherwise
 * an expected failure yields null quietly, while any other Throwable is passed to
 * CrashReporter.reportCrash before null is returned.
 */
package app.reflect

import app.crash.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    @JvmStatic
    fun classForName(className: String): Class<*>? {
        if (CrashReporter.isTracked(ReflectionUtils::class.java)) return null

        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
        if (CrashReporter.isTracked(ReflectionUtils::class.java)) return null

        try {
            var method: Method? = null
            try {
                // getDeclaredMethod finds methods of any visibility declared on clazz itself, but
                // no inherited ones.
                method = clazz.getDeclaredMethod(methodName, *args)
            } catch (ignored: NoSuchMethodException) {
            }
            return method
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, ReflectionUtils::class.java)
        }

        return null
    }

    @JvmStatic
    fun findPublicMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
        if (CrashReporter.isTracked(ReflectionUtils::class.java)) return null

        return try {
            var method: Method? = null
            try {
                // getMethod finds only public methods, inherited ones included.
                method = clazz.getMethod(methodName, *args)
            } catch (ignored: NoSuchMethodException) {
            }
            method
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, classObj: Any?, vararg args: Any): Any? {
        if (CrashReporter.isTracked(ReflectionUtils::class.java)) return null

        return try {
            var `object`: Any? = classObj
            // A null classObj stays null, as a static method needs; a non-null object that is not
            // a clazz instance makes cast throw, which is reported.
            if (`object` != null) {
                `object` = clazz.cast(`object`)
            }
            try {
                // A void method also returns null here; wrong argument types throw
                // IllegalArgumentException, which reaches the outer catch and is reported.
                method.invoke(`object`, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, ReflectionUtils::class.java)
            null
        }
    }
}
