/*
 * Builds CartViewModel over the real cart use cases and a Retrofit client aimed at BackendStandIn.
 * Before each test, a user signs in and has products 2003 (once) and 3002 (twice) put in the cart.
 * Setup installs AndroidKeyStoreProvider, starts the backend, sets EnvironmentConfig.apiUrl and
 * the two SharedPreferences stores, then signs in and saves the session before the cart calls.
 * settle pumps the main looper until a condition holds, because the view model's results are
 * posted there. Teardown clears UserSession before it shuts the backend down.
 */
package cart

import android.content.Context
import android.os.Looper
import api.AccountApi
import api.CartApi
import api.CheckoutApi
import app.cart.usecase.DeleteCartItemUseCase
import app.cart.usecase.GetCartListUseCase
import app.cart.usecase.SelectUseCase
import app.cart.usecase.UnSelectUseCase
import app.cart.usecase.UpdateQuantityUseCase
import app.checkout.CreateOrderUseCase
import app.http.HeaderInterceptor
import app.paging.state.PageNumberEvent
import app.prefs.CognitoIdStore
import app.prefs.EnvironmentConfig
import app.prefs.SelectedCountryStore
import backend.BackendStandIn
import cart.presentation.CartUseCases
import com.calvidor.global.api.model.request.cart.AddToCartRequest
import com.calvidor.global.api.model.request.login.SignInWithEmailRequest
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The cart job: the view model's selection and totals over the real cart use cases, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    private val backend = BackendStandIn()
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Retrofit is built on each call with the URL current at that moment, so the first call has to
     * come after the apiUrl assignment in signIn.
     */
    private fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .baseUrl(EnvironmentConfig.apiUrl ?: "")
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context, CognitoIdStore(context))).build())
        .build()
        .create(type)

    @Before
    fun signInWithTwoProductsInTheCart() {
        runBlocking { signIn() }
    }

    private suspend fun signIn() {
        // Order matters: the key store provider and both preference stores are in place before
        // UserSession.saveSession, and apiUrl is set before the first api call reads it.
        AndroidKeyStoreProvider.install()
        backend.start()
        EnvironmentConfig.apiUrl = backend.baseUrl
        SelectedCountryStore.prefs = context.getSharedPreferences("country_management", Context.MODE_PRIVATE)
        UserSession.preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // The !! operators stop setup at once if the sign-in body or its success part is missing.
        // A null refresh token is saved as an empty string.
        val signIn = api(AccountApi::class.java).signInWithEmail(SignInWithEmailRequest("demo@example.com", "password123", "device")).body()!!
        val user = signIn.success!!
        UserSession.saveSession(user.userId.toString(), user.accessToken!!, user.refreshToken ?: "")
        val cart = api(CartApi::class.java)
        // The add calls' results are not checked; a failed addition shows up later when
        // productItems never reaches 2 and the assertions fail.
        cart.addToCart(AddToCartRequest(productId = "2003", quantity = 1))
        cart.addToCart(AddToCartRequest(productId = "3002", quantity = 2))
    }

    @After
    fun stop() {
        UserSession.clear()
        backend.shutdown()
    }

    /**
     * Polls for up to 10 s. Each round runs the queued main-looper work, then sleeps 20 ms so
     * network threads can post more. On timeout it returns without failing, and the caller's
     * assertions report the problem.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun loadedViewModel(): CartViewModel {
        val cartApi = api(CartApi::class.java)
        val viewModel = CartViewModel(
            CartUseCases(GetCartListUseCase(cartApi), UnSelectUseCase(cartApi), SelectUseCase(cartApi),
                UpdateQuantityUseCase(cartApi), DeleteCartItemUseCase(cartApi), CreateOrderUseCase(api(CheckoutApi::class.java))),
            ContextHolder(context)
        )
        // Waits for both items and for refreshing to go false, so totals are read after the load
        // finishes and not partway through it.
        viewModel.refreshIfLoggedIn()
        settle { viewModel.productItems.size == 2 && viewModel.uiState.refreshing.get() == false }
        return viewModel
    }

    @Test
    fun selectionDrivesTheTotalsAndTheCheckoutButton() {
        val viewModel = loadedViewModel()
        // 28.00 + 2 x 6.00 = 40.00, under the 50.00 free-shipping line: 5.00 shipping.
        assertEquals(45.0, viewModel.uiState.selection.get()!!, 0.001)
        // Both items start selected. The test reads uiState.loading as the checkout button's
        // state, and expects it true while something is selected.
        assertEquals(2, viewModel.getSelectedProductIds().size)
        assertEquals(true, viewModel.uiState.loading.get())

        val pendant = viewModel.productItems.first { it.productId == "3002" }
        // Clearing item 3002's selection leaves only the plate: 28.00 + 5.00 shipping = 33.00.
        // Select-all is read through uiState.error.
        viewModel.clearCartItems(arrayOf(pendant.cartId))
        settle { viewModel.getSelectedProductIds().size == 1 }
        assertEquals(33.0, viewModel.uiState.selection.get()!!, 0.001)
        assertEquals(false, viewModel.uiState.error.get()) // select-all shows off

        // After deleteCartItems with the same cartId, the test expects two selected ids again, the
        // 45.00 total, and select-all back on.
        viewModel.deleteCartItems(arrayOf(pendant.cartId))
        settle { viewModel.getSelectedProductIds().size == 2 }
        assertEquals(45.0, viewModel.uiState.selection.get()!!, 0.001)
        assertEquals(true, viewModel.uiState.error.get())
    }

    @Test
    fun quantitiesOfTwoItemsChangedWithinTheDebounceAreBothSent() {
        val viewModel = loadedViewModel()
        val plate = viewModel.productItems.first { it.productId == "2003" }
        val pendant = viewModel.productItems.first { it.productId == "3002" }
        // Both quantity changes are made inside one debounce window; the test expects neither to
        // be dropped.
        viewModel.onModelChanged(PageNumberEvent.PageChangedEvent(plate.cartId, 2))
        viewModel.onModelChanged(PageNumberEvent.PageChangedEvent(pendant.cartId, 3))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // past the 300 ms debounce
        // 2 x 28.00 + 3 x 6.00 = 74.00, over the free-shipping line.
        settle { viewModel.uiState.selection.get() == 74.0 }
        // settle compares the total with exact equality, so a near miss such as 73.999 is only
        // reported here, after the 10 s wait runs out.
        assertEquals(74.0, viewModel.uiState.selection.get()!!, 0.001)
    }
}
