package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tons.consumer.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import app.core.fp2;
import com.github.jasminb.jsonapi.ResourceConverter;
import com.google.android.play.core.review.ReviewManager;
import app.core.hu0;
import app.core.ih3;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.github.jasminb.jsonapi.SerializationFeature;
import app.core.ms;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.github.jasminb.jsonapi.DeserializationFeature;
import retrofit2.converter.gson.GsonConverterFactory;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.google.android.gms.tasks.Tasks;
import okhttp3.logging.HttpLoggingInterceptor;
import com.google.gson.FieldNamingPolicy;
import dagger.internal.DoubleCheck;
import org.json.JSONArray;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import ru.cynetro.tons.TonsApplication;
import ru.cynetro.tons.data.remote.api.SafeTypeAdapterFactory;
import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;

/**
 * Application-wide dependency graph. Each binding is reached through a SwitchingProvider keyed by
 * an integer id, and the constructor builds every provider field before any of them is used.
 */
public final class AppComponent extends DaggerBaseComponent {

  public final AppComponent appComponent = this;

  public final ApplicationModule applicationModule;

  public final Intrinsics intrinsics;

  public final NetworkModule networkModule;

  public Provider<StoreInfo> storeInfoProvider;

  public Provider<UpdateTimestampTracker> updateTimestampTrackerProvider;

  public Provider<CredentialsHelper> credentialsHelperProvider;

  public Provider<TokenStore> tokenStoreProvider;

  public Provider<FirebaseTokenHolder> firebaseTokenHolderProvider;

  public Provider<PhonesRemoteRepository> phonesRemoteRepositoryProvider;

  public Provider<PhoneRepository> phoneRepositoryProvider;

  public Provider<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;

  public Provider<ProfileApi2> profileApi2Provider;

  public Provider<OrderCache> orderCacheProvider;

  public Provider<OrdersRemoteRepository> ordersRemoteRepositoryProvider;

  public Provider<CartsRemoteRepository> cartsRemoteRepositoryProvider;

  public Provider<StoreRemoteRepository> storeRemoteRepositoryProvider;

  public Provider<StoreProductRepository> storeProductRepositoryProvider;

  public Provider<DataSourceImpl> dataSourceImplProvider;

  public Provider<DataSource> dataSourceProvider;

  public Provider<RepositoryImpl> repositoryImplProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;

  public Provider<AddressRepository> addressRepositoryProvider;

  public Provider<ProductRemoteRepository> productRemoteRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;

  public Provider<SpecialRequestRepository> specialRequestRepositoryProvider;

  public Provider<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;

  public Provider<TimeslotsApi> timeslotsApiProvider;

  public Provider<SocialAuthRepository> socialAuthRepositoryProvider;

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

