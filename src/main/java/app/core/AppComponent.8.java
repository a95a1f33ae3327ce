package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.SetBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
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
 * Root holder of the provider fields. Every nested injector keeps a reference to this instance and
 * reads providers through it, so a provider must be assigned here before any injector calls get()
 * on it.
 */
public final class AppComponent extends DaggerBaseComponent {

    /**
     * Points at this same instance, so nested code can reach the component through a field rather
     * than through this.
     */
    public final AppComponent self = this;
    public final ApplicationContextModule context;
    public final ComponentModule module;
    public final ComponentFactory factory;
    public Provider<ApplicationBase> applicationBaseProvider;
    public Provider<StoreInfo> storeInfoProvider;
    public Provider<UpdateTimestampTracker> updateTimestampTrackerProvider;
    public Provider<CredentialsHelper> credentialsHelperProvider;
    public Provider<SharedStateHolder> sharedStateHolderProvider;
    public Provider<PhonesRemoteRepository> phonesRemoteRepositoryProvider;
    public Provider<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    public Provider<ProfileApi2> profileApiProvider;
    public Provider<OrderCache> orderCacheProvider;
    public Provider<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    public Provider<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public Provider<StoreRemoteRepository> storeRemoteRepositoryProvider;
    public Provider<StoreProductRepository> storeProductRepositoryProvider;
    public Provider<LocalDataSource> localDataSourceProvider;
    public Provider<RemoteDataSource> remoteDataSourceProvider;
    public Provider<CacheStore> cacheStoreProvider;
    public Provider<SyncManager> syncManagerProvider;
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<ProductRemoteRepository> productRemoteRepositoryProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    public Provider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;
    public Provider<AccountRemoteRepository> accountRemoteRepositoryProvider;
    public Provider<SocialAuthService> socialAuthServiceProvider;
    public Provider<CategoryRemoteSource> categoryRemoteSourceProvider;
    public Provider<CreditsRemoteRepository> creditsRemoteRepositoryProvider;
    public Provider<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;
    public Provider<LoyaltyCardApi2> loyaltyCardApiProvider;
    public Provider<BannerRepository> bannerRepositoryProvider;
    public Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;
    public Provider<DataRepository> dataRepositoryProvider;
    public Provider<RatingRemoteRepository> ratingRemoteRepositoryProvider;
    public Provider<RecentItemsStore> recentItemsStoreProvider;

    /**
     * Fills the messaging service's fields from the root component's providers. The fields are set
     * only when inject runs, not when this object is constructed.
     */
    public static final class FirebaseMessagingInjector extends AppServiceComponent {
        public final AppComponent component;

        public FirebaseMessagingInjector(AppComponent component, Service service) {
            this.component = component;
        }

        @Override
        public void inject(TonsFirebaseMessagingService service) {
            service.applicationBase = component.applicationBaseProvider.get();
            // A new PushTokenHolder is built on every inject call rather than taken from a
            // provider, so two injected services never share one holder.
            service.pushTokenHolder = new PushTokenHolder(component.pushTokenStoreProvider.get(),
                    ComponentFactoryProvision.provide(component.factory));
            service.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
        }
    }

    /**
     * Per-activity injector. Every non-empty inject sets storeInfo and applicationBase. Only the
     * shop department, search and product details screens also receive updateTimestampTracker.
     */
    public static final class ActivitySubcomponent extends AppActivityComponent {
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final Activity activity;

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

