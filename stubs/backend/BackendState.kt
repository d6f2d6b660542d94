// Backend stand-in for tests, not the real backend: the in-memory state and the JSON it renders.
// Start: mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendStandInKt [-Dstandin.port=N]
// (or BackendStandIn().start() in a test; the test scope is needed because MockWebServer 4.x extends a JUnit class).
package backend

import java.time.OffsetDateTime
import java.util.UUID

class User(val id: Long, var email: String, var password: String, var name: String) {
    var isPush = true
    var lastSeenNoticeId = 0L
    val wishes = linkedSetOf<String>()
    val follows = linkedSetOf<String>()
    val views = mutableListOf<String>()
}

class CustomOption(val optionId: String, val text: String, val images: List<String>)

class CartLine(
    val id: Long,
    val userId: Long,
    val productId: String,
    val optionIds: List<String>,
    val customOptions: List<CustomOption>,
    var quantity: Int,
    var selected: Boolean = true,
)

class OrderLine(val id: Long, val cartLineId: Long, val productId: String, val optionIds: List<String>,
                val customOptions: List<CustomOption>, val quantity: Int, val unitPrice: Double)

class Order(val id: Long, val userId: Long, val lines: List<OrderLine>, val createdAt: OffsetDateTime) {
    var addressId: Long? = null
    var couponIssueId: Long? = null
    var paid = false
    var paymentMethod: String? = null
}

class CouponIssue(val id: Long, val couponId: String, val userId: Long, val expiresAt: OffsetDateTime) {
    var usedOrderId: Long? = null
}

class Address(val id: Long, val userId: Long, var fields: Map<String, String>, var isDefault: Boolean)

class Review(
    val id: Long, val authorId: Long, val authorName: String, val productId: String, val orderItemId: Long?,
    val rating: Double, val text: String, val options: String, val imageUrls: List<String>, val createdAt: OffsetDateTime,
)

class ChatMessage(val id: Long, val userType: String, val senderId: String, val requestId: String?,
                  val message: JsonMap, val createdAt: OffsetDateTime, var read: Boolean)

class Room(val id: Long, val userId: Long, val artistId: String, val createdAt: OffsetDateTime) {
    val messages = mutableListOf<ChatMessage>()
}

class Upload(val bytes: ByteArray, val contentType: String)

class BackendState(val seed: Seed = Seed.load()) {
    var baseUrl = "http://localhost/"
    private var nextId = 100_000L
    fun newId(): Long = ++nextId

    // settings a test may change
    var blockEnabled = seed.config.map("block")?.bool("isEnabled") ?: false
    var blockMessage = seed.config.map("block")?.str("message") ?: "Service unavailable"
    var forceUpdate = false
    var popupEnabled = seed.config.map("popup")?.bool("isEnabled") ?: false
    var eventSheetEnabled = false

    val products = seed.products.associateBy { it.id }
    val artists = seed.artists.associateBy { it.id }
    val categories = seed.categories.associateBy { it.id }
    val coupons = seed.coupons.associateBy { it.id }
    val featureds = (seed.featureds + seed.idol).associateBy { it.id }
    val nations = seed.nations.associateBy { it.code }

    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, Long>()
    val fcmTokens = mutableListOf<String>()
    val cart = mutableListOf<CartLine>()
    val orders = mutableListOf<Order>()
    val issues = mutableListOf<CouponIssue>()
    val addresses = mutableListOf<Address>()
    val reviews = mutableListOf<Review>()
    val rooms = mutableListOf<Room>()
    val uploads = mutableMapOf<String, Upload>()
    val shareLinks = mutableMapOf<String, String>()

