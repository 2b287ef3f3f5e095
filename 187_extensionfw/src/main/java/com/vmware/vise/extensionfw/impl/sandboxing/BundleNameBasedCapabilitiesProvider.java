/*
 * Collects the exported packages of the allowed bundles as OsgiCapability records. init takes a
 * snapshot of the bundles installed in the context at that moment; getAllowedCapabilities returns
 * that snapshot and returns null until init has run. Bundles installed or updated after init are
 * not reflected.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.Validate;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.wiring.BundleCapability;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Simple implementation that extracts the allowed bundles' exported packages and
 * puts them in a cache. The extraction is started in {@link #init} method and the
 * result can then be requested via {@link #getAllowedCapabilities()} method.
 */
public class BundleNameBasedCapabilitiesProvider
      implements OsgiAllowedCapabilitiesProvider {

   private final BundleContext _bundleContext;
   private final Collection<String> _allowedOsgiBundleSymbolicNames;

   /**
    * Stays null until init runs, and each later call to init replaces it.
    */
   private Collection<OsgiCapability> _providedPackagesAndVersions;

   public BundleNameBasedCapabilitiesProvider(final BundleContext context,
         final Collection<String> allowedOsgiBundleSymbolicNames) {

      Validate.notNull(context);
      Validate.notNull(allowedOsgiBundleSymbolicNames);
      // At least one allowed name is required, since an empty collection would match no bundle.
      Validate.notEmpty(allowedOsgiBundleSymbolicNames);

      _bundleContext = context;
      _allowedOsgiBundleSymbolicNames = allowedOsgiBundleSymbolicNames;
   }

   public void init() {
      _providedPackagesAndVersions = extractPackagesFromBundleContext();
   }

   private Collection<OsgiCapability> extractPackagesFromBundleContext() {
      Collection<OsgiCapability> result = new ArrayList<>();
      // Every installed bundle is scanned and filtered by symbolic name; bundles with no symbolic
      // name match only if null is in the allowed collection.
      Bundle[] bundles = _bundleContext.getBundles();
      for (Bundle bundle : bundles) {
         // Only bundles with an allowed symbolic name are included.
         if (_allowedOsgiBundleSymbolicNames.contains(bundle.getSymbolicName())) {
            BundleWiring bundleWiring = bundle.adapt(BundleWiring.class);
            // Bundles without a wiring are skipped and add no capabilities.
            if (bundleWiring == null) {
               continue;
            }
            // Only package capabilities are read, so other capability namespaces of an allowed
            // bundle are ignored.
            List<BundleCapability> bundleCapabilities = bundleWiring
                  .getCapabilities("osgi.wiring.package");
            for (BundleCapability capability : bundleCapabilities) {
               String packageName = (String) capability.getAttributes()
                     .get("osgi.wiring.package");
               String packageVersion = capability.getAttributes().get("version")
                     .toString();
               // Each record pairs the package name and version with the symbolic name and version
               // of the bundle that exports it, so one package exported by two allowed bundles
               // appears twice.
               result.add(new OsgiCapability(packageName, packageVersion,
                     bundle.getSymbolicName(), bundle.getVersion().toString()));
            }
         }
      }
      return result;
   }

   @Override
   public Collection<OsgiCapability> getAllowedCapabilities() {
      return _providedPackagesAndVersions;
   }
}
