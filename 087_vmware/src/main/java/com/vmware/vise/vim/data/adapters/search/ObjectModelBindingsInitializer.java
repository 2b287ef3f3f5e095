package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.ReflectionObjectModelProvider;
import com.vmware.vise.search.SearchServiceExtensionRegistry;
import com.vmware.vise.util.ValidationUtil;

import java.util.Collection;

import org.eclipse.gemini.blueprint.context.BundleContextAware;
import org.eclipse.gemini.blueprint.util.BundleDelegatingClassLoader;
import org.osgi.framework.BundleContext;

/**
 * A utility that registers an object model provider for a namespace and its
 * corresponding Java packages.
 *
 */
public final class ObjectModelBindingsInitializer implements com.vmware.vise.util.AutoCloseable, BundleContextAware {

   private final SearchServiceExtensionRegistry _searchRegistry;
   private final String _objectNamespace;
   /**
    * Held by reference; the provider is built from its contents only when the bundle context is
    * set.
    */
   private Collection <String> _bindingPackages;

   /**
    * Constructor.
    *
    * @param objectNamespace
    *             - the namespace for which the bindings will be registered
    * @param bindingPackages
    *             - the binding packages that represent the binary data on the
    *             server
    * @param searchRegistry
    *             - the search service extension registry used for keeping track
    *             of the supported adapters. A {@link ReflectionObjectModelProvider}
    *             based on the search provided bindings will be registered for that
    *             namespace
    */
   public ObjectModelBindingsInitializer(SearchServiceExtensionRegistry searchRegistry, String objectNamespace,
         Collection<String> bindingPackages) {

      ValidationUtil.paramsNotNull(new Object[] {searchRegistry, objectNamespace, bindingPackages});
      _searchRegistry = searchRegistry;
      _objectNamespace = objectNamespace;
      _bindingPackages = bindingPackages;
   }

   /** {@inheritDoc} */
   @Override
   public void setBundleContext(BundleContext bundleContext) {
      // The binding classes are loaded through the bundle's class loader, so the provider can only
      // be created once the context is supplied.
      ClassLoader classLoader = BundleDelegatingClassLoader.createBundleClassLoaderFor(bundleContext.getBundle());
      ObjectModelProvider objectModelProvider = new ReflectionObjectModelProvider(_bindingPackages, classLoader);

      // Registered under the namespace; close() removes it by the same key, so two initializers
      // sharing a namespace interfere.
      _searchRegistry.registerProvider(objectModelProvider, _objectNamespace);
   }

   /** {@inheritDoc} */
   @Override
   public void close() {
      // Removes whatever provider is registered for the namespace, not necessarily the one created
      // here.
      _searchRegistry.unregisterProvider(_objectNamespace);
   }

}