    init {
        seed.seedUsers.forEach { createUser(it.str("email")!!, it.str("password")!!, it.str("name") ?: "") }
        seed.seedReviews.forEach {
            reviews += Review(newId(), 0, it.str("author") ?: "Buyer", it.str("productId")!!, null, it.num("rating") ?: 5.0,
                it.str("text") ?: "", it.str("options") ?: "", it.strings("images"),
                now().minusHours(it.num("hoursAgo")?.toLong() ?: 1))
        }
        // Earlier conversations, oldest message first, read on both sides.
        seed.seedRooms.forEach { r ->
            val user = userByEmail(r.str("user")) ?: return@forEach
            val room = Room(newId(), user.id, r.str("artistId")!!, now().minusHours(r.num("hoursAgo")?.toLong() ?: 24)).also { rooms += it }
            r.maps("messages").forEachIndexed { i, m ->
                val mine = m.str("from") == "user"
                room.messages += ChatMessage(newId(), if (mine) "GLOBAL_USER" else "GLOBAL_ARTIST", if (mine) user.id.toString() else room.artistId, null,
                    mapOf("type" to "CHAT", "content" to m.str("text"), "useTranslation" to false, "originalContentLanguage" to "en"),
                    room.createdAt.plusMinutes(i * (r.num("minutesApart")?.toLong() ?: 30)), true)
            }
        }
    }

    // ---- users and tokens

    fun createUser(email: String, password: String, name: String): User =
        User(users.size + 1L, email.trim().lowercase(), password, name).also { users += it }

    fun userByEmail(email: String?): User? = users.firstOrNull { it.email == email?.trim()?.lowercase() }

    fun issueTokens(user: User): JsonMap {
        val access = "at-" + UUID.randomUUID()
        tokens[access] = user.id
        return mapOf("userId" to user.id, "accessToken" to access, "refreshToken" to "rt-" + UUID.randomUUID())
    }

    fun userByToken(authorization: String?): User? {
        val token = authorization?.removePrefix("Bearer")?.trim().orEmpty()
        val id = tokens[token] ?: return null
        return users.firstOrNull { it.id == id }
    }

    // ---- formatting

    fun img(name: String): String = if (name.startsWith("http")) name else "${baseUrl}img/seed/$name.png"
    fun money(value: Double): String = money(seed.currency, value)
    fun web(path: String): String = "${baseUrl}web/$path"

    fun artistRef(a: Artist) = mapOf("id" to a.id, "profileImage" to img("artist-${a.id}"), "profileName" to a.name)

    fun productRef(p: Product) = mapOf("id" to p.id, "imageUrl" to img(p.images.firstOrNull() ?: "product-${p.id}"), "name" to p.name)

    fun reviewsOf(productId: String) = reviews.filter { it.productId == productId }.sortedByDescending { it.createdAt }

    fun average(list: List<Review>): Double = if (list.isEmpty()) 0.0 else round2(list.sumOf { it.rating } / list.size)

    fun pli(p: Product, user: User?): JsonMap {
        val rs = reviewsOf(p.id)
        val a = artists[p.artistId]
        return productRef(p) + mapOf(
            "isWish" to (user?.wishes?.contains(p.id) == true),
            "originalPrice" to money(p.price),
            "saleRate" to if (p.saleRate > 0) "${p.saleRate}%" else null,
            "salesPrice" to money(p.salePrice),
            "status" to if (p.stock > 0) "ON_SALE" else "SOLD_OUT",
            "artist" to mapOf("id" to p.artistId, "profileName" to a?.name),
            "reviewSummary" to mapOf("count" to rs.size.toLong(), "average" to String.format("%.1f", average(rs))),
        )
    }

    fun artistProfile(a: Artist, user: User?): JsonMap {
        val ids = products.values.filter { it.artistId == a.id }.map { it.id }.toSet()
        val rs = reviews.filter { it.productId in ids }
        return mapOf(
            "id" to a.id, "profileName" to a.name, "profileImage" to img("artist-${a.id}"),
            "reviewAverage" to average(rs), "reviewCount" to rs.size.toLong(), "productCount" to ids.size.toLong(),
            "isFollow" to (user?.follows?.contains(a.id) == true),
        )
    }

    fun reviewJson(r: Review): JsonMap {
        val p = products[r.productId]
        return mapOf(
            "id" to r.id.toString(),
            "author" to mapOf("id" to r.authorId.toString(), "name" to r.authorName, "profileImageUrl" to img("avatar-${r.authorId}")),
            "product" to p?.let { productRef(it) },
            "createdAt" to iso(r.createdAt), "modifiedAt" to iso(r.createdAt), "updatedAt" to iso(r.createdAt),
            "imageUrls" to r.imageUrls.map { img(it) }, "isTranslated" to false, "rating" to r.rating, "text" to r.text, "options" to r.options,
        )
    }

