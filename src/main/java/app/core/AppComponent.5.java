package app.core;
import java.util.Collections;
import java.util.Map;
import app.core.PoolFrog;
import app.core.ba3;
import app.core.k82;
import app.core.qr4;
import ru.cynetro.tons.ui.about.AboutViewModel;
import ru.cynetro.tons.ui.about.detail.AboutDetailViewModel;
import ru.cynetro.tons.ui.account.AccountViewModel;
import ru.cynetro.tons.ui.addnote.AddNoteViewModel;
import ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel;
import ru.cynetro.tons.ui.cart.CartViewModel;
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel;
import ru.cynetro.tons.ui.categories.CategoriesViewModel;
import ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel;
import ru.cynetro.tons.ui.checkout.CheckoutViewModel;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel;
import ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel;
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel;
import ru.cynetro.tons.ui.credit.CreditViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM;
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel;
import ru.cynetro.tons.ui.diets.DietsViewModel;
import ru.cynetro.tons.ui.filters.FilterViewModel;
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel;
import ru.cynetro.tons.ui.home.HomeViewModel;
import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel;
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel;
import ru.cynetro.tons.ui.notifications.NotificationsViewModel;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel;

public final class AppComponent extends DaggerBaseComponent {

    public final AppComponent component = this;
    public final PoolFrog appModule;

    public ba3<UpdateTimestampTracker> updateTimestampTrackerProvider;
    public ba3<CredentialsHelper> credentialsHelperProvider;
    public ba3<StoreInfo> storeInfoProvider;
    public ba3<LocalStore> localStoreProvider;
    public ba3<LocalRepository> localRepositoryProvider;

    public ba3<PhonesRemoteRepository> phonesRemoteRepositoryProvider;
    public ba3<PhoneRepository> phoneRepositoryProvider;
    public ba3<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    public ba3<ProfileApi2> profileApi2Provider;
    public ba3<OrderCache> orderCacheProvider;
    public ba3<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    public ba3<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public ba3<StoreRemoteRepository> storeRemoteRepositoryProvider;
    public ba3<StoreProductRepository> storeProductRepositoryProvider;
    public ba3<StoreStateHolder> storeStateHolderProvider;
    public ba3<StoreStateSource> storeStateSourceProvider;
    public ba3<StoreStateCache> storeStateCacheProvider;
    public ba3<StoreStateRepository> storeStateRepositoryProvider;
    public ba3<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;
    public ba3<AddressRepository> addressRepositoryProvider;
    public ba3<ProductRemoteRepository> productRemoteRepositoryProvider;
    public ba3<ProductRepository> productRepositoryProvider;
    public ba3<Preferences> preferencesProvider;
    public ba3<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;
    public ba3<SpecialRequestRepository> specialRequestRepositoryProvider;

    public ba3<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;
    public ba3<TimeslotsApi> timeslotsApiProvider;
    public ba3<SocialAuthRemoteRepository> socialAuthRemoteRepositoryProvider;

    public ba3<SocialAuthService> socialAuthServiceProvider;
    public ba3<PushTokenRemoteRepository> pushTokenRemoteRepositoryProvider;
    public ba3<PushTokenRepository> pushTokenRepositoryProvider;
    public ba3<FavoritesRemoteRepository> favoritesRemoteRepositoryProvider;
    public ba3<StoreProductService> storeProductServiceProvider;
    public ba3<CategoryRemoteSource> categoryRemoteSourceProvider;
    public ba3<CategoryFetcher> categoryFetcherProvider;
    public ba3<PaymentRemoteRepository> paymentRemoteRepositoryProvider;
    public ba3<PaymentRepository> paymentRepositoryProvider;

    public ba3<CreditsRemoteRepository> creditsRemoteRepositoryProvider;
    public ba3<CreditSummarySource> creditSummarySourceProvider;
    public ba3<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;
    public ba3<LoyaltyCardApi2> loyaltyCardApi2Provider;
    public ba3<StoreBrandsRemoteRepository> storeBrandsRemoteRepositoryProvider;
    public ba3<StoreBrandRepository> storeBrandRepositoryProvider;
    public ba3<HighlightsRepositoryImpl> highlightsRepositoryProvider;
    public ba3<BannerRepository> bannerRepositoryProvider;
    public ba3<CustomerRemoteRepositoryImpl> customerRemoteRepositoryProvider;
    public ba3<MessagesApi> messagesApiProvider;
    public ba3<SessionRemoteRepository> sessionRemoteRepositoryProvider;
    public ba3<AuthRepository> authRepositoryProvider;
    public ba3<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;
    public ba3<NotificationRepository> notificationRepositoryProvider;
    public ba3<OrderReceiptRemoteRepository> orderReceiptRemoteRepositoryProvider;
    public ba3<OrderReceiptRepository> orderReceiptRepositoryProvider;
    public ba3<RatingRemoteRepository> ratingRemoteRepositoryProvider;
    public ba3<IssuesRatingApi> issuesRatingApiProvider;

    public ba3<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;

    public ba3<SuspendUseCase> suspendUseCaseProvider;
    public ba3<RecentSearchStore> recentSearchStoreProvider;
    public ba3<RecentItemsStore> recentItemsStoreProvider;

    public ba3<PromotionsRemoteRepository> promotionsRemoteRepositoryProvider;
    public ba3<DepartmentSource> departmentSourceProvider;

