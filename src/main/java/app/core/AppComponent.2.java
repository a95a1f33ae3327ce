package app.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;
import ru.cynetro.tons.ui.about.AboutViewModel;
import ru.cynetro.tons.ui.about.detail.AboutDetailViewModel;
import ru.cynetro.tons.ui.account.AccountViewModel;
import ru.cynetro.tons.ui.addnote.AddNoteViewModel;
import ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel;
import ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel;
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
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel;
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel;
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel;
import ru.cynetro.tons.ui.payment.PaymentViewModel;
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel;
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel;
import ru.cynetro.tons.ui.productdetail.ProductViewModel;
import ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel;
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel;
import ru.cynetro.tons.ui.search.SearchViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel;
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel;
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel;

// Application-wide dependency graph: its provider fields and the nested builders,
// components and providers that wire the app's dependencies together.
public final class AppComponent extends DaggerBaseComponent {

    /**
     * Self-reference passed to nested builders, components and providers so they can reach the
     * app-level provider fields.
     */
    public final AppComponent appComponent = this;
    public final ContextModule contextModule;
    public final ReviewModule reviewModule;
    public final ApplicationModule application;

    /**
     * Provider fields for app-wide dependencies. They are not set by this class's declarations.
     * Case bodies in SwitchingProvider read several of them, chiefly storeInfo and
     * credentialsHelper.
     */
    public Provider<StoreInfo> storeInfo;
    public Provider<UpdateTimestampTracker> updateTimestampTracker;
    public Provider<CredentialsHelper> credentialsHelper;
    public Provider<StoreContext> storeContext;
    public Provider<AppState> appState;
    public Provider<PhonesRemoteRepository> phonesRemoteRepository;
    public Provider<PhoneRepository> phoneRepository;
    public Provider<ProfilesRemoteRepository> profilesRemoteRepository;
    public Provider<ProfileApi2> profileApi2;
    public Provider<OrderCache> orderCache;
    public Provider<OrdersRemoteRepository> ordersRemoteRepository;
    public Provider<CartsRemoteRepository> cartsRemoteRepository;
    public Provider<StoreRemoteRepository> storeRemoteRepository;
    public Provider<StoreProductRepository> storeProductRepository;
    public Provider<StoreDataRemoteRepository> storeDataRemoteRepository;
    public Provider<StoreDataRepository> storeDataRepository;
    public Provider<ContentRemoteRepository> contentRemoteRepository;
    public Provider<ContentRepository> contentRepository;
    public Provider<GeocoderRemoteRepository> geocoderRemoteRepository;
    public Provider<AddressRepository> addressRepository;
    public Provider<ProductRemoteRepository> productRemoteRepository;
    public Provider<ProductRepository> productRepository;
    public Provider<BaseDispatcher> baseDispatcher;
    public Provider<SpecialRequestRemoteRepository> specialRequestRemoteRepository;
    public Provider<SpecialRequestRepository> specialRequestRepository;
    public Provider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepository;
    public Provider<TimeslotsApi> timeslotsApi;
    public Provider<SocialAuthRemoteRepository> socialAuthRemoteRepository;
    public Provider<SocialAuthService> socialAuthService;
    public Provider<PushTokenRemoteRepository> pushTokenRemoteRepository;
    public Provider<PushTokenRepository> pushTokenRepository;
    public Provider<FavoritesRemoteRepository> favoritesRemoteRepository;
    public Provider<StoreProductService> storeProductService;
    public Provider<CategoryRemoteSource> categoryRemoteSource;
    public Provider<CategoryFetcher> categoryFetcher;
    public Provider<PaymentRemoteRepository> paymentRemoteRepository;
    public Provider<PaymentRepository> paymentRepository;
    public Provider<CreditsRemoteRepository> creditsRemoteRepository;
    public Provider<CreditSummarySource> creditSummarySource;
    public Provider<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepository;
    public Provider<LoyaltyCardApi2> loyaltyCardApi2;
    public Provider<StoreBrandsRemoteRepository> storeBrandsRemoteRepository;
    public Provider<StoreBrandRepository> storeBrandRepository;
    public Provider<HighlightsRepositoryImpl> highlightsRepositoryImpl;
    public Provider<BannerRepository> bannerRepository;
    public Provider<CustomerRemoteRepositoryImpl> customerRemoteRepositoryImpl;
    public Provider<MessagesApi> messagesApi;
    public Provider<SessionRemoteRepository> sessionRemoteRepository;
    public Provider<AuthRepository> authRepository;
    public Provider<NotificationsRemoteRepository> notificationsRemoteRepository;
    public Provider<NotificationRepository> notificationRepository;
    public Provider<OrderReceiptRemoteRepository> orderReceiptRemoteRepository;

    /**
     * Holds the app component for service injection. The service field is left null by the
     * constructor.
     */
    public static final class ServiceBuilder implements ServiceMembersInjector {
        public Service service;
        public final AppComponent appComponent;

        public ServiceBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment injection sees three scopes: app, retained activity and per-activity. The fragment
     * field starts null.
     */
    public static final class FragmentBuilder implements FragmentMembersInjector {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final RetainedActivityComponent activityComponent;
        public final ActivityScopeComponent activityScopeComponent;

