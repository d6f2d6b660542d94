/*
 * When invoked, for example from the refresh button of the error toast, it reloads the featured
 * list by calling fetchFeatured with false.
 */
package app.featured.callbacks

import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel

// 피처드 화면의 재시도 버튼 동작
internal class RetryLoadHandler(private val viewModel: FeaturedViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.fetchFeatured(false)
  }
}
