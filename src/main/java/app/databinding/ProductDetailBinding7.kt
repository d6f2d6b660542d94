/*
 * Binds a product detail screen's views to a ProductDetailViewModel and drives an included
 * coupon-list binding. Changes arrive as bits in dirtyFlags: setViewModel, invalidateAll and the
 * change callbacks for the couponSection and productDetail observables each OR in a bit and
 * request a rebind. executeBindings takes and clears those bits and checks them against masks.
 * Depending on the match it re-reads the product detail into texts and visibilities, passes the
 * coupon to the included binding, or points the cached click actions at the view model. The four
 * nested actions turn clicks into ProductAction calls and read the view model only when clicked,
 * so they use the product detail that is current at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.reviewhistory.model.ProductAction
import app.ui.setOnClick
import app.ui.ext.getOrEmpty
import app.ui.ext.orFalse
import app.ui.ext.setStartDrawable
import com.calvidor.global.R
import com.calvidor.global.presentation.common.RatingView
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel
import app.coupon.list.CouponItemViewModel as CouponInfo
import product.detail.ProductDetail
import ui.view.loadImage
import ui.view.setVisible

/**
 * Views are taken by slot from the array that mapBindings built and passed to the superclass. Slot
 * 21 is the included coupon-list binding, slots 12 and 3 are kept here as shareImage and
 * sellerImage, and slot 0 is the root layout.
 */