  @SuppressWarnings("unchecked")
  public AppComponent(
      ApplicationModule applicationModuleParam, Intrinsics intrinsicsParam,
      NetworkModule networkModuleParam, SetupModule setupModuleParam) {
    // Modules are kept as fields because the static factory methods below read them from the
    // component instead of taking them as parameters.
    this.applicationModule = applicationModuleParam;
    this.intrinsics = intrinsicsParam;
    this.networkModule = networkModuleParam;
    // The id passed to SwitchingProvider picks which binding it builds. Ids do not follow field
    // order (for example 7, 8, then 6), so a field must keep its own id when lines are moved.
    Provider storeInfo = new SwitchingProvider<>(this, 1);
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    // The provider is wrapped in DoubleCheck only when it is not already a DoubleCheck, so it is never wrapped
    // twice.
    this.storeInfoProvider = !(storeInfo instanceof DoubleCheck) ? new DoubleCheck<>(storeInfo) : storeInfo;
    Provider updateTimestampTracker = new SwitchingProvider<>(this, 0);
    this.updateTimestampTrackerProvider = !(updateTimestampTracker instanceof DoubleCheck) ? new DoubleCheck<>(updateTimestampTracker) : updateTimestampTracker;
    Provider credentialsHelper = new SwitchingProvider<>(this, 2);
    this.credentialsHelperProvider = !(credentialsHelper instanceof DoubleCheck) ? new DoubleCheck<>(credentialsHelper) : credentialsHelper;
    Provider tokenStore = new SwitchingProvider<>(this, 3);
    // Here, and in the pairs below, the first field holds the bare SwitchingProvider and the
    // second holds the same provider wrapped in DoubleCheck. Both fields resolve the same binding id.
    this.tokenStoreProvider = tokenStore;
    this.firebaseTokenHolderProvider = !(tokenStore instanceof DoubleCheck) ? new DoubleCheck<>(tokenStore) : tokenStore;
    Provider phonesRemoteRepository = new SwitchingProvider<>(this, 4);
    this.phonesRemoteRepositoryProvider = phonesRemoteRepository;
    this.phoneRepositoryProvider = !(phonesRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(phonesRemoteRepository) : phonesRemoteRepository;
    Provider profilesRemoteRepository = new SwitchingProvider<>(this, 5);
    this.profilesRemoteRepositoryProvider = profilesRemoteRepository;
    this.profileApi2Provider = !(profilesRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(profilesRemoteRepository) : profilesRemoteRepository;
    Provider orderCache = new SwitchingProvider<>(this, 7);
    this.orderCacheProvider = !(orderCache instanceof DoubleCheck) ? new DoubleCheck<>(orderCache) : orderCache;
    Provider ordersRemoteRepository = new SwitchingProvider<>(this, 8);
    this.ordersRemoteRepositoryProvider = !(ordersRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(ordersRemoteRepository) : ordersRemoteRepository;
    Provider cartsRemoteRepository = new SwitchingProvider<>(this, 6);
    this.cartsRemoteRepositoryProvider = !(cartsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(cartsRemoteRepository) : cartsRemoteRepository;
    Provider storeRemoteRepository = new SwitchingProvider<>(this, 9);
    this.storeRemoteRepositoryProvider = storeRemoteRepository;
    this.storeProductRepositoryProvider = !(storeRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(storeRemoteRepository) : storeRemoteRepository;
    Provider dataSourceImpl = new SwitchingProvider<>(this, 10);
    this.dataSourceImplProvider = dataSourceImpl;
    this.dataSourceProvider = !(dataSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(dataSourceImpl) : dataSourceImpl;
    Provider repositoryImpl = new SwitchingProvider<>(this, 11);
    this.repositoryImplProvider = repositoryImpl;
    this.repositoryProvider = !(repositoryImpl instanceof DoubleCheck) ? new DoubleCheck<>(repositoryImpl) : repositoryImpl;
    Provider geocoderRemoteRepository = new SwitchingProvider<>(this, 12);
    this.geocoderRemoteRepositoryProvider = geocoderRemoteRepository;
    this.addressRepositoryProvider = !(geocoderRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(geocoderRemoteRepository) : geocoderRemoteRepository;
    Provider productRemoteRepository = new SwitchingProvider<>(this, 13);
    this.productRemoteRepositoryProvider = productRemoteRepository;
    this.productRepositoryProvider = !(productRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(productRemoteRepository) : productRemoteRepository;
    Provider preferences = new SwitchingProvider<>(this, 14);
    this.preferencesProvider = !(preferences instanceof DoubleCheck) ? new DoubleCheck<>(preferences) : preferences;
    Provider specialRequestRemoteRepository = new SwitchingProvider<>(this, 15);
    this.specialRequestRemoteRepositoryProvider = specialRequestRemoteRepository;
    this.specialRequestRepositoryProvider = !(specialRequestRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(specialRequestRemoteRepository) : specialRequestRemoteRepository;
    Provider deliveryTimesRemoteRepository = new SwitchingProvider<>(this, 16);
    this.deliveryTimesRemoteRepositoryProvider = deliveryTimesRemoteRepository;
    this.timeslotsApiProvider = !(deliveryTimesRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(deliveryTimesRemoteRepository) : deliveryTimesRemoteRepository;
    Provider socialAuthRepository = new SwitchingProvider<>(this, 17);
    this.socialAuthRepositoryProvider = socialAuthRepository;
    this.socialAuthServiceProvider = !(socialAuthRepository instanceof DoubleCheck) ? new DoubleCheck<>(socialAuthRepository) : socialAuthRepository;
    Provider pushTokenRemoteRepository = new SwitchingProvider<>(this, 18);
    this.pushTokenRemoteRepositoryProvider = pushTokenRemoteRepository;
    this.pushTokenRepositoryProvider = !(pushTokenRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(pushTokenRemoteRepository) : pushTokenRemoteRepository;
    Provider favoritesRemoteRepository = new SwitchingProvider<>(this, 19);
    this.favoritesRemoteRepositoryProvider = favoritesRemoteRepository;
    this.storeProductServiceProvider = !(favoritesRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(favoritesRemoteRepository) : favoritesRemoteRepository;
    Provider categoryRemoteSource = new SwitchingProvider<>(this, 20);
    this.categoryRemoteSourceProvider = categoryRemoteSource;
    this.categoryFetcherProvider = !(categoryRemoteSource instanceof DoubleCheck) ? new DoubleCheck<>(categoryRemoteSource) : categoryRemoteSource;
    Provider paymentRemoteRepository = new SwitchingProvider<>(this, 21);
    this.paymentRemoteRepositoryProvider = paymentRemoteRepository;
    this.paymentRepositoryProvider = !(paymentRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(paymentRemoteRepository) : paymentRemoteRepository;
    Provider creditsRemoteRepository = new SwitchingProvider<>(this, 22);
    this.creditsRemoteRepositoryProvider = creditsRemoteRepository;
    this.creditSummarySourceProvider = !(creditsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(creditsRemoteRepository) : creditsRemoteRepository;
    Provider loyaltyCardsRemoteRepository = new SwitchingProvider<>(this, 23);
    this.loyaltyCardsRemoteRepositoryProvider = loyaltyCardsRemoteRepository;
    this.loyaltyCardApi2Provider = !(loyaltyCardsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(loyaltyCardsRemoteRepository) : loyaltyCardsRemoteRepository;
    Provider storeBrandsRemoteRepository = new SwitchingProvider<>(this, 24);
    this.storeBrandsRemoteRepositoryProvider = storeBrandsRemoteRepository;
    this.storeBrandRepositoryProvider = !(storeBrandsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(storeBrandsRemoteRepository) : storeBrandsRemoteRepository;
    Provider highlightsRepositoryImpl = new SwitchingProvider<>(this, 25);
    this.highlightsRepositoryImplProvider = highlightsRepositoryImpl;
    this.bannerRepositoryProvider = !(highlightsRepositoryImpl instanceof DoubleCheck) ? new DoubleCheck<>(highlightsRepositoryImpl) : highlightsRepositoryImpl;
    Provider customerRemoteRepositoryImpl = new SwitchingProvider<>(this, 26);
    this.customerRemoteRepositoryImplProvider = customerRemoteRepositoryImpl;
    this.messagesApiProvider = !(customerRemoteRepositoryImpl instanceof DoubleCheck) ? new DoubleCheck<>(customerRemoteRepositoryImpl) : customerRemoteRepositoryImpl;
    Provider sessionRemoteRepository = new SwitchingProvider<>(this, 27);
    this.sessionRemoteRepositoryProvider = sessionRemoteRepository;
    this.authRepositoryProvider = !(sessionRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(sessionRemoteRepository) : sessionRemoteRepository;
    Provider notificationsRemoteRepository = new SwitchingProvider<>(this, 28);
    this.notificationsRemoteRepositoryProvider = notificationsRemoteRepository;
    this.notificationRepositoryProvider = !(notificationsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(notificationsRemoteRepository) : notificationsRemoteRepository;
    Provider orderReceiptRemoteRepository = new SwitchingProvider<>(this, 29);
    this.orderReceiptRemoteRepositoryProvider = orderReceiptRemoteRepository;
    this.orderReceiptRepositoryProvider = !(orderReceiptRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(orderReceiptRemoteRepository) : orderReceiptRemoteRepository;
    Provider ratingRemoteRepository = new SwitchingProvider<>(this, 30);
    this.ratingRemoteRepositoryProvider = ratingRemoteRepository;
    this.issuesRatingApiProvider = !(ratingRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(ratingRemoteRepository) : ratingRemoteRepository;
    Provider productIncorrectRemoteRepository = new SwitchingProvider<>(this, 31);
    this.productIncorrectRemoteRepositoryProvider = productIncorrectRemoteRepository;
    this.suspendUseCaseProvider = !(productIncorrectRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(productIncorrectRemoteRepository) : productIncorrectRemoteRepository;
    Provider recentSearchStore = new SwitchingProvider<>(this, 32);
    this.recentSearchStoreProvider = recentSearchStore;
    this.recentItemsStoreProvider = !(recentSearchStore instanceof DoubleCheck) ? new DoubleCheck<>(recentSearchStore) : recentSearchStore;
    Provider promotionsRemoteRepository = new SwitchingProvider<>(this, 33);
    this.promotionsRemoteRepositoryProvider = promotionsRemoteRepository;
    this.departmentSourceProvider = !(promotionsRemoteRepository instanceof DoubleCheck) ? new DoubleCheck<>(promotionsRemoteRepository) : promotionsRemoteRepository;
  }

  @Override
  public void injectApplication(TonsApplication application) {
  }

  @Override
  public Set<Boolean> emptyBooleanSet() {
      // The set is immutable, so callers must not try to add to it.
      return Collections.emptySet();
  }

  @Override
  public FragmentInjectorProvider fragmentInjectorProvider() {
      // A new factory is created on each call, and no module is passed in.
      return new FragmentInjectorFactory(appComponent, null);
  }

  @Override
  public ServiceMembersInjector serviceInjector() {
    return new ServiceInjector(appComponent, null);
  }

  /**
   * Injects the messaging service's fields from the component's providers at injection time. The
   * Service argument is not kept.
   */
  public static final class FirebaseMessagingServiceInjector extends MessagingServiceMembersInjector {
    public final AppComponent appComponent;

    public FirebaseMessagingServiceInjector(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectMessagingService(TonsFirebaseMessagingService tonsFirebaseMessagingService) {
      tonsFirebaseMessagingService.storeInfo = appComponent.storeInfoProvider.get();
      // The PushTokenHolder is built here rather than taken from a provider, so each injected
      // service instance gets its own holder.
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

    public final SubComponent subComponent;

    public PaymentInjector(AppComponent appComponent, SubComponent subComponent,
        PaymentModule paymentModule) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
    }

  }

  public static final class FragmentInjector implements FragmentMembersInjector {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final SubComponent subComponent;

    public final AddNoteSubcomponent addNoteSubcomponent;

    public FragmentInjector(AppComponent appComponent, SubComponent subComponent,
        AddNoteSubcomponent addNoteSubcomponent, FragmentModule fragmentModule) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
      this.addNoteSubcomponent = addNoteSubcomponent;
    }

  }

  public static final class ActivityInjector implements ActivityMembersInjector {
    public Activity activity;

    public final AppComponent appComponent;

    public final SubComponent subComponent;

    public ActivityInjector(AppComponent appComponent, SubComponent subComponent,
        ActivityModule activityModule) {
      this.appComponent = appComponent;
      this.subComponent = subComponent;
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
   * Builds a highlights repository on top of remote config, after loading in-app defaults from the
   * remote_config_defaults XML resource.
   */
  public static HighlightsRepository createRemoteConfig(AppComponent appComponent) {
    // Fails fast with a NullPointerException if the component was built without intrinsics.
    Objects.requireNonNull(appComponent.intrinsics);
    FirebaseApp firebase = FirebaseApp.getInstance();
    hu0 remoteConfig = firebase.get(ih3.class).WestHighlandTerrier("firebase");
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
    Context context = remoteConfig.WestHighlandTerrier_4;
    HashMap map = new HashMap<>();
    // Collects the key/value entries of the defaults XML into the map
    try {
      Resources resources = context.getResources();
      // With no resources, the map stays empty and an empty defaults set is still applied below.
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();
        String tagName = null;
        String key = null;
        String value = null;
        // The event codes are the XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG, 3 is
        // END_TAG and 4 is TEXT.
        for (; eventType != 1; eventType = xml.next()) {
          if (eventType == 2) {
            tagName = xml.getName();
          } else if (eventType == 3) {
            // An entry is committed only at its closing tag. key and value are reset afterwards,
            // so fields from one entry never carry into the next.
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                // If a key appears twice, the later entry replaces the earlier one.
                map.put(key, value);
              } else {
                // An entry without both a key and a value is dropped with a warning, and parsing
                // continues.
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            // tagName is cleared on every end tag, so text between tags such as whitespace between
            // entries is ignored.
            tagName = null;
          } else if (eventType == 4 && tagName != null) {
            int tag = -1;
            int hashCode = tagName.hashCode();
            // The hash check is only a quick pre-test. equals still decides the match, so a
            // colliding tag name falls through to the warning.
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
              // If a tag appears twice within one entry, the last text seen for that tag wins.
              key = xml.getText();
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      // On a parse error, entries already collected stay in the map and are still applied as
      // defaults.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    // This labeled block lets a JSONException skip applying defaults without leaving the method.
    // The repository is still returned.
    applyDefaults: {
      ms container;
      try {
        Date date = ms.Goose;
        new JSONObject();
        Date fetchTime = ms.Goose;
        JSONArray emptyArray = new JSONArray();
        JSONObject emptyObject = new JSONObject();
        // The parsed map is the only content. The other parts of the container are empty.
        JSONObject defaults = new JSONObject(map);
        container = new ms(defaults, fetchTime, emptyArray, emptyObject);
      } catch (JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        Tasks.forResult(null);
        break applyDefaults;
      }
      // Reached only when the container was built without an exception.
      remoteConfig.Goose.Numbat(container).onSuccessTask(contents -> Tasks.forResult(null));
    }
    return new RemoteConfigHighlightsRepository(remoteConfig);
  }

  /**
   * Builds the review manager from the application context.
   */
  public static ReviewManager createReviewManager(AppComponent appComponent) {
    Intrinsics module = appComponent.intrinsics;
    Context context = ApplicationProvider.provideApplication(appComponent.applicationModule);
    Objects.requireNonNull(module);
    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext returns null.
    Context ctx = applicationContext != null ? applicationContext : context;
    return ReviewManagerFactory.create(ctx);
  }

  /**
   * Builds the API service, wiring the HTTP client, the converters and a credentials interceptor
   * that uses the shared CredentialsHelper.
   */
  public static ApiService createApiService(AppComponent appComponent) {
    Intrinsics module = appComponent.intrinsics;
    Application app =
        ApplicationProvider.provideApplication(appComponent.applicationModule);
    CredentialsHelper credentialsHelper = appComponent.credentialsHelperProvider.get();
    Objects.requireNonNull(module);
    // Rejects a null credentials helper here, before it is captured by the interceptor.
    Intrinsics.checkNotNullParameter(credentialsHelper, "credentialsHelper");
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl("https://api.example/");
    CredentialsInterceptor credentialsInterceptor = new CredentialsInterceptor(app, credentialsHelper);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // This setting applies only in debug builds, because the interceptor is added only there.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    DefaultInterceptor defaultInterceptor = DefaultInterceptor.INSTANCE;
    // DefaultInterceptor goes straight into the list first, so it comes before the credentials
    // interceptor and any debug interceptors.
    clientBuilder.interceptors().add(defaultInterceptor);
    clientBuilder.addInterceptor(credentialsInterceptor);
    // The two extra interceptors are registered only in debug builds, after the credentials
    // interceptor.
    if (BuildFlags.isDebug()) {
      clientBuilder.addInterceptor(new fp2());
      clientBuilder.addInterceptor(interceptor);
    }
    TimeUnit unit = TimeUnit.SECONDS;
    Intrinsics.checkNotNullParameter(unit, "unit");
    // Both client timeouts are set to 60 seconds.
    clientBuilder.connectTimeout(60L, unit);
    clientBuilder.readTimeout(60L, unit);
    retrofitBuilder.client(clientBuilder.build());
    Class<? extends Object>[] resourceClasses = ApiResources.CLASSES;
    Class[] classes = ApiResources.CLASSES;
    // The class array is copied, so the converter never shares the ApiResources.CLASSES array.
    // Changes on either side stay separate.
    Class[] classesCopy = Arrays.copyOf(classes, classes.length);
    ResourceConverter resourceConverter = new ResourceConverter(Arrays.copyOf(classesCopy, classesCopy.length));
    SerializationFeature serializationFeature = SerializationFeature.INCLUDE_RELATIONSHIP_ATTRIBUTES;
    // Relationship attributes are written out when serializing.
    resourceConverter.enableSerializationOption(serializationFeature);
    DeserializationFeature deserializationFeature = DeserializationFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP;
    // Relationships of an unknown type are tolerated when deserializing instead of failing.
    resourceConverter.enableDeserializationOption(deserializationFeature);
    JSONAPIConverterFactory resourceConverterFactory = new JSONAPIConverterFactory(resourceConverter);
    // The resource converter factory is added before the Gson one. Keep this order so resource
    // types are offered to it first.
    retrofitBuilder.addConverterFactory(resourceConverterFactory);
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.serializeNulls();
    // The Z is quoted, so it is read as a literal letter, not as a time-zone offset. The
    // formatter's own zone decides the time value.
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    SafeTypeAdapterFactory factory = new SafeTypeAdapterFactory();
    // SafeTypeAdapterFactory is registered on the builder, so it takes part in every conversion
    // done by this Gson instance.
    gsonBuilder.registerTypeAdapterFactory(factory);
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    Gson gson = gsonBuilder.create();
    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    Object service = retrofitBuilder.build().create(ApiService.class);
    // Throws if Retrofit returns null instead of letting a null ApiService escape.
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
    return (ApiService) service;
  }

}
