package app.core

/**
 * A failed update check ([StatefulController.onUpdateError]): shown as the flow's failure and completed, as
 * [UpdateFailedAction] does (the tree's [UpdateView] has the one error callback).
 */
typealias UpdateErrorAction = UpdateFailedAction
