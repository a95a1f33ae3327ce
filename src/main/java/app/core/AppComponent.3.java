/*
 * Builds the app's object graph in two layers. The root component stores two modules given at
 * construction and exposes one public InstanceProvider field per API, repository or platform
 * source. The nested ViewModelComponent is built from the root, a RetainedComponent, an owner and
 * saved state, and gives each screen view model its own provider, identified by an integer index.
 * Its static factory methods create a new interactor or use case on every call. Each one reads
 * root provider fields through get(), calls helpers on the nested component such as
 * cartRepository(), and most add a dispatcher obtained through CommonProvides. The root's provider
 * fields must hold values before any factory runs.
 */
package app.core;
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
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel;
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel;
import ru.cynetro.tons.ui.start.StartViewModel;
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel;

/**
 * Root of the graph: it owns the long-lived providers that the nested component's factories read,
 * and it is the first argument to every ViewModelComponent.
 */
public final class AppComponent extends DaggerBaseComponent {
    /**
     * Points at the component itself, so code that reaches the root through a field named
     * appComponent also works when it starts from the root. Field initializers run before the
     * constructor body, so this is set before either module is stored.
     */
    public final AppComponent appComponent = this;
    /**
     * Its only reader here is startupInteractor, which passes it to CommonProvides.provideContext
     * to get the context handed to StartupInteractor.
     */
    public final AppContextModule appContextModule;
    /**
     * Final and stored once, so the configuration module cannot be swapped after the component is
     * created.
     */
    public final AppConfigModule appConfigModule;

