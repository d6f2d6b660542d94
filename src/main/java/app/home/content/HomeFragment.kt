/*
 * Hosts the home screen: a two-span grid RecyclerView whose sections come from HomeViewModel and
 * are drawn by HomeSectionAdapter. onCreateView inflates the binding once and hands the view model
 * its log service and scroll and image handlers. It then registers observers built around this
 * fragment on home and main view-model actions, starts the first loadHome and may show a one-off
 * event sheet. handleViewState submits section lists and, when user config reports no change,
 * picks between a full refresh, a soft reload with an animated notice, or background reloads of
 * related and recently viewed products. handleNavigation turns navigation events into activity
 * launches or like and follow toggles, and sends signed-out users to login first.
 */
package app.home.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.SnackbarHelper
import app.ui.ext.DimensionUtil
import app.ui.ext.isTrue
import app.ui.ext.smoothScrollByLimited
import app.ui.ext.toggle
import app.ui.ext.vibrateShort
import app.prefs.AppPreferences
import app.prefs.StopWatchingPrefs
import app.prefs.observeUserConfigChanges
import app.observe.bindLog
import app.databinding.HomeBinding
import app.home.ExceptionLogger
import app.home.CrashLogger
import app.home.execute
import app.home.support.HomeReloadStrategy
import app.home.support.HomeBannerItem
import app.home.support.RecentlyViewedResponseHandler
import app.home.support.RelatedProductResponseHandler
import app.home.featured.FeaturedItemModel
import product.featured.ViewMoreItem as FeaturedViewMoreItem
import app.home.product2.IdolListItem
import app.selnoro.ViewMoreItemViewModel as IdolViewMoreItem
import app.home.related.RelatedProductGroupItem
import app.favorite.action.FavoriteArtistAction
import app.favorite.action.FavoriteArtistNavigation
import app.main.tab.TabAction
import app.main.tab.TabEvent
import app.product.list.ProductEvent
import base.Event
import event.EventEntity
import logging.Logger
import home.recent.RecentlyViewedItem
import app.product.item.ViewMoreItemViewModel
import bradaro.BradaRoProductViewMoreItemViewModel
import scheme.SchemeRouter
import review2.InAppReviewManager
import review2.TaskCompleteListener
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.content.home.item.banner.BannerAutoScrollHandler
import com.calvidor.global.presentation.main.content.home.item.idol.AutoImageChangeHandler
import com.calvidor.global.presentation.main.content.home.log.HomeLogService
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel
import com.calvidor.global.presentation.main.viewmodel.MainViewModel
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity
import com.calvidor.global.presentation.recently.view.RecentlyViewedActivity
import com.calvidor.global.presentation.search.view.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment() {

    /**
     * Injected by Hilt and used in handleViewState to act on a pending in-app review request once
     * the artist list has been shown.
     */
    @Inject
    lateinit var inAppManager: InAppReviewManager

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity, which
     * receives forwarded tab events.
     */
    val homeViewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created with the fragment, not the view, so it lives as long as the cached binding does.
     */
    private val adapter = HomeSectionAdapter()
    private lateinit var binding: HomeBinding
    private val homeLogService: HomeLogService by lazy { HomeLogService(this) }
    /**
     * Because lazy caches its first result, a missing context at first access leaves this null for
     * the fragment's life, and every ?. use of it then skips the time checks.
     */
    private val cacheManager: HomeReloadStrategy? by lazy { context?.let { HomeReloadStrategy(it) } }
    /**
     * Both handlers run on the fragment's lifecycle and coroutine scope and are handed to the view
     * model in onCreateView.
     */
    private val bannerScrollHandler = BannerAutoScrollHandler(lifecycleScope, lifecycle)
    private val imageChangeHandler = AutoImageChangeHandler(lifecycleScope, lifecycle)
    /**
     * The grid uses two spans: daily discover product cells take one span so two sit per row, and
     * every other section type fills the full width.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return try {
                if (adapter.getItemViewType(position) == HomeSectionType.DAILY_DISCOVER_PRODUCT.ordinal) 1 else 2
            } catch (exception: Exception) {
                1
            }
        }
    }
    /**
     * Holds the countdown started by a ShowTime event; it is cancelled and cleared in onPause and
     * replaced whenever a new ShowTime arrives.
     */
    private var reloadTimer: CountDownTimer? = null
    /**
     * Registered as the list's scroll listener and reset in refreshHome so its state starts over
     * with each fresh list.
     */
    private val itemDecoration: HomeFetchTask by lazy { HomeFetchTask(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so when the view is created again the existing root is
        // returned and the observers, the first load and the event check are not repeated.
        if (::binding.isInitialized) return binding.root

        binding = HomeBinding.inflate(inflater, container, false)
        binding.apply {
            // The layout's binding expressions read homeViewModel, with the fragment as lifecycle
            // owner for their LiveData.
            lifecycleOwner = this@HomeFragment
            viewModel = homeViewModel
        }.recyclerView.apply {
            adapter = this@HomeFragment.adapter
            (layoutManager as? GridLayoutManager)?.spanSizeLookup = spanSizeLookup
            addOnScrollListener(itemDecoration)
            // Keeps the spacing decoration from being added a second time to the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    HomeGridItemDecoration(
                        DimensionUtil.dpToPx(context, 8),
                        DimensionUtil.dpToPx(context, 16),
                        DimensionUtil.dpToPx(context, 16)
                    )
                )
            }
        }
        homeViewModel.bindLog(homeLogService)
        homeViewModel.bannerAutoScrollHandler = bannerScrollHandler
        homeViewModel.imageChangeHandler = imageChangeHandler
        // Observers are tied to the fragment's own lifecycle, not viewLifecycleOwner, which fits
        // the binding being kept across view re-creation.
        homeViewModel.liveDataHolder.actionsState.observe(this, HomeDialogObserver(this))
        homeViewModel.liveDataHolder.actions.observe(this, HomeMessageObserver(this))
        mainViewModel.liveDataHolder.actions.observe(this, HomeSheetObserver(this))
        observeUserConfigChanges(HomeMessageHandler(this))
        // Starts the first load; later full reloads go through refreshHome.
        homeViewModel.loadHome()

        // When prefs is null, both values fall back to an empty string, and either one being empty
        // skips the event sheet.
        val eventImageUrl = AppPreferences.prefs?.getString("eventImageUrl", "") ?: ""
        val landingScheme = AppPreferences.prefs?.getString("landingScheme", "") ?: ""

        if (eventImageUrl.isNotEmpty() && landingScheme.isNotEmpty()) {
            // When hasDayChanged reports a new day, the stop-watching flag is cleared and the
            // event shows again; on the same day it shows only if that flag is not set.
            val isRefresh = if (StopWatchingPrefs.hasDayChanged()) {
                StopWatchingPrefs.setStopWatchingApplied(false)
                true
            } else {
                !(StopWatchingPrefs.prefs?.getBoolean("stopWatchingApplied", false).isTrue())
            }
            if (isRefresh) {
                //event
                val bannerItemViewModel = HomeBannerItem(eventImageUrl, landingScheme, homeViewModel)
                // The event is dispatched to the view model as a ShowEvent action rather than
                // shown here directly.
                homeViewModel.onAction(
                    FavoriteArtistAction.ShowEvent(
                        bannerItemViewModel
                    )
                )
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while paused; a new one starts only on the next ShowTime event.
        reloadTimer?.cancel()
        reloadTimer = null
    }

    override fun onStop() {
        super.onStop()
        // Cancels any running slide on the notice text and hides it, so a soft-reload notice does
        // not stay on screen when the fragment comes back.
        binding.titleText.run {
            animate().cancel()
            visibility = View.GONE
        }
    }

    fun handleViewState(event: Event) {
        when (event) {
            is FavoriteArtistAction.ShowListAction.ShowArtistList -> {
                // A copy of the event's list is submitted, so later changes to that list do not
                // alter what the adapter holds.
                adapter.submitList(event.list.toMutableList())
                // Records the load time that the NoChange branch later compares against for full
                // and soft refreshes.
                cacheManager?.saveLastLoadedTime()
                // A flagged review request is handled only after the list is shown, and the flag
                // is cleared right after the listener is attached, so each request is handled
                // once.
                if (inAppManager.preferences.getBoolean("requested_in_app_review", false)) {
                    inAppManager.reviewFlow.addOnCompleteListener(
                        TaskCompleteListener(
                            inAppManager,
                            0
                        ) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>
                    )
                    inAppManager.preferences.edit().putBoolean("requested_in_app_review", false)
                        .apply()
                }
            }
            is FavoriteArtistAction.ShowListAction.ShowProductList -> {
                adapter.submitList(event.list.toMutableList())
            }
            is FavoriteArtistAction.Idle -> {
                refreshHome()
            }
            is TabEvent -> {
                // Tab events go to the activity-scoped view model.
                mainViewModel.onAction(event)
            }
            is UserConfigEvent.NoChange -> {
                // Full refresh check: elapsed milliseconds are divided by 3,600,000 into whole
                // hours, so a load 25.5 hours ago gives 25 and reloads, while 23.9 hours gives 23
                // and falls through to the soft checks; a saved time of 0 never triggers it.
                val isHomeRefresh = cacheManager?.run {
                    try {
                        val compareTime = (System.currentTimeMillis() - getLastLoadedTime()) / 3600000
                        val isHomeRefresh = getLastLoadedTime() > 0 && compareTime >= 24

                        if (isHomeRefresh) {
                            // Logs the saved time as a full timestamp with offset; if formatting
                            // fails, null is logged and the check goes on.
                            Logger.info(
                                "home saved last force load date : ${
                                    try {
                                        SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ssXXX",
                                            Locale.KOREA
                                        ).format(Date(getLastLoadedTime()))
                                    } catch (exception: Exception) {
                                        null
                                    }
                                }"
                            )
                        }

                        isHomeRefresh
                    } catch (exception: Exception) {
                        // On any failure the saved time is reset to now and no refresh happens, so
                        // the same bad stored value does not fail again on the next event.
                        saveLastLoadedTime()
                        Logger.error(exception)
                        false
                    }
                }
                if (isHomeRefresh.isTrue()) {
                    refreshHome()
                } else {
                    //add soft refresh
                    val isHomeSoftRefresh = cacheManager?.run {
                        try {
                            // A saved time of 0 means none was recorded, which counts as no soft
                            // reload.
                            if (getLastLoadedTime() != 0L) {
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                                val lastLoadDate = dateFormat.format(getLastLoadedTime())
                                val today = dateFormat.format(System.currentTimeMillis())
                                val isDifferent = today != lastLoadDate

                                if (isDifferent) {
                                    Logger.info(
                                        "home saved last show soft reload date : ${
                                            try {
                                                SimpleDateFormat(
                                                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                                                    Locale.KOREA
                                                ).format(Date(getLastLoadedTime()))
                                            } catch (exception: Exception) {
                                                null
                                            }
                                        }"
                                    )
                                }

                                getLastLoadedTime() > 0 && isDifferent
                            } else false
                        } catch (exception: Exception) {
                            saveLastLoadedTime()
                            Logger.error(exception)

                            false
                        }
                    }

                    // Skipped while a load is running. The notice starts one view height above its
                    // place, then slides down and fades in over 1.5 seconds. setListener(null)
                    // drops the hide listener that hideNoticeView may have left attached, which
                    // would otherwise hide the text when this animation ends.
                    if (isHomeSoftRefresh.isTrue() && !homeViewModel.loadState.loading.isTrue()) {//소프트리로드
                        binding.titleText.run {
                            visibility = View.VISIBLE
                            alpha = 0f
                            translationY = -height.toFloat()
                            animate()
                                .translationY(0f)
                                .alpha(1f)
                                .setListener(null)
                                .setDuration(1500)
                        }
                        // Runs in the view's lifecycle scope, so it is cancelled when the view is
                        // destroyed.
                        viewLifecycleOwner.lifecycleScope.launch { softReloadSlideDown() }
                    }

                    //로그인일 경우 추천 상품 로딩 , 첫 로딩이 진행 될 때는 다시 로딩하지 않는다.
                    if ((UserSession.instance ?: UserSession().also { UserSession.instance = it }).loadUserId() != null && !homeViewModel.loadState.loading.isTrue()) {
                        homeViewModel.run {
                            val relatedProductSharedPreferenceHolder = useCase.relatedProduct
                            val callback = RelatedProductResponseHandler(this)
                            // Launched in the view model's scope, so the request is not tied to
                            // this view; the response goes to RelatedProductResponseHandler.
                            viewModelScope.launch(CrashLogger(callback), block = { relatedProductSharedPreferenceHolder.execute(callback) })
                        }
                    }
                    //최근 본 상품 로딩
                    homeViewModel.run {
                        if ((UserSession.instance ?: UserSession().also { UserSession.instance = it }).loadUserId() != null) {
                            // Recently viewed products are reloaded only if the current list
                            // already has a recently viewed section.
                            findSection(HomeSectionType.RECENTLY_VIEWED).run {
                                if (this is RecentlyViewedItem) {
                                    val relatedProductSharedPreferenceHolder = useCase.recentlyViewed
                                    val callback = RecentlyViewedResponseHandler(homeViewModel)
                                    viewModelScope.launch(ExceptionLogger(callback), block = { relatedProductSharedPreferenceHolder.execute(callback) })
                                }
                            }
                        }
                    }
                }
            }
            is UserConfigEvent.LoginChanged -> {
                homeViewModel.run {
                    // After a login change, a like or follow stored in entity is replayed with
                    // true as the second argument; any other stored value leads to an Idle action.
                    when (val entity = entity) {
                        is ProductEvent.ProductSelectEvent -> {
                            toggleLike(entity.product, true)
                        }
                        is FavoriteArtistNavigation.OpenArtist -> {
                            followArtist(entity.artist, true)
                        }
                        else -> {
                            onAction(FavoriteArtistAction.Idle)
                        }
                    }
                    // Cleared so the stored action is replayed only once.
                    entity = null
                }
            }
            is UserConfigEvent.CountryChanged -> {
                refreshHome()
            }
            is FavoriteArtistAction.ShowMessage -> {
                // The device vibrates before the snackbar shows; the snackbar is passed the
                // activity's bottom navigation view and the view label for its action button.
                context?.vibrateShort()
                val message = event.message
                context?.run {
                    SnackbarHelper.showSnackbar(
                        this,
                        binding.root,
                        activity?.findViewById<View>(R.id.bottomNavigationView),
                        message,
                        getString(R.string.view),
                        OpenValtaTixAction(this@HomeFragment)
                    )
                }
            }
            is FavoriteArtistAction.ShowEvent -> {
                // requireContext throws if the fragment is not attached, so this branch expects an
                // attached fragment.
                MainEventBottomSheetDialog(requireContext(), event.eventViewModel).show()
            }
            is FavoriteArtistAction.ShowTime -> {
                // event.time is in seconds and the timer takes milliseconds, so 30 becomes 30000;
                // any earlier timer is cancelled first so only one runs at a time.
                val seconds = event.time
                reloadTimer?.cancel()
                reloadTimer = BradaRoCountDownTimer(this, seconds * 1000).apply {
                    start()
                }
            }
        }
    }

    /**
     * Every launch needs a context, so when the fragment is detached each context?.let does
     * nothing; event types not listed fall into else and are ignored.
     */
    fun handleNavigation(entity: EventEntity) = when (entity) {
        is FavoriteArtistNavigation.OpenHome -> {
            context?.let { SearchActivity.launch(it) }
        }
        is FavoriteArtistNavigation.Back -> {
            context?.let { CartActivity.start(it) }
        }
        is FavoriteArtistNavigation.OpenViewModel -> context?.let { SchemeRouter.navigate(it, entity.viewModel.target) }
        is FavoriteArtistNavigation.OpenItem.OpenItemCategory -> when (entity.item) {
            is FeaturedViewMoreItem -> openFeatured((entity.item as FeaturedViewMoreItem).featuredId)
            is ViewMoreItemViewModel -> openRecentlyViewed()
            is app.product.item2.ViewMoreItem -> context?.let { RelatedRecommendListActivity.start(it, (entity.item as app.product.item2.ViewMoreItem).productId) }
            is IdolViewMoreItem -> openFeatured((entity.item as IdolViewMoreItem).featuredId)
            is BradaRoProductViewMoreItemViewModel -> openFeatured((entity.item as BradaRoProductViewMoreItemViewModel).featuredId)
            else -> {}
        }
        is FavoriteArtistNavigation.OpenItem.OpenItemViewModel -> when (entity.item) {
            is FeaturedItemModel -> openFeatured((entity.item as FeaturedItemModel).featuredId)
            is RecentlyViewedItem -> openRecentlyViewed()
            is RelatedProductGroupItem -> context?.let { RelatedRecommendListActivity.start(it, (entity.item as RelatedProductGroupItem).baseProductId) }
            is IdolListItem -> openFeatured((entity.item as IdolListItem).featuredId)
            is home.section2.SectionItem -> openFeatured((entity.item as home.section2.SectionItem).featuredId)
            else -> {}
        }
        is FavoriteArtistNavigation.OpenArtistList -> context?.let { ArtistActivity.launch(it, entity.artistId) }
        is FavoriteArtistNavigation.OpenArtist -> {
            // Signed-in users toggle the artist's enabled state; signed-out users are sent to
            // login instead.
            if ((UserSession.instance ?: UserSession().also { UserSession.instance = it }).loadUserId() != null)
                entity.artist.enabled.toggle()
            else context?.let { LoginActivity.start(it) }
        }
        is ProductEvent.ProductOpenEvent -> {
            context?.let { ProductDetailActivity.start(it, entity.product.id) }
        }
        is ProductEvent.ProductSelectEvent -> {
            // Same rule for products: signed-in users toggle the product's state, and signed-out
            // users go to login.
            if ((UserSession.instance ?: UserSession().also { UserSession.instance = it }).loadUserId() != null)
                entity.product.observableState.toggle()
            else context?.let { LoginActivity.start(it) }
        }
        is TabAction.TabActionClose -> binding.recyclerView.smoothScrollByLimited(5)
        is FavoriteArtistNavigation.OpenLanding -> context?.let { SchemeRouter.navigate(it, entity.landingScheme) }
        is FavoriteArtistNavigation.OpenProduct -> context?.let { ProductDetailActivity.start(it, entity.productId) }
        else -> {
        }
    }

    fun openFeatured(featuredId: String) {
        context?.let { FeaturedActivity.start(it, featuredId) }
    }

    fun openRecentlyViewed() {
        context?.startActivity(Intent(context, RecentlyViewedActivity::class.java))
    }

    /**
     * A full reload hides the notice, jumps to the top, empties the adapter, loads again and
     * resets the scroll listener, so nothing from the old list carries over.
     */
    fun refreshHome() {
        hideNoticeView()
        binding.recyclerView.scrollToPosition(0)
        adapter.clearItems()
        homeViewModel.loadHome()
        itemDecoration.reset()
    }

    fun hideNoticeView() {
        // Slides the notice up by its own height and fades it out over 1.5 seconds; the listener
        // sets it to GONE at the end.
        binding.titleText.animate()
            .translationY(-binding.titleText.height.toFloat())
            .alpha(0f)
            .setListener(HideAnimatorListener(binding.titleText))
            .setDuration(1500)
    }

    /**
     * Setting GONE at the end of the animation keeps the faded-out notice from taking layout space
     * or receiving touches.
     */
    private class HideAnimatorListener(val view: AppCompatTextView): AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    companion object {
        const val SPAN_NONE = 0
    }
}
