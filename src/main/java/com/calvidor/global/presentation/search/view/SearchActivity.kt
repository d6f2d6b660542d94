/*
 * Hosts the search screen: one container swaps the page fragment for the current SearchScreen, and
 * a bound input field drives search(). search() hides the keyboard, applies the channel and
 * keyword, and moves the keyword to the front of the recent list. It then either tells an already
 * shown result page with KeywordSearched or switches to the result page. onCreate shows the first
 * page, wires the input, binds logging and observers, and may search at once when the intent asks
 * to start with results.
 */
package com.calvidor.global.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.databinding.SearchBinding
import app.observe.bindLog
import app.search.model.SearchScreen
import app.search.model.SearchSource
import app.search.action.SearchAction
import app.search.autocomplete.AutoCompleteAdapter
import app.search.autocomplete.SearchArtistNavigationObserver
import app.search.autocomplete.SearchBaseActivity
import app.search.autocomplete.SearchEditorActionListener
import app.search.autocomplete.SearchEventObserver
import app.ui.ext.FocusChangeListener
import app.ui.ext.hideKeyboard
import app.ui.ext.isTrue
import com.calvidor.global.R
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.search.log.SearchLogService
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel

class SearchActivity : SearchBaseActivity() {

    lateinit var binding: SearchBinding
    private val logService by lazy {
        SearchLogService(this)
    }

    /**
     * Built from this activity's store and default factory; the view model is created on the first
     * getViewModel call.
     */
    private val viewModelLazy = ViewModelLazy(
        SearchViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    fun getViewModel(): SearchViewModel {
        return viewModelLazy.value
    }

    /**
     * Starts at HOME, and search() moves it to RESULT; its name is the fragment tag used by
     * showCurrentFragment.
     */
    var currentPage = SearchScreen.HOME
    val toast = lazy {
        CustomToast(this, this)
    }

    val resultAdapter = AutoCompleteAdapter()

    /**
     * Empty when the extra is missing.
     */
    private val initialKeyword by lazy {
        intent.extras?.getString("search_keyword") ?: ""
    }

    private val startWithResult by lazy {
        intent.extras?.getBoolean("start_with_result").isTrue()
    }

    fun search(_keyword: String?, channelName: SearchSource?) {
        binding.searchInput.setSelection(0)
        getViewModel().keywordState.focused.set(false)
        binding.searchInput.clearFocus()
        hideKeyboard(binding.searchInput)

        // A null channel leaves the previous viewState unchanged.
        channelName?.let {
            getViewModel().viewState = channelName
        }
        _keyword?.let {
            getViewModel().keywordState.keyword.value = it
            val recentKeywordManager = getViewModel().recentKeywordManager
            val keywords = recentKeywordManager.getRecentKeywords().toMutableList()
            // Moves the keyword to the front, for example recent [a, b, c] searched with b becomes
            // [b, a, c]; remove drops only its first occurrence.
            keywords.remove(it)
            keywords.add(0, it)
            recentKeywordManager.saveRecentKeywords(keywords)
        }

        getViewModel().keywordState.showResults.set(false)
        // The result page is already shown, so it is only notified instead of being rebuilt.
        if (currentPage == SearchScreen.RESULT) {
            getViewModel().onAction(SearchAction.KeywordSearched)
        } else {
            currentPage = SearchScreen.RESULT
            showCurrentFragment()
        }
    }

    fun showCurrentFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
        // The old page is detached, not removed, so it keeps its instance and tag and can be
        // reattached later.
        if (primaryNavigationFragment != null) {
            ft.detach(primaryNavigationFragment)
        }

        // A page shown before is found again by its tag and reattached instead of being created
        // twice.
        var fragment = supportFragmentManager.findFragmentByTag(currentPage.name)
        if (fragment == null) {
            // Needs a public no-argument constructor on the fragment class.
            fragment = currentPage.fragmentClass.newInstance()
            ft.add(R.id.fragment_container, fragment, currentPage.name)
        } else {
            ft.attach(fragment)
        }

        ft.setPrimaryNavigationFragment(fragment)
        ft.setReorderingAllowed(true)
        // Run at once: a second call right after (onCreate, then search()) must see this page as
        // the primary one to detach it.
        ft.commitNow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_search, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        setContentView(binding.root)

        // Shows HOME first; when the intent starts with results, search() below then switches the
        // page to RESULT.
        showCurrentFragment()

        binding.searchList.adapter = resultAdapter

        binding.searchInput.let { view ->
            view.onFocusChangeListener = FocusChangeListener(this, 1)
            view.setOnEditorActionListener(SearchEditorActionListener(this))
            // The field is focused and the keyboard shown only when the screen does not open on
            // results, after a 200 ms delay.
            if (!startWithResult) {
                view.postDelayed({
                    view.requestFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }, 200L)
            }
        }

        getViewModel().bindLog(logService)

        getViewModel().keywordState.keyword.value = initialKeyword
        getViewModel().liveDataHolder.actionsState.observe(this, SearchArtistNavigationObserver(this))
        getViewModel().liveDataHolder.actions.observe(this, SearchEventObserver(this))

        if (startWithResult) {
            val keyword = initialKeyword
            // The name must match a SearchSource constant exactly; a missing or unknown name gives
            // null, so the viewState is kept.
            val channel: SearchSource? = intent.extras?.getString("keyword_channel_name")?.let { name ->
                SearchSource.values().find { it.name == name }
            }
            search(keyword, channel)
        }
    }

    companion object {
        /**
         * Opens with an empty keyword and without start_with_result, so the screen starts on HOME
         * with the keyboard raised.
         */
        fun launch(context: Context) {
            Intent(context, SearchActivity::class.java).apply {
                putExtra("search_keyword", "")
            }.also { context.startActivity(it) }
        }
    }
}
