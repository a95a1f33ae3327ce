package app.core

/** The store-info screen's failed-load observer: ShopInfoObserver2 shows the error state. */
typealias ShopInfoDataStateObserver<T> = ShopInfoObserver2<T>
