/*
 * Builds a Firebase Analytics parameter Bundle from a PaymentLogInfo: the order id becomes the
 * transaction id, and the product price, coupon discount and shipping fee become doubles.
 */
package app.payment.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.calvidor.global.presentation.payment.model.PaymentLogInfo

class PaymentBundleBuilder(val context: Context) {
    
    fun toBundle(paymentData: PaymentLogInfo): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, paymentData.orderId)
            // The currency is always USD, so the three amounts are reported as dollars whatever
            // the payment data holds.
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            putDouble(FirebaseAnalytics.Param.VALUE, paymentData.productPriceData)
            putDouble(FirebaseAnalytics.Param.COUPON, paymentData.couponDiscountPriceData)
            putDouble(FirebaseAnalytics.Param.SHIPPING, paymentData.shippingFeeData)
        }
    }
    
}
