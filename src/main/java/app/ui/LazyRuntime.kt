package app.ui

// Runtime.getRuntime()을 반환하는 싱글톤 제공자
object RuntimeProvider : () -> Runtime {
    override fun invoke(): Runtime {
        return Runtime.getRuntime()
    }
}

/**
 * Runtime 객체를 지연 초기화하여 제공하는 클래스입니다.
 */
class LazyRuntime {
    /**
     * runtime is resolved through RuntimeProvider on first access and then reused.
     */
    companion object {
        // lazy 초기화를 위해 Runtime 객체를 지연 생성합니다.
        val runtime: Runtime by lazy(RuntimeProvider)
    }
}
