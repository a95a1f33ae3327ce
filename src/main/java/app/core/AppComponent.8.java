/*
 * Wires app objects into Android activities, fragments and a Firebase messaging service by copying
 * values from provider fields on a shared AppComponent into their public fields. AppComponent
 * holds the context, module, factory and one ba3 provider per dependency; every nested injector
 * keeps a reference to it and calls get() on those providers during injection.
 * ActivitySubcomponent also builds the view-model factory argument (d90.Numbat) from the
 * application, a fixed set of view-model class names and a ViewModelModule. FragmentSubcomponent
 * reuses that result by delegating to its activity subcomponent. Any provider an inject method
 * reads must be assigned before that method runs.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.core.Dolphin;
import app.core.PoolFrog;
import app.core.SpinyDogfish;
import app.core.WaterDragon;
import app.core.ba3;
import app.core.d90;
import app.core.ko3;
import app.core.lm5;
import app.core.rr4;
import app.core.ty0;
import app.core.vs3;
import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;
import ru.cynetro.tons.ui.account.AccountActivity;
import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity;
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity;
import ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity;
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity;
import ru.cynetro.tons.ui.start.StartActivity;

/**
 * Root object that every nested injector points back to, so all injections read the same provider
 * fields.
 */
public final class AppComponent extends DaggerBaseComponent {

    /**
     * Reference to this instance, exposed as a public final field.
     */
    public final AppComponent self = this;
    /**
     * Passed to SpinyDogfish.WestHighlandTerrier by ActivitySubcomponent to obtain the Application
     * for the view-model factory.
     */
    public final PoolFrog context;
    public final ComponentModule module;
    /**
     * Read by FirebaseMessagingInjector through ComponentFactoryProvision.provide when it builds a
     * PushTokenHolder.
     */
    public final ComponentFactory factory;
    /**
     * The constructor does not assign any of these provider fields, so they stay null until other
     * code sets them; an inject method that runs before then fails on the get() call.
     */
    public ba3<ApplicationBase> applicationBaseProvider;
    public ba3<StoreInfo> storeInfoProvider;
    public ba3<UpdateTimestampTracker> updateTimestampTrackerProvider;
    public ba3<CredentialsHelper> credentialsHelperProvider;
    public ba3<SharedStateHolder> sharedStateHolderProvider;
    public ba3<PhonesRemoteRepository> phonesRemoteRepositoryProvider;
    public ba3<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    public ba3<ProfileApi2> profileApiProvider;
    public ba3<OrderCache> orderCacheProvider;
    public ba3<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    public ba3<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public ba3<StoreRemoteRepository> storeRemoteRepositoryProvider;
    public ba3<StoreProductRepository> storeProductRepositoryProvider;
    public ba3<LocalDataSource> localDataSourceProvider;
    public ba3<RemoteDataSource> remoteDataSourceProvider;
    public ba3<CacheStore> cacheStoreProvider;
    public ba3<SyncManager> syncManagerProvider;
    public ba3<AddressRepository> addressRepositoryProvider;
    public ba3<ProductRemoteRepository> productRemoteRepositoryProvider;
    public ba3<ProductRepository> productRepositoryProvider;
    public ba3<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;
    public ba3<AccountRemoteRepository> accountRemoteRepositoryProvider;
    public ba3<SocialAuthService> socialAuthServiceProvider;
    public ba3<CategoryRemoteSource> categoryRemoteSourceProvider;
    public ba3<CreditsRemoteRepository> creditsRemoteRepositoryProvider;
    public ba3<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;
    public ba3<LoyaltyCardApi2> loyaltyCardApiProvider;
    public ba3<BannerRepository> bannerRepositoryProvider;
    public ba3<SessionRemoteRepository> sessionRemoteRepositoryProvider;
    public ba3<DataRepository> dataRepositoryProvider;
    public ba3<RatingRemoteRepository> ratingRemoteRepositoryProvider;
    public ba3<RecentItemsStore> recentItemsStoreProvider;

    /**
     * Stores only the three collaborators; it does no wiring and creates no providers.
     */
    public AppComponent(PoolFrog context, ComponentModule module, ComponentFactory factory) {
        this.context = context;
        this.module = module;
        this.factory = factory;
    }

    /**
     * Fills the messaging service's fields: two values come straight from providers and a third is
     * assembled from two sources.
     */
    public static final class FirebaseMessagingInjector extends AppServiceComponent {
        public final AppComponent component;

        public FirebaseMessagingInjector(AppComponent component, Service service) {
            this.component = component;
        }

        @Override
        public void inject(TonsFirebaseMessagingService service) {
            // Each field is filled from a separate get() call; whether that returns a shared or a
            // new object depends on the provider.
            service.applicationBase = component.applicationBaseProvider.get();
            // A new PushTokenHolder is built on every injection from the push-token store provider
            // and the object that ComponentFactoryProvision derives from the factory, so
            // successive services never share a holder instance.
            service.pushTokenHolder = new PushTokenHolder(component.pushTokenStoreProvider.get(),
                    ComponentFactoryProvision.provide(component.factory));
            service.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
        }
    }

