// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-ktx), written from the generated bindings' calls.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/** Lets bindings watch a Flow (a StateFlow in a view model) like an Observable. */
object ViewDataBindingKtx {
    private val CREATE_STATE_FLOW_LISTENER = ViewDataBinding.CreateWeakListener { binding, localFieldId ->
        StateFlowListener(binding, localFieldId)
    }

    /**
     * Watches the flow under localFieldId while the binding's lifecycle owner is started: each
     * value calls onFieldChange(localFieldId, flow, 0). The value current at registration is not
     * a change. Returns true when the watched flow changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        viewDataBinding.mInStateFlowRegisterObserver = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER)
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false
        }
    }

    private class StateFlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.WeakListener(binding, localFieldId) {
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        private var observerJob: Job? = null

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            if (lifecycleOwnerRef?.get() === lifecycleOwner) {
                return
            }
            observerJob?.cancel()
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null
                return
            }
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            val flow = target as Flow<*>?
            if (flow != null) {
                startCollection(lifecycleOwner, flow)
            }
        }

        override fun addListener(target: Any?) {
            val owner = lifecycleOwnerRef?.get() ?: return
            if (target != null) {
                startCollection(owner, target as Flow<*>)
            }
        }

        override fun removeListener(target: Any?) {
            observerJob?.cancel()
            observerJob = null
        }

        private fun startCollection(owner: LifecycleOwner, flow: Flow<*>) {
            observerJob?.cancel()
            observerJob = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding?.handleFieldChange(mLocalFieldId, target, 0)
                    }
                }
            }
        }
    }
}
