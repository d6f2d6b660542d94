/*
 * Builds a custom-view AlertDialog from a binding inflated at construction. Each setter edits the
 * binding's views and returns the builder for chaining, so all of them must run before show(),
 * which creates the dialog around binding.root and keeps it in dialog. Button clicks run the given
 * listener and then dismiss(). A back-press cancel runs cancelListener, which show() fills in when
 * it was left null.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import app.ui.ext.DimensionUtil.dpToPx
import app.ui.ext.setVisibleOrGone
import com.calvidor.global.R
import androidx.databinding.DataBindingUtil
import app.databinding.BottomActionsBinding

class DialogBuilder(val context: Context) {
    val binding: BottomActionsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simple_alert, null, false)

    /**
     * Null until show(), so dismiss() before that does nothing, and a second show() replaces the
     * reference.
     */
    var dialog: AlertDialog? = null
    var cancelListener: ((View) -> Unit)? = null
    /**
     * Kept so show() can reuse the raw negative listener, without its dismiss wrapper, for
     * cancels.
     */
    var negativeListener: ((View) -> Unit)? = null

    var cancelable: Boolean = true

    fun setMessage(message: CharSequence): DialogBuilder {
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.text = message
        return this
    }

    fun setMessageById(messageId: Int): DialogBuilder {
        return setMessage(context.getText(messageId))
    }

    fun setNegativeButton(text: CharSequence, listener: (View) -> Unit): DialogBuilder {
        negativeListener = listener
        binding.cancelButton.setVisibleOrGone(true)
        binding.cancelButton.text = text
        // The listener runs before dismiss(), while the dialog is still showing.
        binding.cancelButton.setOnClickListener {
            listener.invoke(it)
            dismiss()
        }
        return this
    }

    fun setNegativeButtonById(
        textId: Int = R.string.cancel,
        listener: (View) -> Unit = EmptyViewListener
    ): DialogBuilder {
        return setNegativeButton(context.getText(textId), listener)
    }

    fun setPositiveButton(text: CharSequence, listener: (View) -> Unit): DialogBuilder {
        binding.confirmButton.text = text
        binding.confirmButton.setOnClickListener {
            listener.invoke(it)
            dismiss()
        }
        return this
    }

    fun setPositiveButtonById(
        textId: Int = R.string.ok,
        listener: (View) -> Unit = EmptyViewAction
    ): DialogBuilder {
        return setPositiveButton(context.getText(textId), listener)
    }

    /** The cancel-text negative button that only closes the dialog. */
    fun withCancelButton(): DialogBuilder = setNegativeButtonById()

    /** The OK positive button that only closes the dialog. */
    fun withDefaultButton(): DialogBuilder = setPositiveButtonById()

    fun setTitle(title: CharSequence): DialogBuilder {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = title
        return this
    }

    fun show() {
        this.dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // Gives the window a transparent background inset 24dp, through dpToPx, on the left and
        // right only, which leaves a horizontal margin around the content.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                dpToPx(context, 24), 0, dpToPx(context, 24), 0
            )
        )
        // Touches outside never close the dialog, and a back-press cancels it only when cancelable
        // is true.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(cancelable)
        // Without a visible negative button, a cancel just dismisses; with one, it runs
        // negativeListener. A cancelListener that the caller set beforehand takes precedence in
        // both cases.
        if (binding.cancelButton.visibility === View.GONE) {
            if (cancelListener == null) {
                cancelListener = {
                    dismiss()
                }
            }
        } else {
            if (cancelListener == null) {
                cancelListener = negativeListener
            }
        }

        dialog?.setOnCancelListener { cancelListener?.invoke(binding.root) }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
