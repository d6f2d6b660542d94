/*
 * Shows search results as a product list, loading them through SearchResultViewModel with the
 * keyword and view state taken from the activity-scoped SearchViewModel. Events from both view
 * models and from user config changes reach the fragment through small observer classes and are
 * split between two dispatchers: handleViewState updates the list, reloads, shows the sort sheet
 * and reacts to login or country changes, while handleNavigationEvent opens products, toggles
 * wishes or starts login. Fragment-scoped observers are registered once in onCreate, view-scoped
 * ones on every onCreateView. binding is non-null only between onCreateView and onDestroyView.
 */
package app.search.result

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.facebook.FacebookEventLogger
import app.artist.state2.ArtistViewState
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.search.content.result.log.SearchResultLogService
import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel
import app.databinding.SearchResultBinding
import app.ui.ext.toggle
import javax.inject.Inject
import app.observe.bindLog
import app.product.list.ProductEvent as ProductClickEvent
import app.product.list.ProductListItemAdapter
import app.search.action.SearchAction as SearchResultUiEvent
import singleselect.SingleSelectBottomSheetDialog
import event.EventEntity
import event.EventEntity as UiEvent
import app.uistate.ReviewSectionState
import app.prefs.observeUserConfigChanges

class SearchResultFragment : BaseFragment() {
    private var binding: SearchResultBinding? = null
    /**
     * Holds the open sort sheet so a later navigation event can dismiss it; it is reset to null by
     * its dismiss listener.
     */
    var sortDialog: SingleSelectBottomSheetDialog? = null

    @Inject
    lateinit var facebookLogger: FacebookEventLogger

    /**
     * Built on first access, which is bindLog in onCreate, so baseSearchWord is the keyword at
     * that moment; onCreateView later overwrites searchWord and searchChannel.
     */
    private val searchResultLogService by lazy {
        SearchResultLogService(
            lifecycleOwner = this,
            baseSearchWord = searchViewModel.getKeyword(),
            baseSearchChannel = searchViewModel.viewState,
            facebookLogger = facebookLogger
        )
    }

