package app.core

import android.content.Context
import androidx.annotation.AttrRes

/** The colour the context's theme gives the attribute ([MessageBottomSheet]'s colours where its state sets none). */
fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
