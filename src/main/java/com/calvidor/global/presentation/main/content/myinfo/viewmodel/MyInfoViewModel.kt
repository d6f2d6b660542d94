/*
 * Gives the My Info screen a view model holding its state object, coupon text formatter, notice
 * and dev-mode stores, and a bindable MyInfoObservables.
 */
package com.calvidor.global.presentation.main.content.myinfo.viewmodel

import app.mypage.state.MyInfoObservables
import app.mypage.state.MyInfoState
import app.observe.EntityViewModel
import app.prefs.DevModeStore
import app.prefs.NoticeUnreadStore
import app.fragment.inject.CouponTextFormatter

class MyInfoViewModel(
    val useCase: MyInfoState,
    val resourceProvider: CouponTextFormatter,
    val noticeManager: NoticeUnreadStore,
    val devModeManager: DevModeStore,
) : EntityViewModel() {

    @JvmField val viewState = MyInfoObservables()

    init {
        // Before any count arrives, the text holds the formatter's output for 0 instead of staying
        // unset.
        viewState.itemCountText.set(resourceProvider.formatCouponCount(0))
    }
}
