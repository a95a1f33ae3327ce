package app.core

/** A row of the filters sheet (a filter's header or one of its options): the sheet's [FilterItem]. */
typealias FilterUI = FilterItem
