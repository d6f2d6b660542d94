/*
 * Pairs each bottom-navigation tab with its menu id and the Fragment class shown for it, and looks
 * tabs up by enum name or by id.
 */
package app.main.tab

import androidx.fragment.app.Fragment
import explore2.ExploreFragment
import app.favorite5.FavoriteFragment
import app.fragment.inject.MyInfoFragment
import app.home.content.HomeFragment
import com.calvidor.global.R

internal enum class MainTab(val id: Int, val fragmentClass: Class<out Fragment>) {

    HOME(R.id.menu_home,        fragmentClass = HomeFragment::class.java),
    CATEGORIES(R.id.menu_categories,    fragmentClass = ExploreFragment::class.java),
    FAVORITE(R.id.menu_favorites,   fragmentClass = FavoriteFragment::class.java),
    MY_INFO(R.id.menu_my,          fragmentClass = MyInfoFragment::class.java);

    companion object {
        private val size = values().size

        /**
         * Matches the constant name exactly and case-sensitively; a null or unmatched name gives
         * null, whereas fromId falls back to HOME.
         */
        fun fromName(name: String?): MainTab? {
            return values().firstOrNull { it.name == name }
        }

        /** The tab of a bottom-navigation menu id; an unknown id gives HOME. */
        fun fromId(id: Int): MainTab {
            return values().firstOrNull { it.id == id } ?: HOME
        }
    }
}
