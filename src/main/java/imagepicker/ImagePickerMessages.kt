/*
 * Maps each MessageCode to its localized string resource through the held Context. The when in
 * getMessage has no else branch, so adding a MessageCode constant stops compilation until it gets
 * its own branch.
 */
package imagepicker

import android.content.Context
import com.calvidor.global.R

class ImagePickerMessages(private val context: Context) {

  /**
   * Get message from code
   * @param code Message code
   */
  fun getMessage(code: MessageCode): String {
    return when (code) {
      MessageCode.RECENT_MEDIA -> getString(R.string.image_picker_recent_media)
      MessageCode.LOAD_IMAGE_ERROR_MESSAGE -> getString(R.string.image_picker_load_image_error_message)
      MessageCode.UPLOAD_IMAGE_ERROR_MESSAGE -> getString(R.string.image_picker_upload_image_error_message)
      MessageCode.VALIDATION_MIME_TYPE -> getString(R.string.image_picker_mime_type_message)
      MessageCode.VALIDATION_RATIO_SCALE -> getString(R.string.image_picker_ratio_scale_message)
      MessageCode.VALIDATION_MAX_SELECTION_COUNT -> getString(R.string.image_picker_max_selection_count_message)
    }
  }

  /**
   * Resolved on each call, so the text follows the Context's current resources and locale.
   */
  private fun getString(id: Int): String {
    return context.getString(id)
  }

  /**
   * Lookup goes through when, not ordinal, so the order of these constants does not matter.
   */
  enum class MessageCode {
    RECENT_MEDIA,
    LOAD_IMAGE_ERROR_MESSAGE,
    UPLOAD_IMAGE_ERROR_MESSAGE,
    VALIDATION_MIME_TYPE,
    VALIDATION_RATIO_SCALE,
    VALIDATION_MAX_SELECTION_COUNT,
  }

  enum class ValidationLimit {
    VALIDATION_MIN_IMAGE_SIZE_PX,
    VALIDATION_MAX_IMAGE_SIZE_PX,
    VALIDATION_MAX_FILE_SIZE_MB,
    VALIDATION_MIN_SELECTION_COUNT,
  }

}
