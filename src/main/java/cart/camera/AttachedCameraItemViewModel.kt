package cart.camera

import androidx.databinding.ObservableBoolean
import adapter.ViewTypeItem
import app.attach.AttachmentType
import app.notify.CombinedListener

/**
 * 장바구니 -> 상품 카메라전송 모양을 그리기 위한 ViewModel
 *
 * @param size 카메라 전송 아이템 사이즈
 */
data class AttachedCameraItemViewModel(
    val size: Float,
    val maxCount: Int,
    val eventNotifier: CombinedListener
) : ViewTypeItem<AttachmentType> {
    /**
     * Always CAMERA, whatever size or maxCount this item was built with.
     */
    override val kind: AttachmentType
        get() = AttachmentType.CAMERA
    val isVisible = ObservableBoolean(false)
    /**
     * The icon starts hidden with a count of zero until updated.
     */
    var count = 0
}
