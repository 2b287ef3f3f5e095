package com.vmware.vise.util.reflection;

import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.collection.CollectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;

/**
 * Utility methods related to reflection
 */
public class ReflectionUtil {

   /**
    * Collects fields of ownerClass (and, when recursive, its superclasses) whose type matches
    * expectedFieldType, appending to fieldsAccumulate. Throws NoSuchFieldException when nothing
    * matched anywhere in the walk, so callers never receive an empty list.
    */
   private static List<Field> findFieldsOfType(
         Class<?> ownerClass,
         Class<?> expectedFieldType,
         boolean strictTypeMatch,
         boolean recursive,
         boolean throwExceptionIfTooManyFields,
         List<Field> fieldsAccumulate)
         throws NoSuchFieldException, TooManyFieldsException {
      if (ownerClass == null) {
         throw new IllegalArgumentException(
               "The owner should not be null");
      }

      if (expectedFieldType == null) {
         throw new IllegalArgumentException(
               "The fieldType should not be null");
      }

      Field[] ownerFields = ownerClass.getDeclaredFields();

      for (Field ownerField : ownerFields) {
         Class<?> fieldType = ownerField.getType();
         // either strict match of field type or assignable type
         if ((strictTypeMatch && expectedFieldType.equals(fieldType))
               || (!strictTypeMatch && expectedFieldType
                     .isAssignableFrom(fieldType))) {
            // The list is created lazily on the first match, so a non-null list here means a field
            // already matched, either in this class or in a subclass visited earlier. That is why
            // the second match triggers TooManyFieldsException when the check is enabled.
            if (fieldsAccumulate == null) {
               fieldsAccumulate = new LinkedList<Field>();
            } else if (throwExceptionIfTooManyFields) {
               // The message lists only this class's declared fields, even when the earlier match
               // came from a subclass.
               throw new TooManyFieldsException("Class "
                     + ownerClass.getCanonicalName()
                     + " contains more than one field of type "
                     + expectedFieldType.getCanonicalName() + ": "
                     + Arrays.toString(ownerFields));
            }
            fieldsAccumulate.add(ownerField);
         }
      }

      // Recursion goes from subclass to superclass, so subclass fields come first in the result.
      // The loop stops after the class whose getSuperclass() is null.
      if (recursive) {
         Class<?> superclass = ownerClass.getSuperclass();
         if (superclass != null) {
            // The accumulator is passed down and returned back. A match found deeper in the chain
            // therefore becomes visible to the caller. A superclass with no match throws
            // NoSuchFieldException unless the accumulator is already non-empty.
            fieldsAccumulate = findFieldsOfType(superclass, expectedFieldType,
                  strictTypeMatch, recursive, throwExceptionIfTooManyFields,
                  fieldsAccumulate);
         }
      }

      // This check runs at every recursion level. Once any field has matched, the levels above no
      // longer throw, even if their own class added nothing.
      if (fieldsAccumulate == null || fieldsAccumulate.size() == 0) {
         throw new NoSuchFieldException("Class " + ownerClass.getCanonicalName()
               + " doesn't contain a field of type "
               + expectedFieldType.getCanonicalName());
      }

      return fieldsAccumulate;
   }

   /**
    * Returns a list of all fields with {@code expectedFieldType} type (among
    * class's fields extending Object, probably including inherited fields).
    *
    * @param ownerClass
    *           the class containing the queried field
    *
    * @param expectedFieldType
    *           type of the queried field
    *
    * @param strictTypeMatch
    *           if {@code false} then all fields of type which is or inherits
    *           {@code expectedFieldType} are also included in the result.
    *
    * @return the fields in {@code ownerClass} with {@code expectedFieldType}
    *         type (never null)
    */
   public static List<Field> getAllFieldsOfType(Class<?> ownerClass,
         Class<?> expectedFieldType, boolean strictTypeMatch) {
      // With recursion on and the too-many check off, every matching field in the whole class
      // chain is collected. Here a missing match turns into an empty list instead of an exception.
      List<Field> foundFields = null;
      try {
         foundFields = findFieldsOfType(ownerClass, expectedFieldType,
               strictTypeMatch, true, false, null);
      } catch (NoSuchFieldException e) {
         // no such field
      } catch (TooManyFieldsException e) {
         // not thrown since the too-many-fields check is disabled
      }
      if (foundFields == null) {
         // Immutable empty list: callers must not add to the result when nothing was found.
         foundFields = Collections.emptyList();
      }
      return foundFields;
   }

