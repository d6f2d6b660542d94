/*
 * Maps layout resources to binding objects for the androidx data binding runtime. The static
 * layoutIds table turns each R.layout value into a private internal id from 1 to 193.
 * getDataBinder requires the root view to carry a tag and splits ids into blocks of 50: blocks 0
 * and 1 are switched inline, while ids 101–150 go to bindSecondGroup and 151–193 to
 * bindThirdGroup, where each case checks one exact tag string before building the binding. A
 * View[] overload serves the two layouts whose bindings take arrays, getLayoutId maps a tag string
 * back through InnerLayoutIdLookup.sKeys, and collectDependencies adds the baseAdapters mapper.
 */
package com.calvidor.global;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collections.MapUtils;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionButtonBinding4;
import app.databinding.ActivityAlbumsBinding;
import app.databinding.ActivityFeaturedBinding;
import app.databinding.ActivityPaymentBinding;
import app.databinding.AddressAddBinding2;
import app.databinding.AddressBinding2;
import app.databinding.AddressEditBinding2;
import app.databinding.AddressFieldBinding;
import app.databinding.AddressItemBindingImpl;
import app.databinding.AddressListBinding2;
import app.databinding.ArtistCardBinding;
import app.databinding.ArtistHomeBinding2;
import app.databinding.BackgroundBinding;
import app.databinding.BannerBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBinding;
import app.databinding.ChangePasswordBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.CheckoutBinding4;
import app.databinding.CheckoutBinding6;
import app.databinding.ZenmeZaBinding2;
import app.databinding.CheckoutFragmentBinding;
import app.databinding.CheckoutProductsBinding;
import app.databinding.CheckoutShippingBinding;
import app.databinding.ChipGroupBinding2;
import app.databinding.ChipGroupHeaderBinding;
import app.databinding.ClaimButtonBinding;
import app.databinding.ClickableImageBinding;
import app.databinding.CommonWebViewBinding;
import app.databinding.ContactBinding2;
import app.databinding.CountryCodeBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponSummaryBinding;
import app.databinding.DeleteAccountBinding2;
import app.databinding.DetailInfoBinding2;
import app.databinding.DeveloperSettingsBinding;
import app.databinding.DialogBinding;
import app.databinding.DotIndicatorBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EmptyBinding;
import app.databinding.EmptyBindingImpl;
import app.databinding.ExploreBinding2;
import app.databinding.FavoriteBinding2;
import app.databinding.FavoriteItemBinding;
import app.databinding.FeaturedBinding2;
import app.databinding.FeaturedListBinding;
import app.databinding.FollowItemBinding;
import app.databinding.ValtaTixBinding;
import app.databinding.FullImageBinding;
import app.databinding.HandlerImageBinding;
import app.databinding.HighlightBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeProductListBinding;
import app.databinding.HomeProductListBinding2;
import app.databinding.IconButtonBinding;
import app.databinding.ImageCaptionBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageTextItemBinding2;
import app.databinding.ImageTextItemBinding3;
import app.databinding.ImageViewerBindingImpl;
import app.databinding.InfoRowBinding;
import app.databinding.InputFieldBinding;
import app.databinding.IntroBindingImpl;
import app.databinding.ItemFavoriteBinding;
import app.databinding.ItemInfoBinding3;
import app.databinding.ItemInfoBinding5;
import app.databinding.ItemViewBinding;
import app.databinding.JoinFragmentBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelTextBinding;
import app.databinding.LayoutProductDetailReviewSummaryBinding;
import app.databinding.LayoutReviewBinding;
import app.databinding.LinkItemBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.LottieBinding;
import app.databinding.MainTabBinding;
import app.databinding.MainTabsBindingImpl;
import app.databinding.MediaPickerBinding2;
import app.databinding.MessageBinding;
import app.databinding.MessageDetailBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.RenraViaBinding2;
import app.databinding.MyCouponBinding2;
import app.databinding.MyInfoBenefitBinding;
import app.databinding.MyInfoBindingImpl;
import app.databinding.MyInfoFragmentBinding;
import app.databinding.NavHostBinding;
import app.databinding.NestedPagerBinding;
import app.databinding.NoticeBannerBinding;
import app.databinding.NoticeBinding2;
import app.databinding.OrderCountBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderDetailBinding5;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderDetailHeaderBinding;
import app.databinding.OrderInfoBinding;
import app.databinding.OrderInfoItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.OrderListBinding2;
import app.databinding.OrderSummaryBinding;
import app.databinding.PasswordConfirmBinding2;
import app.databinding.PayWithBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.PermissionBinding;
import app.databinding.PhotoReviewDetailBinding2;
import app.databinding.PhotoReviewListBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PhotoViewBinding2;
import app.databinding.PlainConstraintBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.ProductArtistBindingImpl;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProductDetailBinding9;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductInfoBinding3;
import app.databinding.ProductInfoBinding4;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductItemBinding6;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBindingImpl;
import app.databinding.ProductOptionBinding;
import app.databinding.ProductOptionBinding2;
import app.databinding.ProductReviewBinding2;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.QuantityStepperBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecentlyViewedBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerSectionBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RelatedItemBinding;
import app.databinding.RelatedRecommendBinding;
import app.databinding.ReviewDetailBinding2;
import app.databinding.ReviewHistoryBinding2;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReviewItemBinding3;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewWriteBindingImpl;
import app.databinding.ReviewWriteItemBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchHomeBinding;
import app.databinding.KeywordListBinding;
import app.databinding.SearchHomeBinding3;
import app.databinding.SearchResultBinding2;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionListBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SelectableItemBinding3;
import app.databinding.SellerFollowItemBinding;
import app.databinding.SettingBinding2;
import app.databinding.ShowMoreBinding;
import app.databinding.SignInBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.SimpleListBinding;
import app.databinding.StarRatingBinding;
import app.databinding.StarRatingBinding2;
import app.databinding.TextArrowBinding;
import app.databinding.TextChipBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextItemBinding3;
import app.databinding.ThumbnailBindingImpl;
import app.databinding.TimerCardBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarMainBinding;
import app.databinding.WebViewToolbarBinding;
import app.databinding.WriteReviewBinding2;
import strings.StringUtils2;

