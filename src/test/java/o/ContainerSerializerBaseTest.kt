/*
 * Serializes an Object array with the project's ObjectArraySerializer while default typing wraps
 * each value as a class name followed by the value, then reads the JSON back.
 */
package o

import app.core.ObjectArraySerializer
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.type.TypeFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class ContainerSerializerBaseTest {

    @Test
    fun anArrayWithItsTypeWrittenFirstHoldsItsElementsInOneArray() {
        val mapper = ObjectMapper()
            .registerModule(SimpleModule().addSerializer(Array<Any>::class.java, ObjectArraySerializer(TypeFactory.unknownType(), false, null, null)))
            .activateDefaultTyping(LaissezFaireSubTypeValidator.instance, ObjectMapper.DefaultTyping.EVERYTHING, JsonTypeInfo.As.WRAPPER_ARRAY)
        val json = mapper.writeValueAsString(arrayOf<Any>("milk", "eggs"))
        // The array's class name comes first, then every element in one inner array. As the
        // expected JSON shows, the strings are written bare, with no type name of their own.
        assertEquals("""["[Ljava.lang.Object;",["milk","eggs"]]""", json)
        // Reading back with the written type name restores the same elements in order.
        assertEquals(listOf("milk", "eggs"), mapper.readValue(json, Array<Any>::class.java).toList())
    }
}