    val searchResultViewModel: SearchResultViewModel by viewModels()
    /**
     * Scoped to the host activity, so the keyword and view state are shared with other fragments
     * that use activityViewModels.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val searchResultAdapter = ProductListItemAdapter()
    /**
     * Lazy, so one instance is created on first use and then added to every newly inflated list.
     */
    private val itemDecoration by lazy { SearchResultFetchTask(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The log service is bound first, so its observers see each event before the fragment's
        // own observers consume it.
        searchResultViewModel.bindLog(searchResultLogService)
        // These two follow the fragment lifecycle, not the view's, so they keep receiving while no
        // view exists; binding reads are null-safe. Registered once per fragment instance.
        searchResultViewModel.liveDataHolder.actionsState.observe(this, ProductEventObserver(this))
        searchResultViewModel.liveDataHolder.actions.observe(this, ActionEventObserver(this))
        // The LoginChanged and CountryChanged branches of handleViewState are the ones that match
        // the UserConfigEvent types.
        observeUserConfigChanges(ActionConsumer(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = SearchResultBinding.inflate(inflater, container, false).apply {
            // Data-bound LiveData is observed with the view's lifecycle, so updates stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = searchResultViewModel
            // binding is assigned inside apply, so the null-safe block below already sees the new
            // binding.
            this@SearchResultFragment.binding = this
        }
        binding?.let {
            it.resultList?.let {
                scrollToTop()
                it.adapter = searchResultAdapter
                it.addOnScrollListener(itemDecoration)
            }
        }

        // The keyword and view state are copied before reloadResults, so the first load on each
        // view creation uses the current search input.
        with(searchResultViewModel) {
            searchParams.keyword.set(searchViewModel.getKeyword())
            filter = searchViewModel.viewState
        }
        with(searchResultLogService) {
            this.searchWord = searchViewModel.getKeyword()
            this.searchChannel = searchViewModel.viewState
        }

        // These observers use viewLifecycleOwner, so they are removed with the view and re-adding
        // them on recreation does not stack duplicates. Because they read content without
        // consuming it, a new observer handles the last event again.
        searchViewModel.liveDataHolder.state.observe(viewLifecycleOwner, ProductStateObserver(this))
        searchViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, ActionStateObserver(this))

        // Passes false, as KeywordSearched does, while Refresh and CountryChanged pass true.
        searchResultViewModel.reloadResults(false)
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no views are held after destruction; the fragment-scoped observers can still
        // fire, which is why every binding access is null-safe.
        binding = null
    }

    private fun scrollToTop() {
        binding?.let {
            it.resultList?.let {
                it.scrollToPosition(INITIAL_POSITION)
                // Posted, so the focus request runs on a later pass of the UI message queue, after
                // the scroll call.
                it.post { it.requestFocus() }
            }
        }
    }

    fun handleViewState(event: UiEvent) {
        when (event) {
            is SearchResultUiEvent.ResultsLoaded -> {
                // The list is replaced wholesale: clearing first keeps the items of an earlier
                // load from piling up, and an empty product list leaves an empty adapter.
                searchResultAdapter.clearItems()
                searchResultAdapter.addItems(event.products)
            }
            is SearchResultUiEvent.Refresh -> {
                scrollToTop()
                searchResultViewModel.reloadResults(true)
            }
            is SearchResultUiEvent.ShowSortSheet -> {
                event.viewState.apply {
                    // The title is set on the view state before the dialog is built from it.
                    this.filterText.set(getString(R.string.sort_by))
                }
                sortDialog = SingleSelectBottomSheetDialog(requireContext(), event.viewState).apply {
                    setOnDismissListener {
                        sortDialog = null
                    }
                }
                sortDialog?.show()
            }
            is SearchResultUiEvent.KeywordSearched -> {
                searchResultViewModel.searchParams.keyword.set(searchViewModel.keywordState.keyword.value)
                searchResultViewModel.filter = searchViewModel.viewState
                scrollToTop()
                searchResultViewModel.reloadResults(false)
            }
            is UserConfigEvent.LoginChanged -> {
                // Retry the action that was waiting for a login, otherwise refresh
                searchResultViewModel.apply {
                    // entity is a mutable property and cannot be smart-cast, hence the explicit
                    // cast below.
                    when (entity) {
                        is ProductClickEvent.ProductSelectEvent -> {
                            updateWish((entity as ProductClickEvent.ProductSelectEvent).product, true)
                        }
                        else -> onAction(SearchResultUiEvent.Refresh)
                    }
                    // Cleared so that the pending action is not retried on the next login change.
                    entity = null
                }
            }
            is UserConfigEvent.CountryChanged -> {
                scrollToTop()
                searchResultViewModel.reloadResults(true)
            }
        }
    }

    fun handleNavigationEvent(event: EventEntity) {
        when (event) {
            is ProductClickEvent.ProductOpenEvent -> {
                val productId: String = event.product.id
                // Skipped when the fragment is detached and has no context.
                this.context?.let {
                    val intent = Intent(it, ProductDetailActivity::class.java)
                    intent.putExtra("productId", productId)
                    intent.putExtra("search_word", searchViewModel.getKeyword())
                    it.startActivity(intent)
                }
            }
            is ProductClickEvent.ProductSelectEvent -> {
                // Shared session, created on first use
                var userSession = UserSession.instance
                // Creates and stores the shared session when none exists yet.
                if (userSession == null) {
                    userSession = UserSession()
                    UserSession.instance = userSession
                }
                // A non-null user id means signed in: the wish state is toggled in place.
                // Otherwise the login screen opens instead.
                if (userSession.loadUserId() != null) {
                    event.product.observableState.toggle()
                } else {
                    this.context?.let {
                        LoginActivity.start(it)
                    }
                }
            }
            is ArtistViewState.ViewModelState -> {
                // The dismiss listener then resets sortDialog to null.
                sortDialog?.dismiss()
            }
            is ReviewSectionState.SectionState.SectionEmpty -> {
                // Clears the search keyword when the section reports it is empty.
                searchViewModel.keywordState.keyword.value = ""
            }
        }
    }

    companion object {
        /**
         * Index of the first list item, the scroll target for scrollToTop.
         */
        private const val INITIAL_POSITION = 0
    }
}