    // ---- sorting and paging

    val sortLabels = listOf("RECOMMEND" to "Recommended", "NEWEST" to "Newest", "PRICE_LOW" to "Price: low to high",
        "PRICE_HIGH" to "Price: high to low", "REVIEW" to "Most reviewed")

    fun sortItems(selected: String?): List<JsonMap> {
        val sel = sortLabels.firstOrNull { it.first == selected }?.first ?: sortLabels.first().first
        return sortLabels.map { mapOf("isSelected" to (it.first == sel), "label" to it.first, "text" to it.second) }
    }

    fun sorted(list: List<Product>, sort: String?): List<Product> = when (sort) {
        "NEWEST" -> list.sortedByDescending { it.id.toLong() }
        "PRICE_LOW" -> list.sortedBy { it.salePrice }
        "PRICE_HIGH" -> list.sortedByDescending { it.salePrice }
        "REVIEW" -> list.sortedByDescending { reviewsOf(it.id).size }
        else -> list
    }

    /** Number paging: returns the page's items and the paginationNumber object. */
    fun <T> pageOf(all: List<T>, page: String?, size: Int = 4): Pair<List<T>, JsonMap> {
        val p = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val items = all.drop((p - 1) * size).take(size)
        val next = if (p * size < all.size) (p + 1).toString() else null
        return items to mapOf("page" to p.toString(), "nextPage" to next, "totalItems" to all.size.toLong())
    }

    /** Cursor paging: the cursor is the offset of the next item. */
    fun <T> cursorOf(all: List<T>, next: String?, size: Int = 10): Pair<List<T>, JsonMap> {
        val from = next?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val n = if (size > 0) size else 10
        val items = all.drop(from).take(n)
        val cursor = if (from + n < all.size) (from + n).toString() else null
        return items to mapOf("next" to cursor)
    }

    // ---- cart

    fun unitPrice(p: Product, optionIds: List<String>): Double = round2(p.salePrice + optionIds.sumOf { p.option(it)?.price ?: 0.0 })

    fun optionText(p: Product, optionIds: List<String>): String =
        optionIds.mapNotNull { id -> p.optionGroups.firstOrNull { g -> g.items.any { it.id == id } }?.let { g -> "${g.value}: ${p.option(id)!!.value}" } }
            .joinToString(" / ")

    fun itemJson(p: Product, lineId: Long, optionIds: List<String>, custom: List<CustomOption>, quantity: Int, selected: Boolean, unit: Double): JsonMap {
        val customText = custom.filter { it.text.isNotBlank() }.joinToString(" / ") { it.text }
        val images = custom.flatMap { it.images }
        return mapOf(
            "id" to lineId.toString(), "isSelected" to selected, "option" to optionText(p, optionIds),
            "customOption" to customText.ifBlank { null }, "customImageLabel" to if (images.isEmpty()) null else "Photo",
            "customImages" to images, "quantity" to quantity, "stock" to p.stock,
            "price" to money(unit * quantity), "priceData" to round2(unit * quantity), "product" to productRef(p),
            "isEnable" to (p.stock >= quantity), "disableLabel" to if (p.stock >= quantity) null else "Out of stock",
        )
    }

    fun cartOf(user: User) = cart.filter { it.userId == user.id }

    fun shippingFor(productTotal: Double): Double =
        if (productTotal <= 0.0 || productTotal >= seed.freeShippingOver) 0.0 else seed.shippingFee

    fun total(productTotal: Double, discount: Double): JsonMap {
        val shipping = shippingFor(productTotal)
        val pay = round2(productTotal + shipping - discount)
        return mapOf(
            "paymentPrice" to money(pay), "paymentPriceData" to pay,
            "productPrice" to money(productTotal), "productPriceData" to round2(productTotal),
            "shippingFee" to money(shipping), "shippingFeeData" to shipping,
            "couponDiscountPrice" to money(discount), "couponDiscountPriceData" to round2(discount),
        )
    }

    fun cartTotal(user: User): JsonMap =
        total(round2(cartOf(user).filter { it.selected }.sumOf { unitPrice(products[it.productId]!!, it.optionIds) * it.quantity }), 0.0)

