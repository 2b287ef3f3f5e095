package com.vmware.vise.util.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.springframework.util.CollectionUtils;

/**
 * Various Java reflection utility tools that provide convenience methods.
 *
 */
public class ReflectionUtil {

   /**
    * Computes the supertypes (classes and interfaces) common to all
    * provided classes, ordered by their distance from the classes.
    *
    * @param classes
    * @return List; not null, empty if there is no common type or any
    *    of the classes is {@code null}.
    */
   public static List<Class<?>> getCommonSupertypes(Class<?>... classes) {

      if (classes == null || classes.length == 0) {
         return Collections.emptyList();
      }

      if (classes.length == 1) {
         if (classes[0] != null) {
            return Collections.singletonList(classes[0]);
         } else {
            return Collections.emptyList();
         }
      }

      //Remove duplicates first.
      classes = Arrays.asList(classes).stream().distinct().collect(Collectors.toList()).toArray(new Class[0]);

      List<ClassAndLevel> hierarchy = null;

      //Merge type hierarchies. Return immediately if one of the classes does
      //not have a common type with the others. Note that "null" values
      //don't have a type hierarchy.
      for (Class<?> c : classes) {
         if (c == null) {
            return Collections.emptyList();
         }

         List<ClassAndLevel> currHierarchy = getTypeHierarchy(c);

         if (hierarchy == null) {
            // An interface reached by several paths appears more than once in the raw hierarchy;
            // merging drops repeated entries only on later rounds, so it is deduplicated here.
            hierarchy = currHierarchy.stream().distinct().collect(Collectors.toList());
         } else {
            // Only the intersection survives, and it keeps the larger distance, i.e. the worst
            // case over all inputs.
            hierarchy = mergeTypeHierarchies(hierarchy, currHierarchy);
         }

         if (hierarchy.isEmpty()) {
            return Collections.emptyList();
         }
      }

      if (hierarchy == null) {
         return Collections.emptyList();
      }

      //Merged hierarchy calculated.
      //Sort the classes by level and position in the hierarchy and return them.
      Collections.sort(hierarchy);
      List<Class<?>> result = new ArrayList<>(hierarchy.size());
      for (ClassAndLevel cl : hierarchy) {
         result.add(cl._class);
      }
      return result;
   }

   /**
    * For an input Java class or interface, builds a list in which
    * the class itself is the first element. Continues with the direct superclass
    * and all its interfaces, level by level, then their superclasses and
    * interfaces. java.lang.Object, if it applies, is added as the last element
    * with the highest level.
    * Each member is accompanied with a level number, specifying its distance
    * from the source class.
    *
    * If the input class is {@code null} the return value is {@code null}.
    *
    * @param klass class to discover
    * @return the type hierarchy.
    */
   @Nullable
   private static List<ClassAndLevel> getTypeHierarchy(@Nonnull Class<?> klass){

      if (klass == null) {
         return null;
      }

      List<ClassAndLevel> hierarchy = new ArrayList<>(10);
      hierarchy.add(new ClassAndLevel(klass, 0));

      int level = 1; //current analysis level in the hierarchy

      //Indexes that define which part of the hierarchy is currently processed
      //for the next level.
      int pos = 0, nextPos = hierarchy.size();

      // Breadth-first walk: the entries from pos up to nextPos are exactly one level, and their
      // parents form the next one.
      while(pos < nextPos) {
         for (int i = pos; i < nextPos; i++) {

            //First, move from a class to its superclass.
            Class<?> currClass = hierarchy.get(i)._class;
            // Interfaces, primitives and void have a null superclass; Object is left out here and
            // appended at the end instead.
            Class<?> superclass = currClass.getSuperclass();

            //Do not register Object as a super type -> it is added
            //at the end.
            if(superclass != null && !superclass.equals(Object.class)){
               hierarchy.add(new ClassAndLevel(superclass, level));
            }

            //Second, move to the interfaces of the current type.
            Class<?>[] interfaces = currClass.getInterfaces();
            for(Class<?> iface : interfaces){
               // Duplicates are possible when two paths reach the same interface; they keep the
               // level at which each one was found.
               hierarchy.add(new ClassAndLevel(iface, level));
            }
         }

         //Means the next level of the hierarchy is reached.
         pos = nextPos;
         nextPos = hierarchy.size();
         level++;
      }

      // Interfaces also get Object, because isAssignableFrom holds for them; only Object itself is
      // not given a second entry.
      if (!klass.equals(Object.class) && Object.class.isAssignableFrom(klass)) {

         //Add object as the last/highest/root element of the type hierarchy.
         hierarchy.add(new ClassAndLevel(Object.class, Integer.MAX_VALUE));
      }

      return hierarchy;
   }

