/*
 * Loads one product's detail screen from a single composite response and spreads it across
 * observable fields for data binding: product, seller, category, coupons, time deal and share
 * link. loadProductDetail reads the product id from saved state, fills these fields in a fixed
 * order and then reports the outcome through onAction. User taps arrive through onModelChanged and
 * onEventChanged and are sent on to the injected like, follow and coupon-claim operations. When no
 * user id is stored, a tap is written to the inherited entity property instead of calling the
 * server. notifyProductSelected does nothing until a load has set productDetail.
 */
package com.calvidor.global.presentation.product.detail.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import artist.Artist
import artist.ArtistFollowMapper
import app.artist.item.ArtistItemViewModel
import artistproduct.ArtistProductItem
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import artistdetail.ArtistUnitItemViewModel
import app.observe.EntityViewModel
import app.image.carousel.InfiniteImageItemViewModel
import app.product.detailcategory.ProductDetailCategoryItem
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.artist.ArtistFollowResponse
import com.calvidor.global.api.model.reponse.common.ClaimableCouponResponse
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.calvidor.global.api.model.reponse.product.detail.ProductDetailResponse
import com.calvidor.global.common.manager.UserSession
import composite.ProductDetailCompositeResponse
import app.prefs.EnvironmentConfig
import app.coupon.CouponViewModel
import coupon.action.CouponEvent
import app.coupon.list.CouponItemMapper
import app.coupon.list.CouponItemViewModel
import app.mode.DisplayMode
import uievent.ActionEvent as Event
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.orDefault
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.ended.EndedItem
import form.FormState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.review.photo.PhotoReviewItemMapper
import app.productdetail.ProductDetailObservableState
import app.productdetail.ResourceStringProvider
import app.product.list.ProductListMapper
import product.detail.ProductDetail
import app.reviewhistory.model.PriceState
import app.reviewhistory.model.ProductAction
import app.reviewhistory.model.ProductPageState
import result.ApiResult
import review.item.ReviewItemMapper
import app.text.DecoratedStringJoiner
import coupon4.CouponClaimCallback
import coupon4.ProductDetailDependencies

/**
 * Acts as the callback or notifier for every item model it builds, so taps on images, reviews,
 * seller products, category items and coupons all return to onModelChanged here.
 */
class ProductDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val useCase: ProductDetailDependencies,
    val resourceProvider: ResourceStringProvider
) : EntityViewModel() {

    /**
     * Holds screen flags and texts. The success path sets title, isSelected, isRefreshing, label,
     * message, isExpanded and errorText, while isLoading frames each load.
     */
    @JvmField val uiState = ProductDetailObservableState()

    @JvmField val productDetail = ObservableField<ProductDetail>()

    @JvmField val artistSection = ObservableField<ArtistUnitItemViewModel>()

    @JvmField val couponSection = ObservableField<CouponItemViewModel>()

    @JvmField val timeDeal = ObservableField<EndedItem>()

    /**
     * Read once on first access; a missing or non-String "productId" entry becomes an empty
     * string, and that empty id is still sent to the detail request.
     */
    val productId: String by lazy { savedStateHandle.get<Any>("productId") as? String ?: "" }

    val collapseLabel: String by lazy { resourceProvider.getString(R.string.collapse) }

    val viewMoreLabel: String by lazy { resourceProvider.getString(R.string.view_more) }

    init {
        // Reading viewMoreLabel here runs its lazy lookup at construction, so resourceProvider
        // must already be usable when the view model is created.
        uiState.subtitle.set(viewMoreLabel)
    }

    /**
     * Error turns isEnabled on at once, while Empty turns it off only after 300 ms; an Error that
     * arrives inside that window is overwritten when the delayed coroutine runs, leaving isEnabled
     * false.
     */
    override fun onEventChanged(entity: Event) {
        when(entity) {
            is FormState.Error ->{
                uiState.isEnabled.setTrue()
            }
            is FormState.Empty ->{
                // Because the coroutine runs in viewModelScope, the delayed reset is cancelled if
                // the view model is cleared first.
                viewModelScope.launch {
                    delay(300)
                    uiState.isEnabled.setFalse()
                }
            }
        }
    }

    override fun onModelChanged(entity: EventEntity) {
        when(entity) {
            is ProductAction.ProductClicked ->{
                // Creates the shared UserSession singleton on first use and stores it, so later
                // calls here and elsewhere reuse the same instance.
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                if(session.loadUserId() != null) {
                    // hasShipping holds the product's wish flag, so Loading is emitted only when
                    // the product is not yet liked; the toggle then runs with reload false, so no
                    // refetch follows.
                    if (!entity.product.hasShipping.get()) {
                        onAction(ProductPageState.Loading)
                    }
                    toggleLike(entity.product, false)
                } else {
                    // Without a stored user id, no request is made and a fresh ProductClicked for
                    // the same product is assigned to entity.
                    this@ProductDetailViewModel.entity = ProductAction.ProductClicked(entity.product)
                }
            }
            is ArtistAction.ArtistSelectAction ->{
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                if(session.loadUserId() != null) {
                    // reload is false, so a successful follow does not refetch the page.
                    toggleFollow(entity.artist, false)
                } else {
                    this@ProductDetailViewModel.entity = ArtistAction.ArtistSelectAction(entity.artist)
                }
            }
            is CouponEvent.CouponIdListSelected ->{
                // The same id list goes to both the claim call and its callback, so the callback
                // sees exactly the ids that were requested.
                useCase.claimCoupons.execute(viewModelScope, entity.couponIdList, CouponClaimCallback(this, entity.couponIdList))
            }
            is CouponEvent.CouponIdEvent.CouponIdSelected ->{
                entity.couponId.run {
                    // Inside this block, this is the one-element list, so the view model must be
                    // named with a label when it is passed to the callback.
                    listOf(this).run {
                        useCase.claimCoupons.execute(viewModelScope, this, CouponClaimCallback(this@ProductDetailViewModel, this))
                    }
                }
            }
        }
    }

    fun notifyProductSelected() {
        // Does nothing until a load has set productDetail.
        productDetail.get()?.run {
            val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
            // A logged-out user also gets a thumbnail action on entity, but the ArtistProduct
            // state below is emitted whether or not a user id exists.
            if(session.loadUserId() == null) {
                entity = ProductAction.ProductThumbnailAction(
                    this.artistId, this.productName, this.thumbImageUrl
                )
            }
            onAction(ProductPageState.ArtistProduct(
                this.artistId, this.productName, this.thumbImageUrl
            ))
        }
    }

    fun loadProductDetail() {
        // Every response kind, including Loading, ends at the final setFalse, so isLoading drops
        // after each callback invocation.
        uiState.isLoading.setTrue()
        useCase.productDetail.execute(productId, viewModelScope) { response ->
            when(response) {
                is ApiResult.Success<*> ->{
                    // Assumes success data is the composite type; any other type throws
                    // ClassCastException.
                    val composite = response.data as ProductDetailCompositeResponse
                    val detail = composite.productDetailInfo

                    // Each image keeps its list index; a null image list yields no carousel items.
                    val productImages = detail.images?.mapIndexed { index, u ->
                        InfiniteImageItemViewModel(index, u, this@ProductDetailViewModel)
                    } ?: listOf()

                    // Missing values become empty strings, 0.0 or 0.0f. hasShipping comes from
                    // isWish and isArtistVerified from the artist's isFollow, while isSoldOut and
                    // isGiftable are opposite readings of checkout.isActive. isOnSale is true
                    // exactly when saleRate is non-empty, for example "10" gives true and null or
                    // "" gives false.
                    val product = ProductDetail(
                        contentsUrl = detail.descriptionUrl.orEmpty(),
                        shippingUrl = detail.shippingUrl.orEmpty(),
                        productId = detail.id.orEmpty(),
                        productName = detail.name.orEmpty(),
                        thumbImageUrl = detail.images?.firstOrNull().orEmpty(),
                        saleRate = detail.price?.saleRate.orEmpty(),
                        priceSale = detail.price?.sales.orEmpty(),
                        priceDiscountRate = detail.price?.salesValue ?: 0.0,
                        reviewCountString = resourceProvider.context.getString(R.string.bracket_comma_string_d, (detail.reviewSummary?.count ?: 0L).toFloat()),
                        photoReviews = PhotoReviewItemMapper.toReviewItems(detail.reviewImage, this@ProductDetailViewModel),
                        reviewAverageLabel = (detail.reviewSummary?.average ?: 0.0f).toString(),
                        hasShipping = isTrue(detail.isWish),
                        artistName = detail.artist?.name.orEmpty(),
                        artistId = detail.artist?.id.orEmpty(),
                        artistProfileImage = detail.artist?.image.orEmpty(),
                        isOnSale = !detail.price?.saleRate.isNullOrEmpty(),
                        isSoldOut = !isTrue(detail.checkout?.isActive),
                        isArtistVerified = isTrue(detail.artist?.isFollow),
                        priceOrigin = detail.price?.original.orEmpty(),
                        isGiftable = isTrue(detail.checkout?.isActive),
                        buttonLabel = detail.checkout?.label.orEmpty(),
                        shippingDescription = DecoratedStringJoiner.join(detail.shipping?.conditionDescription),
                        nationDescription = DecoratedStringJoiner.join(detail.shipping?.nationDescription),
                        calendarDescription = DecoratedStringJoiner.join(detail.shipping?.estimatedDescription),
                        stockDescription = DecoratedStringJoiner.join(detail.shipping?.statusDescription),
                        reviews = ReviewItemMapper.toItemViewModels(detail.reviews, this@ProductDetailViewModel),
                        reviewAverage = detail.reviewSummary?.average ?: 0.0f,
                        featureds = detail.featureds?.map { featured ->
                            EndedItem(
                                id = featured.id.orEmpty(),
                                title = featured.title.orEmpty(),
                                endedAt = featured.endedAt.orEmpty(),
                                // unknown or missing types fall back to DEFAULT
                                type = featured.type?.let {
                                    // Enum valueOf matches the exact constant name, so a value
                                    // differing only in case also lands on DEFAULT.
                                    try {
                                        DisplayMode.valueOf(it)
                                    } catch (e: Exception) {
                                        null
                                    }
                                } ?: DisplayMode.DEFAULT,
                                eventNotifier = this@ProductDetailViewModel
                            )
                        } ?: listOf(),
                        productImageUrls = productImages,
                        eventNotifier = this@ProductDetailViewModel
                    )

                    uiState.title = product.productName
                    // True only for more than one image: 3 images give true, while 1 or 0 give
                    // false.
                    uiState.isSelected.set(product.productImageUrls.size > 1)
                    // Only the first featured item of type TIME becomes the time deal, and a Price
                    // state is emitted only when its endedAt is not 0.
                    product.featureds.firstOrNull { it.type == DisplayMode.TIME }?.let { item ->
                        timeDeal.set(item)
                        if (item.endedAt != 0L) {
                            onAction(ProductPageState.Price(item.endedAt))
                        }
                    }
                    // Set after timeDeal, so observers of productDetail find the time deal already
                    // in place.
                    productDetail.set(product)

                    //seller
                    val artistUnit = composite.artistInfo?.let { artistInfo ->
                        artistInfo.artist?.let { artist ->
                            ArtistUnitItemViewModel(
                                ArtistFollowMapper.toArtist(artist, this@ProductDetailViewModel),
                                mutableListOf<Any>().apply {
                                    // Positions come from the response order. mapIndexed collects
                                    // each add result, so added has one entry per seller product.
                                    val added = artistInfo.products?.mapIndexed { idx_1, productResponse ->
                                        add(
                                            ArtistProductItem(
                                                artistId = artistInfo.artist?.id.orEmpty(),
                                                productId = productResponse.productId.orEmpty(),
                                                imageUrl = productResponse.imageUrl.orEmpty(),
                                                productName = productResponse.name.orEmpty(),
                                                position = idx_1,
                                                callback = this@ProductDetailViewModel
                                            )
                                        )
                                    }
                                    // At 20 or more products one extra item is appended after
                                    // them, so 20 products give 21 entries and 19 give 19.
                                    if ((added?.size ?: 0) >= 20) {
                                        add(ArtistItemViewModel(artistInfo.artist?.id.orEmpty(), this@ProductDetailViewModel))
                                    }
                                }
                            )
                        }
                    }
                    // Stays null when the response has no artist info or no artist, which also
                    // makes Loaded below receive an empty seller product list.
                    artistSection.set(artistUnit)
                    // Set from whether the seller unit's product list is empty.
                    uiState.isRefreshing.set(isTrue(artistUnit?.products?.isEmpty()))

                    //Category
                    val categoryInfo = composite.categoryProductInfo
                    val categoryId = categoryInfo?.categoryId.orEmpty()
                    val categoryTitle = categoryInfo?.label.orEmpty()
                    val categoryItems = categoryInfo?.products
                    ProductListMapper.mapItems(categoryItems ?: listOf(), this)
                    val categoryProducts = productInfo(categoryItems)
                    // label receives the category id and message the category title; isExpanded
                    // becomes true when there are no category products.
                    uiState.label.set(categoryId)
                    uiState.message.set(categoryTitle)
                    uiState.isExpanded.set(categoryProducts.isEmpty())

                    //Coupons
                    val couponItems = couponInfo(composite.couponInfo?.coupons)
                    // A coupon section is built even when there are no coupons, with empty info
                    // and an empty item list.
                    val coupon = CouponItemViewModel(composite.couponInfo?.info.orEmpty(), couponItems, this)
                    couponSection.set(coupon)

                    //Share url
                    uiState.errorText.set(composite.shareUrlInfo?.shortUrl.orDefault("${EnvironmentConfig.webUrl}/product/${productId}"))

                    //Coupon button
                    val couponLabel = composite.couponButtonInfo?.label.orEmpty()
                    // The section was set just above, so the coupon button label always reaches it
                    // on this path.
                    couponSection.get()?.let { section ->
                        section.message.set(couponLabel)
                    }

                    // The price state goes out before Loaded, so anything reacting to Loaded
                    // already has the discount rate.
                    onChange(PriceState.Price(product.priceDiscountRate))
                    onAction(
                        ProductPageState.Loaded(
                            product,
                            composite.productDetailInfo?.optionGroups ?: listOf(),
                            categoryProducts,
                            artistUnit?.products ?: listOf(),
                            coupon.coupons
                        )
                    )
                }
                is ApiResult.Failure<*> ->{
                    // Assumes the failure payload is ProductDetailResponse.Fail; any other payload
                    // throws on the cast.
                    onAction(ProductPageState.Failed((response.fail as ProductDetailResponse.Fail).message))
                }
                is ApiResult.Error ->{
                    onAction(ProductPageState.Failed(response.message))
                }
                is ApiResult.Loading -> {}
            }
            uiState.isLoading.setFalse()
        }
    }

    private fun couponInfo(response: List<ClaimableCouponResponse>?): List<CouponViewModel> {
        // A null coupon list is mapped as empty.
        return CouponItemMapper.toCouponItems(response ?: listOf(), this)
    }

    private fun productInfo(response: List<ProductListItem>?): List<ProductDetailCategoryItem> {
        return response?.map {
            // The item's own id fills both categoryId and id. isFreeShipping follows a non-empty
            // salesPrice and isOnSale a non-empty saleRate, and a null list gives no items.
            ProductDetailCategoryItem(
                categoryId = it.id.orEmpty(),
                id = it.id.orEmpty(),
                title = it.name.orEmpty(),
                thumbImageUrl = it.imageUrl.orEmpty(),
                priceSale = it.salesPrice.orEmpty(),
                isFreeShipping = isTrue(it.salesPrice?.isNotEmpty()),
                saleRate = it.saleRate.orEmpty(),
                isOnSale = isTrue(it.saleRate?.isNotEmpty()),
                eventNotifier = this
            )
        } ?: listOf()
    }

    fun toggleLike(product: ProductDetail, reload: Boolean) {
        // Sends the opposite of the current wish flag, so a liked product (hasShipping true) sends
        // false. Only a Success with reload true triggers a refetch.
        useCase.favorite.execute(viewModelScope, product.productId, product.hasShipping.isFalse()) { response ->
            if (response is ApiResult.Success && reload) {
                loadProductDetail()
            }
        }
    }

    fun toggleFollow(artist: Artist, reload: Boolean) {
        // The opposite of the current following state is sent, as the state the tap asks for.
        useCase.follow.execute(viewModelScope, artist.id, artist.following.isFalse()) { response ->
            if (response is ApiResult.Success) {
                (response.data as ArtistFollowResponse.Success).run {
                    // When the server reports the artist as followed and includes a message, that
                    // message is emitted as an ErrorEvent. The reload below runs on any Success
                    // whenever reload is true, and non-Success responses do nothing.
                    if (isTrue(isFollow)) {
                        if (!message.isNullOrEmpty()) {
                            onAction(ArtistEvent.ErrorEvent(message.orEmpty()))
                        }
                    }
                    if (reload) {
                        loadProductDetail()
                    }
                }
            }
        }
    }

}