    fun cartJson(user: User): JsonMap {
        val lines = cartOf(user)
        val groups = lines.groupBy { products[it.productId]!!.artistId }.map { (artistId, items) ->
            artistRef(artists[artistId]!!) + mapOf("items" to items.map {
                val p = products[it.productId]!!
                itemJson(p, it.id, it.optionIds, it.customOptions, it.quantity, it.selected, unitPrice(p, it.optionIds))
            })
        }
        val selectedTotal = lines.filter { it.selected }.sumOf { unitPrice(products[it.productId]!!, it.optionIds) * it.quantity }
        val message = if (selectedTotal >= seed.freeShippingOver || selectedTotal == 0.0) "Free shipping on orders over ${money(seed.freeShippingOver)}"
        else "Add ${money(seed.freeShippingOver - selectedTotal)} more for free shipping"
        return mapOf("artists" to groups, "totalPrice" to cartTotal(user), "shippingMessage" to listOf(deco(message, "#2E7D32", 13, "BOLD")))
    }

    // ---- orders and coupons

    fun orderProductTotal(o: Order): Double = round2(o.lines.sumOf { it.unitPrice * it.quantity })

    fun eligibleTotal(o: Order, c: Coupon): Double =
        round2(o.lines.filter { c.artistId == null || products[it.productId]?.artistId == c.artistId }.sumOf { it.unitPrice * it.quantity })

    /** Why the coupon can't apply to the order, or null when it can. */
    fun notAvailable(o: Order?, issue: CouponIssue): String? {
        val c = coupons[issue.couponId] ?: return "Unknown coupon"
        if (issue.usedOrderId != null && issue.usedOrderId != o?.id) return "Already used"
        if (issue.expiresAt.isBefore(now())) return "Expired"
        if (o == null) return null
        val base = eligibleTotal(o, c)
        if (base <= 0.0) return "Not applicable to these items"
        if (base < c.minOrder) return "Minimum order ${money(c.minOrder)}"
        return null
    }

    fun discountFor(o: Order, issue: CouponIssue?): Double {
        if (issue == null || notAvailable(o, issue) != null) return 0.0
        val c = coupons[issue.couponId]!!
        val base = eligibleTotal(o, c)
        return round2(if (c.discountType == "RATE") base * c.discount / 100.0 else minOf(c.discount, base))
    }

    fun orderTotal(o: Order): JsonMap = total(orderProductTotal(o), discountFor(o, issues.firstOrNull { it.id == o.couponIssueId }))

    fun discountText(c: Coupon) = if (c.discountType == "RATE") "${c.discount.toInt()}%" else money(c.discount)

    fun couponItem(issue: CouponIssue, o: Order?): JsonMap {
        val c = coupons[issue.couponId]!!
        val days = java.time.Duration.between(now(), issue.expiresAt).toDays()
        return mapOf(
            "couponIssueId" to issue.id.toString(), "artist" to c.artistId?.let { artists[it] }?.let { artistRef(it) },
            "savedPrice" to o?.let { money(discountFor(o, issue)) }, "notAvailableReason" to notAvailable(o, issue),
            "discountType" to c.discountType, "discount" to discountText(c), "couponName" to c.name,
            "applicableTargetText" to (c.artistId?.let { "Only ${artists[it]?.name}" } ?: "All products"),
            "conditionText" to if (c.minOrder > 0) "Orders over ${money(c.minOrder)}" else "No minimum",
            "remainDate" to "$days days left", "dueDateText" to "Until ${issue.expiresAt.toLocalDate()}",
            "landingScheme" to (c.artistId?.let { "exampleapp://client/artistHome?artistId=$it" } ?: "exampleapp://client/searchResult?keyword="),
        )
    }

    fun claimable(list: List<Coupon>, user: User?): JsonMap = mapOf(
        "info" to if (list.isEmpty()) null else "Claim coupons and save",
        "coupons" to list.map { c ->
            mapOf("couponId" to c.id, "discountType" to c.discountType, "discount" to discountText(c), "couponName" to c.name,
                "description" to c.description, "applicableTargetText" to (c.artistId?.let { "Only ${artists[it]?.name}" } ?: "All products"),
                "conditionText" to if (c.minOrder > 0) "Orders over ${money(c.minOrder)}" else "No minimum",
                "isClaimed" to (user != null && issues.any { it.userId == user.id && it.couponId == c.id }))
        },
    )