   private static List<ClassAndLevel> mergeTypeHierarchies(List<ClassAndLevel> hierarchy1, List<ClassAndLevel> hierarchy2) {
      List<ClassAndLevel> merged = new ArrayList<>(20);
      for (ClassAndLevel cl : hierarchy1) {
         // indexOf uses equals(), which ignores level, so the match is by class alone.
         int i = hierarchy2.indexOf(cl);
         if (i < 0) {
            continue;
         }
         ClassAndLevel otherCL = hierarchy2.get(i);
         // Only cl is kept when equal, since equals ignores level.
         if (cl._level >= otherCL._level) {
            merged.add(cl);
         } else {
            merged.add(otherCL);
         }
      }
      return merged;
   }

   /**
    * Structure that pairs a Class object instance with an
    * integer level, which is essentially the distance from a source class
    * to this class.
    *
    */
   private static class ClassAndLevel implements Comparable<ClassAndLevel> {
      private final Class<?> _class;
      //Level does not participate in equality or the hash code computation!
      private int _level;

      /**
       * Builds a ClassAndLevel pair instance for the provided {@code class c}
       * and level integer.
       *
       * @param c not null
       * @param level
       */
      public ClassAndLevel(Class<?> c, int level){
         _class = c;
         _level = level;
      }

      @Override
      public boolean equals(Object o){

         if(o == null){
            return false;
         }
         if(o == this){
            return true;
         }

         // Any other type makes the cast throw ClassCastException instead of returning false.
         ClassAndLevel other = (ClassAndLevel)o;
         return _class.equals(other._class);
      }

      @Override
      public int hashCode(){
         //The level number does not affect the hashcode computation,
         //consistent with equals().
         return _class.hashCode();
      }

      @Override
      public String toString(){
         return "[" + _class.getName() + "," +_level + "]";
      }

      @Override
      public int compareTo(ClassAndLevel other) {
         //Lower level comes first.
         if (_level < other._level) {
            return -1;
         } else if (_level > other._level) {
            return 1;
         }

         //Same level. Classes first, afterwards interfaces.
         boolean thisIsInterface = _class.isInterface();
         boolean otherIsInterface = other._class.isInterface();

         if (thisIsInterface && !otherIsInterface) {
            return 1;
         } else if (!thisIsInterface && otherIsInterface) {
            return -1;
         }

         //Same level of the hierarchy & same kind (interface or class):
         //lexicographical comparison of the class names.
         return _class.getName().compareTo(other._class.getName());
      }
   }

   /**
    * Computes basic signature information for the provided {@code method}.
    * It is in most cases almost complete but is not intended to be.
    * Does not throw.
    *
    * @param method not null
    *
    * @return String; not null.
    */
   public static String getBasicSignatureInfo(@Nonnull final Method method) {
      try {
         StringBuilder sb = new StringBuilder();

         //1. Return type name or void, as in code
         sb.append(getTypeName(method.getReturnType()))
         //2. One space
         .append(' ');
         //3. Method declaring class
         sb.append(getTypeName(method.getDeclaringClass()))
         //4. Full stop
         .append('.');
         //5. Method simple name
         sb.append(method.getName())
         //6. Open parenthesis
         .append('(');
         //7. All parameters, separated by commas (no spaces)
         Class<?>[] params = method.getParameterTypes();
         int paramsLen = params.length;
         for (int j = 0; j < paramsLen; j++) {
            sb.append(getTypeName(params[j]));
            if (j < paramsLen - 1) {
               sb.append(',');
            }
         }
         //8. Closed parenthesis
         sb.append(')');

         return sb.toString();
      } catch (Exception e) {
         //Must not throw. Return the exception as the description.
         return "<" + e +">";
      }
   }

   private static String getTypeName(@Nonnull Class<?> type) {
      // Class.getName returns a descriptor such as "[Ljava.lang.String;" for arrays, so the form
      // with brackets is built here.
      if (type.isArray()) {
         try {
            Class<?> cl = type;
            //Calculates number of dimensions.
            int dimensions = 0;
            while (cl.isArray()) {
               dimensions++;
               cl = cl.getComponentType();
            }
            StringBuffer sb = new StringBuffer();
            sb.append(cl.getName());
            //Appends number of empty square brackets for array definition.
            for (int i = 0; i < dimensions; i++) {
               sb.append("[]");
            }
            return sb.toString();
         } catch (Throwable e) {
            /*FALLTHRU*/
         }
      }
      return type.getName();
   }

