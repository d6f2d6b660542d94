package featured

/**
 * Header of a featured page as the screen shows it: id, title, subtitle (the page description)
 * and image. Fields are plain Java fields because the bindings read them directly.
 */
class CouponInfo(
    @JvmField val id: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val imageUrl: String? = null
)
