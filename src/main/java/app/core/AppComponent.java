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

import app.core.ba3;
import app.core.cm3;
import app.core.ep2;
import app.core.fp2;
import app.core.hk3;
import app.core.hm3;
import app.core.hu0;
import app.core.ih3;
import app.core.io4;
import app.core.js3;
import app.core.ms;
import app.core.o51;
import app.core.p51;
import app.core.pb0;
import app.core.q51;
import app.core.rq5;
import app.core.sr1;
import app.core.ud4;
import app.core.ug1;
import app.core.up0;
import app.core.ve0;
import app.core.vr1;
import app.core.vs0;
import app.core.w25;
import app.core.wr1;
import app.core.ws0;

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

  public final w25 intrinsics;

  public final NetworkModule networkModule;

  public ba3<StoreInfo> storeInfoProvider;

  public ba3<UpdateTimestampTracker> updateTimestampTrackerProvider;

  public ba3<CredentialsHelper> credentialsHelperProvider;

  public ba3<TokenStore> tokenStoreProvider;

  public ba3<FirebaseTokenHolder> firebaseTokenHolderProvider;

  public ba3<PhonesRemoteRepository> phonesRemoteRepositoryProvider;

  public ba3<PhoneRepository> phoneRepositoryProvider;

  public ba3<ProfilesRemoteRepository> profilesRemoteRepositoryProvider;

  public ba3<ProfileApi2> profileApi2Provider;

  public ba3<OrderCache> orderCacheProvider;

  public ba3<OrdersRemoteRepository> ordersRemoteRepositoryProvider;

  public ba3<CartsRemoteRepository> cartsRemoteRepositoryProvider;

  public ba3<StoreRemoteRepository> storeRemoteRepositoryProvider;

  public ba3<StoreProductRepository> storeProductRepositoryProvider;

  public ba3<DataSourceImpl> dataSourceImplProvider;

  public ba3<DataSource> dataSourceProvider;

  public ba3<RepositoryImpl> repositoryImplProvider;

  public ba3<Repository> repositoryProvider;

  public ba3<GeocoderRemoteRepository> geocoderRemoteRepositoryProvider;

  public ba3<AddressRepository> addressRepositoryProvider;

  public ba3<ProductRemoteRepository> productRemoteRepositoryProvider;

  public ba3<ProductRepository> productRepositoryProvider;

  public ba3<Preferences> preferencesProvider;

  public ba3<SpecialRequestRemoteRepository> specialRequestRemoteRepositoryProvider;

  public ba3<SpecialRequestRepository> specialRequestRepositoryProvider;

  public ba3<DeliveryTimesRemoteRepository> deliveryTimesRemoteRepositoryProvider;

  public ba3<TimeslotsApi> timeslotsApiProvider;

  public ba3<SocialAuthRepository> socialAuthRepositoryProvider;

  public ba3<SocialAuthService> socialAuthServiceProvider;

  public ba3<PushTokenRemoteRepository> pushTokenRemoteRepositoryProvider;

  public ba3<PushTokenRepository> pushTokenRepositoryProvider;

  public ba3<FavoritesRemoteRepository> favoritesRemoteRepositoryProvider;

  public ba3<StoreProductService> storeProductServiceProvider;

  public ba3<CategoryRemoteSource> categoryRemoteSourceProvider;

  public ba3<CategoryFetcher> categoryFetcherProvider;

  public ba3<PaymentRemoteRepository> paymentRemoteRepositoryProvider;

  public ba3<PaymentRepository> paymentRepositoryProvider;

  public ba3<CreditsRemoteRepository> creditsRemoteRepositoryProvider;

  public ba3<CreditSummarySource> creditSummarySourceProvider;

  public ba3<LoyaltyCardsRemoteRepository> loyaltyCardsRemoteRepositoryProvider;

  public ba3<LoyaltyCardApi2> loyaltyCardApi2Provider;

  public ba3<StoreBrandsRemoteRepository> storeBrandsRemoteRepositoryProvider;

  public ba3<StoreBrandRepository> storeBrandRepositoryProvider;

  public ba3<HighlightsRepositoryImpl> highlightsRepositoryImplProvider;

  public ba3<BannerRepository> bannerRepositoryProvider;

  public ba3<CustomerRemoteRepositoryImpl> customerRemoteRepositoryImplProvider;

  public ba3<MessagesApi> messagesApiProvider;

  public ba3<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  public ba3<AuthRepository> authRepositoryProvider;

  public ba3<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;

  public ba3<NotificationRepository> notificationRepositoryProvider;

  public ba3<OrderReceiptRemoteRepository> orderReceiptRemoteRepositoryProvider;

  public ba3<OrderReceiptRepository> orderReceiptRepositoryProvider;

  public ba3<RatingRemoteRepository> ratingRemoteRepositoryProvider;

  public ba3<IssuesRatingApi> issuesRatingApiProvider;

  public ba3<ProductIncorrectRemoteRepository> productIncorrectRemoteRepositoryProvider;

  public ba3<SuspendUseCase> suspendUseCaseProvider;

  public ba3<RecentSearchStore> recentSearchStoreProvider;

  public ba3<RecentItemsStore> recentItemsStoreProvider;

  public ba3<PromotionsRemoteRepository> promotionsRemoteRepositoryProvider;

  public ba3<DepartmentSource> departmentSourceProvider;

  @SuppressWarnings("unchecked")
  public AppComponent(
      ApplicationModule applicationModuleParam, w25 intrinsicsParam,
      NetworkModule networkModuleParam, SetupModule setupModuleParam) {
    // Modules are kept as fields because the static factory methods below read them from the
    // component instead of taking them as parameters.
    this.applicationModule = applicationModuleParam;
    this.intrinsics = intrinsicsParam;
    this.networkModule = networkModuleParam;
    // The id passed to SwitchingProvider picks which binding it builds. Ids do not follow field
    // order (for example 7, 8, then 6), so a field must keep its own id when lines are moved.
    ba3 storeInfo = new SwitchingProvider<>(this, 1);
    Object uninitialized = ve0.Numbat;
    // The provider is wrapped in ve0 only when it is not already a ve0, so it is never wrapped
    // twice.
    this.storeInfoProvider = !(storeInfo instanceof ve0) ? new ve0<>(storeInfo) : storeInfo;
    ba3 updateTimestampTracker = new SwitchingProvider<>(this, 0);
    this.updateTimestampTrackerProvider = !(updateTimestampTracker instanceof ve0) ? new ve0<>(updateTimestampTracker) : updateTimestampTracker;
    ba3 credentialsHelper = new SwitchingProvider<>(this, 2);
    this.credentialsHelperProvider = !(credentialsHelper instanceof ve0) ? new ve0<>(credentialsHelper) : credentialsHelper;
    ba3 tokenStore = new SwitchingProvider<>(this, 3);
    // Here, and in the pairs below, the first field holds the bare SwitchingProvider and the
    // second holds the same provider wrapped in ve0. Both fields resolve the same binding id.
    this.tokenStoreProvider = tokenStore;
    this.firebaseTokenHolderProvider = !(tokenStore instanceof ve0) ? new ve0<>(tokenStore) : tokenStore;
    ba3 phonesRemoteRepository = new SwitchingProvider<>(this, 4);
    this.phonesRemoteRepositoryProvider = phonesRemoteRepository;
    this.phoneRepositoryProvider = !(phonesRemoteRepository instanceof ve0) ? new ve0<>(phonesRemoteRepository) : phonesRemoteRepository;
    ba3 profilesRemoteRepository = new SwitchingProvider<>(this, 5);
    this.profilesRemoteRepositoryProvider = profilesRemoteRepository;
    this.profileApi2Provider = !(profilesRemoteRepository instanceof ve0) ? new ve0<>(profilesRemoteRepository) : profilesRemoteRepository;
    ba3 orderCache = new SwitchingProvider<>(this, 7);
    this.orderCacheProvider = !(orderCache instanceof ve0) ? new ve0<>(orderCache) : orderCache;
    ba3 ordersRemoteRepository = new SwitchingProvider<>(this, 8);
    this.ordersRemoteRepositoryProvider = !(ordersRemoteRepository instanceof ve0) ? new ve0<>(ordersRemoteRepository) : ordersRemoteRepository;
    ba3 cartsRemoteRepository = new SwitchingProvider<>(this, 6);
    this.cartsRemoteRepositoryProvider = !(cartsRemoteRepository instanceof ve0) ? new ve0<>(cartsRemoteRepository) : cartsRemoteRepository;
    ba3 storeRemoteRepository = new SwitchingProvider<>(this, 9);
    this.storeRemoteRepositoryProvider = storeRemoteRepository;
    this.storeProductRepositoryProvider = !(storeRemoteRepository instanceof ve0) ? new ve0<>(storeRemoteRepository) : storeRemoteRepository;
    ba3 dataSourceImpl = new SwitchingProvider<>(this, 10);
    this.dataSourceImplProvider = dataSourceImpl;
    this.dataSourceProvider = !(dataSourceImpl instanceof ve0) ? new ve0<>(dataSourceImpl) : dataSourceImpl;
    ba3 repositoryImpl = new SwitchingProvider<>(this, 11);
    this.repositoryImplProvider = repositoryImpl;
    this.repositoryProvider = !(repositoryImpl instanceof ve0) ? new ve0<>(repositoryImpl) : repositoryImpl;
    ba3 geocoderRemoteRepository = new SwitchingProvider<>(this, 12);
    this.geocoderRemoteRepositoryProvider = geocoderRemoteRepository;
    this.addressRepositoryProvider = !(geocoderRemoteRepository instanceof ve0) ? new ve0<>(geocoderRemoteRepository) : geocoderRemoteRepository;
    ba3 productRemoteRepository = new SwitchingProvider<>(this, 13);
    this.productRemoteRepositoryProvider = productRemoteRepository;
    this.productRepositoryProvider = !(productRemoteRepository instanceof ve0) ? new ve0<>(productRemoteRepository) : productRemoteRepository;
    ba3 preferences = new SwitchingProvider<>(this, 14);
    this.preferencesProvider = !(preferences instanceof ve0) ? new ve0<>(preferences) : preferences;
    ba3 specialRequestRemoteRepository = new SwitchingProvider<>(this, 15);
    this.specialRequestRemoteRepositoryProvider = specialRequestRemoteRepository;
    this.specialRequestRepositoryProvider = !(specialRequestRemoteRepository instanceof ve0) ? new ve0<>(specialRequestRemoteRepository) : specialRequestRemoteRepository;
    ba3 deliveryTimesRemoteRepository = new SwitchingProvider<>(this, 16);
    this.deliveryTimesRemoteRepositoryProvider = deliveryTimesRemoteRepository;
    this.timeslotsApiProvider = !(deliveryTimesRemoteRepository instanceof ve0) ? new ve0<>(deliveryTimesRemoteRepository) : deliveryTimesRemoteRepository;
    ba3 socialAuthRepository = new SwitchingProvider<>(this, 17);
    this.socialAuthRepositoryProvider = socialAuthRepository;
    this.socialAuthServiceProvider = !(socialAuthRepository instanceof ve0) ? new ve0<>(socialAuthRepository) : socialAuthRepository;
    ba3 pushTokenRemoteRepository = new SwitchingProvider<>(this, 18);
    this.pushTokenRemoteRepositoryProvider = pushTokenRemoteRepository;
    this.pushTokenRepositoryProvider = !(pushTokenRemoteRepository instanceof ve0) ? new ve0<>(pushTokenRemoteRepository) : pushTokenRemoteRepository;
    ba3 favoritesRemoteRepository = new SwitchingProvider<>(this, 19);
    this.favoritesRemoteRepositoryProvider = favoritesRemoteRepository;
    this.storeProductServiceProvider = !(favoritesRemoteRepository instanceof ve0) ? new ve0<>(favoritesRemoteRepository) : favoritesRemoteRepository;
    ba3 categoryRemoteSource = new SwitchingProvider<>(this, 20);
    this.categoryRemoteSourceProvider = categoryRemoteSource;
    this.categoryFetcherProvider = !(categoryRemoteSource instanceof ve0) ? new ve0<>(categoryRemoteSource) : categoryRemoteSource;
    ba3 paymentRemoteRepository = new SwitchingProvider<>(this, 21);
    this.paymentRemoteRepositoryProvider = paymentRemoteRepository;
    this.paymentRepositoryProvider = !(paymentRemoteRepository instanceof ve0) ? new ve0<>(paymentRemoteRepository) : paymentRemoteRepository;
    ba3 creditsRemoteRepository = new SwitchingProvider<>(this, 22);
    this.creditsRemoteRepositoryProvider = creditsRemoteRepository;
    this.creditSummarySourceProvider = !(creditsRemoteRepository instanceof ve0) ? new ve0<>(creditsRemoteRepository) : creditsRemoteRepository;
    ba3 loyaltyCardsRemoteRepository = new SwitchingProvider<>(this, 23);
    this.loyaltyCardsRemoteRepositoryProvider = loyaltyCardsRemoteRepository;
    this.loyaltyCardApi2Provider = !(loyaltyCardsRemoteRepository instanceof ve0) ? new ve0<>(loyaltyCardsRemoteRepository) : loyaltyCardsRemoteRepository;
    ba3 storeBrandsRemoteRepository = new SwitchingProvider<>(this, 24);
    this.storeBrandsRemoteRepositoryProvider = storeBrandsRemoteRepository;
    this.storeBrandRepositoryProvider = !(storeBrandsRemoteRepository instanceof ve0) ? new ve0<>(storeBrandsRemoteRepository) : storeBrandsRemoteRepository;
    ba3 highlightsRepositoryImpl = new SwitchingProvider<>(this, 25);
    this.highlightsRepositoryImplProvider = highlightsRepositoryImpl;
    this.bannerRepositoryProvider = !(highlightsRepositoryImpl instanceof ve0) ? new ve0<>(highlightsRepositoryImpl) : highlightsRepositoryImpl;
    ba3 customerRemoteRepositoryImpl = new SwitchingProvider<>(this, 26);
    this.customerRemoteRepositoryImplProvider = customerRemoteRepositoryImpl;
    this.messagesApiProvider = !(customerRemoteRepositoryImpl instanceof ve0) ? new ve0<>(customerRemoteRepositoryImpl) : customerRemoteRepositoryImpl;
    ba3 sessionRemoteRepository = new SwitchingProvider<>(this, 27);
    this.sessionRemoteRepositoryProvider = sessionRemoteRepository;
    this.authRepositoryProvider = !(sessionRemoteRepository instanceof ve0) ? new ve0<>(sessionRemoteRepository) : sessionRemoteRepository;
    ba3 notificationsRemoteRepository = new SwitchingProvider<>(this, 28);
    this.notificationsRemoteRepositoryProvider = notificationsRemoteRepository;
    this.notificationRepositoryProvider = !(notificationsRemoteRepository instanceof ve0) ? new ve0<>(notificationsRemoteRepository) : notificationsRemoteRepository;
    ba3 orderReceiptRemoteRepository = new SwitchingProvider<>(this, 29);
    this.orderReceiptRemoteRepositoryProvider = orderReceiptRemoteRepository;
    this.orderReceiptRepositoryProvider = !(orderReceiptRemoteRepository instanceof ve0) ? new ve0<>(orderReceiptRemoteRepository) : orderReceiptRemoteRepository;
    ba3 ratingRemoteRepository = new SwitchingProvider<>(this, 30);
    this.ratingRemoteRepositoryProvider = ratingRemoteRepository;
    this.issuesRatingApiProvider = !(ratingRemoteRepository instanceof ve0) ? new ve0<>(ratingRemoteRepository) : ratingRemoteRepository;
    ba3 productIncorrectRemoteRepository = new SwitchingProvider<>(this, 31);
    this.productIncorrectRemoteRepositoryProvider = productIncorrectRemoteRepository;
    this.suspendUseCaseProvider = !(productIncorrectRemoteRepository instanceof ve0) ? new ve0<>(productIncorrectRemoteRepository) : productIncorrectRemoteRepository;
    ba3 recentSearchStore = new SwitchingProvider<>(this, 32);
    this.recentSearchStoreProvider = recentSearchStore;
    this.recentItemsStoreProvider = !(recentSearchStore instanceof ve0) ? new ve0<>(recentSearchStore) : recentSearchStore;
    ba3 promotionsRemoteRepository = new SwitchingProvider<>(this, 33);
    this.promotionsRemoteRepositoryProvider = promotionsRemoteRepository;
    this.departmentSourceProvider = !(promotionsRemoteRepository instanceof ve0) ? new ve0<>(promotionsRemoteRepository) : promotionsRemoteRepository;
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
    vs0 firebase = vs0.Affenpinscher();
    firebase.WestHighlandTerrier();
    hu0 remoteConfig = ((ih3) firebase.DogoArgentino.WestHighlandTerrier(ih3.class)).WestHighlandTerrier("firebase");
    w25.Numbat(remoteConfig, "FirebaseRemoteConfig.getInstance()");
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
        new wr1();
        Date fetchTime = ms.Goose;
        vr1 emptyArray = new vr1();
        wr1 emptyObject = new wr1();
        // The parsed map is the only content. The other parts of the container are empty.
        wr1 defaults = new wr1(map);
        container = new ms(defaults, fetchTime, emptyArray, emptyObject);
      } catch (JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        ud4.SaarloosWolfdog(null);
        break applyDefaults;
      }
      // Reached only when the container was built without an exception.
      remoteConfig.Goose.Numbat(container).FoxTerrier(ws0.Deer);
    }
    return new RemoteConfigHighlightsRepository(remoteConfig);
  }

  /**
   * Builds the review manager from the application context.
   */
  public static hm3 createReviewManager(AppComponent appComponent) {
    w25 module = appComponent.intrinsics;
    Context context = ApplicationProvider.provideApplication(appComponent.applicationModule);
    Objects.requireNonNull(module);
    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext returns null.
    Context ctx = applicationContext != null ? applicationContext : context;
    return new com.google.android.play.core.review.Affenpinscher(new rq5(ctx));
  }

  /**
   * Builds the API service, wiring the HTTP client, the converters and a credentials interceptor
   * that uses the shared CredentialsHelper.
   */
  public static ApiService createApiService(AppComponent appComponent) {
    w25 module = appComponent.intrinsics;
    Application app =
        ApplicationProvider.provideApplication(appComponent.applicationModule);
    CredentialsHelper credentialsHelper = appComponent.credentialsHelperProvider.get();
    Objects.requireNonNull(module);
    // Rejects a null credentials helper here, before it is captured by the interceptor.
    w25.Goose(credentialsHelper, "credentialsHelper");
    cm3.Affenpinscher retrofitBuilder = new cm3.Affenpinscher();
    retrofitBuilder.Affenpinscher("https://api.example/");
    CredentialsInterceptor credentialsInterceptor = new CredentialsInterceptor(app, credentialsHelper);
    ug1 interceptor = new ug1(null, 1);
    // This setting applies only in debug builds, because the interceptor is added only there.
    interceptor.Affenpinscher = 4;
    ep2.WestHighlandTerrier clientBuilder = new ep2.WestHighlandTerrier();
    DefaultInterceptor defaultInterceptor = DefaultInterceptor.INSTANCE;
    // DefaultInterceptor goes straight into the list first, so it comes before the credentials
    // interceptor and any debug interceptors.
    clientBuilder.DogoArgentino.add(defaultInterceptor);
    clientBuilder.WestHighlandTerrier(credentialsInterceptor);
    // The two extra interceptors are registered only in debug builds, after the credentials
    // interceptor.
    if (BuildFlags.isDebug()) {
      clientBuilder.WestHighlandTerrier(new fp2());
      clientBuilder.WestHighlandTerrier(interceptor);
    }
    TimeUnit unit = TimeUnit.SECONDS;
    w25.Goose(unit, "unit");
    // Both client timeouts are set to 60 seconds.
    clientBuilder.Weasel = io4.Affenpinscher("timeout", 60L, unit);
    clientBuilder.Starfish = io4.Affenpinscher("timeout", 60L, unit);
    retrofitBuilder.DogoArgentino(new ep2(clientBuilder));
    Class<? extends Object>[] resourceClasses = ApiResources.CLASSES;
    Class[] classes = ApiResources.CLASSES;
    // The class array is copied, so the converter never shares the ApiResources.CLASSES array.
    // Changes on either side stay separate.
    Class[] classesCopy = Arrays.copyOf(classes, classes.length);
    hk3 resourceConverter = new hk3(Arrays.copyOf(classesCopy, classesCopy.length));
    js3 serializationFeature = js3.INCLUDE_RELATIONSHIP_ATTRIBUTES;
    // Relationship attributes are written out when serializing.
    resourceConverter.Raccoon.add(serializationFeature);
    pb0 deserializationFeature = pb0.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP;
    // Relationships of an unknown type are tolerated when deserializing instead of failing.
    resourceConverter.Goose.add(deserializationFeature);
    sr1 resourceConverterFactory = new sr1(resourceConverter);
    // The resource converter factory is added before the Gson one. Keep this order so resource
    // types are offered to it first.
    retrofitBuilder.DogoArgentino.add(resourceConverterFactory);
    p51 gsonBuilder = new p51();
    gsonBuilder.Quail = true;
    // The Z is quoted, so it is read as a literal letter, not as a time-zone offset. The
    // formatter's own zone decides the time value.
    gsonBuilder.Raccoon = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    SafeTypeAdapterFactory factory = new SafeTypeAdapterFactory();
    // SafeTypeAdapterFactory is registered on the builder, so it takes part in every conversion
    // done by this Gson instance.
    gsonBuilder.SaarloosWolfdog.add(factory);
    gsonBuilder.Numbat = up0.LOWER_CASE_WITH_UNDERSCORES;
    o51 gson = gsonBuilder.WestHighlandTerrier();
    q51 gsonConverterFactory = new q51(gson);
    retrofitBuilder.DogoArgentino.add(gsonConverterFactory);
    Object service = retrofitBuilder.Numbat().Affenpinscher(ApiService.class);
    // Throws if Retrofit returns null instead of letting a null ApiService escape.
    w25.SaarloosWolfdog(service, "retrofit.create(ApiService::class.java)");
    return (ApiService) service;
  }

}