   /**
    * Builds a dynamic proxy for the specified {@code delegate}.<br><br>
    * Each call on the proxy is forwarded to the delegate through a
    * {@link ProfilingInvocationHandler}, which measures the time taken by
    * each proxied method. Depending on the elapsed time and the
    * thresholds specified, different log level messages are logged on each profiled
    * method call through the default {@link Log}.
    *
    * @param delegate Actual profiled object
    * @param anInterface The interface the proxy will implement
    * @param warnThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.warn()}.
    * @param infoThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.info()}.
    * @param debugThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.debug()}.
    *
    * @return A dynamic object (proxy). Not null.
    */
   public static <T> T buildProfilingProxyFor(T delegate,
      Class<? super T> anInterface, long warnThresholdNanos,
      long infoThresholdNanos, long debugThresholdNanos) {

      return buildProfilingProxyFor(delegate, anInterface,
         warnThresholdNanos, infoThresholdNanos, debugThresholdNanos, null);
   }

   /**
    * Builds a dynamic proxy for the specified {@code delegate}.<br><br>
    * Each call on the proxy is forwarded to the delegate through a
    * {@link ProfilingInvocationHandler}, which measures the time taken by
    * each proxied method. Depending on the elapsed time and the
    * thresholds specified, different log level messages are logged on each profiled
    * method call through a {@link Log}.
    *
    * @param delegate Actual profiled object
    * @param anInterface The interface the proxy will implement
    * @param warnThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.warn()}.
    * @param infoThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.info()}.
    * @param debugThresholdNanos nanoseconds threshold for logging execution times
    *    with {@code Log.debug()}.
    * @param logger profiling messages logger. Can be {@code null} in which case the
    *    default logger will be used
    *
    * @return A dynamic object (proxy). Not null.
    */
   public static <T> T buildProfilingProxyFor(T delegate,
      Class<? super T> anInterface, long warnThresholdNanos,
      long infoThresholdNanos, long debugThresholdNanos, @Nullable Log logger) {
      Validate.notNull(delegate);
      Validate.notNull(anInterface);
      // The proxy is defined in the delegate's loader, so anInterface must be visible from that
      // loader.
      final ClassLoader classLoader = delegate.getClass().getClassLoader();
      @SuppressWarnings("unchecked")
      T proxy = (T) Proxy.newProxyInstance(classLoader,
            new Class[] { anInterface },
            new ProfilingInvocationHandler(delegate, warnThresholdNanos,
               infoThresholdNanos, debugThresholdNanos, logger));
      return proxy;
   }

