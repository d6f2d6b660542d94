package com.calvidor.global.presentation.product.detail.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.product.detail.log.ProductDetailLogService
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet
import com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel
import dialog.ActionClickListener
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import artistdetail.ArtistUnitViewHolderFactory
import observe.bindLogService
import app.text.ToggleListener
import app.product.detailcategory.ProductDetailCategoryAdapter
import app.coupon.list.CouponItemDelegate
import app.databinding.ProductDetailBinding3 as ActivityProductDetailBinding
import base.Event
import app.image.carousel.InfiniteImageAdapter
import review2.InAppReviewManager
import analytics.facebook.FacebookEventLogger
import app.product.option.OptionEvent
import app.review.photo.PhotoReviewThumbnailViewHolderFactory
import app.reviewhistory.model.ProductAction
import app.reviewhistory.model.ProductPageState
import app.productdetail.FinishOnClickHandler
import app.productdetail.OpenValtaTixHandler
import app.productdetail.ProductDetailCountDownTimer as ProductCountDownTimer
import productview.ProductDetailBaseActivity
import app.productdetail.ProductDetailEventObserver
import app.productdetail.ProductDetailResultObserver
import app.productdetail.ProductDetailScrollListener
import app.productdetail.ProductDetailTouchListener
import app.productdetail.ProductDismissListener
import app.productdetail.ProductDetailViewClickHandler as RetryClickListener
import review.item.ReviewItemFactory
import app.ui.GlobalLayoutListener as LayoutChangeListener
import app.ui.SnackbarHelper
import app.ui.ext.DimensionUtil.dpToPx
import app.ui.ext.isTrue
import app.ui.ext.orDefault
import app.ui.ext.setLightStatusBarIcons
import app.web.view.ProgressWebChromeClient
import app.web.view.SiteWebViewClient

class ProductDetailActivity : ProductDetailBaseActivity(), ToggleListener {
    /**
     * The first access happens in onCreate through bindLogService, so facebookLogger must be
     * assigned before that point or the lateinit read throws.
     */
    val logService by lazy {
        ProductDetailLogService(
            this,
            productId,
            searchWord,
            facebookLogger
        )
    }

    private val productViewModelLazy = ViewModelLazy(
        ProductDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val optionSharedViewModelLazy = ViewModelLazy(
        OptionSharedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    val productViewModel by productViewModelLazy
    val optionSharedViewModel by optionSharedViewModelLazy

    /**
     * First accessed in onCreate after super.onCreate, and bound to the product view model.
     */
    val binding by lazy {
        ActivityProductDetailBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@ProductDetailActivity }
            .apply { setViewModel(productViewModel) }
    }
    val whiteColor by lazy { ContextCompat.getColor(this, R.color.white) }
    val blackColor by lazy { ContextCompat.getColor(this, R.color.black) }
    val backArrowIcon by lazy {
        // mutate() gives this screen its own drawable state, so the white tint does not spread to
        // other users of the icon.
        ContextCompat.getDrawable(this, R.drawable.ic_icon_arrow_back_p5)?.mutate()
    }

    /**
     * Fixed height of the collapsed product web view, 1000 dp converted to pixels.
     */
    val webViewHeight by lazy { dpToPx(this, 1000) }
    /**
     * Lazy keeps one instance, so the listener removed in onDestroy is the same one added in
     * onCreate.
     */
    val scrollListener: ViewTreeObserver.OnGlobalLayoutListener by lazy { LayoutChangeListener(this, 1) }

    val screenWidth by lazy { resources.displayMetrics.widthPixels }
    /**
     * Lazy, so the position is measured once and cached; the first read must come after layout, or
     * the zero size and position read then are kept for the life of the activity.
     */
    val couponBottom by lazy {
        val container = (null as android.view.View?)!!
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        Rect(
            location[0],
            location[1],
            location[0] + container.measuredWidth,
            location[1] + container.measuredHeight
        ).bottom
    }

    /**
     * The key must match the one written by start(); a missing extra yields an empty id.
     */
    val productId by lazy { intent.extras?.getString("productId") ?: "" }
    val searchWord by lazy { intent.extras?.getString("search_word") }

    val imageAdapter by lazy { InfiniteImageAdapter() }
    internal val reviewAdapter by lazy { ReviewItemFactory() }
    val photoReviewAdapter by lazy { PhotoReviewThumbnailViewHolderFactory() }
    val artistAdapter by lazy { ArtistUnitViewHolderFactory() }
    val categoryAdapter by lazy { ProductDetailCategoryAdapter() }
    val couponAdapter by lazy { CouponItemDelegate() }

    val toast: CustomToast? by lazy { CustomToast(this, this) }

    lateinit var facebookLogger: FacebookEventLogger
    var snackbar: Snackbar? = null
    var optionDialog: Any? = null

    lateinit var inAppManager: InAppReviewManager

    var autoCloseTimer: ProductCountDownTimer? = null

    fun handleEvent(event: Event) { TODO()
    }

    fun resetWebViewHeight() { TODO()
    }

    fun optionSheet(): OptionHandlerBottomSheet { TODO()
    }

    /**
     * Example: with a 1080 px screen and a 168 px toolbar, this gives 540 - 168 = 372.
     */
    fun couponOffsetTop(): Int = screenWidth / 2 - binding.includeBottom.toolbar.height

    /**
     * Example: with the same 1080 px screen and 168 px toolbar, this gives 1080 - 168 = 912.
     */
    fun couponOffsetBottom(): Int = screenWidth - binding.includeBottom.toolbar.height

    fun openArtist(artistId: String) { TODO()
    }

    fun openLoginIfNeeded() { TODO()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onToggled(listening: Boolean) { TODO()
    }

    companion object ProductDetailLauncher {
        fun start(context: Context, productId: String) {
            Intent(context, ProductDetailActivity::class.java).apply {
                // The key must match the one read by productId.
                putExtra("productId", productId)
            }.run { context.startActivity(this) }
        }
    }
}