    public static final class Quail extends ViewModelFactoryBase {

        public final AppComponent appComponent;

        public ba3<AboutDetailViewModel> aboutDetailViewModelProvider;
        public ba3<AboutViewModel> aboutViewModelProvider;
        public ba3<AccountViewModel> accountViewModelProvider;
        public ba3<AddNoteViewModel> addNoteViewModelProvider;
        public ba3<AddressCheckoutViewModel> addressCheckoutViewModelProvider;
        public ba3<AddressEditViewModel> addressEditViewModelProvider;
        public ba3<AddressListViewModel> addressListViewModelProvider;
        public ba3<AddressMapViewModel> addressMapViewModelProvider;
        public ba3<AdvertisePermissionViewModel> advertisePermissionViewModelProvider;
        public ba3<BuyItAgainViewModel> buyItAgainViewModelProvider;
        public ba3<CartReviewViewModel> cartReviewViewModelProvider;
        public ba3<CartViewModel> cartViewModelProvider;
        public ba3<CategoriesViewModel> categoriesViewModelProvider;
        public ba3<ChangePasswordViewModel> changePasswordViewModelProvider;
        public ba3<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;
        public ba3<CheckoutPaymentsViewModel> checkoutPaymentsViewModelProvider;
        public ba3<CheckoutViewModel> checkoutViewModelProvider;
        public ba3<ChooseAreaViewModel> chooseAreaViewModelProvider;
        public ba3<ConsumerAddressesVM> consumerAddressesVMProvider;
        public ba3<ContactByPhoneViewModel> contactByPhoneViewModelProvider;
        public ba3<CreditViewModel> creditViewModelProvider;
        public ba3<DeliveryTimeViewModel> deliveryTimeViewModelProvider;
        public ba3<DepartmentsViewModel> departmentsViewModelProvider;
        public ba3<DietsViewModel> dietsViewModelProvider;
        public ba3<FavoritesViewModel> favoritesViewModelProvider;
        public ba3<FilterViewModel> filterViewModelProvider;
        public ba3<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public ba3<HomeLocationViewModel> homeLocationViewModelProvider;
        public ba3<HomeViewModel> homeViewModelProvider;
        public ba3<ItemsInOrderViewModel> itemsInOrderViewModelProvider;
        public ba3<ListOfStoresViewModel> listOfStoresViewModelProvider;
        public ba3<LoyaltyCardEditViewModel> loyaltyCardEditViewModelProvider;
        public ba3<LoyaltyCardListViewModel> loyaltyCardListViewModelProvider;
        public ba3<NotificationsViewModel> notificationsViewModelProvider;
        public ba3<OnBoardingShareLocationViewModel> onBoardingShareLocationViewModelProvider;

        // Maps each view model's class name to its provider.
        @Override
        public Map<String, ba3<qr4>> WestHighlandTerrier() {
            k82 builder = new k82(64);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.about.detail.AboutDetailViewModel", aboutDetailViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.about.AboutViewModel", aboutViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.account.AccountViewModel", accountViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.addnote.AddNoteViewModel", addNoteViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel", addressCheckoutViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel", addressEditViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel", addressListViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel", addressMapViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel", advertisePermissionViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel", buyItAgainViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.cartreview.CartReviewViewModel", cartReviewViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.cart.CartViewModel", cartViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.categories.CategoriesViewModel", categoriesViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel", changePasswordViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel", changePhoneNumberViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel", checkoutPaymentsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.checkout.CheckoutViewModel", checkoutViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel", chooseAreaViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM", consumerAddressesVMProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.contact.ContactByPhoneViewModel", contactByPhoneViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.credit.CreditViewModel", creditViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel", deliveryTimeViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel", departmentsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.diets.DietsViewModel", dietsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel", favoritesViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.filters.FilterViewModel", filterViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.homelocation.HomeLocationViewModel", homeLocationViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.home.HomeViewModel", homeViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel", itemsInOrderViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel", listOfStoresViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel", loyaltyCardEditViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel", loyaltyCardListViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.notifications.NotificationsViewModel", notificationsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel", onBoardingShareLocationViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel", orderDetailViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel", orderReceiptViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel", ordersHistoryViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel", paymentSuccessViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.payment.PaymentViewModel", paymentViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel", phoneNumberViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel", possibleReplacementsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel", problemWithItemProductsViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel", problemWithItemServicesViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel", problemWithItemViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.productdetail.ProductViewModel", productViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel", profileViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel", ratingStartViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel", registerGuestViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel", replacementCountViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel", reviewViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel", scanBarcodeResultViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.search.SearchViewModel", searchViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel", selectLanguageViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel", selectStoreBrandViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel", shopDepartmentNewViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel", shopDepartmentViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel", shopInfoViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel", shopSubDepartmentViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel", signInGuestViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel", specialRequestViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.start.StartViewModel", startViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.storefront.StoreFrontViewModel", storeFrontViewModelProvider);
            ((Map) builder.WestHighlandTerrier).put("ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel", zxingScanBarcodeViewModelProvider);
            return ((Map) builder.WestHighlandTerrier).isEmpty() ? Collections.emptyMap()
                    : Collections.unmodifiableMap((Map) builder.WestHighlandTerrier);
        }

    }

}
