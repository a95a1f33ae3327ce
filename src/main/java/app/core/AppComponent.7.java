/*
 * Builds Android screens' dependencies from one shared application-level object graph. The outer
 * class keeps three modules and many DependencyProvider fields, and each nested injector keeps a
 * back-reference to it, so every lookup ends at the same provider fields. ActivityInjector does
 * the real work. Each of its inject methods takes one concrete activity, pulls an
 * UpdateTimestampTracker and a StoreInfo from the shared providers, adds a helper object for some
 * screens, and writes them straight into that activity's public fields. Fragment, view and
 * activity-scope injectors are chained to an ActivityComponent, and the providers must be assigned
 * before any inject method is called.
 */
package app.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import ru.cynetro.tons.ui.about.AboutActivity;
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity;
import ru.cynetro.tons.ui.addnote.AddNoteActivity;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.cartreview.CartReviewActivity;
import ru.cynetro.tons.ui.categories.CategoriesActivity;
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity;
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;
import ru.cynetro.tons.ui.credit.CreditActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity;
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity;
import ru.cynetro.tons.ui.diets.DietsActivity;
import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity;
import ru.cynetro.tons.ui.forgotpassword.RequestPasswordOkActivity;
import ru.cynetro.tons.ui.home.HomeActivity;
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListActivity;
import ru.cynetro.tons.ui.notifications.NotificationsActivity;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity;
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity;
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity;
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;
import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity;
import ru.cynetro.tons.ui.payment.PaymentActivity;
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity;
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity;
import ru.cynetro.tons.ui.productphoto.ProductPhotoActivity;
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity;
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity;
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity;
import ru.cynetro.tons.ui.settings.SettingsActivity;
import ru.cynetro.tons.ui.shop.ShopActivity;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity;
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;

// This file is an excerpt of the AppComponent class. It holds the injector-provider fields
// and the nested injector classes for services, fragments, views and activities, with the
// per-activity injection methods that copy shared dependencies into each activity.
// Used here, declared in other parts:
//   public static final class ActivityComponent extends BaseActivityComponent
//   static provideAddressMapHelper(AppComponent)
//   static provideShopHelper(AppComponent)
public final class AppComponent extends DaggerBaseComponent {

    /**
     * Always the same object as this, fixed when the component is constructed.
     */
    public final AppComponent self = this;

    /**
     * The three modules are final, so each is bound once when the component is built and is shared
     * by every nested injector that reaches back through appComponent.
     */
    public final ContextModule contextModule;
    public final AppModule appModule;
    public final CoreModule coreModule;

