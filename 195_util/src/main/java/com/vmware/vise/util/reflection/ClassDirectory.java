package com.vmware.vise.util.reflection;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a virtual directory or simply a collection of Java classes
 * that are known.
 *
 * The class provides a lookup facility to find a class by its simple name,
 * when a fully qualified class name is not provided - in this
 * case searching is done in a collection of known packages.
 *
 */
public final class ClassDirectory {

   private static final Log _logger = LogFactory.getLog(ClassDirectory.class);

   private static final int DEFAULT_CACHE_SIZE = 32;
   private static final int MAX_CACHE_SIZE = 1000;
   private static final float CACHE_LOAD_FACTOR = 0.75f;
   /**
    * Access order makes each get() move the entry to the end, so the eldest entry is the least
    * recently used one.
    */
   private static final boolean CACHE_ACCESS_ORDER = true; //LRU ordering

   private final ClassLoader _classLoader;
   private final Set<String> _packages;

   private final Map<String/*type*/, Class<?>> _classByType;

   /**
    * Constructor. A set view of the packages collection is saved.
    * The order is irrelevant.
    *
    * @param packages collection of packages known to the class directory
    * @param classLoader classLoader used to load the classes
    *       in the directory.
    * @param requestedCacheSize if not null and between 0 and 1000,
    *       specifies the maximum size of the known class cache.
    *       Default of {@value ClassDirectory#DEFAULT_CACHE_SIZE} is used
    *       if null or outside of the expected range.
    *
    */
   public ClassDirectory(Collection<String> packages,
      ClassLoader classLoader, Integer requestedCacheSize) {

      Validate.notNull(packages);
      Validate.notNull(classLoader);

      // Defensive copy: later changes to the caller's collection do not affect lookups, and
      // duplicate package names are collapsed.
      _packages = Collections.unmodifiableSet(new HashSet<>(packages));
      _classLoader = classLoader;

      final int cacheSize = getCacheSize(requestedCacheSize);

      //This map has 2 purposes:
      //1) Provide a view for cached computations of className-class.
      //2) Limit the number of such cached computations to the
      //   specified capacity.
      Map<String/*classname*/, Class<?>> classByType =
         new LinkedHashMap<String, Class<?>>(
            cacheSize, CACHE_LOAD_FACTOR, CACHE_ACCESS_ORDER){
         private static final long serialVersionUID = 1L;

         @Override
         protected boolean removeEldestEntry(Map.Entry<String, Class<?>> eldest) {
            // Runs after each insert, so the map holds at most cacheSize classes; with size 0,
            // entries are evicted at once and nothing is cached.
            return size() > cacheSize;
          }
       };

      // Access-ordered gets change the map's internal order, so reads must be synchronized too,
      // not only writes.
      _classByType = Collections.synchronizedMap(classByType);
   }

   /**
    * Finds the class for the provided type. If a value exists in the known
    * class map it is returned. Otherwise lookup is performed in all known
    * packages for a class or interface with simple name equal to the provided
    * type.<br>
    *
    * If there is no known type in any of the known packages a {@code null}
    * value is returned.<br>
    *
    * If type is found in more than one of the known packages an exception is
    * thrown - no resolution is performed in this case.<br>
    *
    * If a match is found in any of the known packages, the class is added to
    * the known classes.
    *
    * @param type simple class name.
    *
    * @return best class designator for a given type, null if none exists.
    */
   public Class<?> getClass(String type){

      Validate.notNull(type);

      // A miss here is not cached, so an unknown type repeats the class loader search on every
      // call.
      Class<?> classRef = _classByType.get(type);

      if (classRef != null) {
         return classRef;
      }

      List<Class<?>> matchingClasses = getClassesFromPackages(type);

      if (matchingClasses.isEmpty()) {
         _logger.info("No binding class found for " + type);
         return null;
      }

      // An ambiguous simple name is neither cached nor resolved; every call with it throws again.
      if (matchingClasses.size() > 1) {
         StringBuilder sb = new StringBuilder();
         sb.append("More than one binding class registered for " + type + "\n");

         for (Class<?> foundClass : matchingClasses) {
            sb.append(foundClass.getName()  + "\n");
         }

         throw new IllegalStateException(sb.toString());
      }

      //Register the class that is not already known as the correct
      //designator for the given type.
      classRef = matchingClasses.get(0);
      // Two threads may both miss and resolve the same type; both put the same class, so the race
      // does no harm.
      _classByType.put(type, classRef);
      return classRef;
   }

   private static int getCacheSize(Integer requestedCacheSize) {

      if (requestedCacheSize == null) {
         return DEFAULT_CACHE_SIZE;
      }

      // Out-of-range sizes fall back to 32 instead of failing; 0 is accepted.
      if (requestedCacheSize < 0 || requestedCacheSize > MAX_CACHE_SIZE) {
         return DEFAULT_CACHE_SIZE;
      }

      return requestedCacheSize;
   }

   private List<Class<?>> getClassesFromPackages(String type){

      assert type != null;

      List<Class<?>> foundClasses = new LinkedList<>();

      // Package iteration order does not matter, since more than one match is treated as an error
      // anyway.
      for (String packageName : _packages) {
         String classLookupName = packageName + "." + type;

         try{
            // Loading may run static initializers of the found class.
            Class<?> classRef = _classLoader.loadClass(classLookupName);
            foundClasses.add(classRef);
         } catch(ClassNotFoundException classNotFound){
            //continue search in the other packages.
         }
      }

      return foundClasses;
   }
}
