package review2

import android.content.Intent
import android.widget.Toast
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel
import i8.d_2
import z6.c_2
import z6.g_2
import z6.h_2
import z6.j_2

/**
 * kind 0 expects an InAppReviewManager owner, and any other value a DeveloperViewModel; a
 * mismatched owner throws ClassCastException.
 */
class TaskCompleteListener(
    val owner: Any,
    val kind: Int
) : c_2<Any> {
    override fun a(task: g_2<Any>) {
        when (kind) {
            0 -> {
                owner as InAppReviewManager
                if (task.n()) {
                    val reviewInfo = task.j() as i8.a_2

                    val manager = owner.manager
                    val activity = owner.activity

                    // When reviewInfo.b() is true, no dialog activity is started.
                    if (reviewInfo.b()) {
                        j_2.e(null)
                    } else {
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewInfo.a())
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)

                        val source = h_2<Any>()
                        // The receiver pairs manager.b with a new h_2 source.
                        intent.putExtra("result_receiver", d_2(manager.b, source))
                        activity.startActivity(intent)
                    }
                } else {
                    // Something went wrong requesting the in-app review flow.
                    Toast.makeText(owner.activity, task.i()?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                owner as DeveloperViewModel
                // A failed task leaves devFlags unchanged.
                if (task.n()) {
                    val devFlags = task.j() as String
                    owner.viewState.devFlags.value = devFlags
                }
            }
        }
    }
}
