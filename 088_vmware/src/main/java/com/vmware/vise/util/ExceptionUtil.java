package com.vmware.vise.util;

import com.vmware.vise.util.io.StreamUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/**
 * Utility methods for {@link Throwable} subclasses
 */
public class ExceptionUtil {

   /**
    * Converts the stack trace of a {@link Throwable} to a printable {@link String}
    * 
    * @param t the {@link Throwable} to use for the stack trace
    * 
    * @return the stack trace as a {@link String}, null if {@code t} is {@code null}
    */
   public static String getStackTrace(Throwable t) {
      if (t == null) {
         return null;
      }

      StringWriter sw = null;
      PrintWriter pw = null;

      try {
         sw = new StringWriter(500);
         pw = new PrintWriter(sw);

         t.printStackTrace(pw);
      } finally {
         StreamUtil.close(pw);
         StreamUtil.close(sw);
      }

      // Reading after close works because closing a StringWriter has no effect on its buffer.
      return sw.toString();
   }


   /**
    * Converts the given array of {@link StackTraceElement}s to printable
    * {@link String}
    * 
    * @param stackTrace the {@link StackTraceElement}s to convert
    * 
    * @return stack trace printable {@link String}, null if {@code stackTrace} is {@code null}
    */
   public static String convertStackTraceElementsToString(
         @Nullable StackTraceElement[] stackTrace) {
      return convertStackTraceElementsToString(stackTrace, 0, null);
   }

   /*
    * Converts an array of stack trace elements from the specified start index to a single printable string,
    * skipping the elements that belong to getCurrentStackTrace() of this class
    *
    * @param stackTrace - the stack trace elements to convert
    * @param startIndex - the index in {@link stackTrace} array where we start processing the trace elements.
    * @param filter - the string filter for processed trace elements. It filters by the full class name of the element.
    */
   private static String convertStackTraceElementsToString(
         @Nullable StackTraceElement[] stackTrace,
         int startIndex,
         @Nullable StringFilter filter) {
      if (stackTrace == null) {
         return null;
      }

      StringBuilder sb = new StringBuilder(2000);
      // For a top-level class the canonical name equals the binary name that getClassName reports,
      // so this comparison matches.
      String thisClassName = ExceptionUtil.class.getCanonicalName();
      final int length = stackTrace.length;

      for (int i = startIndex; i < length; i++) {
         StackTraceElement stackTraceElement = stackTrace[i];
         String className = stackTraceElement.getClassName();
         String methodName = stackTraceElement.getMethodName();
         boolean isThisClass = thisClassName.equals(className);

         // Any getCurrentStackTrace frame of this class is dropped wherever it appears, not only
         // below startIndex.
         if (isThisClass && "getCurrentStackTrace".equals(methodName)) {
            continue;
         }

         // exclude the elements that do not pass through the filter, if any
         if (filter != null) {
            if (!filter.accept(className)) {
               continue;
            }
         }

         // The newline goes only between entries, so there is no trailing newline. If every frame
         // is filtered out, the result is an empty string, not null.
         if (sb.length() > 0) {
            sb.append("\n");
         }

         sb
            .append("\tat ")
            .append(stackTraceElement);
      }

      return sb.toString();
   }

   public static String getCurrentStackTrace() {
      return getCurrentStackTrace(null);
   }

   public static String getCurrentStackTrace(StringFilter filter) {
      // Index 0 is Thread.getStackTrace and index 1 is this method, so output starts at the
      // caller. When called through the no-arg overload, that overload's frame is dropped by the
      // name check below.
      return convertStackTraceElementsToString(Thread.currentThread().getStackTrace(), 2, filter);
   }

   /**
    * The first throwable in the cause chain of {@code e} (from {@code e} itself on) that is an
    * instance of one of the given types, or null.
    */
   public static Throwable findCauseByClass(final Throwable e, final Class<?>[] causeTypes) {
      if (causeTypes == null) {
         return null;
      }
      for (Throwable t = e; t != null; t = t.getCause()) {
         for (Class<?> causeType : causeTypes) {
            if (causeType.isInstance(t)) {
               return t;
            }
         }
         if (t.getCause() == t) {
            break;
         }
      }
      return null;
   }

   /**
    * Determine if the given exception is caused by the given type or one of subtype of it.
    * 
    * @param e the exception object - can be null
    * @param causeType the type of the cause to search for
    * @return true if one of the causes of {@code e} matches the {@code causeType} or a subclass of it.
    */
   public static boolean isCausedBy(
         final Throwable e, final Class<? extends Throwable> causeType) {
      if (e == null || causeType == null) {
         return false;
      }

      Throwable t = e;
      while(t != null){
         // isAssignableFrom also matches subclasses. The loop checks e itself first and then each
         // cause until getCause returns null.
         if (causeType.isAssignableFrom(t.getClass())) {
            return true;
         }

         t = t.getCause();
      }

      return false;
   }

