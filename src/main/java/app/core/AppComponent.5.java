package app.core;
import java.util.Collections;
import java.util.Map;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;
import dagger.internal.MapBuilder;
import androidx.lifecycle.ViewModel;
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
    public final ApplicationContextModule appModule;

    public Provider<UpdateTimestampTracker> updateTimestampTrackerProvider;
    public Provider<CredentialsHelper> credentialsHelperProvider;
    public Provider<StoreInfo> storeInfoProvider;
    public Provider<LocalStore> localStoreProvider;
    public Provider<LocalRepository> localRepositoryProvider;

    public Provider<PhonesRemoteRepository> phonesRemoteRepositoryProvider;
    public Provider<PhoneRepository> phoneRepositoryProvider;
    public Provider<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    public Provider<ProfileApi2> profileApi2Provider;
    public Provider<OrderCache> orderCacheProvider;
    public Provider<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    public Provider<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public Provider<StoreRemoteRepository> storeRemoteRepositoryProvider;
    public Provider<StoreProductRepository> storeProductRepositoryProvider;
    public Provider<StoreStateHolder> storeStateHolderProvider;
    public Provider<StoreStateSource> storeStateSourceProvider;
    public Provider<StoreStateCache> storeStateCacheProvider;
    public Provider<StoreStateRepository> storeStateRepositoryProvider;
    public Provider<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<ProductRemoteRepository> productRemoteRepositoryProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;
    public Provider<SpecialRequestRepository> specialRequestRepositoryProvider;

    public Provider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;
    public Provider<TimeslotsApi> timeslotsApiProvider;
    public Provider<SocialAuthRemoteRepository> socialAuthRemoteRepositoryProvider;

    public Provider<SocialAuthService> socialAuthServiceProvider;
    public Provider<PushTokenRemoteRepository> pushTokenRemoteRepositoryProvider;
    public Provider<PushTokenRepository> pushTokenRepositoryProvider;
    public Provider<FavoritesRemoteRepository> favoritesRemoteRepositoryProvider;
    public Provider<StoreProductService> storeProductServiceProvider;
    public Provider<CategoryRemoteSource> categoryRemoteSourceProvider;
    public Provider<CategoryFetcher> categoryFetcherProvider;
    public Provider<PaymentRemoteRepository> paymentRemoteRepositoryProvider;
    public Provider<PaymentRepository> paymentRepositoryProvider;

    public Provider<CreditsRemoteRepository> creditsRemoteRepositoryProvider;
    public Provider<CreditSummarySource> creditSummarySourceProvider;
    public Provider<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;
    public Provider<LoyaltyCardApi2> loyaltyCardApi2Provider;
    public Provider<StoreBrandsRemoteRepository> storeBrandsRemoteRepositoryProvider;
    public Provider<StoreBrandRepository> storeBrandRepositoryProvider;
    public Provider<HighlightsRepositoryImpl> highlightsRepositoryProvider;
    public Provider<BannerRepository> bannerRepositoryProvider;
    public Provider<CustomerRemoteRepositoryImpl> customerRemoteRepositoryProvider;
    public Provider<MessagesApi> messagesApiProvider;
    public Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<OrderReceiptRemoteRepository> orderReceiptRemoteRepositoryProvider;
    public Provider<OrderReceiptRepository> orderReceiptRepositoryProvider;
    public Provider<RatingRemoteRepository> ratingRemoteRepositoryProvider;
    public Provider<IssuesRatingApi> issuesRatingApiProvider;

    public Provider<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;

    public Provider<SuspendUseCase> suspendUseCaseProvider;
    public Provider<RecentSearchStore> recentSearchStoreProvider;
    public Provider<RecentItemsStore> recentItemsStoreProvider;

    public Provider<PromotionsRemoteRepository> promotionsRemoteRepositoryProvider;
    public Provider<DepartmentSource> departmentSourceProvider;

    public static final class Quail extends ViewModelFactoryBase {

        public final AppComponent appComponent;

        public Provider<AboutDetailViewModel> aboutDetailViewModelProvider;
        public Provider<AboutViewModel> aboutViewModelProvider;
        public Provider<AccountViewModel> accountViewModelProvider;
        public Provider<AddNoteViewModel> addNoteViewModelProvider;
        public Provider<AddressCheckoutViewModel> addressCheckoutViewModelProvider;
        public Provider<AddressEditViewModel> addressEditViewModelProvider;
        public Provider<AddressListViewModel> addressListViewModelProvider;
        public Provider<AddressMapViewModel> addressMapViewModelProvider;
        public Provider<AdvertisePermissionViewModel> advertisePermissionViewModelProvider;
        public Provider<BuyItAgainViewModel> buyItAgainViewModelProvider;
        public Provider<CartReviewViewModel> cartReviewViewModelProvider;
        public Provider<CartViewModel> cartViewModelProvider;
        public Provider<CategoriesViewModel> categoriesViewModelProvider;
        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public Provider<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;
        public Provider<CheckoutPaymentsViewModel> checkoutPaymentsViewModelProvider;
        public Provider<CheckoutViewModel> checkoutViewModelProvider;
        public Provider<ChooseAreaViewModel> chooseAreaViewModelProvider;
        public Provider<ConsumerAddressesVM> consumerAddressesVMProvider;
        public Provider<ContactByPhoneViewModel> contactByPhoneViewModelProvider;
        public Provider<CreditViewModel> creditViewModelProvider;
        public Provider<DeliveryTimeViewModel> deliveryTimeViewModelProvider;
        public Provider<DepartmentsViewModel> departmentsViewModelProvider;
        public Provider<DietsViewModel> dietsViewModelProvider;
        public Provider<FavoritesViewModel> favoritesViewModelProvider;
        public Provider<FilterViewModel> filterViewModelProvider;
        public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public Provider<HomeLocationViewModel> homeLocationViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<ItemsInOrderViewModel> itemsInOrderViewModelProvider;
        public Provider<ListOfStoresViewModel> listOfStoresViewModelProvider;
        public Provider<LoyaltyCardEditViewModel> loyaltyCardEditViewModelProvider;
        public Provider<LoyaltyCardListViewModel> loyaltyCardListViewModelProvider;
        public Provider<NotificationsViewModel> notificationsViewModelProvider;
        public Provider<OnBoardingShareLocationViewModel> onBoardingShareLocationViewModelProvider;

        // Maps each view model's class name to its provider.
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            MapBuilder builder = MapBuilder.newMapBuilder(64);
            builder.put("ru.cynetro.tons.ui.about.detail.AboutDetailViewModel", aboutDetailViewModelProvider);
            builder.put("ru.cynetro.tons.ui.about.AboutViewModel", aboutViewModelProvider);
            builder.put("ru.cynetro.tons.ui.account.AccountViewModel", accountViewModelProvider);
            builder.put("ru.cynetro.tons.ui.addnote.AddNoteViewModel", addNoteViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel", addressCheckoutViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel", addressEditViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel", addressListViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel", addressMapViewModelProvider);
            builder.put("ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel", advertisePermissionViewModelProvider);
            builder.put("ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel", buyItAgainViewModelProvider);
            builder.put("ru.cynetro.tons.ui.cartreview.CartReviewViewModel", cartReviewViewModelProvider);
            builder.put("ru.cynetro.tons.ui.cart.CartViewModel", cartViewModelProvider);
            builder.put("ru.cynetro.tons.ui.categories.CategoriesViewModel", categoriesViewModelProvider);
            builder.put("ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel", changePasswordViewModelProvider);
            builder.put("ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel", changePhoneNumberViewModelProvider);
            builder.put("ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel", checkoutPaymentsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.checkout.CheckoutViewModel", checkoutViewModelProvider);
            builder.put("ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel", chooseAreaViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM", consumerAddressesVMProvider);
            builder.put("ru.cynetro.tons.ui.contact.ContactByPhoneViewModel", contactByPhoneViewModelProvider);
            builder.put("ru.cynetro.tons.ui.credit.CreditViewModel", creditViewModelProvider);
            builder.put("ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel", deliveryTimeViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel", departmentsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.diets.DietsViewModel", dietsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel", favoritesViewModelProvider);
            builder.put("ru.cynetro.tons.ui.filters.FilterViewModel", filterViewModelProvider);
            builder.put("ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
            builder.put("ru.cynetro.tons.ui.homelocation.HomeLocationViewModel", homeLocationViewModelProvider);
            builder.put("ru.cynetro.tons.ui.home.HomeViewModel", homeViewModelProvider);
            builder.put("ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel", itemsInOrderViewModelProvider);
            builder.put("ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel", listOfStoresViewModelProvider);
            builder.put("ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel", loyaltyCardEditViewModelProvider);
            builder.put("ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel", loyaltyCardListViewModelProvider);
            builder.put("ru.cynetro.tons.ui.notifications.NotificationsViewModel", notificationsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel", onBoardingShareLocationViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel", orderDetailViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel", orderReceiptViewModelProvider);
            builder.put("ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel", ordersHistoryViewModelProvider);
            builder.put("ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel", paymentSuccessViewModelProvider);
            builder.put("ru.cynetro.tons.ui.payment.PaymentViewModel", paymentViewModelProvider);
            builder.put("ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel", phoneNumberViewModelProvider);
            builder.put("ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel", possibleReplacementsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel", problemWithItemProductsViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel", problemWithItemServicesViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel", problemWithItemViewModelProvider);
            builder.put("ru.cynetro.tons.ui.productdetail.ProductViewModel", productViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel", profileViewModelProvider);
            builder.put("ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel", ratingStartViewModelProvider);
            builder.put("ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel", registerGuestViewModelProvider);
            builder.put("ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel", replacementCountViewModelProvider);
            builder.put("ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel", reviewViewModelProvider);
            builder.put("ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel", scanBarcodeResultViewModelProvider);
            builder.put("ru.cynetro.tons.ui.search.SearchViewModel", searchViewModelProvider);
            builder.put("ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel", selectLanguageViewModelProvider);
            builder.put("ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel", selectStoreBrandViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel", shopDepartmentNewViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel", shopDepartmentViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel", shopInfoViewModelProvider);
            builder.put("ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel", shopSubDepartmentViewModelProvider);
            builder.put("ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel", signInGuestViewModelProvider);
            builder.put("ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel", specialRequestViewModelProvider);
            builder.put("ru.cynetro.tons.ui.start.StartViewModel", startViewModelProvider);
            builder.put("ru.cynetro.tons.ui.storefront.StoreFrontViewModel", storeFrontViewModelProvider);
            builder.put("ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel", zxingScanBarcodeViewModelProvider);
            return builder.build();
        }

    }

}
