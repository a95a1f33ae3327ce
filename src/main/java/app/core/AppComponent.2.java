/*
 * Builds and holds the application's object graph. AppComponent keeps three modules and a set of
 * public Provider fields, and SwitchingProvider turns an integer id into one concrete dependency
 * by reading those fields and calling static helpers. Most remote repositories are built from the
 * API client returned by AppComponent.provideApiClient, and many also take StoreInfo, OrderCache
 * or CredentialsHelper from the component's providers. Nested builders and components carry the
 * AppComponent reference down to services, activities, fragments and view models. The Provider
 * fields start out null, so they must be assigned before any provider or injection reads them.
 */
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
     * Self-reference that nested builders and components receive, so they can reach this graph's
     * modules and Provider fields.
     */
    public final AppComponent appComponent = this;
    /**
     * Modules fixed at construction. SwitchingProvider reads contextModule for every Context it
     * passes on, reviewModule only in id 0, and application only in id 14; ServiceComponent.inject
     * also reads application.
     */
    public final ContextModule contextModule;
    public final ReviewModule reviewModule;
    public final ApplicationModule application;

    /**
     * Stores the modules without null checks. Ids 0 and 14 later call Objects.requireNonNull on
     * reviewModule and application, so a null there only surfaces when one of those ids is
     * requested.
     */
    public AppComponent(ContextModule contextModule, ReviewModule reviewModule, ApplicationModule application) {
        this.contextModule = contextModule;
        this.reviewModule = reviewModule;
        this.application = application;
    }

    /**
     * Provider fields for the app-wide dependencies. None has an initializer and the constructor
     * does not set them, so each starts null. Any field that SwitchingProvider.get() or
     * ServiceComponent.inject reads must be assigned first, or the call fails with a
     * NullPointerException.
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
    /**
     * Read by ids 6 and 8, so the carts and orders repositories built there receive whatever cache
     * instance this provider returns.
     */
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
     * Holds the component for a Service. The service field is mutable, starts null and is set by
     * the caller after construction.
     */
    public static final class ServiceBuilder implements ServiceMembersInjector {
        public Service service;
        public final AppComponent appComponent;

        public ServiceBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Pairs the app graph with a retained activity component. savedState starts null and is set by
     * the caller after construction.
     */
    public static final class ViewModelBuilder implements ViewModelMembersInjector {
        public SavedStateHolder savedState;
        public final AppComponent appComponent;
        public final RetainedActivityComponent activityComponent;

        public ViewModelBuilder(AppComponent appComponent, RetainedActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Carries all three levels, app, retained activity and activity scope, so fragment injection
     * can reach dependencies from any of them. fragment starts null and is assigned by the caller.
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
     * Created by RetainedActivityComponent.activityBuilder(). activity starts null and is assigned
     * after construction.
     */
    public static final class ActivityBuilder implements ActivityMembersInjector {
        public Activity activity;
        public final AppComponent appComponent;
        public final RetainedActivityComponent activityComponent;

        public ActivityBuilder(AppComponent appComponent, RetainedActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Needs only the app graph, because it sits above any activity scope.
     */
    public static final class RetainedBuilder implements RetainedMembersInjector {
        public final AppComponent appComponent;

        public RetainedBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * One provider class serves many dependency types. The id chosen at construction selects which
     * switch case get() runs. Every case builds its result with new, so repeated get() calls
     * return distinct objects unless a caller caches them. Only the review manager inside id 0 is
     * shared.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * The unchecked cast holds only when the id matches T. For example, a
         * SwitchingProvider<StoreInfo> must use id 1; if it is paired with id 7, get() returns an
         * OrderCache, and the caller hits a ClassCastException where it uses the value as
         * StoreInfo.
         */
        @SuppressWarnings("unchecked")
        @Override public T get() {
            switch (id) {
                case 0:
                {
                    // Id 0 resolves storeInfo first, then the shared review manager, then the
                    // policy. A failure in an earlier step stops the later ones.
                    StoreInfo storeInfo = appComponent.storeInfo.get();
                    AppComponent component = appComponent;
                    ReviewModule module = component.reviewModule;
                    // This Context is used only inside the cache block, and only on the first
                    // creation of the review manager component.
                    Context context = ApplicationContextProviders.provideContext(component.contextModule);
                    // Throws a NullPointerException when reviewModule is null, before the shared
                    // cache is touched. The module is not used again in this case, because
                    // checkNotNullValue is called statically.
                    Objects.requireNonNull(module);
                    ReviewManagerComponent managerComponent;
                    // Lazily creates the shared review manager component once, bound to the application context
                    synchronized (ReviewManagerCache.class) {
                        // The cache is a static field guarded by the class lock. The first caller
                        // creates the instance, and later calls from any AppComponent reuse it, so
                        // the Context passed by those later calls is ignored.
                        if (ReviewManagerCache.instance == null) {
                            // When getApplicationContext() returns null, the passed context is
                            // used instead, so this branch never hands null to
                            // ReviewContextModule.
                            Context applicationContext = context.getApplicationContext();
                            Context appContext = applicationContext != null ? applicationContext : context;
                            ReviewContextModule reviewContextModule = new ReviewContextModule(appContext);
                            ReviewManagerCache.instance = new ReviewManagerComponent(reviewContextModule);
                        }
                        // Read under the same lock, so the reference seen is the one the creating
                        // thread published.
                        managerComponent = ReviewManagerCache.instance;
                    }
                    // provide() returns an untyped value that is cast here. A value of another
                    // type throws ClassCastException.
                    InAppReviewManager reviewManager = (InAppReviewManager) managerComponent.managerProvider.provide();
                    // Throws if the manager is null, with "create(application)" as the message
                    // text.
                    ReviewModule.checkNotNullValue(reviewManager, "create(application)");
                    ReviewPolicy reviewPolicy = AppComponent.provideReviewPolicy(appComponent);
                    return (T) new UpdateTimestampTracker(storeInfo, reviewManager, reviewPolicy);
                }

                case 1:
                // Built directly from the Context. Ids 0, 2, 3, 6, 8 and others obtain StoreInfo
                // through the storeInfo field rather than through this case.
                return (T) new StoreInfo(ModuleProviders.provideContext(appComponent.contextModule));

                case 2:
                return (T) new CredentialsHelper(appComponent.storeInfo.get());

                case 3:
                return (T) new StoreContext(ModuleProviders.provideContext(appComponent.contextModule), appComponent.storeInfo.get());

                case 4:
                return (T) new PhonesRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 5:
                return (T) new ProfilesRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 6:
                // The carts repository depends on the orders repository and reads the same
                // orderCache field. Both therefore see one cache only if that provider returns a
                // single instance.
                return (T) new CartsRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.orderCache.get(), appComponent.storeInfo.get(), appComponent.credentialsHelper.get(), appComponent.ordersRemoteRepository.get());

                case 7:
                // No dependencies, so each call yields a new independent cache.
                return (T) new OrderCache();

                case 8:
                return (T) new OrdersRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.orderCache.get(), appComponent.storeInfo.get(), appComponent.credentialsHelper.get());

                case 9:
                return (T) new StoreRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.storeInfo.get());

                case 10:
                return (T) new StoreDataRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.storeInfo.get());

                case 11:
                return (T) new ContentRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 12:
                return (T) new GeocoderRemoteRepository(AppComponent.provideApiClient(appComponent), ModuleProviders.provideContext(appComponent.contextModule));

                case 13:
                return (T) new ProductRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.storeInfo.get());

                case 14:
                {
                    // The application module is only null-checked; nothing from it reaches the
                    // executor.
                    Objects.requireNonNull(appComponent.application);
                    // A new counter is created per call and passed to NamedThreadFactory, so it is
                    // not shared with executors built by other calls.
                    AtomicInteger threadCounter = new AtomicInteger();
                    // A scheduled pool with one core thread, so work submitted through the
                    // resulting dispatcher runs one task at a time on that thread. Each get() for
                    // id 14 creates another such pool.
                    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1,
                            new NamedThreadFactory(1, "Single", threadCounter));
                    return (T) new ExecutorDispatcher(executor);
                }

                case 15:
                return (T) new SpecialRequestRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 16:
                return (T) new DeliveryTimesRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 17:
                return (T) new SocialAuthRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 18:
                // Unlike its neighbours, this constructor takes StoreInfo before the API client,
                // so the argument order differs from ids 4 to 33.
                return (T) new PushTokenRemoteRepository(appComponent.storeInfo.get(), AppComponent.provideApiClient(appComponent));

                case 19:
                return (T) new FavoritesRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 20:
                return (T) new CategoryRemoteSource(AppComponent.provideApiClient(appComponent));

                case 21:
                return (T) new PaymentRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 22:
                return (T) new CreditsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 23:
                return (T) new LoyaltyCardsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 24:
                return (T) new StoreBrandsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 25:
                return (T) new HighlightsRepositoryImpl(AppComponent.provideApiClient(appComponent));

                case 26:
                return (T) new CustomerRemoteRepositoryImpl(AppComponent.provideApiClient(appComponent));

                case 27:
                // The session repository needs store info and credentials as well as the client.
                // It is one of the few remote repositories here with more than one dependency.
                return (T) new SessionRemoteRepository(AppComponent.provideApiClient(appComponent), appComponent.storeInfo.get(), appComponent.credentialsHelper.get());

                case 28:
                return (T) new NotificationsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 29:
                return (T) new OrderReceiptRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 30:
                return (T) new SettingsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 31:
                return (T) new PromotionsRemoteRepository(AppComponent.provideApiClient(appComponent));

                case 32:
                // Needs only StoreInfo and no API client, which makes it the one local store among
                // these late ids.
                return (T) new RecentSearchStore(appComponent.storeInfo.get());

                case 33:
                return (T) new RatingRemoteRepository(AppComponent.provideApiClient(appComponent));

                // Any id outside 0 to 33, for example 34, throws an AssertionError carrying that
                // id. A provider built with an unknown id therefore fails on its first get(), not
                // at construction.
                default:
                throw new AssertionError(id);
            }
        }
    }

    /**
     * Component used to inject Android services. The Service argument is accepted by the
     * constructor but not stored.
     */
    public static final class ServiceComponent extends ServiceComponentBase {
        public final AppComponent appComponent;

        public ServiceComponent(AppComponent appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(TonsFirebaseMessagingService service) {
            // Each inject call resolves storeInfo and credentialsHelper through their providers.
            // It builds a new PushTokenUpdater from the push token repository and from the value
            // ModuleProviders derives from the application module, so pushTokenRepository must be
            // assigned before this runs.
            service.storeInfo = appComponent.storeInfo.get();
            service.pushTokenUpdater = new PushTokenUpdater(appComponent.pushTokenRepository.get(),
                    ModuleProviders.provideFromApplication(appComponent.application));
            service.credentialsHelper = appComponent.credentialsHelper.get();
        }
    }

    /**
     * Retained per-activity component. It reaches upward to the app graph and hands out a
     * lifecycle object and activity builders.
     */
    public static final class RetainedActivityComponent extends RetainedComponentBase {
        public final RetainedActivityComponent activityComponent = this;
        public final AppComponent appComponent;
        public Provider provider;

        public RetainedActivityComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            // The id 0 given here is not kept; LifecycleProvider ignores all its constructor
            // arguments.
            Provider lifecycleProvider = new LifecycleProvider<>(appComponent, this, 0);
            Object uninitialized = CachedProvider.EMPTY;
            // Wraps the provider so that the lifecycle is created only once
            provider = !(lifecycleProvider instanceof CachedProvider) ? new CachedProvider<>(lifecycleProvider) : lifecycleProvider;
        }

        @Override
        public RetainedLifecycle lifecycle() {
            // The cast relies on provider yielding a RetainedLifecycle. provider is public and
            // mutable, so replacing it with a provider of another type makes this throw
            // ClassCastException.
            return (RetainedLifecycle) provider.get();
        }

        @Override
        public ActivityMembersInjector activityBuilder() {
            // Each call returns a new builder that references this same retained component.
            // Activities built from it therefore reach the same provider and lifecycle source.
            return new AppComponent.ActivityBuilder(appComponent, activityComponent);
        }

        /**
         * get() returns a new LifecycleImpl on every call. Any reuse of a single instance depends
         * on the wrapper that RetainedActivityComponent puts around this provider.
         */
        public static final class LifecycleProvider<T> implements Provider<T> {
            public LifecycleProvider(AppComponent appComponent, RetainedActivityComponent activityComponent, int id) {}

            @Override
            public T get() {
                return (T) new RetainedLifecycleModule.LifecycleImpl();
            }
        }
    }

    /**
     * Holds the providers that view model factories draw from. It keeps the app graph and the
     * retained activity component it was created for, so view models can receive both app-wide and
     * activity-retained dependencies.
     */
    public static final class ViewModelFactoryComponent extends ViewModelFactoryBase {
        public final ViewModelFactoryComponent viewModelFactory = this;
        public final AppComponent appComponent;
        public final RetainedActivityComponent activityComponent;

        public ViewModelFactoryComponent(AppComponent appComponent, RetainedActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * One Provider field per view model type. Like the app-level fields, they have no
         * initializer and start null, so each must be assigned before a view model of that type is
         * requested.
         */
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
