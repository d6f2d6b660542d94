/*
 * Extension property on Firebase returning FirebaseCrashlytics.getInstance() on each read.
 */
package crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()
