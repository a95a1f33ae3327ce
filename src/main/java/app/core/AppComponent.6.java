/*
 * Builds the application's dependency graph. AppComponent keeps three module objects and a set of
 * ba3 provider fields for APIs, repositories, stores and preferences; its nested ViewModelGraph
 * combines those providers into use cases and screen view models. ViewModelGraph.IndexedProvider
 * maps a fixed integer id to one view model class, and each get() reads dependencies from the
 * component's providers, builds the use cases that class needs, and returns a new view model.
 * Dispatchers for each use case come from DispatcherModuleFactory.provideDispatchers applied to
 * the component's dispatcherModule. An id outside 0 to 63 ends in an AssertionError.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.core.Dolphin;
import app.core.WaterDragon;
import app.core.ba3;
import app.core.ty0;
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
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel;
import ru.cynetro.tons.ui.search.SearchViewModel;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel;
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel;
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel;
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel;
import ru.cynetro.tons.ui.start.StartViewModel;
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel;

/**
 * Application-wide dependency graph holding the singleton providers.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Holds this same instance. Every nested class here is static, so it reaches the providers
     * through an AppComponent reference passed to its constructor, not through an enclosing
     * instance.
     */
    public final AppComponent component = this;
    /**
     * Application-level module handed in by the constructor and kept unchanged for the component's
     * lifetime, since the field is final.
     */
    public final AppModule appModule;
    public final DataModule dataModule;
    /**
     * Every use case built in ViewModelGraph that takes dispatchers gets them by passing this
     * module to DispatcherModuleFactory.provideDispatchers, so all of them draw from this one
     * module object.
     */
    public final DispatcherModule dispatcherModule;
    /**
     * Read in many view model branches, sometimes passed on as is and sometimes wrapped in
     * StorePreferences or AddressPreferences. get() is called once per use, so one branch can hold
     * several results from it: id 28 calls it four times.
     */
    public ba3<AppPreferences> preferencesProvider;
    public ba3<LocalStorage> localStorageProvider;
    /**
     * Read directly by several view models and by the account, login and logout use cases. Id 2
     * calls get() three times and hands each result to a different constructor.
     */
    public ba3<SessionManager> sessionManagerProvider;
    public ba3<ApiClient> apiClientProvider;
    /**
     * Gives the ApiMethods that the GetPagesUseCase of id 0 and the GetAboutUseCase of id 1 are
     * built on.
     */
    public ba3<ApiMethods> apiMethodsProvider;
    public ba3<PhoneRemoteDataSource> phoneRemoteDataSourceProvider;
    /**
     * Backs GetPhoneUseCase in id 2, ChangePhoneNumberUseCase in id 14 and PlaceOrderUseCase in id
     * 16.
     */
    public ba3<PhoneRepository> phoneRepositoryProvider;
    public ba3<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    /**
     * Source of the ProfileApi that ChangePasswordUseCase (id 13) is built on.
     */
    public ba3<ProfileApi> profileApiProvider;
    public ba3<OrdersDataSource> ordersDataSourceProvider;
    /**
     * Declared for OrdersRemoteRepository, yet its get() result is stored in OrdersRepository
     * variables by the order, checkout and payment branches. That assignment compiles only because
     * OrdersRemoteRepository is an OrdersRepository; id 39 also keeps it under its declared type.
     */
    public ba3<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    /**
     * Like the orders provider, its OrdersRemoteRepository-style result is assigned to
     * CartsRepository variables in ids 16, 24, 30, 35 and 39, and kept as CartsRemoteRepository
     * only for ConfirmPaymentUseCase in id 39.
     */
    public ba3<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public ba3<StoreProductApi> storeProductApiProvider;
    /**
     * Feeds product and catalogue use cases in many branches as well as productLookupUseCase(),
     * and is also wrapped by RefreshDataUseCase in ids 30 and 62.
     */
    public ba3<StoreProductRepository> storeProductRepositoryProvider;
    public ba3<LocationApi> locationApiProvider;
    /**
     * Used by ResolveMapAddressUseCase (id 7) and, in id 30, both by NearbyStoresUseCase and by a
     * DistanceCalculator built over it.
     */
    public ba3<LocationRepository> locationRepositoryProvider;
    public ba3<MapsApi> mapsApiProvider;
    /**
     * Each of the three address editing use cases in id 5 calls get() on this provider on its own
     * before construction.
     */
    public ba3<GeocoderRepository> geocoderRepositoryProvider;
    public ba3<AddressApi> addressApiProvider;
    /**
     * Four use cases in id 7 read it, each through its own get() call.
     */
    public ba3<AddressRepository> addressRepositoryProvider;
    public ba3<ProductApi> productApiProvider;
    /**
     * Joined with the store product repository in GetPurchasedProductsUseCase for id 9.
     */
    public ba3<ProductRepository> productRepositoryProvider;
    public ba3<AppDispatchers> dispatchersProvider;
    public ba3<SpecialRequestApi> specialRequestApiProvider;
    /**
     * Read twice in id 11, once for SpecialRequestsUseCase and once for
     * ApplySpecialRequestUseCase, both also given the store product repository.
     */
    public ba3<SpecialRequestRepository> specialRequestRepositoryProvider;
    public ba3<DeliveryTimeApi> deliveryTimeApiProvider;
    public ba3<DeliveryTimeRepository> deliveryTimeRepositoryProvider;
    public ba3<ConfigApi> configApiProvider;
    public ba3<ConfigRepository> configRepositoryProvider;
    public ba3<PushTokenApi> pushTokenApiProvider;
    public ba3<PushTokenRepository> pushTokenRepositoryProvider;
    public ba3<FavoritesRemoteRepository> favoritesRemoteRepositoryProvider;
    /**
     * The CartApi serves the favourites screen (id 24): GetFavoriteProductsUseCase and
     * ClearFavoritesUseCase each call get() separately.
     */
    public ba3<CartApi> cartApiProvider;
    public ba3<CategoryApi> categoryApiProvider;
    /**
     * Paired with the store product repository to build GetCategoriesUseCase in id 12 and
     * GetDepartmentsUseCase in id 22.
     */
    public ba3<CategoryFetcher> categoryFetcherProvider;
    public ba3<PaymentRemoteRepository> paymentRemoteRepositoryProvider;
    /**
     * Wrapped by RefreshDataUseCase in id 39, the same class that wraps the store product
     * repository in ids 30 and 62.
     */
    public ba3<PaymentRepository> paymentRepositoryProvider;
    public ba3<CreditsRemoteRepository> creditsRemoteRepositoryProvider;
    public ba3<CreditSummarySource> creditSummarySourceProvider;
    public ba3<LoyaltyCardApi> loyaltyCardApiProvider;
    /**
     * Read by ApplyLoyaltyCardUseCase in id 16 and by the save, delete, list and refresh loyalty
     * card use cases in ids 31 and 32.
     */
    public ba3<LoyaltyCardRepository> loyaltyCardRepositoryProvider;
    public ba3<StoreBrandApi> storeBrandApiProvider;
    /**
     * Gives GetStoreBrandUseCase in id 31 and, together with the loyalty card repository,
     * LoyaltyCardsWithBrandsUseCase in id 32.
     */
    public ba3<StoreBrandRepository> storeBrandRepositoryProvider;
    public ba3<BannerApi> bannerApiProvider;
    /**
     * Read for GetBannersUseCase and BannerClickUseCase in id 22, and for BannerClickUseCase again
     * in id 62.
     */
    public ba3<BannerRepository> bannerRepositoryProvider;
    public ba3<CustomerRemoteRepository> customerRemoteRepositoryProvider;
    /**
     * Source of the MessagesApi that ResetPasswordUseCase in id 26 is built on.
     */
    public ba3<MessagesApi> messagesApiProvider;
    public ba3<AuthApi> authApiProvider;
    public ba3<AuthRepository> authRepositoryProvider;
    public ba3<NotificationApi> notificationApiProvider;
    /**
     * Backs GetNotificationsUseCase, the only dependency of NotificationsViewModel in id 33.
     */
    public ba3<NotificationRepository> notificationRepositoryProvider;
    public ba3<OrderReceiptApi> orderReceiptApiProvider;
    /**
     * Read by GetOrderReceiptUseCase in id 36 along with dispatchers.
     */
    public ba3<OrderReceiptHolder> orderReceiptHolderProvider;
    public ba3<RatingRemoteRepository> ratingRemoteRepositoryProvider;
    public ba3<IssuesRatingApi> issuesRatingApiProvider;
    public ba3<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;
    public ba3<SuspendUseCase> suspendUseCaseProvider;
    public ba3<RecentSearchStore> recentSearchStoreProvider;
    public ba3<RecentItemsStore> recentItemsStoreProvider;
    public ba3<PromotionsRemoteRepository> promotionsRemoteRepositoryProvider;
    public ba3<PromotionsRepository> promotionsRepositoryProvider;

    /**
     * Stores the three modules and nothing else: every ba3 field keeps its default null after
     * construction, and a view model branch whose get() reads a field that is still null fails
     * with NullPointerException.
     */
    public AppComponent(AppModule appModule, DataModule dataModule, DispatcherModule dispatcherModule) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.dispatcherModule = dispatcherModule;
    }

    /**
     * Keeps the component with the retained and activity graphs given to it, plus a mutable
     * fragment reference that starts null.
     */
    public static final class FragmentBuilder implements ty0 {
        public Fragment fragment;
        public final AppComponent component;
        public final RetainedGraph retainedGraph;
        public final ActivityGraph activityGraph;

        /**
         * Arguments are stored by reference with no null check, so a null component or graph shows
         * up only when later code reads through it.
         */
        public FragmentBuilder(AppComponent component, RetainedGraph retainedGraph, ActivityGraph activityGraph,
                FragmentBuilderKey key) {
            this.component = component;
            this.retainedGraph = retainedGraph;
            this.activityGraph = activityGraph;
        }
    }

    /**
     * Keeps the component and retained graph given to it; it receives no ActivityGraph, and
     * activity starts null.
     */
    public static final class ActivityBuilder implements Dolphin {
        public Activity activity;
        public final AppComponent component;
        public final RetainedGraph retainedGraph;

        /**
         * Stores its arguments without checks; the key parameter is not kept in a field.
         */
        public ActivityBuilder(AppComponent component, RetainedGraph retainedGraph, ActivityBuilderKey key) {
            this.component = component;
            this.retainedGraph = retainedGraph;
        }
    }

    /**
     * Takes only the component: unlike the activity and fragment builders it receives no graph.
     */
    public static final class ServiceBuilder implements WaterDragon {
        public final AppComponent component;

        public ServiceBuilder(AppComponent component, ServiceBuilderKey key) {
            this.component = component;
        }
    }

    /**
     * Holds the providers of the screens' view models.
     */
    public static final class ViewModelGraph extends ViewModelGraphBase {
        /**
         * The same instance as this graph; IndexedProvider is given a ViewModelGraph reference as
         * a constructor argument and reads both helper methods and component through it.
         */
        public final ViewModelGraph viewModelGraph = this;
        /**
         * Component that the graph's own methods, such as nearestStoreUseCase and
         * productLookupUseCase, read their providers from.
         */
        public final AppComponent component;
        public final RetainedGraph retainedGraph;
        /**
         * Provider fields for ids 0 to 32, in the same order as the IndexedProvider switch. Ids
         * follow the alphabetical order of the view model simple names: AboutDetailViewModel sorts
         * before AboutViewModel and so gets 0, while CartReviewViewModel (10) comes before
         * CartViewModel (11).
         */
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

        /**
         * Stores both references without checks; the graph's helper methods dereference component,
         * so a null component fails on first use.
         */
        public ViewModelGraph(AppComponent component, RetainedGraph retainedGraph) {
            this.component = component;
            this.retainedGraph = retainedGraph;
        }

        /**
         * Builds a new NearestStoreUseCase on every call from StorePreferences wrapped around the
         * component's preferences, the graph's currentLocationProvider(), and dispatchers from the
         * component's dispatcherModule. Id 16 passes the result into PlaceOrderUseCase and id 62
         * passes it straight to StoreFrontViewModel.
         */
        public final NearestStoreUseCase nearestStoreUseCase() {
            return new NearestStoreUseCase(new StorePreferences(component.preferencesProvider.get()),
                    currentLocationProvider(), DispatcherModuleFactory.provideDispatchers(component.dispatcherModule));
        }

        /**
         * Returns a new ProductLookupUseCase on every call, built only on the store product
         * repository; ids 3, 45, 51, 62 and 63 call it.
         */
        public final ProductLookupUseCase productLookupUseCase() {
            return new ProductLookupUseCase(component.storeProductRepositoryProvider.get());
        }

        /**
         * Creates the view model matching its index on every call.
         */
        public static final class IndexedProvider<T> implements ba3<T> {
            /**
             * Read for sessionManager, preferences and the review launcher, while most other
             * providers are read through viewModelGraph.component, so both lead to one set of
             * dependencies only when the caller passes the same AppComponent to both constructor
             * parameters.
             */
            public final AppComponent component;
            public final ViewModelGraph viewModelGraph;
            /**
             * Picks the switch branch in get(); because it is final, one provider always yields
             * the same view model class.
             */
            public final int id;

            /**
             * The retainedGraph parameter is accepted but not kept in a field; only component,
             * viewModelGraph and id are stored.
             */
            public IndexedProvider(AppComponent component, RetainedGraph retainedGraph, ViewModelGraph viewModelGraph,
                    int id) {
                this.component = component;
                this.viewModelGraph = viewModelGraph;
                this.id = id;
            }

            @Override
            public T get() {
                // Each branch builds its dependencies first and calls the view model constructor
                // last, since Java evaluates arguments before the constructor runs; the argument
                // order must match each constructor's parameter list.
                switch (id) {
                    // Id 0, AboutDetailViewModel: builds GetPagesUseCase over ApiMethods. Id 30
                    // builds GetPagesUseCase from a CartsRepository instead, so that class must
                    // offer a constructor accepting each of these argument types.
                    case 0:
                        {
                            ApiMethods apiMethods = viewModelGraph.component.apiMethodsProvider.get();
                            GetPagesUseCase getPagesUseCase = new GetPagesUseCase(apiMethods);
                            return (T) new AboutDetailViewModel(getPagesUseCase);
                        }
                    // Id 1, AboutViewModel: GetAboutUseCase is built inline over ApiMethods, while
                    // id 52 gets its GetAboutUseCase from ViewModelGraph.newGetAboutUseCase.
                    case 1:
                        {
                            ApiMethods apiMethods = viewModelGraph.component.apiMethodsProvider.get();
                            GetAboutUseCase getAboutUseCase = new GetAboutUseCase(apiMethods);
                            return (T) new AboutViewModel(getAboutUseCase);
                        }
                    // Id 2, AccountViewModel: three use cases are built in sequence, each reading
                    // its own providers, and the view model also receives a SessionManager read
                    // through this provider's component field rather than through viewModelGraph.
                    case 2:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            // graph, graph1 and graph2 below all refer to the same viewModelGraph;
                            // each alias only groups the reads for one use case.
                            ViewModelGraph graph = viewModelGraph;
                            PhoneRepository phoneRepository = graph.component.phoneRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetPhoneUseCase getPhoneUseCase = new GetPhoneUseCase(phoneRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            // LoadAccountUseCase combines the graph's profileInteractor() with its
                            // own SessionManager and dispatchers.
                            ProfileInteractor profileInteractor = graph1.profileInteractor();
                            SessionManager sessionManager1 = graph1.component.sessionManagerProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            LoadAccountUseCase loadAccountUseCase = new LoadAccountUseCase(profileInteractor, sessionManager1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            SessionManager sessionManager2 = graph2.component.sessionManagerProvider.get();
                            ProfileStore profileStore = graph2.profileStore();
                            AppPreferences preferences = graph2.component.preferencesProvider.get();
                            LanguageManager languageManager = graph2.languageManager();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            // LogoutUseCase takes the session, profile store, preferences and
                            // languageManager(); the same languageManager() also feeds
                            // SelectLanguageViewModel in id 53.
                            LogoutUseCase logoutUseCase = new LogoutUseCase(sessionManager2, profileStore, preferences,
                                    languageManager, dispatchers2);
                            return (T) new AccountViewModel(sessionManager, getPhoneUseCase, loadAccountUseCase, logoutUseCase);
                        }
                    // Id 3, AddNoteViewModel: seven dependencies covering cart observation, note
                    // save and load, product lookup, cart changes and item comments. Static
                    // helpers are called as ViewModelGraph.newX(viewModelGraph), while
                    // analytics(), observeCartUseCase() and productLookupUseCase() are instance
                    // methods on the same graph.
                    case 3:
                        {
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            SaveNoteUseCase saveNoteUseCase = ViewModelGraph.newSaveNoteUseCase(viewModelGraph);
                            GetNoteUseCase getNoteUseCase = ViewModelGraph.newGetNoteUseCase(viewModelGraph);
                            ProductLookupUseCase productLookupUseCase = viewModelGraph.productLookupUseCase();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ItemCommentUseCase itemCommentUseCase = ViewModelGraph.newItemCommentUseCase(viewModelGraph);
                            return (T) new AddNoteViewModel(analytics, observeCartUseCase, saveNoteUseCase, getNoteUseCase,
                                    productLookupUseCase, changeCartItemUseCase, itemCommentUseCase);
                        }
                    // Id 4, AddressCheckoutViewModel: store info plus the get, select and delete
                    // address use cases, the same three address helpers that id 6 uses.
                    case 4:
                        {
                            GetStoreInfoUseCase getStoreInfoUseCase = ViewModelGraph.newGetStoreInfoUseCase(viewModelGraph);
                            GetAddressesUseCase getAddressesUseCase = ViewModelGraph.newGetAddressesUseCase(viewModelGraph);
                            SelectAddressUseCase selectAddressUseCase = ViewModelGraph.newSelectAddressUseCase(viewModelGraph);
                            DeleteAddressUseCase deleteAddressUseCase = ViewModelGraph.newDeleteAddressUseCase(viewModelGraph);
                            return (T) new AddressCheckoutViewModel(getStoreInfoUseCase, getAddressesUseCase,
                                    selectAddressUseCase, deleteAddressUseCase);
                        }
                    // Id 5, AddressEditViewModel: area list and current location, then three
                    // geocoding use cases that each fetch their own GeocoderRepository and
                    // dispatchers before an AddressFormatter completes the six arguments.
                    case 5:
                        {
                            GetAreasUseCase getAreasUseCase = ViewModelGraph.newGetAreasUseCase(viewModelGraph);
                            CurrentLocationProvider currentLocationProvider = viewModelGraph.currentLocationProvider();
                            ViewModelGraph graph = viewModelGraph;
                            GeocoderRepository geocoderRepository = graph.component.geocoderRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GeocodeAddressUseCase geocodeAddressUseCase = new GeocodeAddressUseCase(geocoderRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            GeocoderRepository geocoderRepository1 = graph1.component.geocoderRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            SaveAddressUseCase saveAddressUseCase = new SaveAddressUseCase(geocoderRepository1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            GeocoderRepository geocoderRepository2 = graph2.component.geocoderRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            ValidateAddressUseCase validateAddressUseCase = new ValidateAddressUseCase(geocoderRepository2, dispatchers2);
                            AddressFormatter addressFormatter = ViewModelGraph.newAddressFormatter(viewModelGraph);
                            return (T) new AddressEditViewModel(getAreasUseCase, currentLocationProvider, geocodeAddressUseCase,
                                    saveAddressUseCase, validateAddressUseCase, addressFormatter);
                        }
                    // Id 6, AddressListViewModel: a GetDeliveryAreaUseCase built inline over the
                    // store product repository, the three address list helpers, location
                    // permission, formatting, and AddressPreferences wrapped around the
                    // component's preferences, as in id 18.
                    case 6:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetDeliveryAreaUseCase getDeliveryAreaUseCase = new GetDeliveryAreaUseCase(storeProductRepository, dispatchers);
                            GetAddressesUseCase getAddressesUseCase = ViewModelGraph.newGetAddressesUseCase(viewModelGraph);
                            SelectAddressUseCase selectAddressUseCase = ViewModelGraph.newSelectAddressUseCase(viewModelGraph);
                            DeleteAddressUseCase deleteAddressUseCase = ViewModelGraph.newDeleteAddressUseCase(viewModelGraph);
                            LocationPermissionUseCase locationPermissionUseCase = ViewModelGraph.newLocationPermissionUseCase(viewModelGraph);
                            AddressFormatter addressFormatter = ViewModelGraph.newAddressFormatter(viewModelGraph);
                            AppPreferences preferences = viewModelGraph.component.preferencesProvider.get();
                            AddressPreferences addressPreferences = new AddressPreferences(preferences);
                            return (T) new AddressListViewModel(getDeliveryAreaUseCase, getAddressesUseCase, selectAddressUseCase,
                                    deleteAddressUseCase, locationPermissionUseCase, addressFormatter, addressPreferences);
                        }
                    // Id 7, AddressMapViewModel: ResolveMapAddressUseCase needs the address, store
                    // product and location repositories, and three more use cases each read the
                    // address repository again. SessionManager and preferences come through this
                    // provider's component field.
                    case 7:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            AddressRepository addressRepository = graph.component.addressRepositoryProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            LocationRepository locationRepository = graph.component.locationRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            ResolveMapAddressUseCase resolveMapAddressUseCase = new ResolveMapAddressUseCase(addressRepository,
                                    storeProductRepository, locationRepository, dispatchers);
                            GetCurrentAddressUseCase getCurrentAddressUseCase = ViewModelGraph.newGetCurrentAddressUseCase(viewModelGraph);
                            ViewModelGraph graph1 = viewModelGraph;
                            AddressRepository addressRepository1 = graph1.component.addressRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            SearchAddressUseCase searchAddressUseCase = new SearchAddressUseCase(addressRepository1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            AddressRepository addressRepository2 = graph2.component.addressRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            ReverseGeocodeUseCase reverseGeocodeUseCase = new ReverseGeocodeUseCase(addressRepository2, dispatchers2);
                            ViewModelGraph graph3 = viewModelGraph;
                            AddressRepository addressRepository3 = graph3.component.addressRepositoryProvider.get();
                            AppDispatchers dispatchers3 = DispatcherModuleFactory.provideDispatchers(graph3.component.dispatcherModule);
                            AddressSuggestionsUseCase addressSuggestionsUseCase = new AddressSuggestionsUseCase(addressRepository3, dispatchers3);
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            AppPreferences preferences = component.preferencesProvider.get();
                            return (T) new AddressMapViewModel(resolveMapAddressUseCase, getCurrentAddressUseCase,
                                    searchAddressUseCase, reverseGeocodeUseCase, addressSuggestionsUseCase, sessionManager,
                                    preferences);
                        }
                    // Id 8, AdvertisePermissionViewModel: preferences plus the
                    // TrackingConsentUseCase from ViewModelGraph.newTrackingConsentUseCase, the
                    // same helper used by ids 21, 57, 61 and 62.
                    case 8:
                        {
                            AppPreferences preferences = component.preferencesProvider.get();
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newTrackingConsentUseCase(viewModelGraph);
                            return (T) new AdvertisePermissionViewModel(preferences, trackingConsentUseCase);
                        }
                    // Id 9, BuyItAgainViewModel: GetPurchasedProductsUseCase must exist before
                    // BuyItAgainUseCase, which wraps it together with the graph's analytics and a
                    // second dispatchers value; the view model sees only the outer use case.
                    case 9:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            Analytics analytics = graph.analytics();
                            ProductRepository productRepository = graph.component.productRepositoryProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetPurchasedProductsUseCase getPurchasedProductsUseCase = new GetPurchasedProductsUseCase(
                                    productRepository, storeProductRepository, dispatchers);
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            BuyItAgainUseCase buyItAgainUseCase = new BuyItAgainUseCase(analytics, getPurchasedProductsUseCase, dispatchers1);
                            return (T) new BuyItAgainViewModel(buyItAgainUseCase);
                        }
                    // Id 10, CartReviewViewModel: cart change, note save and load, cart
                    // observation and analytics, five arguments that match a subset of what
                    // AddNoteViewModel in id 3 receives.
                    case 10:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            SaveNoteUseCase saveNoteUseCase = ViewModelGraph.newSaveNoteUseCase(viewModelGraph);
                            GetNoteUseCase getNoteUseCase = ViewModelGraph.newGetNoteUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new CartReviewViewModel(changeCartItemUseCase, saveNoteUseCase, getNoteUseCase,
                                    observeCartUseCase, analytics);
                        }
                    // Id 11, CartViewModel: ten arguments. Special requests are read and applied
                    // through two use cases that each fetch the special request and store product
                    // repositories, and GetActiveOrderUseCase reads the orders provider as an
                    // OrdersRepository.
                    case 11:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ViewModelGraph graph = viewModelGraph;
                            SpecialRequestRepository specialRequestRepository = graph.component.specialRequestRepositoryProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            SpecialRequestsUseCase specialRequestsUseCase = new SpecialRequestsUseCase(specialRequestRepository,
                                    storeProductRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            SpecialRequestRepository specialRequestRepository1 = graph1.component.specialRequestRepositoryProvider.get();
                            StoreProductRepository storeProductRepository1 = graph1.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            ApplySpecialRequestUseCase applySpecialRequestUseCase = new ApplySpecialRequestUseCase(
                                    specialRequestRepository1, storeProductRepository1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            OrdersRepository ordersRepository = graph2.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            GetActiveOrderUseCase getActiveOrderUseCase = new GetActiveOrderUseCase(ordersRepository, dispatchers2);
                            DeliveryScheduleUseCase deliveryScheduleUseCase = ViewModelGraph.newDeliveryScheduleUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new CartViewModel(changeCartItemUseCase, productReplacementUseCase, specialRequestsUseCase,
                                    applySpecialRequestUseCase, getActiveOrderUseCase, deliveryScheduleUseCase,
                                    removeFromFavoritesUseCase, addToFavoritesUseCase, observeCartUseCase, analytics);
                        }
                    // Id 12, CategoriesViewModel: the group of change cart item, observe cart,
                    // analytics, add, remove and observe favourites, product replacement and
                    // replacement preference is also built for ids 22, 23, 24, 45, 46, 52, 55, 56,
                    // 58 and 62. Only GetCategoriesUseCase, over the category fetcher and store
                    // products, is specific here.
                    case 12:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ViewModelGraph graph = viewModelGraph;
                            CategoryFetcher categoryFetcher = graph.component.categoryFetcherProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetCategoriesUseCase getCategoriesUseCase = new GetCategoriesUseCase(categoryFetcher,
                                    storeProductRepository, dispatchers);
                            return (T) new CategoriesViewModel(changeCartItemUseCase, observeCartUseCase, analytics,
                                    addToFavoritesUseCase, removeFromFavoritesUseCase, observeFavoritesUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase, getCategoriesUseCase);
                        }
                    // Id 13, ChangePasswordViewModel: a single ChangePasswordUseCase over
                    // ProfileApi and dispatchers.
                    case 13:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            ProfileApi profileApi = graph.component.profileApiProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            ChangePasswordUseCase changePasswordUseCase = new ChangePasswordUseCase(profileApi, dispatchers);
                            return (T) new ChangePasswordViewModel(changePasswordUseCase);
                        }
                    // Id 14, ChangePhoneNumberViewModel: ChangePhoneNumberUseCase over the phone
                    // repository, plus RequestSmsCodeUseCase, which id 19 also takes from the same
                    // helper.
                    case 14:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            PhoneRepository phoneRepository = graph.component.phoneRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            ChangePhoneNumberUseCase changePhoneNumberUseCase = new ChangePhoneNumberUseCase(phoneRepository, dispatchers);
                            RequestSmsCodeUseCase requestSmsCodeUseCase = ViewModelGraph.newRequestSmsCodeUseCase(viewModelGraph);
                            return (T) new ChangePhoneNumberViewModel(changePhoneNumberUseCase, requestSmsCodeUseCase);
                        }
                    // Id 15, CheckoutPaymentsViewModel: the graph's paymentMethodsUseCase() and a
                    // CreditBalanceUseCase, both of which id 16 also uses.
                    case 15:
                        {
                            GetPaymentMethodsUseCase getPaymentMethodsUseCase = viewModelGraph.paymentMethodsUseCase();
                            CreditBalanceUseCase creditBalanceUseCase = ViewModelGraph.newCreditBalanceUseCase(viewModelGraph);
                            return (T) new CheckoutPaymentsViewModel(getPaymentMethodsUseCase, creditBalanceUseCase);
                        }
                    // Id 16, CheckoutViewModel: eight arguments. PlaceOrderUseCase needs carts,
                    // phone, orders, payment methods and nearestStoreUseCase(); the loyalty card,
                    // summary, promo code and validation use cases each re-read carts and orders
                    // through their own graph alias.
                    case 16:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            CartsRepository cartsRepository = graph.component.cartsRemoteRepositoryProvider.get();
                            PhoneRepository phoneRepository = graph.component.phoneRepositoryProvider.get();
                            OrdersRepository ordersRepository = graph.component.ordersRemoteRepositoryProvider.get();
                            GetPaymentMethodsUseCase getPaymentMethodsUseCase = graph.paymentMethodsUseCase();
                            NearestStoreUseCase nearestStoreUseCase = graph.nearestStoreUseCase();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            PlaceOrderUseCase placeOrderUseCase = new PlaceOrderUseCase(cartsRepository, phoneRepository,
                                    ordersRepository, getPaymentMethodsUseCase, nearestStoreUseCase, dispatchers);
                            CreditBalanceUseCase creditBalanceUseCase = ViewModelGraph.newCreditBalanceUseCase(viewModelGraph);
                            ViewModelGraph graph1 = viewModelGraph;
                            CartsRepository cartsRepository1 = graph1.component.cartsRemoteRepositoryProvider.get();
                            LoyaltyCardRepository loyaltyCardRepository = graph1.component.loyaltyCardRepositoryProvider.get();
                            OrdersRepository ordersRepository1 = graph1.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            ApplyLoyaltyCardUseCase applyLoyaltyCardUseCase = new ApplyLoyaltyCardUseCase(cartsRepository1,
                                    loyaltyCardRepository, ordersRepository1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            CartsRepository cartsRepository2 = graph2.component.cartsRemoteRepositoryProvider.get();
                            OrdersRepository ordersRepository2 = graph2.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            CheckoutSummaryUseCase checkoutSummaryUseCase = new CheckoutSummaryUseCase(cartsRepository2,
                                    ordersRepository2, dispatchers2);
                            ViewModelGraph graph3 = viewModelGraph;
                            CartsRepository cartsRepository3 = graph3.component.cartsRemoteRepositoryProvider.get();
                            OrdersRepository ordersRepository3 = graph3.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers3 = DispatcherModuleFactory.provideDispatchers(graph3.component.dispatcherModule);
                            ApplyPromoCodeUseCase applyPromoCodeUseCase = new ApplyPromoCodeUseCase(cartsRepository3,
                                    ordersRepository3, dispatchers3);
                            ViewModelGraph graph4 = viewModelGraph;
                            CartsRepository cartsRepository4 = graph4.component.cartsRemoteRepositoryProvider.get();
                            OrdersRepository ordersRepository4 = graph4.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers4 = DispatcherModuleFactory.provideDispatchers(graph4.component.dispatcherModule);
                            ValidateCheckoutUseCase validateCheckoutUseCase = new ValidateCheckoutUseCase(cartsRepository4,
                                    ordersRepository4, dispatchers4);
                            StoreBrandsUseCase storeBrandsUseCase = ViewModelGraph.newStoreBrandsUseCase(viewModelGraph);
                            GetLoyaltyCardsUseCase getLoyaltyCardsUseCase = ViewModelGraph.newGetLoyaltyCardsUseCase(viewModelGraph);
                            return (T) new CheckoutViewModel(placeOrderUseCase, creditBalanceUseCase, applyLoyaltyCardUseCase,
                                    checkoutSummaryUseCase, applyPromoCodeUseCase, validateCheckoutUseCase, storeBrandsUseCase,
                                    getLoyaltyCardsUseCase);
                        }
                    // Id 17, ChooseAreaViewModel: addresses, the SessionManager read through
                    // component, and areas, in that argument order.
                    case 17:
                        {
                            GetAddressesUseCase getAddressesUseCase = ViewModelGraph.newGetAddressesUseCase(viewModelGraph);
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            GetAreasUseCase getAreasUseCase = ViewModelGraph.newGetAreasUseCase(viewModelGraph);
                            return (T) new ChooseAreaViewModel(getAddressesUseCase, sessionManager, getAreasUseCase);
                        }
                    // Id 18, ConsumerAddressesVM: address list, selection and formatting plus
                    // AddressPreferences over the component's preferences, the same wrapping id 6
                    // does.
                    case 18:
                        {
                            GetAddressesUseCase getAddressesUseCase = ViewModelGraph.newGetAddressesUseCase(viewModelGraph);
                            SelectAddressUseCase selectAddressUseCase = ViewModelGraph.newSelectAddressUseCase(viewModelGraph);
                            AddressFormatter addressFormatter = ViewModelGraph.newAddressFormatter(viewModelGraph);
                            AppPreferences preferences = viewModelGraph.component.preferencesProvider.get();
                            AddressPreferences addressPreferences = new AddressPreferences(preferences);
                            return (T) new ConsumerAddressesVM(getAddressesUseCase, selectAddressUseCase, addressFormatter,
                                    addressPreferences);
                        }
                    // Id 19, ContactByPhoneViewModel: verify, resend, request SMS code and phone
                    // validation; id 40 uses the same helpers except RequestSmsCodeUseCase.
                    case 19:
                        {
                            VerifyPhoneUseCase verifyPhoneUseCase = ViewModelGraph.newVerifyPhoneUseCase(viewModelGraph);
                            ResendCodeUseCase resendCodeUseCase = ViewModelGraph.newResendCodeUseCase(viewModelGraph);
                            RequestSmsCodeUseCase requestSmsCodeUseCase = ViewModelGraph.newRequestSmsCodeUseCase(viewModelGraph);
                            PhoneValidator phoneValidator = ViewModelGraph.newPhoneValidator(viewModelGraph);
                            return (T) new ContactByPhoneViewModel(verifyPhoneUseCase, resendCodeUseCase, requestSmsCodeUseCase,
                                    phoneValidator);
                        }
                    // Id 20, CreditViewModel: depends only on CreditBalanceUseCase from
                    // ViewModelGraph.newCreditBalanceUseCase, also used in ids 15 and 16.
                    case 20:
                        {
                            CreditBalanceUseCase creditBalanceUseCase = ViewModelGraph.newCreditBalanceUseCase(viewModelGraph);
                            return (T) new CreditViewModel(creditBalanceUseCase);
                        }
                    // Id 21, DeliveryTimeViewModel: delivery slots and tracking consent; id 57
                    // takes both from the same helpers.
                    case 21:
                        {
                            GetDeliverySlotsUseCase getDeliverySlotsUseCase = ViewModelGraph.newGetDeliverySlotsUseCase(viewModelGraph);
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newTrackingConsentUseCase(viewModelGraph);
                            return (T) new DeliveryTimeViewModel(getDeliverySlotsUseCase, trackingConsentUseCase);
                        }
                    // Id 22, DepartmentsViewModel: departments built on the category fetcher,
                    // banners built on the banner and store product repositories, and a
                    // BannerClickUseCase over its own banner repository read, followed by the
                    // common eight product list dependencies.
                    case 22:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            CategoryFetcher categoryFetcher = graph.component.categoryFetcherProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetDepartmentsUseCase getDepartmentsUseCase = new GetDepartmentsUseCase(categoryFetcher,
                                    storeProductRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            BannerRepository bannerRepository = graph1.component.bannerRepositoryProvider.get();
                            StoreProductRepository storeProductRepository1 = graph1.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            GetBannersUseCase getBannersUseCase = new GetBannersUseCase(bannerRepository, storeProductRepository1,
                                    dispatchers1);
                            BannerRepository bannerRepository1 = viewModelGraph.component.bannerRepositoryProvider.get();
                            BannerClickUseCase bannerClickUseCase = new BannerClickUseCase(bannerRepository1);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            return (T) new DepartmentsViewModel(getDepartmentsUseCase, getBannersUseCase, bannerClickUseCase,
                                    changeCartItemUseCase, observeCartUseCase, analytics, addToFavoritesUseCase,
                                    removeFromFavoritesUseCase, observeFavoritesUseCase, productReplacementUseCase,
                                    replacementPreferenceUseCase);
                        }
                    // Id 23, DietsViewModel: the common eight product list dependencies first,
                    // then GetDietsUseCase over the store product repository as the ninth
                    // argument.
                    case 23:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ViewModelGraph graph = viewModelGraph;
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetDietsUseCase getDietsUseCase = new GetDietsUseCase(storeProductRepository, dispatchers);
                            return (T) new DietsViewModel(changeCartItemUseCase, observeCartUseCase, analytics,
                                    addToFavoritesUseCase, removeFromFavoritesUseCase, observeFavoritesUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase, getDietsUseCase);
                        }
                    // Id 24, FavoritesViewModel: eleven arguments. Analytics is obtained three
                    // times, once for the view model and once each for GetFavoriteProductsUseCase
                    // and ClearFavoritesUseCase, and AddAllToCartUseCase combines carts with store
                    // products.
                    case 24:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ViewModelGraph graph = viewModelGraph;
                            CartApi cartApi = graph.component.cartApiProvider.get();
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            Analytics analytics1 = graph.analytics();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetFavoriteProductsUseCase getFavoriteProductsUseCase = new GetFavoriteProductsUseCase(cartApi,
                                    storeProductRepository, analytics1, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            CartApi cartApi1 = graph1.component.cartApiProvider.get();
                            Analytics analytics2 = graph1.analytics();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            ClearFavoritesUseCase clearFavoritesUseCase = new ClearFavoritesUseCase(cartApi1, analytics2, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            CartsRepository cartsRepository = graph2.component.cartsRemoteRepositoryProvider.get();
                            StoreProductRepository storeProductRepository1 = graph2.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            AddAllToCartUseCase addAllToCartUseCase = new AddAllToCartUseCase(cartsRepository,
                                    storeProductRepository1, dispatchers2);
                            return (T) new FavoritesViewModel(changeCartItemUseCase, observeCartUseCase, analytics,
                                    addToFavoritesUseCase, removeFromFavoritesUseCase, observeFavoritesUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase, getFavoriteProductsUseCase,
                                    clearFavoritesUseCase, addAllToCartUseCase);
                        }
                    // Id 25, FilterViewModel: the only branch whose view model takes no
                    // constructor arguments.
                    case 25:
                        return (T) new FilterViewModel();
                    // Id 26, ForgotPasswordViewModel: ResetPasswordUseCase over the MessagesApi
                    // and dispatchers.
                    case 26:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            MessagesApi messagesApi = graph.component.messagesApiProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            ResetPasswordUseCase resetPasswordUseCase = new ResetPasswordUseCase(messagesApi, dispatchers);
                            return (T) new ForgotPasswordViewModel(resetPasswordUseCase);
                        }
                    // Id 27, HomeLocationViewModel: session, address get and select, areas,
                    // formatting and location permission, six arguments in that order.
                    case 27:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            GetAddressesUseCase getAddressesUseCase = ViewModelGraph.newGetAddressesUseCase(viewModelGraph);
                            SelectAddressUseCase selectAddressUseCase = ViewModelGraph.newSelectAddressUseCase(viewModelGraph);
                            GetAreasUseCase getAreasUseCase = ViewModelGraph.newGetAreasUseCase(viewModelGraph);
                            AddressFormatter addressFormatter = ViewModelGraph.newAddressFormatter(viewModelGraph);
                            LocationPermissionUseCase locationPermissionUseCase = ViewModelGraph.newLocationPermissionUseCase(viewModelGraph);
                            return (T) new HomeLocationViewModel(sessionManager, getAddressesUseCase, selectAddressUseCase,
                                    getAreasUseCase, addressFormatter, locationPermissionUseCase);
                        }
                    // Id 28, HomeViewModel: ten arguments. Preferences are read four times: once
                    // for the view model and once each for HomeContentUseCase,
                    // OnboardingStateUseCase and WhatsNewUseCase, and profileStore() is called
                    // once for GetProfileUseCase and once for HomeContentUseCase.
                    case 28:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            AppPreferences preferences = component.preferencesProvider.get();
                            ViewModelGraph graph = viewModelGraph;
                            ProfileStore profileStore = graph.profileStore();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetProfileUseCase getProfileUseCase = new GetProfileUseCase(profileStore, dispatchers);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            UserGreetingUseCase userGreetingUseCase = ViewModelGraph.newUserGreetingUseCase(viewModelGraph);
                            ShareLocationUseCase shareLocationUseCase = viewModelGraph.shareLocationUseCase();
                            ViewModelGraph graph1 = viewModelGraph;
                            AppPreferences preferences1 = graph1.component.preferencesProvider.get();
                            ProfileStore profileStore1 = graph1.profileStore();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            HomeContentUseCase homeContentUseCase = new HomeContentUseCase(preferences1, profileStore1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            AppPreferences preferences2 = graph2.component.preferencesProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            OnboardingStateUseCase onboardingStateUseCase = new OnboardingStateUseCase(preferences2, dispatchers2);
                            ViewModelGraph graph3 = viewModelGraph;
                            AppPreferences preferences3 = graph3.component.preferencesProvider.get();
                            AppDispatchers dispatchers3 = DispatcherModuleFactory.provideDispatchers(graph3.component.dispatcherModule);
                            WhatsNewUseCase whatsNewUseCase = new WhatsNewUseCase(preferences3, dispatchers3);
                            return (T) new HomeViewModel(sessionManager, preferences, getProfileUseCase, addToFavoritesUseCase,
                                    removeFromFavoritesUseCase, userGreetingUseCase, shareLocationUseCase, homeContentUseCase,
                                    onboardingStateUseCase, whatsNewUseCase);
                        }
                    // Id 29, ItemsInOrderViewModel: observe cart, change cart item and analytics,
                    // three of the common product list dependencies.
                    case 29:
                        {
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new ItemsInOrderViewModel(observeCartUseCase, changeCartItemUseCase, analytics);
                        }
                    // Id 30, ListOfStoresViewModel: ten arguments. DistanceCalculator is built
                    // inline over the location repository, while id 52 gets it from
                    // ViewModelGraph.newDistanceCalculator; RefreshDataUseCase wraps the store
                    // product repository here and in id 62.
                    case 30:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            GetStoresUseCase getStoresUseCase = ViewModelGraph.newGetStoresUseCase(viewModelGraph);
                            CartsRepository cartsRepository = viewModelGraph.component.cartsRemoteRepositoryProvider.get();
                            GetPagesUseCase getPagesUseCase = new GetPagesUseCase(cartsRepository);
                            AppPreferences preferences = viewModelGraph.component.preferencesProvider.get();
                            StorePreferences storePreferences = new StorePreferences(preferences);
                            CurrentLocationProvider currentLocationProvider = viewModelGraph.currentLocationProvider();
                            ViewModelGraph graph = viewModelGraph;
                            LocationRepository locationRepository = graph.component.locationRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            NearbyStoresUseCase nearbyStoresUseCase = new NearbyStoresUseCase(locationRepository, dispatchers);
                            LocationRepository locationRepository1 = viewModelGraph.component.locationRepositoryProvider.get();
                            DistanceCalculator distanceCalculator = new DistanceCalculator(locationRepository1);
                            StoreAvailabilityUseCase storeAvailabilityUseCase = ViewModelGraph.newStoreAvailabilityUseCase(viewModelGraph);
                            AppVersionUseCase appVersionUseCase = ViewModelGraph.newAppVersionUseCase(viewModelGraph);
                            StoreProductRepository storeProductRepository = viewModelGraph.component.storeProductRepositoryProvider.get();
                            RefreshDataUseCase refreshDataUseCase = new RefreshDataUseCase(storeProductRepository);
                            return (T) new ListOfStoresViewModel(sessionManager, getStoresUseCase, getPagesUseCase,
                                    storePreferences, currentLocationProvider, nearbyStoresUseCase, distanceCalculator,
                                    storeAvailabilityUseCase, appVersionUseCase, refreshDataUseCase);
                        }
                    // Id 31, LoyaltyCardEditViewModel: store brand lookup plus save and delete use
                    // cases, each reading the loyalty card repository through its own get().
                    case 31:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            StoreBrandRepository storeBrandRepository = graph.component.storeBrandRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetStoreBrandUseCase getStoreBrandUseCase = new GetStoreBrandUseCase(storeBrandRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            LoyaltyCardRepository loyaltyCardRepository = graph1.component.loyaltyCardRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            SaveLoyaltyCardUseCase saveLoyaltyCardUseCase = new SaveLoyaltyCardUseCase(loyaltyCardRepository, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            LoyaltyCardRepository loyaltyCardRepository1 = graph2.component.loyaltyCardRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            DeleteLoyaltyCardUseCase deleteLoyaltyCardUseCase = new DeleteLoyaltyCardUseCase(loyaltyCardRepository1,
                                    dispatchers2);
                            return (T) new LoyaltyCardEditViewModel(getStoreBrandUseCase, saveLoyaltyCardUseCase,
                                    deleteLoyaltyCardUseCase);
                        }
                    // Id 32, LoyaltyCardListViewModel: GetLoyaltyCardsUseCase from the helper that
                    // id 16 also uses, a combined cards and brands use case, and a refresh use
                    // case.
                    case 32:
                        {
                            GetLoyaltyCardsUseCase getLoyaltyCardsUseCase = ViewModelGraph.newGetLoyaltyCardsUseCase(viewModelGraph);
                            ViewModelGraph graph = viewModelGraph;
                            LoyaltyCardRepository loyaltyCardRepository = graph.component.loyaltyCardRepositoryProvider.get();
                            StoreBrandRepository storeBrandRepository = graph.component.storeBrandRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            LoyaltyCardsWithBrandsUseCase loyaltyCardsWithBrandsUseCase = new LoyaltyCardsWithBrandsUseCase(
                                    loyaltyCardRepository, storeBrandRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            LoyaltyCardRepository loyaltyCardRepository1 = graph1.component.loyaltyCardRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            RefreshLoyaltyCardsUseCase refreshLoyaltyCardsUseCase = new RefreshLoyaltyCardsUseCase(
                                    loyaltyCardRepository1, dispatchers1);
                            return (T) new LoyaltyCardListViewModel(getLoyaltyCardsUseCase, loyaltyCardsWithBrandsUseCase,
                                    refreshLoyaltyCardsUseCase);
                        }
                    // Id 33, NotificationsViewModel: one GetNotificationsUseCase over the
                    // notification repository and dispatchers.
                    case 33:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            NotificationRepository notificationRepository = graph.component.notificationRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetNotificationsUseCase getNotificationsUseCase = new GetNotificationsUseCase(notificationRepository,
                                    dispatchers);
                            return (T) new NotificationsViewModel(getNotificationsUseCase);
                        }
                    // Id 34, OnBoardingShareLocationViewModel: shareLocationUseCase(), also called
                    // in ids 28 and 46, with current address and location permission.
                    case 34:
                        {
                            ShareLocationUseCase shareLocationUseCase = viewModelGraph.shareLocationUseCase();
                            GetCurrentAddressUseCase getCurrentAddressUseCase = ViewModelGraph.newGetCurrentAddressUseCase(viewModelGraph);
                            LocationPermissionUseCase locationPermissionUseCase = ViewModelGraph.newLocationPermissionUseCase(viewModelGraph);
                            return (T) new OnBoardingShareLocationViewModel(shareLocationUseCase, getCurrentAddressUseCase,
                                    locationPermissionUseCase);
                        }
                    // Id 35, OrderDetailViewModel: detail, cancel and repeat use cases each read
                    // the orders provider separately; AddOrderToCartUseCase combines store
                    // products with carts; preferences come through component.
                    case 35:
                        {
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ViewModelGraph graph = viewModelGraph;
                            OrdersRepository ordersRepository = graph.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetOrderDetailUseCase getOrderDetailUseCase = new GetOrderDetailUseCase(ordersRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            OrdersRepository ordersRepository1 = graph1.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            CancelOrderUseCase cancelOrderUseCase = new CancelOrderUseCase(ordersRepository1, dispatchers1);
                            ViewModelGraph graph2 = viewModelGraph;
                            OrdersRepository ordersRepository2 = graph2.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers2 = DispatcherModuleFactory.provideDispatchers(graph2.component.dispatcherModule);
                            RepeatOrderUseCase repeatOrderUseCase = new RepeatOrderUseCase(ordersRepository2, dispatchers2);
                            ViewModelGraph graph3 = viewModelGraph;
                            StoreProductRepository storeProductRepository = graph3.component.storeProductRepositoryProvider.get();
                            CartsRepository cartsRepository = graph3.component.cartsRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers3 = DispatcherModuleFactory.provideDispatchers(graph3.component.dispatcherModule);
                            AddOrderToCartUseCase addOrderToCartUseCase = new AddOrderToCartUseCase(storeProductRepository,
                                    cartsRepository, dispatchers3);
                            AppPreferences preferences = component.preferencesProvider.get();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new OrderDetailViewModel(observeCartUseCase, getOrderDetailUseCase, cancelOrderUseCase,
                                    repeatOrderUseCase, addOrderToCartUseCase, preferences, changeCartItemUseCase, analytics);
                        }
                    // Id 36, OrderReceiptViewModel: GetOrderReceiptUseCase over the receipt holder
                    // and dispatchers.
                    case 36:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            OrderReceiptHolder orderReceiptHolder = graph.component.orderReceiptHolderProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetOrderReceiptUseCase getOrderReceiptUseCase = new GetOrderReceiptUseCase(orderReceiptHolder, dispatchers);
                            return (T) new OrderReceiptViewModel(getOrderReceiptUseCase);
                        }
                    // Id 37, OrdersHistoryViewModel: GetOrdersHistoryUseCase takes orders, a new
                    // OrderDateFormatter built with no arguments, and dispatchers.
                    case 37:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            OrdersRepository ordersRepository = graph.component.ordersRemoteRepositoryProvider.get();
                            OrderDateFormatter orderDateFormatter = new OrderDateFormatter();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetOrdersHistoryUseCase getOrdersHistoryUseCase = new GetOrdersHistoryUseCase(ordersRepository,
                                    orderDateFormatter, dispatchers);
                            return (T) new OrdersHistoryViewModel(getOrdersHistoryUseCase);
                        }
                    // Id 38, PaymentSuccessViewModel: PaymentStatusUseCase over orders, built
                    // without dispatchers, plus analytics.
                    case 38:
                        {
                            OrdersRepository ordersRepository = viewModelGraph.component.ordersRemoteRepositoryProvider.get();
                            PaymentStatusUseCase paymentStatusUseCase = new PaymentStatusUseCase(ordersRepository);
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new PaymentSuccessViewModel(paymentStatusUseCase, analytics);
                        }
                    // Id 39, PaymentViewModel: RefreshDataUseCase here wraps the payment
                    // repository. PayOrderUseCase takes carts and orders as the repository types
                    // while ConfirmPaymentUseCase takes them as the remote types, and the orders
                    // provider is read a third time for PaymentStatusUseCase.
                    case 39:
                        {
                            PaymentRepository paymentRepository = viewModelGraph.component.paymentRepositoryProvider.get();
                            RefreshDataUseCase refreshDataUseCase = new RefreshDataUseCase(paymentRepository);
                            ViewModelGraph graph = viewModelGraph;
                            CartsRepository cartsRepository = graph.component.cartsRemoteRepositoryProvider.get();
                            OrdersRepository ordersRepository = graph.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            PayOrderUseCase payOrderUseCase = new PayOrderUseCase(cartsRepository, ordersRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            CartsRemoteRepository cartsRemoteRepository = graph1.component.cartsRemoteRepositoryProvider.get();
                            OrdersRemoteRepository ordersRemoteRepository = graph1.component.ordersRemoteRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            ConfirmPaymentUseCase confirmPaymentUseCase = new ConfirmPaymentUseCase(cartsRemoteRepository,
                                    ordersRemoteRepository, dispatchers1);
                            OrdersRepository ordersRepository1 = viewModelGraph.component.ordersRemoteRepositoryProvider.get();
                            PaymentStatusUseCase paymentStatusUseCase = new PaymentStatusUseCase(ordersRepository1);
                            return (T) new PaymentViewModel(refreshDataUseCase, payOrderUseCase, confirmPaymentUseCase,
                                    paymentStatusUseCase);
                        }
                    // Id 40, PhoneNumberViewModel: verify, resend and phone validation, the id 19
                    // set without RequestSmsCodeUseCase.
                    case 40:
                        {
                            VerifyPhoneUseCase verifyPhoneUseCase = ViewModelGraph.newVerifyPhoneUseCase(viewModelGraph);
                            ResendCodeUseCase resendCodeUseCase = ViewModelGraph.newResendCodeUseCase(viewModelGraph);
                            PhoneValidator phoneValidator = ViewModelGraph.newPhoneValidator(viewModelGraph);
                            return (T) new PhoneNumberViewModel(verifyPhoneUseCase, resendCodeUseCase, phoneValidator);
                        }
                    // Id 41, PossibleReplacementsViewModel: get and save replacement use cases
                    // over the store product repository, plus ReplacementSettingsUseCase from its
                    // helper.
                    case 41:
                        {
                            ViewModelGraph graph = viewModelGraph;
                            StoreProductRepository storeProductRepository = graph.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers = DispatcherModuleFactory.provideDispatchers(graph.component.dispatcherModule);
                            GetPossibleReplacementsUseCase getPossibleReplacementsUseCase = new GetPossibleReplacementsUseCase(
                                    storeProductRepository, dispatchers);
                            ViewModelGraph graph1 = viewModelGraph;
                            StoreProductRepository storeProductRepository1 = graph1.component.storeProductRepositoryProvider.get();
                            AppDispatchers dispatchers1 = DispatcherModuleFactory.provideDispatchers(graph1.component.dispatcherModule);
                            SaveReplacementsUseCase saveReplacementsUseCase = new SaveReplacementsUseCase(storeProductRepository1,
                                    dispatchers1);
                            ReplacementSettingsUseCase replacementSettingsUseCase = ViewModelGraph.newReplacementSettingsUseCase(viewModelGraph);
                            return (T) new PossibleReplacementsViewModel(getPossibleReplacementsUseCase, saveReplacementsUseCase,
                                    replacementSettingsUseCase);
                        }
                    // Id 42, ProblemWithItemProductsViewModel: rated products list and product
                    // problem report, both from ViewModelGraph static helpers.
                    case 42:
                        {
                            GetRatedProductsUseCase getRatedProductsUseCase = ViewModelGraph.newGetRatedProductsUseCase(viewModelGraph);
                            ReportProductProblemUseCase reportProductProblemUseCase = ViewModelGraph.newReportProductProblemUseCase(viewModelGraph);
                            return (T) new ProblemWithItemProductsViewModel(getRatedProductsUseCase, reportProductProblemUseCase);
                        }
                    // Id 43, ProblemWithItemServicesViewModel: mirrors id 42 for services, with
                    // rated services and a service problem report.
                    case 43:
                        {
                            GetRatedServicesUseCase getRatedServicesUseCase = ViewModelGraph.newGetRatedServicesUseCase(viewModelGraph);
                            ReportServiceProblemUseCase reportServiceProblemUseCase = ViewModelGraph.newReportServiceProblemUseCase(viewModelGraph);
                            return (T) new ProblemWithItemServicesViewModel(getRatedServicesUseCase, reportServiceProblemUseCase);
                        }
                    // Id 44, ProblemWithItemViewModel: problem types from the instance method
                    // problemTypesUseCase() and SubmitRatingUseCase, which id 47 also takes from
                    // the same helper.
                    case 44:
                        {
                            GetProblemTypesUseCase getProblemTypesUseCase = viewModelGraph.problemTypesUseCase();
                            SubmitRatingUseCase submitRatingUseCase = ViewModelGraph.newSubmitRatingUseCase(viewModelGraph);
                            return (T) new ProblemWithItemViewModel(getProblemTypesUseCase, submitRatingUseCase);
                        }
                    // Id 45, ProductViewModel: fourteen arguments, including the common eight
                    // product list dependencies, product details, incorrect product reporting,
                    // notes, product lookup, promotions and item comments.
                    case 45:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            GetProductDetailsUseCase getProductDetailsUseCase = ViewModelGraph.newGetProductDetailsUseCase(viewModelGraph);
                            ReportIncorrectProductUseCase reportIncorrectProductUseCase = ViewModelGraph.newReportIncorrectProductUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            GetNoteUseCase getNoteUseCase = ViewModelGraph.newGetNoteUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductLookupUseCase productLookupUseCase = viewModelGraph.productLookupUseCase();
                            GetProductPromotionsUseCase getProductPromotionsUseCase = ViewModelGraph.newGetProductPromotionsUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            ItemCommentUseCase itemCommentUseCase = ViewModelGraph.newItemCommentUseCase(viewModelGraph);
                            return (T) new ProductViewModel(changeCartItemUseCase, observeCartUseCase, removeFromFavoritesUseCase,
                                    addToFavoritesUseCase, getProductDetailsUseCase, reportIncorrectProductUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase, getNoteUseCase,
                                    observeFavoritesUseCase, productLookupUseCase, getProductPromotionsUseCase, analytics,
                                    itemCommentUseCase);
                        }
                    // Id 46, ProfileViewModel: session, app version, greeting and shared location,
                    // followed by the common eight product list dependencies, twelve arguments in
                    // all.
                    case 46:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            AppVersionUseCase appVersionUseCase = ViewModelGraph.newAppVersionUseCase(viewModelGraph);
                            UserGreetingUseCase userGreetingUseCase = ViewModelGraph.newUserGreetingUseCase(viewModelGraph);
                            ShareLocationUseCase shareLocationUseCase = viewModelGraph.shareLocationUseCase();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            return (T) new ProfileViewModel(sessionManager, appVersionUseCase, userGreetingUseCase,
                                    shareLocationUseCase, changeCartItemUseCase, observeCartUseCase, analytics,
                                    addToFavoritesUseCase, removeFromFavoritesUseCase, observeFavoritesUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase);
                        }
                    // Id 47, RatingStartViewModel: only SubmitRatingUseCase.
                    case 47:
                        {
                            SubmitRatingUseCase submitRatingUseCase = ViewModelGraph.newSubmitRatingUseCase(viewModelGraph);
                            return (T) new RatingStartViewModel(submitRatingUseCase);
                        }
                    // Id 48, RegisterGuestViewModel: guest registration plus preferences read
                    // through component.
                    case 48:
                        {
                            RegisterGuestUseCase registerGuestUseCase = ViewModelGraph.newRegisterGuestUseCase(viewModelGraph);
                            AppPreferences preferences = component.preferencesProvider.get();
                            return (T) new RegisterGuestViewModel(registerGuestUseCase, preferences);
                        }
                    // Id 49, ReplacementCountViewModel: cart change and observation,
                    // SetReplacementCountUseCase and analytics.
                    case 49:
                        {
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            SetReplacementCountUseCase setReplacementCountUseCase = ViewModelGraph.newSetReplacementCountUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            return (T) new ReplacementCountViewModel(changeCartItemUseCase, observeCartUseCase,
                                    setReplacementCountUseCase, analytics);
                        }
                    // Id 50, ReviewViewModel: the only branch that calls a static helper on
                    // AppComponent, newInAppReviewLauncher, passing this provider's component.
                    case 50:
                        {
                            InAppReviewLauncher inAppReviewLauncher = AppComponent.newInAppReviewLauncher(component);
                            AppPreferences preferences = component.preferencesProvider.get();
                            return (T) new ReviewViewModel(inAppReviewLauncher, preferences);
                        }
                    // Id 51, ScanBarcodeResultViewModel: scanned product and product lookup with
                    // replacement, analytics and cart use cases; id 63 uses the same set except
                    // FindProductByBarcodeUseCase replaces GetScannedProductUseCase and the order
                    // differs.
                    case 51:
                        {
                            GetScannedProductUseCase getScannedProductUseCase = ViewModelGraph.newGetScannedProductUseCase(viewModelGraph);
                            ProductLookupUseCase productLookupUseCase = viewModelGraph.productLookupUseCase();
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            return (T) new ScanBarcodeResultViewModel(getScannedProductUseCase, productLookupUseCase,
                                    productReplacementUseCase, analytics, observeCartUseCase, changeCartItemUseCase);
                        }
                    // Id 52, SearchViewModel: sixteen arguments. Tracking consent comes from
                    // newSearchTrackingConsentUseCase and store context from
                    // newStoreContextUseCase, different helpers from the newTrackingConsentUseCase
                    // and newStoreFrontContextUseCase that id 62 uses, though the declared types
                    // match.
                    case 52:
                        {
                            RecentSearchesUseCase recentSearchesUseCase = ViewModelGraph.newRecentSearchesUseCase(viewModelGraph);
                            SearchProductsUseCase searchProductsUseCase = ViewModelGraph.newSearchProductsUseCase(viewModelGraph);
                            ProductFiltersUseCase productFiltersUseCase = ViewModelGraph.newProductFiltersUseCase(viewModelGraph);
                            SortOptionsUseCase sortOptionsUseCase = ViewModelGraph.newSortOptionsUseCase(viewModelGraph);
                            GetAboutUseCase getAboutUseCase = ViewModelGraph.newGetAboutUseCase(viewModelGraph);
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newSearchTrackingConsentUseCase(viewModelGraph);
                            StoreContextUseCase storeContextUseCase = ViewModelGraph.newStoreContextUseCase(viewModelGraph);
                            DistanceCalculator distanceCalculator = ViewModelGraph.newDistanceCalculator(viewModelGraph);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            return (T) new SearchViewModel(recentSearchesUseCase, searchProductsUseCase, productFiltersUseCase,
                                    sortOptionsUseCase, getAboutUseCase, trackingConsentUseCase, storeContextUseCase,
                                    distanceCalculator, changeCartItemUseCase, observeCartUseCase, analytics,
                                    observeFavoritesUseCase, productReplacementUseCase, replacementPreferenceUseCase,
                                    addToFavoritesUseCase, removeFromFavoritesUseCase);
                        }
                    // Id 53, SelectLanguageViewModel: preferences and session read through
                    // component plus the graph's languageManager().
                    case 53:
                        {
                            AppPreferences preferences = component.preferencesProvider.get();
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            LanguageManager languageManager = viewModelGraph.languageManager();
                            return (T) new SelectLanguageViewModel(preferences, sessionManager, languageManager);
                        }
                    // Id 54, SelectStoreBrandViewModel: only StoreBrandsUseCase, the same helper
                    // id 16 uses.
                    case 54:
                        {
                            StoreBrandsUseCase storeBrandsUseCase = ViewModelGraph.newStoreBrandsUseCase(viewModelGraph);
                            return (T) new SelectStoreBrandViewModel(storeBrandsUseCase);
                        }
                    // Id 55, ShopDepartmentNewViewModel: twelve arguments; department data,
                    // department products, sort options and filters precede the common product
                    // list dependencies.
                    case 55:
                        {
                            GetShopDepartmentUseCase getShopDepartmentUseCase = ViewModelGraph.newGetShopDepartmentUseCase(viewModelGraph);
                            GetDepartmentProductsUseCase getDepartmentProductsUseCase = ViewModelGraph.newGetDepartmentProductsUseCase(viewModelGraph);
                            SortOptionsUseCase sortOptionsUseCase = ViewModelGraph.newSortOptionsUseCase(viewModelGraph);
                            ProductFiltersUseCase productFiltersUseCase = ViewModelGraph.newProductFiltersUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            return (T) new ShopDepartmentNewViewModel(getShopDepartmentUseCase, getDepartmentProductsUseCase,
                                    sortOptionsUseCase, productFiltersUseCase, analytics, observeCartUseCase,
                                    observeFavoritesUseCase, addToFavoritesUseCase, removeFromFavoritesUseCase,
                                    productReplacementUseCase, replacementPreferenceUseCase, changeCartItemUseCase);
                        }
                    // Id 56, ShopDepartmentViewModel: ten arguments; like id 55 but with
                    // GetDepartmentSectionsUseCase in place of department products, sort options
                    // and filters.
                    case 56:
                        {
                            GetShopDepartmentUseCase getShopDepartmentUseCase = ViewModelGraph.newGetShopDepartmentUseCase(viewModelGraph);
                            GetDepartmentSectionsUseCase getDepartmentSectionsUseCase = ViewModelGraph.newGetDepartmentSectionsUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            return (T) new ShopDepartmentViewModel(getShopDepartmentUseCase, getDepartmentSectionsUseCase,
                                    analytics, observeCartUseCase, observeFavoritesUseCase, addToFavoritesUseCase,
                                    removeFromFavoritesUseCase, productReplacementUseCase, replacementPreferenceUseCase,
                                    changeCartItemUseCase);
                        }
                    // Id 57, ShopInfoViewModel: store info, delivery schedule, delivery slots and
                    // tracking consent.
                    case 57:
                        {
                            GetStoreInfoUseCase getStoreInfoUseCase = ViewModelGraph.newGetStoreInfoUseCase(viewModelGraph);
                            DeliveryScheduleUseCase deliveryScheduleUseCase = ViewModelGraph.newDeliveryScheduleUseCase(viewModelGraph);
                            GetDeliverySlotsUseCase getDeliverySlotsUseCase = ViewModelGraph.newGetDeliverySlotsUseCase(viewModelGraph);
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newTrackingConsentUseCase(viewModelGraph);
                            return (T) new ShopInfoViewModel(getStoreInfoUseCase, deliveryScheduleUseCase,
                                    getDeliverySlotsUseCase, trackingConsentUseCase);
                        }
                    // Id 58, ShopSubDepartmentViewModel: thirteen arguments; department and
                    // sub-department product use cases, sorting and filters, then the common
                    // product list dependencies in a different order from id 55.
                    case 58:
                        {
                            GetDepartmentProductsUseCase getDepartmentProductsUseCase = ViewModelGraph.newGetDepartmentProductsUseCase(viewModelGraph);
                            SortOptionsUseCase sortOptionsUseCase = ViewModelGraph.newSortOptionsUseCase(viewModelGraph);
                            ProductFiltersUseCase productFiltersUseCase = ViewModelGraph.newProductFiltersUseCase(viewModelGraph);
                            GetSubDepartmentsUseCase getSubDepartmentsUseCase = ViewModelGraph.newGetSubDepartmentsUseCase(viewModelGraph);
                            GetSubDepartmentProductsUseCase getSubDepartmentProductsUseCase = ViewModelGraph.newGetSubDepartmentProductsUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            return (T) new ShopSubDepartmentViewModel(getDepartmentProductsUseCase, sortOptionsUseCase,
                                    productFiltersUseCase, getSubDepartmentsUseCase, getSubDepartmentProductsUseCase,
                                    observeCartUseCase, analytics, observeFavoritesUseCase, productReplacementUseCase,
                                    replacementPreferenceUseCase, addToFavoritesUseCase, removeFromFavoritesUseCase,
                                    changeCartItemUseCase);
                        }
                    // Id 59, SignInGuestViewModel: only GuestSignInUseCase.
                    case 59:
                        {
                            GuestSignInUseCase guestSignInUseCase = ViewModelGraph.newGuestSignInUseCase(viewModelGraph);
                            return (T) new SignInGuestViewModel(guestSignInUseCase);
                        }
                    // Id 60, SpecialRequestViewModel: get, save and delete special request use
                    // cases from three helpers.
                    case 60:
                        {
                            GetSpecialRequestsUseCase getSpecialRequestsUseCase = ViewModelGraph.newGetSpecialRequestsUseCase(viewModelGraph);
                            SaveSpecialRequestUseCase saveSpecialRequestUseCase = ViewModelGraph.newSaveSpecialRequestUseCase(viewModelGraph);
                            DeleteSpecialRequestUseCase deleteSpecialRequestUseCase = ViewModelGraph.newDeleteSpecialRequestUseCase(viewModelGraph);
                            return (T) new SpecialRequestViewModel(getSpecialRequestsUseCase, saveSpecialRequestUseCase,
                                    deleteSpecialRequestUseCase);
                        }
                    // Id 61, StartViewModel: preferences are read twice, once through component
                    // for the view model and once through viewModelGraph.component for the
                    // StorePreferences wrapper.
                    case 61:
                        {
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            AppPreferences preferences = component.preferencesProvider.get();
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newTrackingConsentUseCase(viewModelGraph);
                            StoreAvailabilityUseCase storeAvailabilityUseCase = ViewModelGraph.newStoreAvailabilityUseCase(viewModelGraph);
                            AppPreferences preferences1 = viewModelGraph.component.preferencesProvider.get();
                            StorePreferences storePreferences = new StorePreferences(preferences1);
                            return (T) new StartViewModel(sessionManager, preferences, trackingConsentUseCase,
                                    storeAvailabilityUseCase, storePreferences);
                        }
                    // Id 62, StoreFrontViewModel: twenty-four arguments, the largest constructor
                    // here. BannerClickUseCase and RefreshDataUseCase are built inline,
                    // nearestStoreUseCase() and productLookupUseCase() come from the graph, and
                    // session and preferences come through component.
                    case 62:
                        {
                            GetStoreFrontUseCase getStoreFrontUseCase = ViewModelGraph.newGetStoreFrontUseCase(viewModelGraph);
                            GetPromoBannersUseCase getPromoBannersUseCase = ViewModelGraph.newGetPromoBannersUseCase(viewModelGraph);
                            GetStoriesUseCase getStoriesUseCase = ViewModelGraph.newGetStoriesUseCase(viewModelGraph);
                            BannerRepository bannerRepository = viewModelGraph.component.bannerRepositoryProvider.get();
                            BannerClickUseCase bannerClickUseCase = new BannerClickUseCase(bannerRepository);
                            UnreadNotificationsUseCase unreadNotificationsUseCase = ViewModelGraph.newUnreadNotificationsUseCase(viewModelGraph);
                            Analytics analytics = viewModelGraph.analytics();
                            TrackingConsentUseCase trackingConsentUseCase = ViewModelGraph.newTrackingConsentUseCase(viewModelGraph);
                            StoreContextUseCase storeContextUseCase = ViewModelGraph.newStoreFrontContextUseCase(viewModelGraph);
                            DeliveryScheduleUseCase deliveryScheduleUseCase = ViewModelGraph.newDeliveryScheduleUseCase(viewModelGraph);
                            ProductLookupUseCase productLookupUseCase = viewModelGraph.productLookupUseCase();
                            NearestStoreUseCase nearestStoreUseCase = viewModelGraph.nearestStoreUseCase();
                            AddressFormatter addressFormatter = ViewModelGraph.newAddressFormatter(viewModelGraph);
                            LocationPermissionUseCase locationPermissionUseCase = ViewModelGraph.newLocationPermissionUseCase(viewModelGraph);
                            GetStoresUseCase getStoresUseCase = ViewModelGraph.newGetStoresUseCase(viewModelGraph);
                            StoreProductRepository storeProductRepository = viewModelGraph.component.storeProductRepositoryProvider.get();
                            RefreshDataUseCase refreshDataUseCase = new RefreshDataUseCase(storeProductRepository);
                            SessionManager sessionManager = component.sessionManagerProvider.get();
                            AddToFavoritesUseCase addToFavoritesUseCase = ViewModelGraph.newAddToFavoritesUseCase(viewModelGraph);
                            RemoveFromFavoritesUseCase removeFromFavoritesUseCase = ViewModelGraph.newRemoveFromFavoritesUseCase(viewModelGraph);
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ObserveFavoritesUseCase observeFavoritesUseCase = ViewModelGraph.newObserveFavoritesUseCase(viewModelGraph);
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            ReplacementPreferenceUseCase replacementPreferenceUseCase = ViewModelGraph.newReplacementPreferenceUseCase(viewModelGraph);
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            AppPreferences preferences = component.preferencesProvider.get();
                            return (T) new StoreFrontViewModel(getStoreFrontUseCase, getPromoBannersUseCase, getStoriesUseCase,
                                    bannerClickUseCase, unreadNotificationsUseCase, analytics, trackingConsentUseCase,
                                    storeContextUseCase, deliveryScheduleUseCase, productLookupUseCase, nearestStoreUseCase,
                                    addressFormatter, locationPermissionUseCase, getStoresUseCase, refreshDataUseCase,
                                    sessionManager, addToFavoritesUseCase, removeFromFavoritesUseCase, observeCartUseCase,
                                    observeFavoritesUseCase, productReplacementUseCase, replacementPreferenceUseCase,
                                    changeCartItemUseCase, preferences);
                        }
                    // Id 63, ZxingScanBarcodeViewModel: FindProductByBarcodeUseCase with product
                    // lookup, replacement, analytics and cart use cases, six arguments.
                    case 63:
                        {
                            ProductReplacementUseCase productReplacementUseCase = ViewModelGraph.newProductReplacementUseCase(viewModelGraph);
                            FindProductByBarcodeUseCase findProductByBarcodeUseCase = ViewModelGraph.newFindProductByBarcodeUseCase(viewModelGraph);
                            ProductLookupUseCase productLookupUseCase = viewModelGraph.productLookupUseCase();
                            Analytics analytics = viewModelGraph.analytics();
                            ObserveCartUseCase observeCartUseCase = viewModelGraph.observeCartUseCase();
                            ChangeCartItemUseCase changeCartItemUseCase = ViewModelGraph.newChangeCartItemUseCase(viewModelGraph);
                            return (T) new ZxingScanBarcodeViewModel(productReplacementUseCase, findProductByBarcodeUseCase,
                                    productLookupUseCase, analytics, observeCartUseCase, changeCartItemUseCase);
                        }
                    // Reached for a negative id or one above 63; the AssertionError carries the id
                    // as its message, for example id 64 gives message "64".
                    default:
                        {
                            int unknownId = id;
                            throw new AssertionError(unknownId);
                        }
                }
            }
        }
    }
}
