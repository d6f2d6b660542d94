/*
 * Binds an AlbumThumbnailModel to a row: the thumbnail image, its sortOrder formatted as a
 * US-style number in titleText, the album name in subtitleText, and a click that sends the album's
 * id and name to the model's eventHandler. setViewModel marks bit 0x1 and invalidateAll marks bit
 * 0x2. executeBindings handles both bits the same way, so either one rewrites all four views.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R
import java.text.NumberFormat
import java.util.Locale
import album.ui.AlbumThumbnailModel
import app.ui.setClickAction
import state2.ErrorState
import ui.view.loadImage

class OrderCountBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>) : ItemInfoBinding4(bindingComponent, root, bindings[1] as AppCompatImageView, bindings[3] as AppCompatTextView, bindings[2] as AppCompatTextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    val rootLayout: ConstraintLayout

    //Data Member Listener
    var openDetailAction: OpenDetailAction? = null
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; -1 makes the first pass apply
     * both.
     */
    var dirtyFlags = -1L

    init {
        icon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        this.root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: AlbumThumbnailModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        // BR id of the bound variable
        notifyPropertyChanged(17)
        requestRebind()
    }

    override fun executeBindings() {
        val flag: Long
        synchronized(this) {
            flag = dirtyFlags
            dirtyFlags = 0L
        }

        val setPhotoId = viewModel
        var handler: OpenDetailAction? = null
        var setThumbnailUri: String? = null
        var setOrderCountFmt: String? = null
        var setAlbumName: String? = null
        // With no model every value stays null, so the image is loaded with a null URI, both texts
        // are cleared and the click action is removed.
        if (flag.and(0x3L) != 0L && setPhotoId != null) {
            setThumbnailUri = setPhotoId.thumbnailUri
            // The action is created lazily on the first bind that has a model and then reused;
            // later binds only swap its model.
            handler = openDetailAction ?: OpenDetailAction().also { openDetailAction = it }
            handler.model = setPhotoId
            val orderCount: Int = setPhotoId.sortOrder
            // US grouping inserts commas: for example, sortOrder 12345 becomes 12345.0 and is
            // shown as "12,345".
            setOrderCountFmt = NumberFormat.getInstance(Locale.US).format(orderCount.toDouble())
            setAlbumName = setPhotoId.albumName
        }

        if (flag.and(0x3L) != 0L) {
            icon.loadImage(setThumbnailUri, null, null, null, false)
            rootLayout.setClickAction(handler)
            TextViewBindingAdapter.setText(titleText, setOrderCountFmt)
            TextViewBindingAdapter.setText(subtitleText, setAlbumName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observables are registered, so every field change returns false.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // cv_thumbnail is found by id and placed in slot 4 of the five slots mapBindings
            // fills.
            put(R.id.cv_thumbnail, 4)
        }
    }

    class OpenDetailAction : () -> Unit {

        /**
         * Assigned in executeBindings before this action is attached to the row; invoking it
         * earlier would throw, since the property is lateinit.
         */
        lateinit var model: AlbumThumbnailModel
        override operator fun invoke() {
            model.let {
                it.eventHandler.onChange(ErrorState.NamedFailure(it.albumId, it.albumName))
            }
        }
    }
}
