/*
 * Binds one product card to its item view model: texts, a click that reports an OpenProduct event,
 * a thumbnail, and two rounded images whose wrappers swap visibility with an animation when the
 * selection state changes. Three observables on the item are registered as local fields 0 to 2.
 * Their change callbacks, setItem and invalidateAll each set their own dirty bit and request a
 * rebind. executeBindings takes and clears the bits under one lock and updates only the views tied
 * to set bits, so a selection toggle touches just the two wrappers.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import app.favorite.action.FavoriteArtistNavigation
import app.selnoro.SelnoRoItemViewModel
import app.ui.setClickAction
import com.calvidor.global.R
import androidx.appcompat.content.res.AppCompatResources as ContextDrawables
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import ui.view.loadRoundedImage
import ui.view.setShownOrGone

/**
 * mapBindings fills os with 11 views; slot 10 is the divider, located by id through the
 * companion's table.
 */
class ProductItemBinding3 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : CardBinding(
    bindingComponent, view, os[1] as ConstraintLayout, os[7] as AppCompatImageView, os[8] as AppCompatTextView, os[9] as AppCompatTextView) {
    val mRoot: LinearLayoutCompat
    private var mCallback: ProductItemBinding3.ViewModelCallback? = null
    /**
     * Bits are 0x1 selectionState, 0x2 imageDisplayStates, 0x4 imageStates, 0x8 item replaced and
     * 0x10 full invalidation. Every mask in executeBindings includes 0x10.
     */
    private var mDirtyFlags: Long = -1L

    private val mImageLarge: AppCompatImageView
    private val mImageSmall: AppCompatImageView
    private val mImageWrapper: FrameLayout
    private val mThumbWrapper: FrameLayout
    private val badgeText: AppCompatTextView

    init {
        rootLayout.tag = null
        thumbnailImage.tag = null
        mRoot = os[0] as LinearLayoutCompat
        mRoot.tag = null
        mImageWrapper = os[2] as FrameLayout
        mImageWrapper.tag = null
        mImageLarge = os[3] as AppCompatImageView
        mImageLarge.tag = null
        mThumbWrapper = os[4] as FrameLayout
        mThumbWrapper.tag = null
        mImageSmall = os[5] as AppCompatImageView
        mImageSmall.tag = null
        badgeText = os[6] as AppCompatTextView
        badgeText.tag = null
        titleText.tag = null
        subtitleText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var callbackViewModelInViewModelProductId: ProductItemBinding3.ViewModelCallback? = null
        var itemInViewModelIdol: String? = null
        var thumbnailImageViewAndroidRDrawableImgPlaceholderSmall: Drawable? = null
        var imageViewAndroidRDrawableImgPlaceholderSmall: Drawable? = null
        var inverseThumb: Boolean = false
        var itemSelectionState: ObservableBoolean? = null
        var itemInViewModelProductName: String? = null
        var imageDisplayStates: ObservableField<String>? = null
        var itemImageStates: ObservableField<String>? = null
        var itemImageStatesGet: String? = null
        var itemImageDisplayStatesGet: String? = null
        var inverseImage: Boolean = false
        val itemViewModel = item
        var itemInViewModelThumbnailUrl: String? = null
        var itemInViewModelPrice: String? = null
        // 0x1f is the union of all bits, so no property is read when nothing is dirty.
        if (dirtyFlags and 0x1fL != 0L) {
            // Plain properties and the click callback depend only on the item, so they are read on
            // 0x8 or 0x10. With a null item they stay null, and the card gets null texts and a
            // null click action.
            if (dirtyFlags and 0x18L != 0L) {
                if (itemViewModel != null) {
                    // read item.idol
                    itemInViewModelIdol = itemViewModel.idol
                    // read item.productName
                    itemInViewModelProductName = itemViewModel.productName
                    // read item.thumbnailUrl
                    itemInViewModelThumbnailUrl = itemViewModel.thumbnail
                    // read item.price
                    itemInViewModelPrice = itemViewModel.price
                    // A single callback instance is kept and retargeted, so rebinding this card to
                    // another item reuses it.
                    if ((mCallback == null)) {
                        mCallback = ProductItemBinding3.ViewModelCallback()
                    }
                    mCallback!!.viewModel = itemViewModel
                    callbackViewModelInViewModelProductId = mCallback
                }
            }
            if (dirtyFlags and 0x19L != 0L) {
                itemSelectionState = itemViewModel?.selectionState
                // Registering under id 0 attaches to the current selection observable, and later
                // changes arrive through onFieldChange as bit 0x1.
                updateRegistration(0, itemSelectionState)
                // inverseThumb mirrors the selection and inverseImage is its opposite, so exactly
                // one wrapper gets true. A missing item counts as unselected and shows the
                // large-image wrapper.
                inverseThumb = if (itemSelectionState != null) itemSelectionState.get() else false
                inverseImage = !inverseThumb
            }
            if (dirtyFlags and 0x1aL != 0L) {
                imageDisplayStates = itemViewModel?.imageDisplayStates
                updateRegistration(1, imageDisplayStates)
                itemImageDisplayStatesGet = if (imageDisplayStates != null) imageDisplayStates.get() else null
            }
            if (dirtyFlags and 0x1cL != 0L) {
                itemImageStates = itemViewModel?.imageStates
                updateRegistration(2, itemImageStates)
                itemImageStatesGet = if (itemImageStates != null) itemImageStates.get() else null
            }
        }
        // For example, selection switching to true sets only 0x1, so this block runs alone with
        // inverseThumb true and inverseImage false. The 200 ms fade and bounds transition starts
        // on rootLayout before the visibility changes, so the changes are animated.
        if (dirtyFlags and 0x19L != 0L) {
            // animate the swap between the two image wrappers
            val decorator = TransitionSet()
            decorator.addTransition(Fade())
            decorator.addTransition(ChangeBounds())
            decorator.setDuration(200L)
            TransitionManager.beginDelayedTransition(rootLayout, decorator)
            mImageWrapper.setShownOrGone(inverseImage)
            mThumbWrapper.setShownOrGone(inverseThumb)
        }
        // Texts and the click action change only with the item, never with an observable.
        if (dirtyFlags and 0x18L != 0L) {
            this.mRoot.setClickAction(callbackViewModelInViewModelProductId)
            TextBindingAdapter.setText(this.badgeText, itemInViewModelIdol)
            TextBindingAdapter.setText(this.titleText, itemInViewModelProductName)
            TextBindingAdapter.setText(this.subtitleText, itemInViewModelPrice)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // The large image reloads only when the item or its display-image URL changed, with
            // the same large placeholder passed in both drawable positions.
            this.mImageLarge.loadRoundedImage(itemImageDisplayStatesGet, null, ContextDrawables.getDrawable(this.mImageLarge.context, R.drawable.img_placeholder_large), ContextDrawables.getDrawable(this.mImageLarge.context, R.drawable.img_placeholder_large), 12, null, null, null)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            // itemImageStatesGet is already null when the observable is null, so both branches
            // give the same URL.
            this.mImageSmall.loadRoundedImage(if (itemImageStates == null) null else itemImageStatesGet, null, ContextDrawables.getDrawable(this.mImageSmall.context, R.drawable.img_placeholder_large), ContextDrawables.getDrawable(this.mImageSmall.context, R.drawable.img_placeholder_large), 12, null, null, null)
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Two separate drawables are fetched from the thumbnail's context, one for each
            // placeholder argument.
            thumbnailImageViewAndroidRDrawableImgPlaceholderSmall = ContextDrawables.getDrawable(this.thumbnailImage.context, R.drawable.img_placeholder_small)
            imageViewAndroidRDrawableImgPlaceholderSmall = ContextDrawables.getDrawable(this.thumbnailImage.context, R.drawable.img_placeholder_small)
            this.thumbnailImage.loadRoundedImage(itemInViewModelThumbnailUrl, "center_crop", thumbnailImageViewAndroidRDrawableImgPlaceholderSmall, imageViewAndroidRDrawableImgPlaceholderSmall, null, 8, null, 8)
        }
    }

    /**
     * There is no nested binding here, so pending state is the flag word alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites all bits with 0x10. Because every mask contains it, the next pass rebinds every
     * view and re-registers all three observables.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * Ids match the updateRegistration calls: 0 selection, 1 display image, 2 image. Each handler
     * marks its bit only for BR._all, and unknown ids return false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemSelectionState(`object` as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeItemImageDisplayStates(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeItemImageStates(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemImageDisplayStates(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeItemSelectionState(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeItemImageStates(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
        null, PRODUCT_ITEM_BINDING_3_SVIEWS_WITH_IDS)) {
    }

    /**
     * A new item sets 0x8, which lies in every mask except that of the pure 0x1, 0x2 and 0x4 bits,
     * so the next pass rereads every property and moves the three registrations to the new item's
     * observables.
     */
    override fun setItem(itemViewModel: SelnoRoItemViewModel?) {
        this.item = itemViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * The root's click action invokes this callback, which sends OpenProduct with the productId of
     * the last bound item to that item's eventNotifier.
     */
    class ViewModelCallback: () -> Unit {
        lateinit var viewModel: SelnoRoItemViewModel
        override fun invoke() {
            viewModel.let { viewModel ->
                viewModel.eventNotifier.onChange(FavoriteArtistNavigation.OpenProduct(viewModel.productId))
            }
        }
    }

    companion object {
        private val PRODUCT_ITEM_BINDING_3_SVIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            PRODUCT_ITEM_BINDING_3_SVIEWS_WITH_IDS.put(R.id.divider, 10)
        }
    }
}
