package ru.cynetro.tons.ui.base

import app.core.BaseGlideModule

/**
 * All behaviour comes from BaseGlideModule; this class adds no overrides.
 */
class TonsAppGlideModule : BaseGlideModule()
