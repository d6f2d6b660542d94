package app.home.content

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.home.ErrorLogger
import app.home.HomeBradaRoListContinuation
import home.section2.SectionItem as BradaRoItem
import app.home.support.BradaRoResponseHandler
import app.ui.formatDuration
import kotlinx.coroutines.launch

/**
 * Ticks every second; when it finishes, the time-sale list is reloaded.
 */
class BradaRoCountDownTimer(private val fragment: HomeFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1_000) {

    override fun onFinish() {
        fragment.homeViewModel.run {
            val apiHolder = useCase.bradaRo
            val callback = BradaRoResponseHandler(this)
            // ErrorLogger shares the callback that handles the response, so failures reach the
            // same handler.
            viewModelScope.launch(
                ErrorLogger(callback),
                block = { HomeBradaRoListContinuation(apiHolder, callback)(this) }
            )
        }
    }
// 감소하는 부분을 직접 만들어서 빼줌.
    override fun onTick(millisUntilFinished: Long) {
        fragment.run {
            homeViewModel.run {
                // Only TIME_SALE items that are BradaRoItem instances are updated; the safe cast
                // skips the rest.
                items.filter { it.kind == HomeSectionType.TIME_SALE }.forEach {
                    (it as? BradaRoItem)?.run {
                        this.endedAtSeconds -= 1
                        // Reformatted from endedAtSeconds on every tick so the shown countdown
                        // follows the field.
                        endedAtText.set(
                            this.endedAtSeconds.formatDuration()
                        )
                    }
                }
            }
        }
    }

}
