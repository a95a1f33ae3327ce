package app.core

/**
 * One interface joins every endpoint group, so a single implementation serves all of them.
 */
interface ApiService : CatalogApi, CategoriesApi, OrdersApi, StoresApi, AreasApi, BannersApi,
    SearchApi, PaymentApi, FeedbackApi, AuthApi, CartApi, DeliveryTimesApi,
    CustomerSessionApi, PhoneApi, PasswordApi, ProductsApi2, NotificationApi, DevicePushTokenApi,
    ProfileApi, LoyaltyCardApi, PromotionCodeApi, RatingApi, StoreBrandsApi, CreditApi,
    AddressApi, StoreFilterTagsApi, SpecialRequestApi, FavoritesApi
