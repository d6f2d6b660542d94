package app.photoreview.detail2

import android.view.ViewTreeObserver

class DetailLayoutListener(val sheet: PhotoReviewDetailSheet) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val vm = sheet.detailViewModel
        // Runs after every layout pass, and reaching maxHeight exactly also counts as expandable.
        if(sheet.binding.titleText.measuredHeight < sheet.binding.titleText.maxHeight) { // 최대 높이 안에 들어가는 경우 - False
            vm.uiState.expandable.set(false)
        } else { // 최대 높이에 도달한 경우 - True
            vm.uiState.expandable.set(true)
        }
    }
}
