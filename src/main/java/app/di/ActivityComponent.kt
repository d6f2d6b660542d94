package app.di

import android.app.Activity
import android.content.Context
import analytics.facebook.FacebookEventLogger
import android.app.Activity as ActivityOwner
import logging.Logger
import app.http.HeaderInterceptor
import app.payment.analytics.PaymentBundleBuilder
import app.prefs.EnvironmentConfig
import com.google.common.collect.ImmutableSet
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import com.calvidor.global.presentation.payment.view.PaymentActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity
import com.calvidor.global.presentation.user.delete.view.DeleteAccountActivity
import com.calvidor.global.presentation.user.profile.view.ProfileActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.websocket.okhttp.OkHttpClientWebSocketConnectionEstablisher
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.scoped.DoubleCheck
import javax.inject.Provider
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory as StringConverterFactory
import rennenix.Utf8BomConverter
import okhttp3.OkHttpClient
import review2.InAppReviewManager
import java.util.Objects

/**
 * Per-activity dependency graph that fills fields on activity instances from providers held by
 * appComponent, builds fragment components and supplies Hilt's view-model factory; activityOwner
 * and activity are both android.app.Activity, the first only null-checked and the second handed to
 * InAppReviewManager.
 */
class ActivityComponent(
    val appComponent: DaggerAppComponent,
    val activityModule: ActivityRetainedComponentImpl,
    val activityOwner: ActivityOwner,
    val activity: Activity
) : ApplicationComponentBase() {

    /**
     * Kept so fragmentComponentBuilder can pass this same component on as the parent of each
     * fragment component it creates.
     */
    val self: ActivityComponent = this
    /**
     * Shared by injectPaymentActivity and injectProductDetailActivity; every InAppReviewManager
     * they receive comes from this one wrapped ActivityProvider, whose get builds the object from
     * the activity passed to this component.
     */
    var activityProvider: Provider<InAppReviewManager> = DoubleCheck.of(
        ActivityProvider<InAppReviewManager>(this)
    )

    /**
     * The type parameter is unconstrained, but get always builds an InAppReviewManager, so it may
     * only be used as Provider<InAppReviewManager>, as on the field above.
     */
    class ActivityProvider<T>(val component: ActivityComponent) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Throws NullPointerException before anything is built if activityOwner is null, even
            // though only activity is used on the next line.
            Objects.requireNonNull(component.activityOwner)
            // The unchecked cast is not checked here; with any T other than InAppReviewManager the
            // ClassCastException appears only where the caller uses the value.
            return InAppReviewManager(component.activity) as T
        }
    }

    override fun inject() {
    }

    override fun injectSettingActivity(activity: SettingActivity) {
        // The preference helper goes into a field named recentlyKeywordManager;
        // injectDeleteAccountActivity and injectDeveloperActivity store the same provider's result
        // under other names.
        activity.recentlyKeywordManager = appComponent.preferenceHelperProvider.get()
    }

    override fun injectMessageDetailActivity(activity: MessageDetailActivity) {
        activity.scarletBuilder = provideScarletBuilder()
    }

    override fun injectRenraViaActivity(activity: RenraViaActivity) {
        activity.scarletBuilder = provideScarletBuilder()
    }

    override fun injectPaymentActivity(activity: PaymentActivity) {
        // navigator receives a FacebookEventLogger from provideContextHelper, a fresh one on each
        // call.
        activity.navigator = provideContextHelper()
        // Built with the application context from appComponent rather than with this activity.
        activity.imageSaver = PaymentBundleBuilder(appComponent.contextProvider.get())
        // webViewHelper is typed to take the InAppReviewManager from activityProvider, the same
        // source as ProductDetailActivity's inAppManager.
        activity.webViewHelper = activityProvider.get()
    }

    override fun injectProductDetailActivity(activity: ProductDetailActivity) {
        // ProductDetailActivity and ProductListActivity each get their own logger, since
        // provideContextHelper constructs a new one per call.
        activity.facebookLogger = provideContextHelper()
        activity.inAppManager = activityProvider.get()
    }

    override fun injectDeleteAccountActivity(activity: DeleteAccountActivity) {
        activity.helper = appComponent.preferenceHelperProvider.get()
    }

    override fun injectProductListActivity(activity: ProductListActivity) {
        activity.facebookLogger = provideContextHelper()
    }

    override fun injectDeveloperActivity(activity: DeveloperActivity) {
        activity.recentKeywordsStore = appComponent.preferenceHelperProvider.get()
    }

    override fun injectProfileActivity(activity: ProfileActivity) {
        // The preference helper is resolved but not assigned to the activity.
        appComponent.preferenceHelperProvider.get()
    }

    override fun injectCheckoutActivity(activity: CheckoutActivity) {
        // Only resolves the application context; fails if it is missing.
        val context: Context = appComponent.contextProvider.get()
    }

    /**
     * Takes no activity argument and assigns nothing.
     */
    override fun injectArtistActivity() {
    }

    override fun fragmentComponentBuilder(): app.di.FragmentComponentBuilder {
        // activityModule is passed through unchanged, and self becomes the fragment components'
        // link back to this activity scope.
        return FragmentComponentBuilder(appComponent, activityModule, self)
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        // Each string must match a view model's fully qualified class name exactly, including case
        // in package segments such as viewModel in the last entry; a class missing from this set
        // is absent from the key map built below.
        val classNames = ImmutableSet.of(
            "com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel",
            "com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel",
            "com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel",
            "com.calvidor.global.presentation.address.viewmodel.AddressViewModel",
            "com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel",
            "com.calvidor.global.presentation.cart.viewmodel.CartViewModel",
            "com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel",
            "com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel",
            "com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel",
            "com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel",
            "com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel",
            "com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel",
            "com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel",
            "com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel",
            "com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel",
            "com.calvidor.global.presentation.user.faq.viewmodel.FaqViewModel",
            "com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel",
            "com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel",
            "com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel",
            "com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel",
            "com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel",
            "com.calvidor.global.presentation.intro.viewmodel.IntroViewModel",
            "com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel",
            "com.calvidor.global.presentation.login.viewmodel.LoginViewModel",
            "com.calvidor.global.presentation.main.viewmodel.MainViewModel",
            "com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel",
            "com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel",
            "com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel",
            "com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel",
            "com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel",
            "com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel",
            "com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel",
            "com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel",
            "com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel",
            "com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel",
            "com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel",
            "com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel",
            "com.calvidor.global.presentation.payment.viewmodel.PaymentViewModel",
            "com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel",
            "com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel",
            "com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel",
            "com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel",
            "com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel",
            "com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel",
            "com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel",
            "com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel",
            "com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel",
            "com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel",
            "com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel",
            "com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel",
            "com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel",
            "com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel",
            "com.calvidor.global.presentation.search.viewmodel.SearchViewModel",
            "com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel",
            "com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel",
            "com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel"
        )
        // Created fresh on every call and given only the application and retained components, not
        // this activity component.
        val builder = ViewModelComponentBuilder(appComponent, activityModule)
        // associateWith turns the 56 names into a name-to-true map, so every listed class maps to
        // true and none to false; that map and the builder become the arguments of the internal
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(classNames.associateWith { true }), builder)
    }

    /**
     * Each call creates a new OkHttpClient and Scarlet.Builder, so MessageDetailActivity and
     * RenraViaActivity never share a client. The builder is returned unbuilt so callers can
     * add to it before build().
     */
    fun provideScarletBuilder(): Scarlet.Builder {
        // A new client on every call, so the two message activities never share connections or
        // interceptors.
        val builderOkHttp = OkHttpClient.Builder()
        // The interceptor is built once per client from the application context and the id manager
        // resolved at this moment.
        builderOkHttp.addInterceptor(HeaderInterceptor(appComponent.contextProvider.get(), appComponent.idManagerProvider.get()))
        val client = builderOkHttp.build()

        val scarletBuilder = Scarlet.Builder()
        // The URL is read once here; if EnvironmentConfig.socketUrl changes later, builders
        // already returned keep the old value.
        val webSocketUrl = EnvironmentConfig.socketUrl ?: ""
        // Logs the resolved URL on every call.
        Logger.log("provideScarletBuilder set webSocketUrl = $webSocketUrl")
        
        // createRequest builds a new Request from the captured webSocketUrl each time it runs, so
        // every connection Scarlet opens through this factory targets the same URL.
        val requestFactory = object : RequestFactory {
            override fun createRequest() = okhttp3.Request.Builder().url(webSocketUrl).build()
        }
        // Ties the per-call client to the request factory; the OkHttpWebSocket factory below opens
        // its sockets through this establisher.
        val connectionEstablisher = OkHttpClientWebSocketConnectionEstablisher(client, requestFactory)
        scarletBuilder.webSocketFactory(OkHttpWebSocket.Factory(connectionEstablisher))
        
        // A default Moshi with no custom adapters; Utf8BomConverter.Factory is handed this
        // instance.
        val moshi = Moshi.Builder().build()
        scarletBuilder.addMessageAdapterFactory(Utf8BomConverter.Factory(moshi))
        // StringConverterFactory is an import alias for Scarlet's RxJava2StreamAdapterFactory, so
        // service methods can return RxJava 2 stream types.
        scarletBuilder.addStreamAdapterFactory(StringConverterFactory())
        
        return scarletBuilder
    }

    /**
     * Returns a new FacebookEventLogger on the application context per call; callers that need one
     * shared logger have to keep the instance themselves.
     */
    fun provideContextHelper(): FacebookEventLogger {
        return FacebookEventLogger(appComponent.contextProvider.get())
    }

    /**
     * These overrides take no activity argument and have no body, so the matching screens receive
     * nothing from this component.
     */
    override fun injectAddressActivity() { }
    override fun injectCartActivity() { }

    override fun injectChangePasswordActivity() { }

    override fun injectCommonWebViewActivity() { }
    override fun injectContactActivity() { }

    override fun injectEditProfileActivity() { }

    override fun injectFaqActivity() { }
    override fun injectFeaturedActivity() { }
    override fun injectValtaTixActivity() { }
    override fun injectFullImageActivity() { }
    override fun injectIntroActivity() { }
    override fun injectLoginActivity() { }

    /**
     * Also empty; this component gives the main activity nothing through this method.
     */
    override fun injectMainActivity() { }

    override fun injectMediaActivity() { }

    /**
     * Empty, so a call here reacts to no following change.
     */
    override fun onFollowingChanged() { }

    override fun injectMyCouponActivity() { }
    override fun injectMyReviewActivity() { }

    /**
     * Empty; calling it shows nothing.
     */
    override fun showNotice() { }

    override fun injectOrderDetailActivity() { }
    override fun injectOrderListActivity() { }
    override fun injectPhotoReviewDetailActivity() { }
    override fun injectPhotoReviewListActivity() { }
    override fun injectProductReviewListActivity() { }
    override fun injectRecentlyViewedActivity() { }
    override fun injectRelatedRecommendListActivity() { }
    override fun injectReviewDetailActivity() { }
    /**
     * Like the other bodiless overrides above, it returns at once without touching any provider.
     */
    override fun injectSearchActivity() { }
}