        @Override
        public void injectSearchActivity(SearchActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
            activity.updateTimestampTracker = component.updateTimestampTrackerProvider.get();
            // Two separate SuggestionPresenter instances, so suggestion state and history state
            // never share one object.
            activity.suggestionPresenter = new SuggestionPresenter();
            // Must stay a distinct instance from suggestionPresenter above. Reusing that object
            // would make both lists share state.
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
         * Builds the DefaultViewModelFactories.InternalFactoryFactory handed to view-model creation from three parts: the Application,
         * the set of allowed class names, and a ViewModelModule tied to this activity's retained
         * component. Each call builds a new instance and nothing is cached.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The names below are plain strings, so renaming or moving a view model class is not
            // caught when compiling. The string must match the class's actual name exactly,
            // including names like ConsumerAddressesVM that don't end in ViewModel.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.context);
            // Class names of every view model the factory is allowed to create
            SetBuilder lm = SetBuilder.newSetBuilder(64);
            lm.add("ru.cynetro.tons.ui.about.detail.AboutDetailViewModel");
            lm.add("ru.cynetro.tons.ui.about.AboutViewModel");
            lm.add("ru.cynetro.tons.ui.account.AccountViewModel");
            lm.add("ru.cynetro.tons.ui.addnote.AddNoteViewModel");
            lm
                    .add("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel");
            lm.add("ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel");
            lm.add("ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel");
            lm.add("ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel");
            lm.add("ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel");
            lm.add("ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel");
            lm.add("ru.cynetro.tons.ui.cartreview.CartReviewViewModel");
            lm.add("ru.cynetro.tons.ui.cart.CartViewModel");
            lm.add("ru.cynetro.tons.ui.categories.CategoriesViewModel");
            lm.add("ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel");
            lm.add("ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel");
            lm.add("ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel");
            lm.add("ru.cynetro.tons.ui.checkout.CheckoutViewModel");
            lm.add("ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel");
            lm.add("ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM");
            lm.add("ru.cynetro.tons.ui.contact.ContactByPhoneViewModel");
            lm.add("ru.cynetro.tons.ui.credit.CreditViewModel");
            lm.add("ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel");
            lm.add("ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel");
            lm.add("ru.cynetro.tons.ui.diets.DietsViewModel");
            lm.add("ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel");
            lm.add("ru.cynetro.tons.ui.filters.FilterViewModel");
            lm.add("ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel");
            lm.add("ru.cynetro.tons.ui.homelocation.HomeLocationViewModel");
            lm.add("ru.cynetro.tons.ui.home.HomeViewModel");
            lm.add("ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel");
            lm.add("ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel");
            lm.add("ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel");
            lm.add("ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel");
            lm.add("ru.cynetro.tons.ui.notifications.NotificationsViewModel");
            lm
                    .add("ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel");
            lm.add("ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel");
            lm.add("ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel");
            lm.add("ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel");
            lm.add("ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel");
            lm.add("ru.cynetro.tons.ui.payment.PaymentViewModel");
            lm.add("ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel");
            lm.add("ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel");
            lm
                    .add("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel");
            lm
                    .add("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel");
            lm.add("ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel");
            lm.add("ru.cynetro.tons.ui.productdetail.ProductViewModel");
            lm.add("ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel");
            lm.add("ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel");
            lm.add("ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel");
            lm.add("ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel");
            lm.add("ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel");
            lm
                    .add("ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel");
            lm.add("ru.cynetro.tons.ui.search.SearchViewModel");
            lm.add("ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel");
            lm.add("ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel");
            lm.add("ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel");
            lm.add("ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel");
            lm.add("ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel");
            lm.add("ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel");
            lm.add("ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel");
            lm.add("ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel");
            lm.add("ru.cynetro.tons.ui.start.StartViewModel");
            lm.add("ru.cynetro.tons.ui.storefront.StoreFrontViewModel");
            lm.add("ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel");
            // Copies the names into an unmodifiable set, so every branch returns a set that cannot
            // be changed. Repeated names collapse and insertion order is lost. With the 64
            // distinct names above, the HashSet branch runs and the set holds 64 elements; adding
            // one of them a second time would still give 64.
            Set set = lm.build();
            // The constructor reads nothing from the token, so passing null does not change the
            // result. The retained component is what links created view models to this activity.
            ViewModelModule viewModelModule = new ViewModelModule(component, retainedComponent, null);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelModule);
        }

        @Override
        public void injectBuyItAgainActivity(BuyItAgainActivity activity) {
            activity.storeInfo = component.storeInfoProvider.get();
            activity.applicationBase = component.applicationBaseProvider.get();
        }

        /**
         * Nothing is assigned, so StartActivity receives no fields from this component.
         */
        @Override
        public void inject(StartActivity activity) {}

        /**
         * Nothing is assigned, so AdvsPermActivity receives no fields from this component.
         */
        @Override
        public void inject(AdvsPermActivity activity) {}
    }

    /**
     * Per-fragment injector. Shared dependencies come from the root component's providers, and
     * view-model setup comes from the owning activity subcomponent.
     */
    public static final class FragmentSubcomponent extends AppFragmentComponent {
        public final AppComponent component;
        public final ActivitySubcomponent activitySubcomponent;

        public FragmentSubcomponent(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivitySubcomponent activitySubcomponent, Fragment fragment) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        /**
         * Same two fields as the other shop and store-front fragments. updateTimestampTracker is
         * read first, but the two reads do not depend on each other.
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the host activity's subcomponent, so a fragment and its activity get
            // the same allowed-name set and the same retained component. Each call still builds a
            // fresh DefaultViewModelFactories.InternalFactoryFactory.
            return activitySubcomponent.getHiltInternalFactoryFactory();
        }

        /**
         * This and the other empty inject methods below assign nothing. Those fragments keep
         * whatever values their fields already hold.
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
     * The service field is not set by the constructor and stays null until assigned.
     */
    public static final class ServiceMembersInjectorImpl implements ServiceComponentBuilder {
        public Service service;
        public final AppComponent component;

        public ServiceMembersInjectorImpl(AppComponent component, ServiceBuilderToken token) {
            this.component = component;
        }
    }

    /**
     * Holds the root and retained components passed from getHiltInternalFactoryFactory. viewModelKeys is not
     * set by the constructor and stays null until assigned.
     */
    public static final class ViewModelModule implements ViewModelComponentBuilder {
        public SavedStateHandle viewModelKeys;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;

        public ViewModelModule(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ViewModelBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * The fragment field is not set by the constructor and stays null until assigned. The
     * component references are fixed at construction.
     */
    public static final class FragmentMembersInjectorImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivitySubcomponent activitySubcomponent;

        public FragmentMembersInjectorImpl(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivitySubcomponent activitySubcomponent, FragmentBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    /**
     * hostActivity is not set by the constructor and stays null until assigned.
     */
    public static final class ActivityMembersInjector implements ActivityComponentBuilder {
        public Activity hostActivity;
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;

        public ActivityMembersInjector(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
                ActivityBuilderToken token) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }
    }

    public static final class RetainedMembersInjector implements ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public RetainedMembersInjector(AppComponent component, RetainedBuilderToken token) {
            this.component = component;
        }
    }
}