    fun couponButton(list: List<Coupon>, user: User?): JsonMap {
        val all = list.isNotEmpty() && user != null && list.all { c -> issues.any { it.userId == user.id && it.couponId == c.id } }
        return mapOf("label" to if (all) "All coupons claimed" else "Claim all coupons", "isAllCouponsClaimed" to all)
    }

    fun productCoupons(p: Product) = coupons.values.filter { it.artistId == null || it.artistId == p.artistId }

    fun claim(user: User, couponIds: List<String>): String? {
        val unknown = couponIds.filter { it !in coupons }
        if (unknown.isNotEmpty()) return "Unknown coupon ${unknown.first()}"
        couponIds.filter { id -> issues.none { it.userId == user.id && it.couponId == id } }.forEach { id ->
            issues += CouponIssue(newId(), id, user.id, now().plusDays(coupons[id]!!.days))
        }
        return null
    }

    fun pay(orderId: Long, method: String? = null): Boolean {
        val o = orders.firstOrNull { it.id == orderId } ?: return false
        if (o.paid) return true
        o.paid = true
        o.paymentMethod = method ?: "CARD"
        val lineIds = o.lines.map { it.cartLineId }.toSet()
        cart.removeAll { it.id in lineIds }
        o.lines.forEach { products[it.productId]?.let { p -> p.stock = (p.stock - it.quantity).coerceAtLeast(0) } }
        issues.firstOrNull { it.id == o.couponIssueId }?.usedOrderId = o.id
        return true
    }

    // ---- addresses

    val addressKeys = listOf("fullName", "linePrimary", "lineSecondary", "city", "state", "postcode", "optional")

    fun field(label: String, value: String?, required: Boolean, options: List<String> = emptyList()): JsonMap =
        mapOf("isRequired" to required, "label" to label, "value" to value,
            "options" to options.map { mapOf("value" to it, "label" to it) })

    fun addressForm(n: Nation, a: Address?): JsonMap {
        val f = a?.fields ?: emptyMap()
        return mapOf(
            "addressId" to a?.id?.toString(), "phoneNumber" to f["phoneNumber"], "flagImageUrl" to img("flag-${n.code.lowercase()}"),
            "nationAlpha2Code" to n.code, "nationCallingCode" to n.callingCode, "nationName" to n.name,
            "fullName" to field("Full name", f["fullName"], true),
            "linePrimary" to field("Address line 1", f["linePrimary"], true),
            "lineSecondary" to field("Address line 2", f["lineSecondary"], false),
            "city" to field("City", f["city"], true),
            "state" to field(if (n.states.isEmpty()) "State / Province" else "State", f["state"], n.states.isNotEmpty(), n.states),
            "postcode" to field("Postcode", f["postcode"], true),
            "optional" to field("Delivery note", f["optional"], false),
            "isDefault" to (a?.isDefault ?: false),
        )
    }

    fun oneLine(a: Address): String {
        val f = a.fields
        return listOfNotNull(f["linePrimary"], f["lineSecondary"], f["city"], listOfNotNull(f["state"], f["postcode"]).filter { it.isNotBlank() }.joinToString(" "),
            nations[f["nationAlpha2Code"]]?.name).filter { it.isNotBlank() }.joinToString(", ")
    }

    fun shippingJson(a: Address?): JsonMap? = a?.let {
        mapOf("id" to it.id.toString(), "recipient" to "${it.fields["fullName"]} (+${it.fields["nationCallingCode"]} ${it.fields["phoneNumber"]})",
            "address" to oneLine(it), "nationAlpha2Code" to it.fields["nationAlpha2Code"])
    }

