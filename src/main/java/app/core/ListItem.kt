package app.core

/** An item of a list ([RemovedItem] marks one as taken out). */
interface ListItem
