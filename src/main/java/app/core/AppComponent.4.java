/*
 * Wires the app's object graph: an application-level component holds module instances and
 * providers for repositories, APIs and storage, and a nested view-model subcomponent builds use
 * cases, holders and dependency bundles from them. Each factory reads app-level providers through
 * its appComponent reference and, in most cases, also passes the object from
 * ModuleProvisions.provideSharedState(sharedState) to the constructor. Static factories take the
 * subcomponent as an argument and call its instance helpers, such as cartRepository,
 * sessionManager and serviceBundle, which in turn call each other and create new wrapper objects
 * on each call. The provider fields must be assigned before any factory runs, since the factories
 * call get() on them. Four small injector classes hold the component references that service,
 * fragment, activity and application injection use.
 */
package app.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import ru.cynetro.tons.ui.about.AboutViewModel;
import ru.cynetro.tons.ui.addnote.AddNoteViewModel;
import ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel;
import ru.cynetro.tons.ui.categories.CategoriesViewModel;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel;
import ru.cynetro.tons.ui.checkout.CheckoutViewModel;
import ru.cynetro.tons.ui.credit.CreditViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM;
import ru.cynetro.tons.ui.diets.DietsViewModel;
import ru.cynetro.tons.ui.filters.FilterViewModel;
import ru.cynetro.tons.ui.home.HomeViewModel;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel;
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel;
import ru.cynetro.tons.ui.notifications.NotificationsViewModel;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel;
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel;
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel;
import ru.cynetro.tons.ui.productdetail.ProductViewModel;
import ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel;
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel;

/**
 * Application-level component: the three module fields are final, while the Provider fields are
 * public and non-final, so they can be set after construction; a factory that reaches an unset
 * provider fails on get().
 */
public final class AppComponent extends DaggerBaseComponent {
    /**
     * Modules are read through ModuleProvisions rather than directly;
     * provideSharedState(sharedState) is called afresh inside nearly every factory below.
     */
    public final IntrinsicsModule intrinsics;
    public final SharedStateModule sharedState;
    /**
     * Passed to ModuleProvisions.provideApplication to obtain the application object handed to
     * DataSourceProvider, AppDependencies, AuthSettings and RegistrationDependencies.
     */
    public final ApplicationModule applicationModule;
    /**
     * Read by StoreInfoUseCase, ReentrantGuard, AuthSettings, SessionManager and both halves of
     * serviceBundle.
     */
    public Provider<StoreInfo> storeInfo;
    /**
     * Read by ProfileRepository, AuthSettings, ProfileLoader, RegistrationDependencies,
     * NotificationsSetup and twice per sessionManager call, once directly and once for its
     * Navigator.
     */
    public Provider<CredentialsHelper> credentialsHelper;
    public Provider<AppSettings> appSettings;
    /**
     * Feeds three factories with the same shape: phoneRequestUseCase, repositoryContext and
     * phoneSource, each pairing it with shared state.
     */
    public Provider<PhoneRepository> phoneRepository;
    public Provider<ProfileService> profileService;
    /**
     * Feeds RepositoryDependencies and ProfileRequests, both of which end up inside each
     * SessionManager.
     */
    public Provider<ProfileApi> profileApi;
    /**
     * Backs every cart wrapper here: CartRepository, CartsDependencies, CartDependencies,
     * CartHolder, plus ProfileRepository and PaymentDependencies.
     */
    public Provider<CartsRemoteRepository> cartsRemoteRepository;
    /**
     * The most widely read provider; product, store, collection and favourites factories all take
     * its result.
     */
    public Provider<StoreProductRepository> storeProductRepository;
    public Provider<CatalogRepository> catalogRepository;
    /**
     * Shared by CardListUseCase, CardEditUseCase and CardDetailsUseCase.
     */
    public Provider<CardsRepository> cardsRepository;
    public Provider<DeliveryRepository> deliveryRepository;
    public Provider<ProductRepository> productRepository;
    public Provider<AddressRepository> addressRepository;
    /**
     * Always paired with storeProductRepository, in specialRequestUseCase and
     * specialRequestLoader.
     */
    public Provider<SpecialRequestRepository> specialRequestRepository;
    /**
     * Read only by deliveryTimesDependencies.
     */
    public Provider<TimeslotsApi> timeslotsApi;
    public Provider<SocialAuthApi> socialAuthApi;
    /**
     * Used by the login, Facebook login and registration paths.
     */
    public Provider<SocialAuthService> socialAuthService;
    public Provider<PushTokenApi> pushTokenApi;
    /**
     * Wrapped twice over: inline as PushTokenParams in profileRepository and as PushTokenHolder
     * through pushTokenHolder().
     */
    public Provider<PushTokenRepository> pushTokenRepository;
    public Provider<FavoriteStoresStorage> favoriteStoresStorage;
    public Provider<FavoriteStoresApi> favoriteStoresApi;
    public Provider<CartApi> cartApi;
    public Provider<CartStorage> cartStorage;
    public Provider<OrdersApi> ordersApi;
    public Provider<OrdersStorage> ordersStorage;
    public Provider<SearchRepository> searchRepository;
    public Provider<BannerApi> bannerApi;
    public Provider<BannerRepository> bannerRepository;
    /**
     * Read only by profileRepository.
     */
    public Provider<AuthRepository> authRepository;
    /**
     * Source of every rating-related object: RatingController, RatingDependencies,
     * RatingRepositoryHolder, RatingHolder and RatingUseCase.
     */
    public Provider<IssuesRatingApi> issuesRatingApi;
    public Provider<SuspendApi> suspendApi;
    /**
     * Read only by productDependencies.
     */
    public Provider<SuspendUseCase> suspendUseCase;
    /**
     * Read only by permissionStatusProvider.
     */
    public Provider<RecentItemsStore> recentItemsStore;

