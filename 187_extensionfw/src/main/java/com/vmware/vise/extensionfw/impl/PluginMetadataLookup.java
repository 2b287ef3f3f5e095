package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.util.IdVersionPair;

import java.util.List;
import java.util.Map;

/**
 * Read-only queries over plugin package and bundle metadata, keyed by PluginPackageId or
 * BundleInfo.
 */
public interface PluginMetadataLookup {

   /**
    * Returns the bundles identifiable by the pluginPackageId 
    */
   List<BundleInfo> getBundles(PluginPackageId pluginPackageId);

   /**
    * Returns the plugin name associated with the given plugin package.
    */
   String getPluginName(PluginPackageId pluginPackageId);

   /**
    * Returns whether the given plugin package has global scope.
    */
   boolean isPluginScopeGlobal(PluginPackageId pluginPackageId);

   /**
    * Returns the vendor of the given plugin package.
    */
   String getPluginVendor(PluginPackageId pluginPackageId);

   /**
    * Returns the exported packages for the given plugin package id.
    */
   List<String> exportedPackagesByPluginPackage(PluginPackageId pluginPackageId);
   
   /**
    * Returns the imported packages for the given plugin package id
    */
   List<String> importedPackagesByPluginPackage(PluginPackageId pluginPackageId);

   /**
    * Returns a map of bundles exporting the given package and it's version
    */
   Map<IdVersionPair, PluginPackageId> bundlesByExportedPackage(String packageName);
   
   /**
    * check if the plugin corresponding to the given plugin package is deployed
    */
   boolean isPluginDeployed(PluginPackageId pluginPackageId);
   
   /**
    * Returns the imported packages for the given {@link BundleInfo}
    */
   List<String> importedPackagesByBundle(BundleInfo info, boolean includeJavaBasePkg);
   
   /**
    * Returns the exported packages for the given {@link BundleInfo}
    */
   List<String> exportedPackagesByBundle(BundleInfo info, boolean includeVersion);
   
   /**
    * Returns the nested libraries for the given bundle.
    */
   List<String> nestedLibrariesByBundle(BundleInfo bundle);

   /**
    * Returns the exceptions recorded while deploying the given plugin package.
    */
   List<Exception> getDeploymentExceptions(PluginPackageId pluginPackageId);

   /**
    * Returns the validation warnings recorded for the given plugin package. Unlike
    * getDeploymentExceptions, these are warnings, not deployment failures.
    */
   List<Exception> getValidationWarnings(PluginPackageId pluginPackageId);

   /**
    * Returns textual incompatibility information for the given plugin package.
    */
   List<String> getIncompatibilityInformation(PluginPackageId pluginPackageId);
}
