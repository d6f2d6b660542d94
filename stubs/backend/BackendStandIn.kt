// Backend stand-in for tests, not the real backend: a localhost MockWebServer that serves the app's REST calls.
// Start: mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendStandInKt [-Dstandin.port=N]
// (or BackendStandIn().start() in a test).

package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** One request as a handler sees it. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val body: JsonMap, val user: User?) {
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun queries(name: String): List<String> = request.requestUrl?.queryParameterValues(name)?.filterNotNull() ?: emptyList()
    fun param(name: String): String = params.getValue(name)
    fun me(): User = user!!
}

class Route(val method: String, val pattern: String, val auth: Boolean, val handler: (Call) -> MockResponse) {
    private val parts = pattern.trim('/').split("/")

    fun match(path: String): Map<String, String>? {
        val segs = path.trim('/').split("/")
        if (segs.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            when {
                part.startsWith("{") -> params[part.trim('{', '}')] = java.net.URLDecoder.decode(segs[i], "UTF-8")
                part != segs[i] -> return null
            }
        }
        return params
    }
}

class BackendStandIn(val state: BackendState = BackendState()) {
    /** The server; tests read the requests it recorded (takeRequest). */
    val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val seedImages = mutableMapOf<String, ByteArray>()
    private val chat = ChatSocket(state)

    /** Base URL of the running server, ending with "/" (the app's api URL). */
    val baseUrl: String get() = state.baseUrl

    /** The app's web URL (pages), cdn URL (image upload base, ends with "/") and chat socket URL (served at /ws). */
    val webUrl: String get() = baseUrl + "web"
    val cdnUrl: String get() = baseUrl + "image/upload/"
    val socketUrl: String get() = baseUrl.replaceFirst("http", "ws") + "ws"

