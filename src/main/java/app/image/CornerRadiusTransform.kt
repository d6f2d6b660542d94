/*
 * Rounds a bitmap by drawing it through a shader into a rounded-rectangle path on a pooled
 * ARGB_8888 bitmap of the source's own size; outWidth and outHeight are not used. Radius and
 * corner type are this transform's whole identity: equals, hashCode and the disk cache key are
 * built only from them. Two instances with equal values therefore share cached results, and a
 * change to either value gives a new key.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by [cornerType] with [radius] pixels. Chained
 * one per corner, each corner can get its own radius; a radius of 0 leaves the image as it is.
 */
class CornerRadiusTransform(
    private val radius: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    /**
     * The ordinals go into the cache key and the hash, so reordering these constants changes the
     * keys of results that are already cached.
     */
    enum class CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // With a zero or negative radius, the source bitmap is returned as it is and no pooled
        // bitmap is taken.
        if (radius <= 0) return toTransform
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Pixels outside the path are never drawn, so the result needs an alpha channel for the
        // cut corners to show through.
        result.setHasAlpha(true)

        val r = radius.toFloat()
        // Radii pairs in Path order: top-left, top-right, bottom-right, bottom-left.
        val radii = when (cornerType) {
            // Each corner takes an x,y pair: radius 12 with TOP_RIGHT gives 0,0,12,12,0,0,0,0, a
            // circular 12-pixel arc at the top right only.
            CornerType.ALL -> floatArrayOf(r, r, r, r, r, r, r, r)
            CornerType.TOP_LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, 0f, 0f)
            CornerType.TOP_RIGHT -> floatArrayOf(0f, 0f, r, r, 0f, 0f, 0f, 0f)
            CornerType.BOTTOM_RIGHT -> floatArrayOf(0f, 0f, 0f, 0f, r, r, 0f, 0f)
            CornerType.BOTTOM_LEFT -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, r, r)
        }
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Two 4-byte ints fill the 8 bytes: radius 12 with TOP_RIGHT (ordinal 2) adds 00 00 00 0C
        // 00 00 00 02 after the class name.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(cornerType.ordinal).array())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerRadiusTransform && other.radius == radius && other.cornerType == cornerType

    /**
     * Built from the same fields as equals, so equal transforms always hash alike.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 + radius * 7 + cornerType.ordinal

    private companion object {
        const val ID = "app.image.CornerRadiusTransform"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
