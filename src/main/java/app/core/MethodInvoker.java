/*
 * A Gson ObjectConstructor that makes each object by reflectively calling a static method with the
 * stored class and int.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.Method;

public class MethodInvoker implements ObjectConstructor<Object> {
   public final Method method;
   public final Class clazz;
   public final int value;

   public MethodInvoker(Method method, Class clazz, int value) {
      this.method = method;
      this.clazz = clazz;
      this.value = value;
   }

   @Override
   public Object construct() {
      try {
         // The null receiver means the method must be static; failures inside it arrive wrapped in
         // InvocationTargetException and are rethrown as they are.
         return this.method.invoke(null, this.clazz, this.value);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public String toString() {
      // Reports the target class name.
      return this.clazz.getName();
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
