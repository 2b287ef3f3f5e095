package com.vmware.vise.util.osgi;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;

import javax.annotation.Nonnull;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The BundleProxyClassLoader wraps an OSGi bundle to allow loading classes and resources from the underlying bundle.
 */
public class BundleProxyClassLoader extends ClassLoader {
   private final Bundle     _bundle;
   private final boolean _getResourcesOnlyFromTheBundleJar;

   private BundleProxyClassLoader(Bundle bundle, boolean getResourcesOnlyFromTheBundleJar) {
      // Null parent: nothing is delegated to another class loader, so classes and resources come
      // from the wrapped bundle alone.
      super(null);
      if (bundle == null) {
         throw new IllegalArgumentException("The bundle should not be null.");
      }
      _bundle = bundle;
      _getResourcesOnlyFromTheBundleJar = getResourcesOnlyFromTheBundleJar;
   }

   /**
    * Create a class loader which wraps the specified OSGi bundle.
    * This loader will getResources only from the bundle's JAR.
    * @param bundle
    * @return
    */
   public static BundleProxyClassLoader createBundleProxyClassLoader(final Bundle bundle) {
      return createBundleProxyClassLoader(bundle, true);
   }

   /**
    * Create a class loader which wraps the specified OSGi bundle.
    * @param bundle
    * @param getResourcesOnlyFromTheBundleJar search resources only from the bundle jar or also from its fragments
    * @return
    */
   public static BundleProxyClassLoader createBundleProxyClassLoader(final Bundle bundle,
            final boolean getResourcesOnlyFromTheBundleJar) {

      // Creating a ClassLoader can need the createClassLoader permission under a security manager;
      // doPrivileged checks this code's permissions instead of the caller's.
      return AccessController.doPrivileged(
         new PrivilegedAction<BundleProxyClassLoader>() {
            @Override
            public BundleProxyClassLoader run() {
               return new BundleProxyClassLoader(bundle, getResourcesOnlyFromTheBundleJar);
            }
         }
      );
   }

   /**
    * Create a class loader which wraps a bundle which is associated with the context provided.
    *
    * @param bundleContext cannot be <code>null</code>
    * @param getResourcesOnlyFromTheBundleJar
    * @return
    */
   public static BundleProxyClassLoader createBundleProxyClassLoader(@Nonnull final BundleContext bundleContext
         , final boolean getResourcesOnlyFromTheBundleJar) {

      // Obtain the bundle associated with the bundle context.
      Bundle bundle = bundleContext.getBundle();

      // Create the class loader.
      return createBundleProxyClassLoader(bundle, getResourcesOnlyFromTheBundleJar);
   }

   @Override
   public Class<?> loadClass(String name) throws ClassNotFoundException {
      return _bundle.loadClass(name);
   }

   @Override
   @SuppressWarnings("squid:S1166")
   public URL getResource(String name) {
      // getEntry reads only the bundle's own JAR, without the class loader, so imported packages
      // are not searched.
      if (_getResourcesOnlyFromTheBundleJar) {
         return _bundle.getEntry(name);
      }
      // getResource goes through the bundle's class loader, so resources from imported packages
      // and attached fragments are included.
      return _bundle.getResource(name);
   }

   @Override
   @SuppressWarnings("squid:S1166")
   public Enumeration<URL> getResources(String name) throws IOException {
      // Both bundle calls may return null when nothing matches, and that null is passed on to the
      // caller.
      return _getResourcesOnlyFromTheBundleJar ? _bundle.findEntries(name, null, false) : _bundle.getResources(name);
   }
}
