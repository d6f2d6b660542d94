/*
 * Bottom sheet that lists a coupon view model's coupons and shows its errors. Inflating the lazy
 * binding also wires the view model's callbacks to dismiss, a retry snackbar and an error dialog,
 * so those hooks exist only after binding is first read. init reads binding first, then fills the
 * adapter from itemViewModel.coupons. Once the dialog is shown, the sheet is sized to 80% of the
 * screen height, and the dialog is cancelled when the sheet is hidden.
 */
package peltavel

import android.content.Context
import app.coupon.list.CouponItemViewModel as CouponListViewModel
import app.databinding.FragmentReviewBinding
import app.dialog.DialogBuilder
import app.ui.SnackbarHelper
import app.ui.defaultText as errorTitle
import app.ui.ext.orDefault
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvidor.global.R

class CouponBottomSheetDialog(
    context: Context,
    private val itemViewModel: CouponListViewModel
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {
    private val binding by lazy {
        FragmentReviewBinding.inflate(layoutInflater).apply {
            setReviewViewModel(itemViewModel)
            itemViewModel.onClickAction = this@CouponBottomSheetDialog::dismiss
            itemViewModel.onSelectionChanged = this@CouponBottomSheetDialog::showErrorSnackBar
            itemViewModel.onMessage = this@CouponBottomSheetDialog::showErrorDialog
        }
    }
    private val adapter by lazy {
        CouponItemAdapter()
    }

    init {
        setContentView(binding.root)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        binding.recyclerView.apply {
            adapter = this@CouponBottomSheetDialog.adapter
        }

        adapter.apply {
            // Clearing before adding makes the list match itemViewModel.coupons exactly.
            clearItems()
            addItems(itemViewModel.coupons)
        }

        setOnShowListener {
            (it as? BottomSheetDialog)?.let { currentBottomSheetDialog ->
                val height = (currentBottomSheetDialog.context.resources.displayMetrics.heightPixels * 0.8f).toInt()

                val bottomSheetBehavior = currentBottomSheetDialog.behavior
                bottomSheetBehavior.setPeekHeight(height)
                bottomSheetBehavior.maxHeight = height

                bottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(currentBottomSheetDialog))
            }
        }
    }

    private fun showErrorSnackBar(retry: () -> Unit) {
        // Falls back to the binding root while the dialog has no window.
        val rootView = window?.decorView ?: binding.root
        SnackbarHelper.showSnackbar(
            context,
            rootView,
            binding.divider,
            context.getString(R.string.an_error_occurred_dot_please_try_again_dot),
            context.getString(R.string.retry)
        ) { retry() }
    }

    private fun showErrorDialog(message: String?) {
        DialogBuilder(context).apply {
            setTitle(
                message.orDefault(context.errorTitle())
            )
            setPositiveButton(context.getString(R.string.confirm)) {
                this@apply.dismiss()
            }
            cancelable = true

            show()
        }
    }
}
