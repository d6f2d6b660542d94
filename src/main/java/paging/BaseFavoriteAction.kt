package paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * "Load more" scroll listener: when a downward scroll brings the last visible row within
 * [VISIBLE_THRESHOLD] rows of the end, the next page is asked for once, until the list grows
 * (or [reset] is called). Subclasses override one of the hooks; each default passes on to the
 * next, so whichever one a subclass overrides is the one that runs.
 */
abstract class BaseFavoriteAction : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager ?: return
        // Toward the list's end: down, or up in a reversed list (a chat, its newest row at the bottom).
        if (if ((layoutManager as? LinearLayoutManager)?.reverseLayout == true) dy >= 0 else dy <= 0) return
        val total = layoutManager.itemCount
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> total - 1
        }
        // A longer list means the last request was answered, so another one may go out.
        if (total > previousTotal) {
            previousTotal = total
            loading = false
        }
        if (!loading && total > 0 && lastVisible >= total - 1 - VISIBLE_THRESHOLD) {
            loading = true
            onLoadMore()
            afterLoadMore()
        }
    }

    /** Forgets the list size seen so far, for a list that was cleared and is loaded again. */
    fun reset() {
        previousTotal = 0
        loading = false
    }

    open fun onLoadMore() = loadMore()
    open fun loadMore() = loadNextPage()
    open fun loadNextPage() = run()
    open fun run() = execute()
    open fun execute() = fetchFavorites()
    open fun fetchFavorites() = submitReview()
    open fun submitReview() {}
    open fun afterLoadMore() {}

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
