/*
 * Parses JSON into InitAppResponse and ProductListResponse with a Moshi built like the app's, with
 * KotlinJsonAdapterFactory added. The tests check renamed keys, skipped unknown keys, the
 * success/fail envelope and derived fields. Each test takes its adapter from the shared moshi and
 * reads literal JSON.
 */
package com.calvidor.global.api

import com.calvidor.global.api.model.reponse.config.InitAppResponse
import com.calvidor.global.api.model.reponse.product.list.ProductListResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reads start-up and product-list responses the way the app's network set-up builds Moshi. */
@RunWith(RobolectricTestRunner::class)
class ModelParsingTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun initConfigReadsRenamedKeysAndFail() {
        val adapter = moshi.adapter(InitAppResponse::class.java)
        // This passes only if the adapter in use is a generated one for InitAppResponse, not a
        // reflective one.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(InitAppResponse)"))
        val ok = adapter.fromJson(
            """{"success":{"categoryVersionId":"7","block":{"isEnabled":true,"message":"Blocked"},
               "update":{"isUpdatable":false,"updateLink":"market://x"},"nation":{"options":[]},
               "webContentUrls":{"faq":"https://x/faq"},"unknown":1}}"""
        )!!
        // isEnabled and isUpdatable in the JSON land in enable and updatable, webContentUrls fills
        // webContentsInfo, and the unknown key is skipped without error.
        assertEquals(true, ok.success!!.block!!.enable)
        assertEquals("Blocked", ok.success!!.block!!.message)
        assertEquals(false, ok.success!!.update!!.updatable)
        assertEquals("https://x/faq", ok.success!!.webContentsInfo!!.faq)
        assertNull(ok.fail)

        // A body with only fail leaves success null, and the other way round in the case above.
        val failed = adapter.fromJson("""{"fail":{"message":"Server is busy"}}""")!!
        assertNull(failed.success)
        assertEquals("Server is busy", failed.fail!!.message)
    }

    @Test
    fun productListReadsItemsForTheScreens() {
        val response = moshi.adapter(ProductListResponse::class.java).fromJson(
            """{"success":{"products":[
                 {"id":"11","name":"Mug","salesPrice":"${'$'}12.00","saleRate":"20%","isWish":true,
                  "artist":{"id":"3","profileName":"Clay Studio"},"reviewSummary":{"count":1234,"average":"4.5"}},
                 {"id":"12","name":"Cup","reviewSummary":{"count":0}}],
               "paginationNumber":{"page":"1","nextPage":"2","totalItems":30}}}"""
        )!!
        val items = response.success!!.products!!
        assertEquals(listOf("Mug", "Cup"), items.map { it.name })
        // isWish maps to isFavorite, and artist.profileName maps to artistInfo.name.
        assertEquals(true, items[0].isFavorite)
        assertEquals("Clay Studio", items[0].artistInfo!!.name)
        // formattedCount puts the count in parentheses with thousands grouped, so 1234 gives
        // (1,234); a count of 0 gives null.
        assertEquals("(1,234)", items[0].reviewInfo!!.formattedCount)
        assertNull(items[1].reviewInfo!!.formattedCount)
        // nextPage stays the string 2, as the JSON gives it.
        assertEquals("2", response.success!!.paginationNumber!!.nextPage)
    }
}
