/*
 * Pagination action that loads more daily-discover items. It launches a coroutine in the view
 * model's scope that runs the daily-discover use case with the current pagination key. A
 * DailyDiscoverResponseHandler built on the view model gets the result, and a FailureReporter
 * wrapping the same handler gets failures.
 */
package app.home.content

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import app.home.FailureReporter
import app.home.execute
import app.home.support.DailyDiscoverResponseHandler
import kotlinx.coroutines.launch

class HomeFetchTask(
    private val fragment: HomeFragment
) : BaseFavoriteAction() {

    override fun execute() {
        fragment.run {
            homeViewModel.apply {
                // With a null pagination key, execute launches nothing.
                paginationKey?.let {
                    val dailyDiscover = useCase.dailyDiscover
                    val callback = DailyDiscoverResponseHandler(this)
                    viewModelScope.launch(
                        FailureReporter(callback),
                        block = { dailyDiscover.execute(it, callback) }
                    )
                }
            }
        }
    }
}