    init {
        configRoutes()
        catalogueRoutes()
        accountRoutes()
        cartRoutes()
        wishAndArtistRoutes()
        addressRoutes()
        reviewRoutes()
        searchNoticeMessageRoutes()
        uploadRoutes()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { handle(request) }
        }
    }

    fun start(port: Int = 0): BackendStandIn {
        server.start(InetAddress.getByName("localhost"), port)
        state.baseUrl = "http://localhost:${server.port}/"
        return this
    }

    fun shutdown() = server.shutdown()

    /** Turns the start-up "force update" gate on or off. */
    fun setForceUpdate(on: Boolean) = synchronized(state) { state.forceUpdate = on }

    /** Turns the start-up "block" gate on or off. */
    fun setBlock(on: Boolean, message: String? = null) = synchronized(state) {
        state.blockEnabled = on
        if (message != null) state.blockMessage = message
    }

    /** Turns on or off the home's event bottom sheet (the seed's config.eventSheet) in the init config. */
    fun setEventSheet(on: Boolean) = synchronized(state) { state.eventSheetEnabled = on }

    /** An artist's category as the app's CategoryItem (id, isSelected, name). */
    private fun categoryOf(a: Artist) =
        mapOf("id" to state.seed.categories.firstOrNull { it.name == a.category }?.id, "isSelected" to false, "name" to a.category)

    // ---- routing

    private fun get(path: String, auth: Boolean = false, h: (Call) -> MockResponse) { routes += Route("GET", path, auth, h) }
    private fun post(path: String, auth: Boolean = false, h: (Call) -> MockResponse) { routes += Route("POST", path, auth, h) }
    private fun put(path: String, auth: Boolean = false, h: (Call) -> MockResponse) { routes += Route("PUT", path, auth, h) }
    private fun patch(path: String, auth: Boolean = false, h: (Call) -> MockResponse) { routes += Route("PATCH", path, auth, h) }
    private fun delete(path: String, auth: Boolean = false, h: (Call) -> MockResponse) { routes += Route("DELETE", path, auth, h) }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: return notFound()
        val method = request.method ?: "GET"
        var pathKnown = false
        for (route in routes) {
            val params = route.match(path) ?: continue
            pathKnown = true
            if (route.method != method) continue
            val user = state.userByToken(request.getHeader("Authorization"))
            if (route.auth && user == null) return fail("Please sign in")
            val contentType = request.getHeader("Content-Type").orEmpty()
            val body = try {
                if (contentType.startsWith("multipart/")) emptyMap() else Json.readMap(request.body.clone().readUtf8())
            } catch (e: Exception) {
                return fail("Malformed request body")
            }
            return try {
                route.handler(Call(request, params, body, user))
            } catch (e: Exception) {
                MockResponse().setResponseCode(500).setBody("stand-in error: $e")
            }
        }
        return if (pathKnown) MockResponse().setResponseCode(405) else notFound()
    }

    // ---- responses

    private fun json(value: Any?, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(value))

    private fun ok(success: Any? = emptyMap<String, Any?>()) = json(mapOf("success" to success))

    private fun fail(message: String?, fields: Map<String, String>? = null) =
        json(mapOf("fail" to mapOf("message" to message, "fields" to fields)))

    private fun notFound() = MockResponse().setResponseCode(404).setBody("not found")

    private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$title</title></head><body style=\"font-family:sans-serif\">$body</body></html>")

    private fun product(c: Call, key: String = "productId"): Product? = state.products[c.param(key)]

    // ---- (1) start-up

    private fun configRoutes() {
        post("/api/v1/app-config/init") { c ->
            val cfg = state.seed.config
            val country = c.request.getHeader("X-Country")?.uppercase()
                ?: c.request.headers.firstOrNull { it.first.endsWith("-Country", ignoreCase = true) }?.second?.uppercase()
            val nation = state.nations[country] ?: state.seed.nations.first()
            fun n(x: Nation) = mapOf("name" to x.name, "alpha2Code" to x.code, "flagImageUrl" to state.img("flag-${x.code.lowercase()}"))
            ok(mapOf(
                "categoryVersionId" to cfg.str("categoryVersionId"),
                // The app's only hard gate is the block; a forced update is a block whose button
                // leads to the store (useUpdateLink).
                "block" to mapOf("isEnabled" to (state.blockEnabled || state.forceUpdate),
                    "message" to (if (state.blockEnabled) state.blockMessage else cfg.map("update")?.str("message")),
                    "useUpdateLink" to (state.forceUpdate || (cfg.map("block")?.bool("useUpdateLink") ?: false))),
                "popup" to mapOf("isEnabled" to state.popupEnabled, "message" to cfg.map("popup")?.str("message"),
                    "useUpdateLink" to (cfg.map("popup")?.bool("useUpdateLink") ?: false)),
                "update" to mapOf("isUpdatable" to (state.forceUpdate || cfg.map("update")?.bool("isUpdatable") == true), "updateLink" to cfg.map("update")?.str("updateLink")),
                "nation" to mapOf("default" to n(nation), "options" to state.seed.nations.map { n(it) }),
                "webContentUrls" to mapOf("privacyPolicy" to state.web("privacy"), "termAndServices" to state.web("terms"),
                    "about" to state.web("about"), "faq" to state.web("faq")),
                "bottomSheet" to (if (state.eventSheetEnabled) cfg.map("eventSheet")?.let {
                    mapOf("imageUrl" to state.img(it.str("image") ?: "event"), "landingScheme" to it.str("landingScheme"))
                } else cfg.map("bottomSheet")),
            ))
        }
        post("/api/v1/app-config/fcm-token") { c ->
            val token = c.body.str("fcmToken")
            if (token.isNullOrBlank()) fail("Missing token") else {
                if (token !in state.fcmTokens) state.fcmTokens += token
                ok()
            }
        }
        get("/api/v1/my-page/setting/notification", auth = true) { c -> ok(mapOf("isPush" to c.me().isPush)) }
        patch("/api/v1/my-page/setting/notification", auth = true) { c ->
            c.body.bool("isPush")?.let { c.me().isPush = it }
            ok(mapOf("isPush" to c.me().isPush))
        }
        // images and web pages
        get("/img/seed/{name}") { c -> png(c.param("name").removeSuffix(".png")) }
        get("/web/{page}") { c ->
            val text = state.seed.pages.str(c.param("page"))
            if (text == null) notFound() else html(c.param("page"), text)
        }
    }

    private fun png(name: String): MockResponse {
        val bytes = seedImages.getOrPut(name) { drawPng(name) ?: java.util.Base64.getDecoder().decode(ONE_PIXEL_PNG) }
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }

    /** A plain coloured square, its colour taken from the name; null where the JDK can't draw. */
    private fun drawPng(name: String): ByteArray? = try {
        val img = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.35f, 0.9f)
        g.fillRect(0, 0, 160, 160)
        g.color = Color(0, 0, 0, 60)
        g.fillOval(40, 40, 80, 80)
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    } catch (e: Throwable) {
        null
    }

    // ---- (2) home, categories, product lists and the product page

    private fun catalogueRoutes() {
        val all = { state.seed.products }
        get("/api/v1/home/banner") {
            ok(mapOf("banners" to state.seed.banners.map {
                mapOf("id" to it.str("id"), "title" to it.str("title"), "imageUrl" to state.img(it.str("image") ?: "banner"),
                    "landingScheme" to it.str("landingScheme"))
            }))
        }
        get("/api/v1/home/artist") { c ->
            ok(mapOf("title" to "Artists to know", "artists" to state.seed.artists.map { a ->
                mapOf("id" to a.id, "name" to a.name, "imageUrl" to state.img("artist-${a.id}"), "isFollow" to (c.user?.follows?.contains(a.id) == true),
                    "category" to categoryOf(a), "products" to all().filter { it.artistId == a.id }.take(4).map { state.pli(it, c.user) })
            }))
        }
        get("/api/v1/home/idol") {
            val f = state.seed.idol
            ok(mapOf("id" to f.id, "title" to f.title, "products" to f.productIds.mapNotNull { state.products[it] }.map { p ->
                val a = state.artists[p.artistId]
                mapOf("id" to p.id, "name" to p.name, "price" to state.money(p.salePrice), "idolGroup" to a?.category, "idolName" to a?.name,
                    "thumbnailImage" to state.img(p.images.first()), "imageUrl" to p.images.map { state.img(it) })
            }))
        }
        get("/api/v1/home/related") { c ->
            val base = c.user?.views?.lastOrNull()?.let { state.products[it] } ?: all().first()
            ok(mapOf("title" to "Because you viewed ${base.name}", "baseProduct" to mapOf("id" to base.id, "imageUrl" to state.img(base.images.first())),
                "products" to related(base).map { state.pli(it, c.user) }))
        }
        get("/api/v1/home/featured") { c ->
            ok(mapOf("featureds" to state.seed.featureds.map { f ->
                mapOf("id" to f.id, "title" to f.title, "products" to f.productIds.mapNotNull { state.products[it] }.map { state.pli(it, c.user) },
                    "hasCoupons" to f.couponIds.isNotEmpty(), "type" to f.type, "endedAt" to iso(f.endedAt))
            }))
        }
        val recent = { c: Call ->
            val ids = c.user?.views?.reversed()?.distinct() ?: emptyList()
            ok(mapOf("title" to "Recently viewed", "products" to ids.mapNotNull { state.products[it] }.map { state.pli(it, c.user) }))
        }
        get("/api/v1/home/recent-product", h = recent)
        get("/api/v1/home/recent-product/list", h = recent)
        get("/api/v1/home/product") { c ->
            val (items, paging) = state.pageOf(all(), c.query("page"))
            ok(mapOf("label" to "Daily discover", "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging))
        }
        get("/api/v1/explore/category") {
            ok(mapOf("categories" to state.seed.categories.filter { it.parentId == null }.map {
                mapOf("id" to it.id, "name" to it.name, "imageUrl" to state.img("category-${it.id}"))
            }))
        }
        get("/api/v1/plp/products") { c ->
            val cat = state.categories[c.query("categoryId")] ?: return@get fail("Category not found")
            val parent = cat.parentId?.let { state.categories[it] } ?: cat
            val ids = if (cat.parentId == null) state.seed.categories.filter { it.parentId == cat.id }.map { it.id } + cat.id else listOf(cat.id)
            val list = state.sorted(all().filter { it.categoryId in ids }, c.query("sort"))
            val (items, paging) = state.pageOf(list, c.query("page"))
            fun ci(x: Category) = mapOf("id" to x.id, "isSelected" to (x.id == cat.id), "name" to x.name)
            ok(mapOf(
                "category" to mapOf("parent" to ci(parent), "children" to state.seed.categories.filter { it.parentId == parent.id }.map { ci(it) }),
                "sort" to state.sortItems(c.query("sort")), "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging,
            ))
        }
        get("/api/v1/featured/{featuredId}") { c ->
            val f = state.featureds[c.param("featuredId")] ?: return@get fail("This collection has ended")
            val inFeature = f.productIds.mapNotNull { state.products[it] }
            val catId = c.query("categoryId")
            val cats = inFeature.mapNotNull { state.categories[it.categoryId] }.distinctBy { it.id }
            val list = state.sorted(inFeature.filter { catId.isNullOrBlank() || it.categoryId == catId }, c.query("sort"))
            val (items, paging) = state.pageOf(list, c.query("page"))
            ok(mapOf(
                "featuredInfo" to mapOf("id" to f.id, "title" to f.title, "description" to f.description,
                    "mainImageUrl" to state.img("featured-${f.id}"), "type" to f.type, "endedAt" to iso(f.endedAt)),
                "category" to listOf(mapOf("id" to null, "isSelected" to catId.isNullOrBlank(), "name" to "All")) +
                    cats.map { mapOf("id" to it.id, "isSelected" to (it.id == catId), "name" to it.name) },
                "sort" to state.sortItems(c.query("sort")), "productCount" to list.size.toString(),
                "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging,
            ))
        }
        get("/api/v1/featured/{featuredId}/coupon") { c ->
            val f = state.featureds[c.param("featuredId")] ?: return@get fail("Not found")
            ok(state.claimable(f.couponIds.mapNotNull { state.coupons[it] }, c.user))
        }
        get("/api/v1/featured/{featuredId}/coupon/button") { c ->
            val f = state.featureds[c.param("featuredId")] ?: return@get fail("Not found")
            ok(state.couponButton(f.couponIds.mapNotNull { state.coupons[it] }, c.user))
        }
        get("/api/v1/related/products/{productId}") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            val (items, paging) = state.pageOf(related(p), c.query("page"))
            ok(mapOf("baseProductTitle" to "You viewed", "productsTitle" to "Similar items",
                "baseProduct" to state.pli(p, c.user) + mapOf("artist" to state.artists[p.artistId]?.let { state.artistRef(it) }),
                "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging))
        }
        get("/api/v1/pdp/product/{productId}") { c ->
            val p = product(c) ?: return@get fail("This product is no longer available")
            c.user?.views?.let { it.remove(p.id); it += p.id }
            val rs = state.reviewsOf(p.id)
            val photos = rs.flatMap { it.imageUrls }
            ok(mapOf(
                "id" to p.id, "name" to p.name, "images" to p.images.map { state.img(it) }, "isWish" to (c.user?.wishes?.contains(p.id) == true),
                "artist" to state.artistProfile(state.artists[p.artistId]!!, c.user),
                "checkout" to mapOf("isActive" to (p.stock > 0), "label" to if (p.stock > 0) "Buy now" else "Sold out"),
                "descriptionUrl" to state.web("pdp/${p.id}/description"), "shippingUrl" to state.web("pdp/${p.id}/shipping"),
                "price" to mapOf("original" to state.money(p.price), "saleRate" to if (p.saleRate > 0) "${p.saleRate}%" else null,
                    "sales" to state.money(p.salePrice), "salesData" to p.salePrice),
                "optionGroups" to p.optionGroups.map { g ->
                    mapOf("id" to g.id, "value" to g.value, "items" to g.items.map {
                        mapOf("id" to it.id, "value" to it.value, "price" to if (it.price > 0) "+" + state.money(it.price) else null,
                            "description" to it.description, "imageUrl" to null, "type" to it.type)
                    })
                },
                "reviewSummary" to mapOf("average" to state.average(rs), "count" to rs.size),
                "reviewImage" to mapOf("count" to photos.size.toString(), "imageUrls" to photos.take(6).map { state.img(it) }),
                "reviews" to rs.take(3).map { state.reviewJson(it) },
                "shipping" to mapOf(
                    "conditionDescription" to listOf(deco("Free shipping over ${state.money(state.seed.freeShippingOver)}", types = arrayOf("BOLD"))),
                    "nationDescription" to listOf(deco("Ships to ${state.seed.nations.joinToString { it.name }}")),
                    "estimatedDescription" to listOf(deco("Arrives in 7-14 days")),
                    "statusDescription" to listOf(if (p.stock > 0) deco("In stock", "#2E7D32") else deco("Sold out", "#C62828", types = arrayOf("BOLD"))),
                ),
                "featureds" to state.seed.featureds.filter { p.id in it.productIds }.map {
                    mapOf("id" to it.id, "title" to it.title, "type" to it.type, "endedAt" to iso(it.endedAt))
                },
            ))
        }
        get("/api/v1/pdp/product/{productId}/option-price") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            val quantity = c.query("quantity")?.toIntOrNull() ?: 1
            val ids = c.queries("optionIds").filter { it.isNotBlank() }
            if (ids.any { p.option(it) == null }) return@get fail("Unknown option")
            if (ids.groupBy { id -> p.optionGroups.first { g -> g.items.any { it.id == id } }.id }.any { it.value.size > 1 })
                return@get fail("Choose one item per option")
            if (quantity < 1) return@get fail("Quantity must be at least 1")
            if (quantity > p.stock) return@get fail(if (p.stock == 0) "Sold out" else "Only ${p.stock} left")
            val total = state.unitPrice(p, ids) * quantity
            ok(mapOf("productId" to p.id, "quantity" to quantity, "stock" to p.stock, "optionIds" to ids.mapNotNull { it.toIntOrNull() },
                "price" to state.money(total), "priceData" to round2(total)))
        }
        get("/api/v2/pdp/product/{productId}/artist-products") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            ok(mapOf("artist" to state.artistProfile(state.artists[p.artistId]!!, c.user),
                "products" to all().filter { it.artistId == p.artistId && it.id != p.id }.map { state.productRef(it) }))
        }
        get("/api/v1/pdp/product/{productId}/category-products") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            val cat = state.categories[p.categoryId]!!
            ok(mapOf("categoryId" to cat.id, "categoryName" to cat.name, "label" to "More in ${cat.name}",
                "products" to related(p).map { state.pli(it, c.user) }))
        }
        get("/api/v1/pdp/product/{productId}/coupon") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            ok(state.claimable(state.productCoupons(p), c.user))
        }
        get("/api/v1/pdp/product/{productId}/coupon/button") { c ->
            val p = product(c) ?: return@get fail("Product not found")
            ok(state.couponButton(state.productCoupons(p), c.user))
        }
        get("/web/pdp/{productId}/description") { c ->
            val p = product(c) ?: return@get notFound()
            html(p.name, "<h2>${p.name}</h2>" + p.images.joinToString("") { "<img src=\"${state.img(it)}\" width=\"100%\">" } +
                "<p>Handmade by ${state.artists[p.artistId]?.name}.</p>")
        }
        get("/web/pdp/{productId}/shipping") { c ->
            val p = product(c) ?: return@get notFound()
            html("Shipping", "<h3>Shipping</h3><p>${p.name} ships in 3-5 days. Free shipping over ${state.money(state.seed.freeShippingOver)}.</p>")
        }
        get("/web/product/{productId}") { c ->
            val p = product(c) ?: return@get notFound()
            html(p.name, "<h2>${p.name}</h2><img src=\"${state.img(p.images.first())}\"><p>${state.money(p.salePrice)}</p>" +
                "<a href=\"exampleapp://client/productDetail?productId=${p.id}\">Open in the app</a>")
        }
    }

    // ---- (3) sign-up, sign-in, my page

    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun snsSignIn(token: String?, provider: String): MockResponse {
        if (token.isNullOrBlank()) return fail("Sign-in was cancelled")
        val email = token.substringAfter("fake-$provider:", "").ifBlank { "$provider-${token.hashCode().toUInt()}@example.invalid" }
        val existing = state.userByEmail(email)
        val user = existing ?: state.createUser(email, "", email.substringBefore("@"))
        return ok(state.issueTokens(user) + mapOf("isFirstSignIn" to (existing == null)))
    }

    private fun accountRoutes() {
        post("/api/v1/account/signin/email") { c ->
            val email = c.body.str("email").orEmpty()
            val user = state.userByEmail(email)
            when {
                !emailPattern.matches(email.trim()) -> fail("Check your email", mapOf("email" to "Enter a valid email address"))
                user == null -> fail("No account found", mapOf("email" to "No account found with this email"))
                user.password != c.body.str("password") -> fail("Wrong password", mapOf("password" to "The password is incorrect"))
                else -> ok(state.issueTokens(user))
            }
        }
        post("/api/v1/account/signup/email") { c ->
            val email = c.body.str("email").orEmpty().trim()
            val password = c.body.str("password").orEmpty()
            val name = c.body.str("name").orEmpty().trim()
            val errors = linkedMapOf<String, String>()
            if (!emailPattern.matches(email)) errors["email"] = "Enter a valid email address"
            else if (state.userByEmail(email) != null) errors["email"] = "This email is already registered"
            if (password.length < 8) errors["password"] = "Use at least 8 characters"
            if (name.isEmpty()) errors["name"] = "Enter your name"
            if (errors.isNotEmpty()) fail(errors.values.first(), errors)
            else ok(state.issueTokens(state.createUser(email, password, name)))
        }
        post("/api/v1/account/signin/google") { c -> snsSignIn(c.body.str("idToken"), "google") }
        post("/api/v1/account/signin/facebook") { c -> snsSignIn(c.body.str("accessToken"), "facebook") }
        post("/api/v1/account/reset-password") { c ->
            if (state.userByEmail(c.body.str("email")) == null) fail("No account found with this email") else ok()
        }
        get("/api/v1/account/signin/is-exists") { c ->
            val email = c.query("email").orEmpty()
            if (!emailPattern.matches(email.trim())) fail("Check your email", mapOf("email" to "Enter a valid email address"))
            else ok(mapOf("isExists" to (state.userByEmail(email) != null)))
        }
        get("/api/v1/my-page/profile", auth = true) { c ->
            val u = c.me()
            ok(mapOf("name" to u.name, "email" to u.email, "birth" to null,
                "couponCount" to state.issues.count { it.userId == u.id && state.notAvailable(null, it) == null }))
        }
        val updateProfile = { c: Call ->
            val name = c.body.str("name").orEmpty().trim()
            when {
                name.isEmpty() -> fail("Enter your name", mapOf("name" to "Enter your name"))
                name.length > 30 -> fail("Name is too long", mapOf("name" to "Use at most 30 characters"))
                else -> { c.me().name = name; ok() }
            }
        }
        put("/api/v1/my-page/profile", auth = true, h = updateProfile)
        patch("/api/v1/my-page/profile", auth = true, h = updateProfile)
        post("/api/v1/my-page/password", auth = true) { c ->
            val change = c.body.str("change").orEmpty()
            when {
                c.body.str("current") != c.me().password -> fail("Check your password", mapOf("current" to "The current password is incorrect"))
                change.length < 8 -> fail("Check your password", mapOf("change" to "Use at least 8 characters"))
                change == c.me().password -> fail("Check your password", mapOf("change" to "Choose a new password"))
                c.body.str("confirm") != change -> fail("Check your password", mapOf("confirm" to "The passwords do not match"))
                else -> { c.me().password = change; ok() }
            }
        }
        post("/api/v1/my-page/reset-password", auth = true) { ok() }
        post("/api/v1/my-page/signout", auth = true) { c ->
            state.tokens.remove(c.request.getHeader("Authorization")!!.removePrefix("Bearer").trim())
            ok()
        }
        post("/api/v1/my-page/withdrawal", auth = true) { c ->
            val id = c.me().id
            state.users.remove(c.me())
            state.tokens.values.removeAll { it == id }
            state.cart.removeAll { it.userId == id }
            state.addresses.removeAll { it.userId == id }
            ok()
        }
        get("/api/v1/my-page/orders", auth = true) { c ->
            val list = state.orders.filter { it.userId == c.me().id }.sortedByDescending { it.id }
            val (items, paging) = state.cursorOf(list, c.query("next"))
            ok(mapOf("orders" to items.map { o ->
                mapOf("id" to o.id.toString(), "createdAt" to iso(o.createdAt), "items" to o.lines.map { l ->
                    val p = state.products[l.productId]!!
                    mapOf("artist" to state.artistRef(state.artists[p.artistId]!!), "price" to state.money(l.unitPrice * l.quantity),
                        "product" to state.productRef(p), "status" to listOf(orderStatus(o)))
                })
            }, "paginationCursor" to paging))
        }
        get("/api/v1/my-page/order/{orderId}", auth = true) { c ->
            val o = order(c) ?: return@get fail("Order not found")
            ok(mapOf(
                "id" to o.id.toString(), "code" to orderCode(o), "createdAt" to iso(o.createdAt),
                "paymentLabel" to if (o.paid) payLabel(o.paymentMethod) else "Not paid yet",
                "shipping" to state.shippingJson(state.addresses.firstOrNull { it.id == o.addressId }),
                "totalPrice" to state.orderTotal(o),
                "artists" to orderGroups(o) { l, p ->
                    val review = state.reviews.firstOrNull { it.orderItemId == l.id }
                    state.itemJson(p, l.id, l.optionIds, l.customOptions, l.quantity, true, l.unitPrice) + mapOf(
                        "orderReview" to if (!o.paid) null else mapOf("reviewId" to review?.id?.toString(), "status" to if (review != null) "CREATED" else "REVIEWABLE"),
                        "statusLabel" to listOf(orderStatus(o)), "shippingTrackingUrl" to null,
                    )
                },
            ))
        }
    }

    private fun order(c: Call): Order? = state.orders.firstOrNull { it.id.toString() == c.param("orderId") && it.userId == c.me().id }

    private fun orderCode(o: Order) = "ORD-${o.createdAt.toLocalDate().toString().replace("-", "")}-${o.id}"

    private fun payLabel(method: String?) = if (method == "PAYPAL") "PayPal" else "Credit card"

    private fun orderStatus(o: Order) = if (o.paid) deco("Payment complete", "#2E7D32", 13, "BOLD") else deco("Awaiting payment", "#E65100", 13, "BOLD")

    private fun orderGroups(o: Order, item: (OrderLine, Product) -> JsonMap): List<JsonMap> =
        o.lines.groupBy { state.products[it.productId]!!.artistId }.map { (artistId, lines) ->
            state.artistRef(state.artists[artistId]!!) + mapOf("items" to lines.map { item(it, state.products[it.productId]!!) })
        }

    // ---- (4) cart, checkout and payment

    private fun ids(c: Call, key: String): List<String> = c.body.strings(key)

    private fun cartRoutes() {
        get("/api/v1/cart/items", auth = true) { c -> ok(state.cartJson(c.me())) }
        post("/api/v1/cart/item", auth = true) { c ->
            val p = state.products[c.body.str("productId")] ?: return@post fail("Product not found")
            val quantity = c.body.num("quantity")?.toInt() ?: 1
            val optionIds = ids(c, "optionIds").filter { it.isNotBlank() }
            if (optionIds.any { p.option(it) == null }) return@post fail("Unknown option")
            for (g in p.optionGroups) {
                val chosen = g.items.count { it.id in optionIds }
                if (chosen == 0) return@post fail("Choose ${g.value}")
                if (chosen > 1) return@post fail("Choose one ${g.value}")
            }
            val custom = c.body.maps("customOptions").map { CustomOption(it.str("optionId").orEmpty(), it.str("textValue").orEmpty(), it.strings("images")) }
            for (id in optionIds) {
                val o = p.option(id)!!
                val co = custom.firstOrNull { it.optionId == id }
                if (o.type != "UNNECESSARY" && co?.text.isNullOrBlank()) return@post fail("Enter the text for ${o.value}")
                if (o.type == "TEXT_AND_IMAGE" && co!!.images.isEmpty()) return@post fail("Add a photo for ${o.value}")
            }
            val key = optionIds.sorted()
            val same = state.cartOf(c.me()).firstOrNull { l ->
                l.productId == p.id && l.optionIds.sorted() == key &&
                    l.customOptions.map { it.optionId to it.text to it.images } == custom.map { it.optionId to it.text to it.images }
            }
            val total = quantity + (same?.quantity ?: 0)
            when {
                quantity < 1 -> fail("Quantity must be at least 1")
                p.stock == 0 -> fail("Sold out")
                total > p.stock -> fail("Only ${p.stock} left")
                same != null -> { same.quantity = total; same.selected = true; ok(mapOf("isSuccess" to true)) }
                else -> {
                    state.cart += CartLine(state.newId(), c.me().id, p.id, optionIds, custom, quantity)
                    ok(mapOf("isSuccess" to true))
                }
            }
        }
        delete("/api/v1/cart/items", auth = true) { c ->
            val ids = ids(c, "cartItemIds").toSet()
            state.cart.removeAll { it.userId == c.me().id && it.id.toString() in ids }
            ok(state.cartJson(c.me()))
        }
        put("/api/v1/cart/item-select", auth = true) { c ->
            val ids = ids(c, "cartItemIds").toSet()
            state.cartOf(c.me()).filter { it.id.toString() in ids }.forEach { it.selected = true }
            ok(state.cartJson(c.me()))
        }
        put("/api/v1/cart/item-unselect", auth = true) { c ->
            val ids = ids(c, "cartItemIds").toSet()
            state.cartOf(c.me()).filter { it.id.toString() in ids }.forEach { it.selected = false }
            ok(state.cartJson(c.me()))
        }
        put("/api/v1/cart/item/{cartItemId}/quantity", auth = true) { c ->
            val line = state.cartOf(c.me()).firstOrNull { it.id.toString() == c.param("cartItemId") } ?: return@put fail("Item not in cart")
            val quantity = c.body.num("quantity")?.toInt() ?: 0
            val stock = state.products[line.productId]!!.stock
            when {
                quantity < 1 -> fail("Quantity must be at least 1")
                quantity > stock -> fail("Only $stock left")
                else -> { line.quantity = quantity; ok(state.cartTotal(c.me())) }
            }
        }
        post("/api/v1/checkout/order", auth = true) { c ->
            val ids = ids(c, "cartIds").toSet()
            val lines = state.cartOf(c.me()).filter { it.id.toString() in ids }
            when {
                ids.isEmpty() -> fail("Choose items to buy")
                lines.size != ids.size -> fail("Some items are no longer in your cart")
                lines.any { state.products[it.productId]!!.stock < it.quantity } -> fail("Some items are out of stock")
                else -> {
                    val o = Order(state.newId(), c.me().id, lines.map {
                        OrderLine(state.newId(), it.id, it.productId, it.optionIds, it.customOptions, it.quantity, state.unitPrice(state.products[it.productId]!!, it.optionIds))
                    }, now())
                    o.addressId = state.addresses.firstOrNull { it.userId == c.me().id && it.isDefault }?.id
                    state.orders += o
                    ok(mapOf("orderId" to o.id.toString()))
                }
            }
        }
        get("/api/v1/checkout/order/{orderId}", auth = true) { c ->
            val o = order(c) ?: return@get fail("Order not found")
            val available = availableIssues(c.me(), o)
            val issue = state.issues.firstOrNull { it.id == o.couponIssueId }
            ok(mapOf(
                "id" to o.id.toString(), "code" to orderCode(o),
                "artists" to orderGroups(o) { l, p -> state.itemJson(p, l.id, l.optionIds, l.customOptions, l.quantity, true, l.unitPrice) },
                "payments" to listOf("CARD" to "Credit card", "PAYPAL" to "PayPal").map { (type, label) ->
                    mapOf("type" to type, "label" to label, "icon" to state.img("pay-${type.lowercase()}"),
                        "url" to state.web("payment/${o.id}?method=$type"), "description" to "Pay with $label", "isActive" to true)
                },
                "shipping" to state.shippingJson(state.addresses.firstOrNull { it.id == o.addressId }),
                "privacyPolicyUrl" to state.web("privacy"), "taxPolicyUrl" to state.web("tax"),
                "totalPrice" to state.orderTotal(o), "applicableCouponCount" to available.size,
                "appliedCoupon" to issue?.let {
                    val cp = state.coupons[it.couponId]!!
                    mapOf("couponIssueId" to it.id.toString(), "discountType" to cp.discountType,
                        "savedPrice" to state.money(state.discountFor(o, it)), "description" to cp.name)
                },
            ))
        }
        put("/api/v1/checkout/order/{orderId}", auth = true) { c ->
            val o = order(c) ?: return@put fail("Order not found")
            val a = state.addresses.firstOrNull { it.userId == c.me().id && it.id.toString() == c.body.str("addressId") }
                ?: return@put fail("Address not found")
            o.addressId = a.id
            ok(mapOf("addressId" to a.id.toString()))
        }
        delete("/api/v1/checkout/order/{orderId}/address", auth = true) { c ->
            val o = order(c) ?: return@delete fail("Order not found")
            o.addressId = null
            ok()
        }
        get("/api/v1/checkout/order/{orderId}/coupon", auth = true) { c ->
            val o = order(c) ?: return@get fail("Order not found")
            val mine = state.issues.filter { it.userId == c.me().id && (it.usedOrderId == null || it.usedOrderId == o.id) }
            ok(mapOf("appliedCouponIssueId" to o.couponIssueId?.toString(), "applicableCouponCount" to availableIssues(c.me(), o).size,
                "coupons" to mine.sortedBy { state.notAvailable(o, it) != null }.map { state.couponItem(it, o) }))
        }
        post("/api/v1/checkout/order/{orderId}/coupon", auth = true) { c ->
            val o = order(c) ?: return@post fail("Order not found")
            val id = c.body.str("couponIssueId")
            if (id == null) { o.couponIssueId = null; return@post ok() }
            val issue = state.issues.firstOrNull { it.userId == c.me().id && it.id.toString() == id } ?: return@post fail("Coupon not found")
            val reason = state.notAvailable(o, issue)
            if (reason != null) fail(reason) else { o.couponIssueId = issue.id; ok() }
        }
        get("/api/v1/my-page/coupon", auth = true) { c ->
            val mine = state.issues.filter { it.userId == c.me().id && state.notAvailable(null, it) == null }
            val (items, paging) = state.cursorOf(mine, c.query("next"), c.query("size")?.toIntOrNull() ?: 10)
            ok(mapOf("coupons" to items.map { state.couponItem(it, null) }, "paginationCursor" to paging))
        }
        post("/api/v1/coupon/claim", auth = true) { c ->
            val ids = ids(c, "couponIds")
            if (ids.isEmpty()) fail("Choose a coupon") else state.claim(c.me(), ids)?.let { fail(it) } ?: ok()
        }
        get("/web/payment/{orderId}") { c ->
            val o = state.orders.firstOrNull { it.id.toString() == c.param("orderId") } ?: return@get notFound()
            val method = c.query("method") ?: "CARD"
            val total = state.orderTotal(o)["paymentPrice"]
            html("Payment", "<h2>${payLabel(method)}</h2><p>Order ${orderCode(o)}</p><p>Total: <b>$total</b></p>" +
                "<p><a id=\"pay\" href=\"${state.web("payment/${o.id}/pay?method=$method")}\">Pay $total</a></p>" +
                "<p><a id=\"cancel\" href=\"javascript:window.android&&window.android.paymentFail('cancelled')\">Cancel</a></p>")
        }
        get("/web/payment/{orderId}/pay") { c ->
            val id = c.param("orderId").toLongOrNull() ?: return@get notFound()
            if (!state.pay(id, c.query("method"))) return@get notFound()
            html("Paid", "<h2>Payment complete</h2><script>if (window.android) window.android.paymentSuccess('ok');</script>")
        }
        get("/web/webview/test") {
            html("Payment test", "<h2>Payment bridge test</h2>" +
                "<p><a href=\"javascript:window.android.paymentSuccess('ok')\">Success</a></p>" +
                "<p><a href=\"javascript:window.android.paymentFail('test')\">Fail</a></p>")
        }
    }

    // ---- (5) wishlist, artists

    private fun wishAndArtistRoutes() {
        post("/api/v1/wish/product/{productId}", auth = true) { c ->
            val p = product(c) ?: return@post fail("Product not found")
            c.me().wishes += p.id
            ok(mapOf("productId" to p.id, "isFavorite" to true))
        }
        delete("/api/v1/wish/product/{productId}", auth = true) { c ->
            val p = product(c) ?: return@delete fail("Product not found")
            c.me().wishes -= p.id
            ok(mapOf("productId" to p.id, "isFavorite" to false))
        }
        get("/api/v1/wish/product", auth = true) { c ->
            val list = c.me().wishes.reversed().mapNotNull { state.products[it] }
            val (items, paging) = state.cursorOf(list, c.query("next"))
            ok(mapOf("products" to items.map { state.pli(it, c.user) }, "paginationCursor" to paging))
        }
        post("/api/v1/follow/{artistId}", auth = true) { c ->
            val a = state.artists[c.param("artistId")] ?: return@post fail("Artist not found")
            c.me().follows += a.id
            ok(mapOf("artistId" to a.id, "isFollow" to true, "message" to "You are following ${a.name}"))
        }
        delete("/api/v1/follow/{artistId}", auth = true) { c ->
            val a = state.artists[c.param("artistId")] ?: return@delete fail("Artist not found")
            c.me().follows -= a.id
            ok(mapOf("artistId" to a.id, "isFollow" to false, "message" to "You unfollowed ${a.name}"))
        }
        get("/api/v1/follow/artists", auth = true) { c ->
            val list = c.me().follows.reversed().mapNotNull { state.artists[it] }
            val (items, paging) = state.cursorOf(list, c.query("next"), c.query("size")?.toIntOrNull() ?: 10)
            val perArtist = c.query("sizeProduct")?.toIntOrNull() ?: 4
            ok(mapOf("artists" to items.map { a ->
                mapOf("id" to a.id, "name" to a.name, "imageUrl" to state.img("artist-${a.id}"), "category" to categoryOf(a),
                    "products" to state.seed.products.filter { it.artistId == a.id }.take(perArtist).map { state.pli(it, c.user) })
            }, "paginationCursor" to paging))
        }
        get("/api/v1/artist-home/{artistId}/products") { c ->
            val a = state.artists[c.param("artistId")] ?: return@get fail("Artist not found")
            val list = state.sorted(state.seed.products.filter { it.artistId == a.id }, c.query("sort"))
            val (items, paging) = state.pageOf(list, c.query("page"))
            ok(mapOf("artist" to state.artistProfile(a, c.user), "sort" to state.sortItems(c.query("sort")),
                "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging))
        }
    }

    // ---- (6) addresses

    private fun addressRoutes() {
        get("/api/v1/address/nations") { ok(mapOf("nations" to state.seed.nations.map { state.addressForm(it, null) })) }
        get("/api/v1/address", auth = true) { c ->
            ok(mapOf("addresses" to state.addresses.filter { it.userId == c.me().id }.sortedByDescending { it.isDefault }.map {
                mapOf("id" to it.id.toString(), "isDefault" to it.isDefault, "address" to state.oneLine(it),
                    "recipient" to it.fields["fullName"], "nationAlpha2Code" to it.fields["nationAlpha2Code"])
            }))
        }
        get("/api/v1/address/{addressId}", auth = true) { c ->
            val a = address(c) ?: return@get fail("Address not found")
            ok(state.addressForm(state.nations[a.fields["nationAlpha2Code"]]!!, a))
        }
        post("/api/v1/address", auth = true) { c ->
            val (errors, fields) = state.checkAddress(c.body)
            if (errors.isNotEmpty()) return@post fail(errors.values.first(), errors)
            val mine = state.addresses.filter { it.userId == c.me().id }
            val a = Address(state.newId(), c.me().id, fields, false)
            state.addresses += a
            if (mine.isEmpty() || c.body.bool("isDefault") == true) state.setDefault(c.me(), a)
            ok(mapOf("id" to a.id.toString()))
        }
        put("/api/v1/address/{addressId}", auth = true) { c ->
            val a = address(c) ?: return@put fail("Address not found")
            val (errors, fields) = state.checkAddress(c.body)
            if (errors.isNotEmpty()) return@put fail(errors.values.first(), errors)
            a.fields = fields
            if (c.body.bool("isDefault") == true) state.setDefault(c.me(), a)
            ok(mapOf("id" to a.id.toString()))
        }
        delete("/api/v1/address/{addressId}", auth = true) { c ->
            val a = address(c) ?: return@delete fail("Address not found")
            state.addresses.remove(a)
            if (a.isDefault) state.addresses.firstOrNull { it.userId == c.me().id }?.let { state.setDefault(c.me(), it) }
            state.orders.filter { it.addressId == a.id && !it.paid }.forEach { it.addressId = null }
            ok(mapOf("id" to a.id.toString()))
        }
    }

    private fun address(c: Call): Address? = state.addresses.firstOrNull { it.userId == c.me().id && it.id.toString() == c.param("addressId") }

    // ---- (7) reviews, search, notices, messages, share, upload

    private fun reviewList(list: List<Review>, c: Call): MockResponse {
        val (items, paging) = state.cursorOf(list, c.query("next"))
        val photos = list.flatMap { it.imageUrls }
        return ok(mapOf("items" to items.map { state.reviewJson(it) }, "paginationCursor" to paging,
            "reviewImage" to mapOf("count" to photos.size.toString(), "imageUrls" to photos.take(6).map { state.img(it) })))
    }

    private fun reviewRoutes() {
        get("/api/v1/reviews") { c ->
            val p = state.products[c.query("productId")] ?: return@get fail("Product not found")
            reviewList(state.reviewsOf(p.id), c)
        }
        get("/api/v1/user/reviews", auth = true) { c -> reviewList(state.reviews.filter { it.authorId == c.me().id }.sortedByDescending { it.id }, c) }
        get("/api/v1/reviews/images") { c ->
            val p = state.products[c.query("productId")] ?: return@get fail("Product not found")
            val photos = state.reviewsOf(p.id).flatMap { r -> r.imageUrls.mapIndexed { i, url -> Triple(r, i, url) } }
            val (items, paging) = state.cursorOf(photos, c.query("next"), 20)
            ok(mapOf("count" to photos.size, "paginationCursor" to paging, "items" to items.map { (r, i, url) ->
                mapOf("id" to "${r.id}-$i", "reviewId" to r.id.toString(), "thumbnailImage" to state.img(url), "imageUrl" to state.img(url), "text" to r.text)
            }))
        }
        get("/api/v1/review/{reviewId}") { c ->
            state.reviews.firstOrNull { it.id.toString() == c.param("reviewId") }?.let { ok(state.reviewJson(it)) } ?: fail("Review not found")
        }
        post("/api/v1/review", auth = true) { c ->
            val o = state.orders.firstOrNull { it.userId == c.me().id && it.id.toString() == c.body.str("orderId") }
            val line = o?.lines?.firstOrNull { it.id.toString() == c.body.str("orderItemId") }
            val rating = c.body.num("rating") ?: 0.0
            val text = c.body.str("text").orEmpty().trim()
            when {
                o == null || line == null -> fail("Order item not found")
                !o.paid -> fail("You can review an item after paying for it")
                state.reviews.any { it.orderItemId == line.id } -> fail("You already reviewed this item")
                rating < 1 || rating > 5 -> fail("Give a rating from 1 to 5")
                text.length < 5 -> fail("Write at least 5 characters")
                else -> {
                    val p = state.products[line.productId]!!
                    val r = Review(state.newId(), c.me().id, c.me().name, p.id, line.id, rating, text, state.optionText(p, line.optionIds),
                        c.body.strings("imageUrls"), now())
                    state.reviews += r
                    ok(mapOf("reviewId" to r.id.toString()))
                }
            }
        }
        get("/api/v1/user/order-items/waiting-for-review", auth = true) { c ->
            val waiting = state.orders.filter { it.userId == c.me().id && it.paid }.sortedByDescending { it.id }
                .flatMap { o -> o.lines.filter { l -> state.reviews.none { it.orderItemId == l.id } }.map { o to it } }
            val (items, paging) = state.cursorOf(waiting, c.query("next"))
            ok(mapOf("items" to items.map { (o, l) ->
                val p = state.products[l.productId]!!
                mapOf("orderId" to o.id.toString(), "orderItemId" to l.id.toString(), "artist" to state.artistRef(state.artists[p.artistId]!!),
                    "product" to state.productRef(p), "option" to state.optionText(p, l.optionIds))
            }, "paginationCursor" to paging))
        }
    }

    private fun matches(p: Product, q: String): Boolean =
        listOfNotNull(p.name, state.artists[p.artistId]?.name, state.categories[p.categoryId]?.name,
            state.categories[p.categoryId]?.parentId?.let { state.categories[it]?.name }).any { it.contains(q, ignoreCase = true) }

    private fun searchNoticeMessageRoutes() {
        get("/api/v1/srp/products") { c ->
            val q = c.query("query").orEmpty().trim()
            if (q.isEmpty()) return@get fail("Enter a search word")
            val list = state.sorted(state.seed.products.filter { matches(it, q) }, c.query("sort"))
            val (items, paging) = state.pageOf(list, c.query("page"))
            ok(mapOf("sort" to state.sortItems(c.query("sort")), "products" to items.map { state.pli(it, c.user) }, "paginationNumber" to paging))
        }
        get("/api/v1/srp/autocomplete") { c ->
            val q = c.query("query").orEmpty().trim()
            val words = if (q.isEmpty()) emptyList() else (state.seed.keywords + state.seed.products.map { it.name }).distinct()
                .filter { it.contains(q, ignoreCase = true) }.take(6)
            val artists = if (q.isEmpty()) emptyList() else state.seed.artists.filter { it.name.contains(q, ignoreCase = true) }
            ok(mapOf("keywords" to words.mapIndexed { i, w -> mapOf("id" to (i + 1).toString(), "type" to "KEYWORD", "text" to w, "imageUrl" to null) } +
                artists.map { mapOf("id" to it.id, "type" to "ARTIST", "text" to it.name, "imageUrl" to state.img("artist-${it.id}")) }))
        }
        get("/api/v1/srp/recommend-keywords") { ok(mapOf("keywords" to state.seed.keywords)) }
        get("/api/v1/notice", auth = true) { c ->
            val label = c.query("label")?.ifBlank { null }
            val list = state.seed.notices.filter { label == null || it.label == label }.sortedByDescending { it.createdAt }
            val (items, paging) = state.cursorOf(list, c.query("next"), c.query("size")?.toIntOrNull() ?: 10)
            c.me().lastSeenNoticeId = maxOf(c.me().lastSeenNoticeId, state.seed.notices.maxOfOrNull { it.id } ?: 0)
            ok(mapOf("label" to state.seed.noticeLabels, "isPush" to c.me().isPush, "paginationCursor" to paging, "items" to items.map { n ->
                mapOf("id" to n.id.toString(), "sender" to mapOf("id" to "0", "type" to "ADMIN", "name" to n.sender, "profileImageUrl" to state.img("sender")),
                    "label" to n.label, "title" to n.title, "message" to n.message, "imageUrl" to null,
                    "link" to mapOf("app" to n.app, "web" to null), "expiredAt" to iso(n.createdAt.plusDays(30)), "createdAt" to iso(n.createdAt))
            }))
        }
        get("/api/v1/notice/unread") { c ->
            val u = c.user ?: state.users.firstOrNull { it.id.toString() == c.query("id") }
            ok(mapOf("unread" to (u != null && state.seed.notices.any { it.id > u.lastSeenNoticeId })))
        }
        get("/api/v1/message/room", auth = true) { c ->
            val list = state.rooms.filter { it.userId == c.me().id }.sortedByDescending { it.messages.lastOrNull()?.id ?: it.id }
            val (items, paging) = state.cursorOf(list, c.query("next"), c.query("size")?.toIntOrNull() ?: 20)
            val rooms = items.map { state.roomJson(it, c.me()) }
            ok(mapOf("roomList" to rooms, "rooms" to rooms, "paginationCursor" to paging))
        }
        get("/api/v1/message/unread", auth = true) { c ->
            ok(mapOf("unread" to state.rooms.any { it.userId == c.me().id && state.unreadIn(it) > 0 }))
        }
        get("/api/v1/message/artist/{artistId}", auth = true) { c ->
            state.artists[c.param("artistId")]?.let { ok(state.artistInfo(it)) } ?: fail("Artist not found")
        }
        get("/api/v1/message/detail/{artistId}", auth = true) { c ->
            val a = state.artists[c.param("artistId")] ?: return@get fail("Artist not found")
            val room = state.roomFor(c.me(), a.id)
            room.messages.forEach { it.read = true }
            val (items, paging) = state.cursorOf(room.messages.reversed(), c.query("next"), 30)
            ok(mapOf("roomId" to room.id.toString(), "artist" to state.artistInfo(a), "user" to state.userInfo(c.me()),
                "messages" to items.map { state.messageJson(it) }, "paginationCursor" to paging))
        }
        get("/ws") { MockResponse().withWebSocketUpgrade(chat.listener()) }
        post("/api/v1/share/link") { c ->
            val id = c.body.str("id")
            if (c.body.str("type") != "PRODUCT" || state.products[id] == null) return@post fail("Cannot share this")
            val code = state.shareLinks.entries.firstOrNull { it.value == id }?.key ?: "p${state.newId()}".also { state.shareLinks[it] = id!! }
            ok(mapOf("shortUrl" to "${baseUrl}s/$code"))
        }
        get("/s/{code}") { c ->
            val id = state.shareLinks[c.param("code")] ?: return@get notFound()
            MockResponse().setResponseCode(302).setHeader("Location", state.web("product/$id"))
        }
    }

    private fun uploadRoutes() {
        post("/image/upload/{type}") { c ->
            val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) return@post uploadFail("Expected a multipart upload")
            var stored: String? = null
            okhttp3.MultipartReader(c.request.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    if (stored == null && disposition.contains("name=\"attachment\"")) {
                        val bytes = part.body.readByteArray()
                        val type = part.headers["Content-Type"] ?: "image/jpeg"
                        val ext = if (type.contains("png")) "png" else "jpg"
                        stored = "${c.param("type")}-${state.newId()}.$ext"
                        state.uploads[stored!!] = Upload(bytes, type)
                    }
                }
            }
            val name = stored ?: return@post uploadFail("No part named attachment")
            json(mapOf("state" to "success", "message" to "uploaded", "items" to mapOf("url" to "${baseUrl}img/upload/$name")))
        }
        get("/img/upload/{name}") { c ->
            val u = state.uploads[c.param("name")] ?: return@get notFound()
            MockResponse().setHeader("Content-Type", u.contentType).setBody(Buffer().write(u.bytes))
        }
    }

    private fun uploadFail(message: String) =
        json(mapOf("state" to "fail", "message" to message, "error" to mapOf("code" to "BAD_REQUEST", "message" to message)))

    private fun availableIssues(user: User, o: Order) =
        state.issues.filter { it.userId == user.id && state.notAvailable(o, it) == null }

    /** Products in the same category first, then the same parent category, excluding the product itself. */
    private fun related(p: Product): List<Product> {
        val parent = state.categories[p.categoryId]?.parentId
        return state.seed.products.filter { it.id != p.id && (it.categoryId == p.categoryId || state.categories[it.categoryId]?.parentId == parent) }
            .sortedBy { if (it.categoryId == p.categoryId) 0 else 1 }
    }
}

private const val ONE_PIXEL_PNG =
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("standin.port")?.toIntOrNull() ?: 0
    val server = BackendStandIn().start(port)
    println("Backend stand-in (for tests, not the real backend) listening at ${server.baseUrl}")
    Thread.currentThread().join()
}