    /**
     * Only stores the two modules and assigns none of the InstanceProvider fields below. Each
     * field a factory reads must be assigned before that factory is called.
     */
    public AppComponent(AppContextModule appContextModule, AppConfigModule appConfigModule) {
        this.appContextModule = appContextModule;
        this.appConfigModule = appConfigModule;
    }
    /**
     * Public, non-final provider fields, so they can be assigned after construction. The nested
     * factories read them as viewModelComponent.appComponent.someProvider.get(), once per argument
     * on each call.
     */
    public InstanceProvider<SessionRepository> sessionRepositoryProvider;
    public InstanceProvider<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;
    public InstanceProvider<RatingRepository> ratingRepositoryProvider;
    public InstanceProvider<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;
    /**
     * Most repositories below sit next to the API provider of the same area, for example
     * profileApiProvider beside profileRepositoryProvider. The factories here read only the
     * repository and source providers, never the API ones.
     */
    public InstanceProvider<EventTracker> eventTrackerProvider;
    public InstanceProvider<ProfileApi> profileApiProvider;
    public InstanceProvider<ProfileRepository> profileRepositoryProvider;
    public InstanceProvider<ReplacementsApi> replacementsApiProvider;
    public InstanceProvider<ReplacementsRepository> replacementsRepositoryProvider;
    public InstanceProvider<AuthTokenStore> authTokenStoreProvider;
    public InstanceProvider<FavoritesRepository> favoritesRepositoryProvider;
    /**
     * Shared by the four cart use cases: refresh, create, items and clear. Each gets its own get()
     * result on every factory call.
     */
    public InstanceProvider<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public InstanceProvider<StoreApi> storeApiProvider;
    /**
     * Read by eight factories: storeFrontInteractor, storeCartInteractor, storeProductsUseCase,
     * storeAvailabilityUseCase, storeSearchInteractor, storeDeliveryInteractor, searchInteractor
     * and storeDetailsUseCase. Changing what it provides affects all of them.
     */
    public InstanceProvider<StoreProductRepository> storeProductRepositoryProvider;
    public InstanceProvider<LocationSource> locationSourceProvider;
    /**
     * Read both by storeAvailabilityUseCase, next to store products, and by
     * permissionStatusChecker, which takes nothing else.
     */
    public InstanceProvider<PermissionStatusSource> permissionStatusSourceProvider;
    public InstanceProvider<NetworkStateMonitor> networkStateMonitorProvider;
    public InstanceProvider<CachePurger> cachePurgerProvider;
    public InstanceProvider<CreditApi> creditApiProvider;
    public InstanceProvider<CreditRepository> creditRepositoryProvider;
    public InstanceProvider<ProductApi> productApiProvider;
    /**
     * Passed to both ProductUseCase and ProductDetailsUseCase, each time together with the
     * component's productMapper().
     */
    public InstanceProvider<ProductRepository> productRepositoryProvider;
    /**
     * Passed as the last constructor argument of CartRefreshUseCase and CartCreateUseCase, after
     * the dispatcher.
     */
    public InstanceProvider<AppPreferences> appPreferencesProvider;
    public InstanceProvider<SearchApi> searchApiProvider;
    public InstanceProvider<SearchRepository> searchRepositoryProvider;
    public InstanceProvider<CategoriesApi> categoriesApiProvider;
    public InstanceProvider<CategoriesRepository> categoriesRepositoryProvider;
    public InstanceProvider<ShopApi> shopApiProvider;
    public InstanceProvider<ShopRepository> shopRepositoryProvider;
    public InstanceProvider<PaymentApi> paymentApiProvider;
    public InstanceProvider<PaymentRepository> paymentRepositoryProvider;
    public InstanceProvider<DeliveryTimeApi> deliveryTimeApiProvider;
    public InstanceProvider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;
    public InstanceProvider<AddressApi> addressApiProvider;
    public InstanceProvider<AddressRepository> addressRepositoryProvider;
    public InstanceProvider<OrdersApi> ordersApiProvider;
    public InstanceProvider<OrdersRepository> ordersRepositoryProvider;
    public InstanceProvider<ConfigApi> configApiProvider;
    public InstanceProvider<ConfigRepository> configRepositoryProvider;
    public InstanceProvider<LoyaltyCardApi> loyaltyCardApiProvider;
    public InstanceProvider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;
    public InstanceProvider<StoreBrandApi> storeBrandApiProvider;
    /**
     * Read by StoreBrandUseCase and, as its second argument, by LoyaltyCardUseCase.
     */
    public InstanceProvider<StoreBrandRepository> storeBrandRepositoryProvider;
    public InstanceProvider<NotificationsApi> notificationsApiProvider;
    public InstanceProvider<NotificationsRepository> notificationsRepositoryProvider;
    public InstanceProvider<DietsApi> dietsApiProvider;
    public InstanceProvider<DietsRepository> dietsRepositoryProvider;
    public InstanceProvider<OrderRequestApi> orderRequestApiProvider;
    public InstanceProvider<OrderRequestRepository> orderRequestRepositoryProvider;
    public InstanceProvider<PhoneApi> phoneApiProvider;
    public InstanceProvider<PhoneRepository> phoneRepositoryProvider;
    public InstanceProvider<ReviewApi> reviewApiProvider;
    public InstanceProvider<ReviewRepository> reviewRepositoryProvider;
    public InstanceProvider<NoteApi> noteApiProvider;
    public InstanceProvider<NoteRepository> noteRepositoryProvider;
    public InstanceProvider<ReceiptApi> receiptApiProvider;
    public InstanceProvider<ReceiptRepository> receiptRepositoryProvider;
    public InstanceProvider<RecentItemsDao> recentItemsDaoProvider;
    /**
     * recentItemsReader and recentItemsWriter each call get() on this provider separately. Whether
     * they share one store depends on what this provider returns.
     */
    public InstanceProvider<RecentItemsStore> recentItemsStoreProvider;
    public InstanceProvider<DepartmentApi> departmentApiProvider;
    /**
     * Its only reader in this component is storeFrontInteractor, where it is the first constructor
     * argument.
     */
    public InstanceProvider<DepartmentSource> departmentSourceProvider;

