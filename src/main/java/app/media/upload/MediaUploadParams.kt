/*
 * Bundles the media-list environment with the image upload use case as one parameter object.
 */
package app.media.upload

import app.upload2.UploadImageUseCase as ImageUploadUseCase
import app.upload2.UploadEnvironment

class MediaUploadParams(
    val getMediaItemList: UploadEnvironment,
    val uploadImage: ImageUploadUseCase,
)
