/*
 * Hosts the explore category grid. It inflates the binding once, attaches the adapter, and sets a
 * span rule in which header rows take 3 spans and all other rows take 1. It then subscribes two
 * observers to the view model's LiveData: ExploreEventObserver handles navigation, and
 * ExploreStateObserver fills the adapter. Both observers reach back into this fragment's binding,
 * adapter and view models. Categories are requested again on every resume.
 */
package explore2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calvidor.global.presentation.main.content.explore.log.ExploreLogService
import com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel
import com.calvidor.global.presentation.main.viewmodel.MainViewModel
import app.databinding.ExploreBinding
import app.observe.bindLog

class ExploreFragment : BaseFragment() {

    lateinit var binding: ExploreBinding

    private val logService: ExploreLogService by lazy {
        ExploreLogService(this)
    }

    val exploreViewModel: ExploreViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Created together with the fragment, so the same adapter instance is reused whenever the
     * retained binding is returned.
     */
    val adapter: ExploreAdapter = ExploreAdapter()

    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // Any exception from the view type lookup gives a span of 1 instead of breaking the
            // layout pass.
            return try {
                when (adapter.getItemViewType(position)) {
                    ExploreViewType.CATEGORY_HEADER.ordinal -> 3
                    else -> 1
                }
            } catch (ignored: Exception) {
                1
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so inflation, adapter wiring and the
        // LiveData subscriptions happen only on the first call. Without this guard, each call
        // would register another pair of observers.
        if (!::binding.isInitialized) {
            binding = ExploreBinding.inflate(inflater, container, false).apply {
                this.setLifecycleOwner(this@ExploreFragment)
                this.setViewModel(exploreViewModel)
                this.exploreList.adapter = adapter
                (this.exploreList.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                    layoutManager.spanSizeLookup = spanSizeLookup
                }
            }
            exploreViewModel.bindLog(logService) // log setup
            exploreViewModel.liveDataHolder.actionsState.observe(this, ExploreEventObserver(this)) // ui event
            exploreViewModel.liveDataHolder.actions.observe(this, ExploreStateObserver(this)) // ui state
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Categories reload on every onResume call, as well as on an Empty state.
        exploreViewModel.loadCategories()
    }

    companion object {
        const val defaultKey: Int = 0
    }
}
