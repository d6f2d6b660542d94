/*
 * Runs the review-writing screen. A caller opens it through ActivityStarter.start with product,
 * order and order-item ids as extras. The screen binds its layout to WriteReviewViewModel and
 * observes the view model's action and status LiveData once, in onCreate. Images that come back
 * from the picker launcher go into the view model's imageManager, and back presses are intercepted
 * so a partly written review asks for confirmation before closing.
 */
package com.calvidor.global.presentation.review.write.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.attach.AttachedAdapter
import app.dialog.DialogBuilder
import review.BaseReviewActivity
import com.calvidor.global.R
import app.databinding.WriteReviewBinding as ActivityWriteReviewBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.observe.bindLog
import app.ui.ext.getOrEmpty
import app.ui.ext.isTrueSafe
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.review.write.log.WriteReviewLogService
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel
import app.review.write.WriteReviewEventObserver
import app.review.write.WriteReviewStatusObserver

class WriteReviewActivity : BaseReviewActivity() {

    companion object ActivityStarter {
        /**
         * Launches through the caller's launcher instead of startActivity so that the caller
         * receives this screen's result; the extra keys must match the keys the view model reads
         * from its SavedStateHandle.
         */
        fun start(
            context: Context,
            productId: String,
            orderId: String,
            orderItemId: String,
            activityLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, WriteReviewActivity::class.java).apply {
                putExtra("productId", productId)
                putExtra("orderId", orderId)
                putExtra("orderItemId", orderItemId)
            }
            activityLauncher.launch(intent)
        }

    }
    private val viewModel by viewModels<WriteReviewViewModel>()
    /**
     * Lazy, so inflation happens only when onCreate first touches binding.root; setting the
     * lifecycle owner lets LiveData bound in the layout update the views.
     */
    private val binding by lazy {
        ActivityWriteReviewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WriteReviewActivity
            setViewModel(this@WriteReviewActivity.viewModel)
        }
    }
    private val logService by lazy { WriteReviewLogService(this, productId) }
    private val productId by lazy { intent.extras?.getString("productId") ?: "" }
    val adapter = AttachedAdapter()
    val toast by lazy { CustomToast(this, this) }
    /**
     * Created as a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    val activityLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The picker hands back the uploaded image urls; they join the review's images.
        it.data?.getStringArrayExtra("key_image_uri")?.let { urls -> viewModel.imageManager.addImages(viewModel.orderItemId, urls.toList()) }
    }
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.uiState.run {
                when {
                    // Closes at once only when nothing was entered: a rating of 0, an empty title
                    // and no images. For example, a rating of 3 with no text still shows the
                    // dialog.
                    rating.get() == 0F && title.getOrEmpty().isEmpty() && viewModel.imageManager.imageItems.isEmpty() -> finish()
                    else -> showUnfinishedReviewDialog()
                }
            }
        }
    }

    private fun showUnfinishedReviewDialog() {
        val dialog = DialogBuilder(this)
        dialog.setMessageById(R.string.your_review_has_not_been_completed_dot)
        dialog.setPositiveButtonById(R.string.leave) { finish() }
        dialog.withCancelButton()
        dialog.cancelable = true
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Added without a lifecycle owner, so the callback stays enabled for the activity's whole
        // life.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.reviewList.adapter = adapter
        viewModel.bindLog(logService)
        viewModel.liveDataHolder.actionsState.observe(this, WriteReviewStatusObserver(this))
        viewModel.liveDataHolder.actions.observe(this, WriteReviewEventObserver(this))
    }
}
