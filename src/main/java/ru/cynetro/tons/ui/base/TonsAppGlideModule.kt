/*
 * Declares the app's Glide module without overriding any of its settings.
 */
package ru.cynetro.tons.ui.base

import com.bumptech.glide.module.AppGlideModule as BaseGlideModule

class TonsAppGlideModule : BaseGlideModule()
