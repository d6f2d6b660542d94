/*
 * Builds the app's view models on demand and hands them to Hilt as a map from class name to
 * provider. The constructor stores the app component and a single SavedStateHandle, then creates
 * one SwitchingProvider per view model, each tagged with a fixed index. When a provider's get()
 * runs, it switches on that index and assembles the view model. The use cases it needs are built
 * from API, context and preference providers on the component, and the shared SavedStateHandle is
 * passed to constructors that take one. Three helper methods build the favorite, follow and
 * profile use cases that several view models need, making a new instance on every call.
 * getHiltViewModelMap publishes the providers under fully qualified class names, and the assisted
 * map stays empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;

import app.address.add.AddressAddParams;
import address.edit.AddressCallbacks;
import address2.AddressListDependencies;
import app.login.CheckExistUserUseCase;
import app.login.SignInWithEmailDependencies;
import app.login.SignInWithFacebookDependencies;
import app.login.SignInWithGoogleDependencies;
import app.product.option2.ApiGateway;
import app.user.domain.UserProfileUseCase;
import artist.list.ArtistBundle;
import cart.presentation.CartUseCases;
import cart.ContextHolder;
import app.user.password.ChangePasswordRequest;
import checkout.view.ResourceStringProvider;
import checkout.coupon2.ZenmeZaDeps;
import app.favorite.viewmodel.FavoriteRepositories;
import following.artists.ValtaTixBundle;
import app.home.support.HomeSections;
import imagepicker.ImagePickerMessages;
import app.fcmtoken.FcmTokenCallbacks;
import login.ui.ErrorMessageResolver;
import main.MainDependencies;
import chat.message2.ItemSpacing;
import app.fragment.inject.CouponTextFormatter;
import optionhandler.OptionCartParams;
import login.LoginUseCases;
import favoritelist.FavoriteListBundle;
import address.view.CountryRegionProvider;
import user.setting.SettingUseCases;

import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel;
import com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel;
import com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel;
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel;
import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel;
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel;
import com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel;
import com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel;
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;
import com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel;
import com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel;
import com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel;
import com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel;
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel;
import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel;
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel;
import com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel;
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel;
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel;
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel;
import com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel;
import com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel;
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel;
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;
import com.calvidor.global.presentation.main.viewmodel.MainViewModel;
import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel;
import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel;
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel;
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel;
import com.calvidor.global.presentation.payment.viewmodel.PaymentViewModel;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel;
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel;
import com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel;
import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel;
import com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel;
import com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel;
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel;
import com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel;
import com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel;
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel;
import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel;
import com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel;
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel;
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;
import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel;
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel;
import com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel;
import com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel;
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel;
import com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel;
import com.calvidor.global.presentation.user.faq.viewmodel.FaqViewModel;
import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel;
import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel;

import java.util.Map;

/**
 * Holds one provider per view model and publishes them keyed by class name through
 * getHiltViewModelMap. Every provider reads the same component and savedStateOwner, so every
 * view model built here that takes savedStateOwner receives this one object.
 */
public final class ViewModelFactories extends ViewComponentBase {
    /**
     * Each provider field is assigned once in the constructor and nowhere else in this class. The
     * fields are declared with the raw type, so getHiltViewModelMap can put them into a map of
     * Provider<ViewModel> without a cast.
     */
    public SwitchingProvider addressAddProvider;
    public SwitchingProvider addressEditProvider;
    public SwitchingProvider addressListProvider;
    public SwitchingProvider addressProvider;
    public SwitchingProvider artistProvider;
    public SwitchingProvider cartProvider;
    public SwitchingProvider changePasswordProvider;
    public SwitchingProvider zenmeZaProvider;
    public SwitchingProvider checkoutProvider;
    /**
     * The component shared with every SwitchingProvider. get() reaches the API, context, id,
     * storage and preference providers through it, and the three helper methods at the end of the
     * class also read from it.
     */
    public final DaggerAppComponent component;
    public SwitchingProvider commonWebViewProvider;
    public SwitchingProvider contactProvider;
    public SwitchingProvider deleteAccountProvider;
    public SwitchingProvider developerProvider;
    public SwitchingProvider editProfileProvider;
    public SwitchingProvider exploreProvider;
    public SwitchingProvider faqProvider;
    public SwitchingProvider favoriteProvider;
    public SwitchingProvider featuredProvider;
    public SwitchingProvider valtaTixProvider;
    public SwitchingProvider fullImageProvider;
    public SwitchingProvider homeProvider;
    public SwitchingProvider introProvider;
    public SwitchingProvider joinProvider;
    public SwitchingProvider loginProvider;
    public SwitchingProvider mainProvider;
    public SwitchingProvider mediaProvider;
    public SwitchingProvider messageDetailProvider;
    public SwitchingProvider renraViaProvider;
    public SwitchingProvider myCouponProvider;
    public SwitchingProvider myInfoProvider;
    public SwitchingProvider myReviewProvider;
    public SwitchingProvider noticeProvider;
    public SwitchingProvider optionHandlerProvider;
    public SwitchingProvider optionSharedProvider;
    public SwitchingProvider orderDetailProvider;
    public SwitchingProvider orderListProvider;
    public SwitchingProvider passwordConfirmProvider;
    public SwitchingProvider paymentProvider;
    public SwitchingProvider permissionRequestProvider;
    public SwitchingProvider photoReviewDetailProvider;
    public SwitchingProvider photoReviewListProvider;
    public SwitchingProvider productDetailProvider;
    public SwitchingProvider productListProvider;
    public SwitchingProvider productReviewListProvider;
    public SwitchingProvider profileProvider;
    public SwitchingProvider recentlyViewedProvider;
    public SwitchingProvider relatedRecommendListProvider;
    public SwitchingProvider reviewDetailProvider;
    public SwitchingProvider reviewHistoryProvider;
    public SwitchingProvider reviewToWriteProvider;
    /**
     * The one SavedStateHandle passed to every view model constructor here that accepts one. It is
     * stored once, so two view models built from the same factory that both take it receive the
     * same handle.
     */
    public final SavedStateHandle savedStateOwner;
    public SwitchingProvider searchHomeProvider;
    public SwitchingProvider searchProvider;
    public SwitchingProvider searchResultProvider;
    public SwitchingProvider settingProvider;
    public SwitchingProvider signInProvider;
    public SwitchingProvider writeReviewProvider;

