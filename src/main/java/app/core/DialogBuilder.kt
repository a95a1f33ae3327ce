package app.core

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The app's alert dialogs: Material's builder; a theme id of 0 keeps the context's dialog theme. */
class DialogBuilder(context: Context, overrideThemeResId: Int) : MaterialAlertDialogBuilder(context, overrideThemeResId)
