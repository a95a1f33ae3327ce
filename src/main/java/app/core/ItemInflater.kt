package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates one row of the store list's header (the delivery place and its change hint). */
object ItemInflater : (LayoutInflater, ViewGroup, Boolean) -> CardItemBinding by CardItemBinding::inflate