   /**
    * Retrieves all fields of type {@code fieldType} within the
    * {@code ownerClass}.<br><br>
    * If provided, the {@code foundFields} list will be used to store the result.
    * Otherwise a new one will be created.<br><br>
    *
    * @param ownerClass {@code Class} to search in
    * @param fieldType {@code Class} representing the field type looked for.
    * @param exactTypeMatching if true, {@code fieldType.equals()} semantics is used
    *    to perform search. Otherwise, {@code fieldType.isAssignableFrom()} is used.
    * @param traverseClassHierarchy if true, the superclasses of
    *    the {@code ownerClass} are also searched.
    * @param mustBeOnlyOneField if true, an exception is thrown when more than
    *    one matching field is found.
    * @param foundFields fields already found; may be null.
    *
    * @return List, not null and not empty - the found fields.
    *
    * @throws TooManyFieldsException if there is more than 1 field of the target
    *    type and mustBeOnlyOneField == true.
    * @throws NoSuchFieldException if no field of the type can be found.
    */
   private static List<Field> findFieldsOfType(Class<?> ownerClass,
         Class<?> fieldType, boolean exactTypeMatching,
         boolean traverseClassHierarchy, boolean mustBeOnlyOneField,
         List<Field> foundFields)
            throws NoSuchFieldException, TooManyFieldsException {

      if(ownerClass == null){
         throw new IllegalArgumentException(
            "The owner should not be null");
      }

      if(fieldType == null){
         throw new IllegalArgumentException(
            "The fieldType should not be null");
      }

      //Use all fields declared in this class.
      Field[] fields = ownerClass.getDeclaredFields();

      for(Field field : fields) {

         Class<?> type = field.getType();

         if (
            //Exact type equality
               exactTypeMatching && fieldType.equals(type)
               ||
               //Root-leaf relation-based mapping
               !exactTypeMatching && fieldType.isAssignableFrom(type)){

            // The first match creates the list; a later match while the list is non-null means a
            // second field, which is rejected when only one is allowed. A caller-supplied list
            // that is not empty makes even the first match count as a duplicate.
            if(foundFields == null){
               foundFields = new LinkedList<>();
            } else {
               if (mustBeOnlyOneField) {
                  throw new TooManyFieldsException("Class "
                     + ownerClass.getCanonicalName()
                     + " contains more than one field of type "
                     + fieldType.getCanonicalName()
                     + ": " + Arrays.toString(fields));
               }
            }

            foundFields.add(field);
         }
      }

      //If allowed -> traverse through superclasses to search for
      //fields of the provided type.
      if(traverseClassHierarchy){

         Class<?> superClass = ownerClass.getSuperclass();

         if(superClass != null){
            // The recursion throws NoSuchFieldException whenever the superclass chain as a whole
            // yields nothing, so even an empty accumulated result ends with the error for the
            // topmost class reached.
            foundFields =
            findFieldsOfType(superClass, fieldType,
               exactTypeMatching, traverseClassHierarchy,
               mustBeOnlyOneField, foundFields);
         }
      }

      // Fields from all levels of the hierarchy count toward the single-field limit.
      if (CollectionUtils.isEmpty(foundFields)) {
         throw new NoSuchFieldException("Class "
            + ownerClass.getCanonicalName()
            + " doesn't contain a field of type "
            + fieldType.getCanonicalName());
      }

      return foundFields;
   }

   /**
    * Retrieves the single field of type {@code fieldType} within the
    * {@code ownerClass} and its hierarchy.
    *
    * <br>
    *
    * We expect to have exactly one such field. If not, an exception
    * is thrown.
    *
    * <br>
    *
    * @param ownerClass type of the owner.
    * @param fieldType discovered field type.
    * @param exactTypeMatching if true, {@code fieldType.equals()} semantics is used to
    * perform search. In other words - type equality is sought. Otherwise,
    * {@code fieldType.isAssignableFrom()} is used.
    * @return field of the type.
    * @throws NoSuchFieldException if there is no field of the given type.
    * @throws TooManyFieldsException if there is more than one field of the
    * given type.
    */
   public static Field getSingleFieldOfType(Class<?> ownerClass,
         Class<?> fieldType, boolean exactTypeMatching)
      throws NoSuchFieldException, TooManyFieldsException {
      //Only 1 field of the specified type is allowed in the class and in its hierarchy.
      //If there is more than 1, an exception will be thrown.
      List<Field> foundFields = findFieldsOfType(ownerClass, fieldType,
            exactTypeMatching, true, true, null);
      //If an exception hasn't been thrown -> there is guaranteed only 1 field
      //of the particular type.
      return foundFields.get(0);
   }

   /**
    * Finds the common superclass of all classes provided.
    *
    * @param clazzes Classes to find common super class for.
    * @return Class; Common super class for all classes provided, or
    *         {@code null} if there is none or any of the classes
    *         provided is {@code null}.
    */
   public static Class<?> getCommonSuperclass(Class<?>... clazzes) {

      if (clazzes == null || clazzes.length == 0) {
         return null;
      }

      if (clazzes.length == 1) {
         // A lone element is returned as is, even when it is null or an interface.
         return clazzes[0];
      }

      if (ArrayUtils.contains(clazzes, null)) {
         return null;
      }

      Class<?> currClass = clazzes[0];

      // Walks only superclasses of the first class, so interfaces in common are never returned; an
      // interface as the first class ends the walk with null unless it fits every other class.
      for (; currClass != null; currClass = currClass.getSuperclass()) {
         compared: {
            for (int i = 1; i < clazzes.length; i++) {
               Class<?> otherClass = clazzes[i];
               // The first assignable superclass is the nearest common one; if none fits, the loop
               // falls through to null.
               if (!currClass.isAssignableFrom(otherClass)) {
                  break compared;
               }
            }

            return currClass;
         }
      }

      return null;
   }

}