    /**
     * A provider whose output is chosen entirely by index. get() keeps no state between calls, so
     * calling it twice yields two distinct view models, each with its own freshly constructed
     * use-case objects.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * The same object as factory.component, because the factory constructor passes
         * appComponent to both. get() reads this field directly in the developer, my info, notice,
         * search home, search and settings cases and goes through factory.component elsewhere,
         * with identical results.
         */
        public final DaggerAppComponent component;
        /**
         * Back reference used to read savedStateOwner and the component and to call the factory's
         * helper use-case builders.
         */
        public final ViewModelFactories factory;
        /**
         * Selects the case in get(). Only 0 to 55 have a case, and any other value falls through
         * to the default branch.
         */
        public final int index;

        /**
         * Only stores its arguments. Nothing is built until get() runs, so creating all providers
         * in the factory constructor performs no API or context lookups.
         */
        public SwitchingProvider(DaggerAppComponent component, ViewModelFactories viewModelFactories, int i) {
            this.component = component;
            this.factory = viewModelFactories;
            this.index = i;
        }

        /**
         * Creates a new view model for this index on every call. API-backed use cases wrap a get()
         * on the matching component provider, and context-based helpers wrap
         * contextProvider.get(). The favorite, follow and profile use cases come from the
         * factory's helper methods. The cast to T is unchecked, so nothing inside get() confirms
         * that the object matches the map key its provider is published under; only the agreement
         * of field, index and case keeps them aligned.
         */
        @Override // javax.inject.Provider
        public final T get() {
            // Case numbers equal the indexes passed in the factory constructor. For example, a
            // request for CartViewModel finds cartProvider in the map; its index is 5, so case 5
            // runs and returns a new CartViewModel. If a case and its constructor index drifted
            // apart, a key would hand back a different view model class.
            switch (this.index) {
                // Address add: two address use cases, each built on its own call to the address
                // API provider, plus a region provider built from the app context. No saved state
                // is passed.
                case 0:
                    return (T) new AddressAddViewModel(new AddressAddParams(new address3.AddressApiHolder(this.factory.component.addressApisProvider.get()), new address3.AddAddressUseCase(this.factory.component.addressApisProvider.get())), new CountryRegionProvider(this.factory.component.contextProvider.get()));
                // Address edit: savedStateOwner comes first, then the region provider, then a
                // bundle of get, edit and delete use cases, each over a separate address API
                // lookup.
                case 1:
                    return (T) new AddressEditViewModel(this.factory.savedStateOwner, new CountryRegionProvider(this.factory.component.contextProvider.get()), new AddressCallbacks(new address3.GetAddressUseCase(this.factory.component.addressApisProvider.get()), new address3.EditAddressUseCase(this.factory.component.addressApisProvider.get()), new address3.DeleteAddressUseCase(this.factory.component.addressApisProvider.get())));
                // Address list mixes API sources. Listing uses the address API, while the change
                // and delete address use cases are built on the checkout API.
                case 2:
                    return (T) new AddressListViewModel(this.factory.savedStateOwner, new AddressListDependencies(new address3.GetAddressListUseCase(this.factory.component.addressApisProvider.get()), new app.checkout.ChangeAddressUseCase(this.factory.component.checkoutApisProvider.get()), new app.checkout.DeleteCheckoutAddressUseCase(this.factory.component.checkoutApisProvider.get())));
                // This case and cases 9, 10, 15, 23, 30, 33, 37 and 38 call a no-argument
                // constructor and take nothing from the component or the saved state.
                case 3:
                    return (T) new AddressViewModel();
                // Artist: a product-list use case over the artist API, plus the favorite and
                // follow use cases, each freshly built by the factory helpers for this view model
                // alone.
                case 4:
                    return (T) new ArtistViewModel(new ArtistBundle(new domain.artist.usecase.GetArtistProductListUseCase(this.factory.component.artistApisProvider.get()), this.factory.updateFavoriteUseCase(), this.factory.updateArtistFollowUseCase()));
                // Cart: five cart use cases, each over its own cart API lookup, and an
                // order-creation use case over the checkout API, all grouped in CartUseCases. The
                // context goes into a separate holder passed as the second argument.
                case 5:
                    return (T) new CartViewModel(new CartUseCases(new app.cart.usecase.GetCartListUseCase(this.factory.component.cartApisProvider.get()), new app.cart.usecase.UnSelectUseCase(this.factory.component.cartApisProvider.get()), new app.cart.usecase.SelectUseCase(this.factory.component.cartApisProvider.get()), new app.cart.usecase.UpdateQuantityUseCase(this.factory.component.cartApisProvider.get()), new app.cart.usecase.DeleteCartItemUseCase(this.factory.component.cartApisProvider.get()), new app.checkout.CreateOrderUseCase(this.factory.component.checkoutApisProvider.get())), new ContextHolder(this.factory.component.contextProvider.get()));
                // Change password: update and reset use cases, both built on the user API and
                // grouped into one request object.
                case 6:
                    return (T) new ChangePasswordViewModel(new ChangePasswordRequest(new app.user.domain.UpdatePasswordUseCase(this.factory.component.userApisProvider.get()), new app.user.domain.UserResetPasswordUseCase(this.factory.component.userApisProvider.get())));
                // Coupon selection at checkout: savedStateOwner first, then list and apply use
                // cases, both over the coupon API.
                case 7:
                    return (T) new ZenmeZaViewModel(this.factory.savedStateOwner, new ZenmeZaDeps(new coupon.ZenmeZaListUseCase(this.factory.component.couponApisProvider.get()), new coupon.ZenmeZaApplyUseCase(this.factory.component.couponApisProvider.get())));
                // Checkout: saved state, a checkout-list use case over the checkout API, and a
                // string provider built on the app context.
                case 8:
                    return (T) new CheckoutViewModel(this.factory.savedStateOwner, new app.checkout.GetCheckoutListUseCase(this.factory.component.checkoutApisProvider.get()), new ResourceStringProvider(this.factory.component.contextProvider.get()));
                case 9:
                    return (T) new CommonWebViewModel();
                case 10:
                    return (T) new ContactViewModel();
                // Delete account wraps the withdrawal use case, built on the user API, in a second
                // use-case layer before passing it in.
                case 11:
                    return (T) new DeleteAccountViewModel(new usecase.DeleteAccountUseCase(new app.user.domain.WithdrawalUseCase(this.factory.component.userApisProvider.get())));
                // Developer screen takes the id manager and local storage straight from the
                // component, with no use case in between.
                case 12:
                    return (T) new DeveloperViewModel(this.component.idManagerProvider.get(), this.component.localStorageProvider.get());
                // Edit profile pairs a profile reader from userProfileUseCase() with an update use
                // case over the user API, both wrapped in app.user.profile.ProfileUseCase.
                case 13:
                    return (T) new EditProfileViewModel(new app.user.profile.ProfileUseCase(this.factory.userProfileUseCase(), new app.user.domain.UpdateUserProfileUseCase(this.factory.component.userApisProvider.get())));
                case 14:
                    return (T) new ExploreViewModel(new explore.ExploreCategoryUseCase(this.factory.component.exploreApisProvider.get()));
                case 15:
                    return (T) new FaqViewModel();
                // Favorite: FavoriteApis receives the favorite API and then the artist API, in
                // that order, alongside a product-favorites wrapper and the shared favorite and
                // follow use cases. The context is wrapped in its own holder.
                case 16:
                    return (T) new FavoriteViewModel(new FavoriteRepositories(new app.favorite.FavoriteProductApis(this.factory.component.favoriteApisProvider.get()), this.factory.updateFavoriteUseCase(), this.factory.updateArtistFollowUseCase(), new app.favorite.FavoriteApis(this.factory.component.favoriteApisProvider.get(), this.factory.component.artistApisProvider.get())), new app.favorite5.AppContextHolder(this.factory.component.contextProvider.get()));
                // Featured: the list, coupon and coupon-button use cases all use the featured API,
                // while coupon claiming goes through the coupon API. The error-message helper is
                // built on the context.
                case 17:
                    return (T) new FeaturedViewModel(new app.featured.callbacks.FeaturedViews(new app.featured.GetFeaturedListUseCase(this.factory.component.featuredApisProvider.get()), this.factory.updateFavoriteUseCase(), new app.featured.GetFeaturedCouponsUseCase(this.factory.component.featuredApisProvider.get()), new app.featured.GetFeaturedCouponButtonUseCase(this.factory.component.featuredApisProvider.get()), new coupon.ClaimCouponsUseCase(this.factory.component.couponApisProvider.get())), new app.featured2.ErrorMessages(this.factory.component.contextProvider.get()));
                // Following list: a list use case over the artist API plus the shared favorite use
                // case. No follow-update use case is passed here.
                case 18:
                    return (T) new ValtaTixViewModel(new ValtaTixBundle(new domain.artist.usecase.ValtaTixListUseCase(this.factory.component.artistApisProvider.get()), this.factory.updateFavoriteUseCase()));
                // Full image needs only the saved state.
                case 19:
                    return (T) new FullImageViewModel(this.factory.savedStateOwner);
                // Home: five holders each make their own homeApisProvider.get() call, the favorite
                // and follow use cases come from the factory helpers, and the context is wrapped
                // separately as the second argument.
                case 20:
                    return (T) new HomeViewModel(new HomeSections(new app.home.HomeApisHolder(this.factory.component.homeApisProvider.get()), this.factory.updateFavoriteUseCase(), new app.home.HomeRecentlyViewedHolder(this.factory.component.homeApisProvider.get()), new app.home.HomeDailyDiscoverHolder(this.factory.component.homeApisProvider.get()), new app.home.HomeRelatedProductHolder(this.factory.component.homeApisProvider.get()), this.factory.updateArtistFollowUseCase(), new app.home.HomeApiHolder(this.factory.component.homeApisProvider.get())), new app.context.AppContextHolder(this.factory.component.contextProvider.get()));
                // Intro: app-init and token-update use cases, both built on the config API and
                // bundled together.
                case 21:
                    return (T) new IntroViewModel(new FcmTokenCallbacks(new app.config.usecase.InitAppUseCase(this.factory.component.configApisProvider.get()), new app.config.usecase.UpdateFcmTokenUseCase(this.factory.component.configApisProvider.get())));
                // Join: the join use case needs both the login API and the id manager, and the
                // error resolver is built on the context.
                case 22:
                    // Touches the companion so JoinViewModel's static state is initialized first.
                    Object companion = JoinViewModel.Companion;
                    login.join.JoinData joinData = new login.join.JoinData(new app.login.JoinWithEmailUseCase(this.factory.component.loginApisProvider.get(), this.factory.component.idManagerProvider.get()));
                    return (T) new JoinViewModel(joinData, new ErrorMessageResolver(this.factory.component.contextProvider.get()));
                case 23:
                    return (T) new LoginViewModel();
                case 24:
                    // MainViewModel gets a freshly constructed MainDependencies with no arguments,
                    // so nothing from the component reaches it through this case.
                    return (T) new MainViewModel(new MainDependencies());
                case 25:
                    // Media: savedStateOwner is the last argument here, whereas the other view
                    // models built here put it first. The upload environment and the upload use
                    // case both take the context, and the upload use case also takes the image
                    // API.
                    return (T) new MediaViewModel(new app.media.upload.MediaUploadParams(new app.upload2.UploadEnvironment(this.factory.component.contextProvider.get()), new app.upload2.UploadImageUseCase(this.factory.component.contextProvider.get(), this.factory.component.imageApisProvider.get())), new ImagePickerMessages(this.factory.component.contextProvider.get()), this.factory.savedStateOwner);
                case 26:
                    // Message detail: a list holder over a message-detail use case on the message
                    // API, plus a spacing helper built on the context.
                    return (T) new MessageDetailViewModel(new message.detail.MessageListHolder(new app.message.detail2.MessageDetailUseCase(this.factory.component.messageApisProvider.get())), new ItemSpacing(this.factory.component.contextProvider.get()));
                case 27:
                    // Message home: two use cases over the message API, one for RenraVia data and
                    // one for an artist profile, plus a title resolver built on the context.
                    return (T) new RenraViaViewModel(new renravia.RenraViaUseCases(new message.GetRenraViaUseCase(this.factory.component.messageApisProvider.get()), new melrezo.GetArtistProfileUseCase(this.factory.component.messageApisProvider.get())), new app.message.roomlist.LinkTitleResolver(this.factory.component.contextProvider.get()));
                case 28:
                    // My coupon: a list holder wrapping a coupon use case over the coupon API.
                    return (T) new MyCouponViewModel(new app.coupon.state.CouponListHolder(new coupon.MyCouponUseCase(this.factory.component.couponApisProvider.get())));
                case 29:
                    // My info: a state object combining the shared profile use case, a
                    // message-count use case and an unread-notice check. It also takes a
                    // context-based coupon text formatter, plus app preferences and local storage
                    // taken straight from the component.
                    return (T) new MyInfoViewModel(new app.mypage.state.MyInfoState(this.factory.userProfileUseCase(), new melrezo.MessageCountUseCase(this.factory.component.messageApisProvider.get()), new app.notice.GetNoticeUnreadStatusUseCase(this.factory.component.noticeApisProvider.get())), new CouponTextFormatter(this.factory.component.contextProvider.get()), this.component.appPreferencesProvider.get(), this.component.localStorageProvider.get());
                case 30:
                    return (T) new MyReviewViewModel();
                case 31:
                    // Notice: a list use case over the notice API and app preferences taken
                    // directly from the component.
                    return (T) new NoticeViewModel(new app.notice.GetNoticeListUseCase(this.factory.component.noticeApisProvider.get()), this.component.appPreferencesProvider.get());
                case 32:
                    // Option handler: a gateway over the product API and an add-to-cart use case
                    // over the cart API, plus a context holder.
                    return (T) new OptionHandlerViewModel(new OptionCartParams(new ApiGateway(this.factory.component.productApisProvider.get()), new app.cart.usecase.AddToCartUseCase(this.factory.component.cartApisProvider.get())), new bn.ContextHolder(this.factory.component.contextProvider.get()));
                case 33:
                    return (T) new OptionSharedViewModel();
                case 34:
                    // Order detail: savedStateOwner first, a use case over the user API rather
                    // than the checkout API, and a ContextHolder from the order detail package, a
                    // different type from the cart's ContextHolder.
                    return (T) new OrderDetailViewModel(this.factory.savedStateOwner, new app.user.domain.OrderDetailUseCase(this.factory.component.userApisProvider.get()), new order.detail.events.ContextHolder(this.factory.component.contextProvider.get()));
                case 35:
                    // Order list: one use case over the user API.
                    return (T) new OrderListViewModel(new app.user.domain.OrderListUseCase(this.factory.component.userApisProvider.get()));
                case 36:
                    // Password confirm: the email sign-in dependencies need the login API and the
                    // id manager, while password reset needs only the login API.
                    return (T) new PasswordConfirmViewModel(new LoginUseCases(new SignInWithEmailDependencies(this.factory.component.loginApisProvider.get(), this.factory.component.idManagerProvider.get()), new app.login.ResetPasswordUseCase(this.factory.component.loginApisProvider.get())));
                case 37:
                    return (T) new PaymentViewModel();
                case 38:
                    return (T) new PermissionRequestViewModel();
                case 39:
                    // Photo review detail and list (case 40) each get their own
                    // PhotoReviewListUseCase over the product API. Only the list view model
                    // receives the saved state.
                    return (T) new PhotoReviewDetailViewModel(new app.review2.PhotoReviewListUseCase(this.factory.component.productApisProvider.get()));
                case 40:
                    return (T) new PhotoReviewListViewModel(this.factory.savedStateOwner, new app.review2.PhotoReviewListUseCase(this.factory.component.productApisProvider.get()));
                case 41:
                    // Product detail has the widest wiring. The product API goes into five
                    // wrappers, the share API into two places, and the coupon API into claiming.
                    // It also takes the favorite and follow helpers, and a string provider on the
                    // context as the last argument.
                    return (T) new ProductDetailViewModel(this.factory.savedStateOwner, new coupon4.ProductDetailDependencies(new app.product.option2.ProductDetailApis(this.factory.component.productApisProvider.get(), this.factory.component.shareApisProvider.get()), new app.product.option2.ApiWrapper(this.factory.component.productApisProvider.get()), new app.product.option2.ApiProvider(this.factory.component.productApisProvider.get()), this.factory.updateFavoriteUseCase(), this.factory.updateArtistFollowUseCase(), new app.product.option2.ApiAccessor(this.factory.component.productApisProvider.get()), new app.product.option2.ApiClientHolder(this.factory.component.productApisProvider.get()), new coupon.ClaimCouponsUseCase(this.factory.component.couponApisProvider.get()), new app.api.ApiHolder(this.factory.component.shareApisProvider.get())), new app.productdetail.ResourceStringProvider(this.factory.component.contextProvider.get()));
                case 42:
                    // Product list: a list use case over the product API paired with the shared
                    // favorite use case.
                    return (T) new ProductListViewModel(new productlist2.ProductListWithFavorite(new productlist.ProductListUseCase(this.factory.component.productApisProvider.get()), this.factory.updateFavoriteUseCase()));
                case 43:
                    // Product review list: savedStateOwner first, then a review-list use case over
                    // the product API.
                    return (T) new ProductReviewListViewModel(this.factory.savedStateOwner, new app.review2.ProductReviewListUseCase(this.factory.component.productApisProvider.get()));
                case 44:
                    // Profile wraps the shared profile use case in profiledata.ProfileUseCase, a
                    // different class from the app.user.profile.ProfileUseCase used in case 13.
                    return (T) new ProfileViewModel(new profiledata.ProfileUseCase(this.factory.userProfileUseCase()));
                case 45:
                    // Recently viewed: the list holder reads from the home API and is paired with
                    // the shared favorite use case.
                    return (T) new RecentlyViewedViewModel(new FavoriteListBundle(new app.home.GetRecentlyViewedListHolder(this.factory.component.homeApisProvider.get()), this.factory.updateFavoriteUseCase()));
                case 46:
                    // Related recommendations: saved state first, then a state object holding a
                    // recommendation use case over the product API and the shared favorite use
                    // case.
                    return (T) new RelatedRecommendListViewModel(this.factory.savedStateOwner, new app.relatedlist.RelatedListFavoriteState(new productlist.RelatedRecommendUseCase(this.factory.component.productApisProvider.get()), this.factory.updateFavoriteUseCase()));
                case 47:
                    // Review detail: saved state and a detail API wrapper over the product API.
                    return (T) new ReviewDetailViewModel(this.factory.savedStateOwner, new app.review2.ReviewDetailApi(this.factory.component.productApisProvider.get()));
                case 48:
                    // Review history and writable reviews (next case) each take one use case over
                    // the product API.
                    return (T) new ReviewHistoryViewModel(new app.review2.ReviewHistoryUseCase(this.factory.component.productApisProvider.get()));
                case 49:
                    return (T) new ReviewToWriteViewModel(new app.review2.WritableReviewUseCase(this.factory.component.productApisProvider.get()));
                case 50:
                    // Search home: a recommended-keyword use case over the search API, wrapped in
                    // search.SearchUseCase, and the preference helper from the component.
                    return (T) new SearchHomeViewModel(new search.SearchUseCase(new app.search.usecase.RecommendKeywordListUseCase(this.factory.component.searchApisProvider.get())), this.component.preferenceHelperProvider.get());
                case 51:
                    // Search result: app.search.usecase.SearchUseCase combines the result use case
                    // with the shared favorite use case. It is a different type from the
                    // SearchUseCase classes in cases 50 and 52.
                    return (T) new SearchResultViewModel(new app.search.usecase.SearchUseCase(new app.search.usecase.SearchResultUseCase(this.factory.component.searchApisProvider.get()), this.factory.updateFavoriteUseCase()));
                case 52:
                    // Search: an autocomplete use case wrapped in app.search.SearchUseCase, plus
                    // the same preference helper used by the search home.
                    return (T) new SearchViewModel(new app.search.SearchUseCase(new app.search.usecase.AutoCompleteListUseCase(this.factory.component.searchApisProvider.get())), this.component.preferenceHelperProvider.get());
                case 53:
                    // Settings: notification-status get and update over the config API, sign-out
                    // over the user API, and app preferences from the component.
                    return (T) new SettingViewModel(new SettingUseCases(new app.config.usecase.GetNotificationStatusUseCase(this.factory.component.configApisProvider.get()), new app.config.usecase.UpdateNotificationStatusExecute(this.factory.component.configApisProvider.get()), new app.user.domain.SignOutUseCase(this.factory.component.userApisProvider.get())), this.component.appPreferencesProvider.get());
                case 54:
                    // Sign in: an existence check over the login API, plus Google and Facebook
                    // sign-in dependencies that each also take the id manager.
                    app.signin.SignInUseCases signInUseCases = new app.signin.SignInUseCases(new CheckExistUserUseCase(this.factory.component.loginApisProvider.get()), new SignInWithGoogleDependencies(this.factory.component.loginApisProvider.get(), this.factory.component.idManagerProvider.get()), new SignInWithFacebookDependencies(this.factory.component.loginApisProvider.get(), this.factory.component.idManagerProvider.get()));
                    return (T) new SignInViewModel(signInUseCases, new ErrorMessageResolver(this.factory.component.contextProvider.get()));
                case 55:
                    // Write review: savedStateOwner first, a create-review API over the product
                    // API, and a message resolver built on the context.
                    return (T) new WriteReviewViewModel(this.factory.savedStateOwner, new app.review2.CreateReviewApi(this.factory.component.productApisProvider.get()), new app.review.write.ReviewMessageResolver(this.factory.component.contextProvider.get()));
                default:
                    // Reached only for an index outside 0 to 55. The constructor never creates
                    // such an index, and the AssertionError carries the bad value.
                    throw new AssertionError(this.index);
            }
        }
    }

    /**
     * Stores component and savedStateOwner before creating any provider. get() reads both through
     * the factory reference, so neither may be null once a provider is handed out. Every index
     * from 0 to 55 is used exactly once, which gives 56 providers and matches the 56 used in
     * getHiltViewModelMap.
     */
    public ViewModelFactories(DaggerAppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateOwner) {
        this.component = appComponent;
        this.savedStateOwner = savedStateOwner;
        this.addressAddProvider = new SwitchingProvider<>(appComponent, this, 0);
        this.addressEditProvider = new SwitchingProvider<>(appComponent, this, 1);
        this.addressListProvider = new SwitchingProvider<>(appComponent, this, 2);
        this.addressProvider = new SwitchingProvider<>(appComponent, this, 3);
        this.artistProvider = new SwitchingProvider<>(appComponent, this, 4);
        this.cartProvider = new SwitchingProvider<>(appComponent, this, 5);
        this.changePasswordProvider = new SwitchingProvider<>(appComponent, this, 6);
        this.zenmeZaProvider = new SwitchingProvider<>(appComponent, this, 7);
        this.checkoutProvider = new SwitchingProvider<>(appComponent, this, 8);
        this.commonWebViewProvider = new SwitchingProvider<>(appComponent, this, 9);
        this.contactProvider = new SwitchingProvider<>(appComponent, this, 10);
        this.deleteAccountProvider = new SwitchingProvider<>(appComponent, this, 11);
        this.developerProvider = new SwitchingProvider<>(appComponent, this, 12);
        this.editProfileProvider = new SwitchingProvider<>(appComponent, this, 13);
        this.exploreProvider = new SwitchingProvider<>(appComponent, this, 14);
        this.faqProvider = new SwitchingProvider<>(appComponent, this, 15);
        this.favoriteProvider = new SwitchingProvider<>(appComponent, this, 16);
        this.featuredProvider = new SwitchingProvider<>(appComponent, this, 17);
        this.valtaTixProvider = new SwitchingProvider<>(appComponent, this, 18);
        this.fullImageProvider = new SwitchingProvider<>(appComponent, this, 19);
        this.homeProvider = new SwitchingProvider<>(appComponent, this, 20);
        this.introProvider = new SwitchingProvider<>(appComponent, this, 21);
        this.joinProvider = new SwitchingProvider<>(appComponent, this, 22);
        this.loginProvider = new SwitchingProvider<>(appComponent, this, 23);
        this.mainProvider = new SwitchingProvider<>(appComponent, this, 24);
        this.mediaProvider = new SwitchingProvider<>(appComponent, this, 25);
        this.messageDetailProvider = new SwitchingProvider<>(appComponent, this, 26);
        this.renraViaProvider = new SwitchingProvider<>(appComponent, this, 27);
        this.myCouponProvider = new SwitchingProvider<>(appComponent, this, 28);
        this.myInfoProvider = new SwitchingProvider<>(appComponent, this, 29);
        this.myReviewProvider = new SwitchingProvider<>(appComponent, this, 30);
        this.noticeProvider = new SwitchingProvider<>(appComponent, this, 31);
        this.optionHandlerProvider = new SwitchingProvider<>(appComponent, this, 32);
        this.optionSharedProvider = new SwitchingProvider<>(appComponent, this, 33);
        this.orderDetailProvider = new SwitchingProvider<>(appComponent, this, 34);
        this.orderListProvider = new SwitchingProvider<>(appComponent, this, 35);
        this.passwordConfirmProvider = new SwitchingProvider<>(appComponent, this, 36);
        this.paymentProvider = new SwitchingProvider<>(appComponent, this, 37);
        this.permissionRequestProvider = new SwitchingProvider<>(appComponent, this, 38);
        this.photoReviewDetailProvider = new SwitchingProvider<>(appComponent, this, 39);
        this.photoReviewListProvider = new SwitchingProvider<>(appComponent, this, 40);
        this.productDetailProvider = new SwitchingProvider<>(appComponent, this, 41);
        this.productListProvider = new SwitchingProvider<>(appComponent, this, 42);
        this.productReviewListProvider = new SwitchingProvider<>(appComponent, this, 43);
        this.profileProvider = new SwitchingProvider<>(appComponent, this, 44);
        this.recentlyViewedProvider = new SwitchingProvider<>(appComponent, this, 45);
        this.relatedRecommendListProvider = new SwitchingProvider<>(appComponent, this, 46);
        this.reviewDetailProvider = new SwitchingProvider<>(appComponent, this, 47);
        this.reviewHistoryProvider = new SwitchingProvider<>(appComponent, this, 48);
        this.reviewToWriteProvider = new SwitchingProvider<>(appComponent, this, 49);
        this.searchHomeProvider = new SwitchingProvider<>(appComponent, this, 50);
        // searchResultProvider takes 51 and searchProvider 52, matching cases 51 and 52, even
        // though the fields are declared in the opposite order.
        this.searchResultProvider = new SwitchingProvider<>(appComponent, this, 51);
        this.searchProvider = new SwitchingProvider<>(appComponent, this, 52);
        this.settingProvider = new SwitchingProvider<>(appComponent, this, 53);
        this.signInProvider = new SwitchingProvider<>(appComponent, this, 54);
        this.writeReviewProvider = new SwitchingProvider<>(appComponent, this, 55);
    }

    /**
     * Builds a new map on every call. The providers inside are the same field objects each time,
     * so repeated calls only repeat the map construction and never create view models.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The builder is sized for 56, the number of entries put below. Adding a
        // view model means raising that number, adding a field, an index in the constructor and a
        // case in get().
        ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> a_2Builder = ImmutableMap.builderWithExpectedSize(56);
        // Keys must equal each view model's fully qualified class name exactly, including case.
        // For example, the write review key spells its package viewModel with a capital M because
        // that package is spelled that way.
        a_2Builder.put("com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel", this.addressAddProvider);
        a_2Builder.put("com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel", this.addressEditProvider);
        a_2Builder.put("com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel", this.addressListProvider);
        a_2Builder.put("com.calvidor.global.presentation.address.viewmodel.AddressViewModel", this.addressProvider);
        a_2Builder.put("com.calvidor.global.presentation.artist.home.viewmodel.ArtistViewModel", this.artistProvider);
        a_2Builder.put("com.calvidor.global.presentation.cart.viewmodel.CartViewModel", this.cartProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel", this.changePasswordProvider);
        a_2Builder.put("com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel", this.zenmeZaProvider);
        a_2Builder.put("com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel", this.checkoutProvider);
        a_2Builder.put("com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel", this.commonWebViewProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel", this.contactProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel", this.deleteAccountProvider);
        a_2Builder.put("com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel", this.developerProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel", this.editProfileProvider);
        a_2Builder.put("com.calvidor.global.presentation.main.content.explore.viewmodel.ExploreViewModel", this.exploreProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.faq.viewmodel.FaqViewModel", this.faqProvider);
        a_2Builder.put("com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel", this.favoriteProvider);
        a_2Builder.put("com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel", this.featuredProvider);
        a_2Builder.put("com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel", this.valtaTixProvider);
        a_2Builder.put("com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel", this.fullImageProvider);
        a_2Builder.put("com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel", this.homeProvider);
        a_2Builder.put("com.calvidor.global.presentation.intro.viewmodel.IntroViewModel", this.introProvider);
        a_2Builder.put("com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel", this.joinProvider);
        a_2Builder.put("com.calvidor.global.presentation.login.viewmodel.LoginViewModel", this.loginProvider);
        a_2Builder.put("com.calvidor.global.presentation.main.viewmodel.MainViewModel", this.mainProvider);
        a_2Builder.put("com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel", this.mediaProvider);
        a_2Builder.put("com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel", this.messageDetailProvider);
        a_2Builder.put("com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel", this.renraViaProvider);
        a_2Builder.put("com.calvidor.global.presentation.coupon.my.viewmodel.MyCouponViewModel", this.myCouponProvider);
        a_2Builder.put("com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel", this.myInfoProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel", this.myReviewProvider);
        a_2Builder.put("com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel", this.noticeProvider);
        a_2Builder.put("com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel", this.optionHandlerProvider);
        a_2Builder.put("com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel", this.optionSharedProvider);
        a_2Builder.put("com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel", this.orderDetailProvider);
        a_2Builder.put("com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel", this.orderListProvider);
        a_2Builder.put("com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel", this.passwordConfirmProvider);
        a_2Builder.put("com.calvidor.global.presentation.payment.viewmodel.PaymentViewModel", this.paymentProvider);
        a_2Builder.put("com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel", this.permissionRequestProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel", this.photoReviewDetailProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel", this.photoReviewListProvider);
        a_2Builder.put("com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel", this.productDetailProvider);
        a_2Builder.put("com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel", this.productListProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel", this.productReviewListProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel", this.profileProvider);
        a_2Builder.put("com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel", this.recentlyViewedProvider);
        a_2Builder.put("com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel", this.relatedRecommendListProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel", this.reviewDetailProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel", this.reviewHistoryProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel", this.reviewToWriteProvider);
        a_2Builder.put("com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel", this.searchHomeProvider);
        a_2Builder.put("com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel", this.searchResultProvider);
        a_2Builder.put("com.calvidor.global.presentation.search.viewmodel.SearchViewModel", this.searchProvider);
        a_2Builder.put("com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel", this.settingProvider);
        a_2Builder.put("com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel", this.signInProvider);
        a_2Builder.put("com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel", this.writeReviewProvider);
        // LazyClassKeyMap.of exposes the name-keyed map as one looked up by Class, matching a
        // Class by its name. A key that differs from the class name by even one character is never
        // found.
        return dagger.internal.LazyClassKeyMap.of(a_2Builder.buildOrThrow());
    }

    /**
     * No view model here uses assisted injection, so this map is always empty and every view model
     * must be reachable through getHiltViewModelMap.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }

    /**
     * Builds a new follow-update use case over the artist API on every call. The artist, favorite,
     * home and product detail cases each call it, so each of those view models owns a separate
     * instance.
     */
    public final domain.artist.usecase.UpdateArtistFollowUseCase updateArtistFollowUseCase() {
        return new domain.artist.usecase.UpdateArtistFollowUseCase(this.component.artistApisProvider.get());
    }

    /**
     * Builds a new favorite-update use case over the favorite API on every call. Cases 4, 16, 17,
     * 18, 20, 41, 42, 45, 46 and 51 use it, and no two of them share an instance.
     */
    public final app.favorite.UpdateFavoriteUseCase updateFavoriteUseCase() {
        return new app.favorite.UpdateFavoriteUseCase(this.component.favoriteApisProvider.get());
    }

    /**
     * Builds a new profile use case over the user API on every call. Edit profile, my info and
     * profile (cases 13, 29 and 44) each wrap it in a different outer type.
     */
    public final UserProfileUseCase userProfileUseCase() {
        return new UserProfileUseCase(this.component.userApisProvider.get());
    }
}
