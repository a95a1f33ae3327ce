/*
 * Lets an implementation pick an OpacityMode from the given Canvas.
 */
package app.core

import android.graphics.Canvas

interface OpacityModeProvider {

    fun opacityMode(canvas: Canvas): OpacityMode
}
