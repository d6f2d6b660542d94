/*
 * Cycles product images every 1.5 seconds for every idol in the handler's current pager. It writes
 * each image to one of two slots in turn.
 */
package app.home.product2

import app.selnoro.SelnoRoItemViewModel
import app.ui.ext.isFalse
import app.ui.ext.toggle
import com.calvidor.global.presentation.main.content.home.item.idol.AutoImageChangeHandler
import logging.Logger
import kotlinx.coroutines.delay

/**
 * The loop has no exit, so it ends only when its coroutine is cancelled, which is checked at
 * delay.
 */
internal suspend fun AutoImageChangeJob(handler: AutoImageChangeHandler) {

    while (true) {

        delay(1500L)

        // A missing pager skips this tick but keeps the loop alive.
        val pager = handler.imagePager ?: continue

        val idolProducts = pager.idols.filterIsInstance<SelnoRoItemViewModel>()

        for (idol in idolProducts) {

            // A product with one image or none has nothing to cycle.
            if (idol.imageCount <= 1) continue

            try {

                // Wraps the index back into range. For example, with 3 images an index of 3
                // becomes 0, which shows url[0] and leaves the index at 1.
                idol.currentIndex = idol.currentIndex % idol.imageCount

                val url = idol.productImageUrls[idol.currentIndex]

                // The selection flag picks the slot and is toggled after each write, so successive
                // images go to the two slots in turn.
                if (idol.selectionState.isFalse) {
                    idol.imageStates.set(url)
                } else {
                    idol.imageDisplayStates.set(url)
                }

                idol.currentIndex++
                idol.selectionState.toggle()

            } catch (e: Exception) {
                // On any failure, such as a URL list shorter than imageCount, both slots fall back
                // to the thumbnail.
                idol.imageStates.set(idol.thumbnail)
                idol.imageDisplayStates.set(idol.thumbnail)
                Logger.error(e)
            }
        }
    }
}
