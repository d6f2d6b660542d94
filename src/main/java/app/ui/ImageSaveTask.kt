/*
 * Decodes an image from a base64 data URI or by downloading the URL. It writes the image into
 * ImageUtils' photo directory under a timestamped name and asks ImageUtils to scan that path.
 * Returns true only once compress has been called on an opened file; decode errors, a null bitmap
 * and IOExceptions give false.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.MimeTypeMap
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveImage(imgUrl: String, context: Context, savedImageFormat: String): Boolean {
    val decodedBitmap = try {
        if (imgUrl.startsWith("data:image")) {
            // Only the part after the first comma is the base64 payload; the data:image header is
            // dropped.
            val b64EncodedImage = imgUrl.substringAfter(",")
            val imageBytes = Base64.decode(b64EncodedImage, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } else {
            URL(imgUrl).openStream().use { BitmapFactory.decodeStream(it) }  // firebase-perf's openStream without its timing (not served)
        }
    } catch (e: Exception) {
        Logger.error(e)
        return false
    }
    val bitmap: Bitmap = decodedBitmap ?: return false
    val directory = File(ImageUtils.getPhotoDirectory())
    // When the URL has no recognizable extension, a savedImageFormat of jpeg or png in any case
    // gives .jpeg or .png, and anything else leaves just a dot.
    val extention: String = if (MimeTypeMap.getFileExtensionFromUrl(imgUrl).isEmpty()) {
        "." + when {
            savedImageFormat.equals(Bitmap.CompressFormat.JPEG.name, ignoreCase = true) -> Bitmap.CompressFormat.JPEG.name.lowercase(Locale.ROOT)
            savedImageFormat.equals(Bitmap.CompressFormat.PNG.name, ignoreCase = true) -> Bitmap.CompressFormat.PNG.name.lowercase(Locale.ROOT)
            else -> ""
        }
    } else {
        "." + MimeTypeMap.getFileExtensionFromUrl(imgUrl)
    }
    val timestamp: String? = try {
        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.KOREA).format(Date())
    } catch (e: Exception) {
        null
    }
    // The millisecond timestamp makes names differ per millisecond. If formatting fails, the name
    // is exampleapp_ plus the extension.
    val fileName = "exampleapp_" + (timestamp ?: "") + extention
    val myPath =
        "${ImageUtils.getPhotoDirectory()}${File.separator}$fileName"
    if (!directory.exists()) directory.mkdirs()
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(myPath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        return true
    } catch (e: IOException) {
        Logger.error(e)
    } finally {
        // The scan runs even after a failed write.
        fos?.close()
        ImageUtils.scanFile(context, myPath)
    }
    return false
}