   /**
    * Returns the single field with {@code expectedFieldType} type (among
    * class's fields extending Object, probably including inherited fields).
    *
    * @param ownerClass
    *           the class containing the queried field
    *
    * @param expectedFieldType
    *           type of the queried field
    *
    * @param strictTypeMatch
    *           if {@code false} then the field of type which is or inherits
    *           {@code expectedFieldType} are also included in the result.
    *
    * @return the field in {@code ownerClass} with {@code expectedFieldType}
    *         type (never null)
    *
    * @throws NoSuchFieldException
    *            if the {@code ownerClass} doesn't have field with
    *            {@code expectedFieldType} type.
    *
    * @throws TooManyFieldsException
    *            if the {@code ownerClass} contains more than one field of
    *            exactly {@code expectedFieldType} type
    */
   public static Field getSingleFieldOfType(Class<?> ownerClass,
         Class<?> expectedFieldType, boolean strictTypeMatch)
         throws NoSuchFieldException, TooManyFieldsException {
      // Recursion on and the too-many check on: a second match anywhere in the chain throws.
      // findFieldsOfType never returns an empty list, so get(0) is always present.
      List<Field> f = findFieldsOfType(ownerClass, expectedFieldType,
            strictTypeMatch, true, true, null);
      return f.get(0);
   }

   /**
    * <p>
    * Finds the single most special superclass of one or more classes.
    * </p>
    * <p>
    * Walks the superclass chain of the first class and returns the first
    * class in it that is a superclass of (or the same as) all the other
    * classes.
    * </p>
    *
    * <pre>
    * ReflectionUtil.getCommonSuperclass() ==> null
    * ReflectionUtil.getCommonSuperclass((Class&lt;?&gt;) null) ==> null
    * ReflectionUtil.getCommonSuperclass(String.class) ==> String
    * ReflectionUtil.getCommonSuperclass(String.class, StringBuilder.class) ==> Object
    * ReflectionUtil.getCommonSuperclass(String.class, String.class, null) ==> null
    * ReflectionUtil.getCommonSuperclass(Date.class, Timestamp.class) ==> Date
    * </pre>
    *
    * @param classes
    *           the classes to check, {@code null} values are not accepted
    *
    * @return the specific common superclass for the supplied classes, or
    *         {@code null} if no such superclass can be found
    */
   public static Class<?> getCommonSuperclass(Class<?>... classes) {
      // Empty or null input yields null. A single class is returned as is, even if it is null.
      if (classes == null || classes.length == 0) {
         return null;
      } else if (classes.length == 1) {
         return classes[0];
      } else if (ArrayUtil.contains(null, classes)) {
         return null;
      }

      // Walks up from classes[0] only, so interfaces are never considered here. If classes[0] is
      // an interface, its getSuperclass() is null; the loop then checks only the interface itself
      // and otherwise returns null.
      for (Class<?> superClass = classes[0]; superClass != null; superClass = superClass
            .getSuperclass()) {
         boolean parentFound = true;
         // Index 0 is skipped because superClass is classes[0] itself or one of its ancestors.
         for (int i = 1; i < classes.length; i++) {
            if (!superClass.isAssignableFrom(classes[i])) {
               parentFound = false;
               break;
            }
         }

         if (parentFound) {
            return superClass;
         }

      }

      return null;
   }

