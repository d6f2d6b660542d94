/*
 * Turns a picked image uri into a local File: it decodes the image with orientation applied,
 * writes it as a quality-100 JPEG into cacheDir, then, if the result exceeds 1080 px on a side or
 * 20 MB, rewrites it through ImageCompressorBuilder at quality 80 into externalCacheDir/image.
 * Each failing step is logged and skipped, so the caller may get the cached copy, the compressed
 * copy or a File built from the uri string.
 */
package app.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.compressor.ImageCompressorBuilder
import logging.Logger
import app.ui.ImageUtils
import java.io.File
import java.io.FileOutputStream

object ImageCompressor {
    fun compress(context: Context, uri: Uri): File {
        // Copy the picked image into the cache directory as a JPEG; fall back to the uri itself
        val path: String? = try {
            // The !! throws when decoding yields null; the catch then falls back to the uri
            // string.
            val bitmap = with(ImageUtils) { context.decodeOrientedBitmap(uri) }!!
            val file = File(context.cacheDir, String.format("%s.%s", System.currentTimeMillis(), "jpg"))
            file.createNewFile()
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                bitmap.recycle()
                stream.flush()
            }
            file.absolutePath
        } catch (e: Exception) {
            Logger.e(e)
            uri.toString()
        }
        val compressFormat = Bitmap.CompressFormat.JPEG
        var targetFile = File(path ?: "")
        try {
            // Only images larger than 1080px on a side or 20 MB are compressed
            val needsCompression = try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels.
                BitmapFactory.decodeFile(targetFile.path, options)
                val outHeight = options.outHeight
                val outWidth = options.outWidth
                val sizeMb = targetFile.length() / 1024f / 1024f
                // Example: 4000x3000 at 5 MB is compressed; 1080x720 at 2 MB is returned
                // unchanged.
                outWidth > 1080 || outHeight > 1080 || sizeMb > 20f
            } catch (e: Exception) {
                Logger.e(e)
                false
            }
            if (needsCompression) {
                targetFile = ImageCompressorBuilder(context)
                    .setMaxWidth(1080)
                    .setQuality(80)
                    .setCompressFormat(compressFormat)
                    .setFileName(targetFile.nameWithoutExtension)
                    .setDestinationPath("${context.externalCacheDir}/image")
                    .build(targetFile)
            }
        } catch (e: Exception) {
            // On failure targetFile keeps the uncompressed path.
            Logger.e(e)
        }
        return targetFile
    }
}
