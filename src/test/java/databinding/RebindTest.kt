package databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.databinding.RadioItemBinding
import com.calvidor.global.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.holder.SelectListItemViewModel

/** A bound value set on a real binding reaches its views, and an observable's change rebinds. */
@RunWith(RobolectricTestRunner::class)
class RebindTest {
    @Test
    fun boundTextAndObservedSelectionReachTheViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<RadioItemBinding>(inflater, R.layout.layout_single_select_list_item, null, false)
        val item = SelectListItemViewModel("7", "Size 7", { }, null)
        binding.setViewModel(item)
        binding.executePendingBindings()
        assertEquals("Size 7", binding.labelText.text.toString())
        assertEquals(R.drawable.ic_radiobutton_unselected, shadowOf(binding.imageView.background).createdFromResId)

        // The scheduled rebind runs only while the root is attached to a window, as on a device.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        item.selected.set(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_radiobutton_selected, shadowOf(binding.imageView.background).createdFromResId)
    }
}
