/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and publishes
 * it in addSuppressedMethod. The field stays null if no public method with that name takes exactly
 * one Throwable. ThrowableSuppressor reads the field to attach suppressed exceptions.
 */
package exception.util;

import java.lang.reflect.Method;
import java.util.Objects;

public abstract class SuppressionSupport {
   public static final Method addSuppressedMethod;

   static {
      Method[] throwableMethods = Throwable.class.getMethods();
      Objects.requireNonNull(throwableMethods, "throwableMethods");
      Method suppressedMethod = null;

      // Looks for Throwable.addSuppressed(Throwable)
      for(int index = 0; index < throwableMethods.length; ++index) {
         Method it = throwableMethods[index];
         if (Objects.equals(it.getName(), "addSuppressed")) {
            Class[] parameterTypes = it.getParameterTypes();
            Objects.requireNonNull(parameterTypes, "it.parameterTypes");
            Class param;
            // A method with any other parameter count gets null here and so never matches.
            if (parameterTypes.length == 1) {
               param = parameterTypes[0];
            } else {
               param = null;
            }

            if (Objects.equals(param, Throwable.class)) {
               suppressedMethod = it;
               break;
            }
         }
      }

      // Assigned once; null tells callers the method was not found.
      addSuppressedMethod = suppressedMethod;

      // Looks for Throwable.getSuppressed(); the result is not kept
      for(int index = 0; index < throwableMethods.length && !Objects.equals(throwableMethods[index].getName(), "getSuppressed"); ++index) {
      }
   }
}
