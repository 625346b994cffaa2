package exception.util;

import helpers.PrefsHelper;

import java.lang.reflect.Method;

public abstract class SuppressionSupport {
   /**
    * Stays null when Throwable has no public addSuppressed(Throwable), so callers must check
    * before invoking.
    */
   public static final Method addSuppressedMethod;

   static {
      // getMethods returns only public methods, including inherited ones.
      Method[] throwableMethods = Throwable.class.getMethods();
      PrefsHelper.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
      Method suppressedMethod = null;

      // Looks for Throwable.addSuppressed(Throwable)
      for(int index = 0; index < throwableMethods.length; ++index) {
         Method it = throwableMethods[index];
         if (PrefsHelper.areEqual(it.getName(), "addSuppressed")) {
            Class[] parameterTypes = it.getParameterTypes();
            PrefsHelper.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
            Class param;
            // Any other parameter count leaves param null, which never equals Throwable.class, so
            // that overload is skipped.
            if (parameterTypes.length == 1) {
               param = parameterTypes[0];
            } else {
               param = null;
            }

            if (PrefsHelper.areEqual(param, Throwable.class)) {
               suppressedMethod = it;
               // The first matching method wins.
               break;
            }
         }
      }

      addSuppressedMethod = suppressedMethod;

      // Looks for Throwable.getSuppressed(); the result is not kept
      for(int index = 0; index < throwableMethods.length && !PrefsHelper.areEqual(throwableMethods[index].getName(), "getSuppressed"); ++index) {
      }
   }
}
