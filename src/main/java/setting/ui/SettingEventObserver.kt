/*
 * A LiveData observer that turns settings events into screen actions: opening the store page,
 * system notification settings, web pages for terms and privacy, or the address screen. It also
 * shows and dismisses a region picker and confirms sign-out. Each branch runs against the activity
 * as its receiver. The region picker is kept in the activity's updateChecker, so a later
 * ViewModelState event can dismiss the dialog that an earlier ViewModelEventState showed.
 */
package setting.ui

import android.os.Build

import androidx.lifecycle.Observer

import app.artist.state2.ArtistViewState
import app.base.ViewEvent
import app.dialog.DialogBuilder
import app.event.Event
import app.prefs.AppPreferences
import app.ui.ext.isTrue
import app.ui.ext.openInPlayStore

import com.calvidor.global.R
import com.calvidor.global.presentation.address.view.AddressActivity
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity

import android.content.Intent

import logging.Logger

import user.setting.action.SettingAction as SettingEvent

import singleselect.SingleSelectBottomSheetDialog

class SettingEventObserver<T>(
    private val activity: SettingActivity
) : Observer<T> {
    /**
     * The content is taken once through getContentIfNotHandled; when the safe-call chain yields
     * null, nothing runs.
     */
    override fun onChanged(event: T) {
        (event as Event<ViewEvent>?)?.getContentIfNotHandled()?.let { action ->
            with(activity) {
                // Branches match types from two hierarchies, SettingAction under the SettingEvent
                // alias and ArtistViewState; an action that matches none of them changes nothing.
                when (action) {
                    is SettingEvent.OpenVersion, is SettingEvent.ClearCache -> openInPlayStore(this)
                    is SettingEvent.Notification -> {
                        // The intent starts empty, and its action and extras are filled in below
                        // according to the platform level.
                        val intent = Intent()

                        // From API 26 the public action is used with EXTRA_APP_PACKAGE; below
                        // that, the same action is written as a literal string and the package and
                        // uid go under the "app_package" and "app_uid" keys.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS;
                            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName);
                        } else {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", packageName);
                            intent.putExtra("app_uid", applicationInfo.uid);
                        }
                        // startActivity throws when no installed activity handles the intent, so
                        // the error is logged here instead of crashing the screen.
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            Logger.error(e)
                        }
                    }
                    is ArtistViewState.ViewModelEventState -> {

                        // The bottom sheet uses the viewModel carried by the event, and filterText
                        // is set to the region label before the dialog is built.
                        val viewModel = action.viewModel
                        viewModel.filterText.set(getString(R.string.country_region))
                        updateChecker = SingleSelectBottomSheetDialog(this@SettingEventObserver.activity, viewModel)
                        // A null isShowing counts as not showing. Showing a dialog on a destroyed
                        // activity fails, so that case is skipped.
                        if (updateChecker?.isShowing?.isTrue() != true && !activity.isDestroyed) {
                            updateChecker?.show()
                        }

                    }
                    is ArtistViewState.ViewModelState -> {
                        // Closes the picker stored by the ViewModelEventState branch; when
                        // updateChecker is null this does nothing.
                        updateChecker?.dismiss()
                    }
                    is SettingEvent.OpenTerms -> {
                        // Falls back to an empty string when prefs is null or the key is missing.
                        val url = AppPreferences.prefs?.getString("termAndServices", "") ?: ""
                        val title = getString(R.string.terms_of_use)
                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("webview_url", url)
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }
                    is SettingEvent.OpenPrivacy -> {
                        // Same flow as the terms branch, with the URL read from the
                        // "privacyPolicy" key and a different title.
                        val url = AppPreferences.prefs?.getString("privacyPolicy", "") ?: ""
                        val title = getString(R.string.privacy_policy)
                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("webview_url", url)
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }
                    is SettingEvent.Address -> {
                        val intent = Intent(this, AddressActivity::class.java)
                        // The cast to String? picks the putExtra(String, String) overload, since a
                        // bare null is ambiguous between overloads. Each key is still added, with
                        // a null value.
                        intent.putExtra("orderId", null as String?)
                        intent.putExtra("addressId", null as String?)
                        intent.putExtra("addressViewType", null as String?)
                        startActivity(intent)
                    }
                    is SettingEvent.Logout -> {
                        // Sign-out runs only from the positive button, through
                        // SettingClickHandler; the cancel button, or dismissing the dialog since
                        // it is cancelable, leaves the session alone.
                        DialogBuilder(this).apply {
                            setMessageById(R.string.are_you_sure_you_want_to_sign_out)
                            setPositiveButtonById(listener = SettingClickHandler(activity))
                            withCancelButton()
                            cancelable = true
                        }.show()
                    }
                }
            }
        }
    }
}
