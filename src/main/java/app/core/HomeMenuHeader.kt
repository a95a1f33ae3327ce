package app.core

import android.widget.TextView

/**
 * Views of the side menu header of the main screen
 */
class HomeMenuHeader(val nameView: TextView, val emailView: TextView)
