/*
 * Holds the context and upload API, and removes a temporary file if it exists.
 */
package app.upload2

import android.content.Context
import imageupload.ImageUploadApi
import java.io.File

class UploadImageUseCase(
    val context: Context,
    val api: ImageUploadApi
) {
    fun deleteTempFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }
}
