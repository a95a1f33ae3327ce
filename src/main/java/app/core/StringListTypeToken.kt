package app.core

import com.google.gson.reflect.TypeToken

/**
 * Concrete subclass that fixes the type argument of TypeToken to List<String>.
 */
class StringListTypeToken : TypeToken<List<String>>()
