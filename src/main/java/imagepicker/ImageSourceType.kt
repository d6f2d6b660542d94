package imagepicker

/**
 * Kind of an image-source row: the camera tile or a picture. MediaAdapter maps each ordinal to its
 * holder, and a placeholder row takes the first constant.
 */
enum class ImageSourceType {
    CAMERA,
    PICTURE
}
