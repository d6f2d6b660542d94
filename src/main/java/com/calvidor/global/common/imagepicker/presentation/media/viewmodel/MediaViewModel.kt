package com.calvidor.global.common.imagepicker.presentation.media.viewmodel

import android.content.ContentUris
import android.net.Uri
import androidx.databinding.j_2
import androidx.lifecycle.asFlow
import androidx.lifecycle.d0
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.ui.ext.isTrue
import home.ToolbarState
import imagepicker.ImagePickerMessages
import kotlin.text.s_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media2.Media
import app.media.upload.MediaUploadParams
import app.media.upload.UploadResponseHandler
import event.EventEntity
import app.observe.EntityViewModel
import app.result.PictureResult
import app.result.UploadResult
import app.thumbnail.ThumbnailViewModel
import app.upload2.UploadErrorHandler
import app.util.y_2

class MediaViewModel(
	private val useCase: MediaUploadParams,
	private val stringProvider: ImagePickerMessages,
	saveSateHandle: m0_2,
) : EntityViewModel() {
	val loading = j_2()
	val refreshing = j_2()

	val navigator = ToolbarState(this)

	val hasCamera: Lazy<Boolean> = lazy {
		(saveSateHandle.b<Any>("has_camera") as? Boolean).isTrue
	}
	private val uploadUrl: Lazy<String> = lazy {
		(saveSateHandle.b<Any>("image_upload_url") as? String) ?: ""
	}
	private val maxSelectionCount: Lazy<Int> = lazy {
		(saveSateHandle.b<Any>("image_max_selection_count") as? Int) ?: 10
	}

	private val bucketIdLiveData: d0<Long?> = d0()
	private val bucketIdState: d0<Long?> = bucketIdLiveData
	/**
	 * Insertion order is the selection order that the displayed counts follow, and an item already
	 * in the set is never added twice.
	 */
	private val selectedItems = LinkedHashSet<ThumbnailViewModel>()

	val selectionEmpty = j_2(true)

	val items: Flow<PagingData<ThumbnailViewModel>> = bucketIdState.asFlow()
		.flatMapLatest { bucketId ->
			val mediaItemList = this@MediaViewModel.useCase.mediaItemList
			// Page size is 600 and the initial key is 0. flatMapLatest drops the previous pager
			// when the bucket changes.
			Pager(PagingConfig(600), 0) { mediaItemList.pagingSource(bucketId) }.flow
				.map { pagingData -> pagingData.map { media -> mediaItemMapper(media) } }
		}.cachedIn(viewModelScope)

	override fun onModelChanged(entity: EventEntity) {
		when (entity) {
			is PictureResult.Idle -> onAction(UploadResult.Empty)
			is PictureResult.Picture -> {
				val item = entity.picture
				val isSelected = item.loading.p
				var isAdded = false

				if (!isSelected) {
					val selectionCount = selectedItems.count()
					val max = maxSelectionCount.value

					// The size limit is checked before the type check, so a full selection reports
					// the count message first. The limit defaults to 10 when none is saved.
					if (selectionCount >= max) {
						onAction(
							UploadResult.Failure(
								stringProvider.getMessage(ImagePickerMessages.MessageCode.VALIDATION_MAX_SELECTION_COUNT)
							)
						)
					} else if (!(s_2.p(item.mimeType, "image/jpeg", false) || s_2.p(item.mimeType, "image/png", false))) {
						onAction(
							UploadResult.Failure(
								stringProvider.getMessage(ImagePickerMessages.MessageCode.VALIDATION_MIME_TYPE)
							)
						)
					} else {
						selectedItems.add(item)
						item.loading.g(true)
						// The count is the position in selection order, so a third pick shows 3.
						item.setCount(selectedItems.size)  // 選択順序に基づきカウント反映
						isAdded = true
					}
				}

				// This runs for an item that was already selected and also after a rejected add;
				// in the latter case remove returns false, so nothing changes.
				if (!isAdded) {
					// 選択解除、再カウント
					val index = y_2.F(selectedItems, item)

					if (selectedItems.remove(item)) {
						item.loading.g(false)
						item.setCount(null)

						// Each thumb from the returned list gets count i + index + 1, so with
						// index 2 the first gets 3 and the next gets 4.
						y_2.w(selectedItems, index).forEachIndexed {
								i, thumb -> thumb.setCount(i + index + 1)
						}
					}
				}

				selectionEmpty.g(selectedItems.count() == 0)
			}
		}
	}

	fun uploadImages(uris: Array<out Uri>) {
		setLoading(true)

		val fragment = this@MediaViewModel
		val useCase = useCase.uploadImage
		val url = uploadUrl.value
		val callback = UploadResponseHandler(fragment)

		viewModelScope.launch(UploadErrorHandler(callback)) {
			useCase.upload(uris, callback, url)
		}
	}

	fun selectBucket(id: Long?) {
		bucketIdLiveData.i(id)
		// The mapper creates new thumbnail objects for the new bucket, so the old selection is
		// dropped.
		selectedItems.clear()
		selectionEmpty.g(true)
	}

	fun setLoading(b: Boolean) {
		loading.g(b)
	}

	private fun mediaItemMapper(media: Media): ThumbnailViewModel {
		val uri = ContentUris.withAppendedId(
			media.contentUri,
			media.id
		)

		return ThumbnailViewModel(uri.toString(), media.mimeType, this)
	}
}
