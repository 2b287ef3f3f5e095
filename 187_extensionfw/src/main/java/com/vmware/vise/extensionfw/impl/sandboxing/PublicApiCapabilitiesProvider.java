/*
 * Publishes a fixed set of public API packages as allowed capabilities. All of them carry the
 * version of one platform bundle, which is found among the installed bundles when the provider is
 * constructed.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import java.util.Collection;
import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class PublicApiCapabilitiesProvider implements OsgiAllowedCapabilitiesProvider {

   public static final String ROOT_PACKAGE = "com.vmware.vise.";

   // symbolic name of the platform bundle whose version is exported for all public API packages
   public static final String SECURITY_FRAMEWORK_SERVER_BSN = "security-framework-server";

   /**
    * Collection of the public API packages that are exposed as OSGi capabilities to the plugins.
    */
   private final Collection<OsgiCapability> _publicApiPackageNames = new HashSet<>();

   /**
    * The version is looked up once, and all seven packages share it as both package and bundle
    * version. Their bundle symbolic names are left empty.
    */
   public PublicApiCapabilitiesProvider(BundleContext bundleContext) {
      Validate.notNull(bundleContext);
      String platformBundlesVersion = extractPlatformBundlesVersion(bundleContext);

      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "core.model", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "data", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "data.query", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "data.uri", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "security", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "usersession", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
      _publicApiPackageNames.add(new OsgiCapability(
            ROOT_PACKAGE + "vim.data", platformBundlesVersion, StringUtils.EMPTY, platformBundlesVersion));
   }

   @Override
   public Collection<OsgiCapability> getAllowedCapabilities() {
      // Returns the internal set itself, without copying it.
      return _publicApiPackageNames;
   }

   /**
    * Returns the version of the first bundle whose symbolic name matches. If no bundle matches, it
    * throws, so the provider cannot be constructed.
    */
   private String extractPlatformBundlesVersion(BundleContext bundleContext) {
      Bundle[] kernelBundles = bundleContext.getBundles();

      for (Bundle kernelBundle : kernelBundles) {
         if (SECURITY_FRAMEWORK_SERVER_BSN.equals(kernelBundle.getSymbolicName())) {
            //if we find the bundle then this is the version that we want to export for all other packages
            return kernelBundle.getVersion().toString();
         }
      }

      throw new IllegalStateException("Could not find " + SECURITY_FRAMEWORK_SERVER_BSN +
            " in the platform bundles! Check if the name has changed!");
   }
}
