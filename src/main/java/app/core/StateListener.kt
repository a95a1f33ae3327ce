package app.core

/**
 * What a state of a state machine is told ([StatefulController]): the screen pausing and stopping, its release when
 * the machine leaves it, and an activity result, which it answers true when it consumed it.
 */
interface StateListener {
    fun onPause()

    fun onStop()

    fun onRelease()

    fun onRequestResult(requestCode: Int, resultCode: Int): Boolean
}