    /**
     * Per-owner component that pairs the root with a RetainedComponent. It holds one indexed
     * provider per view model and offers static factories that assemble the domain objects those
     * screens are built from.
     */
    public static final class ViewModelComponent extends ViewModelFactoryBase {
        /**
         * The same root passed to every ProviderFactory. All root provider fields and the
         * dispatcher module are read through this field.
         */
        public final AppComponent appComponent;
        /**
         * Retained dependencies handed to every ProviderFactory together with the root and this
         * component.
         */
        public final RetainedComponent dependencies;
        /**
         * Fields are declared in alphabetical order of view model name, and the constructor gives
         * indices in that same order: aboutDetailViewModelProvider gets 0, aboutViewModelProvider
         * 1, and zxingScanBarcodeViewModelProvider 63.
         */
        public InstanceProvider<AboutDetailViewModel> aboutDetailViewModelProvider;
        public InstanceProvider<AboutViewModel> aboutViewModelProvider;
        public InstanceProvider<AccountViewModel> accountViewModelProvider;
        public InstanceProvider<AddNoteViewModel> addNoteViewModelProvider;
        public InstanceProvider<AddressCheckoutViewModel> addressCheckoutViewModelProvider;
        public InstanceProvider<AddressEditViewModel> addressEditViewModelProvider;
        public InstanceProvider<AddressListViewModel> addressListViewModelProvider;
        public InstanceProvider<AddressMapViewModel> addressMapViewModelProvider;
        public InstanceProvider<AdvertisePermissionViewModel> advertisePermissionViewModelProvider;
        public InstanceProvider<BuyItAgainViewModel> buyItAgainViewModelProvider;
        public InstanceProvider<CartReviewViewModel> cartReviewViewModelProvider;
        public InstanceProvider<CartViewModel> cartViewModelProvider;
        public InstanceProvider<CategoriesViewModel> categoriesViewModelProvider;
        public InstanceProvider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public InstanceProvider<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;
        public InstanceProvider<CheckoutPaymentsViewModel> checkoutPaymentsViewModelProvider;
        public InstanceProvider<CheckoutViewModel> checkoutViewModelProvider;
        public InstanceProvider<ChooseAreaViewModel> chooseAreaViewModelProvider;
        public InstanceProvider<ConsumerAddressesVM> consumerAddressesVMProvider;
        public InstanceProvider<ContactByPhoneViewModel> contactByPhoneViewModelProvider;
        public InstanceProvider<CreditViewModel> creditViewModelProvider;
        public InstanceProvider<DeliveryTimeViewModel> deliveryTimeViewModelProvider;
        public InstanceProvider<DepartmentsViewModel> departmentsViewModelProvider;
        public InstanceProvider<DietsViewModel> dietsViewModelProvider;
        public InstanceProvider<FavoritesViewModel> favoritesViewModelProvider;
        public InstanceProvider<FilterViewModel> filterViewModelProvider;
        public InstanceProvider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public InstanceProvider<HomeLocationViewModel> homeLocationViewModelProvider;
        public InstanceProvider<HomeViewModel> homeViewModelProvider;
        public InstanceProvider<ItemsInOrderViewModel> itemsInOrderViewModelProvider;
        public InstanceProvider<ListOfStoresViewModel> listOfStoresViewModelProvider;
        public InstanceProvider<LoyaltyCardEditViewModel> loyaltyCardEditViewModelProvider;
        public InstanceProvider<LoyaltyCardListViewModel> loyaltyCardListViewModelProvider;
        public InstanceProvider<NotificationsViewModel> notificationsViewModelProvider;
        public InstanceProvider<SelectLanguageViewModel> selectLanguageViewModelProvider;
        public InstanceProvider<SelectStoreBrandViewModel> selectStoreBrandViewModelProvider;
        public InstanceProvider<ShopDepartmentNewViewModel> shopDepartmentNewViewModelProvider;
        public InstanceProvider<ShopDepartmentViewModel> shopDepartmentViewModelProvider;
        public InstanceProvider<ShopInfoViewModel> shopInfoViewModelProvider;
        public InstanceProvider<ShopSubDepartmentViewModel> shopSubDepartmentViewModelProvider;
        public InstanceProvider<SignInGuestViewModel> signInGuestViewModelProvider;
        public InstanceProvider<SpecialRequestViewModel> specialRequestViewModelProvider;
        public InstanceProvider<StartViewModel> startViewModelProvider;
        public InstanceProvider<StoreFrontViewModel> storeFrontViewModelProvider;
        public InstanceProvider<ZxingScanBarcodeViewModel> zxingScanBarcodeViewModelProvider;

