@file:JvmName("ViewClickExtensions")

package app.ui

import android.view.View

/**
 * 주어진 클릭 리스너에 디바운싱 기능을 추가하여 설정합니다.
 * @param listener 클릭 후 실행될 실제 리스너
 */
fun View.setClickListener(listener: View.OnClickListener) {
    // Uses the default 500 ms debounce window, the same as setClickAction.
    val debouncedListener = DebouncedClickListener({ view ->
        listener.onClick(view)
    })
    setOnClickListener(debouncedListener)
}

/**
 * 클릭 액션을 설정합니다. (디바운스 내장)
 * @param onClick 클릭 이벤트 시 실행할 함수 (null 가능)
 */
fun View.setClickAction(onClick: (() -> Unit)?) {
    // A null onClick still installs a listener; debounced clicks then do nothing.
    val debouncedListener = DebouncedClickListener(ClickActionHandler(onClick), 500L)
    setOnClickListener(debouncedListener)
}

/** The same as [setClickAction]; the bindings name it both ways. */
fun View.setOnClick(onClick: (() -> Unit)?) = setClickAction(onClick)