   /**
    * <p>
    * Finds the common superclasses and common superinterfaces of one or more
    * classes.
    * </p>
    * <p>
    * The result is ordered by the level of each type in the type hierarchy
    * (closest first); types on the same level keep the order in which they
    * were found. {@link Object} comes last.
    * </p>
    *
    * <pre>
    * ReflectionUtil.getCommonSupertypes() ==> []
    * ReflectionUtil.getCommonSupertypes((Class&lt;?&gt;) null) ==> []
    * ReflectionUtil.getCommonSupertypes(String.class) ==> [String]
    * </pre>
    *
    * @param classes
    *           the classes to check, {@code null} values are not accepted
    *
    * @return the common supertypes for the supplied classes (never null)
    */
   public static List<Class<?>> getCommonSupertypes(Class<?>... classes) {
      // Null or empty input returns an immutable empty list. So does a single null class.
      if (classes == null || classes.length == 0) {
         return Collections.emptyList();
      } else if (classes.length == 1) {
         return classes[0] != null ? Collections.<Class<?>> singletonList(
               classes[0]) : Collections.<Class<?>> emptyList();
      }

      // Duplicates are removed first, so repeated classes do not cause redundant merges.
      classes = ArrayUtil.removeDuplicates(classes);
      List<ClassAndLevel> cls = null;
      for (Class<?> clazz : classes) {
         if (clazz == null) {
            return Collections.emptyList();
         }

         // The hierarchy of a class can list the same interface more than once, at different
         // levels. Only the first hierarchy is de-duplicated directly; later ones are reduced by
         // mergeTypeHierarchies, which walks the accumulated list.
         List<ClassAndLevel> clsHierarchy = getTypeHierarchy(clazz);
         if (cls == null) {
            cls = CollectionUtil.removeDuplicates(clsHierarchy);
         } else {
            cls = mergeTypeHierarchies(cls, clsHierarchy);
         }

         // Once nothing is in common, stop early. More classes cannot add common types back.
         if (cls.isEmpty()) {
            return Collections.emptyList();
         }
      }

      // Collections.sort is stable, so types on the same level keep their discovery order. Object
      // was given level Integer.MAX_VALUE and therefore sorts last.
      Collections.sort(cls);

      List<Class<?>> commonTypes = new ArrayList<Class<?>>(cls.size());
      for (ClassAndLevel cl : cls) {
         commonTypes.add(cl.clazz);
      }

      return commonTypes;
   }

   @Nonnull
   private static List<ClassAndLevel> getTypeHierarchy(@Nonnull Class<?> clazz) {
      // Despite the @Nonnull annotations, a null class returns null. The public caller rejects
      // null before it gets here.
      if (clazz == null) {
         return null;
      }

      // initial capacity is generous enough
      List<ClassAndLevel> cls = new ArrayList<ClassAndLevel>(10);

      // put the specified class at level 0
      cls.add(new ClassAndLevel(clazz, 0));

      // find all superclasses/superinterfaces and put them at the right level
      int nextLevel = 1;
      // begin and end bound the slice of entries that belong to the current level. New entries
      // appended during the loop form the next level.
      int begin = 0;
      int end = cls.size();
      do {
         // iterate through the list of classes
         for (int i = begin; i < end; i++) {
            Class<?> cl = cls.get(i).clazz;

            // add superclass to the list if there's one
            Class<?> superClass = cl.getSuperclass();
            // Object is left out during the walk and added once at the end, at the maximum level.
            // Otherwise it would appear at whatever level each branch happened to reach.
            if ((superClass != null) && !Object.class.equals(superClass)) {
               cls.add(new ClassAndLevel(superClass, nextLevel));
            }

            // add all superinterfaces to the list
            Class<?>[] superInterfaces = cl.getInterfaces();
            for (Class<?> superInterface : superInterfaces) {
               cls.add(new ClassAndLevel(superInterface, nextLevel));
            }
         }

         // The entries just appended become the next slice to expand. The loop ends when a pass
         // adds nothing.
         begin = end;
         end = cls.size();
         nextLevel++;

         // if there's no more superclasses/superinterfaces to add then finish
      } while (end > begin);

      // add Object.class at the end of the hierarchy chain, unless the
      // processed class is Object itself or is not assignable to Object
      if (!Object.class.equals(clazz) && Object.class.isAssignableFrom(clazz)) {
         cls.add(new ClassAndLevel(Object.class, Integer.MAX_VALUE));
      }

      return cls;
   }

