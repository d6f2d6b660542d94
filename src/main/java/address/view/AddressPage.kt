/*
 * Lists the address screens and ties each constant to the Fragment class shown for that page.
 */
package address.view

import addressadd.AddressAddFragment
import address.ui.AddressListFragment
import androidx.fragment.app.Fragment
import app.address3.AddressEditFragment

enum class AddressPage(val fragmentClass: Class<out Fragment>) {
    LIST(AddressListFragment::class.java),
    ADD(AddressAddFragment::class.java),
    EDIT(AddressEditFragment::class.java)
}
