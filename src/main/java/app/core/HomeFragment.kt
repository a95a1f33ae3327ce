package app.core

/** The page the home menu's About entry opens: the tree's [AboutFragment]. */
typealias HomeFragment = AboutFragment
