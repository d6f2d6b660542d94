package review2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.play.core.review.ReviewException
import i8.e_2
import i8.g_2
import j8.h_2
import j8.l_2
import z6.j_2
import z6.v_2

class InAppReviewManager(val activity: Activity) {

  val manager: e_2
  val reviewFlow: v_2<*>
  val preferences: SharedPreferences

  init {
    // Falls back to the activity itself if applicationContext is null.
    val context = activity.applicationContext ?: activity
    manager = e_2(g_2(context))

    // Request the review flow from the review service
    val service = manager.a
    val logger = g_2.c
    logger.b("requestInAppReview (%s)", service.b)
    val task: z6.g_2<*>
    // With no connection, nothing is posted and the flow is built from j_2.d with a new
    // ReviewException.
    if (service.a == null) {
      if (Log.isLoggable("PlayCore", Log.ERROR)) {
        Log.e("PlayCore", h_2.c(logger.a, "Play Store app is either not installed or not the official version", arrayOfNulls<Any>(0)))
      }
      task = j_2.d(ReviewException())
    } else {
      val source = z6.h_2<Any>()
      val connection = service.a
      val request = l_2(service, source, source, 1)
      // The source is added to connection.e under connection.f before the request is posted, so it
      // is registered when the request runs.
      synchronized(connection.f) {
        connection.e.add(source)
        source.a.c(j8.j_2(connection, source))
      }
      synchronized(connection.f) {
        // The counter only drives logging; a value above zero means this connection was already
        // used.
        if (connection.k.getAndIncrement() > 0) {
          val connectionLogger = connection.b
          if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", h_2.c(connectionLogger.a, "Already connected to the service.", arrayOfNulls<Any>(0)))
          }
        }
      }
      connection.a().post(l_2(connection, source, request, 0))
      task = source.a
    }
    // Throws ClassCastException if the task is not a v_2.
    reviewFlow = task as v_2<*>
    // pref_in_app is opened in private mode, readable only by this app.
    preferences = activity.getSharedPreferences("pref_in_app", Context.MODE_PRIVATE)
  }
}
