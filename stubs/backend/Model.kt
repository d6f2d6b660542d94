// Backend stand-in for tests, not the real backend: data types, the seed reader and JSON helpers.
// Start: mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendStandInKt [-Dstandin.port=N]
// (or BackendStandIn().start() in a test; the test scope is needed because MockWebServer 4.x extends a JUnit class).
package backend

import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Reads and writes JSON through Moshi's untyped adapter, which turns objects into maps and every
 * number into a Double, so the accessors convert values: str and strings turn a whole Double such
 * as 3.0 into "3", num also parses numeric strings, and list and map give an empty list or null
 * when the value has the wrong type. Seed.load reads /backend/seed.json from the class path into a
 * Seed, which fills all its fields when it is built; a missing required field throws a
 * NullPointerException from !!, and other fields fall back to fixed defaults. Featured end times
 * and notice times are offsets from the current UTC second at the moment the seed is built.
 */
typealias JsonMap = Map<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun write(value: Any?): String = adapter.toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun readMap(text: String): JsonMap =
        if (text.isBlank()) emptyMap() else (adapter.fromJson(text) as? JsonMap ?: emptyMap())
}

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")

fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)

fun iso(time: OffsetDateTime): String = time.format(timeFormat)

fun JsonMap.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun JsonMap.num(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

fun JsonMap.bool(key: String): Boolean? = when (val v = this[key]) {
    is Boolean -> v
    is String -> v.toBooleanStrictOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun JsonMap.list(key: String): List<Any?> = this[key] as? List<Any?> ?: emptyList()

@Suppress("UNCHECKED_CAST")
fun JsonMap.maps(key: String): List<JsonMap> = list(key).filterIsInstance<Map<*, *>>().map { it as JsonMap }

@Suppress("UNCHECKED_CAST")
fun JsonMap.map(key: String): JsonMap? = this[key] as? JsonMap

fun JsonMap.strings(key: String): List<String> = list(key).mapNotNull {
    when (it) {
        null -> null
        is Double -> if (it == Math.floor(it)) it.toLong().toString() else it.toString()
        else -> it.toString()
    }
}

class Nation(val code: String, val name: String, val callingCode: String, val states: List<String>)

class Category(val id: String, val name: String, val parentId: String?)

class Artist(val id: String, val name: String, val category: String)

class OptionItem(val id: String, val value: String, val price: Double, val type: String, val description: String?)

class OptionGroup(val id: String, val value: String, val items: List<OptionItem>)

class Product(
    val id: String,
    val name: String,
    val artistId: String,
    val categoryId: String,
    val price: Double,
    val salePrice: Double,
    var stock: Int,
    val images: List<String>,
    val optionGroups: List<OptionGroup>,
) {
    val saleRate: Int get() = if (price <= 0.0) 0 else Math.round((1 - salePrice / price) * 100).toInt()
    fun option(id: String): OptionItem? = optionGroups.flatMap { it.items }.firstOrNull { it.id == id }
}

class Coupon(
    val id: String,
    val name: String,
    val discountType: String,
    val discount: Double,
    val minOrder: Double,
    val artistId: String?,
    val description: String,
    val days: Long,
)

class Featured(
    val id: String,
    val title: String,
    val description: String,
    val type: String,
    val endedAt: OffsetDateTime,
    val productIds: List<String>,
    val couponIds: List<String>,
)

class Notice(
    val id: Long,
    val label: String,
    val title: String,
    val message: String,
    val sender: String,
    val createdAt: OffsetDateTime,
    val app: String?,
)

class Seed(val root: JsonMap) {
    val currency: String = root.str("currency") ?: "$"
    val freeShippingOver: Double = root.num("freeShippingOver") ?: 50.0
    val shippingFee: Double = root.num("shippingFee") ?: 5.0
    val config: JsonMap = root.map("config") ?: emptyMap()
    val pages: JsonMap = root.map("pages") ?: emptyMap()
    val keywords: List<String> = root.strings("keywords")
    val noticeLabels: List<JsonMap> = root.maps("noticeLabels")
    val banners: List<JsonMap> = root.maps("banners")
    val seedReviews: List<JsonMap> = root.maps("reviews")
    val seedUsers: List<JsonMap> = root.maps("users")
    val seedRooms: List<JsonMap> = root.maps("rooms")

    val nations: List<Nation> = root.maps("nations").map {
        Nation(it.str("alpha2Code")!!, it.str("name")!!, it.str("callingCode") ?: "", it.strings("states"))
    }

    val categories: List<Category> = root.maps("categories").flatMap { parent ->
        val pid = parent.str("id")!!
        listOf(Category(pid, parent.str("name")!!, null)) +
            parent.maps("children").map { Category(it.str("id")!!, it.str("name")!!, pid) }
    }

    val artists: List<Artist> = root.maps("artists").map {
        Artist(it.str("id")!!, it.str("name")!!, it.str("category") ?: "")
    }

    val products: List<Product> = root.maps("products").map { p ->
        Product(
            id = p.str("id")!!,
            name = p.str("name")!!,
            artistId = p.str("artistId")!!,
            categoryId = p.str("categoryId")!!,
            price = p.num("price") ?: 0.0,
            salePrice = p.num("salePrice") ?: p.num("price") ?: 0.0,
            stock = p.num("stock")?.toInt() ?: 0,
            images = p.strings("images"),
            optionGroups = p.maps("optionGroups").map { g ->
                OptionGroup(g.str("id")!!, g.str("value")!!, g.maps("items").map { i ->
                    OptionItem(i.str("id")!!, i.str("value")!!, i.num("price") ?: 0.0, i.str("type") ?: "UNNECESSARY", i.str("description"))
                })
            },
        )
    }

    val coupons: List<Coupon> = root.maps("coupons").map {
        Coupon(
            it.str("id")!!, it.str("name")!!, it.str("discountType") ?: "FIXED", it.num("discount") ?: 0.0,
            it.num("minOrder") ?: 0.0, it.str("artistId"), it.str("description") ?: "", it.num("days")?.toLong() ?: 30,
        )
    }

    val featureds: List<Featured> = root.maps("featureds").map(::featured)

    /** Home's "Fan favourites" section: a collection of its own, opened by id but not listed with the featured sections. */
    val idol: Featured = featured(root.map("idol")!!)

    private fun featured(it: JsonMap) = Featured(
        it.str("id")!!, it.str("title")!!, it.str("description") ?: "", it.str("type") ?: "DEFAULT",
        now().plusHours(it.num("hours")?.toLong() ?: 24), it.strings("productIds"), it.strings("couponIds"),
    )

    val notices: List<Notice> = root.maps("notices").map {
        Notice(
            it.str("id")!!.toLong(), it.str("label") ?: "NOTICE", it.str("title") ?: "", it.str("message") ?: "",
            it.str("sender") ?: "Shop", now().minusHours(it.num("hoursAgo")?.toLong() ?: 0), it.str("app"),
        )
    }

    companion object {
        fun load(): Seed {
            val stream = Seed::class.java.getResourceAsStream("/backend/seed.json")
                ?: error("backend/seed.json is not on the class path")
            return Seed(Json.readMap(stream.bufferedReader().use { it.readText() }))
        }
    }
}

fun money(currency: String, value: Double): String = currency + String.format(Locale.US, "%.2f", value)

fun round2(value: Double): Double = Math.round(value * 100.0) / 100.0

fun deco(text: String, color: String = "#222222", size: Int = 14, vararg types: String): JsonMap =
    mapOf("text" to text, "color" to color, "size" to size, "types" to (if (types.isEmpty()) listOf("NORMAL") else types.toList()))
