/*
 * Builds the application-wide object graph, with one cached provider per dependency. Each provider
 * is backed by a SwitchingProvider whose numeric id selects how the object is made. Nothing is
 * created in the constructor: an object is built on its first get() and then reused. Building an
 * object pulls in what it needs through the other providers. For example, an API interface asks
 * for Retrofit, which asks for the OkHttpClient, which asks for the HeaderInterceptor, which asks
 * for the context and the CognitoIdStore. injectApplication hands the CognitoIdStore and a
 * coroutine scope to the application, and the two builder methods pass this component on.
 */
package app.di

import android.content.Context
import api.AddressApi as AddressApis
import api.ArtistApi as ArtistApis
import api.CartApi as CartApis
import api.CheckoutApi as CheckoutApis
import api.AppConfigApi as ConfigApis
import api.CouponApi as CouponApis
import api.ExploreApi as ExploreApis
import api.WishlistApi as FavoriteApis
import api.FeaturedApi as FeaturedApis
import api.HomeApi as HomeApis
import api.AccountApi as LoginApis
import api.MessageApi as MessageApis
import api.NoticeApi as NoticeApis
import api.ProductApi as ProductApis
import api.SearchApi as SearchApis
import api.ShareApi as ShareApis
import api.MyPageApi as UserApis
import com.google.common.collect.ImmutableSet
import com.calvidor.global.IdusApplication
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import app.http.HeaderInterceptor
import imageupload.ImageUploadApi as ImageApis
import java.util.Objects
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger
import okhttp3.OkHttpClient
import app.prefs.NoticeUnreadStore as AppPreferences
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import app.prefs.DevModeStore as LocalStorage
import app.prefs.RecentKeywordsStore
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Every provider is held as a field so that SwitchingProvider cases can reach each other through
 * the component. The ApplicationContextModule passed in is the only outside input, and it is read
 * only when id 1 builds the context.
 */