    /**
     * Provider fields are public and not final, so they can be assigned after construction. Every
     * inject method in ActivityInjector calls get() on storeInfoProvider and
     * updateTimestampTrackerProvider, so both must be non-null by then or the call throws
     * NullPointerException. Whether get() hands back a shared or a fresh instance is up to the
     * DependencyProvider implementation, not this class.
     */
    public DependencyProvider<StoreInfo> storeInfoProvider;
    public DependencyProvider<UpdateTimestampTracker> updateTimestampTrackerProvider;
    /**
     * Third provider read by ActivityInjector. Its result reaches several screens, through
     * extraHelper on some and through credentialsHelper on others.
     */
    public DependencyProvider<CredentialsHelper> credentialsHelperProvider;
    public DependencyProvider<RemoteApiFactory> remoteApiFactoryProvider;
    public DependencyProvider<PhonesRemoteRepository> phonesRemoteRepositoryProvider;
    public DependencyProvider<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;
    public DependencyProvider<ProfileApi2> profileApiProvider;
    public DependencyProvider<OrdersRemoteRepository> ordersRemoteRepositoryProvider;
    public DependencyProvider<CartsRemoteRepository> cartsRemoteRepositoryProvider;
    public DependencyProvider<StoreRemoteRepository> storeRemoteRepositoryProvider;
    public DependencyProvider<StoreProductRepository> storeProductRepositoryProvider;
    public DependencyProvider<StoreDataSource> storeDataSourceProvider;
    public DependencyProvider<ProductDataSource> productDataSourceProvider;
    public DependencyProvider<CatalogDataSource> catalogDataSourceProvider;
    public DependencyProvider<SearchDataSource> searchDataSourceProvider;
    public DependencyProvider<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;
    public DependencyProvider<AddressRepository> addressRepositoryProvider;
    public DependencyProvider<ProductRemoteRepository> productRemoteRepositoryProvider;
    public DependencyProvider<BaseDispatcher> baseDispatcherProvider;
    public DependencyProvider<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;
    public DependencyProvider<SpecialRequestRepository> specialRequestRepositoryProvider;
    public DependencyProvider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;
    public DependencyProvider<TimeslotsApi> timeslotsApiProvider;
    public DependencyProvider<DeliveryTimesRepository> deliveryTimesRepositoryProvider;
    public DependencyProvider<SocialAuthService> socialAuthServiceProvider;
    public DependencyProvider<PushTokenRemoteRepository> pushTokenRemoteRepositoryProvider;
    public DependencyProvider<PushTokenRepository> pushTokenRepositoryProvider;
    public DependencyProvider<FavoritesRemoteRepository> favoritesRemoteRepositoryProvider;
    public DependencyProvider<StoreProductService> storeProductServiceProvider;
    public DependencyProvider<CategoryRemoteSource> categoryRemoteSourceProvider;
    public DependencyProvider<CategoryFetcher> categoryFetcherProvider;
    /**
     * Typed for PaymentRemoteRepository. OrderReceiptRemoteRepository values come from
     * orderReceiptRemoteRepositoryProvider further down, so go by the generic type, not the field
     * name, when wiring either one.
     */
    public DependencyProvider<PaymentRemoteRepository> orderReceiptProvider;
    public DependencyProvider<PaymentRepository> paymentRepositoryProvider;
    public DependencyProvider<CreditSummarySource> creditSummarySourceProvider;
    public DependencyProvider<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;
    public DependencyProvider<LoyaltyCardApi2> loyaltyCardApiProvider;
    public DependencyProvider<StoreBrandsRemoteRepository> storeBrandsRemoteRepositoryProvider;
    public DependencyProvider<StoreBrandRepository> storeBrandRepositoryProvider;
    public DependencyProvider<HighlightsRepositoryImpl> highlightsRepositoryImplProvider;
    public DependencyProvider<CustomerRemoteRepositoryImpl> customerRemoteRepositoryImplProvider;
    public DependencyProvider<MessagesApi> messageApiProvider;
    public DependencyProvider<AuthRepository> authRepositoryProvider;
    public DependencyProvider<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;
    public DependencyProvider<NotificationRepository> notificationRepositoryProvider;
    public DependencyProvider<OrderReceiptRemoteRepository> orderReceiptRemoteRepositoryProvider;
    public DependencyProvider<IssuesRatingApi> issuesRatingApiProvider;
    public DependencyProvider<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;
    public DependencyProvider<SuspendUseCase> suspendUseCaseProvider;
    public DependencyProvider<RecentSearchStore> recentSearchStoreProvider;
    public DependencyProvider<PromotionsRemoteRepository> promotionsRemoteRepositoryProvider;
    public DependencyProvider<DepartmentSource> departmentSourceProvider;

    /**
     * Injector for Android services. It holds only the application component, because a service
     * has no enclosing activity or ActivityComponent to link to.
     */
    public static final class ServiceInjector implements ServiceMembersInjector {

        public final AppComponent appComponent;
        /**
         * Not set by the constructor, so it stays null until something assigns it.
         */
        public Service service;

        /**
         * Stores only the component reference; the marker argument is not kept.
         */
        public ServiceInjector(AppComponent appComponent, ServiceInjectorMarker module) {
            this.appComponent = appComponent;
        }

    }

    /**
     * Fragment-level injector tied to three levels at once: the application component, the hosting
     * ActivityComponent, and the ActivityInjector that created it. Its final fields give access to
     * the dependencies at each level.
     */
    public static final class FragmentInjector implements FragmentMembersInjector {

        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        public final ActivityInjector activityInjector;
        /**
         * Starts null; the constructor does not assign it.
         */
        public Fragment fragment;

