/*
 * A ViewPager2 adapter that reads the page count and every page straight from the activity's
 * fragments list. The list order therefore sets the page order, and the list must hold an entry
 * for each position it reports.
 */
package review.ui

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvidor.global.presentation.review.my.view.MyReviewActivity

class MyReviewPagerAdapter(val activity: MyReviewActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = activity.fragments.size
    override fun createFragment(position: Int) = activity.fragments[position]
}
