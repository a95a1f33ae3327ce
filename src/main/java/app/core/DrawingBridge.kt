/*
 * Abstract bridge that declares unrelated hooks for typefaces, error handling, named and indexed
 * writes, size checks, paths, serialization and type lookups, and counts. Subclasses supply every
 * one of these hooks. The only concrete code is the companion, which holds a shared empty injector
 * array and a guard that rejects classes that cannot be constructed.
 */
package app.core

import android.graphics.Path
import android.graphics.Typeface
import coil.size.Size
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

abstract class DrawingBridge {

  abstract fun setTypeface(typeface: Typeface, isBold: Boolean)

  abstract fun handleError(target: ValueChecker, error: Throwable, type: Response2)

  abstract fun attachResponse(target: ValueChecker, type: Response2)

  abstract fun writeIndexed(target: ValueChecker, index: Int, value: String)

  abstract fun setName(target: ValueChecker, name: String)

  abstract fun isSizeValid(size: Size, logger: Logger5): Boolean

  companion object {
    /**
     * A zero-length array has no slots to change, so one instance can be handed out to every
     * caller.
     */
    @JvmField
    val EMPTY_INJECTORS = arrayOf<ValueInjector>()

    @JvmStatic
    fun checkInstantiable(clazz: Class<*>) {
      // Interfaces also carry the abstract modifier, so this check must run first to report the
      // interface message.
      if (clazz.isInterface) {
        throw UnsupportedOperationException("Interface can't be instantiated! Interface name: ${clazz.name}")
      }
      // Any class that passes both checks returns normally, so the method only ever throws, never
      // returns a result.
      if (Modifier.isAbstract(clazz.modifiers)) {
        throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: ${clazz.name}")
      }
    }
  }

  abstract fun getValue(): Any?

  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  abstract fun instantiate( beanDesc: Class<*>): Any?

  abstract fun findRefs(context: SerializationContext, info: PropertyGroup, paramType: JavaType): Collection<*>

  abstract fun collectRefs(context: SerializationContext, info: PropertyGroup, paramType: JavaType): Collection<*>

  abstract fun findProperties(context: SerializationContext, property: BeanProperty): Collection<*>

  abstract fun collectBeanProperties(context: SerializationContext, property: BeanProperty): Collection<*>

  abstract fun createValueDeserializer(context: DeserializationContext, contentType: BeanDescription, conversions: AnnotationMap): ValueDeserializer
  abstract fun buildPath(startX: Float, startRow: Float, z: Float, endRow: Float): Path

  @Throws(IOException::class)
  abstract fun readValue(p: JsonParser, ctxt: Map<*, *>): JsonNode

  abstract fun createTypeDeserializer(config: RequestKey, orig: JavaType): TypeDeserializer

  abstract fun filterList(id: List<*>, clientOptions: String): List<*>

  abstract fun refineType(config: RequestKey, orig: JavaType): JavaType

  abstract fun setCount(memoryPercent: Int)

  abstract fun reset()

}
