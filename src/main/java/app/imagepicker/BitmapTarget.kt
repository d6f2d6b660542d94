/*
 * A Glide CustomTarget that routes load failure, a ready bitmap and clearing to three caller
 * lambdas and ignores the load-start placeholder.
 */
package app.imagepicker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(
    private val onFailure: () -> Unit,
    private val onResource: (bitmap: Bitmap) -> Unit,
    private val onCleared: () -> Unit
) : CustomTarget<Bitmap>() {

    override fun onLoadStarted(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) = onFailure.invoke()

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onResource.invoke(resource)

    /**
     * Glide calls this when the target is cleared, so the bitmap given to onResource must not be
     * used afterwards.
     */
    override fun onLoadCleared(placeholder: Drawable?) = onCleared.invoke()
}
