package ru.cynetro.tons.ui.filters.model

import app.core.FilterItem

/** A row of the filters sheet (a filter's header or one of its options): the sheet's [FilterItem]. */
typealias FilterUI = FilterItem
