package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.util.Version;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Provides information for the bundles and resources that are part of a plugin package.
 *
 */
public class PackageDeployData {
   /**
    * Either built from a manifest or wrapping an existing package info; getPackageInfo fills the
    * info lazily in the first case.
    */
   private PackageManifest _manifest;
   private List<BundleInfo> _bundlesInfo;
   private File _packageDir;
   private Map<String, Object> _metadata;
   private final PluginNamespace _namespace;
   private final String _pluginRegistrationUrl;

   private PluginPackageInfo _packageInfo;

   public PackageDeployData(
         PackageManifest manifest,
         List<BundleInfo> bundlesInfo,
         File packageDir,
         PluginNamespace packageNamespace) {
      // Delegates with no extra metadata and no registration URL.
      this(manifest, bundlesInfo, packageDir, null, packageNamespace, null);
   }

   public PackageDeployData(
         PackageManifest manifest,
         List<BundleInfo> bundlesInfo,
         File packageDir,
         Map<String, Object> metadata,
         PluginNamespace packageNamespace,
         String pluginRegistrationUrl) {
      Validate.notNull(bundlesInfo);
      _manifest = manifest;
      _bundlesInfo = bundlesInfo;
      _packageDir = packageDir;
      _metadata = metadata;
      _namespace = packageNamespace;
      _pluginRegistrationUrl = pluginRegistrationUrl;
   }

   public PackageDeployData(PluginPackageInfo packageInfo, PackageManifest manifest) {
      Validate.notNull(packageInfo);
      _manifest = manifest;
      // Info-based packages carry no bundles, so bundle queries on them find nothing.
      _bundlesInfo = Collections.emptyList();
      _packageInfo = packageInfo;
      _packageDir = packageInfo.getDirectory();
      _namespace = packageInfo.getPackageRef().namespace();
      _pluginRegistrationUrl = packageInfo.url;
   }

   public PackageManifest getManifest() {
      return _manifest;
   }

   public List<BundleInfo> getBundlesInfo() {
      return _bundlesInfo;
   }

   public File getPackageDir() {
      return _packageDir;
   }

   /**
    * Throws NullPointerException when neither a package info nor a manifest was supplied, since
    * getPackageInfo then returns null.
    */
   public PluginPackageId getPackageRef() {
      return getPackageInfo().getPackageRef();
   }

   /**
    * Returns the bundles which should be deployed as part of the plugin package.
    * @return the bundles which should be deployed as part of the plugin package
    */
   public List<BundleInfo> getBundlesToDeploy() {
      return getBundlesInfo();
   }

   /**
    * Returns the bundles which should be undeployed as part of the plugin package.
    * @return the bundles which should be undeployed as part of the plugin package
    */
   public List<BundleInfo> getBundlesToUndeploy() {
      return getBundlesInfo();
   }

   /**
    * Determines whether a given bundle is part of the plugin package.
    * @param bundleInfo the bundle to check
    * @return true if the bundle is part of this plugin package
    */
   public boolean isBundlePartOfPackage(BundleInfo bundleInfo) {
      for (BundleInfo bi : getBundlesInfo()) {
         // Matches by bundle reference only, not by the whole BundleInfo.
         if (bi.getBundleRef().equals(bundleInfo.getBundleRef())) {
            return true; // return true on first match
         }
      }
      return false;
   }

   /**
    * Builds the info once from the manifest and caches it; later manifest changes are not
    * reflected.
    */
   public PluginPackageInfo getPackageInfo() {
      if (_packageInfo == null && _manifest != null) {
         _packageInfo = new PluginPackageInfo(getPackageDir());

         _packageInfo.setPackageRef(new PluginPackageId(
               new PluginProductId(_manifest.packageId),
               new Version(_manifest.version),
               _namespace));
         _packageInfo.setName(_manifest.name);
         _packageInfo.setNameLocaleKey(_manifest.nameLocaleKey);
         _packageInfo.setVendor(_manifest.vendor);
         _packageInfo.setDescription(_manifest.description);
         _packageInfo.setDescriptionLocaleKey(_manifest.descriptionLocaleKey);
         _packageInfo.setScope(_manifest.scope);
         _packageInfo.setSigningState(_manifest.pluginSigningState);
         _packageInfo.setPackageDependencies(_manifest.dependencies);
         _packageInfo.setPluginType(_manifest.type);
         _packageInfo.url = _pluginRegistrationUrl;

         if (_manifest.metadata != null) {
            _packageInfo.getMetadata().putAll(_manifest.metadata);
         }
         // Applied after the manifest metadata, so constructor metadata wins on duplicate keys.
         if (_metadata != null) {
            _packageInfo.getMetadata().putAll(_metadata);
         }
      }

      return _packageInfo;
   }
}
