package app.productdetail

import android.content.Intent
import androidx.lifecycle.Observer
import app.artist.state.ArtistAction
import app.event.Event
import app.featured2.ViewDismissListener
import app.image.carousel.InfiniteImageState
import app.review3.ReviewDetailState
import app.reviewhistory.model.ProductAction
import app.ui.ext.toggle
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity
import coupon.action.CouponEvent
import peltavel.CouponBottomSheetDialog
import logging.Logger
import event.EventEntity

/**
 * Routes UI events from the product detail screen to screens, toggles and dialogs.
 */
class ProductDetailEventObserver<T>(val activity: ProductDetailActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not an Event throws ClassCastException. A null event or null content is
        // skipped, and event types without a branch are ignored.
        val event = value as Event<EventEntity>?
        event?.getContentIfNotHandled()?.run {
            when (this) {
                is InfiniteImageState.Item -> {
                    val position = this.item.position
                    // A product with no image list opens the viewer with an empty array.
                    val images = (activity.productViewModel.productDetail.get()?.productImageUrls?.map {
                        it.imageUrl
                    } ?: emptyList()).toTypedArray()
                    // Images from this screen are always opened as not savable.
                    val isSavable = false

                    Intent(activity, FullImageActivity::class.java).run {
                        putExtra("position", position)
                        putExtra("images", images)
                        putExtra("isSavable", isSavable)
                        activity.startActivity(this)
                    }
                }
                is ProductAction.ProductClicked -> {
                    // Favorite and follow toggles need a logged-in user. Without one, login is
                    // requested and the state is left unchanged.
                    val isLoggedIn = UserSession.getInstance().loadUserId() != null
                    if (isLoggedIn) {
                        this.product.hasShipping.toggle()
                    } else {
                        activity.openLoginIfNeeded()
                    }
                }
                is ReviewDetailState.ImageItemAction -> {
                    val reviewId = this.reviewId
                    Intent(activity, ReviewDetailActivity::class.java).run {
                        putExtra("productId", activity.productId)
                        putExtra("reviewId", reviewId)
                        activity.startActivity(this)
                    }
                }
                is ProductAction.NavigationAction -> {
                    Intent(activity, ProductReviewListActivity::class.java).apply {
                        putExtra("productId", activity.productId)
                        // Missing detail data falls back to 0.0 and an empty count string.
                        putExtra("reviewAverage", activity.productViewModel.productDetail.get()?.reviewAverage ?: 0.0f)
                        putExtra("reviewCount", activity.productViewModel.productDetail.get()?.reviewCountString ?: "")
                    }.run {
                        activity.startActivity(this)
                    }
                }
                is ProductAction.ArtistSelected -> {
                    activity.openArtist(this.artistId)
                }
                is ProductAction.UrlAction -> {
                    val webUrl = this.url
                    // Every URL action opens under the shipping details title.
                    val title = activity.getString(R.string.shipping_details)
                    Intent(activity, CommonWebViewActivity::class.java).apply {
                        putExtra("webview_url", webUrl)
                        putExtra("title", title)
                    }.run {
                        activity.startActivity(this)
                    }
                }
                is ProductAction.ProductOptionAction.OptionAction.OptionArtistSelected -> {
                    activity.openArtist(this.artistId)
                }
                is ProductAction.ProductOptionAction.OptionSelected -> {
                    // Opens another detail screen for the selected option's product.
                    ProductDetailActivity.start(activity, this.productId)
                }
                is ProductAction.ProductSelected.CategorySelectedAction.CategorySelected -> {
                    val categoryId = this.categoryId
                    Intent(activity, ProductListActivity::class.java).run {
                        putExtra("category_id", categoryId)
                        activity.startActivity(this)
                    }
                }
                is ProductAction.ProductSelected.ProductSelectedAction -> {
                    ProductDetailActivity.start(activity, this.productId)
                }
                is ProductAction.ProductThumbnailAction -> {
                    activity.productViewModel.notifyProductSelected()
                }
                is ProductAction.FeaturedSelected -> {
                    val featuredId = this.featuredId
                    Intent(activity, FeaturedActivity::class.java).apply {
                        putExtra("featured_id", featuredId)
                    }.run {
                        activity.startActivity(this)
                    }
                }
                is ArtistAction.ArtistSelectAction -> {
                    val isLoggedIn = UserSession.getInstance().loadUserId() != null
                    if (isLoggedIn) {
                        this.artist.following.toggle()
                    } else {
                        activity.openLoginIfNeeded()
                    }
                }
                is ArtistAction.ArtistIdAction.UnfollowAction -> {
                    activity.productViewModel.notifyProductSelected()
                }
                is ArtistAction.ArtistIdAction.FollowAction -> {
                    activity.openArtist(this.artistId)
                }
                is ProductAction.LinkAction -> {
                    try {
                        // The share intent is wrapped in a chooser titled with the product title.
                        // A failure to start it is logged, not rethrown.
                        val intent = Intent().apply { this.action = Intent.ACTION_SEND }
                            .apply { this.type = "text/plain" }
                            .apply { this.putExtra(Intent.EXTRA_TITLE, productName) }
                            .apply { this.putExtra(Intent.EXTRA_TEXT, url) }
                            .run {
                                Intent.createChooser(this, productName)
                            }
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
                is ReviewDetailState.OpenPhotoReviewsEvent -> {
                    Intent(activity, PhotoReviewListActivity::class.java).run {
                        putExtra("productId", activity.productId)
                        activity.startActivity(this)
                    }
                }
                is CouponEvent.EmptyCouponEvent -> {
                    // An empty coupon event only asks the user to log in.
                    activity.openLoginIfNeeded()
                }
                is CouponEvent.CouponSelection.CouponSelected -> {
                    // The coupon sheet is stored in optionDialog and shown from there. Its dismiss
                    // listener is given type 1.
                    activity.optionDialog = CouponBottomSheetDialog(activity, coupon)
                        .apply { this.setOnDismissListener(ViewDismissListener(activity, 1)) }
//                    activity.optionDialog?.show()
                }
            }
        }
    }
}