   /**
    * Keeps the entries of a that also occur in b, matched by class only, in a's order. Each kept
    * type takes the higher of its two levels, so a type that is close to one class but far from
    * another ranks by the far distance.
    */
   private static List<ClassAndLevel> mergeTypeHierarchies(
         List<ClassAndLevel> a, List<ClassAndLevel> b) {
      List<ClassAndLevel> common = new ArrayList<ClassAndLevel>(20);
      for (ClassAndLevel cl : a) {
         // indexOf uses equality by class only, so it finds the first entry for that type in b. If
         // b lists the type twice, any later, higher level is ignored.
         int ix = b.indexOf(cl);

         if (ix < 0) {
            continue; // it's not common class
         }

         // we have found a common class; keep whichever entry has the
         // higher level
         ClassAndLevel superInterface = b.get(ix);
         if (cl.level >= superInterface.level) {
            common.add(cl);
         } else {
            common.add(superInterface);
         }
      }

      return common;
   }

   /**
    * Helper class that gives information independent of whether we work with
    * class or interface: for classes it's possible to use
    * {@link Class#isAssignableFrom(Class)} to detect if this is superclass, but
    * it's not possible to find which one of the two superinterfaces is
    * "superior" one.
    */
   private static class ClassAndLevel implements Comparable<ClassAndLevel> {
      Class<?> clazz;

      /**
       * level in the type (class) hierarchy..
       */
      int level;

      public ClassAndLevel(Class<?> clazz, int level) {
         super();
         this.clazz = clazz;
         this.level = level;
      }

      public int compareTo(ClassAndLevel other) {
         // Explicit comparison avoids the overflow that subtracting levels could cause with
         // Integer.MAX_VALUE.
         return level < other.level ? -1 : level == other.level ? 0 : 1;
      }

