/*
 * Fixes the imported queue base type to ScreenState, built with false.
 */
package app.core

import app.core.LockFreeQueue as BaseStateHolder

class StateHolderInVar : BaseStateHolder<ScreenState>(false)