   /**
    * Determine if the given exception is caused by any of the given types, or one's of subtype.
    * 
    * @param e the exception object - can be null
    * @param causeTypes the type of the cause to search for
    * @return true if one of the causes of {@code e} matches one of the {@code causeTypes} or a subclass of them.
    */
   @SafeVarargs
   public static boolean isCausedByAnyOf(
         final Throwable e, final Class<?>... causeTypes) {
      if (e == null || causeTypes == null || causeTypes.length == 0) {
         return false;
      }

      Throwable t = e;

      while(t != null){
         Class<?> exceptionClass = t.getClass();

         // Every type is tried at each level before moving down, so the outermost matching level
         // decides.
         for (Class<?> causeClass : causeTypes) {
            if (causeClass.isAssignableFrom(exceptionClass)) {
               return true;
            }
         }

         t = t.getCause();
      }

      return false;
   }

   /**
    * Creates a new {@link Throwable} instance with the same type as the given & new message.
    * If possible the original exception cause will be preserved.
    * The stack trace of the old exception is copied to the new one.
    * 
    * @param t the exception to replace its message
    * @param newMsg the new {@link Throwable} message
    * 
    * @return the new {@link Throwable} instance
    * @throws IllegalArgumentException when the exception does not
    * have a constructor that accepts a message string
    */
   @SuppressWarnings("unchecked")
   public static <T extends Throwable> T replaceMessage(final T t, final String newMsg) {
      if (t == null) {
         return null;
      }

      Throwable newT;

      try {
         // The (String, Throwable) constructor is preferred so the cause is kept. The fallback
         // (String) constructor loses the cause. getConstructor only finds public constructors.
         try {
            Constructor<? extends Throwable> constructor =
                  t.getClass().getConstructor(String.class, Throwable.class);
            Throwable tempCause = t.getCause();
            newT = constructor.newInstance(newMsg, tempCause);
         } catch (NoSuchMethodException e) {
            Constructor<? extends Throwable> constructor =
                  t.getClass().getConstructor(String.class);
            newT = constructor.newInstance(newMsg);
         }
      } catch (Exception e) {
         // Covers a missing constructor, reflection access failures, and exceptions thrown by the
         // constructor itself, which arrive wrapped in InvocationTargetException.
         throw new IllegalArgumentException("Can't instantiate a new Throwable", e);
      }

      // Without this the new instance would point at this method rather than the original throw
      // site.
      newT.setStackTrace(t.getStackTrace());

      return (T) newT;
   }

   /**
    * Unwrap the given exception from its wrappers, such as
    * {@link InvocationTargetException}, or {@link ExecutionException}
    * 
    * @param throwable the {@link Throwable} instance, may be null
    * 
    * @return the actual cause unwrapped, null if {@code throwable} is null
    */
   public static Throwable unwrap(@Nullable Throwable throwable) {
      if (throwable == null) {
         return null;
      }

      Throwable cause;

      // Nested wrappers are peeled repeatedly, e.g. ExecutionException ->
      // InvocationTargetException -> X yields X. A wrapper with no cause is returned itself.
      while (throwable instanceof InvocationTargetException ||
            throwable instanceof ExecutionException) {
         cause = throwable.getCause();
         if (cause == null) {
            break;
         }

         throwable = cause;
      }

      return throwable;
   }

   /**
    * Limits the stack trace of the given {@code exp} to have no foreign traces. The immediate caller of this
    * method is used as a "sentinel" (i.e. limiter). Every frame below this caller is removed
    * @param exp the exception whose stack trace is limited
    * @return The limited {@code exp}
    */
   public static Exception limitStackTrace(final Exception exp) {
      StackTraceElement[] eles = Thread.currentThread().getStackTrace();
      if (eles == null || eles.length == 0) {
         return exp;
      }

      StackTraceElement[] esteles = exp.getStackTrace();
      if (esteles == null || esteles.length == 0) {
         return exp;
      }

      // Index 0 is Thread.getStackTrace and index 1 is this method. The length check above only
      // rules out an empty array.
      StackTraceElement caller = eles[2]; // index 2 is the direct caller of this method
      String callerClassName = caller.getClassName();
      String callerMethod = caller.getMethodName();
      List<StackTraceElement> newEles = new ArrayList<>();

      // Frames are kept up to and including the first one whose class and method name equal the
      // caller's, and a marker frame is appended after it. Matching ignores line numbers, so any
      // overload matches. If nothing matches, the whole trace is kept unchanged.
      for (StackTraceElement ste : esteles) {
         newEles.add(ste);
         if (callerClassName.equals(ste.getClassName()) && callerMethod.equals(ste.getMethodName())) {
            newEles.add(new StackTraceElement(
               "...stripped.on.purpose.here.by.com.vmware.vise.util.ExceptionUtil...",
               "",
               null,
               -1));
            break;
         }
      }

      StackTraceElement[] result = newEles.toArray(new StackTraceElement[] {});
      exp.setStackTrace(result);

      return exp;
   }
}
