/*
 * Watches scrolling of the message list for two jobs. It toggles the scroll-down button state from
 * the distance to the bottom, and it asks for the next page with the current keyword when the base
 * class calls loadNextPage.
 */
package com.calvidor.global.presentation.message.detail.view

import android.app.Activity
import android.util.DisplayMetrics
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import paging.BaseFavoriteAction
import message.detail.MessageAppendHandler

class MessageDetailScrollListener(
    private val activity: MessageDetailActivity
) : BaseFavoriteAction() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val range = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        // 아래에서 유저가 몇 픽셀이나 떨어져 있는가?
        val distance = range - offset - recyclerView.height

        // 아래에서 유저의 거리가 화면의 절반 크기 이상인 경우
        val c = activity
        // If the cast or the display lookup yields null, heightPixels stays 0, so the button state
        // becomes true whenever distance is above 0.
        val metrics = DisplayMetrics()

        (c as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // For example, range 5000, offset 2000 and height 1500 give a distance of 1500. On a
        // display 2400 pixels high, 1500 > 1200, so the state is set to true.
        c.viewModel.itemHolder.scrollDownVisible.set(distance > metrics.heightPixels / 2)
    }

    override fun loadNextPage() {
        with(activity) {
            val model = viewModel
            // Next pages are fetched only while a keyword is set, so with a null or empty keyword
            // nothing loads. Results go to MessageAppendHandler, not to the MessageResponseHandler
            // that the view model's init uses.
            if (!model.keyword.isNullOrEmpty()) {
                model.useCase.messageList.execute(
                    model.viewModelScope,
                    model.channel,
                    model.keyword,
                    MessageAppendHandler(model)
                )
            }
        }
    }
}
