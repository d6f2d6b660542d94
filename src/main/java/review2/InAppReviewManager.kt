package review2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager(val activity: Activity) {

  val manager: ReviewManager
  val reviewFlow: Task<ReviewInfo>
  val preferences: SharedPreferences

  init {
    // Falls back to the activity itself if applicationContext is null.
    val context = activity.applicationContext ?: activity
    manager = ReviewManagerFactory.create(context)

    // Request the review flow from the review service. Without the Play Store app the task
    // fails with a ReviewException.
    reviewFlow = manager.requestReviewFlow()
    // pref_in_app is opened in private mode, readable only by this app.
    preferences = activity.getSharedPreferences("pref_in_app", Context.MODE_PRIVATE)
  }
}
