/*
 * Shows one product's detail screen, identified by the "productId" extra. onCreate inflates the
 * binding, sets up the toolbar insets, image pager, WebView and several RecyclerViews, and
 * registers observers on both view models and on user config changes before requesting the product
 * detail. handleEvent dispatches events by type: a Loaded state fills every adapter and the option
 * view model and loads the content URL, while other states open dialogs, toasts, snackbars, the
 * option sheet or other activities. Login-gated paths create the shared UserSession on first use
 * and send users with no current user to login. onDestroy releases the listeners, timer and dialog
 * created here.
 */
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
import androidx.core.view.WindowInsetsCompat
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
import app.dialog.DialogBuilder as MessageDialog
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import artistdetail.ArtistUnitViewHolderFactory
import observe.bindLogService
import app.text.ToggleListener
import app.product.detailcategory.ProductDetailCategoryAdapter
import app.coupon.list.CouponItemDelegate
import app.databinding.ProductDetailBinding3 as ActivityProductDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as OptionDialog
import base.Event
import app.image.carousel.InfiniteImageAdapter
import review2.InAppReviewManager
import listener.DimClickListener
import analytics.facebook.FacebookEventLogger
import app.product.option.OptionEvent
import app.product.option.OptionState
import bn.CollapseSheetAction as ShowSheetAction
import app.review.photo.PhotoReviewThumbnailViewHolderFactory
import app.reviewhistory.model.ProductAction
import app.reviewhistory.model.ProductPageState
import app.productdetail.FinishOnClickHandler
import app.productdetail.ToolbarInsetsHandler
import app.productdetail.OpenValtaTixHandler
import adapter.ViewTypeItem
import app.productdetail.ProductDetailCountDownTimer as ProductCountDownTimer
import productview.ProductDetailBaseActivity
import app.productdetail.ProductDetailEventObserver
import app.productdetail.ProductDetailResultObserver
import app.productdetail.ProductDetailScrollListener
import app.productdetail.ProductDetailTouchListener
import app.productdetail.ProductDismissListener
import app.productdetail.ProductDetailViewClickHandler as RetryClickListener
import app.productdetail.ProductDetailInvokeHandler
import review.item.ReviewItemFactory
import app.ui.GlobalLayoutListener as LayoutChangeListener
import androidx.recyclerview.widget.DividerItemDecoration as ListDivider
import app.ui.SnackbarHelper
import app.ui.ContextExtensions.defaultText as defaultErrorMessage
import app.ui.setClickListener
import app.prefs.observeUserConfigChanges
import util.AnimationEndListener
import app.ui.ext.vibrateShort
import ext.makeStatusBarTransparent
import app.ui.ext.DimensionUtil.dpToPx
import app.ui.ext.isTrue
import app.ui.ext.orDefault
import app.ui.ext.setLightStatusBarIcons
import app.ui.ext.buildApiHeaders as webHeaders
import app.web.view.ProgressWebChromeClient
import app.web.view.SiteWebViewClient
import app.web.view.addJsBridge

/**
 * Implements ToggleListener so the option sheet can report its open state: optionSheet registers
 * this activity as the sheet's listener, and onToggled copies the flag into
 * productViewModel.uiState.isOptionSheetOpen.
 */
class ProductDetailActivity : ProductDetailBaseActivity(), ToggleListener {
    /**
     * Reads productId, searchWord and the lateinit facebookLogger on first access, so
     * facebookLogger must be assigned before onCreate passes logService to bindLogService; passing
     * it there evaluates the lazy.
     */
    val logService by lazy {
        ProductDetailLogService(
            this,
            productId,
            searchWord,
            facebookLogger
        )
    }

