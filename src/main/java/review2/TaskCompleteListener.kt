/*
 * Completion listener that serves two tasks, picked by kind. Kind 0 treats owner as an
 * InAppReviewManager: success launches the review flow with the returned ReviewInfo, and failure
 * shows the exception message as a toast. Any other kind treats owner as a DeveloperViewModel and
 * sets its devFlags title to the String result, only on success.
 */
package review2

import android.widget.Toast
import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class TaskCompleteListener(
    val owner: Any,
    val kind: Int
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                // A kind that does not match the owner's class throws ClassCastException at this
                // cast.
                owner as InAppReviewManager
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfo

                    val manager = owner.manager
                    val activity = owner.activity

                    // The review library starts its own dialog activity, or nothing when no review
                    // is to be shown.
                    manager.launchReviewFlow(activity, reviewInfo)
                } else {
                    // Something went wrong requesting the in-app review flow.
                    Toast.makeText(owner.activity, task.exception?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                owner as DeveloperViewModel
                if (task.isSuccessful) {
                    val devFlags = task.result as String
                    owner.devFlags.title.set(devFlags)
                }
            }
        }
    }
}
