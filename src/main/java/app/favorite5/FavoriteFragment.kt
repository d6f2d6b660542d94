/*
 * Shows the wishlist as a product grid and turns view model output into screen changes and
 * navigation. onCreateView builds the binding once, sets up the grid's adapter, spacing and span
 * rules, and then registers three observers. Two of them feed handleEvent: one on the fragment's
 * own view model, one on the activity-scoped MainViewModel. The third feeds handleViewState, and
 * so do user config changes. The first wishlist load starts only after all of this is wired, and
 * later reloads go through refresh, which needs onCreateView to have run first so the lateinit
 * binding exists.
 */
package app.favorite5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FavoriteBinding
import base.Event
import event.EventEntity
import app.feed.state.Content
import app.feed.state.Event as FeedEvent
import app.main.tab.TabAction
import app.main.tab.TabEvent
import app.observe.bindLog
import app.prefs.observeUserConfigChanges
import app.product.list.ProductEvent
import app.ui.ext.DimensionUtil.dpToPx
import app.ui.ext.smoothScrollByLimited
import app.ui.ext.toggle
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.content.favorite.log.FavoriteLogService
import com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel
import com.calvidor.global.presentation.main.viewmodel.MainViewModel
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class FavoriteFragment : BaseFragment() {

    private lateinit var binding: FavoriteBinding

    private val favoriteLogService by lazy { FavoriteLogService(this) }
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Scoped to the activity's ViewModelStore, so this is the same MainViewModel instance that
     * other fragments of the activity get.
     */
    private val mainViewModel: MainViewModel by createViewModelLazy(MainViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    private val productAdapter = FavoriteAdapter()

    private val fetchAction by lazy { FavoriteFetchAction(this) }

    /**
     * Accessing the binding throws if this runs before onCreateView has set it.
     */
    fun refresh() {
        // Scroll to the top of products
        binding.favoriteList.apply {
            scrollToPosition(0)
            // Posted so the rebind happens on the list's next message-queue pass, after the jump
            // to position 0.
            post { productAdapter.notifyDataSetChanged() }
        }
        favoriteViewModel.loadWishlist()
    }

    fun getViewModel(): FavoriteViewModel {
        return this.favoriteViewModel
    }

    /**
     * Handles only the listed types; any other Event falls through the when and is ignored. Failed
     * opens login only while the fragment still has a context.
     */
    fun handleViewState(state: Event) {
        when (state) {
            is Content.Loaded -> {
                // Clearing first means the adapter holds only the items from the latest load, in
                // sorted order.
                productAdapter.clearItems(); productAdapter.insertSorted(state.items)
            }
            is Content.Empty -> this.refresh()
            is Content.Status.Failed -> LoginActivity.start(context ?: return)
            is Content.Status.Loading -> mainViewModel.onAction(TabEvent.TabEventReselect())
            is UserConfigEvent.CountryChanged, is UserConfigEvent.LoginChanged -> refresh()
        }
    }

    /**
     * Each branch that needs a Context returns early when the fragment is detached, so no
     * navigation happens then.
     */
    fun handleEvent(event: EventEntity) {
        when (event) {
            is ProductEvent.ProductOpenEvent -> {
                val productId = event.product.id
                ProductDetailActivity.start(context ?: return, productId = productId)
            }

            is ProductEvent.ProductSelectEvent -> {
                // Lazily create the shared session before checking for a signed-in user
                var session = UserSession.instance
                // Creates the shared session on first use and stores it, so later selections reuse
                // the same instance.
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                // A signed-in user toggles the product's observable state; without a user id the
                // login screen opens instead.
                if (session.loadUserId() != null) {
                    event.product.observableState.toggle()
                } else {
                    LoginActivity.start(context ?: return)
                }
            }

            is TabAction.TabActionOpen -> {
                binding.favoriteList.smoothScrollByLimited(dy = 6)
            }

            is FeedEvent.Refresh -> {
                ValtaTixActivity.start(context ?: return)
            }

            is FeedEvent.ArtistEvent.Unfollow -> {
                mainViewModel.onAction(TabEvent.TabEventReselect())
            }

            is FeedEvent.ArtistEvent.Follow -> {
                val artistId = event.artistId
                ArtistActivity.launch(context ?: return, artistId = artistId)
            }

            is FeedEvent.Navigation.Back -> {
                ValtaTixActivity.start(context ?: return)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On a later call the cached view is returned, which skips adding a second adapter, scroll
        // listener, item decoration and set of observers, and skips the extra wishlist load.
        if (::binding.isInitialized) {
            return binding.root
        }
        binding = FavoriteBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@FavoriteFragment
            viewModel = this@FavoriteFragment.getViewModel()
        }
        binding.favoriteList.apply {
            adapter = productAdapter
            addOnScrollListener(fetchAction)
            // Spacing values are in pixels and fall back to 0 when no context is available.
            val _16x = context?.let { dpToPx(it, dp = 16) } ?: 0
            val _8x = context?.let { dpToPx(it, dp = 8) } ?: 0
            val _16xBottom = context?.let { dpToPx(it, dp = 16) } ?: 0
            // Gives 16dp outer edges, 8dp between columns and 16dp below rows;
            // FavoriteSpanSizeLookup then lets non-product rows fill the full width.
            addItemDecoration(GridSpacingDecoration(edgeSpacing = _16x, gapSpacing = _8x, bottomSpacing = _16xBottom))
            (layoutManager as GridLayoutManager).spanSizeLookup = FavoriteSpanSizeLookup(
                recyclerView = this, gridManager = this.layoutManager as GridLayoutManager,
            )
        }
        getViewModel().bindLog(favoriteLogService)
        // One-shot events from this view model go to handleEvent.
        getViewModel().liveDataHolder.actionsState.observe(
            this, ActionEventObserver(favoriteFragment = this),
        )

        // Items in this stream are cast to base.Event and routed to handleViewState.
        getViewModel().liveDataHolder.actions.observe(
            this, StateEventObserver(favoriteFragment = this),
        )

        // Actions from the shared MainViewModel also reach handleEvent, through
        // ActionFieldObserver.
        mainViewModel.liveDataHolder.actions.observe(
            this, ActionFieldObserver(favoriteFragment = this),
        )

        // CountryChanged and LoginChanged arrive here and trigger refresh.
        observeUserConfigChanges { handleViewState(it) }

        getViewModel().loadWishlist()
        return binding.root
    }

}
