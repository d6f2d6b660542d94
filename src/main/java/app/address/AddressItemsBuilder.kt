/*
 * Builds the address form's rows from a FieldGroupViewModel and keeps them in items for later
 * updates. createItems assembles a fresh list that always starts with a country drop-down and a
 * phone row. After those come full name, primary and secondary address, city, state, post code,
 * optional text and the default switch, in that order, each only when its has flag is set. The
 * finished list then replaces the contents of items. updateState later changes the state drop-down
 * in place when a state option is picked, and the constructor's enabled flag decides whether the
 * country drop-down can be edited.
 */
package app.address

import app.navigation.Notice
import app.notify.ValueListener
import app.ui.ext.isTrue
import app.dropdown.DropDownItemViewModel
import couponitem.CouponItemViewModel
import listitem.ListItemViewModel
import ui.holder.SelectListItemViewModel as OptionItemViewModel
import singleselect.SingleSelectViewModel
import ui.form.FormFieldViewModel

internal class AddressItemsBuilder(private val enabled: Boolean, private val eventNotifier: ValueListener) {

    /**
     * Replaced on each createItems call; updateState searches it, so it finds nothing before
     * createItems has run.
     */
    val items = ArrayList<FieldViewModel>()

    val cachedItems = ArrayList<FieldGroupViewModel>()

