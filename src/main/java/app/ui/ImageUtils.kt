/*
 * Image helpers: creating timestamped JPEG temp files in the app's external DCIM folder, and
 * wrapping files as multipart parts named attachment. They also decode a content Uri into a bitmap
 * turned by its EXIF orientation, build a photo directory path and request a media scan. File
 * creation and rotation log their failures and fall back to null or the unrotated bitmap.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import logging.Logger
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImageUtils {
    @JvmStatic
    fun createImageFile(context: Context): File? {
        return try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "IMG_$timeStamp"
            val storageDir =
                context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            // createTempFile adds a generated part after the prefix, so calls in the same second
            // still get distinct files. The suffix is ".JPEG", taken from the enum name. A null
            // storageDir falls back to the default temp directory.
            File.createTempFile(imageFileName, ".${Bitmap.CompressFormat.JPEG.name}", storageDir)
        } catch (e: Exception) {
            Logger.toLog(e)
            null
        }
    }

    /** Same as [toRequestBody], in call form. */
    fun fileToRequestBody(file: File): MultipartBody.Part = file.toRequestBody()

    fun File.toRequestBody(): MultipartBody.Part {
        // asRequestBody with no argument attaches no content type to the part.
        val body = this.asRequestBody()
        val name = "attachment"
        val filename = this.name
        return MultipartBody.Part.createFormData(name, filename, body)
    }

    @Throws(IOException::class)
    fun Context.decodeOrientedBitmap(uri: Uri): Bitmap? {
        val inputStream = BufferedInputStream(contentResolver.openInputStream(uri))
        try {
        // Marks the stream so it can be rewound after the bounds-only pass. The readlimit is
        // unbounded so the rewind holds however much the bounds pass reads.
        inputStream.mark(Int.MAX_VALUE)

        var bitmap: Bitmap? = null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        // This pass only fills the dimensions in options. The full decode below keeps default
        // sampling, so the whole image is loaded at full size.
        BitmapFactory.decodeStream(inputStream, null, options)
        // reset rewinds to the mark so the second decode reads from the start of the image.
        inputStream.reset()
        options.inJustDecodeBounds = false
        val decoded = BitmapFactory.decodeStream(inputStream, null, options)

        // A failed decode leaves bitmap null, and null is returned.
        if (decoded != null) {
            // EXIF orientation is read from a second stream; without it no bitmap is returned
            val imagePath = this.contentResolver.openInputStream(uri)
            if (imagePath != null) {
                // use closes the second stream once ExifInterface has read the tags.
                val exif = imagePath.use { ExifInterface(it) }
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                // Only 90, 180 and 270 rotate; flipped or transposed orientations fall to else and
                // come back unrotated.
                bitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(decoded, 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(decoded, 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(decoded, 270)

                    ExifInterface.ORIENTATION_NORMAL -> decoded
                    ExifInterface.ORIENTATION_UNDEFINED -> decoded

                    else -> decoded
                }
            }
        }

        return bitmap
        } finally {
            // The first stream is closed on every path, including when a decode throws.
            inputStream.close()
        }
    }

    fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        return try {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // Filtering smooths the rotated pixels, and a 90 or 270 degree turn swaps width and
            // height in the result.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            Logger.toLog(e)
            bitmap
        }
    }

    fun getPhotoDirectory(): String {
        // Only builds the path, under shared external storage's DCIM folder; the directory is not
        // created here.
        return "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_DCIM}${File.separator}photoapp"
    }

    fun scanFile(context: Context, path: String) {
        // The completion callback ignores its results, so callers are not told when the scan
        // finishes.
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ -> }
    }
}
