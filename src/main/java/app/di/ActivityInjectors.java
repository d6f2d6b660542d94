/*
 * Interface of per-activity injection methods that the activity component exposes. A Hilt base
 * activity casts its generated component to ActivityInjectors and calls the matching method once,
 * as BaseDeveloperActivity does with injectDeveloperActivity. Ten methods take the activity whose
 * fields get filled; the other twenty-five take no argument.
 */
package app.di;

import com.calvidor.global.presentation.checkout.view.CheckoutActivity;
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity;
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity;
import com.calvidor.global.presentation.message.home.view.RenraViaActivity;
import com.calvidor.global.presentation.payment.view.PaymentActivity;
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity;
import com.calvidor.global.presentation.product.list.view.ProductListActivity;
import com.calvidor.global.presentation.user.delete.view.DeleteAccountActivity;
import com.calvidor.global.presentation.user.profile.view.ProfileActivity;
import com.calvidor.global.presentation.user.setting.view.SettingActivity;

/**
 * Per-screen injection methods of the activity component (ActivityComponent.kt implements them;
 * ApplicationComponentBase lists this interface).
 */
public interface ActivityInjectors {
    /**
     * Each method in this group receives the activity instance, so an implementation can assign
     * that activity's fields.
     */
    void injectSettingActivity(SettingActivity activity);
    void injectMessageDetailActivity(MessageDetailActivity activity);
    void injectRenraViaActivity(RenraViaActivity activity);
    void injectPaymentActivity(PaymentActivity activity);
    void injectProductDetailActivity(ProductDetailActivity activity);
    void injectDeleteAccountActivity(DeleteAccountActivity activity);
    void injectProductListActivity(ProductListActivity activity);
    void injectDeveloperActivity(DeveloperActivity activity);
    void injectProfileActivity(ProfileActivity activity);
    void injectCheckoutActivity(CheckoutActivity activity);
    /**
     * From here on, the methods take no parameter, so no activity instance reaches the
     * implementation through them.
     */
    void injectAddressActivity();
    void injectCartActivity();
    void injectChangePasswordActivity();
    void injectCommonWebViewActivity();
    void injectContactActivity();
    void injectEditProfileActivity();
    void injectFaqActivity();
    void injectFeaturedActivity();
    void injectValtaTixActivity();
    void injectFullImageActivity();
    void injectIntroActivity();
    void injectLoginActivity();
    void injectMainActivity();
    void injectMediaActivity();
    void injectMyCouponActivity();
    void injectMyReviewActivity();
    void injectOrderDetailActivity();
    void injectOrderListActivity();
    void injectPhotoReviewDetailActivity();
    void injectPhotoReviewListActivity();
    void injectProductReviewListActivity();
    void injectRecentlyViewedActivity();
    void injectRelatedRecommendListActivity();
    void injectReviewDetailActivity();
    void injectSearchActivity();
}
