/*
 * Puts a FormFieldViewModel into the row's InputFieldBinding2 and runs pending bindings at once,
 * so the row shows current values right away; a null binding is skipped.
 */
package ui.form

import android.view.View
import app.address.AddressViewHolder
import app.databinding.InputFieldBinding2

/**데이터 바인딩을 위한 뷰 홀더 생성*/
internal class FormViewHolder(itemView: View) : AddressViewHolder<FormFieldViewModel, InputFieldBinding2>(itemView) {
    override fun bind(viewModel: FormFieldViewModel, position: Int) {
        val vm = viewModel as FormFieldViewModel
        val binding = binding as InputFieldBinding2?
        with(binding){
            this?.viewModel = vm
            this?.executePendingBindings()
        }
    }

    companion object
}
