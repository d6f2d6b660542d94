/*
 * Shows an explanation screen for one runtime permission, named by the intent's "permission"
 * extra, and picks its title, subtitle and button text by that permission. The data-bound layout
 * is wired to PermissionRequestViewModel, whose liveDataHolder actions are handed to a
 * PermissionSettingsObserver. Every way of closing the screen goes through finish, so the caller
 * always gets RESULT_OK.
 */
package com.calvidor.global.common.imagepicker.presentation.permission.view

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.PermissionRequestFragmentBinding
import app.permission.BaseActivity
import app.permission.PermissionSettingsObserver
import com.calvidor.global.R
import com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel

class PermissionRequestActivity : BaseActivity() {
    private val viewModel by viewModels<PermissionRequestViewModel>()
    /**
     * Created on first use, whether that is a text assignment in onCreate or setContentView.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<PermissionRequestFragmentBinding>(layoutInflater, R.layout.activity_permission_request, null, false).apply {
            lifecycleOwner = this@PermissionRequestActivity
            viewModel = this@PermissionRequestActivity.viewModel
        }
    }

    /**
     * A missing extra becomes an empty string, which matches no branch below.
     */
    private val permission by lazy { intent.getStringExtra("permission") ?: "" }

    override fun finish() {
        // RESULT_OK is sent whether or not access was granted, and the caller gets back its own
        // intent, including the "permission" extra.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // There is no else branch, so any other permission keeps the texts set in the layout.
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding.subtitleView.text = getString(com.calvidor.global.R.string.please_allow_access_to_your_camera)
                binding.titleView.text = getString(com.calvidor.global.R.string.this_allows_idus_to_take_a_photo)
                binding.doneView.text = getString(com.calvidor.global.R.string.enable_camera_access)
            }
            // Both the older storage permission and the media-images permission get the
            // photo-library wording.
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES -> {
                binding.subtitleView.text = getString(com.calvidor.global.R.string.please_allow_access_to_your_photos)
                binding.titleView.text = getString(com.calvidor.global.R.string.this_allows_idus_to_upload_your_photos_from_your_library)
                binding.doneView.text = getString(com.calvidor.global.R.string.enable_library_access)
            }
        }

        viewModel.liveDataHolder.actions.observe(this, PermissionSettingsObserver(this))
        setContentView(binding.root)
    }
}
