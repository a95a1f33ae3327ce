/*
 * Combines the listed API interfaces into one service type, so a single object exposes product,
 * order, cart, auth, address and other calls.
 */
package app.core

interface ApiService : ProductApi, CategoryApi, OrderApi, StoreApi, CustomerAreaApi, HighlightsApi,
    ProductsApi, PaymentApi, FeedbackApi, AuthApi, CartApi, DeliveryTimesApi,
    CustomerSessionApi, PhoneApi, PasswordApi, ProductsApi2, NotificationApi, DevicePushTokenApi,
    ProfileApi, LoyaltyCardApi, PromotionCodeApi, RatingApi, StoreBrandsApi, CreditApi,
    AddressApi, StoreFilterTagsApi, SpecialRequestApi, FavoritesApi, o.AddressesApi
