/*
 * Bottom-sheet dialog that shows a single home banner. It binds the banner item, sets the banner's
 * onClick to dismiss so tapping closes the sheet, and allows cancelling by back or by an outside
 * touch. When shown, BottomSheetShowListener expands the sheet.
 */
package app.home.content

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.home.support.HomeBannerItem
import com.calvidor.global.R
import app.databinding.SingleImageBinding

class MainEventBottomSheetDialog(
    context: Context,
    viewModel: HomeBannerItem
) : BottomSheetDialog(context, R.style.MainBottomSheetDialogTheme) {

    init {
        val binding = SingleImageBinding.inflate(layoutInflater)
        binding.item = viewModel
        viewModel.onClick = this::dismiss
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnShowListener(BottomSheetShowListener(this))
    }
}