class ProductDetailBinding7 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ProductDetailBinding6(
  bindingComponent,
  root,
  bindings[17] as AppCompatImageView,
  bindings[21] as RecyclerListBinding3,
  bindings[8] as AppCompatImageView,
  bindings[1] as AppCompatImageView,
  bindings[5] as RatingView,
  bindings[13] as AppCompatImageView,
  bindings[15] as AppCompatImageView,
  bindings[19] as AppCompatImageView,
  bindings[2] as AppCompatTextView,
  bindings[18] as AppCompatTextView,
  bindings[16] as AppCompatTextView,
  bindings[10] as AppCompatTextView,
  bindings[9] as AppCompatTextView,
  bindings[11] as AppCompatTextView,
  bindings[4] as AppCompatTextView,
  bindings[7] as AppCompatTextView,
  bindings[6] as AppCompatTextView,
  bindings[14] as AppCompatTextView,
  bindings[20] as AppCompatTextView
) {
  /**
   * Each click action is created on the first pass that has a view model and is then reused; later
   * passes only change its value.
   */
  var sellerClick: SellerClickAction? = null
  var shareClick: ShareClickAction? = null
  var titleClick: TitleClickAction? = null
  var emptyClick: EmptyClickAction? = null
  /**
   * Pending-change bits: 1 is the included binding, 2 the coupon field, 4 the product detail
   * field, 8 the view model and 16 a full refresh. Bits 0x20 and 0x40 are set only inside
   * executeBindings. The value starts at -1 (all bits) until invalidateAll in init replaces it
   * with 16.
   */
  var dirtyFlags: Long = -1L
  val shareImage: AppCompatImageView
  val sellerImage: AppCompatImageView

  /**
   * mapBindings fills a 23-slot array from the inflated root, using sIncludes for the included
   * layout and sViewsWithIds for views that are known only by id.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
  )

  init {
    // mapBindings has already found these views by their layout tags, so each tag is cleared.
    // Setting R.id.dataBinding on the root lets this binding be looked up from its root view, and
    // invalidateAll schedules the first full pass.
    heroImage.tag = null
    setContainedBinding(reviewSection)
    likeButton.tag = null
    followButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    shareImage = bindings[12] as AppCompatImageView
    shareImage.tag = null
    sellerImage = bindings[3] as AppCompatImageView
    sellerImage.tag = null
    ratingView.tag = null
    shareIcon.tag = null
    cartIcon.tag = null
    backIcon.tag = null
    titleText.tag = null
    priceText.tag = null
    originalPriceText.tag = null
    saleRateText.tag = null
    artistNameText.tag = null
    reviewCountText.tag = null
    reviewRateText.tag = null
    shippingText.tag = null
    deliveryText.tag = null
    infoText.tag = null
    noticeText.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): Unit {
    super.setLifecycleOwner(lifecycleOwner)
    // The same owner is passed to the included binding so that it observes under the same
    // lifecycle.
    reviewSection.lifecycleOwner = lifecycleOwner
  }

  public override fun setViewModel(viewModel: ProductDetailViewModel?): Unit {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 8 makes the next pass re-register both observable fields, re-read them and rewire the
      // click actions.
      dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }

  protected override fun executeBindings(): Unit {
    // The bits are taken and cleared under the lock. Changes that arrive during the pass set fresh
    // bits and request another pass, so they are not lost.
    var flags: Long = synchronized(this) {
      val pending = dirtyFlags
      dirtyFlags = 0L
      pending
    }
    val model = viewModel
    var sellerAction: SellerClickAction? = null
    var shareAction: ShareClickAction? = null
    var titleAction: TitleClickAction? = null
    var emptyAction: EmptyClickAction? = null
    var coupon: CouponInfo? = null
    var productDetail: ProductDetail? = null
    var artistIconUrl: String? = null
    var originalPrice: String? = null
    var ratingScore: String? = null
    var rating = 0.0f
    var isBadgeVisible = false
    var productName: String? = null
    var reviewCount: String? = null
    var isDiscountRateVisible = false
    var notice: CharSequence? = null
    var isOriginalPriceVisible = false
    var hasReview = false
    var price: String? = null
    var discountRate: String? = null
    var shippingInfo: CharSequence? = null
    var artistNickname: String? = null
    var deliverySchedule: CharSequence? = null
    var badge: CharSequence? = null
    var hasProductName = false
    var hasNotice = false
    var hasShippingInfo = false
    var hasArtist = false
    var hasDeliverySchedule = false

    // 0x1e covers bits 2, 4, 8 and 16, so a change to bit 1 alone skips every read here. For
    // example, a product detail change alone gives flags 4: the product block runs, but the
    // actions and the coupon are neither read nor reapplied.
    if ((0x1eL and flags) != 0L) {
      // Only a new view model or a full refresh (0x18) rewires the actions, and only when the
      // model is non-null. With a null model the actions stay null, and the setOnClick calls below
      // receive null.
      if ((flags and 0x18L) != 0L && model != null) {
        sellerAction = this.sellerClick
        if (sellerAction == null) {
          sellerAction = SellerClickAction()
          this.sellerClick = sellerAction
        }
        sellerAction.value = model
        shareAction = this.shareClick
        if (shareAction == null) {
          shareAction = ShareClickAction()
          this.shareClick = shareAction
        }
        shareAction.value = model
        titleAction = this.titleClick
        if (titleAction == null) {
          titleAction = TitleClickAction()
          this.titleClick = titleAction
        }
        titleAction.value = model
        emptyAction = this.emptyClick
        if (emptyAction == null) {
          emptyAction = EmptyClickAction()
          this.emptyClick = emptyAction
        }
        emptyAction.value = model
      }
      if ((flags and 0x1aL) != 0L) {
        val couponField = model?.couponSection
        // updateRegistration moves listener slot 1 to the current couponSection field, so its
        // later changes reach onFieldChange as slot 1 and set bit 2.
        updateRegistration(1, couponField)
        coupon = couponField?.get()
      }
      val productFlags = flags and 0x1cL
      if (productFlags != 0L) {
        val productDetailField = model?.productDetail
        // Slot 2 follows the current productDetail field; its changes set bit 4.
        updateRegistration(2, productDetailField)
        productDetail = productDetailField?.get()
        // With no product detail, every value keeps its default: null texts, a rating of 0 and
        // false for the review, badge and sale visibilities.
        if (productDetail != null) {
          artistIconUrl = productDetail.artistProfileImage
          originalPrice = productDetail.priceOrigin
          ratingScore = productDetail.reviewAverageLabel
          rating = productDetail.reviewAverage
          // The nation description is shown only when it is non-empty, and the same text becomes
          // badge below.
          isBadgeVisible = productDetail.nationDescription.isNotEmpty()
          productName = productDetail.productName
          reviewCount = productDetail.reviewCountString
          // isOnSale drives both the discount rate visibility and the original price visibility.
          isDiscountRateVisible = productDetail.isOnSale
          notice = productDetail.stockDescription
          isOriginalPriceVisible = productDetail.isOnSale
          hasReview = productDetail.reviews.isNotEmpty()
          price = productDetail.priceSale
          discountRate = productDetail.saleRate
          shippingInfo = productDetail.shippingDescription
          artistNickname = productDetail.artistName
          deliverySchedule = productDetail.calendarDescription
          badge = productDetail.nationDescription
        }
        val productNameEmpty = productName?.isEmpty() ?: false
        val noticeLength = notice?.length ?: 0
        val shippingInfoLength = shippingInfo?.length ?: 0
        val artistNicknameEmpty = artistNickname?.isEmpty() ?: false
        val deliveryScheduleLength = deliverySchedule?.length ?: 0
        hasProductName = !productNameEmpty
        // CharSequence fields count as present only when their length is above zero, so null and
        // empty are treated alike.
        hasNotice = noticeLength > 0
        hasShippingInfo = shippingInfoLength > 0
        hasArtist = !artistNicknameEmpty
        hasDeliverySchedule = deliveryScheduleLength > 0
        if (productFlags != 0L) {
          // The shipping decision is recorded as a derived bit: 0x40 when the shipping info has
          // text, otherwise 0x20. Only 0x40 lets the shipping url be read below.
          flags = flags or if (hasShippingInfo) 0x40L else 0x20L
        }
      }
    }

    // The shipping info button needs both shipping info text and a non-empty shipping url.
    var isShippingButtonVisible: Boolean
    if ((flags and 0x40L) != 0L) {
      val shippingUrl = productDetail?.shippingUrl
      isShippingButtonVisible = !(shippingUrl?.isEmpty() ?: false)
    } else {
      isShippingButtonVisible = false
    }
    val productFlags = flags and 0x1cL
    // A pass that skipped the product block, or a product detail with no shipping info, forces the
    // value to false.
    if (productFlags == 0L || !hasShippingInfo) {
      isShippingButtonVisible = false
    }

    if (productFlags != 0L) {
      // Every product-driven view is set in this one block from the values read above. For
      // example, a reviews list with two items makes hasReview true, and that shows all four views
      // tied to it.
      heroImage.setVisible(hasDeliverySchedule)
      likeButton.setVisible(hasReview)
      followButton.setVisible(hasArtist)
      val imageView: AppCompatImageView = followButton
      imageView.loadImage(
        artistIconUrl,
        null,
        AppCompatResources.getDrawable(imageView.context, R.drawable.img_placeholder_small),
        AppCompatResources.getDrawable(followButton.context, R.drawable.img_placeholder_small),
        true
      )
      sellerImage.setVisible(hasArtist)
      ratingView.setRating(rating)
      ratingView.setVisible(hasReview)
      shareIcon.setVisible(hasShippingInfo)
      cartIcon.setVisible(isShippingButtonVisible)
      backIcon.setVisible(hasNotice)
      TextViewBindingAdapter.setText(titleText, artistNickname)
      titleText.setVisible(hasArtist)
      TextViewBindingAdapter.setText(priceText, deliverySchedule)
      priceText.setVisible(hasDeliverySchedule)
      TextViewBindingAdapter.setText(originalPriceText, badge)
      originalPriceText.setVisible(isBadgeVisible)
      TextViewBindingAdapter.setText(saleRateText, originalPrice)
      saleRateText.setVisible(isOriginalPriceVisible)
      TextViewBindingAdapter.setText(artistNameText, price)
      TextViewBindingAdapter.setText(reviewCountText, discountRate)
      reviewCountText.setVisible(isDiscountRateVisible)
      TextViewBindingAdapter.setText(reviewRateText, productName)
      reviewRateText.setVisible(hasProductName)
      TextViewBindingAdapter.setText(shippingText, ratingScore)
      shippingText.setVisible(hasReview)
      TextViewBindingAdapter.setText(deliveryText, reviewCount)
      deliveryText.setVisible(hasReview)
      TextViewBindingAdapter.setText(infoText, shippingInfo)
      infoText.setVisible(hasShippingInfo)
      TextViewBindingAdapter.setText(noticeText, notice)
      noticeText.setVisible(hasNotice)
    }
    if ((flags and 0x1aL) != 0L) {
      // coupon is still null here when the view model is null, so the included binding then
      // receives null.
      reviewSection.setModel(coupon)
    }
    if ((flags and 0x18L) != 0L) {
      // sellerAction is shared by three views and emptyAction by four; the same cached instances
      // are reused across passes.
      likeButton.setOnClick(emptyAction)
      followButton.setOnClick(sellerAction)
      shareImage.setOnClick(shareAction)
      sellerImage.setOnClick(sellerAction)
      ratingView.setOnClick(emptyAction)
      cartIcon.setOnClick(titleAction)
      titleText.setOnClick(sellerAction)
      shippingText.setOnClick(emptyAction)
      deliveryText.setOnClick(emptyAction)
    }
    // This runs only on a full refresh (bit 16), because the calendar icon and the strike-through
    // depend on no data.
    if ((flags and 0x10L) != 0L) {
      val calendarView: AppCompatTextView = priceText
      calendarView.setStartDrawable(
        AppCompatResources.getDrawable(calendarView.context, R.drawable.ic_calendar_p5),
        16,
        null
      )
      // Strike through the original price.
      val originalPriceView: TextView = saleRateText
      val strikeThrough: Boolean? = true
      // strikeThrough is the constant true, so this always ORs in 0x10, which is Android's
      // Paint.STRIKE_THRU_TEXT_FLAG, and the else branch is never taken.
      if (strikeThrough.orFalse()) {
        originalPriceView.paintFlags = originalPriceView.paintFlags or 0x10
      } else {
        originalPriceView.paintFlags = originalPriceView.paintFlags and 0x10.inv()
      }
    }
    // The included binding's pending work runs in the same pass, after its model was set above.
    executeBindingsOn(reviewSection)
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    // Work is pending if this binding has bits set or if the included binding has its own pending
    // work.
    if (reviewSection.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
      // This assigns bit 16 rather than ORing it in. Every input mask tested in executeBindings
      // contains 16, so the next pass rebuilds all views.
      dirtyFlags = 16L
    }
    reviewSection.invalidateAll()
    super.requestRebind()
  }

  protected override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
    // Observer callbacks are routed by registration slot: 0 is the included binding, 1 is
    // couponSection and 2 is productDetail. A true result makes the framework request a rebind.
    when (localFieldId) {
      0 -> {
        return onChangeReviewSection((localFieldObj as RecyclerListBinding3?), fieldId)
      }
      1 -> {
        return onChangeViewModelCoupon((localFieldObj as ObservableField<*>?), fieldId)
      }
      2 -> {
        return onChangeViewModelProductDetail((localFieldObj as ObservableField<*>?), fieldId)
      }
    }
    return false
  }

  private fun onChangeReviewSection(reviewSection: RecyclerListBinding3?, fieldId: Int): Boolean {
    // Only fieldId 0, the whole-object change, marks the bit; any other id returns false and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelCoupon(coupon: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelProductDetail(viewModelProductDetail: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
      }
      return true
    }
    return false
  }

  class EmptyClickAction : () -> Unit {
    var value: ProductDetailViewModel? = null

    override fun invoke() {
      // Sends a Back navigation action. value is set by executeBindings before this listener is
      // attached; if it is invoked while value is null, the !! throws.
      value!!.onAction(ProductAction.NavigationAction.Back)
    }
  }

  class TitleClickAction : () -> Unit {
    var value: ProductDetailViewModel? = null

    override fun invoke() {
      val viewModel = value!!
      // The url falls back to an empty string when the product detail or its shippingUrl is null.
      viewModel.onAction(ProductAction.UrlAction(viewModel.productDetail.get()?.shippingUrl ?: ""))
    }
  }

  class ShareClickAction : () -> Unit {
    var value: ProductDetailViewModel? = null

    override fun invoke() {
      val viewModel = value!!
      // The product name is read at click time, with an empty title as the fallback. The message
      // is a fixed string, then a newline, then errorText or an empty string.
      val productDetail = viewModel.productDetail.get()
      val productName = productDetail?.productName
      val title = productName ?: ""
      val message = viewModel.resourceProvider.getString(R.string.you_cant_find_it_anywhere_check_this_handcrafted_item_on_idus) +
        "\n" + viewModel.uiState.errorText.getOrEmpty() // the share url the view model set
      viewModel.onChange(ProductAction.LinkAction(title, message)) // the page's event observer opens the chooser
    }
  }

  class SellerClickAction : () -> Unit {
    var value: ProductDetailViewModel? = null

    override fun invoke() {
      val viewModel = value!!
      // Sends the artist id, or an empty id when the product detail is missing.
      viewModel.onChange(ProductAction.ArtistSelected(viewModel.productDetail.get()?.artistId ?: ""))
    }
  }

  public companion object {
    /**
     * Declares one include for the root (index 0): layout_coupon_list, placed in binding slot 21
     * of 23.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(23)

    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sIncludes.setIncludes(0, arrayOf("layout_coupon_list"), intArrayOf(21), intArrayOf(R.layout.layout_coupon_list))
      // v_divider is mapped to slot 22 only so that mapBindings finds it; no field keeps it.
      sViewsWithIds.put(R.id.v_divider, 22)
    }
  }
}
