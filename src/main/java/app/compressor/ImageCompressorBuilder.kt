/*
 * Shrinks an image file and saves the copy. build decodes only the bounds to pick a power-of-two
 * sample size, decodes at that size, scales once so both sides fit, then compresses. The chained
 * setters only change the state that each later build call reads.
 */
package app.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales an image file down to [setMaxWidth]/[setMaxHeight] (aspect kept) and writes it with the
 * given format and quality as `<destination>/<fileName>.<ext>`.
 */
class ImageCompressorBuilder(private val context: Context) {
    private var maxWidth = 1080
    private var maxHeight = 1080
    private var quality = 80
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var fileName: String? = null
    /**
     * The default output folder is an image subfolder of the app cache directory.
     */
    private var destinationPath: String = context.cacheDir.path + File.separator + "image"

    fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight }

    fun setQuality(quality: Int) = apply { this.quality = quality }

    fun setCompressFormat(format: Bitmap.CompressFormat) = apply { this.compressFormat = format }

    fun setFileName(fileName: String) = apply { this.fileName = fileName }

    fun setDestinationPath(path: String) = apply { this.destinationPath = path }

    /** Writes the compressed copy of [source] and returns it; throws if the image can't be read. */
    fun build(source: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sample = 1
        // Doubles the sample while halving once more would still leave a side at or above its
        // limit: for 4000x3000 and limits of 1080, sample 2 gives 2000 and sample 4 gives 1000, so
        // the loop stops at 2.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Cannot decode ${source.path}")
        // The larger ratio decides, so both sides fit: 2000x1500 gives 1.85 and becomes 1080x810,
        // while a ratio of 1 or less keeps the decoded bitmap.
        val ratio = max(decoded.width.toFloat() / maxWidth, decoded.height.toFloat() / maxHeight)
        val scaled = if (ratio > 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width / ratio).roundToInt(), (decoded.height / ratio).roundToInt(), true)
        } else {
            decoded
        }
        val extension = when (compressFormat) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        val directory = File(destinationPath).apply { mkdirs() }
        val target = File(directory, (fileName ?: source.nameWithoutExtension) + "." + extension)
        FileOutputStream(target).use { scaled.compress(compressFormat, quality, it) }
        // When no scaling happened, scaled is the decoded bitmap itself, so it is recycled only
        // once.
        if (scaled !== decoded) decoded.recycle()
        scaled.recycle()
        return target
    }
}
