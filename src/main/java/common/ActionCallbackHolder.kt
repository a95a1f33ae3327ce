package common

/** Holds the action a button runs (DispatchingClickListener kind 4); with none set the tap is ignored. */
class ActionCallbackHolder(var onAction: (() -> Unit)? = null)
