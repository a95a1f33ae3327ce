/*
 * Builds and hands out the app's object graph for Hilt: one AppComponent owns the application-wide
 * providers, and nested builders and components pass those objects to services, activities,
 * fragments and view models. Each binding is a SwitchingProvider whose integer id picks, in one
 * switch, how the object is constructed, and a DoubleCheck wrapper makes one instance shared.
 * Activity and view-model scopes are reached through RetainedComponent, ActivityBuilder with
 * ActivityInjector, and ViewModelBuilder with ViewModelComponent, which builds view models on
 * demand from a map keyed by class name. Static factories at the end build the HTTP API service,
 * the in-app update manager and the remote-config defaults those providers use.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tons.consumer.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.github.jasminb.jsonapi.ResourceConverter;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.github.jasminb.jsonapi.SerializationFeature;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.text.ParseException;
import java.text.ParsePosition;
import com.github.jasminb.jsonapi.DeserializationFeature;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.android.gms.tasks.Tasks;
import okhttp3.logging.HttpLoggingInterceptor;
import com.google.gson.FieldNamingPolicy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import org.json.JSONArray;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineDispatcher;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import ru.cynetro.tons.TonsApplication;
import ru.cynetro.tons.data.remote.api.SafeTypeAdapterFactory;
import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;
import ru.cynetro.tons.ui.start.StartViewModel;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel;
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel;
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.shop.ShopActivity;
import ru.cynetro.tons.ui.search.SearchViewModel;
import ru.cynetro.tons.ui.payment.PaymentViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel;
import ru.cynetro.tons.ui.account.AccountViewModel;
import ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel;
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel;
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel;
import ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel;
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel;
import ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel;
import ru.cynetro.tons.domain.deliveryaddresses.AddressUseCase;
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel;
import ru.cynetro.tons.ui.filters.FilterViewModel;
import ru.cynetro.tons.ui.home.HomeActivity;
import ru.cynetro.tons.ui.home.HomeViewModel;
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel;
import ru.cynetro.tons.ui.diets.DietsViewModel;
import ru.cynetro.tons.ui.categories.CategoriesActivity;
import ru.cynetro.tons.ui.categories.CategoriesViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel;
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel;
import ru.cynetro.tons.ui.notifications.NotificationsViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel;
import ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel;
import ru.cynetro.tons.ui.credit.CreditViewModel;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel;
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel;
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel;
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel;
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel;
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel;
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel;
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel;
import ru.cynetro.tons.ui.about.AboutViewModel;
import ru.cynetro.tons.ui.about.detail.AboutDetailViewModel;
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.productdetail.ProductViewModel;
import ru.cynetro.tons.ui.addnote.AddNoteViewModel;
import ru.cynetro.tons.ui.cart.CartViewModel;
import ru.cynetro.tons.ui.checkout.CheckoutViewModel;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel;
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM;
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel;
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel;
import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The application-level component. It owns every application-wide provider field and is passed by
 * reference to each nested builder, injector and SwitchingProvider, which read its fields at the
 * moment they need an object rather than copying objects at construction. It also acts as Hilt's
 * entry point for building service components and for reading the fragment context-fix flag.
 */
