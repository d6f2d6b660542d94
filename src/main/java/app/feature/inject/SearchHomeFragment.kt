/*
 * Builds the search home screen by inflating the data-bound layout, attaching the recent-keyword
 * adapter and observing the view model's live data. It then fills the list from the stored recent
 * keywords. On resume it either starts a recommended-keyword request in the view model's coroutine
 * scope or posts the suggestions it already holds. The binding is held only between onCreateView
 * and onDestroyView.
 */
package app.feature.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import observe.bindLog
import app.search.usecase.RecommendKeywordErrorHandler
import app.search.usecase.recommendKeywordList
import app.databinding.SearchHomeBinding
import com.calvidor.global.R
import com.calvidor.global.presentation.search.content.home.log.SearchHomeLogService
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel
import app.search.keyword.ImageTextAdapter
import app.search.keyword.ImageTextItem
import review.state.ListState
import app.search.home.RecommendKeywordCallback
import kotlinx.coroutines.launch

class SearchHomeFragment : InjectableFeatureFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nullable because onDestroyView clears it, so the fragment does not keep a destroyed view
     * tree alive.
     */
    var binding: SearchHomeBinding? = null
    private val searchHomeViewModel: SearchHomeViewModel by viewModels()
    private val logService: SearchHomeLogService by lazy { SearchHomeLogService(this) }
    val searchViewModel = activityViewModels<SearchViewModel>()
    /**
     * One adapter for the fragment's whole life, attached again to the recent list each time a
     * view is created.
     */
    val adapter = ImageTextAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<SearchHomeBinding>(
        inflater,
        R.layout.fragment_search_home,
        container,
        false
    ).also {
        // With the view lifecycle owner set, the layout's bindings follow LiveData only while the
        // view exists.
        it.lifecycleOwner = viewLifecycleOwner
        it.viewModel = searchHomeViewModel
        // Stored here because the run block below reads the binding through this field.
        binding = it
    }.run {
        binding?.recentSection?.resultList?.adapter = adapter
        bindLog(searchHomeViewModel, logService)
        // These observers use viewLifecycleOwner as owner, so they are removed when the view is
        // destroyed.
        searchHomeViewModel.liveDataHolder.actionsState.observe(
            viewLifecycleOwner,
            SearchEventObserver(this@SearchHomeFragment)
        )
        searchHomeViewModel.liveDataHolder.actions.observe(
            viewLifecycleOwner,
            SearchResultObserver(this@SearchHomeFragment)
        )
        with(searchHomeViewModel) {
            // The list lives in the view model, which outlives the view, so clearing first keeps a
            // recreated view from doubling the entries.
            recentItems.clear()
            recentItems.addAll(recentlyKeywordManager.getRecentKeywords().map {
                // The view model itself handles clicks on each recent keyword.
                ImageTextItem(text = it, onItemClickListener = this)
            })
            // Having no stored keywords sets the flag to false.
            with(keywordListState) { isKeywordsAvailable.set(recentItems.isNotEmpty()) }
            onAction(ListState.ItemListState(items = recentItems))
        }
        root
    }

    override fun onResume() {
        super.onResume()
        searchHomeViewModel.run {
            // Suggestions are fetched only while the list is empty. After that, each resume sends
            // the cached items again and makes no new request.
            if (suggestedItems.isEmpty()) {
                val getRecommendKeywords = useCases.getRecommendKeywords
                val callback = RecommendKeywordCallback(this)
                // Failures reach the callback through the coroutine's exception handler
                viewModelScope.launch(RecommendKeywordErrorHandler(callback)) {
                    recommendKeywordList(getRecommendKeywords, callback)
                }
            } else {
                onAction(ListState.SingleItemListState(items = suggestedItems))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding.
        binding = null
    }
}
