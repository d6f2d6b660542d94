/*
 * Builds the home screen's ordered list of sections from one composite API result, and turns
 * events from child item models into like, follow or dismissal handling. loadHome clears items and
 * launches a coroutine. Its callback walks the response bundle in a fixed order: banner, related
 * products, featured, idol products, artists, recently viewed, then daily discover. It then
 * publishes the list with ShowArtistList. Several insertions compute their index from
 * countIdolItems, so where a section lands depends on what was added before it. paginationKey, set
 * by appendDailyDiscover, holds the next daily discover page.
 */
package com.calvidor.global.presentation.main.content.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.favorite.action.FavoriteArtistAction
import app.favorite.action.FavoriteArtistNavigation
import app.home.section.SectionItem as ViewTypeItem
import banner.BannerItem
import app.observe.EntityViewModel
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.artist.ArtistFollowResponse
import com.calvidor.global.api.model.reponse.home.HomeDailyDiscoverResponse
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.main.content.home.item.banner.BannerAutoScrollHandler
import com.calvidor.global.presentation.main.content.home.item.idol.AutoImageChangeHandler
import app.home.content.HomeSectionType
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.isTrueSafe
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.home.featured.buildFeaturedItems
import app.callback.Identifiable as IdolItem
import app.home.product2.IdolListItem
import app.selnoro.SelnoRoItemViewModel
import app.selnoro.ViewMoreItemViewModel
import imagelink.ImageLinkItem
import result.ApiResult
import app.ralrira.ArtistViewModel2
import app.ralrira.RalriRaItem
import app.prefs.StopWatchingPrefs
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListMapper
import app.productitem.DailyDiscoverTitleViewModel
import app.productitem.ProductItemViewModel
import app.context.AppContextHolder
import home.recent.RecentlyViewedSectionFactory
import app.home.related.RelatedProductGroupFactory
import app.home.response.HomeResponseBundle
import home.section2.SectionItem
import app.home.FailureReporter
import app.home.HomeCompositeExecuteCoroutine
import kotlinx.coroutines.launch
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.home.support.HomeLoadingState
import app.home.support.HomeSections
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeViewModel(
    val useCase: HomeSections,
    private val stringProvider: AppContextHolder
) : EntityViewModel() {

    /**
     * Read once, when the banner section is built in loadHome's callback, so it must be assigned
     * before that callback runs.
     */
    var bannerAutoScrollHandler: BannerAutoScrollHandler? = null
    /**
     * Receives the idol list section as its imagePager whenever loadHome builds one. When this is
     * null, that step is skipped.
     */
    var imageChangeHandler: AutoImageChangeHandler? = null
    val loadState = HomeLoadingState()
    /**
     * Starts with pending set to true, before any response has arrived.
     */
    val loadingIndicator: LoadingIndicatorController = LoadingIndicatorController(false, this).apply { pending = true }
    /**
     * Holds the sections in display order. loadHome clears it, its callback fills it, and
     * appendDailyDiscover appends more product rows to it.
     */
    val items = ArrayList<ViewTypeItem>()

    /**
     * Overwritten by every appendDailyDiscover call. It becomes null when that call gets null data
     * or no next page.
     */
    var paginationKey: String? = null

    /**
     * Counts entries of type IdolItem (the aliased Identifiable). loadHome uses this count to
     * place the idol, artist and recently viewed sections relative to the end of the list.
     */
    private fun countIdolItems(): Int {
        var idx = 0

        items.forEach {
            if (it is IdolItem) {
                idx++
            }
        }

        return idx
    }

    /**
     * Matches a section by comparing its itemId with the enum constant's name, and returns the
     * first match or null.
     */
    fun findSection(type: HomeSectionType): ViewTypeItem? {
        return items.firstOrNull { it.itemId == type.name }
    }

    override fun onModelChanged(item: EventEntity) {
        when (item) {
            is ReviewSectionState.SectionState -> emitRefresh()
            is ProductEvent.ProductSelectEvent -> {
                // Reuses the shared session or creates and stores one. A non-null user id is the
                // only login test.
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                val isLogin = session.loadUserId() != null
                if (isLogin) {
                    // Passes false for idle, so a successful toggle from this path emits no Idle
                    // action.
                    toggleLike(item.product, false)
                } else {
                    // For a guest, republishes a fresh event with the same product as entity, so
                    // observers of entity handle it instead of the API.
                    entity = ProductEvent.ProductSelectEvent(item.product)
                }
            }
            is FavoriteArtistNavigation.OpenArtist -> {
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                val isLogin = session.loadUserId() != null
                if (isLogin) {
                    followArtist(item.artist, false)
                } else {
                    entity = FavoriteArtistNavigation.OpenArtist(item.artist)
                }
            }
            is FavoriteArtistNavigation.Close -> {
                // The reset runs only when hasDayChanged reports a new day. Either way, the next
                // line leaves the flag set to true.
                if (StopWatchingPrefs.hasDayChanged()) {
                    StopWatchingPrefs.setStopWatchingApplied(false)
                }
                StopWatchingPrefs.setStopWatchingApplied(true)

                // Formats the current date as yyyy-MM-dd with the Korean locale. If formatting
                // throws, null is stored under "lastDay".
                val currentDate: String? = try {
                    val sdfLocal = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                    val dateString = sdfLocal.format(Date())
                    dateString
                } catch (ed: Exception) {
                    null
                }

                // The safe-call chain skips the write entirely when prefs is null.
                StopWatchingPrefs.prefs?.edit()?.putString(
                    "lastDay",
                    currentDate
                )?.apply()
            }
        }
    }

    /**
     * Sends Idle. onModelChanged calls it whenever a review section state arrives.
     */
    fun emitRefresh() {
        onAction(FavoriteArtistAction.Idle)
    }

    fun loadHome() {
        // The list stays empty from here until the callback adds sections.
        items.clear()
        loadState.loading.setTrue()

        // Clears the loading flag and feeds the result to the indicator before the success check,
        // so failures update both too.
        val callback: (ApiResult<*, *>) -> Unit = { result ->
            loadState.loading.setFalse()
            loadingIndicator.handleResponse(result)

            if (result is ApiResult.Success<*>) {
                // Casts without a check, so a success carrying any other data type throws here.
                val bundle = result.data as HomeResponseBundle

                // Missing ids, image URLs and schemes become empty strings. An empty banner list
                // adds no section.
                bundle.banner?.also {
                    val banners = it.banners ?: emptyList()

                    val l = bannerAutoScrollHandler
                    val bannerItem = banners.map { x ->
                        ImageLinkItem(x.id.orEmpty(), x.imageUrl.orEmpty(), x.landingScheme.orEmpty(), this)
                    }.let { x ->
                        if (x.isNotEmpty()) {
                            BannerItem(x, l, this)
                        } else {
                            null
                        }
                    }

                    if (bannerItem != null) {
                        items.add(bannerItem)
                    }
                }

                // The factory's null result means no related products section is added.
                bundle.relatedProducts?.also {
                    val title = it.title.orEmpty()
                    val imageUrl = it.baseProduct?.imageUrl.orEmpty()
                    val baseProductId = it.baseProduct?.id.orEmpty()
                    val relatedProducts = it.products ?: emptyList()
                    val relatedGroupItem = RelatedProductGroupFactory.create(title, imageUrl, baseProductId, relatedProducts, this)
                    if (relatedGroupItem != null) {
                        items.add(relatedGroupItem)
                    }
                }

                bundle.featured?.also {
                    val list = it.featuredList ?: emptyList()

                    // Anything the builder returns that is not a ViewTypeItem is dropped.
                    val featured = buildFeaturedItems(list, this).filterIsInstance<ViewTypeItem>()
                    items.addAll(featured)

                    // Only the first SectionItem among the featured items is checked. ShowTime is
                    // sent only when its endedAtSeconds is positive.
                    featured.filterIsInstance<SectionItem>().firstOrNull()?.also { x ->
                        if (x.endedAtSeconds > 0) {
                            onAction(FavoriteArtistAction.ShowTime(x.endedAtSeconds))
                        }
                    }
                }

                bundle.idolProducts?.also {
                    val idolId = it.id.orEmpty()
                    val idolTitle = it.title.orEmpty()
                    val idolProducts = it.products ?: emptyList()

                    // The display title puts the group and a space before the name only when the
                    // group is non-empty. Group "A" with name "B" gives "A B"; an empty group
                    // gives just "B".
                    val idolItems = idolProducts.mapIndexed { index, idolProductsModel ->
                        val idolTitle = buildString {
                            if (!idolProductsModel.idolGroup.isNullOrEmpty()) {
                                append(idolProductsModel.idolGroup + " ")
                            }
                            append(idolProductsModel.idolName.orEmpty())
                        }

                        SelnoRoItemViewModel(
                            idolProductsModel.id.orEmpty(), idolProductsModel.name.orEmpty(), idolProductsModel.price.orEmpty(), index,
                            idolProductsModel.idolGroup.orEmpty(), idolProductsModel.idolName.orEmpty(), idolTitle,
                            idolProductsModel.thumbnailImage.orEmpty(), idolProductsModel.imageUrl ?: emptyList(), this
                        )
                    }

                    val itemList = arrayListOf<Any>().apply {
                        addAll(idolItems)

                        // More 버튼은 포함되지 않은채로 옴.
                        if (idolItems.isNotEmpty()) {
                            add(ViewMoreItemViewModel(idolId, this@HomeViewModel))
                        }
                    }

                    // The More entry is added only alongside idol items, so this section exists
                    // only when the response has at least one idol product.
                    val idolListItem =
                        itemList.takeIf { x -> x.isNotEmpty() }?.let { x ->
                            IdolListItem(idolTitle, idolId, x, this@HomeViewModel)
                        }

                    idolListItem?.also { x ->
                        imageChangeHandler?.apply {
                            imagePager = x
                        }

                        // With no IdolItem present, the section is appended. Otherwise the index
                        // is items.size - v + 1. For size 6 and v = 2, it goes in at index 5, just
                        // before the last entry. With v = 1, it lands at the end.
                        val v = countIdolItems()
                        if (v < 1) {
                            items.add(x)
                        } else {
                            val idx = items.size - v + 1
                            items.add(idx, x)
                        }
                    }
                }

                bundle.artists?.also {
                    // The string resource is used only when the title is null; an empty title is
                    // kept as is.
                    val popularArtistTitle = it.title ?: stringProvider.context.getString(R.string.popular_artists)
                    val ralriRa = it.artists ?: emptyList()

                    val artistList = ralriRa.mapIndexed { index, ralriRaModel ->
                        ArtistViewModel2(
                            ralriRaModel.id.orEmpty(), ralriRaModel.name.orEmpty(), ralriRaModel.imageUrl.orEmpty(),
                            ralriRaModel.category?.name.orEmpty(),
                            ralriRaModel.isFollow.isTrue(),
                            ralriRaModel.products?.map { x -> x.imageUrl.orEmpty() } ?: emptyList(), index, this
                        )
                    }

                    val popularArtistItem = artistList.takeIf { it.isNotEmpty() }?.let {
                        RalriRaItem(
                            popularArtistTitle, it
                        )
                    }

                    if (popularArtistItem != null) {
                        // With at least two IdolItems, the section goes in at size - count + 1.
                        // For size 7 and count 3, that is index 5. Otherwise it is appended.
                        if (countIdolItems() >= 2) {
                            val idx = items.size - countIdolItems() + 1
                            items.add(idx, popularArtistItem)
                        } else {
                            items.add(popularArtistItem)
                        }
                    }
                }

                bundle.recentlyViewed?.also {
                    val list = it.products ?: emptyList()

                    val recentlyViewedItem = RecentlyViewedSectionFactory.create(list, this)

                    if (recentlyViewedItem != null) {
                        // With fewer than two IdolItems, the section is appended. Otherwise it
                        // goes in at size - count + 2. For size 8 and count 3, that is index 7.
                        if (countIdolItems() < 2) {
                            items.add(recentlyViewedItem)
                        } else {
                            val idx = items.size - countIdolItems() + 2
                            items.add(idx, recentlyViewedItem)
                        }
                    }
                }

                // Runs last so its title and products follow every other section.
                appendDailyDiscover(bundle.dailyDiscover)

                // Passes the items list itself, so later appendDailyDiscover calls change the same
                // list object that was published here.
                onAction(FavoriteArtistAction.ShowListAction.ShowArtistList(items))
            }
        }

        // The same callback goes to the coroutine's context element and to the executor. Launching
        // in viewModelScope cancels the work when the view model is cleared.
        viewModelScope.launch(FailureReporter(callback)) { HomeCompositeExecuteCoroutine(callback, useCase.list)() }
    }

    /**
     * Asks for the opposite of the product's current observable state. Idle is emitted only when
     * idle is true and the call succeeds.
     */
    fun toggleLike(
        item: ProductItemModel,
        idle: Boolean
    ) {
        useCase.favorite.execute(
            scope = viewModelScope,
            productId = item.id,
            isFavorite = item.observableState.isFalse()
        ) {
            if (idle && it is ApiResult.Success<*>) {
                onAction(FavoriteArtistAction.Idle)
            }
        }
    }

    /**
     * Requests a follow when the artist's enabled state is false, and an unfollow otherwise.
     * checkFollow ignores non-success results. On success, it casts the data to
     * ArtistFollowResponse.Success. It shows the server message only when the artist is now
     * followed and the message is non-empty, then emits Idle if idle was requested.
     */
    fun followArtist(artist: ArtistViewModel2, idle: Boolean) {
        fun checkFollow(response: ApiResult<*, *>) {
            if (response is ApiResult.Success<*>) {
                val result = response.data as ArtistFollowResponse.Success

                if (result.isFollow.isTrue()) {
                    val message = result.message.orEmpty()
                    if (message.isNotEmpty()) {
                        onAction(FavoriteArtistAction.ShowMessage(result.message.orEmpty()))
                    }
                }

                if (idle) onAction(FavoriteArtistAction.Idle)
            }
        }

        useCase.follow.execute(
            viewModelScope,
            artist.artistId,
            artist.enabled.isFalse(),
            ::checkFollow
        )
    }

        /**
         * Maps products starting at index 0 and gives each an id prefixed with
         * DAILY_DISCOVER_PRODUCT_. A title row with the response label is added only when
         * findSection finds no DAILY_DISCOVER_TITLE section and there is at least one product. The
         * product rows are then appended at the end of items.
         */
        fun appendDailyDiscover(data: HomeDailyDiscoverResponse.Success?) {
            paginationKey = data?.paginationNumber?.nextPage

            data?.also { products ->
                products.products.orEmpty()
                    .let {
                        ProductListMapper.mapItemsFrom(it, 0, this)
                    }
                    .map {
                        ProductItemViewModel(it, "DAILY_DISCOVER_PRODUCT_" + it.id, this)
                    }.let { its ->
                        items.apply {
                            findSection(HomeSectionType.DAILY_DISCOVER_TITLE) ?: run {
                                if (its.isNotEmpty()) {
                                    val title = products.label.orEmpty()
                                    add(DailyDiscoverTitleViewModel(title))
                                }
                            }

                            addAll(its)
                        }
                    }
            }
        }
}
