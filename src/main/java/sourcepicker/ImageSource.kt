package sourcepicker

import adapter.ViewTypeItem
import imagepicker.ImageSourceType
import ui.artist.viewholder.ArtistItemViewModel

/**
 * 사진 선택시 나타나는 hscroll 카메라, 이미지 아이템의 뷰모델
 */
interface ImageSource : ViewTypeItem<ImageSourceType> {

    /**
     * source 사진/카메라의 종류별 캐스팅.
     */
    override val kind: ImageSourceType
        get() = if (this is ArtistItemViewModel) ImageSourceType.CAMERA else ImageSourceType.PICTURE

    /**
     * Reads the item kind once when the item is created, as ThumbnailViewModel's init does.
     */
    fun initialize() {
        kind.name
    }
}
