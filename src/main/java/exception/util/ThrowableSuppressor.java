/*
 * Attaches one throwable to another as suppressed by invoking the method found by
 * SuppressionSupport, and does nothing when none was found.
 */
package exception.util;

import java.util.Objects;

public class ThrowableSuppressor {
   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Objects.requireNonNull(cause, "cause");
         Objects.requireNonNull(exception, "exception");
         if (SuppressionSupport.addSuppressedMethod != null) {
            SuppressionSupport.addSuppressedMethod.invoke(cause, exception);
         }
      } catch (Throwable thrown) {
         // Any failure, whether a null argument or an InvocationTargetException from the
         // reflective call, is rethrown unchanged and unwrapped, without a throws clause.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
