/*
 * Walks the notice inbox for a newly signed-up user. It reads the my-info badge, opens the inbox
 * by route, filters by the Event label, opens a notice's link and reads the badge again.
 * noticeBadgeShown and binding get typed views from the data binding object kept in the
 * R.id.dataBinding tag of a screen's root view. The two badge checks bracket the inbox steps, so
 * the last assertion shows that visiting the inbox cleared it.
 */
package notice

import android.view.View
import app.databinding.MyInfoFragmentBinding
import app.fragment.inject.MyInfoFragment
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.notice.view.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J31: the notice inbox from its route, signed in, against the stand-in's notices. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class NoticeJobTest {
    private val d = AppDriver()

    private fun noticeBadgeShown(main: MainActivity): Boolean {
        // single() fails unless the main activity holds exactly one MyInfoFragment.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MyInfoFragment>().single()
        return (fragment.view!!.getTag(R.id.dataBinding) as MyInfoFragmentBinding).noticeBadge.visibility == View.VISIBLE
    }

    /**
     * The content frame's first child is the inbox layout's root. Its binding is looked up again
     * on each call rather than kept.
     */
    private fun binding(inbox: NoticeActivity) =
        inbox.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding) as app.databinding.NoticeBinding

    @Test
    fun j31_inboxListsLabelledNoticesFiltersByLabelOpensALinkAndClearsTheBadge() {
        d.launch()
        d.signUpNew("notice")
        d.follow()
        d.settle(1500)
        // A new user has unread notices: my-info marks them.
        assertTrue(noticeBadgeShown(d.route("myInfo") as MainActivity))

        val inbox = d.route("noticeInbox") as NoticeActivity
        d.screenshot(inbox, "j31-notice-inbox")
        val shown = d.texts(inbox)
        assertTrue(shown.toString(), listOf("Notice", "Event", "Welcome", "48-hour deal is on", "Thanks for joining. Enjoy 10% off with the welcome coupon.").all { it in shown })

        // The Event label keeps only the event notice.
        d.views(binding(inbox).noticeList).first { it is android.widget.TextView && it.text == "Event" }.performClick()
        d.settle(1500)
        val events = d.texts(inbox)
        assertTrue(events.toString(), "48-hour deal is on" in events && "Welcome" !in events)

        // The event notice's link opens its featured page through the scheme router.
        val row = d.views(binding(inbox).bannerList).first { it is android.widget.TextView && it.text == "48-hour deal is on" }
        // Climbs from the title's TextView through its parents to the first one with a click
        // listener. first throws if no ancestor has one.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        d.settle(500)
        // The last activity that follow reports must be the featured page the notice's link leads
        // to.
        assertTrue(d.follow().last() is FeaturedActivity)

        // Read: my-info's badge is gone.
        assertFalse(noticeBadgeShown(d.route("myInfo") as MainActivity))
    }
}
