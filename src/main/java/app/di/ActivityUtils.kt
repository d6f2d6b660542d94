package app.di

import android.app.Activity
import com.calvidor.global.IdusApplication

/**
 * 현재 실행중인 액티비티를 기준으로 isStarted Flag를 동기화 한다.
 */
fun Activity.setApplicationFlag(isStarted: Boolean) {
    (applicationContext as? IdusApplication)?.let {
        // Nothing is set when the application context is not an IdusApplication.
        it.isStarted = isStarted
    }
}
