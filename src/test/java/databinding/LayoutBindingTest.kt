package databinding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import com.calvidor.global.DataBinderMapperImpl
import com.calvidor.global.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the app inflated through DataBindingUtil and the app's DataBinderMapperImpl
 * gives the binding class the mapper's source names for its "layout/<name>_0" tag.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    // A screen of the app's theme (Material, with a fragment manager for the fragment containers).
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyLayoutInflatesToTheBindingTheMapperNames() {
        val source = File("src/main/java/com/calvidor/global/DataBinderMapperImpl.java").readText()
        val named = Regex(""""layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(""")
            .findAll(source).associate { it.groupValues[1] to "app.databinding." + it.groupValues[2] }
        assertEquals(DataBinderMapperImpl.layoutIds.size(), named.size)
        // A fragment container is made without its android:name fragment (a Hilt fragment that
        // needs the app's graph); its view type and id stay as the layout gives them.
        val inflater = context.layoutInflater.cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                    if (name != FragmentContainerView::class.java.name) null
                    else FragmentContainerView(ctx).apply { id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID) }

                override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? = onCreateView(null, name, ctx, attrs)
            }
        }
        val wrong = named.mapNotNull { (layout, expected) ->
            val id = R.layout::class.java.getField(layout).getInt(null)
            val xml = File("src/main/res/layout/$layout.xml").readText()
            // A <merge> layout is inflated into a parent, as its includers do.
            val merge = xml.contains("<merge")
            val made = runCatching {
                if (merge) DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), true)
                else DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            }
            val got = made.getOrNull()?.javaClass?.name ?: made.exceptionOrNull().toString()
            if (got == expected) null else "$layout: $got (mapper names $expected)"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}

private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
