package app.core

import ru.cynetro.tons.domain.FilterTagsUseCase

/** Diets are the current store's filter tags: the diets screen loads them through FilterTagsUseCase.RetrieveFilterTags. */
typealias DietsRepository = FilterTagsUseCase.RetrieveFilterTags
