package app.core

import app.core.hk4

/**
 * Concrete subclass that fixes the type argument of hk4 to List<String>.
 */
class StringListTypeToken : hk4<List<String>>()