class DaggerAppComponent(
    val applicationModuleParam: dagger.hilt.android.internal.modules.ApplicationContextModule
) : ActivityComponentBase() {

    /**
     * Alias of this, passed to every SwitchingProvider and builder. It is already set when init
     * runs, because property initializers and init blocks execute in declaration order.
     */
    val appComponent = this
    /**
     * All providers are lateinit and assigned in init. A SwitchingProvider reads these fields only
     * inside get(), so the order of assignments in init does not matter, as long as no get()
     * happens before init finishes.
     */
    lateinit var contextProvider: Provider<Context>
    lateinit var idManagerProvider: Provider<CognitoIdStore>
    lateinit var coroutineScopeProvider: Provider<CoroutineScope>
    lateinit var preferenceHelperProvider: Provider<RecentKeywordsStore>
    lateinit var defaultHeaderProvider: Provider<HeaderInterceptor>
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var retrofitProvider: Provider<Retrofit>
    lateinit var addressApisProvider: Provider<AddressApis>
    lateinit var checkoutApisProvider: Provider<CheckoutApis>
    lateinit var artistApisProvider: Provider<ArtistApis>
    lateinit var favoriteApisProvider: Provider<FavoriteApis>
    lateinit var cartApisProvider: Provider<CartApis>
    lateinit var userApisProvider: Provider<UserApis>
    lateinit var couponApisProvider: Provider<CouponApis>
    lateinit var localStorageProvider: Provider<LocalStorage>
    lateinit var exploreApisProvider: Provider<ExploreApis>
    lateinit var featuredApisProvider: Provider<FeaturedApis>
    lateinit var homeApisProvider: Provider<HomeApis>
    lateinit var configApisProvider: Provider<ConfigApis>
    lateinit var loginApisProvider: Provider<LoginApis>
    lateinit var imageApisProvider: Provider<ImageApis>
    lateinit var messageApisProvider: Provider<MessageApis>
    lateinit var noticeApisProvider: Provider<NoticeApis>
    lateinit var appPreferencesProvider: Provider<AppPreferences>
    lateinit var productApisProvider: Provider<ProductApis>
    lateinit var shareApisProvider: Provider<ShareApis>
    lateinit var searchApisProvider: Provider<SearchApis>

    /**
     * Each SwitchingProvider is wrapped in DoubleCheck.provider, which caches the result of the
     * first get(), so each dependency here is a single instance for the component's lifetime. The
     * ids do not follow field order: the identity store uses 0, the context 1, and the network
     * chain 7, 6, 5 and 4.
     */
    init {
        this.contextProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 1))
        this.idManagerProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 0))
        this.coroutineScopeProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 2))
        this.preferenceHelperProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 3))
        this.defaultHeaderProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 7))
        this.okHttpClientProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 6))
        this.retrofitProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 5))
        this.addressApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 4))
        this.checkoutApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 8))
        this.artistApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 9))
        this.favoriteApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 10))
        this.cartApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 11))
        this.userApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 12))
        this.couponApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 13))
        this.localStorageProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 14))
        this.exploreApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 15))
        this.featuredApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 16))
        this.homeApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 17))
        this.configApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 18))
        this.loginApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 19))
        this.imageApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 20))
        this.messageApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 21))
        this.noticeApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 22))
        this.appPreferencesProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 23))
        this.productApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 24))
        this.shareApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 25))
        this.searchApisProvider = DoubleCheck.provider(
            SwitchingProvider(appComponent, 26))
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> =
        ImmutableSet.of<Boolean>()

    /**
     * The first call creates the CognitoIdStore, and through it the application context, as well
     * as the coroutine scope. Later calls, and every other consumer of these two providers, get
     * the same instances.
     */
    override fun injectApplication(idusApplication: IdusApplication) {
        idusApplication.cognitoIdManager = idManagerProvider.get()
        idusApplication.applicationScope = coroutineScopeProvider.get()
    }

    /**
     * Both builder methods hand this component to the returned builder, so whatever that builder
     * creates can draw on the providers above.
     */
    override fun retainedComponentBuilder(): dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder =
        ViewComponentBuilder(appComponent)

    override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
        ServiceComponentBuilder(appComponent)

    /**
     * Provider whose id picks one construction recipe in get(). The cast to T is unchecked, so an
     * id must match the type of the field it is stored under; otherwise a ClassCastException
     * appears where the caller uses the value.
     */
    class SwitchingProvider<T>(
        val appComponent: DaggerAppComponent,
        val id: Int
    ) : Provider<T> {

        // Through its DoubleCheck wrapper each id is evaluated once. Ids outside 0 to 26 reach the
        // else branch and throw an AssertionError carrying the id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T =
            when (id) {
                    1 -> {
                        // Asks the module for the Application and returns its applicationContext.
                        // If either is null, a NullPointerException with the given message is
                        // thrown instead of null being cached.
                        val application = Objects.requireNonNull(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModuleParam), "Cannot return null from a non-@Nullable @Provides method")
                        Objects.requireNonNull(application.applicationContext, "Cannot return null from a non-@Nullable @Provides method") as T
                    }
                    // CognitoIdStore, RecentKeywordsStore and the stores at ids 14 and 23 all
                    // receive the one cached application context.
                    0 -> CognitoIdStore(appComponent.contextProvider.get()) as T
                    2 -> {
                        val defaultDispatcher = Objects.requireNonNull(Dispatchers.Default, "Cannot return null from a non-@Nullable @Provides method")
                        // In a context sum the right side wins, so Dispatchers.Default is the
                        // dispatcher even if SupervisorJob() carried one. Work launched without an
                        // explicit dispatcher therefore runs on the default pool.
                        CoroutineScope(kotlinx.coroutines.SupervisorJob() + defaultDispatcher) as T
                    }
                    3 -> RecentKeywordsStore(appComponent.contextProvider.get()) as T
                    // Each API interface is a Retrofit proxy made from the single cached Retrofit,
                    // so all of them share its base URL, JSON converter and OkHttpClient, headers
                    // included. A null from create throws a NullPointerException.
                    4 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(AddressApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    5 -> {
                        // On the first call, fetching the client triggers ids 6, 7, 1 and 0 in
                        // turn, so whichever API interface is requested first builds the whole
                        // HTTP stack.
                        val okHttpClient = appComponent.okHttpClientProvider.get()
                        // KotlinJsonAdapterFactory lets Moshi map JSON onto Kotlin classes by
                        // reflection, using primary constructor parameters and their default
                        // values.
                        val converterFactory = MoshiConverterFactory.create(Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build())
                        // Read only once, when Retrofit is first requested. Changing
                        // EnvironmentConfig.apiUrl afterwards does not affect the cached
                        // instance, so the logged value shows what every API uses.
                        val baseUrl = EnvironmentConfig.apiUrl ?: ""
                        Logger.log("provideRetrofit set baseUrl = $baseUrl")
                        Retrofit.Builder()
                            .addConverterFactory(converterFactory)
                            .baseUrl(baseUrl)
                            .client(okHttpClient)
                            .build() as T
                    }
                    6 -> {
                        // Application interceptors run in the order they are added. The header
                        // interceptor changes each request first, and HttpLoggingInterceptor then
                        // sees the request with those headers; the logger keeps the library's
                        // default level.
                        val builder = OkHttpClient.Builder()
                        builder.addInterceptor(appComponent.defaultHeaderProvider.get())
                        builder.addInterceptor(okhttp3.logging.HttpLoggingInterceptor())
                        builder.build() as T
                    }
                    // Receives the same cached CognitoIdStore that injectApplication gives the
                    // application, so both refer to one instance.
                    7 -> HeaderInterceptor(appComponent.contextProvider.get(), appComponent.idManagerProvider.get()) as T
                    8 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(CheckoutApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    9 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ArtistApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    10 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(FavoriteApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    11 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(CartApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    12 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(UserApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    13 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(CouponApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    14 -> LocalStorage(appComponent.contextProvider.get()) as T
                    15 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ExploreApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    16 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(FeaturedApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    17 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(HomeApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    18 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ConfigApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    19 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(LoginApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    20 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ImageApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    21 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(MessageApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    22 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(NoticeApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    23 -> AppPreferences(appComponent.contextProvider.get()) as T
                    24 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ProductApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    25 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(ShareApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    // Id 26 is the highest case. A new dependency needs its own field, an
                    // assignment in init and a case here under an id not yet used.
                    26 -> Objects.requireNonNull(appComponent.retrofitProvider.get().create(SearchApis::class.java), "Cannot return null from a non-@Nullable @Provides method") as T
                    else -> throw AssertionError(id)
                }
    }
}