    /**
     * Per-activity injector. It holds the root component for provider access and the retained
     * component, which it passes on to the ViewModelModule it builds.
     */
    public static final class ActivitySubcomponent extends AppActivityComponent {
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final Activity activity;

        /**
         * The activity is kept in a field, but every inject method works on the activity passed as
         * its argument instead.
         */
        public ActivitySubcomponent(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                Activity activity) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activity = activity;
        }

        /**
         * Most activity injections follow this pattern: storeInfo first, then applicationBase,
         * each read from the root component's providers at call time.
         */
        @Override
        public void injectProblemWIthItemActivity(ProblemWIthItemActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void inject(RegisterGuestActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        /**
         * Screens that also react to update times additionally receive the tracker;
         * ShopDepartment, Search and ProductDetails are the activities here that do.
         */
        @Override
        public void injectShopDepartmentActivity(ShopDepartmentActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
            activity.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
        }

        @Override
        public void injectAddressListActivity(AddressListActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        /**
         * Search needs two presenters besides the usual three providers.
         */
        @Override
        public void injectSearchActivity(SearchActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
            activity.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            // Two separate new SuggestionPresenter objects are created, so the suggestion and
            // history presenters never share state even though they have the same type.
            activity.suggestionPresenter = new SuggestionPresenter();
            activity.historyPresenter = new SuggestionPresenter();
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectAccountActivity(AccountActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void inject(OnBoardingInitActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectProductDetailsActivity(ProductDetailsActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
            activity.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
        }

        /**
         * Builds the view-model factory argument from scratch on each call: the Application, a set
         * of allowed view-model class names and a new ViewModelModule. Nothing is cached, so
         * repeated calls return distinct d90.Numbat objects with equal name sets.
         */
        @Override
        public d90.Numbat WestHighlandTerrier() {
            // The Application is obtained from the root context through SpinyDogfish rather than
            // from the activity field.
            Application application = SpinyDogfish.WestHighlandTerrier(component.context);
            // Class names of every view model the factory is allowed to create
            lm5 lm = new lm5(64);
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.about.detail.AboutDetailViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.about.AboutViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.account.AccountViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.addnote.AddNoteViewModel");
            ((List) lm.AfricanPalmCivet)
                    .add("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.cartreview.CartReviewViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.cart.CartViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.categories.CategoriesViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.checkout.CheckoutViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.contact.ContactByPhoneViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.credit.CreditViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.diets.DietsViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.filters.FilterViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.homelocation.HomeLocationViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.home.HomeViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.notifications.NotificationsViewModel");
            ((List) lm.AfricanPalmCivet)
                    .add("ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.payment.PaymentViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel");
            ((List) lm.AfricanPalmCivet)
                    .add("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel");
            ((List) lm.AfricanPalmCivet)
                    .add("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.productdetail.ProductViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel");
            ((List) lm.AfricanPalmCivet)
                    .add("ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.search.SearchViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.start.StartViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.storefront.StoreFrontViewModel");
            ((List) lm.AfricanPalmCivet).add("ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel");
            // Chooses the set form by list size: 0 names give Collections.emptySet(), 1 name gives
            // a singleton, and anything larger is copied into a HashSet wrapped as unmodifiable.
            // With the 64 distinct names added above, the third branch runs and the set holds 64
            // entries. A duplicate name would be dropped by the HashSet, so the set can be smaller
            // than the list but never larger.
            Set set = ((List) lm.AfricanPalmCivet).isEmpty() ? Collections.emptySet()
                    : ((List) lm.AfricanPalmCivet).size() == 1
                    ? Collections.singleton(((List) lm.AfricanPalmCivet).get(0))
                    : Collections.unmodifiableSet(new HashSet<>((List) lm.AfricanPalmCivet));
            // The third constructor argument is null; the ViewModelModule constructor stores only
            // the component and the retained component.
            ViewModelModule viewModelModule = new ViewModelModule(component, retainedComponent, null);
            // The returned object combines the application, the immutable name set and the module;
            // callers cannot add names to the set afterward.
            return new d90.Numbat(application, set, viewModelModule);
        }

        /**
         * Gets only storeInfo and applicationBase and no update tracker, unlike the department and
         * product screens.
         */
        @Override
        public void injectBuyItAgainActivity(BuyItAgainActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        /**
         * The start and ad-permission activities receive no fields, so adding a dependency to
         * either one means adding the assignments here.
         */
        @Override
        public void inject(StartActivity activity) {}

        @Override
        public void inject(AdvsPermActivity activity) {}
    }

    /**
     * Per-fragment injector. It keeps the root component for provider reads and the activity
     * subcomponent for the view-model factory.
     */
    public static final class FragmentSubcomponent extends AppFragmentComponent {
        public final AppComponent component;
        public final ActivitySubcomponent activitySubcomponent;

        /**
         * Only the root component and the activity subcomponent are stored; the other arguments
         * are not kept.
         */
        public FragmentSubcomponent(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivitySubcomponent activitySubcomponent, Fragment fragment) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        /**
         * Fragment injections that set fields assign updateTimestampTracker before
         * applicationBase, the reverse of the activity methods; both reads are independent
         * provider calls.
         */
        @Override
        public void injectShopDepartment(ShopDepartmentFragment fragment) {
            fragment.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            fragment.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectStoreFront(StoreFrontFragment fragment) {
            fragment.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            fragment.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectDepartments(DepartmentsFragment fragment) {
            fragment.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            fragment.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectFavorites(FavoritesFragment fragment) {
            fragment.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            fragment.applicationBase = component.applicationBaseProvider.get();
        }

        @Override
        public void injectProfile(ProfileFragment fragment) {
            fragment.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            fragment.applicationBase = component.applicationBaseProvider.get();
        }

        /**
         * Fragments share the view-model setup of their host activity.
         */
        @Override
        public d90.Numbat WestHighlandTerrier() {
            // Delegates instead of rebuilding, so the fragment's allowed view-model names always
            // match the activity's. Because the activity method builds a new d90.Numbat each time,
            // this still returns a fresh object per call.
            return activitySubcomponent.WestHighlandTerrier();
        }

        /**
         * This and the following fragment and dialog injections are empty, so those fragments get
         * no fields from this component.
         */
        @Override
        public void injectFilterDialog(FilterDialogFragment fragment) {}

        @Override
        public void injectLoyaltyCardList(LoyaltyCardListFragment fragment) {}

        @Override
        public void injectSortingDialog(SortingDialogFragment fragment) {}

        @Override
        public void injectSimpleFragment(SimpleFragment fragment) {}

        @Override
        public void injectListOfStores(ListOfStoresFragment fragment) {}

        @Override
        public void injectProblemWithItemProducts(ProblemWithItemProductsFragment fragment) {}

        @Override
        public void injectOrderHistory(OrderHistoryFragment fragment) {}

        @Override
        public void injectPromoCodeDialog(PromoCodeDialogFragment fragment) {}

        @Override
        public void injectSimpleDialog(SimpleDialogFragment fragment) {}

        @Override
        public void injectSettings(SettingsFragment fragment) {}

        @Override
        public void injectSimpleList(SimpleListFragment fragment) {}

        @Override
        public void injectProblemWithServices(ProblemWithServicesFragment fragment) {}

        @Override
        public void injectOrdersHistory(OrdersHistoryFragment fragment) {}

        @Override
        public void injectCredit(CreditFragment fragment) {}
    }

    /**
     * Holds the root component and a service field that the constructor leaves null.
     */
    public static final class ServiceMembersInjectorImpl implements vs3 {
        public Service service;
        public final AppComponent component;

        /**
         * Keeps only the component; the token argument is not stored.
         */
        public ServiceMembersInjectorImpl(AppComponent component, ServiceBuilderToken token) {
            this.component = component;
        }
    }

    /**
     * Passed into d90.Numbat by ActivitySubcomponent. It carries the root and retained components
     * so view-model creation can reach app-wide and retained-scope objects.
     */
    public static final class ViewModelModule implements rr4 {
        /**
         * viewModelKeys is not assigned by the constructor and stays null until other code sets
         * it.
         */
        public ko3 viewModelKeys;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;

        /**
         * The ActivitySubcomponent call site passes null for the token, and this constructor does
         * not read it.
         */
        public ViewModelModule(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ViewModelBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Holds the root component, the retained component and the activity subcomponent; the fragment
     * field is left null by the constructor.
     */
    public static final class FragmentMembersInjectorImpl implements ty0 {
        public Fragment fragment;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivitySubcomponent activitySubcomponent;

        /**
         * Stores three references and ignores the token, matching the pattern of the other
         * members-injector classes.
         */
        public FragmentMembersInjectorImpl(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivitySubcomponent activitySubcomponent, FragmentBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    /**
     * Activity-level counterpart to the fragment injector above, with hostActivity left unset by
     * the constructor.
     */
    public static final class ActivityMembersInjector implements Dolphin {
        public Activity hostActivity;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;

        /**
         * Keeps the root and retained components; the token is not stored.
         */
        public ActivityMembersInjector(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivityBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Holds only the root component, because nothing retained- or activity-scoped is passed to it.
     */
    public static final class RetainedMembersInjector implements WaterDragon {
        public final AppComponent component;

        /**
         * Stores the component; the token is not kept.
         */
        public RetainedMembersInjector(AppComponent component, RetainedBuilderToken token) {
            this.component = component;
        }
    }
}
