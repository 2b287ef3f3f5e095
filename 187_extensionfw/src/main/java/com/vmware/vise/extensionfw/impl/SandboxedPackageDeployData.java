package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginNamespace;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents data for a sandboxed plugin package.
 * 
 */
public class SandboxedPackageDeployData extends PackageDeployData {
   /**
    * The single OSGi bundle actually installed for this package in place of the listed bundles.
    */
   private final BundleInfo _sandboxedBundleInfo;
   
   /**
    * Creates a new instance of {@link SandboxedPackageDeployData}.
    * 
    * @param manifest
    *           a handle to the manifest file
    * @param bundlesInfo
    *           list of the bundle data for the package
    * @param packageDir
    *           top level plugin package directory
    * @param metadata
    *           a collection of the package level metadata
    * @param sandboxedPluginInfo
    *           the {@link BundleInfo} that represents the sandboxed OSGi
    *           plugin bundle
    * @param pluginNamespace
    *           the namespace for the plugin
    * @param pluginRegistrationUrl
    *           the registration URL for the package
    */
   public SandboxedPackageDeployData(
      final PackageManifest manifest,
      final List<BundleInfo> bundlesInfo,
      final File packageDir,
      final Map<String, Object> metadata,
      final BundleInfo sandboxedPluginInfo,
      final PluginNamespace pluginNamespace,
      final String pluginRegistrationUrl) {

      super(manifest, bundlesInfo, packageDir, metadata, pluginNamespace, pluginRegistrationUrl);
            
      this._sandboxedBundleInfo = sandboxedPluginInfo;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<BundleInfo> getBundlesToDeploy() {
      // return only the SandboxedBundleInfo as this is now the only
      // OSGi bundle that will be deployed as part of this package
      return Collections.singletonList(_sandboxedBundleInfo);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<BundleInfo> getBundlesToUndeploy() {
      // return only the SandboxedBundleInfo as this is now the only
      // OSGi bundle that will be undeployed as part of this package
      return Collections.singletonList(_sandboxedBundleInfo);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isBundlePartOfPackage(BundleInfo bundleInfo) {
      // A bundle belongs to the package if it is the sandboxed bundle or one the base class
      // accepts; a null bundle or bundle ref never does.
      return bundleInfo != null
         && bundleInfo.getBundleRef() != null
         && (bundleInfo.getBundleRef().equals(_sandboxedBundleInfo.getBundleRef())
            || super.isBundlePartOfPackage(bundleInfo));
            
   }
}