        /**
         * Both component fields are set before any provider is created, so a ProviderFactory that
         * keeps `this` and reads those fields later finds them set. The owner and savedState
         * parameters are not stored by this body.
         */
        public ViewModelComponent(AppComponent appComponent, RetainedComponent dependencies, ViewModelOwner owner, SavedStateBundle savedState) {
            this.appComponent = appComponent;
            this.dependencies = dependencies;
            // Each provider resolves its view model by this index in ProviderFactory.
            aboutDetailViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 0);
            aboutViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 1);
            accountViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 2);
            addNoteViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 3);
            addressCheckoutViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 4);
            addressEditViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 5);
            addressListViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 6);
            addressMapViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 7);
            advertisePermissionViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 8);
            buyItAgainViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 9);
            cartReviewViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 10);
            cartViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 11);
            categoriesViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 12);
            changePasswordViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 13);
            changePhoneNumberViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 14);
            checkoutPaymentsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 15);
            checkoutViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 16);
            chooseAreaViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 17);
            consumerAddressesVMProvider = new ProviderFactory<>(appComponent, dependencies, this, 18);
            contactByPhoneViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 19);
            creditViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 20);
            deliveryTimeViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 21);
            departmentsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 22);
            dietsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 23);
            favoritesViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 24);
            filterViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 25);
            forgotPasswordViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 26);
            homeLocationViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 27);
            homeViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 28);
            itemsInOrderViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 29);
            listOfStoresViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 30);
            loyaltyCardEditViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 31);
            loyaltyCardListViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 32);
            notificationsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 33);
            // Numbering continues in one alphabetical sequence after
            // notificationsViewModelProvider at 33, so each later name takes the next integer.
            onBoardingShareLocationViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 34);
            orderDetailViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 35);
            orderReceiptViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 36);
            ordersHistoryViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 37);
            paymentSuccessViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 38);
            paymentViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 39);
            phoneNumberViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 40);
            possibleReplacementsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 41);
            problemWithItemProductsViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 42);
            problemWithItemServicesViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 43);
            problemWithItemViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 44);
            productViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 45);
            profileViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 46);
            ratingStartViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 47);
            registerGuestViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 48);
            replacementCountViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 49);
            reviewViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 50);
            scanBarcodeResultViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 51);
            searchViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 52);
            // selectLanguageViewModelProvider gets 53, which equals its place in the single sorted
            // list of names counted from zero.
            selectLanguageViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 53);
            selectStoreBrandViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 54);
            shopDepartmentNewViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 55);
            shopDepartmentViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 56);
            shopInfoViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 57);
            shopSubDepartmentViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 58);
            signInGuestViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 59);
            specialRequestViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 60);
            startViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 61);
            storeFrontViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 62);
            // 63 is the highest index, so 64 providers are numbered 0 through 63. A new view model
            // needs an unused number that ProviderFactory maps to it.
            zxingScanBarcodeViewModelProvider = new ProviderFactory<>(appComponent, dependencies, this, 63);
        }

        /**
         * Creates a new reader around the store from recentItemsStoreProvider. It needs no
         * dispatcher, unlike most factories here.
         */
        public static RecentItemsReader recentItemsReader(ViewModelComponent viewModelComponent) {
            return new RecentItemsReader(viewModelComponent.appComponent.recentItemsStoreProvider.get());
        }

        /**
         * Takes its four arguments in this order: department source, store products, the cart
         * repository from this component's own cartRepository() rather than a root field, and the
         * dispatcher. The order must match the StoreFrontInteractor constructor.
         */
        public static StoreFrontInteractor storeFrontInteractor(ViewModelComponent viewModelComponent) {
            return new StoreFrontInteractor(viewModelComponent.appComponent.departmentSourceProvider.get(), viewModelComponent.appComponent.storeProductRepositoryProvider.get(),
                    viewModelComponent.cartRepository(), CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * The same wiring as storeFrontInteractor without the department source: store products,
         * cart repository, dispatcher.
         */
        public static StoreCartInteractor storeCartInteractor(ViewModelComponent viewModelComponent) {
            return new StoreCartInteractor(viewModelComponent.appComponent.storeProductRepositoryProvider.get(), viewModelComponent.cartRepository(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * The dispatcher comes second here and the preferences last, unlike most factories, where
         * the dispatcher is the final argument. Swapping them would not match the constructor.
         */
        public static CartRefreshUseCase cartRefreshUseCase(ViewModelComponent viewModelComponent) {
            return new CartRefreshUseCase(viewModelComponent.appComponent.cartsRemoteRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule), viewModelComponent.appComponent.appPreferencesProvider.get());
        }

        /**
         * Built entirely from three use cases produced by this component's own methods, so this
         * interactor reads no root provider directly apart from the dispatcher module.
         */
        public static OrderRatingInteractor orderRatingInteractor(ViewModelComponent viewModelComponent) {
            return new OrderRatingInteractor(viewModelComponent.ordersUseCase(), viewModelComponent.ratingUseCase(), viewModelComponent.reviewUseCase(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Wraps the credit repository with a fresh dispatcher lookup. Like every factory here, it
         * returns a new instance on each call.
         */
        public static CreditUseCase creditUseCase(ViewModelComponent viewModelComponent) {
            return new CreditUseCase(viewModelComponent.appComponent.creditRepositoryProvider.get(), CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Same shape as storeDetailsUseCase, store product repository plus dispatcher, but builds
         * a different use case type.
         */
        public static StoreProductsUseCase storeProductsUseCase(ViewModelComponent viewModelComponent) {
            return new StoreProductsUseCase(viewModelComponent.appComponent.storeProductRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Combines store products with the permission source. The dispatcher stays the final
         * argument.
         */
        public static StoreAvailabilityUseCase storeAvailabilityUseCase(ViewModelComponent viewModelComponent) {
            return new StoreAvailabilityUseCase(viewModelComponent.appComponent.storeProductRepositoryProvider.get(), viewModelComponent.appComponent.permissionStatusSourceProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Single-repository use case over the configuration repository.
         */
        public static ConfigUseCase configUseCase(ViewModelComponent viewModelComponent) {
            return new ConfigUseCase(viewModelComponent.appComponent.configRepositoryProvider.get(), CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * One of three factories here without a dispatcher, with recentItemsReader and
         * recentItemsWriter. It takes only the permission status source.
         */
        public static PermissionStatusChecker permissionStatusChecker(ViewModelComponent viewModelComponent) {
            return new PermissionStatusChecker(viewModelComponent.appComponent.permissionStatusSourceProvider.get());
        }

        /**
         * Argument layout identical to cartRefreshUseCase: remote carts, dispatcher, preferences.
         */
        public static CartCreateUseCase cartCreateUseCase(ViewModelComponent viewModelComponent) {
            return new CartCreateUseCase(viewModelComponent.appComponent.cartsRemoteRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule), viewModelComponent.appComponent.appPreferencesProvider.get());
        }

        /**
         * Single-repository use case over the profile repository.
         */
        public static ProfileUseCase profileUseCase(ViewModelComponent viewModelComponent) {
            return new ProfileUseCase(viewModelComponent.appComponent.profileRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Single-repository use case over the categories repository.
         */
        public static CategoriesUseCase categoriesUseCase(ViewModelComponent viewModelComponent) {
            return new CategoriesUseCase(viewModelComponent.appComponent.categoriesRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Mirror of recentItemsReader: a new writer around the store provider's get() result.
         */
        public static RecentItemsWriter recentItemsWriter(ViewModelComponent viewModelComponent) {
            return new RecentItemsWriter(viewModelComponent.appComponent.recentItemsStoreProvider.get());
        }

        /**
         * Single-repository use case over the store brand repository, which loyaltyCardUseCase
         * also reads.
         */
        public static StoreBrandUseCase storeBrandUseCase(ViewModelComponent viewModelComponent) {
            return new StoreBrandUseCase(viewModelComponent.appComponent.storeBrandRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Reads only remote carts and the dispatcher. Unlike refresh and create it takes no
         * preferences.
         */
        public static CartItemsUseCase cartItemsUseCase(ViewModelComponent viewModelComponent) {
            return new CartItemsUseCase(viewModelComponent.appComponent.cartsRemoteRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Same three arguments as storeCartInteractor: store products, this component's cart
         * repository, dispatcher.
         */
        public static StoreSearchInteractor storeSearchInteractor(ViewModelComponent viewModelComponent) {
            return new StoreSearchInteractor(viewModelComponent.appComponent.storeProductRepositoryProvider.get(), viewModelComponent.cartRepository(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Extends the store-and-cart pair with the address repository as third argument, before
         * the dispatcher.
         */
        public static StoreDeliveryInteractor storeDeliveryInteractor(ViewModelComponent viewModelComponent) {
            return new StoreDeliveryInteractor(viewModelComponent.appComponent.storeProductRepositoryProvider.get(), viewModelComponent.cartRepository(),
                    viewModelComponent.appComponent.addressRepositoryProvider.get(), CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Reads three root repositories, search, store products and favorites, and no cart
         * repository, unlike the store interactors.
         */
        public static SearchInteractor searchInteractor(ViewModelComponent viewModelComponent) {
            return new SearchInteractor(viewModelComponent.appComponent.searchRepositoryProvider.get(), viewModelComponent.appComponent.storeProductRepositoryProvider.get(),
                    viewModelComponent.appComponent.favoritesRepositoryProvider.get(), CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Same arguments as storeProductsUseCase: store product repository and dispatcher.
         */
        public static StoreDetailsUseCase storeDetailsUseCase(ViewModelComponent viewModelComponent) {
            return new StoreDetailsUseCase(viewModelComponent.appComponent.storeProductRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Takes only remote carts and the dispatcher, the same as cartItemsUseCase.
         */
        public static CartClearUseCase cartClearUseCase(ViewModelComponent viewModelComponent) {
            return new CartClearUseCase(viewModelComponent.appComponent.cartsRemoteRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Loyalty card repository first, store brand repository second, then the dispatcher.
         */
        public static LoyaltyCardUseCase loyaltyCardUseCase(ViewModelComponent viewModelComponent) {
            return new LoyaltyCardUseCase(viewModelComponent.appComponent.loyaltyCardRepositoryProvider.get(), viewModelComponent.appComponent.storeBrandRepositoryProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Gets its mapper from this component's productMapper() method, not from a root provider.
         */
        public static ProductUseCase productUseCase(ViewModelComponent viewModelComponent) {
            return new ProductUseCase(viewModelComponent.appComponent.productRepositoryProvider.get(), viewModelComponent.productMapper(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Identical arguments to productUseCase: product repository, productMapper(), dispatcher.
         */
        public static ProductDetailsUseCase productDetailsUseCase(ViewModelComponent viewModelComponent) {
            return new ProductDetailsUseCase(viewModelComponent.appComponent.productRepositoryProvider.get(), viewModelComponent.productMapper(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Wraps the root's cache purger with a dispatcher.
         */
        public static CachePurgeUseCase cachePurgeUseCase(ViewModelComponent viewModelComponent) {
            return new CachePurgeUseCase(viewModelComponent.appComponent.cachePurgerProvider.get(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }

        /**
         * Has the widest wiring here, seven arguments: the context from appContextModule, then the
         * order-request, session and rating repositories from root providers, accountState() and
         * pushTokenHolder() from this component, and the dispatcher last.
         */
        public static StartupInteractor startupInteractor(ViewModelComponent viewModelComponent) {
            return new StartupInteractor(CommonProvides.provideContext(viewModelComponent.appComponent.appContextModule),
                    viewModelComponent.appComponent.orderRequestRepositoryProvider.get(), viewModelComponent.appComponent.sessionRepositoryProvider.get(),
                    viewModelComponent.accountState(), viewModelComponent.appComponent.ratingRepositoryProvider.get(), viewModelComponent.pushTokenHolder(),
                    CommonProvides.provideDispatcher(viewModelComponent.appComponent.dispatcherModule));
        }
    }
}