/**
 * All state here is static and is filled in during class initialization. Instances hold no fields,
 * so any instance gives the same answers. A new layout needs a constant, a layoutIds put, a case
 * in the switch its id falls into, and a tag entry in InnerLayoutIdLookup, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 193 with no gaps, in the order the layouts are listed. Zero is
   * never used as an id, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as "not handled here". Id 1 falls in block (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYALBUMS = 2;

  private static final int LAYOUT_ACTIVITYARTIST = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  /**
   * Each constant is used three times: once as a value in layoutIds, and twice as a case label, in
   * getDataBinder's block switch and in the switch that handles its block. Changing a number
   * without moving its case would leave the case unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUTCOUPON = 7;

  private static final int LAYOUT_ACTIVITYCONTACT = 8;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 10;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFAQ = 12;

  private static final int LAYOUT_ACTIVITYFEATURED = 13;

  private static final int LAYOUT_ACTIVITYFOLLOWINGARTISTS = 14;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 15;

  private static final int LAYOUT_ACTIVITYINTRO = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEDIA = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 21;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 22;

  private static final int LAYOUT_ACTIVITYNOTICE = 23;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 24;

  private static final int LAYOUT_ACTIVITYORDERLIST = 25;

  private static final int LAYOUT_ACTIVITYPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYPERMISSIONREQUEST = 27;

  private static final int LAYOUT_ACTIVITYPHOTOREVIEWLIST = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILREVIEWLIST = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 31;

  private static final int LAYOUT_ACTIVITYPROFILE = 32;

  private static final int LAYOUT_ACTIVITYRECENTLYVIEWED = 33;

  private static final int LAYOUT_ACTIVITYRELATEDRECOMMEND = 34;

  private static final int LAYOUT_ACTIVITYREVIEW = 35;

  private static final int LAYOUT_ACTIVITYREVIEWDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  private static final int LAYOUT_ACTIVITYWRITEREVIEW = 40;

  private static final int LAYOUT_BOTTOMSHEETCOUPON = 41;

  private static final int LAYOUT_BOTTOMSHEETPHOTOREVIEWDETAIL = 42;

  private static final int LAYOUT_BOTTOMSHEETSINGLESELECT = 43;

  private static final int LAYOUT_DIALOGFULLIMAGE = 44;

  private static final int LAYOUT_DIALOGSIMPLEALERT = 45;

  private static final int LAYOUT_FRAGMENTADDRESSADD = 46;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 47;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 48;

  private static final int LAYOUT_FRAGMENTEXPLORE = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0. Its case must stay under case 0
   * in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTFAVORITE = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1. Its case and the cases after it, up to 100,
   * sit under case 1 of getDataBinder's outer switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTJOIN = 52;

  private static final int LAYOUT_FRAGMENTMYINFO = 53;

  private static final int LAYOUT_FRAGMENTOPTIONHANDLER = 54;

  private static final int LAYOUT_FRAGMENTPASSWORDCONFIRM = 55;

  private static final int LAYOUT_FRAGMENTREVIEWHISTORY = 56;

  private static final int LAYOUT_FRAGMENTREVIEWTOWRITE = 57;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 58;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 59;

  private static final int LAYOUT_FRAGMENTSIGNIN = 60;

  private static final int LAYOUT_ITEMALBUM = 61;

  private static final int LAYOUT_ITEMBOTTOMSHEETCOUPON = 62;

  private static final int LAYOUT_ITEMCAMERA = 63;

  private static final int LAYOUT_ITEMPHOTOREVIEWLIST = 64;

  private static final int LAYOUT_ITEMPICTURE = 65;

  private static final int LAYOUT_ITEMRETRY = 66;

  private static final int LAYOUT_LAYOUTADDRESSADDNEW = 67;

  private static final int LAYOUT_LAYOUTADDRESSINPUTCOUNTRY = 68;

  private static final int LAYOUT_LAYOUTADDRESSINPUTDEFAULT = 69;

  private static final int LAYOUT_LAYOUTADDRESSINPUTPHONENUMBER = 70;

  private static final int LAYOUT_LAYOUTADDRESSINPUTTEXT = 71;

  private static final int LAYOUT_LAYOUTADDRESSITEM = 72;

  private static final int LAYOUT_LAYOUTARTISTPROFILEITEM = 73;

  private static final int LAYOUT_LAYOUTATTACHEDCAMERA = 74;

  /**
   * Id 75 is the middle of the second block; (75 - 1) / 50 = 1 by integer division, the same block
   * as 51 and 100.
   */
  private static final int LAYOUT_LAYOUTATTACHEDIMAGE = 75;

  private static final int LAYOUT_LAYOUTAUTOCOMPLETEARTISTITEM = 76;

  private static final int LAYOUT_LAYOUTAUTOCOMPLETEKEYWORDITEM = 77;

  private static final int LAYOUT_LAYOUTCARTARTIST = 78;

  private static final int LAYOUT_LAYOUTCARTESTIMATEPRICE = 79;

  private static final int LAYOUT_LAYOUTCARTPRODUCT = 80;

  private static final int LAYOUT_LAYOUTCATEGORYCHIPITEM = 81;

  private static final int LAYOUT_LAYOUTCATEGORYCHIPLIST = 82;

  private static final int LAYOUT_LAYOUTCATEGORYMENU = 83;

  private static final int LAYOUT_LAYOUTCHECKOUTCOUPON = 84;

  private static final int LAYOUT_LAYOUTCHECKOUTCOUPONITEM = 85;

  private static final int LAYOUT_LAYOUTCHECKOUTCOUPONUNSELECT = 86;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENT = 87;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD = 88;

  private static final int LAYOUT_LAYOUTCHECKOUTPOLICY = 89;

  private static final int LAYOUT_LAYOUTCHECKOUTPRODUCTARTIST = 90;

  private static final int LAYOUT_LAYOUTCHECKOUTPRODUCTITEM = 91;

  private static final int LAYOUT_LAYOUTCHECKOUTPRODUCTS = 92;

  private static final int LAYOUT_LAYOUTCHECKOUTSHIPPINGADDRESS = 93;

  private static final int LAYOUT_LAYOUTCHECKOUTTOTALPRICE = 94;

  private static final int LAYOUT_LAYOUTCOMMONEMPTY = 95;

  private static final int LAYOUT_LAYOUTCOMMONERROR = 96;

  private static final int LAYOUT_LAYOUTCOUNTRYSELECTLISTITEM = 97;

  private static final int LAYOUT_LAYOUTCOUPONFLOATING = 98;

  private static final int LAYOUT_LAYOUTCOUPONITEM = 99;

  /**
   * Id 100 ends the second block: (100 - 1) / 50 = 1, so it is still switched inline and does not
   * go to bindSecondGroup.
   */
  private static final int LAYOUT_LAYOUTCOUPONLIST = 100;

  /**
   * Id 101 is the first id handled by bindSecondGroup: (101 - 1) / 50 = 2. A new layout numbered
   * from 101 to 150 needs its case added there.
   */
  private static final int LAYOUT_LAYOUTEMPTYRESULT = 101;

  private static final int LAYOUT_LAYOUTEMPTYUSER = 102;

  private static final int LAYOUT_LAYOUTEXPLORECATEGORYLISTHEADER = 103;

  private static final int LAYOUT_LAYOUTEXPLORECATEGORYLISTITEM = 104;

  private static final int LAYOUT_LAYOUTFAVORITEEMPTY = 105;

  private static final int LAYOUT_LAYOUTFAVORITEFOLLOWINGARTIST = 106;

  private static final int LAYOUT_LAYOUTFAVORITEFOLLOWINGARTISTSPRODUCTLISTITEM = 107;

  private static final int LAYOUT_LAYOUTFAVORITETITLE = 108;

  private static final int LAYOUT_LAYOUTFEATUREDINFOITEM = 109;

  private static final int LAYOUT_LAYOUTFOLLOWINGARTIST = 110;

  private static final int LAYOUT_LAYOUTFOLLOWINGARTISTSPRODUCTLISTITEM = 111;

  private static final int LAYOUT_LAYOUTGLOBALTOOLBAR = 112;

  private static final int LAYOUT_LAYOUTGLOBALTOOLBARGRADIENT = 113;

  private static final int LAYOUT_LAYOUTHOMEARTIST = 114;

  private static final int LAYOUT_LAYOUTHOMEARTISTITEM = 115;

  private static final int LAYOUT_LAYOUTHOMEBANNER = 116;

  private static final int LAYOUT_LAYOUTHOMEBANNERITEM = 117;

  private static final int LAYOUT_LAYOUTHOMEDAILYDISCOVERPRODUCTITEM = 118;

  private static final int LAYOUT_LAYOUTHOMEDAILYDISCOVERTITLE = 119;

  private static final int LAYOUT_LAYOUTHOMEFEATURED = 120;

  private static final int LAYOUT_LAYOUTHOMEFEATUREDPRODUCTITEM = 121;

  private static final int LAYOUT_LAYOUTHOMEFEATUREDPRODUCTLISTITEM = 122;

  private static final int LAYOUT_LAYOUTHOMEIDOLPRODUCT = 123;

  private static final int LAYOUT_LAYOUTHOMEIDOLPRODUCTITEM = 124;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTLISTITEM = 125;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTLISTREVIEWITEM = 126;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTLISTVIEWMOREITEM = 127;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTREVIEWPRICEITEM = 128;

  private static final int LAYOUT_LAYOUTHOMERECENTLYVIEWED = 129;

  private static final int LAYOUT_LAYOUTHOMERECENTLYVIEWEDPRODUCTITEM = 130;

  private static final int LAYOUT_LAYOUTHOMERELATED = 131;

  private static final int LAYOUT_LAYOUTHOMERELATEDPRODUCTITEM = 132;

  private static final int LAYOUT_LAYOUTHOMETIMESALEPRODUCT = 133;

  private static final int LAYOUT_LAYOUTHOMETIMESALEPRODUCTITEM = 134;

  private static final int LAYOUT_LAYOUTINFINITEIMAGEITEM = 135;

  private static final int LAYOUT_LAYOUTLOADING = 136;

  private static final int LAYOUT_LAYOUTMAINEVENTBOTTOMSHEETDIALOG = 137;

  private static final int LAYOUT_LAYOUTMESSAGEDATE = 138;

  private static final int LAYOUT_LAYOUTMESSAGELISTITEM = 139;

  private static final int LAYOUT_LAYOUTMESSAGERECEIVEDIMAGE = 140;

  private static final int LAYOUT_LAYOUTMESSAGERECEIVEDORDERCARD = 141;

  private static final int LAYOUT_LAYOUTMESSAGERECEIVEDPRODUCTCARD = 142;

  private static final int LAYOUT_LAYOUTMESSAGERECEIVEDTEXT = 143;

  private static final int LAYOUT_LAYOUTMESSAGESENTIMAGE = 144;

  private static final int LAYOUT_LAYOUTMESSAGESENTORDERCARD = 145;

  private static final int LAYOUT_LAYOUTMESSAGESENTPRODUCTCARD = 146;

  private static final int LAYOUT_LAYOUTMESSAGESENTTEXT = 147;

  private static final int LAYOUT_LAYOUTMYCOUPONITEM = 148;

  private static final int LAYOUT_LAYOUTMYINFOFORGUEST = 149;

  /**
   * Id 150 is the last id of bindSecondGroup: (150 - 1) / 50 = 2 by integer division.
   */
  private static final int LAYOUT_LAYOUTMYINFOFORUSER = 150;

  /**
   * Id 151 is the first id handled by bindThirdGroup: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTNOTICEBANNER = 151;

  private static final int LAYOUT_LAYOUTNOTICECATEGORY = 152;

  private static final int LAYOUT_LAYOUTNOTICEMESSAGE = 153;

  private static final int LAYOUT_LAYOUTOPTIONQUANTITY = 154;

  private static final int LAYOUT_LAYOUTORDERDATE = 155;

  private static final int LAYOUT_LAYOUTORDERDETAILINQUIRY = 156;

  private static final int LAYOUT_LAYOUTORDERDETAILPAYMENT = 157;

  private static final int LAYOUT_LAYOUTORDERDETAILPRODUCT = 158;

  private static final int LAYOUT_LAYOUTORDERDETAILSHIPPING = 159;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 160;

  private static final int LAYOUT_LAYOUTPHOTOREVIEW = 161;

  private static final int LAYOUT_LAYOUTPHOTOREVIEWDETAIL = 162;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCT = 163;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCTITEM = 164;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILATF = 165;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCT = 166;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCTITEM = 167;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILIMAGEPAGER = 168;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILREVIEW = 169;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILREVIEWSUMMARY = 170;

  private static final int LAYOUT_LAYOUTPRODUCTFULLIMAGE = 171;

  private static final int LAYOUT_LAYOUTPRODUCTLISTITEM = 172;

  private static final int LAYOUT_LAYOUTPRODUCTOPTION = 173;

  private static final int LAYOUT_LAYOUTPRODUCTOPTIONGROUP = 174;

  private static final int LAYOUT_LAYOUTPRODUCTPHOTOREVIEWTHUMBNAIL = 175;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 176;

  private static final int LAYOUT_LAYOUTQUANTITYSTEPPER = 177;

  private static final int LAYOUT_LAYOUTRECENTLYKEYWORDITEM = 178;

  private static final int LAYOUT_LAYOUTRECENTLYKEYWORDLIST = 179;

  private static final int LAYOUT_LAYOUTRECOMMENDKEYWORDITEM = 180;

  private static final int LAYOUT_LAYOUTRECOMMENDKEYWORDLIST = 181;

  private static final int LAYOUT_LAYOUTRELATEDRECOMMENDCARD = 182;

  private static final int LAYOUT_LAYOUTREVIEW = 183;

  private static final int LAYOUT_LAYOUTREVIEWHISTORY = 184;

  private static final int LAYOUT_LAYOUTREVIEWIMAGE = 185;

  private static final int LAYOUT_LAYOUTREVIEWTOWRITE = 186;

  private static final int LAYOUT_LAYOUTSETTINGALLOWNOTIFICATIONNOTICE = 187;

  private static final int LAYOUT_LAYOUTSINGLESELECTLISTITEM = 188;

  private static final int LAYOUT_LAYOUTSORTFILTER = 189;

  private static final int LAYOUT_LAYOUTSTAR = 190;

  private static final int LAYOUT_LAYOUTTIMESALEBANNER = 191;

  private static final int LAYOUT_LAYOUTTOAST = 192;

  /**
   * Id 193 is the highest id: (193 - 1) / 50 = 3. An id of 201 or more would compute block 4, and
   * getDataBinder's outer switch has no case 4, so such a layout would get null. It would need a
   * new case in the outer switch.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 193;

  /**
   * Keyed by R.layout value, with the internal id as the value. The capacity of 193 matches the
   * 193 puts below. Reads in getDataBinder depend on the static block having run, and the JVM
   * guarantees that before any method of the class runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(193);

  static {
    // Each key put here must be distinct. If one R.layout value appeared twice, the later put
    // would replace the earlier internal id, and the earlier layout's case would no longer be
    // reached.
    layoutIds.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(R.layout.activity_albums, LAYOUT_ACTIVITYALBUMS);
    layoutIds.put(R.layout.activity_artist, LAYOUT_ACTIVITYARTIST);
    layoutIds.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    layoutIds.put(R.layout.activity_checkout_coupon, LAYOUT_ACTIVITYCHECKOUTCOUPON);
    layoutIds.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    layoutIds.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    layoutIds.put(R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    layoutIds.put(R.layout.activity_featured, LAYOUT_ACTIVITYFEATURED);
    layoutIds.put(R.layout.activity_following_artists, LAYOUT_ACTIVITYFOLLOWINGARTISTS);
    layoutIds.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    layoutIds.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main gets id 18 here, the same number its case in the case 0 switch returns
    // MainTabsBindingImpl for.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    layoutIds.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    layoutIds.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    layoutIds.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    layoutIds.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    layoutIds.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    layoutIds.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    layoutIds.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    layoutIds.put(R.layout.activity_permission_request, LAYOUT_ACTIVITYPERMISSIONREQUEST);
    layoutIds.put(R.layout.activity_photo_review_list, LAYOUT_ACTIVITYPHOTOREVIEWLIST);
    layoutIds.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutIds.put(R.layout.activity_product_detail_review_list, LAYOUT_ACTIVITYPRODUCTDETAILREVIEWLIST);
    layoutIds.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_recently_viewed, LAYOUT_ACTIVITYRECENTLYVIEWED);
    layoutIds.put(R.layout.activity_related_recommend, LAYOUT_ACTIVITYRELATEDRECOMMEND);
    layoutIds.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    layoutIds.put(R.layout.activity_review_detail, LAYOUT_ACTIVITYREVIEWDETAIL);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_write_review, LAYOUT_ACTIVITYWRITEREVIEW);
    layoutIds.put(R.layout.bottom_sheet_coupon, LAYOUT_BOTTOMSHEETCOUPON);
    layoutIds.put(R.layout.bottom_sheet_photo_review_detail, LAYOUT_BOTTOMSHEETPHOTOREVIEWDETAIL);
    layoutIds.put(R.layout.bottom_sheet_single_select, LAYOUT_BOTTOMSHEETSINGLESELECT);
    layoutIds.put(R.layout.dialog_full_image, LAYOUT_DIALOGFULLIMAGE);
    layoutIds.put(R.layout.dialog_simple_alert, LAYOUT_DIALOGSIMPLEALERT);
    layoutIds.put(R.layout.fragment_address_add, LAYOUT_FRAGMENTADDRESSADD);
    layoutIds.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    layoutIds.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    layoutIds.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    // fragment_favorite gets id 50, the last entry whose case lives in the first inline block of
    // getDataBinder.
    layoutIds.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    // fragment_home gets id 51, the first entry handled in the second inline block (case 1).
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_join, LAYOUT_FRAGMENTJOIN);
    layoutIds.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    layoutIds.put(R.layout.fragment_option_handler, LAYOUT_FRAGMENTOPTIONHANDLER);
    layoutIds.put(R.layout.fragment_password_confirm, LAYOUT_FRAGMENTPASSWORDCONFIRM);
    layoutIds.put(R.layout.fragment_review_history, LAYOUT_FRAGMENTREVIEWHISTORY);
    layoutIds.put(R.layout.fragment_review_to_write, LAYOUT_FRAGMENTREVIEWTOWRITE);
    layoutIds.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    layoutIds.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    layoutIds.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    layoutIds.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    layoutIds.put(R.layout.item_bottom_sheet_coupon, LAYOUT_ITEMBOTTOMSHEETCOUPON);
    layoutIds.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    layoutIds.put(R.layout.item_photo_review_list, LAYOUT_ITEMPHOTOREVIEWLIST);
    layoutIds.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    layoutIds.put(R.layout.item_retry, LAYOUT_ITEMRETRY);
    layoutIds.put(R.layout.layout_address_addnew, LAYOUT_LAYOUTADDRESSADDNEW);
    layoutIds.put(R.layout.layout_address_input_country, LAYOUT_LAYOUTADDRESSINPUTCOUNTRY);
    layoutIds.put(R.layout.layout_address_input_default, LAYOUT_LAYOUTADDRESSINPUTDEFAULT);
    layoutIds.put(R.layout.layout_address_input_phone_number, LAYOUT_LAYOUTADDRESSINPUTPHONENUMBER);
    layoutIds.put(R.layout.layout_address_input_text, LAYOUT_LAYOUTADDRESSINPUTTEXT);
    layoutIds.put(R.layout.layout_address_item, LAYOUT_LAYOUTADDRESSITEM);
    layoutIds.put(R.layout.layout_artist_profile_item, LAYOUT_LAYOUTARTISTPROFILEITEM);
    layoutIds.put(R.layout.layout_attached_camera, LAYOUT_LAYOUTATTACHEDCAMERA);
    layoutIds.put(R.layout.layout_attached_image, LAYOUT_LAYOUTATTACHEDIMAGE);
    layoutIds.put(R.layout.layout_auto_complete_artist_item, LAYOUT_LAYOUTAUTOCOMPLETEARTISTITEM);
    layoutIds.put(R.layout.layout_auto_complete_keyword_item, LAYOUT_LAYOUTAUTOCOMPLETEKEYWORDITEM);
    layoutIds.put(R.layout.layout_cart_artist, LAYOUT_LAYOUTCARTARTIST);
    layoutIds.put(R.layout.layout_cart_estimate_price, LAYOUT_LAYOUTCARTESTIMATEPRICE);
    layoutIds.put(R.layout.layout_cart_product, LAYOUT_LAYOUTCARTPRODUCT);
    layoutIds.put(R.layout.layout_category_chip_item, LAYOUT_LAYOUTCATEGORYCHIPITEM);
    // layout_category_chip_list gets id 82. It is one of the two layouts that the View[] overload
    // of getDataBinder also recognises.
    layoutIds.put(R.layout.layout_category_chip_list, LAYOUT_LAYOUTCATEGORYCHIPLIST);
    layoutIds.put(R.layout.layout_category_menu, LAYOUT_LAYOUTCATEGORYMENU);
    layoutIds.put(R.layout.layout_checkout_coupon, LAYOUT_LAYOUTCHECKOUTCOUPON);
    layoutIds.put(R.layout.layout_checkout_coupon_item, LAYOUT_LAYOUTCHECKOUTCOUPONITEM);
    layoutIds.put(R.layout.layout_checkout_coupon_unselect, LAYOUT_LAYOUTCHECKOUTCOUPONUNSELECT);
    layoutIds.put(R.layout.layout_checkout_payment, LAYOUT_LAYOUTCHECKOUTPAYMENT);
    layoutIds.put(R.layout.layout_checkout_payment_method, LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD);
    layoutIds.put(R.layout.layout_checkout_policy, LAYOUT_LAYOUTCHECKOUTPOLICY);
    layoutIds.put(R.layout.layout_checkout_product_artist, LAYOUT_LAYOUTCHECKOUTPRODUCTARTIST);
    layoutIds.put(R.layout.layout_checkout_product_item, LAYOUT_LAYOUTCHECKOUTPRODUCTITEM);
    layoutIds.put(R.layout.layout_checkout_products, LAYOUT_LAYOUTCHECKOUTPRODUCTS);
    layoutIds.put(R.layout.layout_checkout_shipping_address, LAYOUT_LAYOUTCHECKOUTSHIPPINGADDRESS);
    layoutIds.put(R.layout.layout_checkout_total_price, LAYOUT_LAYOUTCHECKOUTTOTALPRICE);
    layoutIds.put(R.layout.layout_common_empty, LAYOUT_LAYOUTCOMMONEMPTY);
    layoutIds.put(R.layout.layout_common_error, LAYOUT_LAYOUTCOMMONERROR);
    layoutIds.put(R.layout.layout_country_select_list_item, LAYOUT_LAYOUTCOUNTRYSELECTLISTITEM);
    layoutIds.put(R.layout.layout_coupon_floating, LAYOUT_LAYOUTCOUPONFLOATING);
    layoutIds.put(R.layout.layout_coupon_item, LAYOUT_LAYOUTCOUPONITEM);
    // layout_coupon_list gets id 100, the last inline-handled entry.
    layoutIds.put(R.layout.layout_coupon_list, LAYOUT_LAYOUTCOUPONLIST);
    // layout_empty_result gets id 101, and lookups for it are delegated to bindSecondGroup.
    layoutIds.put(R.layout.layout_empty_result, LAYOUT_LAYOUTEMPTYRESULT);
    layoutIds.put(R.layout.layout_empty_user, LAYOUT_LAYOUTEMPTYUSER);
    layoutIds.put(R.layout.layout_explore_category_list_header, LAYOUT_LAYOUTEXPLORECATEGORYLISTHEADER);
    layoutIds.put(R.layout.layout_explore_category_list_item, LAYOUT_LAYOUTEXPLORECATEGORYLISTITEM);
    layoutIds.put(R.layout.layout_favorite_empty, LAYOUT_LAYOUTFAVORITEEMPTY);
    layoutIds.put(R.layout.layout_favorite_following_artist, LAYOUT_LAYOUTFAVORITEFOLLOWINGARTIST);
    layoutIds.put(R.layout.layout_favorite_following_artists_product_list_item, LAYOUT_LAYOUTFAVORITEFOLLOWINGARTISTSPRODUCTLISTITEM);
    layoutIds.put(R.layout.layout_favorite_title, LAYOUT_LAYOUTFAVORITETITLE);
    layoutIds.put(R.layout.layout_featured_info_item, LAYOUT_LAYOUTFEATUREDINFOITEM);
    layoutIds.put(R.layout.layout_following_artist, LAYOUT_LAYOUTFOLLOWINGARTIST);
    layoutIds.put(R.layout.layout_following_artists_product_list_item, LAYOUT_LAYOUTFOLLOWINGARTISTSPRODUCTLISTITEM);
    layoutIds.put(R.layout.layout_global_toolbar, LAYOUT_LAYOUTGLOBALTOOLBAR);
    layoutIds.put(R.layout.layout_global_toolbar_gradient, LAYOUT_LAYOUTGLOBALTOOLBARGRADIENT);
    layoutIds.put(R.layout.layout_home_artist, LAYOUT_LAYOUTHOMEARTIST);
    layoutIds.put(R.layout.layout_home_artist_item, LAYOUT_LAYOUTHOMEARTISTITEM);
    layoutIds.put(R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
    layoutIds.put(R.layout.layout_home_banner_item, LAYOUT_LAYOUTHOMEBANNERITEM);
    layoutIds.put(R.layout.layout_home_daily_discover_product_item, LAYOUT_LAYOUTHOMEDAILYDISCOVERPRODUCTITEM);
    layoutIds.put(R.layout.layout_home_daily_discover_title, LAYOUT_LAYOUTHOMEDAILYDISCOVERTITLE);
    layoutIds.put(R.layout.layout_home_featured, LAYOUT_LAYOUTHOMEFEATURED);
    layoutIds.put(R.layout.layout_home_featured_product_item, LAYOUT_LAYOUTHOMEFEATUREDPRODUCTITEM);
    layoutIds.put(R.layout.layout_home_featured_product_list_item, LAYOUT_LAYOUTHOMEFEATUREDPRODUCTLISTITEM);
    layoutIds.put(R.layout.layout_home_idol_product, LAYOUT_LAYOUTHOMEIDOLPRODUCT);
    layoutIds.put(R.layout.layout_home_idol_product_item, LAYOUT_LAYOUTHOMEIDOLPRODUCTITEM);
    layoutIds.put(R.layout.layout_home_product_list_item, LAYOUT_LAYOUTHOMEPRODUCTLISTITEM);
    layoutIds.put(R.layout.layout_home_product_list_review_item, LAYOUT_LAYOUTHOMEPRODUCTLISTREVIEWITEM);
    layoutIds.put(R.layout.layout_home_product_list_view_more_item, LAYOUT_LAYOUTHOMEPRODUCTLISTVIEWMOREITEM);
    layoutIds.put(R.layout.layout_home_product_review_price_item, LAYOUT_LAYOUTHOMEPRODUCTREVIEWPRICEITEM);
    layoutIds.put(R.layout.layout_home_recently_viewed, LAYOUT_LAYOUTHOMERECENTLYVIEWED);
    layoutIds.put(R.layout.layout_home_recently_viewed_product_item, LAYOUT_LAYOUTHOMERECENTLYVIEWEDPRODUCTITEM);
    layoutIds.put(R.layout.layout_home_related, LAYOUT_LAYOUTHOMERELATED);
    layoutIds.put(R.layout.layout_home_related_product_item, LAYOUT_LAYOUTHOMERELATEDPRODUCTITEM);
    layoutIds.put(R.layout.layout_home_time_sale_product, LAYOUT_LAYOUTHOMETIMESALEPRODUCT);
    layoutIds.put(R.layout.layout_home_time_sale_product_item, LAYOUT_LAYOUTHOMETIMESALEPRODUCTITEM);
    layoutIds.put(R.layout.layout_infinite_image_item, LAYOUT_LAYOUTINFINITEIMAGEITEM);
    layoutIds.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    layoutIds.put(R.layout.layout_main_event_bottom_sheet_dialog, LAYOUT_LAYOUTMAINEVENTBOTTOMSHEETDIALOG);
    layoutIds.put(R.layout.layout_message_date, LAYOUT_LAYOUTMESSAGEDATE);
    layoutIds.put(R.layout.layout_message_list_item, LAYOUT_LAYOUTMESSAGELISTITEM);
    layoutIds.put(R.layout.layout_message_received_image, LAYOUT_LAYOUTMESSAGERECEIVEDIMAGE);
    layoutIds.put(R.layout.layout_message_received_order_card, LAYOUT_LAYOUTMESSAGERECEIVEDORDERCARD);
    layoutIds.put(R.layout.layout_message_received_product_card, LAYOUT_LAYOUTMESSAGERECEIVEDPRODUCTCARD);
    layoutIds.put(R.layout.layout_message_received_text, LAYOUT_LAYOUTMESSAGERECEIVEDTEXT);
    layoutIds.put(R.layout.layout_message_sent_image, LAYOUT_LAYOUTMESSAGESENTIMAGE);
    layoutIds.put(R.layout.layout_message_sent_order_card, LAYOUT_LAYOUTMESSAGESENTORDERCARD);
    layoutIds.put(R.layout.layout_message_sent_product_card, LAYOUT_LAYOUTMESSAGESENTPRODUCTCARD);
    layoutIds.put(R.layout.layout_message_sent_text, LAYOUT_LAYOUTMESSAGESENTTEXT);
    layoutIds.put(R.layout.layout_my_coupon_item, LAYOUT_LAYOUTMYCOUPONITEM);
    layoutIds.put(R.layout.layout_my_info_for_guest, LAYOUT_LAYOUTMYINFOFORGUEST);
    // layout_my_info_for_user gets id 150, the last entry bindSecondGroup handles.
    layoutIds.put(R.layout.layout_my_info_for_user, LAYOUT_LAYOUTMYINFOFORUSER);
    // layout_notice_banner gets id 151, and lookups for it go to bindThirdGroup.
    layoutIds.put(R.layout.layout_notice_banner, LAYOUT_LAYOUTNOTICEBANNER);
    layoutIds.put(R.layout.layout_notice_category, LAYOUT_LAYOUTNOTICECATEGORY);
    layoutIds.put(R.layout.layout_notice_message, LAYOUT_LAYOUTNOTICEMESSAGE);
    layoutIds.put(R.layout.layout_option_quantity, LAYOUT_LAYOUTOPTIONQUANTITY);
    layoutIds.put(R.layout.layout_order_date, LAYOUT_LAYOUTORDERDATE);
    layoutIds.put(R.layout.layout_order_detail_inquiry, LAYOUT_LAYOUTORDERDETAILINQUIRY);
    layoutIds.put(R.layout.layout_order_detail_payment, LAYOUT_LAYOUTORDERDETAILPAYMENT);
    layoutIds.put(R.layout.layout_order_detail_product, LAYOUT_LAYOUTORDERDETAILPRODUCT);
    layoutIds.put(R.layout.layout_order_detail_shipping, LAYOUT_LAYOUTORDERDETAILSHIPPING);
    layoutIds.put(R.layout.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    layoutIds.put(R.layout.layout_photo_review, LAYOUT_LAYOUTPHOTOREVIEW);
    layoutIds.put(R.layout.layout_photo_review_detail, LAYOUT_LAYOUTPHOTOREVIEWDETAIL);
    layoutIds.put(R.layout.layout_product_detail_artist_other_product, LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCT);
    layoutIds.put(R.layout.layout_product_detail_artist_other_product_item, LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCTITEM);
    layoutIds.put(R.layout.layout_product_detail_atf, LAYOUT_LAYOUTPRODUCTDETAILATF);
    layoutIds.put(R.layout.layout_product_detail_category_product, LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCT);
    layoutIds.put(R.layout.layout_product_detail_category_product_item, LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCTITEM);
    layoutIds.put(R.layout.layout_product_detail_image_pager, LAYOUT_LAYOUTPRODUCTDETAILIMAGEPAGER);
    layoutIds.put(R.layout.layout_product_detail_review, LAYOUT_LAYOUTPRODUCTDETAILREVIEW);
    layoutIds.put(R.layout.layout_product_detail_review_summary, LAYOUT_LAYOUTPRODUCTDETAILREVIEWSUMMARY);
    layoutIds.put(R.layout.layout_product_full_image, LAYOUT_LAYOUTPRODUCTFULLIMAGE);
    layoutIds.put(R.layout.layout_product_list_item, LAYOUT_LAYOUTPRODUCTLISTITEM);
    layoutIds.put(R.layout.layout_product_option, LAYOUT_LAYOUTPRODUCTOPTION);
    layoutIds.put(R.layout.layout_product_option_group, LAYOUT_LAYOUTPRODUCTOPTIONGROUP);
    layoutIds.put(R.layout.layout_product_photo_review_thumbnail, LAYOUT_LAYOUTPRODUCTPHOTOREVIEWTHUMBNAIL);
    layoutIds.put(R.layout.layout_profile_info, LAYOUT_LAYOUTPROFILEINFO);
    layoutIds.put(R.layout.layout_quantity_stepper, LAYOUT_LAYOUTQUANTITYSTEPPER);
    layoutIds.put(R.layout.layout_recently_keyword_item, LAYOUT_LAYOUTRECENTLYKEYWORDITEM);
    layoutIds.put(R.layout.layout_recently_keyword_list, LAYOUT_LAYOUTRECENTLYKEYWORDLIST);
    layoutIds.put(R.layout.layout_recommend_keyword_item, LAYOUT_LAYOUTRECOMMENDKEYWORDITEM);
    layoutIds.put(R.layout.layout_recommend_keyword_list, LAYOUT_LAYOUTRECOMMENDKEYWORDLIST);
    layoutIds.put(R.layout.layout_related_recommend_card, LAYOUT_LAYOUTRELATEDRECOMMENDCARD);
    layoutIds.put(R.layout.layout_review, LAYOUT_LAYOUTREVIEW);
    layoutIds.put(R.layout.layout_review_history, LAYOUT_LAYOUTREVIEWHISTORY);
    layoutIds.put(R.layout.layout_review_image, LAYOUT_LAYOUTREVIEWIMAGE);
    layoutIds.put(R.layout.layout_review_to_write, LAYOUT_LAYOUTREVIEWTOWRITE);
    layoutIds.put(R.layout.layout_setting_allow_notification_notice, LAYOUT_LAYOUTSETTINGALLOWNOTIFICATIONNOTICE);
    layoutIds.put(R.layout.layout_single_select_list_item, LAYOUT_LAYOUTSINGLESELECTLISTITEM);
    layoutIds.put(R.layout.layout_sort_filter, LAYOUT_LAYOUTSORTFILTER);
    layoutIds.put(R.layout.layout_star, LAYOUT_LAYOUTSTAR);
    layoutIds.put(R.layout.layout_time_sale_banner, LAYOUT_LAYOUTTIMESALEBANNER);
    layoutIds.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    // layout_toolbar is the 193rd and last entry. Like layout_category_chip_list, it is also
    // handled by the View[] overload.
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the mapper from
   * androidx's baseAdapters package. This lets the data binding runtime also use that mapper
   * alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes an R.layout value, not an internal id. It returns null for layouts not listed in
   * layoutIds. For a listed layout it either returns the matching binding or throws when the
   * view's tag is missing or different.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key. An unknown layout therefore yields id 0, and
    // the method goes straight to return null without inspecting the view at all.
    int id = layoutIds.get(layoutId);
    // Internal ids start at 1, so the test id > 0 is exactly "this layout is listed".
    if(id > 0) {
      // The tag is read once and shared by every block, including the two helper methods it is
      // passed to.
      final Object tag = view.getTag();
      // The null check comes before the block switch, so no case below has to handle a missing
      // tag. A tagless view of a listed layout fails here with a RuntimeException rather than with
      // a per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 ids.
      switch((id - 1) / 50) {
        // Block 0 covers ids 1 through 50. Example: activity_featured has id 13, (13 - 1) / 50 =
        // 0, so it is matched in the switch below.
        case 0:  {
          switch(id) {
            // Id 1. Anything but the exact tag layout/activity_address_0, including a non-String
            // tag, fails the equals test and reaches the throw.
            case  LAYOUT_ACTIVITYADDRESS: {
              if ("layout/activity_address_0".equals(tag)) {
                return new AddressBinding2(component, view);
              }
              // The exception message is built by StringUtils2.concat from the fixed text and the
              // received tag object, so a tag belonging to another layout shows up in the message.
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_address is invalid. Received: ", tag));
            }
            // Id 2, block 0; the tag must be exactly layout/activity_albums_0, otherwise an
            // IllegalArgumentException quoting the received tag is thrown.
            case  LAYOUT_ACTIVITYALBUMS: {
              if ("layout/activity_albums_0".equals(tag)) {
                return new ActivityAlbumsBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_albums is invalid. Received: ", tag));
            }
            // Id 3. activity_artist yields ArtistHomeBinding2; the binding class is chosen only
            // here, so look it up by this case rather than by name.
            case  LAYOUT_ACTIVITYARTIST: {
              if ("layout/activity_artist_0".equals(tag)) {
                return new ArtistHomeBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_artist is invalid. Received: ", tag));
            }
            // Id 4. activity_cart yields CartFragmentBinding, while layout_cart_product (id 80)
            // yields CartItemBinding. The two cases are unrelated.
            case  LAYOUT_ACTIVITYCART: {
              if ("layout/activity_cart_0".equals(tag)) {
                return new CartFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_cart is invalid. Received: ", tag));
            }
            // Id 5, (5 - 1) / 50 = 0; the change-password tag string must match character for
            // character.
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
              if ("layout/activity_change_password_0".equals(tag)) {
                return new ChangePasswordBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_change_password is invalid. Received: ", tag));
            }
            // Id 6. activity_checkout yields CheckoutFragmentBinding. The checkout sections with
            // ids 84 to 94 each get their own binding class in the second block.
            case  LAYOUT_ACTIVITYCHECKOUT: {
              if ("layout/activity_checkout_0".equals(tag)) {
                return new CheckoutFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_checkout is invalid. Received: ", tag));
            }
            // Id 7. activity_checkout_coupon yields ZenmeZaBinding2; layout_checkout_coupon (id
            // 84) uses CheckoutBinding4 instead.
            case  LAYOUT_ACTIVITYCHECKOUTCOUPON: {
              if ("layout/activity_checkout_coupon_0".equals(tag)) {
                return new ZenmeZaBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_checkout_coupon is invalid. Received: ", tag));
            }
            // Id 8, block 0. The tag check is the only guard before the ContactBinding2
            // constructor runs.
            case  LAYOUT_ACTIVITYCONTACT: {
              if ("layout/activity_contact_0".equals(tag)) {
                return new ContactBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_contact is invalid. Received: ", tag));
            }
            // Id 9; a mismatched tag throws before any binding is created, so no partly built
            // binding is left behind.
            case  LAYOUT_ACTIVITYDELETEACCOUNT: {
              if ("layout/activity_delete_account_0".equals(tag)) {
                return new DeleteAccountBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_delete_account is invalid. Received: ", tag));
            }
            // Id 10. activity_developer yields DeveloperSettingsBinding.
            case  LAYOUT_ACTIVITYDEVELOPER: {
              if ("layout/activity_developer_0".equals(tag)) {
                return new DeveloperSettingsBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_developer is invalid. Received: ", tag));
            }
            // Id 11, (11 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYEDITPROFILE: {
              if ("layout/activity_edit_profile_0".equals(tag)) {
                return new EditProfileBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_edit_profile is invalid. Received: ", tag));
            }
            // Id 12. activity_faq yields WebViewToolbarBinding, while activity_webview (id 39)
            // yields CommonWebViewBinding. Keep the two cases apart when editing.
            case  LAYOUT_ACTIVITYFAQ: {
              if ("layout/activity_faq_0".equals(tag)) {
                return new WebViewToolbarBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_faq is invalid. Received: ", tag));
            }
            // Id 13, the worked example above: (13 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYFEATURED: {
              if ("layout/activity_featured_0".equals(tag)) {
                return new ActivityFeaturedBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_featured is invalid. Received: ", tag));
            }
            // Id 14. activity_following_artists yields ValtaTixBinding.
            case  LAYOUT_ACTIVITYFOLLOWINGARTISTS: {
              if ("layout/activity_following_artists_0".equals(tag)) {
                return new ValtaTixBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_following_artists is invalid. Received: ", tag));
            }
            // Id 15. activity_full_image yields FullImageBinding, dialog_full_image (id 44) yields
            // ImageViewerBindingImpl, and layout_product_full_image (id 171) yields
            // PhotoViewBinding.
            case  LAYOUT_ACTIVITYFULLIMAGE: {
              if ("layout/activity_full_image_0".equals(tag)) {
                return new FullImageBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_full_image is invalid. Received: ", tag));
            }
            // Id 16. activity_intro is bound by IntroBindingImpl.
            case  LAYOUT_ACTIVITYINTRO: {
              if ("layout/activity_intro_0".equals(tag)) {
                return new IntroBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_intro is invalid. Received: ", tag));
            }
            // Id 17. activity_login yields NavHostBinding.
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new NavHostBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_login is invalid. Received: ", tag));
            }
            // Id 18. activity_main yields MainTabsBindingImpl, which is distinct from
            // MainTabBinding returned for activity_review (id 35).
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_main is invalid. Received: ", tag));
            }
            // Id 19. activity_media yields MediaPickerBinding2.
            case  LAYOUT_ACTIVITYMEDIA: {
              if ("layout/activity_media_0".equals(tag)) {
                return new MediaPickerBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_media is invalid. Received: ", tag));
            }
            // Id 20, (20 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
              if ("layout/activity_message_detail_0".equals(tag)) {
                return new MessageDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_message_detail is invalid. Received: ", tag));
            }
            // Id 21. activity_message_list yields RenraViaBinding2; the list row
            // layout_message_list_item (id 139) uses ProfileItemBinding.
            case  LAYOUT_ACTIVITYMESSAGELIST: {
              if ("layout/activity_message_list_0".equals(tag)) {
                return new RenraViaBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_message_list is invalid. Received: ", tag));
            }
            // Id 22. activity_my_coupon yields MyCouponBinding2, and its row layout_my_coupon_item
            // (id 148) yields DetailInfoBinding2.
            case  LAYOUT_ACTIVITYMYCOUPON: {
              if ("layout/activity_my_coupon_0".equals(tag)) {
                return new MyCouponBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_my_coupon is invalid. Received: ", tag));
            }
            // Id 23. activity_notice yields NoticeBinding2.
            case  LAYOUT_ACTIVITYNOTICE: {
              if ("layout/activity_notice_0".equals(tag)) {
                return new NoticeBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_notice is invalid. Received: ", tag));
            }
            // Id 24. activity_order_detail yields OrderDetailBinding5. The order-detail sections
            // use OrderDetailBinding2 (id 157) and OrderDetailBindingImpl (id 159).
            case  LAYOUT_ACTIVITYORDERDETAIL: {
              if ("layout/activity_order_detail_0".equals(tag)) {
                return new OrderDetailBinding5(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_order_detail is invalid. Received: ", tag));
            }
            // Id 25, block 0.
            case  LAYOUT_ACTIVITYORDERLIST: {
              if ("layout/activity_order_list_0".equals(tag)) {
                return new OrderListBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_order_list is invalid. Received: ", tag));
            }
            // Id 26. activity_payment yields ActivityPaymentBinding.
            case  LAYOUT_ACTIVITYPAYMENT: {
              if ("layout/activity_payment_0".equals(tag)) {
                return new ActivityPaymentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_payment is invalid. Received: ", tag));
            }
            // Id 27. activity_permission_request yields PermissionBinding.
            case  LAYOUT_ACTIVITYPERMISSIONREQUEST: {
              if ("layout/activity_permission_request_0".equals(tag)) {
                return new PermissionBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_permission_request is invalid. Received: ", tag));
            }
            // Id 28. activity_photo_review_list yields PhotoReviewListBinding; its row
            // item_photo_review_list (id 64) yields ImageItemBinding2.
            case  LAYOUT_ACTIVITYPHOTOREVIEWLIST: {
              if ("layout/activity_photo_review_list_0".equals(tag)) {
                return new PhotoReviewListBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_photo_review_list is invalid. Received: ", tag));
            }
            // Id 29. activity_product_detail yields ProductDetailBinding4. Other product-detail
            // layouts use ProductDetailBinding (id 91), ProductDetailBinding7 (165),
            // ProductDetailBinding9 (166) and ProductDetailBinding2 (169).
            case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
              if ("layout/activity_product_detail_0".equals(tag)) {
                return new ProductDetailBinding4(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_product_detail is invalid. Received: ", tag));
            }
            // Id 30, (30 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYPRODUCTDETAILREVIEWLIST: {
              if ("layout/activity_product_detail_review_list_0".equals(tag)) {
                return new ReviewListBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_product_detail_review_list is invalid. Received: ", tag));
            }
            // Id 31. activity_product_list yields ProductListBindingImpl, while ProductListBinding
            // belongs to layout_home_daily_discover_product_item (id 118).
            case  LAYOUT_ACTIVITYPRODUCTLIST: {
              if ("layout/activity_product_list_0".equals(tag)) {
                return new ProductListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_product_list is invalid. Received: ", tag));
            }
            // Id 32. activity_profile yields ProfileBinding2, while layout_profile_info (id 176)
            // yields ProfileBindingImpl.
            case  LAYOUT_ACTIVITYPROFILE: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new ProfileBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_profile is invalid. Received: ", tag));
            }
            // Id 33. activity_recently_viewed yields RecentlyViewedBinding2.
            case  LAYOUT_ACTIVITYRECENTLYVIEWED: {
              if ("layout/activity_recently_viewed_0".equals(tag)) {
                return new RecentlyViewedBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_recently_viewed is invalid. Received: ", tag));
            }
            // Id 34. activity_related_recommend yields RelatedRecommendBinding, and its card
            // layout (id 182) yields RelatedItemBinding.
            case  LAYOUT_ACTIVITYRELATEDRECOMMEND: {
              if ("layout/activity_related_recommend_0".equals(tag)) {
                return new RelatedRecommendBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_related_recommend is invalid. Received: ", tag));
            }
            // Id 35. activity_review yields MainTabBinding.
            case  LAYOUT_ACTIVITYREVIEW: {
              if ("layout/activity_review_0".equals(tag)) {
                return new MainTabBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_review is invalid. Received: ", tag));
            }
            // Id 36, block 0.
            case  LAYOUT_ACTIVITYREVIEWDETAIL: {
              if ("layout/activity_review_detail_0".equals(tag)) {
                return new ReviewDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_review_detail is invalid. Received: ", tag));
            }
            // Id 37. activity_search yields SearchBinding2.
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new SearchBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_search is invalid. Received: ", tag));
            }
            // Id 38. activity_setting yields SettingBinding2.
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new SettingBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_setting is invalid. Received: ", tag));
            }
            // Id 39. activity_webview yields CommonWebViewBinding.
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new CommonWebViewBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_webview is invalid. Received: ", tag));
            }
            // Id 40. activity_write_review yields WriteReviewBinding2.
            case  LAYOUT_ACTIVITYWRITEREVIEW: {
              if ("layout/activity_write_review_0".equals(tag)) {
                return new WriteReviewBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_write_review is invalid. Received: ", tag));
            }
            // Id 41. bottom_sheet_coupon yields ClaimButtonBinding, and its row
            // item_bottom_sheet_coupon (id 62) yields ProductInfoBinding4.
            case  LAYOUT_BOTTOMSHEETCOUPON: {
              if ("layout/bottom_sheet_coupon_0".equals(tag)) {
                return new ClaimButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for bottom_sheet_coupon is invalid. Received: ", tag));
            }
            // Id 42. bottom_sheet_photo_review_detail yields PhotoReviewDetailBinding2.
            case  LAYOUT_BOTTOMSHEETPHOTOREVIEWDETAIL: {
              if ("layout/bottom_sheet_photo_review_detail_0".equals(tag)) {
                return new PhotoReviewDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for bottom_sheet_photo_review_detail is invalid. Received: ", tag));
            }
            // Id 43. bottom_sheet_single_select yields HandlerImageBinding, and its rows
            // layout_single_select_list_item (id 188) yield RadioItemBinding.
            case  LAYOUT_BOTTOMSHEETSINGLESELECT: {
              if ("layout/bottom_sheet_single_select_0".equals(tag)) {
                return new HandlerImageBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for bottom_sheet_single_select is invalid. Received: ", tag));
            }
            // Id 44. dialog_full_image yields ImageViewerBindingImpl.
            case  LAYOUT_DIALOGFULLIMAGE: {
              if ("layout/dialog_full_image_0".equals(tag)) {
                return new ImageViewerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_full_image is invalid. Received: ", tag));
            }
            // Id 45. dialog_simple_alert yields DialogBinding.
            case  LAYOUT_DIALOGSIMPLEALERT: {
              if ("layout/dialog_simple_alert_0".equals(tag)) {
                return new DialogBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_simple_alert is invalid. Received: ", tag));
            }
            // Id 46. fragment_address_add yields AddressAddBinding2.
            case  LAYOUT_FRAGMENTADDRESSADD: {
              if ("layout/fragment_address_add_0".equals(tag)) {
                return new AddressAddBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_address_add is invalid. Received: ", tag));
            }
            // Id 47, (47 - 1) / 50 = 0.
            case  LAYOUT_FRAGMENTADDRESSEDIT: {
              if ("layout/fragment_address_edit_0".equals(tag)) {
                return new AddressEditBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_address_edit is invalid. Received: ", tag));
            }
            // Id 48. fragment_address_list yields AddressListBinding2.
            case  LAYOUT_FRAGMENTADDRESSLIST: {
              if ("layout/fragment_address_list_0".equals(tag)) {
                return new AddressListBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_address_list is invalid. Received: ", tag));
            }
            // Id 49. fragment_explore yields ExploreBinding2.
            case  LAYOUT_FRAGMENTEXPLORE: {
              if ("layout/fragment_explore_0".equals(tag)) {
                return new ExploreBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_explore is invalid. Received: ", tag));
            }
            // Id 50, the last case of block 0.
            case  LAYOUT_FRAGMENTFAVORITE: {
              if ("layout/fragment_favorite_0".equals(tag)) {
                return new FavoriteBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_favorite is invalid. Received: ", tag));
            }
          }
          // Reached only if an id from 1 to 50 had no case above. The break then leads to the
          // final return null.
          break;
        }
        // Block 1 covers ids 51 through 100. Example: layout_cart_product has id 80, (80 - 1) / 50
        // = 1.
        case 1:  {
          switch(id) {
            // Id 51, the first case of block 1. fragment_home yields HomeBinding2.
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_home is invalid. Received: ", tag));
            }
            // Id 52. fragment_join yields JoinFragmentBinding.
            case  LAYOUT_FRAGMENTJOIN: {
              if ("layout/fragment_join_0".equals(tag)) {
                return new JoinFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_join is invalid. Received: ", tag));
            }
            // Id 53. fragment_my_info yields MyInfoFragmentBinding. The guest and user sections
            // are ids 149 and 150.
            case  LAYOUT_FRAGMENTMYINFO: {
              if ("layout/fragment_my_info_0".equals(tag)) {
                return new MyInfoFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_my_info is invalid. Received: ", tag));
            }
            // Id 54. fragment_option_handler yields ProductOptionBinding, while
            // layout_option_quantity (id 154) yields ProductOptionBinding2.
            case  LAYOUT_FRAGMENTOPTIONHANDLER: {
              if ("layout/fragment_option_handler_0".equals(tag)) {
                return new ProductOptionBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_option_handler is invalid. Received: ", tag));
            }
            // Id 55, (55 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTPASSWORDCONFIRM: {
              if ("layout/fragment_password_confirm_0".equals(tag)) {
                return new PasswordConfirmBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_password_confirm is invalid. Received: ", tag));
            }
            // Id 56. fragment_review_history yields ReviewHistoryBinding2, and its row
            // layout_review_history (id 184) yields ReviewItemBinding2.
            case  LAYOUT_FRAGMENTREVIEWHISTORY: {
              if ("layout/fragment_review_history_0".equals(tag)) {
                return new ReviewHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_review_history is invalid. Received: ", tag));
            }
            // Id 57. fragment_review_to_write yields ReviewWriteBindingImpl, and its row
            // layout_review_to_write (id 186) yields ReviewWriteItemBinding.
            case  LAYOUT_FRAGMENTREVIEWTOWRITE: {
              if ("layout/fragment_review_to_write_0".equals(tag)) {
                return new ReviewWriteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_review_to_write is invalid. Received: ", tag));
            }
            // Id 58. fragment_search_home yields KeywordListBinding, while SearchHomeBinding3
            // belongs to layout_recently_keyword_list (id 179).
            case  LAYOUT_FRAGMENTSEARCHHOME: {
              if ("layout/fragment_search_home_0".equals(tag)) {
                return new KeywordListBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_search_home is invalid. Received: ", tag));
            }
            // Id 59. fragment_search_result yields SearchResultBinding2.
            case  LAYOUT_FRAGMENTSEARCHRESULT: {
              if ("layout/fragment_search_result_0".equals(tag)) {
                return new SearchResultBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_search_result is invalid. Received: ", tag));
            }
            // Id 60. fragment_sign_in yields SignInBinding2.
            case  LAYOUT_FRAGMENTSIGNIN: {
              if ("layout/fragment_sign_in_0".equals(tag)) {
                return new SignInBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_sign_in is invalid. Received: ", tag));
            }
            // Id 61. item_album yields OrderCountBinding.
            case  LAYOUT_ITEMALBUM: {
              if ("layout/item_album_0".equals(tag)) {
                return new OrderCountBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_album is invalid. Received: ", tag));
            }
            // Id 62, block 1.
            case  LAYOUT_ITEMBOTTOMSHEETCOUPON: {
              if ("layout/item_bottom_sheet_coupon_0".equals(tag)) {
                return new ProductInfoBinding4(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_bottom_sheet_coupon is invalid. Received: ", tag));
            }
            // Id 63. item_camera yields BackgroundBinding, while layout_attached_camera (id 74)
            // yields PaymentOptionBinding.
            case  LAYOUT_ITEMCAMERA: {
              if ("layout/item_camera_0".equals(tag)) {
                return new BackgroundBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_camera is invalid. Received: ", tag));
            }
            // Id 64. item_photo_review_list yields ImageItemBinding2.
            case  LAYOUT_ITEMPHOTOREVIEWLIST: {
              if ("layout/item_photo_review_list_0".equals(tag)) {
                return new ImageItemBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_photo_review_list is invalid. Received: ", tag));
            }
            // Id 65. item_picture yields SelectableItemBinding. The numbered variants 2 and 3
            // belong to ids 69 and 86.
            case  LAYOUT_ITEMPICTURE: {
              if ("layout/item_picture_0".equals(tag)) {
                return new SelectableItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_picture is invalid. Received: ", tag));
            }
            // Id 66. item_retry yields LoadingButtonBinding.
            case  LAYOUT_ITEMRETRY: {
              if ("layout/item_retry_0".equals(tag)) {
                return new LoadingButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for item_retry is invalid. Received: ", tag));
            }
            // Id 67. layout_address_addnew yields SimpleFrameBinding.
            case  LAYOUT_LAYOUTADDRESSADDNEW: {
              if ("layout/layout_address_addnew_0".equals(tag)) {
                return new SimpleFrameBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_addnew is invalid. Received: ", tag));
            }
            // Id 68. layout_address_input_country yields InputFieldBinding.
            case  LAYOUT_LAYOUTADDRESSINPUTCOUNTRY: {
              if ("layout/layout_address_input_country_0".equals(tag)) {
                return new InputFieldBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_input_country is invalid. Received: ", tag));
            }
            // Id 69. layout_address_input_default yields SelectableItemBinding2.
            case  LAYOUT_LAYOUTADDRESSINPUTDEFAULT: {
              if ("layout/layout_address_input_default_0".equals(tag)) {
                return new SelectableItemBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_input_default is invalid. Received: ", tag));
            }
            // Id 70. layout_address_input_phone_number yields CountryCodeBinding.
            case  LAYOUT_LAYOUTADDRESSINPUTPHONENUMBER: {
              if ("layout/layout_address_input_phone_number_0".equals(tag)) {
                return new CountryCodeBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_input_phone_number is invalid. Received: ", tag));
            }
            // Id 71. layout_address_input_text yields AddressFieldBinding.
            case  LAYOUT_LAYOUTADDRESSINPUTTEXT: {
              if ("layout/layout_address_input_text_0".equals(tag)) {
                return new AddressFieldBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_input_text is invalid. Received: ", tag));
            }
            // Id 72. layout_address_item yields ItemViewBinding, while AddressItemBindingImpl is
            // returned for layout_sort_filter (id 189).
            case  LAYOUT_LAYOUTADDRESSITEM: {
              if ("layout/layout_address_item_0".equals(tag)) {
                return new ItemViewBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_address_item is invalid. Received: ", tag));
            }
            // Id 73. layout_artist_profile_item yields FollowItemBinding.
            case  LAYOUT_LAYOUTARTISTPROFILEITEM: {
              if ("layout/layout_artist_profile_item_0".equals(tag)) {
                return new FollowItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_artist_profile_item is invalid. Received: ", tag));
            }
            // Id 74. layout_attached_camera yields PaymentOptionBinding.
            case  LAYOUT_LAYOUTATTACHEDCAMERA: {
              if ("layout/layout_attached_camera_0".equals(tag)) {
                return new PaymentOptionBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_attached_camera is invalid. Received: ", tag));
            }
            // Id 75, the middle of block 1. layout_attached_image yields ImageItemBinding.
            case  LAYOUT_LAYOUTATTACHEDIMAGE: {
              if ("layout/layout_attached_image_0".equals(tag)) {
                return new ImageItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_attached_image is invalid. Received: ", tag));
            }
            // Id 76. layout_auto_complete_artist_item yields LinkItemBinding.
            case  LAYOUT_LAYOUTAUTOCOMPLETEARTISTITEM: {
              if ("layout/layout_auto_complete_artist_item_0".equals(tag)) {
                return new LinkItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_auto_complete_artist_item is invalid. Received: ", tag));
            }
            // Id 77. layout_auto_complete_keyword_item yields TextItemBinding3.
            case  LAYOUT_LAYOUTAUTOCOMPLETEKEYWORDITEM: {
              if ("layout/layout_auto_complete_keyword_item_0".equals(tag)) {
                return new TextItemBinding3(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_auto_complete_keyword_item is invalid. Received: ", tag));
            }
            // Id 78. layout_cart_artist yields ProductItemBinding.
            case  LAYOUT_LAYOUTCARTARTIST: {
              if ("layout/layout_cart_artist_0".equals(tag)) {
                return new ProductItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_cart_artist is invalid. Received: ", tag));
            }
            // Id 79. layout_cart_estimate_price yields PriceSummaryBinding.
            case  LAYOUT_LAYOUTCARTESTIMATEPRICE: {
              if ("layout/layout_cart_estimate_price_0".equals(tag)) {
                return new PriceSummaryBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_cart_estimate_price is invalid. Received: ", tag));
            }
            // Id 80, the block 1 worked example. layout_cart_product yields CartItemBinding.
            case  LAYOUT_LAYOUTCARTPRODUCT: {
              if ("layout/layout_cart_product_0".equals(tag)) {
                return new CartItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_cart_product is invalid. Received: ", tag));
            }
            // Id 81. layout_category_chip_item yields TextChipBinding.
            case  LAYOUT_LAYOUTCATEGORYCHIPITEM: {
              if ("layout/layout_category_chip_item_0".equals(tag)) {
                return new TextChipBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_category_chip_item is invalid. Received: ", tag));
            }
            // Id 82. RecyclerListBinding is constructed with a View array here, so the single view
            // is wrapped as a one-element array. The View[] overload below builds the same class
            // directly from the caller's array.
            case  LAYOUT_LAYOUTCATEGORYCHIPLIST: {
              if ("layout/layout_category_chip_list_0".equals(tag)) {
                return new RecyclerListBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_category_chip_list is invalid. Received: ", tag));
            }
            // Id 83. layout_category_menu yields ChipGroupBinding2.
            case  LAYOUT_LAYOUTCATEGORYMENU: {
              if ("layout/layout_category_menu_0".equals(tag)) {
                return new ChipGroupBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_category_menu is invalid. Received: ", tag));
            }
            // Id 84. layout_checkout_coupon yields CheckoutBinding4.
            case  LAYOUT_LAYOUTCHECKOUTCOUPON: {
              if ("layout/layout_checkout_coupon_0".equals(tag)) {
                return new CheckoutBinding4(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_coupon is invalid. Received: ", tag));
            }
            // Id 85. layout_checkout_coupon_item yields CouponItemBinding, while
            // layout_coupon_list (id 100) yields CouponItemBinding2.
            case  LAYOUT_LAYOUTCHECKOUTCOUPONITEM: {
              if ("layout/layout_checkout_coupon_item_0".equals(tag)) {
                return new CouponItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_coupon_item is invalid. Received: ", tag));
            }
            // Id 86. layout_checkout_coupon_unselect yields SelectableItemBinding3.
            case  LAYOUT_LAYOUTCHECKOUTCOUPONUNSELECT: {
              if ("layout/layout_checkout_coupon_unselect_0".equals(tag)) {
                return new SelectableItemBinding3(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_coupon_unselect is invalid. Received: ", tag));
            }
            // Id 87. layout_checkout_payment yields PayWithBinding.
            case  LAYOUT_LAYOUTCHECKOUTPAYMENT: {
              if ("layout/layout_checkout_payment_0".equals(tag)) {
                return new PayWithBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_payment is invalid. Received: ", tag));
            }
            // Id 88. layout_checkout_payment_method yields RadioOptionBinding.
            case  LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD: {
              if ("layout/layout_checkout_payment_method_0".equals(tag)) {
                return new RadioOptionBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_payment_method is invalid. Received: ", tag));
            }
            // Id 89. layout_checkout_policy yields CheckoutBinding6.
            case  LAYOUT_LAYOUTCHECKOUTPOLICY: {
              if ("layout/layout_checkout_policy_0".equals(tag)) {
                return new CheckoutBinding6(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_policy is invalid. Received: ", tag));
            }
            // Id 90. layout_checkout_product_artist yields ProductItemBinding6.
            case  LAYOUT_LAYOUTCHECKOUTPRODUCTARTIST: {
              if ("layout/layout_checkout_product_artist_0".equals(tag)) {
                return new ProductItemBinding6(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_product_artist is invalid. Received: ", tag));
            }
            // Id 91. layout_checkout_product_item yields ProductDetailBinding.
            case  LAYOUT_LAYOUTCHECKOUTPRODUCTITEM: {
              if ("layout/layout_checkout_product_item_0".equals(tag)) {
                return new ProductDetailBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_product_item is invalid. Received: ", tag));
            }
            // Id 92. layout_checkout_products yields CheckoutProductsBinding.
            case  LAYOUT_LAYOUTCHECKOUTPRODUCTS: {
              if ("layout/layout_checkout_products_0".equals(tag)) {
                return new CheckoutProductsBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_products is invalid. Received: ", tag));
            }
            // Id 93. layout_checkout_shipping_address yields CheckoutShippingBinding.
            case  LAYOUT_LAYOUTCHECKOUTSHIPPINGADDRESS: {
              if ("layout/layout_checkout_shipping_address_0".equals(tag)) {
                return new CheckoutShippingBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_shipping_address is invalid. Received: ", tag));
            }
            // Id 94. layout_checkout_total_price yields OrderSummaryBinding.
            case  LAYOUT_LAYOUTCHECKOUTTOTALPRICE: {
              if ("layout/layout_checkout_total_price_0".equals(tag)) {
                return new OrderSummaryBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_checkout_total_price is invalid. Received: ", tag));
            }
            // Id 95. layout_common_empty yields EmptyBindingImpl.
            case  LAYOUT_LAYOUTCOMMONEMPTY: {
              if ("layout/layout_common_empty_0".equals(tag)) {
                return new EmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_common_empty is invalid. Received: ", tag));
            }
            // Id 96. layout_common_error yields IconButtonBinding.
            case  LAYOUT_LAYOUTCOMMONERROR: {
              if ("layout/layout_common_error_0".equals(tag)) {
                return new IconButtonBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_common_error is invalid. Received: ", tag));
            }
            // Id 97. layout_country_select_list_item yields CountryItemBinding.
            case  LAYOUT_LAYOUTCOUNTRYSELECTLISTITEM: {
              if ("layout/layout_country_select_list_item_0".equals(tag)) {
                return new CountryItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_country_select_list_item is invalid. Received: ", tag));
            }
            // Id 98. layout_coupon_floating yields CouponSummaryBinding.
            case  LAYOUT_LAYOUTCOUPONFLOATING: {
              if ("layout/layout_coupon_floating_0".equals(tag)) {
                return new CouponSummaryBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_coupon_floating is invalid. Received: ", tag));
            }
            // Id 99. layout_coupon_item yields InfoRowBinding.
            case  LAYOUT_LAYOUTCOUPONITEM: {
              if ("layout/layout_coupon_item_0".equals(tag)) {
                return new InfoRowBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_coupon_item is invalid. Received: ", tag));
            }
            // Id 100, the last inline case: (100 - 1) / 50 = 1.
            case  LAYOUT_LAYOUTCOUPONLIST: {
              if ("layout/layout_coupon_list_0".equals(tag)) {
                return new CouponItemBinding2(component, view);
              }
              throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_coupon_list is invalid. Received: ", tag));
            }
          }
          // As with the first block, this is reached only for an id from 51 to 100 without a case.
          // It ends in return null.
          break;
        }
        // Ids 101 to 150 are handed off with the tag already known to be non-null. Example:
        // layout_loading has id 136, (136 - 1) / 50 = 2.
        case 2:  {
          return bindSecondGroup(component, view, id, tag);
        }
        // Ids 151 to 193 go to bindThirdGroup. Example: layout_star has id 190, (190 - 1) / 50 =
        // 3.
        case 3:  {
          return bindThirdGroup(component, view, id, tag);
        }
      }
    }
    // Returned for unlisted layouts (id 0), for a block with no case such as 4, and for a listed
    // id whose block switch has no matching case.
    return null;
  }

  /**
   * Expects the internal id from layoutIds in layoutId, not an R.layout value. Ids outside 101–150
   * match no case and return null. It is only guarded by getDataBinder's null check; called
   * directly with a null tag, the matching case's equals test fails and it throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // No case falls through: each one either returns a new binding or throws.
    switch(layoutId) {
      // Id 101, the first id here. layout_empty_result yields ActionButtonBinding3.
      case  LAYOUT_LAYOUTEMPTYRESULT: {
        if ("layout/layout_empty_result_0".equals(tag)) {
          return new ActionButtonBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_empty_result is invalid. Received: ", tag));
      }
      // Id 102. layout_empty_user yields ActionButtonBinding4.
      case  LAYOUT_LAYOUTEMPTYUSER: {
        if ("layout/layout_empty_user_0".equals(tag)) {
          return new ActionButtonBinding4(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_empty_user is invalid. Received: ", tag));
      }
      // Id 103. layout_explore_category_list_header yields PlainConstraintBinding.
      case  LAYOUT_LAYOUTEXPLORECATEGORYLISTHEADER: {
        if ("layout/layout_explore_category_list_header_0".equals(tag)) {
          return new PlainConstraintBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_explore_category_list_header is invalid. Received: ", tag));
      }
      // Id 104. layout_explore_category_list_item yields ImageTextItemBinding.
      case  LAYOUT_LAYOUTEXPLORECATEGORYLISTITEM: {
        if ("layout/layout_explore_category_list_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_explore_category_list_item is invalid. Received: ", tag));
      }
      // Id 105. layout_favorite_empty yields FavoriteItemBinding.
      case  LAYOUT_LAYOUTFAVORITEEMPTY: {
        if ("layout/layout_favorite_empty_0".equals(tag)) {
          return new FavoriteItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_favorite_empty is invalid. Received: ", tag));
      }
      // Id 106. layout_favorite_following_artist yields SimpleListBinding.
      case  LAYOUT_LAYOUTFAVORITEFOLLOWINGARTIST: {
        if ("layout/layout_favorite_following_artist_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_favorite_following_artist is invalid. Received: ", tag));
      }
      // Id 107. This layout yields ProductItemBinding2, while the similarly named
      // layout_following_artists_product_list_item (id 111) yields ItemFavoriteBinding.
      case  LAYOUT_LAYOUTFAVORITEFOLLOWINGARTISTSPRODUCTLISTITEM: {
        if ("layout/layout_favorite_following_artists_product_list_item_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_favorite_following_artists_product_list_item is invalid. Received: ", tag));
      }
      // Id 108. layout_favorite_title yields ArtistCardBinding.
      case  LAYOUT_LAYOUTFAVORITETITLE: {
        if ("layout/layout_favorite_title_0".equals(tag)) {
          return new ArtistCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_favorite_title is invalid. Received: ", tag));
      }
      // Id 109. layout_featured_info_item yields FeaturedBinding2.
      case  LAYOUT_LAYOUTFEATUREDINFOITEM: {
        if ("layout/layout_featured_info_item_0".equals(tag)) {
          return new FeaturedBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_featured_info_item is invalid. Received: ", tag));
      }
      // Id 110. layout_following_artist yields OrderInfoItemBinding.
      case  LAYOUT_LAYOUTFOLLOWINGARTIST: {
        if ("layout/layout_following_artist_0".equals(tag)) {
          return new OrderInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_following_artist is invalid. Received: ", tag));
      }
      // Id 111, (111 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTFOLLOWINGARTISTSPRODUCTLISTITEM: {
        if ("layout/layout_following_artists_product_list_item_0".equals(tag)) {
          return new ItemFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_following_artists_product_list_item is invalid. Received: ", tag));
      }
      // Id 112. layout_global_toolbar yields ToolbarBinding. The gradient variant (113) and
      // layout_toolbar (193) each have their own class.
      case  LAYOUT_LAYOUTGLOBALTOOLBAR: {
        if ("layout/layout_global_toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_global_toolbar is invalid. Received: ", tag));
      }
      // Id 113. layout_global_toolbar_gradient yields ToolbarMainBinding.
      case  LAYOUT_LAYOUTGLOBALTOOLBARGRADIENT: {
        if ("layout/layout_global_toolbar_gradient_0".equals(tag)) {
          return new ToolbarMainBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_global_toolbar_gradient is invalid. Received: ", tag));
      }
      // Id 114. layout_home_artist yields SectionListBinding, and its row (id 115) yields
      // SellerFollowItemBinding.
      case  LAYOUT_LAYOUTHOMEARTIST: {
        if ("layout/layout_home_artist_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_artist is invalid. Received: ", tag));
      }
      // Id 115. layout_home_artist_item yields SellerFollowItemBinding.
      case  LAYOUT_LAYOUTHOMEARTISTITEM: {
        if ("layout/layout_home_artist_item_0".equals(tag)) {
          return new SellerFollowItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_artist_item is invalid. Received: ", tag));
      }
      // Id 116. layout_home_banner yields DotIndicatorBinding.
      case  LAYOUT_LAYOUTHOMEBANNER: {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new DotIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_banner is invalid. Received: ", tag));
      }
      // Id 117. layout_home_banner_item yields ImageOnlyBinding.
      case  LAYOUT_LAYOUTHOMEBANNERITEM: {
        if ("layout/layout_home_banner_item_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_banner_item is invalid. Received: ", tag));
      }
      // Id 118. layout_home_daily_discover_product_item yields ProductListBinding.
      case  LAYOUT_LAYOUTHOMEDAILYDISCOVERPRODUCTITEM: {
        if ("layout/layout_home_daily_discover_product_item_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_daily_discover_product_item is invalid. Received: ", tag));
      }
      // Id 119. layout_home_daily_discover_title yields TextItemBinding.
      case  LAYOUT_LAYOUTHOMEDAILYDISCOVERTITLE: {
        if ("layout/layout_home_daily_discover_title_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_daily_discover_title is invalid. Received: ", tag));
      }
      // Id 120. layout_home_featured yields RecyclerSectionBinding.
      case  LAYOUT_LAYOUTHOMEFEATURED: {
        if ("layout/layout_home_featured_0".equals(tag)) {
          return new RecyclerSectionBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_featured is invalid. Received: ", tag));
      }
      // Id 121. layout_home_featured_product_item yields FeaturedListBinding.
      case  LAYOUT_LAYOUTHOMEFEATUREDPRODUCTITEM: {
        if ("layout/layout_home_featured_product_item_0".equals(tag)) {
          return new FeaturedListBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_featured_product_item is invalid. Received: ", tag));
      }
      // Id 122. layout_home_featured_product_list_item yields ItemInfoBinding3, while id 128
      // yields ItemInfoBinding5.
      case  LAYOUT_LAYOUTHOMEFEATUREDPRODUCTLISTITEM: {
        if ("layout/layout_home_featured_product_list_item_0".equals(tag)) {
          return new ItemInfoBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_featured_product_list_item is invalid. Received: ", tag));
      }
      // Id 123. layout_home_idol_product yields ReviewItemBinding3.
      case  LAYOUT_LAYOUTHOMEIDOLPRODUCT: {
        if ("layout/layout_home_idol_product_0".equals(tag)) {
          return new ReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_idol_product is invalid. Received: ", tag));
      }
      // Id 124. layout_home_idol_product_item yields ProductItemBinding3.
      case  LAYOUT_LAYOUTHOMEIDOLPRODUCTITEM: {
        if ("layout/layout_home_idol_product_item_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_idol_product_item is invalid. Received: ", tag));
      }
      // Id 125, (125 - 1) / 50 = 2. layout_home_product_list_item yields ImageCaptionBinding.
      case  LAYOUT_LAYOUTHOMEPRODUCTLISTITEM: {
        if ("layout/layout_home_product_list_item_0".equals(tag)) {
          return new ImageCaptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_product_list_item is invalid. Received: ", tag));
      }
      // Id 126. layout_home_product_list_review_item yields StarRatingBinding2, while layout_star
      // (190) yields StarRatingBinding.
      case  LAYOUT_LAYOUTHOMEPRODUCTLISTREVIEWITEM: {
        if ("layout/layout_home_product_list_review_item_0".equals(tag)) {
          return new StarRatingBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_product_list_review_item is invalid. Received: ", tag));
      }
      // Id 127. layout_home_product_list_view_more_item yields ShowMoreBinding.
      case  LAYOUT_LAYOUTHOMEPRODUCTLISTVIEWMOREITEM: {
        if ("layout/layout_home_product_list_view_more_item_0".equals(tag)) {
          return new ShowMoreBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_product_list_view_more_item is invalid. Received: ", tag));
      }
      // Id 128. layout_home_product_review_price_item yields ItemInfoBinding5.
      case  LAYOUT_LAYOUTHOMEPRODUCTREVIEWPRICEITEM: {
        if ("layout/layout_home_product_review_price_item_0".equals(tag)) {
          return new ItemInfoBinding5(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_product_review_price_item is invalid. Received: ", tag));
      }
      // Id 129. layout_home_recently_viewed yields RecyclerTitleBinding.
      case  LAYOUT_LAYOUTHOMERECENTLYVIEWED: {
        if ("layout/layout_home_recently_viewed_0".equals(tag)) {
          return new RecyclerTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_recently_viewed is invalid. Received: ", tag));
      }
      // Id 130. layout_home_recently_viewed_product_item yields HomeProductListBinding, while id
      // 132 yields HomeProductListBinding2.
      case  LAYOUT_LAYOUTHOMERECENTLYVIEWEDPRODUCTITEM: {
        if ("layout/layout_home_recently_viewed_product_item_0".equals(tag)) {
          return new HomeProductListBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_recently_viewed_product_item is invalid. Received: ", tag));
      }
      // Id 131. layout_home_related yields ProductInfoBinding.
      case  LAYOUT_LAYOUTHOMERELATED: {
        if ("layout/layout_home_related_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_related is invalid. Received: ", tag));
      }
      // Id 132. layout_home_related_product_item yields HomeProductListBinding2.
      case  LAYOUT_LAYOUTHOMERELATEDPRODUCTITEM: {
        if ("layout/layout_home_related_product_item_0".equals(tag)) {
          return new HomeProductListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_related_product_item is invalid. Received: ", tag));
      }
      // Id 133. layout_home_time_sale_product yields SectionHeaderBinding.
      case  LAYOUT_LAYOUTHOMETIMESALEPRODUCT: {
        if ("layout/layout_home_time_sale_product_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_time_sale_product is invalid. Received: ", tag));
      }
      // Id 134. layout_home_time_sale_product_item yields ProductReviewBinding2.
      case  LAYOUT_LAYOUTHOMETIMESALEPRODUCTITEM: {
        if ("layout/layout_home_time_sale_product_item_0".equals(tag)) {
          return new ProductReviewBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_time_sale_product_item is invalid. Received: ", tag));
      }
      // Id 135. layout_infinite_image_item yields ClickableImageBinding.
      case  LAYOUT_LAYOUTINFINITEIMAGEITEM: {
        if ("layout/layout_infinite_image_item_0".equals(tag)) {
          return new ClickableImageBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_infinite_image_item is invalid. Received: ", tag));
      }
      // Id 136, the worked example for block 2. layout_loading yields LottieBinding.
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LottieBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_loading is invalid. Received: ", tag));
      }
      // Id 137. layout_main_event_bottom_sheet_dialog yields BannerBinding.
      case  LAYOUT_LAYOUTMAINEVENTBOTTOMSHEETDIALOG: {
        if ("layout/layout_main_event_bottom_sheet_dialog_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_main_event_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      // Id 138. layout_message_date yields LabelBinding.
      case  LAYOUT_LAYOUTMESSAGEDATE: {
        if ("layout/layout_message_date_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_date is invalid. Received: ", tag));
      }
      // Id 139. layout_message_list_item yields ProfileItemBinding, while layout_notice_message
      // (153) yields ProfileItemBinding2.
      case  LAYOUT_LAYOUTMESSAGELISTITEM: {
        if ("layout/layout_message_list_item_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_list_item is invalid. Received: ", tag));
      }
      // Id 140, the first of four received-message layouts (140 to 143). Each has its own binding
      // class.
      case  LAYOUT_LAYOUTMESSAGERECEIVEDIMAGE: {
        if ("layout/layout_message_received_image_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_received_image is invalid. Received: ", tag));
      }
      // Id 141. layout_message_received_order_card yields OrderInfoBinding, while the sent order
      // card (145) yields ChatMessageBinding.
      case  LAYOUT_LAYOUTMESSAGERECEIVEDORDERCARD: {
        if ("layout/layout_message_received_order_card_0".equals(tag)) {
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_received_order_card is invalid. Received: ", tag));
      }
      // Id 142. layout_message_received_product_card yields ImageTextItemBinding3.
      case  LAYOUT_LAYOUTMESSAGERECEIVEDPRODUCTCARD: {
        if ("layout/layout_message_received_product_card_0".equals(tag)) {
          return new ImageTextItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_received_product_card is invalid. Received: ", tag));
      }
      // Id 143. layout_message_received_text yields OrderItemBinding, while the sent text (147)
      // yields ChatMessageBinding2.
      case  LAYOUT_LAYOUTMESSAGERECEIVEDTEXT: {
        if ("layout/layout_message_received_text_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_received_text is invalid. Received: ", tag));
      }
      // Id 144, the first of four sent-message layouts (144 to 147). layout_message_sent_image
      // yields MessageItemBinding.
      case  LAYOUT_LAYOUTMESSAGESENTIMAGE: {
        if ("layout/layout_message_sent_image_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_sent_image is invalid. Received: ", tag));
      }
      // Id 145. layout_message_sent_order_card yields ChatMessageBinding.
      case  LAYOUT_LAYOUTMESSAGESENTORDERCARD: {
        if ("layout/layout_message_sent_order_card_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_sent_order_card is invalid. Received: ", tag));
      }
      // Id 146. layout_message_sent_product_card yields MessageItemBinding2.
      case  LAYOUT_LAYOUTMESSAGESENTPRODUCTCARD: {
        if ("layout/layout_message_sent_product_card_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_sent_product_card is invalid. Received: ", tag));
      }
      // Id 147. layout_message_sent_text yields ChatMessageBinding2.
      case  LAYOUT_LAYOUTMESSAGESENTTEXT: {
        if ("layout/layout_message_sent_text_0".equals(tag)) {
          return new ChatMessageBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_message_sent_text is invalid. Received: ", tag));
      }
      // Id 148. layout_my_coupon_item yields DetailInfoBinding2.
      case  LAYOUT_LAYOUTMYCOUPONITEM: {
        if ("layout/layout_my_coupon_item_0".equals(tag)) {
          return new DetailInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_my_coupon_item is invalid. Received: ", tag));
      }
      // Id 149. layout_my_info_for_guest yields MyInfoBenefitBinding.
      case  LAYOUT_LAYOUTMYINFOFORGUEST: {
        if ("layout/layout_my_info_for_guest_0".equals(tag)) {
          return new MyInfoBenefitBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_my_info_for_guest is invalid. Received: ", tag));
      }
      // Id 150, the last id of this method: (150 - 1) / 50 = 2. layout_my_info_for_user yields
      // MyInfoBindingImpl.
      case  LAYOUT_LAYOUTMYINFOFORUSER: {
        if ("layout/layout_my_info_for_user_0".equals(tag)) {
          return new MyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_my_info_for_user is invalid. Received: ", tag));
      }
    }
    // Returned for any layoutId outside 101–150, for example when this method is called directly
    // with an R.layout value.
    return null;
  }

  /**
   * Expects internal ids 151 through 193, taken from layoutIds, in layoutId. Any other value
   * returns null. Like bindSecondGroup, it relies on getDataBinder having rejected a null tag;
   * with a null tag, the matching case throws IllegalArgumentException.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // No case falls through: each one either returns or throws.
    switch(layoutId) {
      // Id 151, the first id here: (151 - 1) / 50 = 3. layout_notice_banner yields
      // ButtonBarBinding.
      case  LAYOUT_LAYOUTNOTICEBANNER: {
        if ("layout/layout_notice_banner_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_notice_banner is invalid. Received: ", tag));
      }
      // Id 152. layout_notice_category yields LabelTextBinding.
      case  LAYOUT_LAYOUTNOTICECATEGORY: {
        if ("layout/layout_notice_category_0".equals(tag)) {
          return new LabelTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_notice_category is invalid. Received: ", tag));
      }
      // Id 153. layout_notice_message yields ProfileItemBinding2.
      case  LAYOUT_LAYOUTNOTICEMESSAGE: {
        if ("layout/layout_notice_message_0".equals(tag)) {
          return new ProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_notice_message is invalid. Received: ", tag));
      }
      // Id 154. layout_option_quantity yields ProductOptionBinding2.
      case  LAYOUT_LAYOUTOPTIONQUANTITY: {
        if ("layout/layout_option_quantity_0".equals(tag)) {
          return new ProductOptionBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_option_quantity is invalid. Received: ", tag));
      }
      // Id 155. layout_order_date yields TextArrowBinding.
      case  LAYOUT_LAYOUTORDERDATE: {
        if ("layout/layout_order_date_0".equals(tag)) {
          return new TextArrowBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_date is invalid. Received: ", tag));
      }
      // Id 156, the first of four order-detail section layouts (156 to 159).
      // layout_order_detail_inquiry yields OrderDetailHeaderBinding.
      case  LAYOUT_LAYOUTORDERDETAILINQUIRY: {
        if ("layout/layout_order_detail_inquiry_0".equals(tag)) {
          return new OrderDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_detail_inquiry is invalid. Received: ", tag));
      }
      // Id 157. layout_order_detail_payment yields OrderDetailBinding2.
      case  LAYOUT_LAYOUTORDERDETAILPAYMENT: {
        if ("layout/layout_order_detail_payment_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_detail_payment is invalid. Received: ", tag));
      }
      // Id 158. layout_order_detail_product yields OrderItemBinding2.
      case  LAYOUT_LAYOUTORDERDETAILPRODUCT: {
        if ("layout/layout_order_detail_product_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_detail_product is invalid. Received: ", tag));
      }
      // Id 159. layout_order_detail_shipping yields OrderDetailBindingImpl.
      case  LAYOUT_LAYOUTORDERDETAILSHIPPING: {
        if ("layout/layout_order_detail_shipping_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_detail_shipping is invalid. Received: ", tag));
      }
      // Id 160. layout_order_product yields ProductInfoBinding3.
      case  LAYOUT_LAYOUTORDERPRODUCT: {
        if ("layout/layout_order_product_0".equals(tag)) {
          return new ProductInfoBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_order_product is invalid. Received: ", tag));
      }
      // Id 161. layout_photo_review yields RecyclerBinding3.
      case  LAYOUT_LAYOUTPHOTOREVIEW: {
        if ("layout/layout_photo_review_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_photo_review is invalid. Received: ", tag));
      }
      // Id 162. layout_photo_review_detail yields PhotoViewBinding2, while
      // layout_product_full_image (171) yields PhotoViewBinding.
      case  LAYOUT_LAYOUTPHOTOREVIEWDETAIL: {
        if ("layout/layout_photo_review_detail_0".equals(tag)) {
          return new PhotoViewBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_photo_review_detail is invalid. Received: ", tag));
      }
      // Id 163. layout_product_detail_artist_other_product yields ProductArtistBindingImpl, and
      // its item (164) yields ImageTextBinding2.
      case  LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCT: {
        if ("layout/layout_product_detail_artist_other_product_0".equals(tag)) {
          return new ProductArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_artist_other_product is invalid. Received: ", tag));
      }
      // Id 164, (164 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTPRODUCTDETAILARTISTOTHERPRODUCTITEM: {
        if ("layout/layout_product_detail_artist_other_product_item_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_artist_other_product_item is invalid. Received: ", tag));
      }
      // Id 165. layout_product_detail_atf yields ProductDetailBinding7.
      case  LAYOUT_LAYOUTPRODUCTDETAILATF: {
        if ("layout/layout_product_detail_atf_0".equals(tag)) {
          return new ProductDetailBinding7(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_atf is invalid. Received: ", tag));
      }
      // Id 166. layout_product_detail_category_product yields ProductDetailBinding9, and its item
      // (167) yields ProductItemBinding5.
      case  LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCT: {
        if ("layout/layout_product_detail_category_product_0".equals(tag)) {
          return new ProductDetailBinding9(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_category_product is invalid. Received: ", tag));
      }
      // Id 167. layout_product_detail_category_product_item yields ProductItemBinding5.
      case  LAYOUT_LAYOUTPRODUCTDETAILCATEGORYPRODUCTITEM: {
        if ("layout/layout_product_detail_category_product_item_0".equals(tag)) {
          return new ProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_category_product_item is invalid. Received: ", tag));
      }
      // Id 168. layout_product_detail_image_pager yields NestedPagerBinding.
      case  LAYOUT_LAYOUTPRODUCTDETAILIMAGEPAGER: {
        if ("layout/layout_product_detail_image_pager_0".equals(tag)) {
          return new NestedPagerBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_image_pager is invalid. Received: ", tag));
      }
      // Id 169. layout_product_detail_review yields ProductDetailBinding2.
      case  LAYOUT_LAYOUTPRODUCTDETAILREVIEW: {
        if ("layout/layout_product_detail_review_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_review is invalid. Received: ", tag));
      }
      // Id 170. This is one of the few cases whose binding class name repeats the layout name.
      case  LAYOUT_LAYOUTPRODUCTDETAILREVIEWSUMMARY: {
        if ("layout/layout_product_detail_review_summary_0".equals(tag)) {
          return new LayoutProductDetailReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_detail_review_summary is invalid. Received: ", tag));
      }
      // Id 171. layout_product_full_image yields PhotoViewBinding.
      case  LAYOUT_LAYOUTPRODUCTFULLIMAGE: {
        if ("layout/layout_product_full_image_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_full_image is invalid. Received: ", tag));
      }
      // Id 172. layout_product_list_item yields ProductCardBindingImpl.
      case  LAYOUT_LAYOUTPRODUCTLISTITEM: {
        if ("layout/layout_product_list_item_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_list_item is invalid. Received: ", tag));
      }
      // Id 173. layout_product_option yields HighlightBinding, and the group layout (174) yields
      // ToggleItemBinding.
      case  LAYOUT_LAYOUTPRODUCTOPTION: {
        if ("layout/layout_product_option_0".equals(tag)) {
          return new HighlightBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_option is invalid. Received: ", tag));
      }
      // Id 174, (174 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTPRODUCTOPTIONGROUP: {
        if ("layout/layout_product_option_group_0".equals(tag)) {
          return new ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_option_group is invalid. Received: ", tag));
      }
      // Id 175. layout_product_photo_review_thumbnail yields ImageTextItemBinding2.
      case  LAYOUT_LAYOUTPRODUCTPHOTOREVIEWTHUMBNAIL: {
        if ("layout/layout_product_photo_review_thumbnail_0".equals(tag)) {
          return new ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_product_photo_review_thumbnail is invalid. Received: ", tag));
      }
      // Id 176. layout_profile_info yields ProfileBindingImpl.
      case  LAYOUT_LAYOUTPROFILEINFO: {
        if ("layout/layout_profile_info_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_profile_info is invalid. Received: ", tag));
      }
      // Id 177. layout_quantity_stepper yields QuantityStepperBinding.
      case  LAYOUT_LAYOUTQUANTITYSTEPPER: {
        if ("layout/layout_quantity_stepper_0".equals(tag)) {
          return new QuantityStepperBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_quantity_stepper is invalid. Received: ", tag));
      }
      // Id 178. layout_recently_keyword_item yields ImageTextBinding4, and its list (179) yields
      // SearchHomeBinding3.
      case  LAYOUT_LAYOUTRECENTLYKEYWORDITEM: {
        if ("layout/layout_recently_keyword_item_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_recently_keyword_item is invalid. Received: ", tag));
      }
      // Id 179. layout_recently_keyword_list yields SearchHomeBinding3.
      case  LAYOUT_LAYOUTRECENTLYKEYWORDLIST: {
        if ("layout/layout_recently_keyword_list_0".equals(tag)) {
          return new SearchHomeBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_recently_keyword_list is invalid. Received: ", tag));
      }
      // Id 180. layout_recommend_keyword_item yields TextItemBinding2, and its list (181) yields
      // ChipGroupHeaderBinding.
      case  LAYOUT_LAYOUTRECOMMENDKEYWORDITEM: {
        if ("layout/layout_recommend_keyword_item_0".equals(tag)) {
          return new TextItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_recommend_keyword_item is invalid. Received: ", tag));
      }
      // Id 181. layout_recommend_keyword_list yields ChipGroupHeaderBinding.
      case  LAYOUT_LAYOUTRECOMMENDKEYWORDLIST: {
        if ("layout/layout_recommend_keyword_list_0".equals(tag)) {
          return new ChipGroupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_recommend_keyword_list is invalid. Received: ", tag));
      }
      // Id 182. layout_related_recommend_card yields RelatedItemBinding.
      case  LAYOUT_LAYOUTRELATEDRECOMMENDCARD: {
        if ("layout/layout_related_recommend_card_0".equals(tag)) {
          return new RelatedItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_related_recommend_card is invalid. Received: ", tag));
      }
      // Id 183. layout_review yields LayoutReviewBinding.
      case  LAYOUT_LAYOUTREVIEW: {
        if ("layout/layout_review_0".equals(tag)) {
          return new LayoutReviewBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_review is invalid. Received: ", tag));
      }
      // Id 184. layout_review_history yields ReviewItemBinding2.
      case  LAYOUT_LAYOUTREVIEWHISTORY: {
        if ("layout/layout_review_history_0".equals(tag)) {
          return new ReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_review_history is invalid. Received: ", tag));
      }
      // Id 185. layout_review_image yields ThumbnailBindingImpl.
      case  LAYOUT_LAYOUTREVIEWIMAGE: {
        if ("layout/layout_review_image_0".equals(tag)) {
          return new ThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_review_image is invalid. Received: ", tag));
      }
      // Id 186. layout_review_to_write yields ReviewWriteItemBinding.
      case  LAYOUT_LAYOUTREVIEWTOWRITE: {
        if ("layout/layout_review_to_write_0".equals(tag)) {
          return new ReviewWriteItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_review_to_write is invalid. Received: ", tag));
      }
      // Id 187. layout_setting_allow_notification_notice yields NoticeBannerBinding, while
      // layout_notice_banner (151) yields ButtonBarBinding.
      case  LAYOUT_LAYOUTSETTINGALLOWNOTIFICATIONNOTICE: {
        if ("layout/layout_setting_allow_notification_notice_0".equals(tag)) {
          return new NoticeBannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_setting_allow_notification_notice is invalid. Received: ", tag));
      }
      // Id 188. layout_single_select_list_item yields RadioItemBinding.
      case  LAYOUT_LAYOUTSINGLESELECTLISTITEM: {
        if ("layout/layout_single_select_list_item_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_single_select_list_item is invalid. Received: ", tag));
      }
      // Id 189. layout_sort_filter yields AddressItemBindingImpl.
      case  LAYOUT_LAYOUTSORTFILTER: {
        if ("layout/layout_sort_filter_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_sort_filter is invalid. Received: ", tag));
      }
      // Id 190, the worked example for block 3: (190 - 1) / 50 = 3. layout_star yields
      // StarRatingBinding.
      case  LAYOUT_LAYOUTSTAR: {
        if ("layout/layout_star_0".equals(tag)) {
          return new StarRatingBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_star is invalid. Received: ", tag));
      }
      // Id 191. layout_time_sale_banner yields TimerCardBinding.
      case  LAYOUT_LAYOUTTIMESALEBANNER: {
        if ("layout/layout_time_sale_banner_0".equals(tag)) {
          return new TimerCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_time_sale_banner is invalid. Received: ", tag));
      }
      // Id 192. layout_toast yields MessageBinding.
      case  LAYOUT_LAYOUTTOAST: {
        if ("layout/layout_toast_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_toast is invalid. Received: ", tag));
      }
      // Id 193, the last id. As with id 82, ToolbarBinding3 takes a View array, so the single view
      // is wrapped as a one-element array.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBinding3(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_toolbar is invalid. Received: ", tag));
      }
    }
    // Returned for any layoutId outside 151–193.
    return null;
  }

  /**
   * Array form of the lookup. Only layout_category_chip_list (id 82) and layout_toolbar (id 193)
   * are recognised; every other layout, listed or not, returns null. The whole array is passed
   * unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // An empty array returns null before view[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException. A null array would still fail on view.length.
    if(view.length == 0) {
      return null;
    }
    // Same R.layout-to-internal-id step as the single-view method. A result of 0 means the layout
    // is not listed.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked. Tags on any later views in the array are not
      // inspected here.
      final Object tag = view[0].getTag();
      // As in the single-view method, a listed layout with an untagged first view throws here
      // before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split is needed here, since only ids 82 and 193 have cases.
      switch(id) {
        case  LAYOUT_LAYOUTCATEGORYCHIPLIST: {
          if ("layout/layout_category_chip_list_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_category_chip_list is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Returned for unlisted layouts and for listed layouts other than ids 82 and 193.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout value stored for it in sKeys. Zero stands for
   * "unknown", both for a null tag and for a tag not in the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first so HashMap.get is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch. Unboxing a missing (null) value would throw
    // NullPointerException, so the ternary returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a separate nested class, its static block runs only when sKeys is first accessed, for
   * example by getLayoutId, and not when DataBinderMapperImpl itself is initialized.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Maps each full tag string to its R.layout value, the reverse direction of layoutIds, which
     * maps R.layout value to internal id. The capacity is 193, one slot per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(193);

    static {
      // Each MapUtils.putEntries call takes the first R.layout value, then sKeys, then that
      // value's tag, followed by alternating R.layout value and tag for three more layouts. The
      // tag strings must match exactly the literals the getDataBinder cases compare against.
      MapUtils.putEntries(R.layout.activity_address, sKeys, "layout/activity_address_0", R.layout.activity_albums,
          "layout/activity_albums_0", R.layout.activity_artist, "layout/activity_artist_0",
          R.layout.activity_cart, "layout/activity_cart_0");
      // Second group of four: ids 5 to 8 in layoutIds order.
      MapUtils.putEntries(R.layout.activity_change_password, sKeys, "layout/activity_change_password_0",
          R.layout.activity_checkout, "layout/activity_checkout_0", R.layout.activity_checkout_coupon,
          "layout/activity_checkout_coupon_0", R.layout.activity_contact, "layout/activity_contact_0");
      MapUtils.putEntries(R.layout.activity_delete_account, sKeys, "layout/activity_delete_account_0",
          R.layout.activity_developer, "layout/activity_developer_0", R.layout.activity_edit_profile,
          "layout/activity_edit_profile_0", R.layout.activity_faq, "layout/activity_faq_0");
      MapUtils.putEntries(R.layout.activity_featured, sKeys, "layout/activity_featured_0", R.layout.activity_following_artists,
          "layout/activity_following_artists_0", R.layout.activity_full_image, "layout/activity_full_image_0",
          R.layout.activity_intro, "layout/activity_intro_0");
      MapUtils.putEntries(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_main,
          "layout/activity_main_0", R.layout.activity_media, "layout/activity_media_0",
          R.layout.activity_message_detail, "layout/activity_message_detail_0");
      MapUtils.putEntries(R.layout.activity_message_list, sKeys, "layout/activity_message_list_0", R.layout.activity_my_coupon,
          "layout/activity_my_coupon_0", R.layout.activity_notice, "layout/activity_notice_0",
          R.layout.activity_order_detail, "layout/activity_order_detail_0");
      MapUtils.putEntries(R.layout.activity_order_list, sKeys, "layout/activity_order_list_0", R.layout.activity_payment,
          "layout/activity_payment_0", R.layout.activity_permission_request,
          "layout/activity_permission_request_0", R.layout.activity_photo_review_list,
          "layout/activity_photo_review_list_0");
      MapUtils.putEntries(R.layout.activity_product_detail, sKeys, "layout/activity_product_detail_0",
          R.layout.activity_product_detail_review_list, "layout/activity_product_detail_review_list_0",
          R.layout.activity_product_list, "layout/activity_product_list_0", R.layout.activity_profile,
          "layout/activity_profile_0");
      MapUtils.putEntries(R.layout.activity_recently_viewed, sKeys, "layout/activity_recently_viewed_0",
          R.layout.activity_related_recommend, "layout/activity_related_recommend_0",
          R.layout.activity_review, "layout/activity_review_0", R.layout.activity_review_detail,
          "layout/activity_review_detail_0");
      // activity_search through activity_write_review, ids 37 to 40. This closes the activity_
      // layouts.
      MapUtils.putEntries(R.layout.activity_search, sKeys, "layout/activity_search_0", R.layout.activity_setting,
          "layout/activity_setting_0", R.layout.activity_webview, "layout/activity_webview_0",
          R.layout.activity_write_review, "layout/activity_write_review_0");
      // bottom_sheet_ and dialog_ layouts, ids 41 to 44.
      MapUtils.putEntries(R.layout.bottom_sheet_coupon, sKeys, "layout/bottom_sheet_coupon_0",
          R.layout.bottom_sheet_photo_review_detail, "layout/bottom_sheet_photo_review_detail_0",
          R.layout.bottom_sheet_single_select, "layout/bottom_sheet_single_select_0",
          R.layout.dialog_full_image, "layout/dialog_full_image_0");
      MapUtils.putEntries(R.layout.dialog_simple_alert, sKeys, "layout/dialog_simple_alert_0", R.layout.fragment_address_add,
          "layout/fragment_address_add_0", R.layout.fragment_address_edit, "layout/fragment_address_edit_0",
          R.layout.fragment_address_list, "layout/fragment_address_list_0");
      MapUtils.putEntries(R.layout.fragment_explore, sKeys, "layout/fragment_explore_0", R.layout.fragment_favorite,
          "layout/fragment_favorite_0", R.layout.fragment_home, "layout/fragment_home_0",
          R.layout.fragment_join, "layout/fragment_join_0");
      MapUtils.putEntries(R.layout.fragment_my_info, sKeys, "layout/fragment_my_info_0", R.layout.fragment_option_handler,
          "layout/fragment_option_handler_0", R.layout.fragment_password_confirm,
          "layout/fragment_password_confirm_0", R.layout.fragment_review_history,
          "layout/fragment_review_history_0");
      // fragment_review_to_write through fragment_sign_in, ids 57 to 60. This closes the fragment_
      // layouts.
      MapUtils.putEntries(R.layout.fragment_review_to_write, sKeys, "layout/fragment_review_to_write_0",
          R.layout.fragment_search_home, "layout/fragment_search_home_0", R.layout.fragment_search_result,
          "layout/fragment_search_result_0", R.layout.fragment_sign_in, "layout/fragment_sign_in_0");
      MapUtils.putEntries(R.layout.item_album, sKeys, "layout/item_album_0", R.layout.item_bottom_sheet_coupon,
          "layout/item_bottom_sheet_coupon_0", R.layout.item_camera, "layout/item_camera_0",
          R.layout.item_photo_review_list, "layout/item_photo_review_list_0");
      MapUtils.putEntries(R.layout.item_picture, sKeys, "layout/item_picture_0", R.layout.item_retry, "layout/item_retry_0",
          R.layout.layout_address_addnew, "layout/layout_address_addnew_0",
          R.layout.layout_address_input_country, "layout/layout_address_input_country_0");
      MapUtils.putEntries(R.layout.layout_address_input_default, sKeys, "layout/layout_address_input_default_0",
          R.layout.layout_address_input_phone_number, "layout/layout_address_input_phone_number_0",
          R.layout.layout_address_input_text, "layout/layout_address_input_text_0",
          R.layout.layout_address_item, "layout/layout_address_item_0");
      MapUtils.putEntries(R.layout.layout_artist_profile_item, sKeys, "layout/layout_artist_profile_item_0",
          R.layout.layout_attached_camera, "layout/layout_attached_camera_0", R.layout.layout_attached_image,
          "layout/layout_attached_image_0", R.layout.layout_auto_complete_artist_item,
          "layout/layout_auto_complete_artist_item_0");
      MapUtils.putEntries(R.layout.layout_auto_complete_keyword_item, sKeys, "layout/layout_auto_complete_keyword_item_0",
          R.layout.layout_cart_artist, "layout/layout_cart_artist_0", R.layout.layout_cart_estimate_price,
          "layout/layout_cart_estimate_price_0", R.layout.layout_cart_product, "layout/layout_cart_product_0");
      // This call carries the tag for layout_category_chip_list, the layout the View[] overload
      // also handles.
      MapUtils.putEntries(R.layout.layout_category_chip_item, sKeys, "layout/layout_category_chip_item_0",
          R.layout.layout_category_chip_list, "layout/layout_category_chip_list_0",
          R.layout.layout_category_menu, "layout/layout_category_menu_0", R.layout.layout_checkout_coupon,
          "layout/layout_checkout_coupon_0");
      MapUtils.putEntries(R.layout.layout_checkout_coupon_item, sKeys, "layout/layout_checkout_coupon_item_0",
          R.layout.layout_checkout_coupon_unselect, "layout/layout_checkout_coupon_unselect_0",
          R.layout.layout_checkout_payment, "layout/layout_checkout_payment_0",
          R.layout.layout_checkout_payment_method, "layout/layout_checkout_payment_method_0");
      MapUtils.putEntries(R.layout.layout_checkout_policy, sKeys, "layout/layout_checkout_policy_0",
          R.layout.layout_checkout_product_artist, "layout/layout_checkout_product_artist_0",
          R.layout.layout_checkout_product_item, "layout/layout_checkout_product_item_0",
          R.layout.layout_checkout_products, "layout/layout_checkout_products_0");
      MapUtils.putEntries(R.layout.layout_checkout_shipping_address, sKeys, "layout/layout_checkout_shipping_address_0",
          R.layout.layout_checkout_total_price, "layout/layout_checkout_total_price_0",
          R.layout.layout_common_empty, "layout/layout_common_empty_0", R.layout.layout_common_error,
          "layout/layout_common_error_0");
      MapUtils.putEntries(R.layout.layout_country_select_list_item, sKeys, "layout/layout_country_select_list_item_0",
          R.layout.layout_coupon_floating, "layout/layout_coupon_floating_0", R.layout.layout_coupon_item,
          "layout/layout_coupon_item_0", R.layout.layout_coupon_list, "layout/layout_coupon_list_0");
      // This call starts with layout_empty_result, the first layout whose binding case lives in
      // bindSecondGroup.
      MapUtils.putEntries(R.layout.layout_empty_result, sKeys, "layout/layout_empty_result_0", R.layout.layout_empty_user,
          "layout/layout_empty_user_0", R.layout.layout_explore_category_list_header,
          "layout/layout_explore_category_list_header_0", R.layout.layout_explore_category_list_item,
          "layout/layout_explore_category_list_item_0");
      MapUtils.putEntries(R.layout.layout_favorite_empty, sKeys, "layout/layout_favorite_empty_0",
          R.layout.layout_favorite_following_artist, "layout/layout_favorite_following_artist_0",
          R.layout.layout_favorite_following_artists_product_list_item,
          "layout/layout_favorite_following_artists_product_list_item_0", R.layout.layout_favorite_title,
          "layout/layout_favorite_title_0");
      MapUtils.putEntries(R.layout.layout_featured_info_item, sKeys, "layout/layout_featured_info_item_0",
          R.layout.layout_following_artist, "layout/layout_following_artist_0",
          R.layout.layout_following_artists_product_list_item,
          "layout/layout_following_artists_product_list_item_0", R.layout.layout_global_toolbar,
          "layout/layout_global_toolbar_0");
      MapUtils.putEntries(R.layout.layout_global_toolbar_gradient, sKeys, "layout/layout_global_toolbar_gradient_0",
          R.layout.layout_home_artist, "layout/layout_home_artist_0", R.layout.layout_home_artist_item,
          "layout/layout_home_artist_item_0", R.layout.layout_home_banner, "layout/layout_home_banner_0");
      MapUtils.putEntries(R.layout.layout_home_banner_item, sKeys, "layout/layout_home_banner_item_0",
          R.layout.layout_home_daily_discover_product_item,
          "layout/layout_home_daily_discover_product_item_0", R.layout.layout_home_daily_discover_title,
          "layout/layout_home_daily_discover_title_0", R.layout.layout_home_featured,
          "layout/layout_home_featured_0");
      MapUtils.putEntries(R.layout.layout_home_featured_product_item, sKeys, "layout/layout_home_featured_product_item_0",
          R.layout.layout_home_featured_product_list_item, "layout/layout_home_featured_product_list_item_0",
          R.layout.layout_home_idol_product, "layout/layout_home_idol_product_0",
          R.layout.layout_home_idol_product_item, "layout/layout_home_idol_product_item_0");
      MapUtils.putEntries(R.layout.layout_home_product_list_item, sKeys, "layout/layout_home_product_list_item_0",
          R.layout.layout_home_product_list_review_item, "layout/layout_home_product_list_review_item_0",
          R.layout.layout_home_product_list_view_more_item,
          "layout/layout_home_product_list_view_more_item_0", R.layout.layout_home_product_review_price_item,
          "layout/layout_home_product_review_price_item_0");
      MapUtils.putEntries(R.layout.layout_home_recently_viewed, sKeys, "layout/layout_home_recently_viewed_0",
          R.layout.layout_home_recently_viewed_product_item,
          "layout/layout_home_recently_viewed_product_item_0", R.layout.layout_home_related,
          "layout/layout_home_related_0", R.layout.layout_home_related_product_item,
          "layout/layout_home_related_product_item_0");
      MapUtils.putEntries(R.layout.layout_home_time_sale_product, sKeys, "layout/layout_home_time_sale_product_0",
          R.layout.layout_home_time_sale_product_item, "layout/layout_home_time_sale_product_item_0",
          R.layout.layout_infinite_image_item, "layout/layout_infinite_image_item_0", R.layout.layout_loading,
          "layout/layout_loading_0");
      MapUtils.putEntries(R.layout.layout_main_event_bottom_sheet_dialog, sKeys,
          "layout/layout_main_event_bottom_sheet_dialog_0", R.layout.layout_message_date,
          "layout/layout_message_date_0", R.layout.layout_message_list_item,
          "layout/layout_message_list_item_0", R.layout.layout_message_received_image,
          "layout/layout_message_received_image_0");
      MapUtils.putEntries(R.layout.layout_message_received_order_card, sKeys, "layout/layout_message_received_order_card_0",
          R.layout.layout_message_received_product_card, "layout/layout_message_received_product_card_0",
          R.layout.layout_message_received_text, "layout/layout_message_received_text_0",
          R.layout.layout_message_sent_image, "layout/layout_message_sent_image_0");
      MapUtils.putEntries(R.layout.layout_message_sent_order_card, sKeys, "layout/layout_message_sent_order_card_0",
          R.layout.layout_message_sent_product_card, "layout/layout_message_sent_product_card_0",
          R.layout.layout_message_sent_text, "layout/layout_message_sent_text_0",
          R.layout.layout_my_coupon_item, "layout/layout_my_coupon_item_0");
      // This call spans two blocks: the last two ids of bindSecondGroup (149, 150) and the first
      // two of bindThirdGroup (151, 152).
      MapUtils.putEntries(R.layout.layout_my_info_for_guest, sKeys, "layout/layout_my_info_for_guest_0",
          R.layout.layout_my_info_for_user, "layout/layout_my_info_for_user_0", R.layout.layout_notice_banner,
          "layout/layout_notice_banner_0", R.layout.layout_notice_category, "layout/layout_notice_category_0");
      MapUtils.putEntries(R.layout.layout_notice_message, sKeys, "layout/layout_notice_message_0",
          R.layout.layout_option_quantity, "layout/layout_option_quantity_0", R.layout.layout_order_date,
          "layout/layout_order_date_0", R.layout.layout_order_detail_inquiry,
          "layout/layout_order_detail_inquiry_0");
      MapUtils.putEntries(R.layout.layout_order_detail_payment, sKeys, "layout/layout_order_detail_payment_0",
          R.layout.layout_order_detail_product, "layout/layout_order_detail_product_0",
          R.layout.layout_order_detail_shipping, "layout/layout_order_detail_shipping_0",
          R.layout.layout_order_product, "layout/layout_order_product_0");
      MapUtils.putEntries(R.layout.layout_photo_review, sKeys, "layout/layout_photo_review_0",
          R.layout.layout_photo_review_detail, "layout/layout_photo_review_detail_0",
          R.layout.layout_product_detail_artist_other_product,
          "layout/layout_product_detail_artist_other_product_0",
          R.layout.layout_product_detail_artist_other_product_item,
          "layout/layout_product_detail_artist_other_product_item_0");
      MapUtils.putEntries(R.layout.layout_product_detail_atf, sKeys, "layout/layout_product_detail_atf_0",
          R.layout.layout_product_detail_category_product, "layout/layout_product_detail_category_product_0",
          R.layout.layout_product_detail_category_product_item,
          "layout/layout_product_detail_category_product_item_0", R.layout.layout_product_detail_image_pager,
          "layout/layout_product_detail_image_pager_0");
      MapUtils.putEntries(R.layout.layout_product_detail_review, sKeys, "layout/layout_product_detail_review_0",
          R.layout.layout_product_detail_review_summary, "layout/layout_product_detail_review_summary_0",
          R.layout.layout_product_full_image, "layout/layout_product_full_image_0",
          R.layout.layout_product_list_item, "layout/layout_product_list_item_0");
      MapUtils.putEntries(R.layout.layout_product_option, sKeys, "layout/layout_product_option_0",
          R.layout.layout_product_option_group, "layout/layout_product_option_group_0",
          R.layout.layout_product_photo_review_thumbnail, "layout/layout_product_photo_review_thumbnail_0",
          R.layout.layout_profile_info, "layout/layout_profile_info_0");
      MapUtils.putEntries(R.layout.layout_quantity_stepper, sKeys, "layout/layout_quantity_stepper_0",
          R.layout.layout_recently_keyword_item, "layout/layout_recently_keyword_item_0",
          R.layout.layout_recently_keyword_list, "layout/layout_recently_keyword_list_0",
          R.layout.layout_recommend_keyword_item, "layout/layout_recommend_keyword_item_0");
      MapUtils.putEntries(R.layout.layout_recommend_keyword_list, sKeys, "layout/layout_recommend_keyword_list_0",
          R.layout.layout_related_recommend_card, "layout/layout_related_recommend_card_0",
          R.layout.layout_review, "layout/layout_review_0", R.layout.layout_review_history,
          "layout/layout_review_history_0");
      MapUtils.putEntries(R.layout.layout_review_image, sKeys, "layout/layout_review_image_0", R.layout.layout_review_to_write,
          "layout/layout_review_to_write_0", R.layout.layout_setting_allow_notification_notice,
          "layout/layout_setting_allow_notification_notice_0", R.layout.layout_single_select_list_item,
          "layout/layout_single_select_list_item_0");
      // The 48th and last putEntries call. Forty-eight calls of four pairs cover 192 layouts, and
      // the one direct put below brings the total to 193.
      MapUtils.putEntries(R.layout.layout_sort_filter, sKeys, "layout/layout_sort_filter_0", R.layout.layout_star,
          "layout/layout_star_0", R.layout.layout_time_sale_banner, "layout/layout_time_sale_banner_0",
          R.layout.layout_toast, "layout/layout_toast_0");
      // The 193rd tag, added with a plain HashMap.put. Its key is the tag string and its value is
      // the R.layout value, which reverses the argument order of the putEntries calls.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