    /**
     * Service injector scoped to the application component alone, with no activity or fragment
     * subcomponent.
     */
    public static final class ServiceMembersInjectorImpl implements ServiceMembersInjector {
        public Service service;
        public final AppComponent appComponent;

        public ServiceMembersInjectorImpl(AppComponent appComponent, ServiceInjectorKey key) {
            this.appComponent = appComponent;
        }

    }

    /**
     * Fragment injector keeps the full chain of application, activity and fragment subcomponents,
     * so bindings from each enclosing level are reachable through it.
     */
    public static final class FragmentMembersInjectorImpl implements FragmentMembersInjector {
        public final AppComponent appComponent;
        public final ActivitySubcomponent activitySubcomponent;
        public final FragmentSubcomponent fragmentSubcomponent;
        public Fragment fragment;

        public FragmentMembersInjectorImpl(AppComponent appComponent, ActivitySubcomponent activitySubcomponent, FragmentSubcomponent fragmentSubcomponent, FragmentInjectorKey key) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }

    }

    /**
     * Activity injector holds the application component and the activity subcomponent, one level
     * above the fragment injector.
     */
    public static final class ActivityMembersInjectorImpl implements ActivityMembersInjector {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivitySubcomponent activitySubcomponent;

        public ActivityMembersInjectorImpl(AppComponent appComponent, ActivitySubcomponent activitySubcomponent, ActivityInjectorKey key) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

    }

    /**
     * Application injector, holding only the root component.
     */
    public static final class ApplicationMembersInjectorImpl implements ApplicationMembersInjector {
        public final AppComponent appComponent;

        public ApplicationMembersInjectorImpl(AppComponent appComponent, ApplicationInjectorKey key) {
            this.appComponent = appComponent;
        }

    }

    /**
     * View-model level factory: extends ViewModelFactoryBase, pairs the application component with
     * an activity subcomponent and declares one Provider per screen view model.
     */
    public static final class ViewModelSubcomponent extends ViewModelFactoryBase {
        /**
         * Refers to this same instance.
         */
        public final ViewModelSubcomponent viewModelSubcomponent = this;
        public final AppComponent appComponent;
        public final ActivitySubcomponent activitySubcomponent;
        public Provider<AboutViewModel> aboutViewModel;
        public Provider<AddNoteViewModel> addNoteViewModel;
        public Provider<AddressEditViewModel> addressEditViewModel;
        public Provider<AddressMapViewModel> addressMapViewModel;
        public Provider<AdvertisePermissionViewModel> advertisePermissionViewModel;
        public Provider<BuyItAgainViewModel> buyItAgainViewModel;
        public Provider<CategoriesViewModel> categoriesViewModel;
        public Provider<ChangePhoneNumberViewModel> changePhoneNumberViewModel;
        public Provider<CheckoutViewModel> checkoutViewModel;
        public Provider<ConsumerAddressesVM> consumerAddressesVM;
        public Provider<CreditViewModel> creditViewModel;
        public Provider<DepartmentsViewModel> departmentsViewModel;
        public Provider<DietsViewModel> dietsViewModel;
        public Provider<FilterViewModel> filterViewModel;
        public Provider<HomeViewModel> homeViewModel;
        public Provider<ItemsInOrderViewModel> itemsInOrderViewModel;
        public Provider<ListOfStoresViewModel> listOfStoresViewModel;
        public Provider<LoyaltyCardEditViewModel> loyaltyCardEditViewModel;
        public Provider<LoyaltyCardListViewModel> loyaltyCardListViewModel;
        public Provider<NotificationsViewModel> notificationsViewModel;
        public Provider<OnBoardingShareLocationViewModel> onBoardingShareLocationViewModel;
        public Provider<OrderDetailViewModel> orderDetailViewModel;
        public Provider<PhoneNumberViewModel> phoneNumberViewModel;
        public Provider<PossibleReplacementsViewModel> possibleReplacementsViewModel;
        public Provider<ProblemWithItemProductsViewModel> problemWithItemProductsViewModel;
        public Provider<ProblemWithItemViewModel> problemWithItemViewModel;
        public Provider<ProductViewModel> productViewModel;
        public Provider<ReplacementCountViewModel> replacementCountViewModel;
        public Provider<ShopDepartmentNewViewModel> shopDepartmentNewViewModel;
        public Provider<ShopDepartmentViewModel> shopDepartmentViewModel;
        public Provider<ShopInfoViewModel> shopInfoViewModel;

        /**
         * Builds four objects: RatingRepositoryHolder, RatingHolder and RatingDependencies, each
         * wrapping its own issuesRatingApi.get() result, plus the RenderDependencies that holds
         * them.
         */
        public static RenderDependencies renderDependencies(ViewModelSubcomponent subcomponent) {
            return new RenderDependencies(subcomponent.ratingRepositoryHolder(), subcomponent.ratingHolder(), subcomponent.ratingDependencies(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Constructs its StoreInfoUseCase inline with the same argument storeInfoUseCase uses, and
         * calls provideSharedState twice, once for CatalogLoader and once for the bundle itself.
         */
        public static ComponentBundle componentBundle(ViewModelSubcomponent subcomponent) {
            return new ComponentBundle(new CatalogLoader(subcomponent.appComponent.catalogRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState)), new StoreInfoUseCase(subcomponent.appComponent.storeInfo.get()), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * cartRepository() creates a new CartRepository on each call, so this use case never
         * shares one with getStoreProductsUseCase, storesDependencies or
         * getProductsWithLinksNextUseCase, which take the same three inputs.
         */
        public static CollectionUseCase collectionUseCase(ViewModelSubcomponent subcomponent) {
            return new CollectionUseCase(subcomponent.appComponent.storeProductRepository.get(), subcomponent.cartRepository(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Heavy to build: serviceBundle() alone creates 15 objects (see serviceBundle), and with
         * authSettings() and the use case itself one call constructs 17 objects.
         */
        public static LoginRegisterUseCase loginRegisterUseCase(ViewModelSubcomponent subcomponent) {
            return new LoginRegisterUseCase(subcomponent.appComponent.socialAuthService.get(), subcomponent.serviceBundle(), subcomponent.authSettings(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Takes only the repository with no shared state, like storeProductObserver and
         * catalogProvider.
         */
        public static StoreProductUseCase storeProductUseCase(ViewModelSubcomponent subcomponent) {
            return new StoreProductUseCase(subcomponent.appComponent.storeProductRepository.get());
        }

        /**
         * Same inputs as cartDependencies and cartHolder; only the resulting type differs.
         */
        public static CartsDependencies cartsDependencies(ViewModelSubcomponent subcomponent) {
            return new CartsDependencies(subcomponent.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Built from the same banner repository and shared state as highlightsDependencies.
         */
        public static HighlightsParams highlightsParams(ViewModelSubcomponent subcomponent) {
            return new HighlightsParams(subcomponent.appComponent.bannerRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static HighlightsDependencies highlightsDependencies(ViewModelSubcomponent subcomponent) {
            return new HighlightsDependencies(subcomponent.appComponent.bannerRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Builds its PushTokenParams inline from pushTokenRepository instead of going through
         * pushTokenHolder(), and hands shared state to both the inner params and the outer
         * repository.
         */
        public static ProfileRepository profileRepository(ViewModelSubcomponent subcomponent) {
            return new ProfileRepository(subcomponent.appComponent.credentialsHelper.get(), new PushTokenParams(subcomponent.appComponent.pushTokenRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState)), subcomponent.appComponent.authRepository.get(), subcomponent.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static PhoneRequestUseCase phoneRequestUseCase(ViewModelSubcomponent subcomponent) {
            return new PhoneRequestUseCase(subcomponent.appComponent.phoneRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Same three inputs as collectionUseCase; the CartRepository comes from a new
         * cartRepository() call.
         */
        public static GetStoreProductsUseCase getStoreProductsUseCase(ViewModelSubcomponent subcomponent) {
            return new GetStoreProductsUseCase(subcomponent.appComponent.storeProductRepository.get(), subcomponent.cartRepository(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static StoreProductObserver storeProductObserver(ViewModelSubcomponent subcomponent) {
            return new StoreProductObserver(subcomponent.appComponent.storeProductRepository.get());
        }

        /**
         * Combines an OrderRequestUseCase, built on the cartViewModel provider, with a
         * RatingUseCase built on issuesRatingApi; both are new objects per call.
         */
        public static ChatComponents chatComponents(ViewModelSubcomponent subcomponent) {
            return new ChatComponents(subcomponent.orderRequestUseCase(), subcomponent.ratingUseCase(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static CatalogProvider catalogProvider(ViewModelSubcomponent subcomponent) {
            return new CatalogProvider(subcomponent.appComponent.catalogRepository.get());
        }

        /**
         * Takes the same argument list as loginRegisterUseCase, so it pays the same 17-object
         * construction cost and shares no ServiceBundle or SessionManager with it.
         */
        public static FacebookLoginUseCase facebookLoginUseCase(ViewModelSubcomponent subcomponent) {
            return new FacebookLoginUseCase(subcomponent.appComponent.socialAuthService.get(), subcomponent.serviceBundle(), subcomponent.authSettings(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static CartDependencies cartDependencies(ViewModelSubcomponent subcomponent) {
            return new CartDependencies(subcomponent.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Pairs with cardEditUseCase: same cards repository and shared state, different use case
         * type.
         */
        public static CardListUseCase cardListUseCase(ViewModelSubcomponent subcomponent) {
            return new CardListUseCase(subcomponent.appComponent.cardsRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static CardEditUseCase cardEditUseCase(ViewModelSubcomponent subcomponent) {
            return new CardEditUseCase(subcomponent.appComponent.cardsRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Same inputs as specialRequestLoader; the special-request repository comes first, then
         * the store product repository.
         */
        public static SpecialRequestUseCase specialRequestUseCase(ViewModelSubcomponent subcomponent) {
            return new SpecialRequestUseCase(subcomponent.appComponent.specialRequestRepository.get(), subcomponent.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Combines the suspend use case with the store product repository and shared state.
         */
        public static ProductDependencies productDependencies(ViewModelSubcomponent subcomponent) {
            return new ProductDependencies(subcomponent.appComponent.suspendUseCase.get(), subcomponent.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static StoreProductDependencies storeProductDependencies(ViewModelSubcomponent subcomponent) {
            return new StoreProductDependencies(subcomponent.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Same inputs as productRepositoryHolder, both reading productRepository.
         */
        public static ProductLoader productLoader(ViewModelSubcomponent subcomponent) {
            return new ProductLoader(subcomponent.appComponent.productRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Wraps the timeslots API together with shared state.
         */
        public static DeliveryTimesDependencies deliveryTimesDependencies(ViewModelSubcomponent subcomponent) {
            return new DeliveryTimesDependencies(subcomponent.appComponent.timeslotsApi.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Another cart wrapper over cartsRemoteRepository; a new one per call.
         */
        public static CartHolder cartHolder(ViewModelSubcomponent subcomponent) {
            return new CartHolder(subcomponent.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static SpecialRequestLoader specialRequestLoader(ViewModelSubcomponent subcomponent) {
            return new SpecialRequestLoader(subcomponent.appComponent.specialRequestRepository.get(), subcomponent.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static RepositoryContext repositoryContext(ViewModelSubcomponent subcomponent) {
            return new RepositoryContext(subcomponent.appComponent.phoneRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Takes only storeInfo, with no shared state.
         */
        public static StoreInfoUseCase storeInfoUseCase(ViewModelSubcomponent subcomponent) {
            return new StoreInfoUseCase(subcomponent.appComponent.storeInfo.get());
        }

        /**
         * Built from the rating API and shared state, like the rating helpers further down.
         */
        public static RatingController ratingController(ViewModelSubcomponent subcomponent) {
            return new RatingController(subcomponent.appComponent.issuesRatingApi.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Built from storeInfo alone.
         */
        public static ReentrantGuard reentrantGuard(ViewModelSubcomponent subcomponent) {
            return new ReentrantGuard(subcomponent.appComponent.storeInfo.get());
        }

        public static PhoneSource phoneSource(ViewModelSubcomponent subcomponent) {
            return new PhoneSource(subcomponent.appComponent.phoneRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Built solely from recentItemsStore.
         */
        public static PermissionStatusProvider permissionStatusProvider(ViewModelSubcomponent subcomponent) {
            return new PermissionStatusProvider(subcomponent.appComponent.recentItemsStore.get());
        }

        /**
         * Catalog repository plus shared state; catalogProvider takes the same repository without
         * the state.
         */
        public static CatalogSearchUseCase catalogSearchUseCase(ViewModelSubcomponent subcomponent) {
            return new CatalogSearchUseCase(subcomponent.appComponent.catalogRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Reads the scanBarcodeResultViewModel and cartViewModel providers from the application
         * component, alongside shared state.
         */
        public static RepositoryBundle repositoryBundle(ViewModelSubcomponent subcomponent) {
            return new RepositoryBundle(subcomponent.appComponent.scanBarcodeResultViewModel.get(), subcomponent.appComponent.cartViewModel.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        public static StoresDependencies storesDependencies(ViewModelSubcomponent subcomponent) {
            return new StoresDependencies(subcomponent.appComponent.storeProductRepository.get(), subcomponent.cartRepository(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Combines the favourite stores API with the store product repository.
         */
        public static FavoritesStoresHolder favoritesStoresHolder(ViewModelSubcomponent subcomponent) {
            return new FavoritesStoresHolder(subcomponent.appComponent.favoriteStoresApi.get(), subcomponent.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * One call creates 7 objects: a PushTokenHolder, a SessionManager with its ProfileLoader,
         * RepositoryDependencies, ProfileRequests and Navigator, and the RegistrationDependencies
         * itself.
         */
        public static RegistrationDependencies registrationDependencies(ViewModelSubcomponent subcomponent) {
            return new RegistrationDependencies(ModuleProvisions.provideApplication(subcomponent.appComponent.applicationModule), subcomponent.appComponent.socialAuthService.get(), subcomponent.appComponent.credentialsHelper.get(), subcomponent.pushTokenHolder(), subcomponent.sessionManager(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Reuses the scanBarcodeResultViewModel provider, also read by repositoryBundle, together
         * with credentialsHelper.
         */
        public static NotificationsSetup notificationsSetup(ViewModelSubcomponent subcomponent) {
            return new NotificationsSetup(subcomponent.appComponent.scanBarcodeResultViewModel.get(), subcomponent.appComponent.credentialsHelper.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Gets its own new RatingHolder, so it shares none with renderDependencies.
         */
        public static ValuePair valuePair(ViewModelSubcomponent subcomponent) {
            return new ValuePair(subcomponent.ratingHolder(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Same three inputs as collectionUseCase and getStoreProductsUseCase.
         */
        public static GetProductsWithLinksNextUseCase getProductsWithLinksNextUseCase(ViewModelSubcomponent subcomponent) {
            return new GetProductsWithLinksNextUseCase(subcomponent.appComponent.storeProductRepository.get(), subcomponent.cartRepository(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Product repository plus shared state, matching productLoader.
         */
        public static ProductRepositoryHolder productRepositoryHolder(ViewModelSubcomponent subcomponent) {
            return new ProductRepositoryHolder(subcomponent.appComponent.productRepository.get(), ModuleProvisions.provideSharedState(subcomponent.appComponent.sharedState));
        }

        /**
         * Instance helper used by several static factories; it constructs a new CartRepository on
         * each call, so callers never receive a shared instance from here.
         */
        public final CartRepository cartRepository() {
            return new CartRepository(this.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * New holder per call; serviceBundle calls it twice, so its DataSourceProvider and
         * AppDependencies receive different holders.
         */
        public final PushTokenHolder pushTokenHolder() {
            return new PushTokenHolder(this.appComponent.pushTokenRepository.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Called only by profileLoader.
         */
        public final RepositoryDependencies repositoryDependencies() {
            return new RepositoryDependencies(this.appComponent.profileApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Called only by sessionManager.
         */
        public final ProfileRequests profileRequests() {
            return new ProfileRequests(this.appComponent.profileApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Called only by renderDependencies.
         */
        public final RatingDependencies ratingDependencies() {
            return new RatingDependencies(this.appComponent.issuesRatingApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * One call creates 15 objects: pushTokenHolder() and sessionManager() each run twice, and
         * every SessionManager brings its own Navigator, ProfileLoader, RepositoryDependencies and
         * ProfileRequests (2 + 2 + 2×4 = 12), plus DataSourceProvider, AppDependencies and
         * ServiceBundle. The two inner objects take the same values in different orders: storeInfo
         * before sessionManager for DataSourceProvider, after it for AppDependencies.
         */
        public final ServiceBundle serviceBundle() {
            return new ServiceBundle(new DataSourceProvider(ModuleProvisions.provideApplication(this.appComponent.applicationModule), pushTokenHolder(), this.appComponent.storeInfo.get(), sessionManager(), this.appComponent.credentialsHelper.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState)), new AppDependencies(ModuleProvisions.provideApplication(this.appComponent.applicationModule), pushTokenHolder(), sessionManager(), this.appComponent.storeInfo.get(), this.appComponent.credentialsHelper.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState)), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Same inputs as ratingHolder and ratingDependencies; renderDependencies combines all
         * three.
         */
        public final RatingRepositoryHolder ratingRepositoryHolder() {
            return new RatingRepositoryHolder(this.appComponent.issuesRatingApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * New holder per call; renderDependencies and valuePair each get their own.
         */
        public final RatingHolder ratingHolder() {
            return new RatingHolder(this.appComponent.issuesRatingApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Reads the ordersHistoryViewModel provider, calls ordersRepository() and takes the carts
         * remote repository, then adds shared state.
         */
        public final PaymentDependencies paymentDependencies() {
            return new PaymentDependencies(this.appComponent.ordersHistoryViewModel.get(), ordersRepository(), this.appComponent.cartsRemoteRepository.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Builds a new SessionManager each time, together with a ProfileLoader (which builds its
         * own RepositoryDependencies), a ProfileRequests and a Navigator; credentialsHelper.get()
         * is called twice, once for the manager and once for the Navigator.
         */
        public final SessionManager sessionManager() {
            return new SessionManager(this.appComponent.credentialsHelper.get(), this.appComponent.storeInfo.get(), profileLoader(), profileRequests(), new Navigator(this.appComponent.credentialsHelper.get(), this.appComponent.cartViewModel.get(), this.appComponent.storeProductRepository.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState)), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Built on the cartViewModel provider; chatComponents is the only caller here.
         */
        public final OrderRequestUseCase orderRequestUseCase() {
            return new OrderRequestUseCase(this.appComponent.cartViewModel.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Takes the application object, storeInfo and credentialsHelper, with no shared state; the
         * login and Facebook login factories each create a new one.
         */
        public final AuthSettings authSettings() {
            return new AuthSettings(ModuleProvisions.provideApplication(this.appComponent.applicationModule), this.appComponent.storeInfo.get(), this.appComponent.credentialsHelper.get());
        }

        /**
         * Rating API plus shared state; chatComponents is the only caller.
         */
        public final RatingUseCase ratingUseCase() {
            return new RatingUseCase(this.appComponent.issuesRatingApi.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Third card use case over the same cards repository, as an instance helper rather than a
         * static factory.
         */
        public final CardDetailsUseCase cardDetailsUseCase() {
            return new CardDetailsUseCase(this.appComponent.cardsRepository.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }

        /**
         * Calls repositoryDependencies() for a new RepositoryDependencies, so each ProfileLoader,
         * and each SessionManager through it, has its own copy.
         */
        public final ProfileLoader profileLoader() {
            return new ProfileLoader(repositoryDependencies(), this.appComponent.credentialsHelper.get(), ModuleProvisions.provideSharedState(this.appComponent.sharedState));
        }
    }
}
