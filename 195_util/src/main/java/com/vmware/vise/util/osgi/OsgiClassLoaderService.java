/*
 * Resolves classes by name across the installed OSGi bundles and remembers each class it loads in
 * a concurrent map, so a repeated name skips the bundle scan. On a cache miss, findClass walks the
 * bundles from the context and tries only ACTIVE or RESOLVED ones whose wiring exports the class's
 * package. It then falls back to the first bundle in the array. Every successful load goes through
 * the private loadClass overload, which fills the cache, and expireCache empties it so later
 * lookups scan again.
 */
package com.vmware.vise.util.osgi;

import com.vmware.vise.util.service.ClassLoaderService;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.wiring.BundleCapability;
import org.osgi.framework.wiring.BundleWiring;
import org.springframework.util.ClassUtils;

/**
 * OSGi based implementation of ClassLoaderService. This implementation loads the class from
 * first ACTIVE or RESOLVED bundle which exports the package.
 */
public class OsgiClassLoaderService implements ClassLoaderService {

   private static final String                        PACKAGE_NAMESPACE      = "osgi.wiring.package";
   private static final Log                           _logger                = LogFactory
         .getLog(OsgiClassLoaderService.class);

   private final BundleContext                        _bundleContext;
   /**
    * Keyed by the name exactly as passed to loadClass; entries are added only on a successful load
    * and removed only by expireCache.
    */
   private final ConcurrentHashMap<String, Class<?>>  _classByClassName      = new ConcurrentHashMap<String, Class<?>>();

   /**
    * @param bundleContext
    *           The bundle context.
    */
   public OsgiClassLoaderService(BundleContext bundleContext) {
      this._bundleContext = bundleContext;
   }

   @Override
   public <T> Class<T> loadClass(String className) throws ClassNotFoundException {
      // Check in cache.
      if (_classByClassName.containsKey(className)) {
         @SuppressWarnings("unchecked")
         Class<T> clazz = (Class<T>) _classByClassName.get(className);
         return clazz;
      }

      // Null means no exporting bundle and not the fallback bundle could load the name; the error
      // is logged before the exception is thrown.
      Class<T> clazz = (Class<T>) findClass(className);
      if (clazz != null) {
         return clazz;
      }

      String errorMessage = String.format(
            "No installed active or resolved bundle could be found that can load class %s"
            , className);
      _logger.error(errorMessage);
      throw new ClassNotFoundException(errorMessage);
   }

   @Override
   synchronized public void expireCache() {
      _classByClassName.clear();
   }

   private Class<?> findClass(String className) {
      // Bundles are tried in the order getBundles returns them, so when two bundles export the
      // same package the earlier one wins.
      Bundle[] bundles = _bundleContext.getBundles();
      String packageName = getPackageFromClassName(className);
      for (Bundle candidateBundle : bundles) {
         // Ignore bundles which are neither in ACTIVE or RESOLVED state as there is
         // no bundleContext to load the class
         if (Bundle.ACTIVE == candidateBundle.getState()
               || Bundle.RESOLVED == candidateBundle.getState()) {
            if (isBundleExportingClassPackage(candidateBundle, packageName)) {
               Class<?> result = loadClass(candidateBundle, className);
               if (result != null) {
                  return result;
               }
            }
         }
      }
      // Fall back to the bundle at index 0 (the system bundle)
      Class<?> result = loadClass(bundles[0], className);
      if (result != null) {
         return result;
      }
      return null;
   }

   private boolean isBundleExportingClassPackage(Bundle bundle, String packageName) {
      // Only ACTIVE or RESOLVED bundles reach this point; their wiring's package capabilities are
      // the packages they export, each naming its package in the osgi.wiring.package attribute.
      BundleWiring bundleWiring = bundle.adapt(BundleWiring.class);
      List<BundleCapability> exportedPackages = bundleWiring.getCapabilities(PACKAGE_NAMESPACE);
      if(CollectionUtils.isEmpty(exportedPackages)) {
         return false;
      }
      for (BundleCapability capability : exportedPackages) {
         if (packageName.equals(capability.getAttributes().get(PACKAGE_NAMESPACE))) {
            return true;
         }
      }
      return false;
   }

   private Class<?> loadClass(Bundle bundle, String className) {
      try {
         Class<?> clazz = bundle.loadClass(className);
         // Cached under the requested name, including classes found through the fallback bundle.
         _classByClassName.put(className, clazz);
         return clazz;
      } catch (ClassNotFoundException e) {
         // Not found becomes null so findClass can move on to the next bundle.
         return null;
      }
   }

   /**
    * Example: "[La.b.Foo;" loses the bracket, then the leading L, then the trailing semicolon,
    * leaving "a.b.Foo" and the package "a.b"; a plain "a.b.Foo" passes through unchanged.
    */
   private String getPackageFromClassName(String className) {
      // Strip off any array information and the leading L
      String strippedClassName = className.replace("[", "");
      if (strippedClassName.startsWith("L")) {
         strippedClassName = strippedClassName.substring(1);
      }
      // remove end character
      if (strippedClassName.endsWith(";")) {
         strippedClassName = strippedClassName.substring(0, strippedClassName.length() - 1);
      }
      return ClassUtils.getPackageName(strippedClassName);
   }

}