public final class AppComponent extends DaggerBaseComponent
    implements ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  /**
   * Self-reference, so the factory methods below can hand the component to nested classes the same
   * way those classes pass it on; it always refers to this same object.
   */
  public final AppComponent appComponent = this;

  /** Nothing disables Hilt's fragment context fix. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * Supplies the Application and its Context. SwitchingProvider, the view-model component and the
   * static factories read it through Hilt's provideContext and provideApplication helpers each
   * time they run.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Each of createRemoteConfig, createAppUpdateManager and createApiService requires this module
   * to be non-null before building anything; none of them reads any other state from it.
   */
  public final ApiModule intrinsics;

  /**
   * Passed to NetworkModuleProvider.provide to obtain the CoroutineDispatcher used by the
   * messaging-service injector, the component bundle of binding id 34 and every view-model
   * component.
   */
  public final NetworkModule networkModule;

  /**
   * Cached StoreInfo for binding id 1. Several places instead call StoreInfo.of on a context
   * directly; objects made that way are not taken from this field, so dependents that must hold
   * this exact object read it through this provider.
   */
  public Provider<StoreInfo> storeInfoProvider;

  public Provider<UpdateTimestampTracker> updateTimestampTrackerProvider;

  /**
   * Cached CredentialsHelper for binding id 2. createApiService calls get on it every time it
   * runs, so any binding that builds the API service depends on this field being assigned first,
   * which the constructor guarantees before any get can occur.
   */
  public Provider<CredentialsHelper> credentialsHelperProvider;

  public Provider<TokenStore> tokenStoreProvider;

  /**
   * Same binding id as tokenStoreProvider, but wrapped: every get through this field returns one
   * shared TokenStore, while every get through tokenStoreProvider constructs a new TokenStore.
   */
  public Provider<TokenStore> firebaseTokenHolderProvider;

  public Provider<PhonesRemoteRepository> phonesRemoteRepositoryProvider;

  public Provider<PhoneRepository> phoneRepositoryProvider;

  public Provider<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;

  public Provider<ProfileApi2> profileApi2Provider;

  /**
   * One OrderCache, binding id 7, is handed to the orders repository, the carts repository and the
   * orders-history screen's helper, so all of them hold the same cache object.
   */
  public Provider<OrderCache> orderCacheProvider;

  public Provider<OrdersRemoteRepository> ordersRemoteRepositoryProvider;

  /**
   * Cached carts repository, binding id 6. ViewModelComponent.carts() returns this instance, so
   * each cart helper built for any screen wraps the same repository object.
   */
  public Provider<CartsRemoteRepository> cartsRemoteRepositoryProvider;

  public Provider<StoreRemoteRepository> storeRemoteRepositoryProvider;

  public Provider<StoreProductRepository> storeProductRepositoryProvider;

  public Provider<AreasRemoteRepository> dataSourceImplProvider;

  public Provider<AreasRepository> dataSourceProvider;

  public Provider<AddressesRemoteRepository> repositoryImplProvider;

  public Provider<AddressesRepository> repositoryProvider;

  public Provider<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;

  public Provider<AddressRepository> addressRepositoryProvider;

  public Provider<ProductRemoteRepository> productRemoteRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  /**
   * Yields a CoroutineDispatcher backed by a one-thread scheduled pool, binding id 14; because the
   * field is wrapped in DoubleCheck, this component creates that pool once and every cart helper
   * that receives this dispatcher shares it.
   */
  public Provider<CoroutineDispatcher> preferencesProvider;

  public Provider<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;

  public Provider<SpecialRequestRepository> specialRequestRepositoryProvider;

  public Provider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;

  public Provider<TimeslotsApi> timeslotsApiProvider;

  public Provider<SocialAuthRemoteRepository> socialAuthRepositoryProvider;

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

  public Provider<HighlightsRepositoryImpl> highlightsRepositoryImplProvider;

  public Provider<BannerRepository> bannerRepositoryProvider;

  public Provider<CustomerRemoteRepositoryImpl> customerRemoteRepositoryImplProvider;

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

  /**
   * Cached ComponentBundle, binding id 34, used by the start screen's view model. The
   * list-of-stores view model builds its own ComponentBundle instead, so those two screens do not
   * share one bundle.
   */
  public Provider<ComponentBundle> componentBundleProvider;

  /**
   * Cached UserSession, binding id 35, built around the shared CredentialsHelper and handed to the
   * start screen's view model.
   */
  public Provider<UserSession> userSessionProvider;

  /**
   * Stores the three modules before creating any provider, because each SwitchingProvider reads
   * them from this component when get runs. Providers are only created here, never invoked, so
   * creation order need not follow dependencies: the carts binding is created after the order
   * cache and orders bindings it reads, and would work in any order. A get issued before this
   * constructor finishes could read a provider field that is still null.
   */
  @SuppressWarnings("unchecked")
  public AppComponent(
      ApplicationContextModule applicationModuleParam, ApiModule intrinsicsParam,
      NetworkModule networkModuleParam, SetupModule setupModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.intrinsics = intrinsicsParam;
    this.networkModule = networkModuleParam;
    // Binding ids are the case numbers in SwitchingProvider.get. A new binding needs an unused id
    // here and a matching case there, otherwise its first get throws AssertionError with the id.
    Provider storeInfo = new SwitchingProvider<>(this, 1);
    // The provider is wrapped in DoubleCheck only when it is not already a DoubleCheck, so it is never wrapped
    // twice.
    this.storeInfoProvider = DoubleCheck.provider(storeInfo);
    // The tracker's first get also builds the update manager and, through provideReviewPolicy,
    // parses and stores the remote-config defaults; the DoubleCheck wrapper means that work
    // happens once and later gets return the cached tracker.
    Provider updateTimestampTracker = new SwitchingProvider<>(this, 0);
    this.updateTimestampTrackerProvider = DoubleCheck.provider(updateTimestampTracker);
    Provider credentialsHelper = new SwitchingProvider<>(this, 2);
    this.credentialsHelperProvider = DoubleCheck.provider(credentialsHelper);
    Provider tokenStore = new SwitchingProvider<>(this, 3);
    // Here, and in the pairs below, the first field holds the bare SwitchingProvider and the
    // second holds the same provider wrapped in DoubleCheck. Both fields resolve the same binding id.
    this.tokenStoreProvider = tokenStore;
    this.firebaseTokenHolderProvider = DoubleCheck.provider(tokenStore);
    Provider phonesRemoteRepository = new SwitchingProvider<>(this, 4);
    this.phonesRemoteRepositoryProvider = phonesRemoteRepository;
    this.phoneRepositoryProvider = DoubleCheck.provider(phonesRemoteRepository);
    Provider profilesRemoteRepository = new SwitchingProvider<>(this, 5);
    this.profilesRemoteRepositoryProvider = profilesRemoteRepository;
    this.profileApi2Provider = DoubleCheck.provider(profilesRemoteRepository);
    Provider orderCache = new SwitchingProvider<>(this, 7);
    this.orderCacheProvider = DoubleCheck.provider(orderCache);
    Provider ordersRemoteRepository = new SwitchingProvider<>(this, 8);
    this.ordersRemoteRepositoryProvider = DoubleCheck.provider(ordersRemoteRepository);
    Provider cartsRemoteRepository = new SwitchingProvider<>(this, 6);
    this.cartsRemoteRepositoryProvider = DoubleCheck.provider(cartsRemoteRepository);
    Provider storeRemoteRepository = new SwitchingProvider<>(this, 9);
    this.storeRemoteRepositoryProvider = storeRemoteRepository;
    this.storeProductRepositoryProvider = DoubleCheck.provider(storeRemoteRepository);
    Provider dataSourceImpl = new SwitchingProvider<>(this, 10);
    this.dataSourceImplProvider = dataSourceImpl;
    this.dataSourceProvider = DoubleCheck.provider(dataSourceImpl);
    Provider repositoryImpl = new SwitchingProvider<>(this, 11);
    this.repositoryImplProvider = repositoryImpl;
    this.repositoryProvider = DoubleCheck.provider(repositoryImpl);
    Provider geocoderRemoteRepository = new SwitchingProvider<>(this, 12);
    this.geocoderRemoteRepositoryProvider = geocoderRemoteRepository;
    this.addressRepositoryProvider = DoubleCheck.provider(geocoderRemoteRepository);
    Provider productRemoteRepository = new SwitchingProvider<>(this, 13);
    this.productRemoteRepositoryProvider = productRemoteRepository;
    this.productRepositoryProvider = DoubleCheck.provider(productRemoteRepository);
    Provider preferences = new SwitchingProvider<>(this, 14);
    this.preferencesProvider = DoubleCheck.provider(preferences);
    Provider specialRequestRemoteRepository = new SwitchingProvider<>(this, 15);
    this.specialRequestRemoteRepositoryProvider = specialRequestRemoteRepository;
    this.specialRequestRepositoryProvider = DoubleCheck.provider(specialRequestRemoteRepository);
    Provider deliveryTimesRemoteRepository = new SwitchingProvider<>(this, 16);
    this.deliveryTimesRemoteRepositoryProvider = deliveryTimesRemoteRepository;
    this.timeslotsApiProvider = DoubleCheck.provider(deliveryTimesRemoteRepository);
    Provider socialAuthRepository = new SwitchingProvider<>(this, 17);
    this.socialAuthRepositoryProvider = socialAuthRepository;
    this.socialAuthServiceProvider = DoubleCheck.provider(socialAuthRepository);
    Provider pushTokenRemoteRepository = new SwitchingProvider<>(this, 18);
    this.pushTokenRemoteRepositoryProvider = pushTokenRemoteRepository;
    this.pushTokenRepositoryProvider = DoubleCheck.provider(pushTokenRemoteRepository);
    Provider favoritesRemoteRepository = new SwitchingProvider<>(this, 19);
    this.favoritesRemoteRepositoryProvider = favoritesRemoteRepository;
    this.storeProductServiceProvider = DoubleCheck.provider(favoritesRemoteRepository);
    Provider categoryRemoteSource = new SwitchingProvider<>(this, 20);
    this.categoryRemoteSourceProvider = categoryRemoteSource;
    this.categoryFetcherProvider = DoubleCheck.provider(categoryRemoteSource);
    Provider paymentRemoteRepository = new SwitchingProvider<>(this, 21);
    this.paymentRemoteRepositoryProvider = paymentRemoteRepository;
    this.paymentRepositoryProvider = DoubleCheck.provider(paymentRemoteRepository);
    Provider creditsRemoteRepository = new SwitchingProvider<>(this, 22);
    this.creditsRemoteRepositoryProvider = creditsRemoteRepository;
    this.creditSummarySourceProvider = DoubleCheck.provider(creditsRemoteRepository);
    Provider loyaltyCardsRemoteRepository = new SwitchingProvider<>(this, 23);
    this.loyaltyCardsRemoteRepositoryProvider = loyaltyCardsRemoteRepository;
    this.loyaltyCardApi2Provider = DoubleCheck.provider(loyaltyCardsRemoteRepository);
    Provider storeBrandsRemoteRepository = new SwitchingProvider<>(this, 24);
    this.storeBrandsRemoteRepositoryProvider = storeBrandsRemoteRepository;
    this.storeBrandRepositoryProvider = DoubleCheck.provider(storeBrandsRemoteRepository);
    Provider highlightsRepositoryImpl = new SwitchingProvider<>(this, 25);
    this.highlightsRepositoryImplProvider = highlightsRepositoryImpl;
    this.bannerRepositoryProvider = DoubleCheck.provider(highlightsRepositoryImpl);
    Provider customerRemoteRepositoryImpl = new SwitchingProvider<>(this, 26);
    this.customerRemoteRepositoryImplProvider = customerRemoteRepositoryImpl;
    this.messagesApiProvider = DoubleCheck.provider(customerRemoteRepositoryImpl);
    Provider sessionRemoteRepository = new SwitchingProvider<>(this, 27);
    this.sessionRemoteRepositoryProvider = sessionRemoteRepository;
    this.authRepositoryProvider = DoubleCheck.provider(sessionRemoteRepository);
    Provider notificationsRemoteRepository = new SwitchingProvider<>(this, 28);
    this.notificationsRemoteRepositoryProvider = notificationsRemoteRepository;
    this.notificationRepositoryProvider = DoubleCheck.provider(notificationsRemoteRepository);
    Provider orderReceiptRemoteRepository = new SwitchingProvider<>(this, 29);
    this.orderReceiptRemoteRepositoryProvider = orderReceiptRemoteRepository;
    this.orderReceiptRepositoryProvider = DoubleCheck.provider(orderReceiptRemoteRepository);
    // Ids 30 to 33 are assigned here out of numeric order; each field's binding is fixed only by
    // the number passed to SwitchingProvider, not by the position of the statement.
    Provider ratingRemoteRepository = new SwitchingProvider<>(this, 33);
    this.ratingRemoteRepositoryProvider = ratingRemoteRepository;
    this.issuesRatingApiProvider = DoubleCheck.provider(ratingRemoteRepository);
    Provider productIncorrectRemoteRepository = new SwitchingProvider<>(this, 30);
    this.productIncorrectRemoteRepositoryProvider = productIncorrectRemoteRepository;
    this.suspendUseCaseProvider = DoubleCheck.provider(productIncorrectRemoteRepository);
    Provider recentSearchStore = new SwitchingProvider<>(this, 32);
    this.recentSearchStoreProvider = recentSearchStore;
    this.recentItemsStoreProvider = DoubleCheck.provider(recentSearchStore);
    Provider promotionsRemoteRepository = new SwitchingProvider<>(this, 31);
    this.promotionsRemoteRepositoryProvider = promotionsRemoteRepository;
    this.departmentSourceProvider = DoubleCheck.provider(promotionsRemoteRepository);
    Provider componentBundle = new SwitchingProvider<>(this, 34);
    this.componentBundleProvider = DoubleCheck.provider(componentBundle);
    Provider userSession = new SwitchingProvider<>(this, 35);
    this.userSessionProvider = DoubleCheck.provider(userSession);
  }

  /**
   * The application receives nothing from the graph: no member of TonsApplication is assigned
   * here.
   */
  @Override
  public void injectApplication(TonsApplication application) {
  }

  @Override
  public Set<Boolean> emptyBooleanSet() {
      return Collections.emptySet();
  }

  @Override
  public FragmentInjectorProvider fragmentInjectorProvider() {
      // Each call returns a new factory bound to this component; its module argument is passed as
      // null.
      return new FragmentInjectorFactory(appComponent, null);
  }

  @Override
  public ServiceMembersInjector serviceInjector() {
    return new ServiceInjector(appComponent, null);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new RetainedComponent; Hilt keeps one per activity across configuration
    // changes, and the activity's component builder is obtained from it.
    return new RetainedBuilder(appComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a fresh builder; its build always returns a
    // FirebaseMessagingServiceInjector, whatever service was supplied.
    return new ServiceBuilder(appComponent);
  }

  /**
   * Service injection needs only the app component; the service field starts null.
   */
  public static final class ServiceBuilder implements ServiceComponentBuilder {
    /**
     * Set by service(); it stays null until that call, and build rejects the builder while it is
     * null.
     */
    public Service service;
    public final AppComponent appComponent;

    public ServiceBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null argument throws NullPointerException before assignment, so the builder keeps its
      // previous service value.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      // Throws IllegalStateException when service() was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new FirebaseMessagingServiceInjector(appComponent, service);
    }
  }

  /**
   * Serves both as the service-scope component Hilt receives from build and as the messaging
   * service's injector, reading the AppComponent's providers each time a service is injected.
   */
  public static final class FirebaseMessagingServiceInjector extends MessagingServiceMembersInjector
      implements dagger.hilt.android.components.ServiceComponent {
    public final AppComponent appComponent;

    public FirebaseMessagingServiceInjector(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectMessagingService(TonsFirebaseMessagingService tonsFirebaseMessagingService) {
      // The service gets the cached StoreInfo and CredentialsHelper, but a new PushTokenHolder on
      // each injection, built from the cached push-token repository and the network module's
      // dispatcher.
      tonsFirebaseMessagingService.storeInfo = appComponent.storeInfoProvider.get();
      tonsFirebaseMessagingService.pushTokenHolder = new PushTokenHolder(appComponent.pushTokenRepositoryProvider.get(),
          NetworkModuleProvider.provide(appComponent.networkModule));
      tonsFirebaseMessagingService.credentialsHelper = appComponent.credentialsHelperProvider.get();
    }
  }

  public static final class ServiceInjector implements ServiceMembersInjector {
    public Service service;

    public final AppComponent appComponent;

    public ServiceInjector(AppComponent appComponent, ServiceModule serviceModule) {
      this.appComponent = appComponent;
    }

  }

  public static final class PaymentInjector implements ComponentInjector {
    public ComponentBuilder componentBuilder;

    public final AppComponent appComponent;

    public final RetainedComponent subComponent;

    public PaymentInjector(AppComponent appComponent, RetainedComponent subComponent,
        PaymentModule paymentModule) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
    }

  }

  /**
   * Fragment-scope component that keeps no providers of its own. It delegates the view-model
   * factory to the activity injector that created it, so a fragment's Hilt view models are built
   * against that activity's RetainedComponent and the same KEYS set.
   */
  public static final class FragmentInjector implements FragmentMembersInjector,
      GeneratedComponent, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      FilterDialogFragmentInjector {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final RetainedComponent subComponent;

    /**
     * The activity injector that made this fragment injector in fragmentComponentBuilder; it is
     * the source of the view-model factory returned below.
     */
    public final ActivityInjector addNoteSubcomponent;

    public FragmentInjector(AppComponent appComponent, RetainedComponent subComponent,
        ActivityInjector addNoteSubcomponent, FragmentModule fragmentModule) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
      this.addNoteSubcomponent = addNoteSubcomponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating instead of building a second factory keeps the fragment and its host activity
      // on one RetainedComponent, so retained objects match between them.
      return addNoteSubcomponent.getHiltInternalFactoryFactory();
    }

    /** The account page takes nothing from the graph but its view model, which its factory makes. */
    public void injectFragment(AccountFragment fragment) {
      this.fragment = fragment;
    }

    /** The favourites page (BaseHiltFragment's inject) takes nothing from the graph but its view model, which its factory makes. */
    public void injectFragment(FavoritesFragment fragment) {
      this.fragment = fragment;
    }

    /** The problem report's products page takes nothing from the graph but its view model, which its factory makes. */
    public void inject(ProblemWithItemProductsFragment fragment) {
      this.fragment = fragment;
    }

    /** The filter sheet takes nothing from the graph but the screen's view models. */
    @Override
    public void injectFilterDialogFragment(FilterDialogFragment fragment) {
      this.fragment = fragment;
    }

  }

  /**
   * Activity-scope component and the one injector for every screen named in its interfaces. Each
   * screen-specific override forwards to injectActivity, which sets the fields shared by all
   * screens and then any type-specific fields chosen by instanceof checks.
   */
  public static final class ActivityInjector implements ActivityMembersInjector, GeneratedComponent,
      dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      HomeListener, ChangePhoneNumberComponent, RegisterGuestActivityInjector, app.core.ActivityInjector,
      CategoriesInjector, ProductDetailsComponent, SpecialRequestActivityInjector,
      OrderHistoryInjectorComponent, RatingStartComponent, OrderReceiptActivityInjector,
      EnterCreditAmountComponent, RatingCompleteListener {
    /**
     * Assigned at construction; ActivityBuilder.build has already rejected a missing activity
     * before creating this injector.
     */
    public Activity activity;

    public final AppComponent appComponent;

    public final RetainedComponent subComponent;

    public ActivityInjector(AppComponent appComponent, RetainedComponent subComponent,
        Activity activity) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the KEYS name set and a new ViewModelBuilder bound to this
      // activity's RetainedComponent into Hilt's internal factory; each call creates a separate
      // ViewModelBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule),
          ViewModelComponent.KEYS, new ViewModelBuilder(appComponent, subComponent));
    }

    /** A Hilt fragment's component: its injector, which shares this screen's view-model factory. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // The injector is made before the builder is returned, so fragment() only fills its fragment
      // field and build returns that same object; calling build twice yields the same injector.
      FragmentInjector injector = new FragmentInjector(appComponent, subComponent, this, null);
      return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
          injector.fragment = fragment;
          return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
          return injector;
        }
      };
    }

    /**
     * Every screen's base gets the update tracker and the preferences when its context is ready.
     */
    public void injectActivity(AppUpdateBaseActivity activity) {
      // The tracker and preference-helper setters run for every activity before any type check.
      // The checks that follow are separate ifs, so an activity that is an instance of several
      // listed types receives each group of fields; for example, an activity that is both a
      // CartActivity and a BaseCartActivity gets the credentials helper and the tracker field.
      activity.setInAppUpdatesComponent(appComponent.updateTimestampTrackerProvider.get());
      // The preference helper comes from StoreInfo.of on the activity itself, not from the cached
      // storeInfoProvider instance.
      activity.setPreferenceHelper(StoreInfo.of(activity));
      if (activity instanceof AddressMapActivity) {
        injectAddressMap((AddressMapActivity) activity);
      }
      if (activity instanceof BaseCartActivity) {
        ((BaseCartActivity) activity).credentialsHelper = appComponent.credentialsHelperProvider.get();
      }
      if (activity instanceof CartActivity) {
        ((CartActivity) activity).updateTimestampTracker = appComponent.updateTimestampTrackerProvider.get();
      }
      // Each injection gives the search screen two distinct adapter objects, one for recent
      // searches and one for suggestions, so the two lists never share an adapter.
      if (activity instanceof SearchActivity) {
        ((SearchActivity) activity).recentSearchesAdapter = new SearchSuggestionAdapter();
        ((SearchActivity) activity).suggestionsAdapter = new SearchSuggestionAdapter();
      }
      if (activity instanceof ShopActivity) {
        ShopActivity shop = (ShopActivity) activity;
        shop.credentialsHelper = appComponent.credentialsHelperProvider.get();
        // A new review manager is created from the activity on every injection, while the
        // credentials helper and StoreInfo are the shared cached instances.
        shop.reviewManager = ReviewManagerFactory.create(activity);
        shop.storeInfo = appComponent.storeInfoProvider.get();
      }
    }

    /**
     * Gives the map screen the shared credentials helper and a new feature toggle; injectActivity
     * calls this when the activity is an AddressMapActivity.
     */
    public void injectAddressMap(AddressMapActivity activity) {
      activity.credentialsHelper = appComponent.credentialsHelperProvider.get();
      // No remote setting names the map look-up toggle: it stays on.
      activity.featureToggling = new FeatureToggling(true);
    }

    /** The home screen's own injector (HomeActivityInjector) hands it here. */
    @Override
    public void injectHomeActivity(HomeActivity activity) {
      // Like the overrides that follow, this adds nothing beyond injectActivity: fields for a
      // particular screen are set by the instanceof checks there, so a screen that needs new
      // fields is handled in injectActivity rather than in its override.
      injectActivity(activity);
    }

    /** The phone form's and the register screen's own injectors hand them here. */
    @Override
    public void injectChangePhoneNumberActivity(ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void injectRegisterGuestActivity(ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void inject(ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity activity) {
      injectActivity(activity);
    }

    /** The screens' own injectors (CategoriesInjectionListener, ProductDetailsInjector, SpecialRequestStarter) hand them here. */
    @Override
    public void inject(CategoriesActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void injectSpecialRequestActivity(SpecialRequestActivity activity) {
      injectActivity(activity);
    }

    /** The order history, rating and receipt screens' own injectors hand them here. */
    @Override
    public void inject(ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void inject(ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void injectOrderReceiptActivity(ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity activity) {
      injectActivity(activity);
    }

    /** The rating completion screen's injector (FragmentContextListener) hands it here. */
    @Override
    public void injectRatingCompleteActivity(
        ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity activity) {
      injectActivity(activity);
    }

    /** The credit amount screen's own injector (CreditAmountRouter) hands it here. */
    @Override
    public void inject(ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity activity) {
      injectActivity(activity);
    }

  }

  public static final class FragmentInjectorFactory implements FragmentInjectorProvider {
    public final AppComponent appComponent;

    public FragmentInjectorFactory(AppComponent appComponent,
        ActivityFactoryModule activityFactoryModule) {
      this.appComponent = appComponent;
    }

  }

  /**
   * Collects the SavedStateHandle Hilt supplies for a view model, then builds the
   * ViewModelComponent whose map provides that view model.
   */
  public static final class ViewModelBuilder implements ViewModelComponentBuilder {
      public SavedStateHandle savedState;
      public final AppComponent appComponent;
      public final RetainedComponent activityComponent;

      public ViewModelBuilder(AppComponent appComponent, RetainedComponent activityComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          // A null handle throws NullPointerException here; never calling this method makes build
          // throw IllegalStateException instead.
          this.savedState = Preconditions.checkNotNull(handle);
          return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
          Preconditions.checkBuilderRequirement(savedState, SavedStateHandle.class);
          // Each build creates a fresh ViewModelComponent, which registers all the view-model
          // lambdas again and reads the context and dispatcher anew.
          return new ViewModelComponent(appComponent, activityComponent, savedState);
      }
  }

  /**
   * Builder Hilt uses to create one activity's component; the RetainedComponent passed in is the
   * one that created it, and it is handed to the ActivityInjector so that activity's view models
   * resolve against it.
   */
  public static final class ActivityBuilder implements ActivityComponentBuilder {
      public Activity activity;
      public final AppComponent appComponent;
      public final RetainedComponent activityComponent;

      public ActivityBuilder(AppComponent appComponent, RetainedComponent activityComponent) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
          this.activity = Preconditions.checkNotNull(activity);
          return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
          // Throws IllegalStateException when activity() was never called; a null activity was
          // already rejected by activity().
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityInjector(appComponent, activityComponent, activity);
      }
  }

  public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
      public final AppComponent appComponent;

      public RetainedBuilder(AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public ActivityRetainedComponent build() {
          // Takes no inputs; each build makes a separate RetainedComponent with its own lazily
          // created lifecycle.
          return new RetainedComponent(appComponent);
      }
  }

  /**
   * Resolves one binding by its fixed id each time get runs. It caches nothing itself, so a field
   * holding it bare constructs a new object on every get, and fields that must share one object
   * wrap it in DoubleCheck.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;
      public final int id;

      public SwitchingProvider(AppComponent appComponent, int id) {
          this.appComponent = appComponent;
          this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
          // Ids 0 through 35 each have exactly one case; any other id reaches the default branch.
          switch (id) {
              case 0:
              {
                  // The tracker's StoreInfo comes from StoreInfo.of on the application context,
                  // not from storeInfoProvider.
                  StoreInfo preferenceHelper = StoreInfo.of(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
                  // The update library keeps one shared update manager bound to the application
                  // context.
                  AppUpdateManager updateManager = AppComponent.createAppUpdateManager(appComponent);
                  // Fails fast with a NullPointerException carrying this message if the factory
                  // returned null.
                  Preconditions.checkNotNull(updateManager, "create(application)");
                  // Loads the remote-config defaults from XML as a side effect, because
                  // provideReviewPolicy calls createRemoteConfig.
                  UpdatePriorityProvider reviewPolicy = AppComponent.provideReviewPolicy(appComponent);
                  return (T) new UpdateTimestampTracker(preferenceHelper, updateManager, reviewPolicy);
              }

              case 1:
              return (T) StoreInfo.of(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

              case 2:
              // The helper wraps a StoreInfo from StoreInfo.of on the application context, not the
              // cached storeInfoProvider instance.
              return (T) new CredentialsHelper(StoreInfo.of(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule)));

              case 3:
              // Reads storeInfoProvider, so every TokenStore built here holds the cached
              // StoreInfo.
              return (T) new TokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.storeInfoProvider.get());

              case 4:
              // Every repository built from createApiService gets its own Retrofit and
              // OkHttpClient, since that method builds both anew on each call.
              return (T) new PhonesRemoteRepository(AppComponent.createApiService(appComponent));

              case 5:
              return (T) new ProfilesRemoteRepository(AppComponent.createApiService(appComponent));

              case 6:
              // Reads the cached order cache, StoreInfo, credentials and orders repository, so the
              // carts repository holds the same OrderCache and the same orders repository every
              // view model receives.
              return (T) new CartsRemoteRepository(AppComponent.createApiService(appComponent), appComponent.orderCacheProvider.get(), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get(), appComponent.ordersRemoteRepositoryProvider.get());

              case 7:
              return (T) new OrderCache();

              case 8:
              return (T) new OrdersRemoteRepository(AppComponent.createApiService(appComponent), appComponent.orderCacheProvider.get(), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get());

              case 9:
              return (T) new StoreRemoteRepository(AppComponent.createApiService(appComponent), appComponent.storeInfoProvider.get());

              case 10:
              return (T) new AreasRemoteRepository(AppComponent.createApiService(appComponent), appComponent.storeInfoProvider.get());

              case 11:
              return (T) new AddressesRemoteRepository(AppComponent.createApiService(appComponent));

              case 12:
              return (T) new GeocoderRemoteRepository(AppComponent.createApiService(appComponent), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

              case 13:
              return (T) new ProductRemoteRepository(AppComponent.createApiService(appComponent), appComponent.storeInfoProvider.get());

              case 14:
              {
                  // A null check on the module only; the pool and dispatcher below do not use it.
                  Objects.requireNonNull(appComponent.applicationModule);
                  // One-thread scheduled pool, so work dispatched through it runs one task at a
                  // time in submission order. Each factory numbers its threads from 0, so
                  // numbering restarts for each pool. Every get with this id starts a separate
                  // pool and thread.
                  ScheduledExecutorService executor = Executors.newScheduledThreadPool(1,
                          new NamedThreadFactory("Single"));
                  return (T) new ExecutorDispatcher(executor);
              }

              case 15:
              return (T) new SpecialRequestRemoteRepository(AppComponent.createApiService(appComponent));

              case 16:
              return (T) new DeliveryTimesRemoteRepository(AppComponent.createApiService(appComponent));

              case 17:
              return (T) new SocialAuthRemoteRepository(AppComponent.createApiService(appComponent));

              case 18:
              return (T) new PushTokenRemoteRepository(appComponent.storeInfoProvider.get(), AppComponent.createApiService(appComponent));

              case 19:
              return (T) new FavoritesRemoteRepository(AppComponent.createApiService(appComponent));

              case 20:
              return (T) new CategoryRemoteSource(AppComponent.createApiService(appComponent));

              case 21:
              return (T) new PaymentRemoteRepository(AppComponent.createApiService(appComponent));

              case 22:
              return (T) new CreditsRemoteRepository(AppComponent.createApiService(appComponent));

              case 23:
              return (T) new LoyaltyCardsRemoteRepository(AppComponent.createApiService(appComponent));

              case 24:
              return (T) new StoreBrandsRemoteRepository(AppComponent.createApiService(appComponent));

              case 25:
              return (T) new HighlightsRepositoryImpl(AppComponent.createApiService(appComponent));

              case 26:
              return (T) new CustomerRemoteRepositoryImpl(AppComponent.createApiService(appComponent));

              case 27:
              return (T) new SessionRemoteRepository(AppComponent.createApiService(appComponent), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get());

              case 28:
              return (T) new NotificationsRemoteRepository(AppComponent.createApiService(appComponent));

              case 29:
              return (T) new OrderReceiptRemoteRepository(AppComponent.createApiService(appComponent));

              case 30:
              return (T) new ProductIncorrectRemoteRepository(AppComponent.createApiService(appComponent));

              case 31:
              return (T) new PromotionsRemoteRepository(AppComponent.createApiService(appComponent));

              case 32:
              // Reads the cached StoreInfo. The bare recentSearchStoreProvider field builds a new
              // store on each get, while recentItemsStoreProvider shares one.
              return (T) new RecentSearchStore(appComponent.storeInfoProvider.get());

              case 33:
              return (T) new RatingRemoteRepository(AppComponent.createApiService(appComponent));

              case 34:
              {
                  // The area is read from and the selection written to the shared StoreInfo.
                  StoreInfo storeInfo = appComponent.storeInfoProvider.get();
                  // One dispatcher serves both the bundle and its SavedAreaRepository.
                  CoroutineDispatcher dispatcher = NetworkModuleProvider.provide(appComponent.networkModule);
                  return (T) new ComponentBundle(dispatcher, new SavedAreaRepository(storeInfo, dispatcher), new AreaHolder(storeInfo));
              }

              case 35:
              return (T) new UserSession(appComponent.credentialsHelperProvider.get());

              default:
              // Reached only for an id without a case; the id becomes the error's message.
              throw new AssertionError(id);
          }
      }
  }

  /**
   * Activity-retained scope, one per RetainedBuilder.build. It holds a lazily created retained
   * lifecycle and produces activity builders bound to itself.
   */
  public static final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
      public final RetainedComponent activityComponent = this;
      public final AppComponent appComponent;
      /**
       * Raw DoubleCheck provider of the retained lifecycle; the lifecycle is created on the first
       * getActivityRetainedLifecycle call and reused after that.
       */
      public Provider provider;

      public RetainedComponent(AppComponent appComponent) {
          this.appComponent = appComponent;
          // The id and component arguments are ignored by LifecycleProvider, which builds a new
          // retained lifecycle on every get.
          Provider lifecycleProvider = new LifecycleProvider<>(appComponent, this, 0);
          // Wraps the provider so that the lifecycle is created only once
          provider = DoubleCheck.provider(lifecycleProvider);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
          // The cast relies on the wrapped provider producing the runtime's retained lifecycle.
          return (ActivityRetainedLifecycle) provider.get();
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
          // Passes this retained component so the activity and its view models resolve against it.
          return new AppComponent.ActivityBuilder(appComponent, activityComponent);
      }

      public static final class LifecycleProvider<T> implements Provider<T> {
          public LifecycleProvider(AppComponent appComponent, RetainedComponent activityComponent, int id) {}

          @Override
          public T get() {
              // Unchecked cast: T must be ActivityRetainedLifecycle or a supertype of it, or the
              // caller's cast fails.
              return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          }
      }
  }


  /**
   * View-model scope: the map of view-model providers, keyed by class name, that the runtime's
   * HiltViewModelFactory creates the view models from.
   */
  public static final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Fully qualified class names of the view models this component builds; the set goes to Hilt's
     * factory in ActivityInjector.getHiltInternalFactoryFactory. Every name here has a provider
     * under the same key in getHiltViewModelMap, and a view model added to one needs a matching
     * entry in the other.
     */
    public static final Set<String> KEYS = new java.util.HashSet<>(Arrays.asList("ru.cynetro.tons.ui.start.StartViewModel",
        "ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel",
        "ru.cynetro.tons.ui.contact.ContactByPhoneViewModel",
        "ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel",
        "ru.cynetro.tons.ui.search.SearchViewModel",
        "ru.cynetro.tons.ui.payment.PaymentViewModel",
        "ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel",
        "ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel",
        "ru.cynetro.tons.ui.account.AccountViewModel",
        "ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel",
        "ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel",
        "ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel",
        "ru.cynetro.tons.ui.cartreview.CartReviewViewModel",
        "ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel",
        "ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel",
        "ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel",
        "ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel",
        "ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel",
        "ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel",
        "ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel",
        "ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel",
        "ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel",
        "ru.cynetro.tons.ui.notifications.NotificationsViewModel",
        "ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel",
        "ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel",
        "ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel",
        "ru.cynetro.tons.ui.credit.CreditViewModel",
        "ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel",
        "ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel",
        "ru.cynetro.tons.ui.filters.FilterViewModel",
        "ru.cynetro.tons.ui.diets.DietsViewModel",
        "ru.cynetro.tons.ui.categories.CategoriesViewModel",
        "ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel",
        "ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel",
        "ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel",
        "ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel",
        "ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel",
        "ru.cynetro.tons.ui.storefront.StoreFrontViewModel",
        "ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel",
        "ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel",
        "ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel",
        "ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel",
        "ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel",
        "ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel",
        "ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel",
        "ru.cynetro.tons.ui.about.AboutViewModel",
        "ru.cynetro.tons.ui.about.detail.AboutDetailViewModel",
        "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel",
        "ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM",
        "ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel",
        "ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel",
        "ru.cynetro.tons.ui.homelocation.HomeLocationViewModel",
        "ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel",
        "ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel",
        "ru.cynetro.tons.ui.productdetail.ProductViewModel",
        "ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel",
        "ru.cynetro.tons.ui.cart.CartViewModel",
        "ru.cynetro.tons.ui.checkout.CheckoutViewModel",
        "ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel",
        "ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel",
        "ru.cynetro.tons.ui.addnote.AddNoteViewModel",
        "ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel",
        "ru.cynetro.tons.ui.home.HomeViewModel",
        "ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel"));

    public final AppComponent appComponent;

    public final RetainedComponent dependencies;

    /**
     * Typed field for the start screen; getHiltViewModelMap casts it to the raw Provider type to
     * store it in the map.
     */
    public final Provider<StartViewModel> startViewModelProvider;

    public final Provider<OnBoardingShareLocationViewModel> onBoardingShareLocationViewModelProvider;

    public final Provider<AdvertisePermissionViewModel> advertisePermissionViewModelProvider;

    /** The other screens' view models, keyed like the map: each built on request from the graph. */
    public final Map<String, Provider<ViewModel>> screenViewModels = new HashMap<>();

    /**
     * Registers one provider per view model without building any: each lambda runs only when Hilt
     * asks for that view model and builds fresh helper objects around the AppComponent's cached
     * repositories.
     */
    public ViewModelComponent(AppComponent appComponent, RetainedComponent dependencies, SavedStateHandle savedState) {
      this.appComponent = appComponent;
      this.dependencies = dependencies;
      // Each get creates a new StartViewModel over the cached credentials, component bundle and
      // user session, plus a new permission provider and a StoreInfo from StoreInfo.of.
      this.startViewModelProvider = () -> {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        return new StartViewModel(appComponent.credentialsHelperProvider.get(), StoreInfo.of(context),
            new PermissionStatusProvider(context), appComponent.componentBundleProvider.get(),
            appComponent.userSessionProvider.get());
      };
      // Builds its own LogoutHelper and AreaHolder for each view model; the address use case wraps
      // the cached addresses repository.
      this.onBoardingShareLocationViewModelProvider = () -> {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        return new OnBoardingShareLocationViewModel(
            new LogoutHelper(context, StoreInfo.of(context), appComponent.credentialsHelperProvider.get()),
            new AddressUseCase(appComponent.repositoryProvider.get()),
            new AreaHolder(appComponent.storeInfoProvider.get()));
      };
      this.advertisePermissionViewModelProvider = () -> {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        return new AdvertisePermissionViewModel(StoreInfo.of(context), new PermissionStatusProvider(context));
      };
      // Read once per component and captured by every lambda below, so all view models from this
      // component share one context and one dispatcher.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
      CoroutineDispatcher io = NetworkModuleProvider.provide(appComponent.networkModule);
      // The map screen gets four geocoder helper objects that each wrap the same cached repository
      // and dispatcher; only the helpers are new per view model.
      screenViewModels.put("ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel", () -> new AddressMapViewModel(new AddressRepositories(appComponent.addressRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.dataSourceProvider.get(), io), new GeocoderHolder(appComponent.addressRepositoryProvider.get(), io), new GeocoderDependencies(appComponent.addressRepositoryProvider.get(), io), new GeocoderDependencies3(appComponent.addressRepositoryProvider.get(), io), new GeocoderDependencies2(appComponent.addressRepositoryProvider.get(), io), appComponent.credentialsHelperProvider.get(), StoreInfo.of(context)));
      screenViewModels.put("ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel", () -> new ChooseAreaViewModel(appComponent.repositoryProvider.get(), appComponent.credentialsHelperProvider.get(), appComponent.dataSourceProvider.get(), new AddressRepositories(appComponent.addressRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.dataSourceProvider.get(), io)));
      // The language screen's ProfileRepository is built over a new API service on each get.
      screenViewModels.put("ru.cynetro.tons.ui.selectlanguage.SelectLanguageViewModel", () -> new SelectLanguageViewModel(StoreInfo.of(context), appComponent.credentialsHelperProvider.get(), new ProfileRepository(AppComponent.createApiService(appComponent))));
      screenViewModels.put("ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel", () -> new ForgotPasswordViewModel(new AccountApiHolder(appComponent.messagesApiProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.notifications.NotificationsViewModel", () -> new NotificationsViewModel(new NotificationUseCase(appComponent.notificationRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel", () -> new ProblemWithItemViewModel(new RatingDependencies(appComponent.issuesRatingApiProvider.get(), io), new RatingController(appComponent.issuesRatingApiProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel", () -> new ProblemWithItemServicesViewModel(new ValuePair(new RatingHolder(appComponent.issuesRatingApiProvider.get(), io), io), new RenderDependencies(new RatingRepositoryHolder(appComponent.issuesRatingApiProvider.get(), io), new RatingHolder(appComponent.issuesRatingApiProvider.get(), io), new RatingDependencies(appComponent.issuesRatingApiProvider.get(), io), io)));
      screenViewModels.put("ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel", () -> new ReviewViewModel(ReviewManagerFactory.create(context), StoreInfo.of(context)));
      screenViewModels.put("ru.cynetro.tons.ui.credit.CreditViewModel", () -> new CreditViewModel(new CreditsRepositoryBundle(appComponent.creditSummarySourceProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel", () -> new ChangePhoneNumberViewModel(new PhoneContactController(appComponent.phoneRepositoryProvider.get(), io), new PhoneSource(appComponent.phoneRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel", () -> new CheckoutPaymentsViewModel(new PaymentDependencies(appComponent.paymentRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), appComponent.cartsRemoteRepositoryProvider.get(), io), new CreditsRepositoryBundle(appComponent.creditSummarySourceProvider.get(), io)));
      // The filter view model takes no dependencies from the graph.
      screenViewModels.put("ru.cynetro.tons.ui.filters.FilterViewModel", () -> new FilterViewModel());
      // The shopping screens share one pattern: each cart helper wraps carts(), and facebookLogin
      // and loginRegister each build a separate social sign-in bundle, so one view model holds
      // several helper objects over the same cached repository.
      screenViewModels.put("ru.cynetro.tons.ui.diets.DietsViewModel", () -> new DietsViewModel(new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), facebookLogin(context, io), loginRegister(context, io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new ru.cynetro.tons.domain.FilterTagsUseCase.RetrieveFilterTags(appComponent.storeProductRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.categories.CategoriesViewModel", () -> new CategoriesViewModel(new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), facebookLogin(context, io), loginRegister(context, io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new CategoriesRepository(appComponent.categoryFetcherProvider.get(), appComponent.storeProductRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.deliverytime.DeliveryTimeViewModel", () -> new DeliveryTimeViewModel(new DeliveryTimesHolder(appComponent.timeslotsApiProvider.get(), io), appComponent.storeInfoProvider.get()));
      screenViewModels.put("ru.cynetro.tons.ui.itemsinorder.ItemsInOrderViewModel", () -> new ItemsInOrderViewModel(new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartUpdateUseCase(carts(), io), new CartRepository(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel", () -> new RatingStartViewModel(new RatingController(appComponent.issuesRatingApiProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel", () -> new AddressListViewModel(appComponent.repositoryProvider.get(), new AddressesDependencies(appComponent.repositoryProvider.get(), io), new AreaHolder(appComponent.storeInfoProvider.get()),
          new StoresDependencies(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io, appComponent.storeInfoProvider.get())));
      screenViewModels.put("ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel", () -> new AddressEditViewModel(appComponent.repositoryProvider.get(), appComponent.dataSourceProvider.get(), new AddressRepositories(appComponent.addressRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.dataSourceProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.storefront.StoreFrontViewModel", () -> new StoreFrontViewModel(
          new StoresCategoriesHolder(appComponent.storeProductRepositoryProvider.get(), new CartRepository(carts(), io), appComponent.categoryFetcherProvider.get(), io),
          new HighlightsDependencies(appComponent.bannerRepositoryProvider.get(), io),
          new RepositoryBundle(appComponent.notificationRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), io),
          new CartRepository(carts(), io), appComponent.storeInfoProvider.get(),
          new StoreFrontDependencies(appComponent.departmentSourceProvider.get(), appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io),
          new DeliveryTimesDependencies(appComponent.timeslotsApiProvider.get(), io), appComponent.ordersRemoteRepositoryProvider.get(),
          new ResponseBundle(appComponent.repositoryProvider.get(), appComponent.credentialsHelperProvider.get(), appComponent.storeInfoProvider.get(), io),
          appComponent.credentialsHelperProvider.get(), facebookLogin(context, io), loginRegister(context, io),
          new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), favorites(io),
          new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), new CartUpdateUseCase(carts(), io), StoreInfo.of(context)));
      screenViewModels.put("ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel", () -> new DepartmentsViewModel(new HighlightsDependencies(appComponent.bannerRepositoryProvider.get(), io), new StoresCategoriesHolder(appComponent.storeProductRepositoryProvider.get(), new CartRepository(carts(), io), appComponent.categoryFetcherProvider.get(), io), new ObjectHolder(context), new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), facebookLogin(context, io), loginRegister(context, io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new ProductDependencies(appComponent.productRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io)));
      // SessionRepositories combines the cached credentials, auth repository and carts with a
      // PushTokenParams built on StoreInfo.of; the profile view model also receives the cached
      // notification repository directly.
      screenViewModels.put("ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel", () -> new ProfileViewModel(appComponent.credentialsHelperProvider.get(), appComponent.notificationRepositoryProvider.get(), new SessionRepositories(appComponent.credentialsHelperProvider.get(), new PushTokenParams(appComponent.pushTokenRepositoryProvider.get(), StoreInfo.of(context)), appComponent.authRepositoryProvider.get(), carts(), io), new LogoutHelper(context, StoreInfo.of(context), appComponent.credentialsHelperProvider.get()), new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), facebookLogin(context, io), loginRegister(context, io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get()));
      screenViewModels.put("ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel", () -> new FavoritesViewModel(new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), facebookLogin(context, io), loginRegister(context, io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new FavoritesStoresRepositories(appComponent.storeProductServiceProvider.get(), appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new FavoritesDependencies(appComponent.storeProductServiceProvider.get(), new CartsRepositoryHolder(carts(), io), io), new CartStoreDependencies(carts(), appComponent.storeProductRepositoryProvider.get(), appComponent.preferencesProvider.get())));
      screenViewModels.put("ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel", () -> new OrderDetailViewModel(
          new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io),
          new OrdersRepositoryHolder(appComponent.ordersRemoteRepositoryProvider.get(), io),
          new OrderDetailDependencies(appComponent.ordersRemoteRepositoryProvider.get(), io),
          new OrdersDependencies(appComponent.ordersRemoteRepositoryProvider.get(), io),
          new ReorderRepository(carts(), io), appComponent.storeInfoProvider.get(),
          new CartUpdateUseCase(carts(), io), new CartRepository(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptViewModel", () -> new OrderReceiptViewModel(new OrderReceiptHolder(appComponent.orderReceiptRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel", () -> new ProblemWithItemProductsViewModel(new CartDependencies2(new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new RatingUseCase(appComponent.issuesRatingApiProvider.get(), io), new RatingRepositoryHolder(appComponent.issuesRatingApiProvider.get(), io), io), new ChatComponents(new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new RatingUseCase(appComponent.issuesRatingApiProvider.get(), io), io)));
      screenViewModels.put("ru.cynetro.tons.ui.productdetail.ProductViewModel", () -> new ProductViewModel(new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), loginRegister(context, io), facebookLogin(context, io), new ProductLoader(appComponent.productRepositoryProvider.get(), io), new ProductDependencies2(appComponent.productRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), io, appComponent.storeInfoProvider.get()), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), new CartRepository(carts(), io), new CartDependencies3(carts(), io), favorites(io), appComponent.ordersRemoteRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), new CartHolder(carts(), io), appComponent.suspendUseCaseProvider.get()));
      screenViewModels.put("ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel", () -> new PaymentSuccessViewModel(appComponent.ordersRemoteRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.cart.CartViewModel", () -> new CartViewModel(new CartUpdateUseCase(carts(), io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), new RepositoryHolder3(appComponent.specialRequestRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io), new SpecialRequestDependencies(appComponent.specialRequestRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io), new OrdersRepositoryHolder2(appComponent.ordersRemoteRepositoryProvider.get(), io), new DeliveryTimesDependencies(appComponent.timeslotsApiProvider.get(), io), loginRegister(context, io), facebookLogin(context, io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io)));
      // PaymentDependencies here receives carts(), where the checkout-payments and payment screens
      // pass cartsRemoteRepositoryProvider.get(); both expressions yield the same cached object.
      screenViewModels.put("ru.cynetro.tons.ui.checkout.CheckoutViewModel", () -> new CheckoutViewModel(
          new CheckoutRepositories(carts(), appComponent.phoneRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(),
              new PaymentDependencies(appComponent.paymentRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), carts(), io),
              new ResponseBundle(appComponent.repositoryProvider.get(), appComponent.credentialsHelperProvider.get(), appComponent.storeInfoProvider.get(), io),
              StoreInfo.of(context)),
          new CreditsRepositoryBundle(appComponent.creditSummarySourceProvider.get(), io),
          new OrderSubmitter(carts(), appComponent.loyaltyCardsRemoteRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), io),
          new CheckoutRepositories2(carts(), appComponent.ordersRemoteRepositoryProvider.get(), io),
          new RepositoryBundle3(carts(), appComponent.ordersRemoteRepositoryProvider.get(), io),
          new CartOrderRepositories(new CartRepository(carts(), io), appComponent.ordersRemoteRepositoryProvider.get(), io),
          new StoreBrandsHolder(appComponent.storeBrandRepositoryProvider.get(), io),
          new LoyaltyCardDataSources(appComponent.loyaltyCardsRemoteRepositoryProvider.get(), appComponent.storeBrandRepositoryProvider.get(), StoreInfo.of(context))));
      screenViewModels.put("ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel", () -> new ShopDepartmentNewViewModel(new StoreDependencies(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new CartRepository(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), favorites(io), facebookLogin(context, io), loginRegister(context, io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new CartUpdateUseCase(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.shopdepartment.ShopDepartmentViewModel", () -> new ShopDepartmentViewModel(new StoreDependencies(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new StoreFrontDependencies(appComponent.departmentSourceProvider.get(), appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new CartRepository(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), favorites(io), facebookLogin(context, io), loginRegister(context, io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), new CartUpdateUseCase(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.addnote.AddNoteViewModel", () -> new AddNoteViewModel(new CartRepository(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartsDependencies(carts(), io), new CartDependencies3(carts(), io), appComponent.ordersRemoteRepositoryProvider.get(), new CartUpdateUseCase(carts(), io), new CartHolder(carts(), io)));
      // Each PushTokenHolder is built per helper. The registration screen passes two separate
      // holders, one directly and one inside AppDependencies.
      screenViewModels.put("ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel", () -> new SignInGuestViewModel(new AppDependencies(context, new PushTokenHolder(appComponent.pushTokenRepositoryProvider.get(), io), appComponent.profileApi2Provider.get(), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get(), io, appComponent.authRepositoryProvider.get())));
      screenViewModels.put("ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel", () -> new RegisterGuestViewModel(new RegistrationDependencies(context, appComponent.socialAuthServiceProvider.get(), appComponent.credentialsHelperProvider.get(), new PushTokenHolder(appComponent.pushTokenRepositoryProvider.get(), io), new AppDependencies(context, new PushTokenHolder(appComponent.pushTokenRepositoryProvider.get(), io), appComponent.profileApi2Provider.get(), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get(), io, appComponent.authRepositoryProvider.get()), io), StoreInfo.of(context)));
      screenViewModels.put("ru.cynetro.tons.ui.about.AboutViewModel", () -> new AboutViewModel(new AboutRepositoryImpl(context, StoreInfo.of(context))));
      screenViewModels.put("ru.cynetro.tons.ui.about.detail.AboutDetailViewModel", () -> new AboutDetailViewModel(new AboutRepositoryImpl(context, StoreInfo.of(context))));
      screenViewModels.put("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel", () -> new AddressCheckoutViewModel(appComponent.repositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.storeInfoProvider.get()));
      screenViewModels.put("ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM", () -> new ConsumerAddressesVM(appComponent.repositoryProvider.get(), appComponent.storeInfoProvider.get()));
      screenViewModels.put("ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel", () -> new PossibleReplacementsViewModel(appComponent.productRepositoryProvider.get(), new StoresUseCase(appComponent.storeProductRepositoryProvider.get(), io), new StoreDependencies2(appComponent.storeProductRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel", () -> new ZxingScanBarcodeViewModel(new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.productRepositoryProvider.get(), appComponent.storeInfoProvider.get(), new CartRepository(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartUpdateUseCase(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.homelocation.HomeLocationViewModel", () -> new HomeLocationViewModel(appComponent.credentialsHelperProvider.get(), appComponent.repositoryProvider.get(), appComponent.dataSourceProvider.get(), new AddressRepositories(appComponent.addressRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.dataSourceProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel", () -> new SpecialRequestViewModel(new RepositoryBundle7(appComponent.specialRequestRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io), new RepositoryBundle9(appComponent.specialRequestRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io), new CheckoutDependencies(appComponent.specialRequestRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.search.SearchViewModel", () -> new SearchViewModel(new ProductRepositoryHolder(appComponent.productRepositoryProvider.get(), StoreInfo.of(context)), new StoresDependencies(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io, appComponent.storeInfoProvider.get()), new GetStoreProductsFilterUseCase(appComponent.storeProductRepositoryProvider.get(), io), new GetProductsWithLinksNextUseCase(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new ValueHolder(new AutocompleteSearchRepository(new ProductRepositoryHolder(appComponent.productRepositoryProvider.get(), StoreInfo.of(context)), io)), new PermissionStatusProvider(context), new RecentItemsHolder(appComponent.recentItemsStoreProvider.get()), new StoreProductRepositoryHolder(appComponent.storeProductRepositoryProvider.get()), new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), facebookLogin(context, io), loginRegister(context, io)));
      screenViewModels.put("ru.cynetro.tons.ui.payment.PaymentViewModel", () -> new PaymentViewModel(new PaymentDependencies(appComponent.paymentRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), appComponent.cartsRemoteRepositoryProvider.get(), io), new RepositoryBundle5(appComponent.cartsRemoteRepositoryProvider.get(), appComponent.ordersRemoteRepositoryProvider.get(), StoreInfo.of(context))));
      // LoyaltyCardsHolder is built over a new API service on each get, while
      // LoyaltyCardDataSources uses the cached loyalty repository.
      screenViewModels.put("ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel", () -> new LoyaltyCardListViewModel(new LoyaltyCardDataSources(appComponent.loyaltyCardsRemoteRepositoryProvider.get(), appComponent.storeBrandRepositoryProvider.get(), StoreInfo.of(context)), new LoyaltyCardsHolder(AppComponent.createApiService(appComponent), io)));
      screenViewModels.put("ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel", () -> new LoyaltyCardEditViewModel(new StoreBrandsDependencies(appComponent.storeBrandRepositoryProvider.get(), io), new LoyaltyCardDataSources(appComponent.loyaltyCardsRemoteRepositoryProvider.get(), appComponent.storeBrandRepositoryProvider.get(), StoreInfo.of(context))));
      screenViewModels.put("ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel", () -> new ChangePasswordViewModel(new RepositoryHolder(appComponent.profileApi2Provider.get(), io)));
      // Each get of this provider calls createApiService three times, building three separate HTTP
      // clients for the account view model's helpers.
      screenViewModels.put("ru.cynetro.tons.ui.account.AccountViewModel", () -> new AccountViewModel(appComponent.credentialsHelperProvider.get(), new RepositoryBundle8(appComponent.phoneRepositoryProvider.get(), null), new AccountUseCase(new RepositoryDependencies(AppComponent.createApiService(appComponent), io), appComponent.credentialsHelperProvider.get()), new ProfileRepository(AppComponent.createApiService(appComponent)),
          new GetUserData(new common.ProfileSource(io, appComponent.profileApi2Provider.get()), appComponent.credentialsHelperProvider.get().getPreferenceHelper(), appComponent.credentialsHelperProvider.get(), new ProfileRepository(AppComponent.createApiService(appComponent)))));
      screenViewModels.put("ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel", () -> new PhoneNumberViewModel(appComponent.phoneRepositoryProvider.get(), new PhoneSettingsController(appComponent.phoneRepositoryProvider.get(), io)));
      // Shares the cached OrderCache with the orders and carts repositories.
      screenViewModels.put("ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel", () -> new OrdersHistoryViewModel(new OrderUpdateDependencies(appComponent.ordersRemoteRepositoryProvider.get(), appComponent.orderCacheProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.cartreview.CartReviewViewModel", () -> new CartReviewViewModel(new CartUpdateUseCase(carts(), io), new CartsDependencies(carts(), io), new CartDependencies3(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartsRepositoryHolder(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.replacementcount.ReplacementCountViewModel", () -> new ReplacementCountViewModel(new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartDependencies(carts(), io), new CartRepository(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandViewModel", () -> new SelectStoreBrandViewModel(new StoreBrandsHolder(appComponent.storeBrandRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel", () -> new BuyItAgainViewModel(new CatalogDependencies(new CartsRepositoryHolder(carts(), io), new ProductDependencies(appComponent.productRepositoryProvider.get(), appComponent.storeProductRepositoryProvider.get(), io), io)));
      screenViewModels.put("ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel", () -> new ShopSubDepartmentViewModel(new StoreProductsUseCase(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new GetProductsWithLinksNextUseCase(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new CollectionUseCase(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io), new CartRepository(carts(), io), favorites(io), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), appComponent.ordersRemoteRepositoryProvider.get(), facebookLogin(context, io), loginRegister(context, io), new CartUpdateUseCase(carts(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.contact.ContactByPhoneViewModel", () -> new ContactByPhoneViewModel(appComponent.phoneRepositoryProvider.get(), new PhoneSettingsController(appComponent.phoneRepositoryProvider.get(), io), new PhoneSource(appComponent.phoneRepositoryProvider.get(), io), new RepositoryContext(appComponent.phoneRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel", () -> new ScanBarcodeResultViewModel(new StoreProductRepositoryHolder(appComponent.storeProductRepositoryProvider.get()), appComponent.storeInfoProvider.get(), new CartUpdateUseCase2(carts(), io, appComponent.preferencesProvider.get()), new CartRepository(carts(), io), new CartUpdateUseCase(carts(), io), new OrderRequestUseCase(appComponent.ordersRemoteRepositoryProvider.get(), io)));
      screenViewModels.put("ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel", () -> new ShopInfoViewModel(new StoreAreaDependencies(appComponent.storeProductRepositoryProvider.get(), appComponent.dataSourceProvider.get(), io), new DeliveryTimesDependencies(appComponent.timeslotsApiProvider.get(), io), new CartDataSourceProvider(), new PermissionStatusProvider(context)));
      // One Navigator is passed both to HomeViewModel and to RefreshUserData, and one
      // CredentialsHelper local is reused; that local is the cached instance in any case. Each get
      // also builds two API services.
      screenViewModels.put("ru.cynetro.tons.ui.home.HomeViewModel", () -> {
        CredentialsHelper credentials = appComponent.credentialsHelperProvider.get();
        Navigator navigator = new Navigator(StoreInfo.of(context), credentials, appComponent.ordersRemoteRepositoryProvider.get(), io);
        return new HomeViewModel(credentials, StoreInfo.of(context), navigator, facebookLogin(context, io),
            loginRegister(context, io),
            new SessionRepositories(credentials, new PushTokenParams(appComponent.pushTokenRepositoryProvider.get(), StoreInfo.of(context)),
                appComponent.authRepositoryProvider.get(), carts(), io),
            new LogoutHelper(context, StoreInfo.of(context), credentials), new SocialLoginHelper(), new NotificationHelper(),
            new DeviceInfoProvider(), new RepositoryBundleWithDispatcher(new common.ProfileSource(io, appComponent.profileApi2Provider.get()), io),
            new common.ZendeskRegisterUser(new common.ProfileSource(io, appComponent.profileApi2Provider.get()), StoreInfo.of(context)),
            new AccountUseCase(new RepositoryDependencies(AppComponent.createApiService(appComponent), io), credentials),
            new SendWebEngageFcmToken(StoreInfo.of(context), io),
            new RefreshUserData(new common.ProfileSource(io, appComponent.profileApi2Provider.get()), StoreInfo.of(context), credentials,
                new ProfileRepository(AppComponent.createApiService(appComponent)), navigator));
      });
      // Builds its own ComponentBundle instead of using componentBundleProvider, with its own
      // SavedAreaRepository; AreaFetcher gets yet another SavedAreaRepository over the same cached
      // StoreInfo.
      screenViewModels.put("ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel", () -> {
        CredentialsHelper credentials = appComponent.credentialsHelperProvider.get();
        StoreInfo storeInfo = appComponent.storeInfoProvider.get();
        return new ListOfStoresViewModel(credentials,
            new StoresDependencies(appComponent.storeProductRepositoryProvider.get(), new CartsRepositoryHolder(carts(), io), io, appComponent.storeInfoProvider.get()),
            new CartHolder(carts(), io), new SelectedPlaceSource(storeInfo),
            new DeliveryAddressFetcher(appComponent.addressRepositoryProvider.get(), io),
            new AreaFetcher(new SavedAreaRepository(storeInfo, io), io), new ResourceProvider(context),
            new ComponentBundle(io, new SavedAreaRepository(storeInfo, io), new AreaHolder(storeInfo)),
            new NotificationsSetup(appComponent.notificationRepositoryProvider.get(), credentials, io),
            new StoreSelector(appComponent.storeProductRepositoryProvider.get()));
      });
    }

    /**
     * Always the cached carts repository; a method rather than a field, so each lambda reads the
     * provider when it runs.
     */
    public CartRepository2 carts() {
      return appComponent.cartsRemoteRepositoryProvider.get();
    }

    /**
     * A new holder on each call, over the cached favourites service and store repository.
     */
    public FavoritesStoresHolder favorites(CoroutineDispatcher io) {
      return new FavoritesStoresHolder(appComponent.storeProductServiceProvider.get(), appComponent.storeProductRepositoryProvider.get(), io);
    }

    /** Social sign-in saves the session, the profile and the push token, then the cart screens reload. */
    public ServiceBundle socialSignIn(Context context, CoroutineDispatcher io) {
      // One PushTokenHolder is shared by both parts of the bundle, unlike the sign-in view models,
      // which build one holder per part.
      PushTokenHolder pushTokens = new PushTokenHolder(appComponent.pushTokenRepositoryProvider.get(), io);
      return new ServiceBundle(
          new DataSourceProvider(context, pushTokens, appComponent.storeInfoProvider.get(), appComponent.profileApi2Provider.get(), appComponent.credentialsHelperProvider.get(), io),
          new AppDependencies(context, pushTokens, appComponent.profileApi2Provider.get(), appComponent.storeInfoProvider.get(), appComponent.credentialsHelperProvider.get(), io, appComponent.authRepositoryProvider.get()), io);
    }

    /**
     * Each call builds a complete social sign-in bundle and LogoutHelper; facebookLogin and
     * loginRegister share no objects except the cached ones they both read.
     */
    public FacebookLoginUseCase facebookLogin(Context context, CoroutineDispatcher io) {
      return new FacebookLoginUseCase(appComponent.socialAuthServiceProvider.get(), socialSignIn(context, io),
          new LogoutHelper(context, StoreInfo.of(context), appComponent.credentialsHelperProvider.get()), io);
    }

    /**
     * Same construction as facebookLogin, but produces a LoginRegisterUseCase; each call makes a
     * separate sign-in bundle.
     */
    public LoginRegisterUseCase loginRegister(Context context, CoroutineDispatcher io) {
      return new LoginRegisterUseCase(appComponent.socialAuthServiceProvider.get(), socialSignIn(context, io),
          new LogoutHelper(context, StoreInfo.of(context), appComponent.credentialsHelperProvider.get()), io);
    }

    // Maps each view model's class name to its provider.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on every call, so a caller changing it does not affect this component; its
      // values are the same provider objects on each call.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put("ru.cynetro.tons.ui.start.StartViewModel", (Provider) startViewModelProvider);
      map.put("ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel",
          (Provider) onBoardingShareLocationViewModelProvider);
      map.put("ru.cynetro.tons.ui.advsperm.AdvertisePermissionViewModel", (Provider) advertisePermissionViewModelProvider);
      // Keys added later replace earlier ones; screenViewModels holds none of the three names put
      // above, so no entry is replaced.
      map.putAll(screenViewModels);
      return map;
    }
  }

  /**
   * Obtains the remote-config instance for the default Firebase app, parses key/value defaults
   * from the app's XML resource into its defaults cache, and wraps the instance. Each call repeats
   * the parse and the cache write.
   */
  public static RemoteConfigHighlightsRepository createRemoteConfig(AppComponent appComponent) {
    Objects.requireNonNull(appComponent.intrinsics);
    FirebaseApp firebase = FirebaseApp.getInstance();
    // FirebaseApp.getInstance throws IllegalStateException when the default Firebase app has not
    // been initialised, so this fails before any parsing.
    FirebaseRemoteConfig remoteConfig = firebase.get(RemoteConfigComponent.class).get("firebase");
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
    Context context = remoteConfig.context;
    // Filled entry by entry; if parsing fails part-way, entries stored before the failure are
    // still applied below.
    HashMap map = new HashMap<>();
    // Collects the key/value entries of the defaults XML into the map
    try {
      Resources resources = context.getResources();
      // Without resources nothing is parsed, and the empty map still goes through the apply step,
      // so the cache receives an empty defaults object.
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        // A missing resource makes getXml throw Resources.NotFoundException, a runtime exception
        // that the catch below does not handle.
        XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();
        String tagName = null;
        String key = null;
        String value = null;
        // Steps through parser events until event type 1. For an entry element holding a key
        // element with text k and a value element with text v, the key text is kept, then the
        // value text, and closing the entry stores k mapped to v.
        for (; eventType != 1; eventType = xml.next()) {
          if (eventType == 2) {
            tagName = xml.getName();
          } else if (eventType == 3) {
            // Closing any element clears tagName, so text after a closing tag is ignored; closing
            // an entry also stores the collected pair and resets both halves for the next entry.
            if (xml.getName().equals("entry")) {
              // An entry missing either part is skipped with a warning; a key repeated in a later
              // entry overwrites the earlier value in the map.
              if (key != null && value != null) {
                map.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            tagName = null;
          } else if (eventType == 4 && tagName != null) {
            int tag = -1;
            // The hash comparison narrows the name and equals confirms it: key gives 0, value
            // gives 1, any other name stays -1. Text inside, say, a note element logs the
            // unexpected-tag warning and changes neither half.
            int hashCode = tagName.hashCode();
            if (hashCode != 106079) {
              if (hashCode == 111972721 && tagName.equals("value")) {
                tag = 1;
              }
            } else if (tagName.equals("key")) {
              tag = 0;
            }
            if (tag != 0) {
              if (tag != 1) {
                Log.w("FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.");
              } else {
                value = xml.getText();
              }
            } else {
              key = xml.getText();
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      // Parse errors are logged and not rethrown, so the repository is still returned with
      // whatever defaults were collected.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    // A JSONException breaks out of this labelled block before the cache write, so no defaults are
    // stored, but the method still returns a repository.
    applyDefaults: {
      ConfigContainer container;
      try {
        Date date = ConfigContainer.DEFAULTS_FETCH_TIME;
        new JSONObject();
        Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
        JSONArray emptyArray = new JSONArray();
        JSONObject emptyObject = new JSONObject();
        JSONObject defaults = new JSONObject(map);
        // Besides the parsed map, the container carries ConfigContainer's fixed defaults fetch
        // time, an empty array and an empty object.
        container = new ConfigContainer(defaults, fetchTime, emptyArray, emptyObject);
      } catch (JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        Tasks.forResult(null);
        break applyDefaults;
      }
      // The task returned by the cache write is not waited on, so this method can return before
      // the defaults are stored.
      remoteConfig.defaultConfigsCache.put(container).onSuccessTask(contents -> Tasks.forResult(null));
    }
    return new RemoteConfigHighlightsRepository(remoteConfig);
  }

  /**
   * The update priorities come from remote config.
   */
  public static UpdatePriorityProvider provideReviewPolicy(AppComponent appComponent) {
    // Each call builds a new RemoteConfigHighlightsRepository and repeats the defaults load; here
    // it is called by binding id 0, which is cached.
    return new AppUpdateRepository(AppComponent.createRemoteConfig(appComponent).getRemoteConfig());
  }

  /**
   * Builds the in-app update manager from the application context.
   */
  public static AppUpdateManager createAppUpdateManager(AppComponent appComponent) {
    ApiModule module = appComponent.intrinsics;
    Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
    Objects.requireNonNull(module);
    // Prefers the application context; if getApplicationContext returns null, the given context is
    // used instead.
    Context applicationContext = context.getApplicationContext();
    Context ctx = applicationContext != null ? applicationContext : context;
    // No app store runs on this machine: the setting tons.update.fake picks Play's own fake store
    // manager, and its value, when a number, is the version code the fake store offers.
    String fake = System.getProperty("tons.update.fake");
    if (fake != null) {
      FakeAppUpdateManager store = new FakeAppUpdateManager(ctx);
      // Example: tons.update.fake set to 42 gives a fake store offering version 42, and set to
      // true gives a fake store with no update set. A digit string beyond int range makes parseInt
      // throw NumberFormatException out of this method.
      if (fake.matches("\\d+")) {
        store.setUpdateAvailable(Integer.parseInt(fake));
      }
      return store;
    }
    // Without the property, Play's own update manager is created for the chosen context.
    return AppUpdateManagerFactory.create(ctx);
  }

  /**
   * Builds a complete Retrofit stack on each call: a new OkHttpClient with its interceptors, a
   * JSON:API converter and a Gson converter. It reads the cached CredentialsHelper, so it needs
   * credentialsHelperProvider assigned.
   */
  public static ApiService createApiService(AppComponent appComponent) {
    ApiModule module = appComponent.intrinsics;
    Application app =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
    CredentialsHelper credentialsHelper = appComponent.credentialsHelperProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(credentialsHelper, "credentialsHelper");
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // The base URL comes from the tons.api.url property when set, otherwise the built-in default.
    // Retrofit throws IllegalArgumentException for a URL it cannot parse or whose path does not
    // end in a slash.
    retrofitBuilder.baseUrl(System.getProperty("tons.api.url", "https://api.example/"));
    CredentialsInterceptor credentialsInterceptor = new CredentialsInterceptor(app, credentialsHelper);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    RequestChainInterceptor defaultInterceptor = new RequestChainInterceptor();
    // Application interceptors run in the order added: the request-chain interceptor first, then
    // credentials, then the geo rewrite when present, then the Stetho and logging interceptors
    // when debuggable.
    clientBuilder.interceptors().add(defaultInterceptor);
    clientBuilder.addInterceptor(credentialsInterceptor);
    // With tons.geo.url set, requests for the geo host go to that base (its path prefix kept) instead.
    HttpUrl geoUrl = HttpUrl.parse(System.getProperty("tons.geo.url", ""));
    // When the property is missing or does not parse as an http or https URL, HttpUrl.parse
    // returns null and no rewrite interceptor is added.
    if (geoUrl != null) {
      // Only requests to the matching geo host are rewritten; scheme, host and port come from the
      // configured base. Example: base path /proxy/ and request path /geocode lose the request's
      // leading slash and give /proxy/geocode. No slash is inserted, so base path /proxy would
      // give /proxygeocode. The query string is copied unchanged.
      clientBuilder.addInterceptor(chain -> chain.request().url().host().equals("geoservice.example")
          ? chain.proceed(chain.request().newBuilder().url(geoUrl.newBuilder()
              .encodedPath(geoUrl.encodedPath() + chain.request().url().encodedPath().substring(1))
              .encodedQuery(chain.request().url().encodedQuery()).build()).build())
          : chain.proceed(chain.request()));
    }
    // Stetho and BODY-level logging, which records full request and response bodies, are added
    // only when CompletionState.isDebuggable() returns true.
    if (CompletionState.isDebuggable()) {
      clientBuilder.addInterceptor(new StethoInterceptor());
      clientBuilder.addInterceptor(interceptor);
    }
    TimeUnit unit = TimeUnit.SECONDS;
    Intrinsics.checkNotNullParameter(unit, "unit");
    // Connect and read timeouts are 60 seconds each; the write and call timeouts keep OkHttp's
    // defaults.
    clientBuilder.connectTimeout(60L, unit);
    clientBuilder.readTimeout(60L, unit);
    retrofitBuilder.client(clientBuilder.build());
    Class<? extends Object>[] resourceClasses = ApiResources.CLASSES;
    Class[] classes = ApiResources.CLASSES;
    // The converter receives a copy of the resource classes, so later changes to
    // ApiResources.CLASSES do not reach it.
    Class[] classesCopy = Arrays.copyOf(classes, classes.length);
    ResourceConverter resourceConverter = new ResourceConverter(Arrays.copyOf(classesCopy, classesCopy.length));
    SerializationFeature serializationFeature = SerializationFeature.INCLUDE_RELATIONSHIP_ATTRIBUTES;
    resourceConverter.enableSerializationOption(serializationFeature);
    DeserializationFeature deserializationFeature = DeserializationFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP;
    // A relationship naming a type not registered with the converter is tolerated instead of
    // failing deserialization.
    resourceConverter.enableDeserializationOption(deserializationFeature);
    ConverterFactory resourceConverterFactory = new ConverterFactory(resourceConverter);
    // Retrofit asks converter factories in the order added, so a type the JSON:API factory accepts
    // never reaches Gson.
    retrofitBuilder.addConverterFactory(resourceConverterFactory);
    GsonBuilder gsonBuilder = new GsonBuilder();
    // Null fields are written as JSON null instead of being left out.
    gsonBuilder.serializeNulls();
    // Dates are read as ISO 8601 with their zone marker and written in UTC with a trailing Z.
    gsonBuilder.registerTypeAdapter(Date.class, utcDateAdapter());
    SafeTypeAdapterFactory factory = new SafeTypeAdapterFactory();
    // Gson consults factories registered later first, so this factory is asked about each type,
    // Date included, before the Date adapter.
    gsonBuilder.registerTypeAdapterFactory(factory);
    // Field names map to lower-case underscore form: a field firstName is read and written as
    // first_name.
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    Gson gson = gsonBuilder.create();
    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    // create returns a proxy implementing ApiService, so the cast below holds.
    Object service = retrofitBuilder.build().create(ApiService.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
    return (ApiService) service;
  }

  /**
   * Built once per createApiService call; nullSafe makes JSON null read as a null Date and a null
   * Date write as JSON null, so the inner methods never see null.
   */
  private static TypeAdapter<Date> utcDateAdapter() {
    return new TypeAdapter<Date>() {
      @Override
      public void write(JsonWriter out, Date value) throws IOException {
        // The true flag adds milliseconds to the written text.
        out.value(ISO8601Utils.format(value, true));
      }

      @Override
      public Date read(JsonReader in) throws IOException {
        // A token that is neither a string nor a number makes nextString throw
        // IllegalStateException before any parsing.
        String text = in.nextString();
        try {
          // Parsing starts at the first character of the text.
          return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
          // A malformed date becomes a JsonSyntaxException carrying the raw text, which Gson
          // reports as a syntax error for the whole response.
          throw new JsonSyntaxException(text, e);
        }
      }
    }.nullSafe();
  }

}
