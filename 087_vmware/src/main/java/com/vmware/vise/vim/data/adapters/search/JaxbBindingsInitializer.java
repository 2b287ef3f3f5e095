package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vise.search.JaxbPropertyUnmarshaller;
import com.vmware.vise.search.SearchServiceExtensionRegistry;
import com.vmware.vise.util.ValidationUtil;

import java.util.Collection;

import org.eclipse.gemini.blueprint.context.BundleContextAware;
import org.eclipse.gemini.blueprint.util.BundleDelegatingClassLoader;
import org.osgi.framework.BundleContext;

/**
 * A utility that registers a JAXB unmarshaller for a namespace and its
 * corresponding Java packages.
 *
 */
public final class JaxbBindingsInitializer implements com.vmware.vise.util.AutoCloseable, BundleContextAware {
   private final SearchServiceExtensionRegistry _searchRegistry;
   private final String _objectNamespace;
   /**
    * Kept by reference; changes made to the caller's collection before the bundle context is set
    * affect the unmarshaller's packages.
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
    *             of the supported adapters. A {@link JaxbPropertyUnmarshaller}
    *             based on the search provided bindings will be created for that
    *             namespace
    */
   public JaxbBindingsInitializer(SearchServiceExtensionRegistry searchRegistry,
         String objectNamespace, Collection<String> bindingPackages) {

      ValidationUtil.paramsNotNull(new Object[] {searchRegistry, objectNamespace, bindingPackages});
      _searchRegistry = searchRegistry;
      _objectNamespace = objectNamespace;
      _bindingPackages = bindingPackages;
   }

   /** {@inheritDoc} */
   @Override
   public void setBundleContext(BundleContext bundleContext) {
      // Registration waits until the bundle context is known, because the binding classes must
      // load through the bundle's own class loader.
      ClassLoader classLoader = BundleDelegatingClassLoader.createBundleClassLoaderFor(
            bundleContext.getBundle());
      JaxbPropertyUnmarshaller unmarshaller = JaxbPropertyUnmarshaller.newInstance(
            _bindingPackages, classLoader);
      // Registered under the namespace; close() removes the entry by the same namespace, so one
      // namespace has one unmarshaller at a time.
      _searchRegistry.registerUnmarshaller(_objectNamespace, unmarshaller);
   }

   /** {@inheritDoc} */
   @Override
   public void close() {
      // Unregistering by namespace also removes a registration that another initializer made for
      // the same namespace.
      _searchRegistry.unregisterUnmarshaller(_objectNamespace);
   }
}
