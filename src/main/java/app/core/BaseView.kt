/*
 * Declares the display states a screen handles: error, empty, loading and content, plus its
 * activity, which may be null.
 */
package app.core

import android.app.Activity

interface BaseView {
    fun showError(throwable: Throwable)
    fun showEmpty()
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun hideContent()
    fun onError(throwable: Throwable)
    fun activity(): Activity?
}