    /** Checks an address body; returns per-field messages (empty when valid) and the cleaned fields. */
    fun checkAddress(body: JsonMap): Pair<Map<String, String>, Map<String, String>> {
        val values = (addressKeys + listOf("nationAlpha2Code", "nationCallingCode", "phoneNumber"))
            .associateWith { body.str(it)?.trim().orEmpty() }
        val errors = linkedMapOf<String, String>()
        val n = nations[values["nationAlpha2Code"]]
        if (n == null) errors["nationAlpha2Code"] = "Choose a country"
        listOf("fullName" to "Enter the full name", "linePrimary" to "Enter the address", "city" to "Enter the city", "postcode" to "Enter the postcode")
            .forEach { (k, msg) -> if (values[k].isNullOrBlank()) errors[k] = msg }
        val phone = values["phoneNumber"].orEmpty()
        if (phone.isBlank()) errors["phoneNumber"] = "Enter the phone number"
        else if (!phone.all { it.isDigit() || it == ' ' || it == '-' } || phone.count { it.isDigit() } < 6) errors["phoneNumber"] = "Enter a valid phone number"
        if (n != null && n.states.isNotEmpty() && values["state"] !in n.states) errors["state"] = "Choose a state"
        val cleaned = values.toMutableMap()
        if (n != null && cleaned["nationCallingCode"].isNullOrBlank()) cleaned["nationCallingCode"] = n.callingCode
        return errors to cleaned
    }

    fun setDefault(user: User, a: Address) {
        addresses.filter { it.userId == user.id }.forEach { it.isDefault = it.id == a.id }
    }

    // ---- messages

    fun roomFor(user: User, artistId: String): Room =
        rooms.firstOrNull { it.userId == user.id && it.artistId == artistId } ?: Room(newId(), user.id, artistId, now()).also { room ->
            rooms += room
            val a = artists[artistId]
            room.messages += ChatMessage(newId(), "GLOBAL_ARTIST", artistId, null,
                mapOf("type" to "CHAT", "content" to "Hello! This is ${a?.name}. Ask me anything about my work.", "useTranslation" to false,
                    "originalContentLanguage" to "en"), now(), false)
        }

    /** Stores a message in a room (for the chat socket). */
    fun postMessage(room: Room, userType: String, senderId: String, requestId: String?, message: JsonMap): ChatMessage =
        ChatMessage(newId(), userType, senderId, requestId, message, now(), userType == "GLOBAL_USER").also { room.messages += it }

    fun userInfo(user: User) = mapOf("id" to user.id.toString(), "profileName" to user.name, "profileImageUrl" to img("avatar-${user.id}"), "status" to "ACTIVE")

    fun artistInfo(a: Artist) = mapOf("id" to a.id, "profileName" to a.name, "profileImageUrl" to img("artist-${a.id}"), "status" to "ACTIVE")

    fun messageJson(m: ChatMessage): JsonMap = mapOf(
        "id" to m.id.toString(), "userType" to m.userType, "userId" to m.senderId, "requestId" to m.requestId, "message" to m.message,
        "createdAt" to iso(m.createdAt), "updatedAt" to iso(m.createdAt),
        "unreadCount" to if (m.read) 0 else 1,
    )

    /** A room as the chat socket's ROOM_UPDATE carries it. */
    fun roomUpdateJson(room: Room, user: User): JsonMap {
        val last = room.messages.lastOrNull()
        return mapOf(
            "id" to room.id.toString(), "userType" to "GLOBAL_USER", "userId" to user.id.toString(), "unreadCount" to unreadIn(room),
            "participants" to listOf(mapOf("userType" to "GLOBAL_USER", "userId" to user.id.toString()), mapOf("userType" to "GLOBAL_ARTIST", "userId" to room.artistId)),
            "createdAt" to iso(room.createdAt), "updatedAt" to iso(last?.createdAt ?: room.createdAt),
            "lastMessage" to last?.let { messageJson(it) + ("roomId" to room.id.toString()) },
        )
    }

    fun unreadIn(room: Room) = room.messages.count { it.userType == "GLOBAL_ARTIST" && !it.read }

    fun roomJson(room: Room, user: User): JsonMap {
        val last = room.messages.lastOrNull()
        return mapOf(
            "roomId" to room.id.toString(), "artist" to artists[room.artistId]?.let { artistInfo(it) }, "user" to userInfo(user),
            "lastMessage" to last?.let { messageJson(it) }, "messages" to emptyList<Any>(), "unreadCount" to unreadIn(room),
            "createdAt" to iso(room.createdAt), "updatedAt" to iso(last?.createdAt ?: room.createdAt),
        )
    }
}
