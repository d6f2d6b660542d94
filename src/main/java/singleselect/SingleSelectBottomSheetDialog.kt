/*
 * Shows SingleSelectViewModel items in a sorted list with dividers inside a bottom sheet. The
 * first init wires the view model's dismiss and toggle callbacks to this dialog; the second sets
 * the content and a show listener that attaches SingleSelectSheetCallback.
 */
package singleselect

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import app.databinding.RecyclerViewBinding2
import app.listselect.SelectListAdapter
import app.ui.DividerDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvidor.global.R

class SingleSelectBottomSheetDialog(
    context: Context,
    viewModel: SingleSelectViewModel,
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding = RecyclerViewBinding2.inflate(layoutInflater)

    /**
     * Kept in sync by SingleSelectSheetCallback; true only while the sheet is in STATE_EXPANDED.
     */
    var isExpanded = false

    var viewModel = viewModel

    init {
        viewModel.onDismissRequest = { dismiss() }
        // Acts as a toggle: an expanded sheet is hidden, which the sheet callback turns into a
        // cancel, and any other state expands it.
        viewModel.onBehaviorToggle = {
            behavior.state = if (isExpanded) {
                BottomSheetBehavior.STATE_HIDDEN
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.viewModel = viewModel
    }

    init {
        val adapter = SelectListAdapter()

        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.statusBarColor = Color.TRANSPARENT
        setOnShowListener(SingleSelectShowListener(this, DEFAULT_FLAG))

        binding.list.apply {
            this.adapter = adapter

            // Adds the divider only when no decoration exists yet; if the drawable is missing, a
            // plain decoration is still added.
            if (itemDecorationCount == DEFAULT_FLAG) {
                val decoration = DividerDecoration(this.context, DEFAULT_FLAG)
                ResourcesCompat.getDrawable(resources, R.drawable.divider_single_select_item_inset, null)
                    ?.let {
                        decoration.setDivider(it)
                    }
                addItemDecoration(decoration)
            }
        }

        adapter.insertSorted(viewModel.items)

        // Posted so it runs after construction completes.
        binding.list.post(
            SingleSelectPostFunction(
                this,
                binding.list
            )
        )
    }
}
