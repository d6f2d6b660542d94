package app.ui.ext

import androidx.fragment.app.Fragment

/**
 * A screen that carries navigation actions (ids such as R.id.action_to_join) and shows the
 * destination of each; the login screen is one.
 */
interface NavigationActionHost {
    fun navigate(actionId: Int)
}

/**
 * Runs [actionId] from [fragment] only while that fragment is the one on screen (added, resumed
 * and not being removed), so an event delivered again does not open the destination twice.
 */
fun popBackStackIfCurrent(fragment: Fragment, actionId: Int) {
    if (!fragment.isAdded || fragment.isRemoving || !fragment.isResumed) return
    (fragment.activity as? NavigationActionHost)?.navigate(actionId)
}