    /**
     * Returns the country row it created, which also ends up as items[0].
     */
    fun createItems(
        group: FieldGroupViewModel,
        title: String,
        selectableList: SingleSelectViewModel
    ): DropDownItemViewModel {

        val type = AddressFieldType.COUNTRY
        val codes = group.alphaCode

        val country = DropDownItemViewModel(
            label = title,
            maxLength = 100,
            code = codes,
            editable = enabled,
            selectableList = selectableList,
            type = type,
            eventNotifier = eventNotifier
        )

        // The drop-down shows the country name, while code keeps the alpha code that buildRequest
        // sends.
        country.value.set(group.countryName)

        val eventHandler = eventNotifier

        val list = ArrayList<FieldViewModel>()
            .apply { add(country) }

        run {

            val callingCode = group.callingCode
            val type = AddressFieldType.PHONE_NUMBER

            // countryCode carries the calling code, which buildRequest sends as nationCallingCode;
            // the saved number goes into countryInput.
            val contact = CouponItemViewModel(
                countryCode = callingCode,
                type = type
            )

            contact.countryInput.set(group.phoneNumber)

            list.add(contact)
        }

        // A row's position depends on which earlier flags are set; maxLength differs per field,
        // for example 70 for the primary address and 20 for the post code.
        if (group.hasFullName) {
            group.fullName.run {

                val type = AddressFieldType.FULL_NAME

                val form = FormFieldViewModel(
                    type     = type,
                    label     = label,
                    maxLength= 60,
                    required = isRequired
                )

                form.value.set(group.fullName.value)
                list.add(form)
            }
        }

        if (group.hasPrimaryAddress) {
            group.primaryAddress.run {

                val type = AddressFieldType.PRIMARY_ADDRESS

                val form = FormFieldViewModel(
                    type     = type,
                    label     = label,
                    maxLength= 70,
                    required = isRequired
                )

                form.value.set(group.primaryAddress.value)
                list.add(form)
            }
        }

        if (group.hasSecondaryAddress) {
            group.secondaryAddress.run {

                val type = AddressFieldType.SECONDARY_ADDRESS

                val form = FormFieldViewModel(
                    type     = type,
                    label     = label,
                    maxLength= 60,
                    required = isRequired
                )

                form.value.set(group.secondaryAddress.value)
                list.add(form)
            }
        }

        if (group.hasCity) {
            group.city.run {

                val type = AddressFieldType.CITY

                val form = FormFieldViewModel(
                    type     = type,
                    label     = label,
                    maxLength= 50,
                    required = isRequired
                )

                form.value.set(group.city.value)
                list.add(form)
            }
        }

        if (group.hasState) {

            when {
                // States with predefined options are shown as a drop-down
                group.state.options.isNotEmpty() -> {

                    // label and value here belong to the state field, and value is the saved state
                    // code used to preselect an option.
                    val items = group.state.run {
                        options to Pair(label, value)
                    }

                    val options = items.component1()
                    val items0 = items.component2()
                    val label = items0.component1()
                    val value = items0.component2()
                    val handler = eventHandler

                    val newItems = options.mapIndexed { _, option ->
                        val code = option.value
                        val text = option.label
                        val message = Notice.Message2(code, text)

                        OptionItemViewModel(
                            id = code,
                            text = text,
                            eventNotifier = handler,
                            eventEntity = message
                        ).apply {
                            // Only the option whose value equals the saved code starts selected;
                            // if no option matches, none is selected.
                            selected.set(option.value == value)
                        }
                    }

                    val maxLength = 50

                    val selectList = SingleSelectViewModel(
                        items = newItems
                    ).apply {
                        // The state field's label is written into the list's filterText.
                        filterText.set(label)
                    }

                    val state = group.state

                    // The state drop-down is always editable, unlike the country drop-down, which
                    // follows the builder's enabled flag.
                    val enabled = true
                    val type = AddressFieldType.STATE

                    val enabledState = DropDownItemViewModel(
                        label = state.run { label },
                        maxLength = maxLength,
                        code = state.run { this.value },
                        editable = enabled,
                        selectableList = selectList,
                        type = type,
                        eventNotifier = eventHandler
                    )

                    // The row shows the matching option's label; a saved code that matches no
                    // option shows an empty string while code still holds that value.
                    val match = group.state.options.find { it.value == value }
                    enabledState.value.set(match?.label ?: "")
                    list.add(enabledState)
                }

                else     -> {

                    // Without options the state is free text, which buildRequest reads from value
                    // instead of a code.
                    group.state.run {

                        val type = AddressFieldType.STATE
                        val maxLength = 50

                        val nonEnabledState = FormFieldViewModel(
                            type = type,
                            label = label,
                            maxLength = maxLength,
                            required = isRequired
                        )

                        nonEnabledState.value.set(group.state.value)
                        list.add(nonEnabledState)
                    }
                }
            }
        }

        if (group.hasPostCode) {
            group.postCode.run {

                val type = AddressFieldType.POST_CODE
                val maxLength = 20

                val postCode = FormFieldViewModel(
                    type      = type,
                    label      = label,
                    maxLength = maxLength,
                    required = isRequired
                )

                postCode.value.set(group.postCode.value)
                list.add(postCode)
            }
        }

        if (group.hasOptional) {
            group.optional.run {

                val type = AddressFieldType.OPTIONAL

                val optional = FormFieldViewModel(
                    type     = type,
                    label     = label,
                    maxLength= 100,
                    required = isRequired
                )

                optional.value.set(group.optional.value)
                list.add(optional)
            }
        }

        if (group.hasDefault) {
            val type = AddressFieldType.DEFAULT

            // The switch starts from group.isDefault, and buildRequest reads enabled back into the
            // request.
            val default = ListItemViewModel(
                type = type,
                enabled = group.isDefault
            )

            list.add(default)
        }

        // Clearing and refilling keeps the same items instance, so anything holding this reference
        // sees the new rows.
        items.run {
            clear()
            addAll(list)
        }

        return country
    }

    /**
     * Finds the first STATE row; if that row is a free-text FormFieldViewModel, or there is none,
     * the safe cast yields null and nothing changes.
     */
    fun updateState(stateCode: String, text: String) {

        (items.find {
            val type = AddressFieldType.STATE
            it.type == type
        } as? DropDownItemViewModel)?.run {

            this.code = stateCode
            this.value.set(text)
            // Only the option matching the new state code stays selected
            selectableList.items.forEach { item ->
                if (item is OptionItemViewModel) {
                    // A stateCode equal to one option's id selects that option and clears the
                    // rest; a code matching no id leaves every option unselected.
                    item.selected.set(stateCode == item.id)
                }
            }
        }
    }
}