      // equality by class only, so the same type on different levels matches
      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof ClassAndLevel)) {
            return false;
         }
         return clazz.equals(((ClassAndLevel) obj).clazz);
      }

      @Override
      public int hashCode() {
         return clazz.hashCode();
      }
   }

   /**
    * Returns the canonical name of a class, or its binary name if it has no
    * canonical name.
    */
   public static String getName(Class<?> clazz) {
      // returns - for example - "boolean"
      String canonicalName = clazz.getCanonicalName();
      // getCanonicalName returns null for local and anonymous classes, among others; getName
      // always returns a name.
      if (canonicalName == null) {
         canonicalName = clazz.getName();
      }
      return canonicalName;
   }

   /**
    * <p>Provides basic information about the signature of the supplied method.
    *  Guarantees not to throw an exception which makes it suitable to use
    *  in diagnostic messages such as log output.
    * </p><p>
    *  The method signature is formated in the following way:<br>
    *  <blockquote><br>
    *  <i>ReturnTypeName</i> <i>DeclaringClassName</i>.<i>MethodName</i>(<i>ArgType1Name,ArgType2Name,...</i>)
    *  </blockquote><br><br>
    *  <i>Note, that no spaces are used as separators inside the list of
    *  arguments. Also note, that the signature does not contain information
    *  about the modifiers of the method (like public, abstract, final etc.).
    *  This is because you can not overload methods by modifiers but you can
    *  by return type.</i>
    * @param method the {@link Method} to obtain information for.
    * @return a {@link String} representation of the signature of the
    *  specified {@link Method}. In case the method's signature cannot
    *  be evaluated for any reason, an appropriate symbolic string is
    *  returned (starting with "&lt;" and ending with "&gt;").
    */
   public static String getBasicSignatureInfo(@Nonnull Method method) {
      // Any exception is turned into a "<...>" string, so this method can be used in logging
      // without failing.
      try {
         StringBuilder sb = new StringBuilder();
         sb.append(getTypeName(method.getReturnType()))
           .append(' ');
         sb.append(getTypeName(method.getDeclaringClass()))
           .append('.');
         sb.append(method.getName())
           .append('(');
         Class[] argTypes = method.getParameterTypes();
         // The comma goes only between arguments. For example, (int, String[]) formats as
         // "int,java.lang.String[]".
         for (int i = 0, sz = argTypes.length; i < sz; i++) {
            sb.append(getTypeName(argTypes[i]));
            if (i < sz - 1) {
               sb.append(',');
            }
         }
         sb.append(')');
         return sb.toString();
      } catch (Exception ex) {
         return "<" + ex + ">";
      }
   }


   /**
    * <p>Same as {@link Class#getName()} but formats array classes as the
    *  name of the component type followed by "[]" for each dimension,
    *  e.g. "java.lang.String[]" instead of "[Ljava.lang.String;".
    * </p><p>
    *  This method contains a check against errors during reflection (to
    *  prevent exceptions) and if an error occurs it just returns the result
    *  of the call to {@link Class#getName()}. It is not 100% clear if an error
    *  can actually occur during the reflection.
    * </p>
    * @param clazz the class to format name for.
    * @return a formatted string name representing the supplied class.
    */
   private static String getTypeName(@Nonnull Class<?> clazz) {
      String clName = clazz.getName();
      if (clazz.isArray()) {
         try {
            int dims = 0;
            Class<?> subType = clazz;
            // Each pass removes one array dimension. For example, String[][] gives dims = 2 and
            // subType String, formatted as "java.lang.String[][]".
            while (subType.isArray()) {
               ++dims;
               subType = subType.getComponentType();
            }
            StringBuffer sb = new StringBuffer();
            sb.append(subType.getName());
            for (int i = 0; i < dims; ++i) {
               sb.append("[]");
            }
            clName = sb.toString();
         } catch (Throwable ex) {  // to be on the safe side
            // DO NOTHING, return "clName" as the result
         }
      }
      return clName;
   }

   /**
    * Creates a profiling proxy for the specified object, with custom logging
    * threshold and without warn and error thresholds.
    *
    * @param target
    *           the object to proxy.
    * @param iface
    *           the interface to implement by the proxy.
    * @param logThreshold
    *           logging threshold.
    *
    * @return a proxied object with same interface as the target.
    * @see {@link #buildProfilingProxyFor(Object, Class, long, long, long)} for
    *      operation details.
    */
   public static <T> T buildProfilingProxyFor(T target, Class<? super T> iface,
         long logThreshold) {
      // Passing -1 for the warn and error thresholds disables them, per the javadoc. How -1 is
      // interpreted is up to ProfilingInvocationHandler.
      return buildProfilingProxyFor(target, iface, logThreshold, -1, -1);
   }

   /**
    * Creates a profiling proxy for the specified object. The proxy only
    * implements the specified interface and delegates to the target through
    * a {@link ProfilingInvocationHandler}.
    *
    * @param target
    *           the object to proxy.
    * @param iface
    *           the interface to implement by the proxy.
    * @param logThreshold
    *           logging threshold.
    * @param warnThreshold
    *           warning threshold.
    * @param errorThreshold
    *           error threshold.
    *
    * @return a proxied object with same interface as the target.
    *
    * @see {@link ProfilingInvocationHandler} for detailed logging output
    */
   public static <T> T buildProfilingProxyFor(T target, Class<? super T> iface,
         long logThreshold, long warnThreshold, long errorThreshold) {
      Validate.notNull(target);
      Validate.notNull(iface);

      ProfilingInvocationHandler handler = new ProfilingInvocationHandler(
            target, logThreshold, warnThreshold, errorThreshold);

      @SuppressWarnings("unchecked")
      T proxy = (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
            new Class[] { iface }, handler);

      return proxy;
   }

}
