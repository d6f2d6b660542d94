/*
 * Shows a paged grid of media from one bucket, or recent media when no bucket is given, once read
 * permission is held. It can also capture a photo with the camera into a temporary file. Bucket id
 * and name come from intent extras in onCreate or onNewIntent and pass through setBucket, which
 * re-arms the permission check. onResume then loads the bucket via selectBucket, opens
 * PermissionRequestActivity, or asks the system for permission. Every result path ends in
 * selectBucket, finish or temp-file cleanup.
 */
package com.calvidor.global.common.imagepicker.presentation.media.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import ui.EventBridge
import com.calvidor.global.R
import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel
import com.calvidor.global.common.imagepicker.presentation.permission.view.PermissionRequestActivity
import app.databinding.MediaPickerBinding
import androidx.core.app.ActivityCompat
import app.ui.ext.DimensionUtil
import app.ui.ext.isTrue
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import timber.log.Timber
import imagepicker.MediaAdapter
import imagepicker.MediaBaseActivity
import imagepicker.MediaFooterAdapter
import imagepicker.MediaListObserver
import imagepicker.MediaSelectionListener
import imagepicker.MediaStateObserver
import java.io.File
import app.ui.GridSpacingDecoration
import app.ui.ImageUtils
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class MediaActivity : MediaBaseActivity() {
    /**
     * Activity-scoped view model, created on first access and kept across configuration changes.
     */
    private val viewModelDelegate = viewModels<MediaViewModel>()
    val viewModel: MediaViewModel get() = viewModelDelegate.value

    /**
     * Null means no bucket was given and is passed to selectBucket as is.
     */
    private var bucketId: Long? = null
    private var bucketName = ""
    /**
     * setBucket sets this flag and onResume clears it after one permission check, so later resumes
     * recheck only while the list is empty.
     */
    private var shouldRequestPermission = true

    /**
     * Only one capture file and its FileProvider uri are kept at a time.
     */
    private var photoUri: Uri? = null
    private var photoFile: File? = null

    /**
     * Deletes the temporary camera image file, if it exists.
     */
    fun deleteTempFile() {
        if (photoFile?.exists().isTrue()) {
            // A null photoFile skips the delete through the safe call.
            photoFile?.delete()
        }
    }

    /**
     * Launches the camera app, capturing into a fresh temporary file.
     */
    fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            try {
                // The old capture file is removed before a new one is made. Errors from either
                // step are only logged and do not stop the launch.
                deleteTempFile()

                photoFile = ImageUtils.createImageFile(this@MediaActivity)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

            // The authority is the package name plus ".provider", which must match the app's
            // declared FileProvider. With no file, photoUri keeps its previous value.
            photoFile?.let { file ->
                photoUri = FileProvider.getUriForFile(
                    this@MediaActivity,
                    this@MediaActivity.packageName + ".provider",
                    file
                )
            }
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        cameraLauncher.launch(cameraIntent)
    }

    /**
     * Set bucketId and bucket name used to query media items.
     */
    private fun setBucket(bucketId: Long?, bucketName: String) {
        this.bucketId = bucketId
        this.bucketName = bucketName

        // A new bucket makes the next onResume run the permission check and load again.
        shouldRequestPermission = true

        viewModel.navigator.title.text.set(this.bucketName)
    }

    //region RequestPermission
    private val permissionLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // RESULT_OK from PermissionRequestActivity loads the current bucket, and any other
            // result closes the picker.
            viewModel.selectBucket(bucketId)
        } else {
            finish()
        }
    }

    /**
     * Registered as a field initializer, which runs before the activity starts, as the result API
     * needs. A failed or cancelled capture discards the temp file.
     */
    private val cameraLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.selectBucket(bucketId)
        } else {
            deleteTempFile()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array (a cancelled request) becomes -1. PERMISSION_GRANTED is 0
        // and PERMISSION_DENIED is -1, so >= 0 means granted.
        val permissionResult = grantResults.firstOrNull() ?: -1
        when (requestCode) {
            // A camera grant opens the camera, and a denial does nothing.
            CAMERA_REQUEST_CODE -> {
                if (permissionResult >= 0) {
                    launchCamera()
                }
            }
            PERMISSION_REQUEST_CODE -> {
                // Granted loads the bucket, and denied closes the picker.
                if (permissionResult >= 0) {
                    viewModel.selectBucket(bucketId)
                } else {
                    finish()
                }
            }
        }
    }
    //endregion

    //region Lifecycle callbacks
    private val binding by lazy {
        // Inflated on first use in onCreate. The lifecycle owner lets bound LiveData update the
        // views.
        MediaPickerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MediaActivity
            setViewModel(this@MediaActivity.viewModel)
        }
    }
    val pagingAdapter = MediaAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.mediaList.addItemDecoration(
            GridSpacingDecoration(
                DimensionUtil.dpToPx(
                    this,
                    1
                )
            )
        )

        /* Set adapter */
        val footerAdapter = MediaFooterAdapter(EventBridge(viewModel))

        // The footer shows paging load state below the grid and gets the view model wrapped in
        // EventBridge.
        binding.mediaList.adapter = pagingAdapter.withLoadStateFooter(footerAdapter)

        pagingAdapter.addLoadStateListener(MediaSelectionListener(this))

        viewModel.liveDataHolder.state.observe(
            this,
            MediaListObserver(this)
        )
        viewModel.liveDataHolder.actions.observe(this, MediaStateObserver(this))

        lifecycleScope.launch {
            // Runs while lifecycleScope is active, pushing each PagingData from viewModel.items
            // into the adapter.
            viewModel.items.collect { pagingAdapter.submitData(it) }
        }

        // Long.MIN_VALUE marks a missing bucket id
        val bucketId = intent?.getLongExtra(
            BUCKET_ID_EXTRA,
            Long.MIN_VALUE
        )?.takeIf {
            // A missing extra yields the Long.MIN_VALUE default, which is below Int.MIN_VALUE, so
            // bucketId becomes null.
            it >= Int.MIN_VALUE
        }

        val bucketName = intent?.getStringExtra(BUCKET_NAME_EXTRA).orEmpty().let {
            // With no id and no name, the title falls back to the recent-media string. A given
            // name is kept even without an id.
            if (bucketId == null && it.isEmpty()) {
                getString(R.string.image_picker_recent_media)
            } else {
                it
            }
        }

        setBucket(bucketId, bucketName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Parsed the same way as in onCreate.
        val bucketId = intent?.getLongExtra(
            BUCKET_ID_EXTRA,
            Long.MIN_VALUE
        )?.takeIf {
            it >= Int.MIN_VALUE
        }

        val bucketName = intent?.getStringExtra(BUCKET_NAME_EXTRA).orEmpty().let {
            if (bucketId == null && it.isEmpty()) {
                getString(R.string.image_picker_recent_media)
            } else {
                it
            }
        }
        // Only a different id resets the bucket, so a new name with the same id leaves the title
        // as it was.
        if (this.bucketId != bucketId) {
            setBucket(bucketId, bucketName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The temp file is removed only when the activity is really finishing, not on a
        // configuration change.
        if (isFinishing) {
            deleteTempFile()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs once after each bucket change, and on any resume while the adapter holds no items.
        if (shouldRequestPermission || pagingAdapter.itemCount <= 0) {
            shouldRequestPermission = false

            // From TIRAMISU on, READ_MEDIA_IMAGES is checked; older releases check
            // WRITE_EXTERNAL_STORAGE.
            val permissionRequired = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

            if (ContextCompat.checkSelfPermission(this, permissionRequired) == PackageManager.PERMISSION_GRANTED) {
                viewModel.selectBucket(bucketId)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionRequired)) {
                permissionLauncher.launch(
                    Intent(
                        this,
                        PermissionRequestActivity::class.java
                    ).apply {
                        putExtra(
                            "permission",
                            permissionRequired
                        )
                    }
                )
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permissionRequired), PERMISSION_REQUEST_CODE)
            }
        }
    }
    //endregion

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell the two requests apart.
         */
        private const val CAMERA_REQUEST_CODE = 100
        private const val PERMISSION_REQUEST_CODE = 101

        /**
         * Extra keys for choosing a bucket: a Long id and a String name.
         */
        const val BUCKET_ID_EXTRA = "bucket_id"
        const val BUCKET_NAME_EXTRA = "bucket_name"
    }
}