    /**
     * Both view models are scoped to this activity's ViewModelStore with its default factory and
     * extras, so they outlive configuration changes for as long as that store lives.
     */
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
     * Setting lifecycleOwner lets data-bound LiveData in the layout update the views; the first
     * access happens in onCreate through setContentView.
     */
    val binding by lazy {
        ActivityProductDetailBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@ProductDetailActivity }
            .apply { setViewModel(productViewModel) }
    }
    val whiteColor by lazy { ContextCompat.getColor(this, R.color.white) }
    val blackColor by lazy { ContextCompat.getColor(this, R.color.black) }
    /**
     * mutate() gives this screen its own drawable copy, so the white tint applied in onCreate does
     * not change other uses of the same resource.
     */
    val backArrowIcon by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_icon_arrow_back_p5)?.mutate()
    }

    /**
     * Fixed WebView height in pixels that resetWebViewHeight restores after the option area
     * collapses.
     */
    val webViewHeight by lazy { dpToPx(this, 1000) }
    /**
     * Kept as one instance so onDestroy can remove the exact listener that onCreate added to the
     * WebView.
     */
    val scrollListener: ViewTreeObserver.OnGlobalLayoutListener by lazy { LayoutChangeListener(this, 1) }

    val screenWidth by lazy { resources.displayMetrics.widthPixels }
    /**
     * Bottom screen edge of the review section: its on-screen top plus its measured height, e.g.
     * top 400 and height 300 give 700. Being lazy, it reflects the layout at the first read and is
     * never recomputed.
     */
    val couponBottom by lazy {
        val container = binding.includeSummary.reviewSection.layout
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
     * Falls back to an empty string when the extra is missing; start() writes it under the same
     * "productId" key.
     */
    val productId by lazy { intent.extras?.getString("productId") ?: "" }
    val searchWord by lazy { intent.extras?.getString("search_word") }

    val imageAdapter by lazy { InfiniteImageAdapter() }
    internal val reviewAdapter by lazy { ReviewItemFactory() }
    val photoReviewAdapter by lazy { PhotoReviewThumbnailViewHolderFactory() }
    val artistAdapter by lazy { ArtistUnitViewHolderFactory() }
    val categoryAdapter by lazy { ProductDetailCategoryAdapter() }
    val couponAdapter by lazy { CouponItemDelegate() }

    /**
     * Declared nullable, yet the lazy initializer always returns an instance.
     */
    val toast: CustomToast? by lazy { CustomToast(this, this) }

    lateinit var facebookLogger: FacebookEventLogger
    var snackbar: Snackbar? = null
    var optionDialog: OptionDialog? = null

    lateinit var inAppManager: InAppReviewManager

    /**
     * Holds at most one running timer: each Price state cancels the previous one before starting a
     * new one.
     */
    var autoCloseTimer: ProductCountDownTimer? = null

    fun handleEvent(event: Event) {
        when (event) {
            is ProductPageState.Loaded -> {
                val url = event.productDetail.contentsUrl
                binding.webView.loadUrl(url, webHeaders(this, url))

                val images = event.productDetail.productImageUrls
                with(binding.includeDelivery) {
                    imageAdapter.clearItems()
                    imageAdapter.addItems(images)
                    dotIndicator.setIndicator(images.size)
                    val adapter = imageAdapter
                    // Start in the middle of the looping pager, aligned to the first image
                    val startPosition = try {
                        // (itemCount / 2) minus its remainder modulo the image count gives a
                        // multiple of the image count, e.g. 1000 items and 3 images: 500 - 500 % 3
                        // = 500 - 2 = 498. With no images the modulo divides by zero, and the
                        // catch falls back to position 0.
                        adapter.itemCount / 2 - adapter.itemCount / 2 % adapter.items.size
                    } catch (e: Exception) {
                        0
                    }
                    // Jumps without smooth scrolling, so the user never sees the pager scroll
                    // through hundreds of pages.
                    pager.setCurrentItem(startPosition, false)
                }

                // Every adapter is cleared before being refilled, so a reload replaces the
                // previous content instead of appending to it.
                reviewAdapter.clearItems()
                reviewAdapter.addItems(event.productDetail.reviews)

                photoReviewAdapter.clearItems()
                photoReviewAdapter.addItems(event.productDetail.photoReviews)

                categoryAdapter.clearItems()
                categoryAdapter.addItems(event.categoryProducts)

                artistAdapter.clearItems()
                // Keeps only ViewTypeItem entries, since insertSorted is called with that type.
                artistAdapter.insertSorted(event.artistProducts.filterIsInstance<ViewTypeItem<*>>())

                couponAdapter.clearItems()
                couponAdapter.addItems(event.coupons)

                // hasOption and the button label are set before OptionEvent.Load is emitted, so
                // the option UI already has both values when the load arrives.
                optionSharedViewModel.hasOption.set(event.options.isNotEmpty())
                optionSharedViewModel.text.set(event.productDetail.buttonLabel)
                optionSharedViewModel.emit(OptionEvent.Load(event.options, event.productDetail))
            }

            is ProductPageState.Loading -> vibrateShort()

            is ProductPageState.Closed -> {
                // The same get-or-create UserSession step appears in three places; each one stores
                // the new instance so later checks reuse it.
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                if (UserSession.currentUser(session) != null) {
                    // Hides a pending added-to-cart snackbar so it does not sit on top of the
                    // opening sheet.
                    if (isTrue(snackbar?.isShownOrQueued)) {
                        snackbar?.dismiss()
                    }
                    // optionSheet refreshes the sheet's arguments and listener on every call, so
                    // the sheet always gets the current product id and price.
                    val sheet = optionSheet()
                    sheet.sheetView?.let { view ->
                        val onShown = ShowSheetAction(sheet)
                        // Slides the sheet view back to translation 0 and passes ShowSheetAction
                        // to AnimationEndListener.
                        view.animate().translationY(0.0f).setListener(AnimationEndListener(view, onShown))
                    }
                    sheet.behavior?.let { behavior ->
                        behavior.peekHeight = sheet.collapsedHeight()
                        behavior.maxHeight = sheet.collapsedHeight()
                        behavior.isHideable = true
                    }
                    // The sheet's listener is this activity, so this calls onToggled(false) and
                    // clears isOptionSheetOpen in the view model.
                    sheet.bottomSheetStateChangeListener?.onToggled(false)
                    sheet.backPressedCallback.isEnabled = true
                } else {
                    openLoginIfNeeded()
                }
            }

            is OptionState.Quantity -> {
                // The view model recomputes the price from unit price and quantity, e.g. 1500 and
                // 2 give a PriceChanged(1500, 2) action.
                productViewModel.onChange(ProductAction.PriceAction.PriceChanged(event.unitPrice, event.quantity))
                // The snackbar is null after onDestroy, so a late Quantity event skips it;
                // otherwise it is restyled and given its action before each show.
                snackbar?.let { bar ->
                    bar.setAnchorView(binding.rootLayout)
                    bar.setBackgroundTint(ContextCompat.getColor(bar.context, R.color.gray_333))
                    bar.setActionTextColor(ContextCompat.getColor(bar.context, R.color.secondary_350))
                    bar.setAction(getString(R.string.view), ActionClickListener(this, 2))
                    bar.view.findViewById<TextView>(R.id.snackbar_text).includeFontPadding = false
                    bar.view.findViewById<TextView>(R.id.snackbar_action)
                        .setTextAppearance(R.style.SnackBarActionText)
                    bar.show()
                }
                // inAppManager is lateinit, so it must be assigned before any Quantity event
                // reaches this branch.
                inAppManager.preferences.edit().putBoolean("requested_in_app_review", true).apply()
            }

            is ProductPageState.Failed -> {
                val dialog = MessageDialog(this)
                // orDefault falls back to the default error text from defaultErrorMessage when the
                // state carries no message.
                dialog.setMessage(orDefault(event.message, defaultErrorMessage(this)))
                val retry = getString(R.string.retry)
                dialog.setPositiveButton(retry, RetryClickListener(this))
                val back = getString(R.string.back)
                dialog.setNegativeButton(back, FinishOnClickHandler(this))
                dialog.cancelable = true
                dialog.show()
            }

            is ProductPageState.Unset -> {
                toast?.showToast(orDefault(event.value, defaultErrorMessage(this)))
            }

            is ProductPageState.OptionExpanded -> {
                // An expanded option area lets the WebView wrap its content; OptionCollapsed
                // restores the fixed webViewHeight.
                binding.webView.updateLayoutParams {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            is ProductPageState.OptionCollapsed -> resetWebViewHeight()

            is ProductPageState.ArtistProduct -> {
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                if (UserSession.currentUser(session) != null) {
                    // Starting a message thread requires a logged-in user; otherwise
                    // openLoginIfNeeded opens the login screen.
                    MessageDetailActivity.start(
                        this,
                        event.artistId,
                        productId,
                        productName = event.productName,
                        productThumbnailImage = event.productThumbnailImage
                    )
                } else {
                    openLoginIfNeeded()
                }
            }

            is ProductPageState.Nothing -> {
                // Dismisses any previous dialog before replacing the reference, so at most one
                // option dialog is on screen and tracked for onDestroy.
                optionDialog?.dismiss()
                optionDialog = OptionDialog(this).apply {
                    setOnDismissListener(ProductDismissListener(this@ProductDetailActivity, 0))
                }
                optionDialog?.show()
            }

            is ProductPageState.Price -> {
                autoCloseTimer?.cancel()
                // The amount is in seconds and the timer takes milliseconds: 30 becomes 30 * 1000L
                // = 30000L.
                autoCloseTimer = ProductCountDownTimer(this, event.amount * 1000L).also { it.start() }
            }

            is UserConfigEvent.LoginChanged -> {
                // A country change reloads the whole detail; otherwise the action held in
                // model.entity is replayed once the login state has changed.
                if (event.hasCountryChanged) {
                    productViewModel.loadProductDetail()
                } else {
                    val model = productViewModel
                    when (val action = model.entity) {
                        is ProductAction.ProductClicked -> {
                            if (!action.product.hasShipping.get()) {
                                model.onAction(ProductPageState.Loading)
                            }
                            // A ProductClicked action whose product has no shipping first emits
                            // Loading, then the like is toggled with the true flag.
                            model.toggleLike(action.product, true)
                        }

                        is ArtistAction.ArtistSelectAction -> model.toggleFollow(action.artist, true)

                        is ProductAction.ProductThumbnailAction -> {
                            model.onAction(
                                ProductPageState.ArtistProduct(action.artistId, action.productName, action.productThumbnail)
                            )
                        }

                        is ArtistAction.ArtistIdAction.UnfollowAction -> {
                            // Falls back to empty name and thumbnail strings when no product
                            // detail has been loaded yet.
                            val product = model.productDetail.get()
                            val productName = product?.productName ?: ""
                            val productImage = product?.thumbImageUrl ?: ""
                            model.onAction(ProductPageState.ArtistProduct(action.artistId, productName, productImage))
                        }

                        else -> model.loadProductDetail()
                    }
                    // Cleared after dispatch so the same pending action is not replayed on the
                    // next login change.
                    model.entity = null
                }
            }

            is UserConfigEvent.CountryChanged -> productViewModel.loadProductDetail()

            is ArtistEvent.ErrorEvent -> {
                vibrateShort()
                // Shows the error through SnackbarHelper with a "view" action handled by
                // OpenValtaTixHandler, after a short vibration.
                SnackbarHelper.showSnackbar(
                    this,
                    binding.root,
                    binding.rootLayout,
                    event.message,
                    getString(R.string.view),
                    OpenValtaTixHandler(this)
                )
            }
        }
    }

    fun resetWebViewHeight() {
        binding.webView.updateLayoutParams {
            height = webViewHeight
        }
    }

    fun optionSheet(): OptionHandlerBottomSheet {
        // The cast throws if the fragment with this id is missing or of another type, so the
        // layout must contain the option sheet before this is called.
        val sheet = supportFragmentManager.findFragmentById(R.id.fragment_option_sheet) as OptionHandlerBottomSheet
        val product = productViewModel.productDetail.get()
        sheet.setArguments(
            bundleOf(
                "productId" to productViewModel.productId,
                "price" to (product?.priceSale ?: "")
            )
        )
        sheet.bottomSheetStateChangeListener = this
        return sheet
    }

    /**
     * Half the screen width minus the toolbar height; with a 1080px width and a 168px toolbar this
     * is 540 - 168 = 372, and couponOffsetBottom gives 1080 - 168 = 912.
     */
    fun couponOffsetTop(): Int = screenWidth / 2 - binding.includeBottom.toolbar.height

    fun couponOffsetBottom(): Int = screenWidth - binding.includeBottom.toolbar.height

    /**
     * Opens the artist screen, passing the id under the "artist_id" extra.
     */
    fun openArtist(artistId: String) {
        val intent = Intent(this, ArtistActivity::class.java)
        intent.putExtra("artist_id", artistId)
        startActivity(intent)
    }

    fun openLoginIfNeeded() {
        var session = UserSession.instance
        if (session == null) {
            session = UserSession()
            UserSession.instance = session
        }
        // Only starts LoginActivity when the session has no current user, so it does nothing for
        // callers that are already logged in.
        if (UserSession.currentUser(session) == null) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here on first access, and every view setup below depends on it.
        setContentView(binding.root)

        makeStatusBarTransparent()
        val root = binding.root
        val insetsCallback = ToolbarInsetsHandler(binding, this)
        // Forwards the system-bar top and bottom insets to ToolbarInsetsHandler and returns the
        // insets unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { insetsCallback(it.top, it.bottom) }; insets }
        setLightStatusBarIcons(true)

        with(binding.includeBottom.toolbar) {
            setTitleTextColor(whiteColor)
            navigationIcon = backArrowIcon
        }
        // Tints the mutated copy set as the navigation icon just above, so the toolbar shows a
        // white arrow.
        backArrowIcon?.setTint(whiteColor)

        with(binding.scrollView) {
            setOnScrollChangeListener(ProductDetailScrollListener(this@ProductDetailActivity))
        }

        with(binding.includeDelivery) {
            pager.adapter = imageAdapter
            // Keeps three pages on each side of the current one attached, so nearby images are
            // already loaded when swiping.
            pager.offscreenPageLimit = 3
            // The pager must have its adapter before the indicator attaches; onDestroy detaches it
            // again.
            dotIndicator.setViewPager(pager)
        }

        with(binding.webView) {
            // Reports WebView layout changes to LayoutChangeListener; the same scrollListener
            // instance is removed in onDestroy.
            viewTreeObserver.addOnGlobalLayoutListener(scrollListener)
            webViewClient = SiteWebViewClient(this@ProductDetailActivity)
            webChromeClient = ProgressWebChromeClient(productViewModel)
            addJsBridge(this@ProductDetailActivity)
            // LOAD_NO_CACHE makes the page always come from the network rather than the WebView
            // cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setSupportMultipleWindows(false)

            with(binding.webView.settings) {
                // Pinch zoom works through the built-in controls, while displayZoomControls =
                // false hides the on-screen zoom buttons.
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            setOnTouchListener(ProductDetailTouchListener(this@ProductDetailActivity, this))

            with(settings) {
                // JavaScript and DOM storage are enabled for the loaded content and the bridge
                // added by addJsBridge.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            CookieManager.getInstance().run {
                setAcceptCookie(true)
                // Third-party cookie acceptance is a per-WebView setting, so it is applied to this
                // WebView directly.
                setAcceptThirdPartyCookies(binding.webView, true)
            }
        }

        with(binding.includePrice.recyclerView) {
            adapter = reviewAdapter
            // The count check prevents a second divider from stacking if this setup runs on a list
            // that already has one.
            if (itemDecorationCount == 0) {
                val divider = ListDivider(context, RecyclerView.HORIZONTAL)
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.divider_single_select_item,
                    null
                )?.run {
                    // Tints the divider gray and insets it by 16dp on the left and right; if the
                    // drawable cannot be loaded, the divider keeps its default drawable.
                    setTint(getColor(R.color.gray_e1))
                    divider.setDrawable(
                        InsetDrawable(
                            this,
                            dpToPx(context, 16),
                            0,
                            dpToPx(context, 16),
                            0
                        )
                    )
                }
                addItemDecoration(divider)
            }
        }

        with(binding.includePrice.toolbarHeader.recycler) {
            adapter = photoReviewAdapter
        }
        // Created once here and only shown from the Quantity branch of handleEvent.
        snackbar = Snackbar.make(binding.root, getString(R.string.added_to_cart), Snackbar.LENGTH_SHORT)
        with(binding.includeHeader.imageList) {
            adapter = artistAdapter
        }

        with(binding.includeTabs.optionList) {
            adapter = categoryAdapter
        }

        with(binding.includeSummary.reviewSection.recyclerView) {
            adapter = couponAdapter
        }

        binding.vDim.setClickListener(DimClickListener(this, 5))
        // Passing logService evaluates its lazy initializer at this point.
        bindLogService(productViewModel, logService)
        with(productViewModel) {
            liveDataHolder.actionsState.observe(this@ProductDetailActivity, ProductDetailEventObserver(this@ProductDetailActivity))
            // Both observers are registered before loadProductDetail, so the first load result is
            // not missed.
            liveDataHolder.actions.observe(this@ProductDetailActivity, ProductDetailResultObserver(this@ProductDetailActivity))
        }
        // Results from the option view model go through the same observer type as the product view
        // model's results.
        optionSharedViewModel.liveDataHolder.actions.observe(this, ProductDetailResultObserver(this))
        observeUserConfigChanges(ProductDetailInvokeHandler(this))
        // Runs last, after all adapters and observers exist, so a Loaded state can fill every
        // list.
        productViewModel.loadProductDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the snackbar makes any later Quantity event skip showing it.
        snackbar = null
        binding.includeDelivery.dotIndicator.detachViewPager()
        binding.webView.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)

        autoCloseTimer?.cancel()
        autoCloseTimer = null

        // Dismissing here prevents the dialog from outliving the activity's window.
        optionDialog?.dismiss()
        optionDialog = null
    }

    override fun onToggled(listening: Boolean) {
        // Called with false by the Closed branch of handleEvent and by the option sheet through
        // the listener set in optionSheet.
        productViewModel.uiState.isOptionSheetOpen.set(listening)
    }

    companion object ProductDetailLauncher {
        /**
         * Writes the product id under the same "productId" key that the productId property reads.
         */
        fun start(context: Context, productId: String) {
            Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("productId", productId)
            }.run { context.startActivity(this) }
        }
    }
}
