package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

/** A diet on the diets screen: one of the store's filter tags (DietsListObserver's rows). */
typealias DietItem = StoreFrontFilterTag
