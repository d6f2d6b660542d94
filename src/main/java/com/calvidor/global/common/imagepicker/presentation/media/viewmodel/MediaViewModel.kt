/*
 * Backs a media picker screen: it reads a camera flag, an upload URL and a selection limit from
 * saved state, pages media for the chosen bucket, keeps an ordered selection of thumbnails and
 * starts uploads. selectBucket pushes a bucket id into LiveData, which restarts paging through
 * flatMapLatest and clears the selection. Picture events reaching onModelChanged toggle selection,
 * enforce the limit and allowed types, and renumber the remaining items on removal. Uploads run in
 * viewModelScope under an error handler built from the same response handler.
 */
package com.calvidor.global.common.imagepicker.presentation.media.viewmodel

import android.content.ContentUris
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.ui.ext.isTrue
import app.toolbar.ToolbarState
import imagepicker.ImagePickerMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media2.Media
import app.media.upload.MediaUploadParams
import app.media.upload.UploadResponseHandler
import app.media.upload.MediaItemFlowCollector
import event.EventEntity
import app.observe.EntityViewModel
import app.result.PictureResult
import app.result.UploadResult
import app.thumbnail.ThumbnailViewModel
import app.upload2.UploadErrorHandler
import app.upload2.uploadImages
import kotlinx.coroutines.flow.transform
import sourcepicker.ImageSource

class MediaViewModel(
	private val useCase: MediaUploadParams,
	val stringProvider: ImagePickerMessages,
	saveSateHandle: SavedStateHandle,
) : EntityViewModel() {
	@JvmField val loading = ObservableBoolean()
	@JvmField val refreshing = ObservableBoolean()

	@JvmField val navigator = ToolbarState(this)

	val hasCamera: Lazy<Boolean> = lazy {
		(saveSateHandle.get<Any>("has_camera") as? Boolean).isTrue
	}
	private val uploadUrl: Lazy<String> = lazy {
		(saveSateHandle.get<Any>("image_upload_url") as? String) ?: ""
	}
	/**
	 * Falls back to 10 when the key is missing or not an Int.
	 */
	private val maxSelectionCount: Lazy<Int> = lazy {
		(saveSateHandle.get<Any>("image_max_selection_count") as? Int) ?: 10
	}

	private val bucketIdLiveData: MutableLiveData<Long?> = MutableLiveData()
	@JvmField val bucketIdState: MutableLiveData<Long?> = bucketIdLiveData
	@JvmField val selectedItems = LinkedHashSet<ThumbnailViewModel>()

	@JvmField val selectionEmpty = ObservableBoolean(true)

	/**
	 * Nothing is emitted until bucketIdState first gets a value, since a MutableLiveData created
	 * without one has none. Each new id cancels the previous pager, and cachedIn shares the paged
	 * data within viewModelScope.
	 */
	val items: Flow<PagingData<ImageSource>> = bucketIdState.asFlow()
		.flatMapLatest { bucketId ->
			val mediaItemList = this@MediaViewModel.useCase.getMediaItemList
			// Page size is 600 and the initial key is 0; a null bucket id is passed to
			// pagingSource unchanged.
			Pager(PagingConfig(600), 0) { mediaItemList.pagingSource(bucketId) }.flow
				// Each page is mapped to item models, with the camera tile first when there is one.
				.transform<PagingData<Media>, Any?> { MediaItemFlowCollector<PagingData<Media>>(this, this@MediaViewModel).emit(it) }
				.map { @Suppress("UNCHECKED_CAST") (it as PagingData<ImageSource>) }
		}.cachedIn(viewModelScope)

	override fun onModelChanged(entity: EventEntity) {
		when (entity) {
			is PictureResult.Idle -> onAction(UploadResult.Empty)
			is PictureResult.Picture -> {
				val item = entity.picture
				// The thumbnail's loading flag doubles as its selected state.
				val isSelected = item.loading.get()
				var isAdded = false

				if (!isSelected) {
					val selectionCount = selectedItems.count()
					val max = maxSelectionCount.value

					// With a limit of 10 and 10 already selected, an eleventh tap fails. The type
					// check is case-sensitive, so only exactly "image/jpeg" or "image/png" are
					// accepted.
					if (selectionCount >= max) {
						onAction(
							UploadResult.Failure(
								stringProvider.getMessage(ImagePickerMessages.MessageCode.VALIDATION_MAX_SELECTION_COUNT)
							)
						)
					} else if (!(item.mimeType.equals("image/jpeg", false) || item.mimeType.equals("image/png", false))) {
						onAction(
							UploadResult.Failure(
								stringProvider.getMessage(ImagePickerMessages.MessageCode.VALIDATION_MIME_TYPE)
							)
						)
					} else {
						selectedItems.add(item)
						item.loading.set(true)
						// The count is the 1-based selection position, so the new item gets the
						// new set size.
						item.setCount(selectedItems.size)  // 選択順序に基づきカウント反映
						isAdded = true
					}
				}

				// Also reached when an add was rejected; remove then returns false and nothing
				// changes.
				if (!isAdded) {
					// 選択解除、再カウント
					val index = selectedItems.indexOf(item)

					if (selectedItems.remove(item)) {
						item.loading.set(false)
						item.setCount(null)

						// Selecting A, B and C gives counts 1, 2 and 3. Removing B (index 1)
						// leaves A and C, and drop(1) yields C, which is set to 0 + 1 + 1 = 2.
						selectedItems.drop(index).forEachIndexed {
								i, thumb -> thumb.setCount(i + index + 1)
						}
					}
				}

				selectionEmpty.set(selectedItems.count() == 0)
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
			uploadImages(arrayOf(*uris), callback, useCase, url)
		}
	}

	fun selectBucket(id: Long?) {
		bucketIdLiveData.value = id
		selectedItems.clear()
		selectionEmpty.set(true)
	}

	fun setLoading(b: Boolean) {
		loading.set(b)
	}

	/**
	 * The item URI is the media's collection URI with its id appended.
	 */
	fun mediaItemMapper(media: Media): ThumbnailViewModel {
		val uri = ContentUris.withAppendedId(
			media.contentUri,
			media.id
		)

		return ThumbnailViewModel(uri.toString(), media.mimeType, this)
	}
}
