/*
 * Loads explore categories and turns them into the list shown on the screen. loadCategories raises
 * a loading flag, then launches the use case fetch. One callback handles the result and is also
 * given to the launch's error handler. On success it rebuilds items as an optional header followed
 * by one row per category, sets the expanded flag and publishes the list through onAction. Any
 * other result empties and publishes the list. A SectionEmpty event reaching onModelChanged emits
 * ListSection.Empty.
 */
package com.calvidor.global.presentation.main.content.explore.viewmodel

import androidx.lifecycle.viewModelScope
import app.observe.EntityViewModel
import explore.CoroutineErrorHandler
import com.calvidor.global.api.model.reponse.explore.ExploreCategoryResponse
import event.EventEntity as Event
import app.category.state.CategoryViewStates
import explore.ExploreCategoryUseCase
import explore.fetchExploreCategories
import home.list.ListSection
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.home.holder.CategoryHeader
import app.home.holder.CategoryItem2 as CategoryItemViewModel
import kotlinx.coroutines.launch
import result.ApiResult
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState.SectionState

/**
 * Explore 화면의 ViewModel.
 *
 * @property useCase 카테고리 리스트를 가져오기 위한 UseCase
 * @property items CategoryItemViewModel 이 추가될 Items.
 */
class ExploreViewModel(private val useCase: ExploreCategoryUseCase) : EntityViewModel() {

  @JvmField val loadingState = CategoryViewStates()
  @JvmField val pageState = LoadingIndicatorController(false, this).apply { pending = true }
  val items = ArrayList<Any>()


  fun loadCategories() {
    // isSelected acts as the in-flight flag; the callback clears it first, whatever the result.
    loadingState.isSelected.setTrue()
    val responseCallback: (ApiResult<*, *>) -> Unit = {
      loadingState.isSelected.setFalse()
      pageState.handleResponse(it)
      when (it) {
        is ApiResult.Success -> {
          // items is the same list instance handed to onAction, so it is cleared before refilling
          // to keep repeated loads from stacking entries.
          items.clear()

          val categories =
            (it.data as ExploreCategoryResponse.Success).categories
              ?: emptyList()

          // imageUrl is passed as name and the category name as title; missing fields become empty
          // strings.
          val itemList = categories.map { category ->
            // category item
            CategoryItemViewModel(
              id = category.id ?: "",
              name = category.imageUrl ?: "",
              title = category.name ?: "",
              eventNotifier = this
            )
          }

          val categoryItems = ArrayList<Any>()
          // header
          if (itemList.isNotEmpty()) {
            categoryItems.add(CategoryHeader())
          }
          categoryItems.addAll(itemList)

          items.addAll(categoryItems)
          loadingState.isExpanded.set(items.isNotEmpty())
          // An empty success leaves expanded false and also calls pageState.showLoading.
          if (items.isEmpty()) {
            pageState.showLoading()
          }

          onAction(ListSection.Items(items))
        }

        else -> {
          // Non-success results still publish the emptied list, so earlier categories are dropped
          // from the screen.
          items.clear()

          onAction(ListSection.Items(items))
          loadingState.isExpanded.setFalse()
        }
      }
    }
    // The same callback is given to the error handler and to the fetch.
    viewModelScope.launch(CoroutineErrorHandler(responseCallback)) {
      useCase.fetchExploreCategories(responseCallback)
    }
  }

  fun showLoading() = onAction(ListSection.Empty)

  override fun onModelChanged(entity: Event) {
    when (entity) {
      is SectionState.SectionEmpty -> {
        showLoading()
      }
    }
  }
}