        /**
         * Keeps the three component references and not the marker, which is why
         * createFragmentInjector can pass null for that argument.
         */
        public FragmentInjector(AppComponent appComponent, ActivityComponent activityComponent, ActivityInjector activityInjector, FragmentInjectorMarker module) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityInjector = activityInjector;
        }

    }

    /**
     * View-level injector holding the application and activity components. The InjectableView it
     * works on goes in dependency, which starts null.
     */
    public static final class ViewInjector implements ViewComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        public InjectableView dependency;

        public ViewInjector(AppComponent appComponent, ActivityComponent activityComponent, ViewInjectorMarker module) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

    }

    /**
     * Activity-scope builder. Like ViewInjector it keeps both components, and its activity slot
     * stays null until assigned.
     */
    public static final class ActivityScopeProvider implements ActivityComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        /**
         * Unlike ActivityInjector.activity this field is not final, so it can be set after
         * construction.
         */
        public Activity activity;

        public ActivityScopeProvider(AppComponent appComponent, ActivityComponent activityComponent, ActivityScopeProviderMarker module) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

    }

    /**
     * Performs field injection into concrete screen classes. Each inject method is written for one
     * activity type and assigns that activity's fields directly from the shared providers, with no
     * reflective lookup. Changing a dependency's type means changing every method that assigns it.
     */
    public static final class ActivityInjector extends BaseActivityInjector {

        /**
         * Same object as this. createFragmentInjector passes it so the new FragmentInjector points
         * back at this injector.
         */
        public final ActivityInjector self = this;

        public final AppComponent appComponent;
        /**
         * The same reference is handed to every FragmentInjector this class creates, so fragments
         * share the activity-level component with their host injector.
         */
        public final ActivityComponent activityComponent;
        public final Activity activity;

        /**
         * The activity argument is stored in a final field and is fixed for this injector's
         * lifetime. It is separate from the activity parameter of each inject method, and the two
         * need not be the same object.
         */
        public ActivityInjector(AppComponent appComponent, ActivityComponent activityComponent, Activity activity, ActivityInjectorMarker module) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activity = activity;
        }

        /**
         * Shows the base pattern every inject method in this class follows: updateTimestampTracker
         * first, then storeInfo, each taken with get() from the application-level provider. A
         * screen that needs nothing more gets only these two lines.
         */
        @Override
        public void injectDeliveryTime(DeliveryTimeActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectReplacementCount(ReplacementCountActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectOrderHistory(OrderHistoryActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectHomeLocation(HomeLocationActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectChangePhoneNumber(ChangePhoneNumberActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectPossibleReplacements(PossibleReplacementsActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * The only screen here whose extraHelper is a freshly constructed object rather than a
         * provider result or a static factory call.
         */
        @Override
        public void injectSpecialRequest(SpecialRequestActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            // Inside this method the bare name activity means the parameter, while this.activity
            // is the field set in the constructor. The ActivityHelper is therefore built around
            // the injector's own Activity, not the SpecialRequestActivity passed in.
            activity.extraHelper = new ActivityHelper(this.activity);
        }

        @Override
        public void injectSettings(SettingsActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * extraHelper receives the CredentialsHelper from the shared provider. The same assignment
         * appears for ShopSubDepartment, Diets and Categories, so in each of those activities the
         * field's declared type must accept a CredentialsHelper.
         */
        @Override
        public void injectShopDepartmentNew(ShopDepartmentNewActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            activity.extraHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectEnterCreditAmount(EnterCreditAmountActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectPhoneNumber(PhoneNumberActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * Same three assignments as injectShopDepartmentNew: tracker, store info, then
         * CredentialsHelper into extraHelper.
         */
        @Override
        public void injectShopSubDepartment(ShopSubDepartmentActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            activity.extraHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectDiets(DietsActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            activity.extraHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectSignInGuest(SignInGuestActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * Sets only the two base fields, the same as most screens. Any other dependency
         * PaymentActivity uses is not supplied by this method.
         */
        @Override
        public void injectPayment(PaymentActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAddressEdit(AddressEditActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectLoyaltyCardList(LoyaltyCardListActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectZxingScanBarcode(ZxingScanBarcodeActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAddNote(AddNoteActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectConsumerAddresses(ConsumerAddressesActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAddressMapSearch(AddressMapSearchActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectItemsInOrder(ItemsInOrderActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectCategories(CategoriesActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            activity.extraHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectNotifications(NotificationsActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectChooseArea(ChooseAreaActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            CredentialsHelper credentialsHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectShopInfo(ShopInfoActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectContactByPhone(ContactByPhoneActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAbout(AboutActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectOrderReceipt(OrderReceiptActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectCartReview(CartReviewActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * Builds a new FragmentInjector on every call, linked to this injector's application
         * component, its activity component and this injector itself. The marker argument is null.
         */
        @Override
        public FragmentMembersInjector createFragmentInjector() {
            return new FragmentInjector(this.appComponent, this.activityComponent, this.self, null);
        }

        @Override
        public void injectOrderDetail(OrderDetailActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectProductPhoto(ProductPhotoActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectRatingStart(RatingStartActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectCredit(CreditActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectRequestPasswordOk(RequestPasswordOkActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAboutDetail(AboutDetailActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectAddressCheckout(AddressCheckoutActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * HomeActivity gets only the two base fields here, the same as the plain screens above.
         */
        @Override
        public void injectHome(HomeActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectLoyaltyCardEdit(LoyaltyCardEditActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectCheckout(CheckoutActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectSelectStoreBrand(SelectStoreBrandActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectCheckoutPayments(CheckoutPaymentsActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectChangePassword(ChangePasswordActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectOnBoardingShareLocation(OnBoardingShareLocationActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        @Override
        public void injectSelectLanguage(SelectLanguageActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * Receives two helpers. extraHelper comes from the static provideAddressMapHelper, which
         * takes the whole component as its only argument, and credentialsHelper comes from the
         * shared provider.
         */
        @Override
        public void injectAddressMap(AddressMapActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            // Called on each injection, so a new AddressMapActivity triggers a new
            // provideAddressMapHelper call rather than reusing the value an earlier activity
            // received.
            activity.extraHelper = AppComponent.provideAddressMapHelper(appComponent);
            activity.credentialsHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectPaymentSuccess(PaymentSuccessActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * The only screen here that gets credentialsHelper without also getting an extraHelper.
         */
        @Override
        public void injectCart(CartActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            activity.credentialsHelper = appComponent.credentialsHelperProvider.get();
        }

        @Override
        public void injectRatingComplete(RatingCompleteActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

        /**
         * Mirrors injectAddressMap, but extraHelper comes from provideShopHelper. These two
         * methods are the only ones here that fill both extraHelper and credentialsHelper.
         */
        @Override
        public void injectShop(ShopActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
            // Like the address map helper, this static factory receives appComponent and is
            // invoked on every injection of a ShopActivity.
            activity.extraHelper = AppComponent.provideShopHelper(appComponent);
            activity.credentialsHelper = appComponent.credentialsHelperProvider.get();
        }

        /**
         * Uses only the two base assignments, so no other fields of ScanBarcodeResultActivity are
         * set by this method.
         */
        @Override
        public void injectScanBarcodeResult(ScanBarcodeResultActivity activity) {
            activity.updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
            activity.storeInfo = appComponent.storeInfoProvider.get();
        }

    }

    /**
     * ViewModel-level builder that holds only the application component, so it sits outside the
     * activity and fragment chain.
     */
    public static final class ViewModelInjector implements ViewModelComponentBuilder {

        public final AppComponent appComponent;

        /**
         * Stores the component reference only; the marker argument is not kept.
         */
        public ViewModelInjector(AppComponent appComponent, ViewModelInjectorMarker module) {
            this.appComponent = appComponent;
        }

    }
}
