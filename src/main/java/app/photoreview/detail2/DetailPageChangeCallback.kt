package app.photoreview.detail2

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

class DetailPageChangeCallback(private val fragment: PhotoReviewDetailSheet, private val productId: String) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.run {
            binding.titleText.scrollTo(0, 0) // 페이지 변경 시 텍스트 스크롤 위치 원상복구
            detailViewModel.run {
                // 마지막 페이지이고 더 불러올 리뷰가 남아 있으면 다음 목록 요청
                if (position == reviews.size - 1 && reviews.size < totalCount) {
                    // Here selectPhoto is passed as the callback to load instead of being called
                    // right away, so it runs after the next page request.
                    reviewLoader.load(viewModelScope, this@DetailPageChangeCallback.productId, nextCursor) { selectPhoto(position) }
                } else {
                    selectPhoto(position)
                }
            }
        }
    }
}
