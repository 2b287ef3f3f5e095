// Stand-in for the framework's AMF messaging library class com.vmware.vise.messaging.amf.CoreAmfProxyRegistrar: registers AMF proxies with Flex's proxy registry.
package com.vmware.vise.messaging.amf;

import org.osgi.framework.BundleContext;

/**
 * Registers the AMF property proxies of a bundle with Flex's property proxy registry: a subclass
 * names its proxies in {@link #registerCustomProxies()}, which {@link #init(BundleContext)} runs.
 */
public abstract class CoreAmfProxyRegistrar {

   private volatile BundleContext _bundleContext;

   /**
    * Registers the proxies. The bundle context (null outside an OSGi host) is kept for the
    * subclass.
    */
   protected void init(BundleContext bundleContext) {
      _bundleContext = bundleContext;
      registerCustomProxies();
   }

   protected BundleContext getBundleContext() {
      return _bundleContext;
   }

   /** Registers the subclass's proxies with {@code PropertyProxyRegistry.getRegistry()}. */
   protected abstract void registerCustomProxies();
}
