/*
 * Drives the start-up and product-list use cases over real HTTP against BackendStandIn, with the
 * app's Retrofit set-up rebuilt on each api call. start points EnvironmentConfig.apiUrl at the
 * backend, and api reads that URL when it builds Retrofit, so the URL must be set before any api
 * call. products wraps the callback-style ProductListUseCase in runBlocking and waits on a
 * CompletableDeferred for its result. The last test moves apiUrl to a MockWebServer to get an HTTP
 * error.
 */
package app.network

import android.content.Context
import org.robolectric.RuntimeEnvironment
import api.AppConfigApi
import api.ProductApi
import app.config.usecase.FetchInitApp
import app.config.usecase.InitAppUseCase
import app.http.HeaderInterceptor
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import backend.BackendStandIn
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productlist.ProductListUseCase
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Use cases of the start-up and product-list jobs over the app's network set-up, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UseCaseNetworkTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so every test gets its own backend
     * and tests share no backend state.
     */
    private val backend = BackendStandIn()

    @Before
    fun start() {
        backend.start()
        EnvironmentConfig.apiUrl = backend.baseUrl
    }

    @After
    fun stop() = backend.shutdown()

    /** The graph's Retrofit: HeaderInterceptor on OkHttp, Moshi with the Kotlin factory, EnvironmentConfig.apiUrl. */
    private fun <T> api(type: Class<T>): T {
        // The Robolectric application gives HeaderInterceptor and CognitoIdStore a real Context.
        val context: Context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context, CognitoIdStore(context))).build()
        // apiUrl is read here, at call time, so the 503 case's later change to
        // EnvironmentConfig.apiUrl reaches the next api call.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .baseUrl(EnvironmentConfig.apiUrl ?: "")
            .client(client)
            .build()
            .create(type)
    }

    private fun <S, F> products(categoryId: String): ApiResult<S, F> = runBlocking {
        val done = CompletableDeferred<ApiResult<*, *>>()
        // The use case runs in this runBlocking scope, and its callback completes the deferred;
        // complete returns false for any later result, so only the first one counts.
        ProductListUseCase(api(ProductApi::class.java)).execute(this, categoryId, null, null) { done.complete(it) }
        // The cast is unchecked: S and F only shape what the caller reads, so a wrong pairing
        // shows up as a ClassCastException where data or fail is used. withTimeout fails the test
        // if no result arrives within 10 s.
        @Suppress("UNCHECKED_CAST")
        withTimeout(10_000) { done.await() } as ApiResult<S, F>
    }

    @Test
    fun initAppDeliversTheConfig() = runBlocking {
        var result: ApiResult<*, *>? = null
        // result is read as soon as execute returns, so the callback must have run by then;
        // otherwise the cast below fails on null.
        FetchInitApp(InitAppUseCase(api(AppConfigApi::class.java))) { result = it }.execute()
        val success = result as ApiResult.Success<*>
        val config = success.data as com.calvidor.global.api.model.reponse.config.InitAppResponse.Success
        // These are the fields that ModelParsingTest fills from isEnabled and isUpdatable; here
        // they come from the backend's start-up answer.
        assertEquals(false, config.block?.enable)
        assertEquals(true, config.update?.updatable)
    }

    @Test
    fun productListDeliversTheCategoryProducts() {
        val result = products<com.calvidor.global.api.model.reponse.product.list.ProductListResponse.Success, Any>("10")
        val names = (result as ApiResult.Success).data.products!!.map { it.name }
        // containsAll accepts extra products in any order; the next check keeps one named product
        // out of category 10's list.
        assertTrue(names.containsAll(listOf("Silver Moon Ring", "Star Pendant Necklace", "Pearl Drop Necklace")))
        assertTrue(names.none { it == "Speckled Glaze Mug" })
    }

    @Test
    fun failEnvelopeAndHttpErrorReachTheFailureCases() {
        // Category 999 is expected to come back as a fail envelope, which the use case turns into
        // Failure rather than Error.
        val fail = products<Any, com.calvidor.global.api.model.reponse.common.DefaultFail>("999")
        assertEquals("Category not found", (fail as ApiResult.Failure).fail?.message)

        MockWebServer().use { down ->
            down.enqueue(MockResponse().setResponseCode(503))
            // The one queued 503 answers the next request, and use closes this server afterwards;
            // stop still shuts the main backend down.
            EnvironmentConfig.apiUrl = down.url("/").toString()
            assertTrue(products<Any, Any>("10") is ApiResult.Error)
        }
    }
}