        public FragmentBuilder(AppComponent appComponent, RetainedActivityComponent activityComponent,
                ActivityScopeComponent activityScopeComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityScopeComponent = activityScopeComponent;
        }
    }

    /**
     * The service argument is not stored. Injection relies only on the app component.
     */
    public static final class ServiceComponent extends ServiceComponentBase {
        public final AppComponent appComponent;

        public ServiceComponent(AppComponent appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(TonsFirebaseMessagingService service) {
            // Assigns the service's fields directly. The service must already exist and be the
            // instance the system runs.
            service.storeInfo = appComponent.storeInfo.get();
            // A new PushTokenUpdater is built on every inject call. The repository and credentials
            // come from the app-level providers.
            service.pushTokenUpdater = new PushTokenUpdater(appComponent.pushTokenRepository.get(),
                    ModuleProviders.provideFromApplication(appComponent.application));
            service.credentialsHelper = appComponent.credentialsHelper.get();
        }
    }

    /**
     * Holds a provider per view model type, backed by both the app component and the retained
     * activity component this factory was created with.
     */
    public static final class ViewModelFactoryComponent extends ViewModelFactoryBase {
        public final ViewModelFactoryComponent viewModelFactory = this;
        public final AppComponent appComponent;
        public final RetainedActivityComponent activityComponent;
        public Provider<AboutDetailViewModel> aboutDetailViewModel;
        public Provider<AboutViewModel> aboutViewModel;
        public Provider<AccountViewModel> accountViewModel;
        public Provider<AddNoteViewModel> addNoteViewModel;
        public Provider<AddressCheckoutViewModel> addressCheckoutViewModel;
        public Provider<AddressEditViewModel> addressEditViewModel;
        public Provider<AddressListViewModel> addressListViewModel;
        public Provider<AddressMapViewModel> addressMapViewModel;
        public Provider<AdvertisePermissionViewModel> advertisePermissionViewModel;
        public Provider<BuyItAgainViewModel> buyItAgainViewModel;
        public Provider<CartReviewViewModel> cartReviewViewModel;
        public Provider<CartViewModel> cartViewModel;
        public Provider<CategoriesViewModel> categoriesViewModel;
        public Provider<ChangePasswordViewModel> changePasswordViewModel;
        public Provider<ChangePhoneNumberViewModel> changePhoneNumberViewModel;
        public Provider<CheckoutPaymentsViewModel> checkoutPaymentsViewModel;
        public Provider<CheckoutViewModel> checkoutViewModel;
        public Provider<ChooseAreaViewModel> chooseAreaViewModel;
        public Provider<ConsumerAddressesVM> consumerAddressesVM;
        public Provider<ContactByPhoneViewModel> contactByPhoneViewModel;
        public Provider<CreditViewModel> creditViewModel;
        public Provider<DeliveryTimeViewModel> deliveryTimeViewModel;
        public Provider<DepartmentsViewModel> departmentsViewModel;
        public Provider<DietsViewModel> dietsViewModel;
        public Provider<FavoritesViewModel> favoritesViewModel;
        public Provider<FilterViewModel> filterViewModel;
        public Provider<ForgotPasswordViewModel> forgotPasswordViewModel;
        public Provider<HomeLocationViewModel> homeLocationViewModel;
        public Provider<HomeViewModel> homeViewModel;
        public Provider<ItemsInOrderViewModel> itemsInOrderViewModel;
        public Provider<ListOfStoresViewModel> listOfStoresViewModel;
        public Provider<LoyaltyCardEditViewModel> loyaltyCardEditViewModel;
        public Provider<LoyaltyCardListViewModel> loyaltyCardListViewModel;
        public Provider<NotificationsViewModel> notificationsViewModel;
        public Provider<OnBoardingShareLocationViewModel> onBoardingShareLocationViewModel;
        public Provider<OrderDetailViewModel> orderDetailViewModel;
        public Provider<OrderReceiptViewModel> orderReceiptViewModel;
        public Provider<OrdersHistoryViewModel> ordersHistoryViewModel;
        public Provider<PaymentSuccessViewModel> paymentSuccessViewModel;
        public Provider<PaymentViewModel> paymentViewModel;
        public Provider<PhoneNumberViewModel> phoneNumberViewModel;
        public Provider<PossibleReplacementsViewModel> possibleReplacementsViewModel;
        public Provider<ProblemWithItemProductsViewModel> problemWithItemProductsViewModel;
        public Provider<ProblemWithItemServicesViewModel> problemWithItemServicesViewModel;
        public Provider<ProblemWithItemViewModel> problemWithItemViewModel;
        public Provider<ProductViewModel> productViewModel;
        public Provider<ProfileViewModel> profileViewModel;
        public Provider<RatingStartViewModel> ratingStartViewModel;
        public Provider<RegisterGuestViewModel> registerGuestViewModel;
        public Provider<ReplacementCountViewModel> replacementCountViewModel;
        public Provider<ReviewViewModel> reviewViewModel;
        public Provider<ScanBarcodeResultViewModel> scanBarcodeResultViewModel;
        public Provider<SearchViewModel> searchViewModel;
    }
}
