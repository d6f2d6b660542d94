/*
 * Shows short toasts, centred and stretched to full width, using an inflated single-text layout,
 * and drops its toast reference when the owning lifecycle is destroyed. The binding is inflated
 * once and reused. Each showToast call therefore writes its text into that same view and then
 * shows it in a new Toast.
 */
package com.calvidor.global.presentation.common.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.SingleTextBinding
import app.ui.ext.isTrue

class CustomToast(context: Context, private val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {
    private val context: Context
    private var toast: Toast? = null
    private val binding: SingleTextBinding by lazy {
        SingleTextBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        this.context = context
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun showToast(message: String?) {
        // Null or empty messages show nothing and leave any current toast untouched.
        if (message.isNullOrEmpty()) {
            return
        }

        // A previous toast that is still visible is cancelled first, so it is replaced instead of
        // having the new message queue behind it.
        if (toast?.view?.isShown.isTrue()) {
            toast?.cancel()
        }

        toast = Toast(context)
        toast?.view = binding.root
        toast?.duration = Toast.LENGTH_SHORT
        toast?.setGravity(Gravity.CENTER or Gravity.FILL_HORIZONTAL, 0, 0)

        binding.titleView.text = message
        toast?.show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> toast = null
            else -> {}
        }
    }
}
