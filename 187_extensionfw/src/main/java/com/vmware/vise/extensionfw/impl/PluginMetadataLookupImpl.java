/*
 * Builds a read-only metadata index for plugin packages and answers queries about their names,
 * scope, bundles and the Java packages those bundles import, export and nest. The constructor
 * fills the plugin-info and bundle maps from the deploy data held in the validation schema, while
 * the deployed-ID set comes only from the first argument. Manifest-derived lists are parsed lazily
 * on first query and kept in plain HashMaps keyed by bundle ref, plugin ref or package name, so
 * repeated calls return the same cached list. The validation getters read the schema directly, so
 * they also answer for packages the other maps skip.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginValidationInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.osgi.OsgiUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The internal {@link PluginMetadataLookup} implementation.
 */
public class PluginMetadataLookupImpl implements PluginMetadataLookup {

   /**
    * Separator for the bundle classpath value split in nestedLibrariesByBundle.
    */
   private static final String MANIFEST_DELIMITER = ",";
   
   private static final Log _logger = LogFactory.getLog(PluginMetadataLookupImpl.class);
   
   // IDs of the deployed plugin packages
   private final Set<PluginPackageId> _deployedPluginIds;
   // map of all already processed plugin package infos
   private final Map<PluginPackageId, PluginPackageInfo> _pluginInfos = new HashMap<PluginPackageId, PluginPackageInfo>();
   // bundle infos per plugin package
   private final Map<PluginPackageId, List<BundleInfo>> _bundlesPerPlugin = new HashMap<PluginPackageId, List<BundleInfo>>();
   // information for the plugin's container MBS validation
   private Map<PluginPackageId, PluginValidationInfo> _pluginValidationSchema = new HashMap<PluginPackageId, PluginValidationInfo>();
   //caching for quick lookup only
   private final Map<String, Map<IdVersionPair, PluginPackageId>> _packageExporters = new HashMap<String, Map<IdVersionPair,PluginPackageId>>();
   // a local cache of <bundle id, bundle's nested libraries> entries to avoid
   // double parsing
   private final Map<IdVersionPair, List<String>> _nestedLibs = new HashMap<IdVersionPair, List<String>>();
   // a local cache of <plugin package id, exported packages by plugin>
   // entries to avoid double parsing
   private final Map<PluginPackageId, List<String>> _exportedPackagesByPlugin = new HashMap<PluginPackageId, List<String>>();
   // a local cache of <bundle id, exported packages by bundle> entries to avoid
   // double parsing
   private final Map<IdVersionPair, List<String>> _exportedPackagesByBundle = new HashMap<IdVersionPair, List<String>>();
   // a local cache of <plugin package id, imported packages by plugin>
   // entries to avoid double parsing
   private final Map<PluginPackageId, List<String>> _importedPackagesByPlugin = new HashMap<PluginPackageId, List<String>>();
   // a local cache of <bundle id, imported packages by bundle> entries to avoid
   // double parsing
   private final Map<IdVersionPair, List<String>> _importedPackagesByBundle = new HashMap<IdVersionPair, List<String>>();

   
   /**
    * Creates a new instance of {@link PluginMetadataLookupImpl}.
    * 
    * @param deployedPluginPackages
    *           list of data for the successfully deployed plugin packages for
    *           this container
    * @param pluginValidationSchema
    *          A map containing the {@link PluginValidationInfo} for all plugins 
    *          that have been processed by the framework regardless of their deployment
    *          status 
    *          
    * @throws IllegalArgumentException
    *            if any of the arguments is null
    */
   public PluginMetadataLookupImpl(
      final Collection<PackageDeployData> deployedPluginPackages,
      final Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema) {      
      Validate.notNull(deployedPluginPackages);
      Validate.notNull(pluginValidationSchema);
      
      // Deployment status and metadata come from different inputs, so a package can have metadata
      // here yet report isPluginDeployed false.
      this._deployedPluginIds = extractPluginIds(deployedPluginPackages);
      _pluginValidationSchema.putAll(pluginValidationSchema);
      
      Set<PackageDeployData> deployData = new IdentityHashSet<PackageDeployData>();
      deployData.addAll(deployedPluginPackages);
      
      // the lookup is filled from the deploy data held in the validation schema
      Set<PackageDeployData> allDeployData = new IdentityHashSet<PackageDeployData>();
      // The identity set drops schema entries that hold the very same PackageDeployData instance,
      // so such shared data is indexed once.
      for (PluginPackageId packageRef : _pluginValidationSchema.keySet()) {
         allDeployData.add(_pluginValidationSchema.get(packageRef).getPackageDeployData());
      }
      
      for (PackageDeployData pluginData : allDeployData) {
         Validate.notNull(pluginData);
         
         PluginPackageInfo packageInfo = pluginData.getPackageInfo();
         // Remote packages never enter _pluginInfos or _bundlesPerPlugin, so later queries treat
         // them as unknown: no bundles, name "null", scope not global.
         if (packageInfo.isRemotePluginPackage()) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Skipping validation of remote plugin " + pluginData.getPackageRef());
            }
            continue;
         }               
         List<BundleInfo> packageBundles = pluginData.getBundlesInfo();

         Validate.notNull(pluginData.getPackageRef());
         Validate.notNull(packageInfo);
         Validate.notNull(packageBundles);
         
         // When two deploy data objects carry the same package ref, whichever is met first is kept
         // and the later one is only logged.
         if (_pluginInfos.containsKey(pluginData.getPackageRef())
               || _bundlesPerPlugin.containsKey(pluginData.getPackageRef())) {
            _logger.warn("Plugin " + pluginData.getPackageRef()
                  + " skipped. The lookup already contains a package with this ID.");
            continue;
         }
         
         // Both maps are filled together under the same key, so a package known to one is known to
         // the other.
         _pluginInfos.put(pluginData.getPackageRef(), packageInfo);
         _bundlesPerPlugin.put(pluginData.getPackageRef(), packageBundles);
      }     
   }

   private Set<PluginPackageId> extractPluginIds(Collection<PackageDeployData> pluginPackages) {
      Set<PluginPackageId> res = new HashSet<PluginPackageId>();

      for (PackageDeployData pdd : pluginPackages) {
         res.add(pdd.getPackageRef());
      }
      return res;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final String getPluginName(PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      PluginPackageInfo pluginInfo = _pluginInfos.get(packageRef);
      
      // Unknown packages yield the four-letter string "null", not a null reference.
      return pluginInfo == null ? "null" : pluginInfo.getName();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isPluginScopeGlobal(PluginPackageId packageRef) {
      Validate.notNull(packageRef);
      
      PluginPackageInfo pluginInfo = _pluginInfos.get(packageRef);
      
      // Scope matching is exact and case-sensitive; a missing package or null scope gives false.
      return pluginInfo == null ? false : "global".equals(pluginInfo.getScope());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final String getPluginVendor(PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      PluginPackageInfo pluginInfo = _pluginInfos.get(packageRef);
      
      return pluginInfo == null ? "null" : pluginInfo.getVendor();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isPluginDeployed(PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      // Only refs from the constructor's deployedPluginPackages count, regardless of what the
      // schema holds.
      return _deployedPluginIds.contains(packageRef);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<BundleInfo> getBundles(PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      List<BundleInfo> bundles = _bundlesPerPlugin.get(packageRef);
      
      if (_pluginInfos.containsKey(packageRef) && (bundles == null)) {
         _logger.warn("Plugin " + packageRef
               + " is a known plugin package but contains no bundle info.");
      }
      
      // A fresh empty list is returned for unknown refs; for known ones the list obtained from the
      // deploy data is returned as stored, not copied here.
      return bundles == null? new ArrayList<BundleInfo>(0) : bundles;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<String> exportedPackagesByBundle(
      final BundleInfo bundleInfo, final boolean ignoreVersions) {
      Validate.notNull(bundleInfo);

      IdVersionPair bundleRef = bundleInfo.getBundleRef();

      // The cache is keyed by bundle ref, so a second BundleInfo with the same ref gets the first
      // one's parsed list. The unstripped list is cached, and stripping for ignoreVersions is
      // redone on every call.
      if (!_exportedPackagesByBundle.containsKey(bundleRef)) {
         _exportedPackagesByBundle.put(bundleRef, OsgiUtil.splitPackageList(bundleInfo.getExportPackage()));
      }

      List<String> exportedPackages = _exportedPackagesByBundle.get(bundleRef);

      if (ignoreVersions) {
         return OsgiUtil.stripPackageDirectives(exportedPackages);
      }

      return exportedPackages;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<String> exportedPackagesByPluginPackage(
      final PluginPackageId pluginPackageRef) {
      Validate.notNull(pluginPackageRef);

      // Merges the raw export entries of every bundle in the package, keeping first-seen order and
      // dropping exact repeats only; "a;version=1" and "a;version=2" from two bundles both stay.
      // The result, empty for an unknown package, is cached under the package ref.
      if (!_exportedPackagesByPlugin.containsKey(pluginPackageRef)) {
         List<String> pluginExportedPackages = new ArrayList<String>();

         // find packages exported by the plugin package
         for (BundleInfo bundleInfo : getBundles(pluginPackageRef)) {
            // iterate through bundles
            for (String exportedPackage : exportedPackagesByBundle(bundleInfo, false)) {
               // iterate through exported packages
               if (!pluginExportedPackages.contains(exportedPackage)) {
                  pluginExportedPackages.add(exportedPackage);
               }
            }
         }
         
         _exportedPackagesByPlugin.put(pluginPackageRef, pluginExportedPackages);
      }

      return _exportedPackagesByPlugin.get(pluginPackageRef);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<String> importedPackagesByBundle(
      final BundleInfo bundleInfo, final boolean ignoreVersions) {
      Validate.notNull(bundleInfo);

      IdVersionPair bundleRef = bundleInfo.getBundleRef();

      // Same caching scheme as exportedPackagesByBundle, applied to the import header.
      if (!_importedPackagesByBundle.containsKey(bundleRef)) {
         _importedPackagesByBundle.put(bundleRef, OsgiUtil.splitPackageList(bundleInfo.getImportPackage()));
      }

      List<String> importedPackages = _importedPackagesByBundle.get(bundleRef);
      
      if (ignoreVersions) {
         return OsgiUtil.stripPackageDirectives(importedPackages);
      }
      
      return importedPackages;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<String> importedPackagesByPluginPackage(final PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      // Same merge as exportedPackagesByPluginPackage, using each bundle's unstripped imports.
      if (!_importedPackagesByPlugin.containsKey(packageRef)) {
         List<String> pluginImportedPackages = new ArrayList<String>();

         // find packages imported by the plugin package
         for (BundleInfo bundleInfo : getBundles(packageRef)) {
            // iterate through bundles
            for (String importedPackage : importedPackagesByBundle(bundleInfo, false)) {
               // iterate through imported packages
               if (!pluginImportedPackages.contains(importedPackage)) {
                  pluginImportedPackages.add(importedPackage);
               }
            }
         }
         
         _importedPackagesByPlugin.put(packageRef, pluginImportedPackages);
      }

      return _importedPackagesByPlugin.get(packageRef);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final List<String> nestedLibrariesByBundle(BundleInfo bundleInfo) {
      Validate.notNull(bundleInfo);

      IdVersionPair bundleRef = bundleInfo.getBundleRef();
      Validate.notNull(bundleRef);

      // Parsed once per bundle ref, so later calls return the cached list even for a different
      // BundleInfo with that ref.
      if (!_nestedLibs.containsKey(bundleRef)) {
         String bundleClasspathStr = bundleInfo.getBundleClasspath();

         if (StringUtils.isNotEmpty(bundleClasspathStr)) {
            // Splitting skips empty tokens and stripAll trims each one, so "lib/a.jar, ,lib/b.jar"
            // yields ["lib/a.jar", "lib/b.jar"]. The list from Arrays.asList is fixed-size.
            String[] nestedLibs = StringUtils.stripAll(StringUtils.split(bundleClasspathStr, MANIFEST_DELIMITER));

            _nestedLibs.put(bundleRef, Arrays.asList(nestedLibs));
         } else {
            // A null or empty classpath caches an empty list, so the bundle is not parsed again.
            _nestedLibs.put(bundleRef, new ArrayList<String>(0));
         }
      }

      return _nestedLibs.get(bundleRef);
   }   

   /**
    *{@inheritDoc}
    */
   @Override
   public final Map<IdVersionPair, PluginPackageId> bundlesByExportedPackage(String exportedPackage){
      Validate.notNull(exportedPackage);
      
      // Each distinct query string is computed once by scanning all indexed packages and cached,
      // including when no exporter is found.
      if (!_packageExporters.containsKey(exportedPackage)) {
         Map<IdVersionPair, PluginPackageId> exporters = new HashMap<IdVersionPair, PluginPackageId>();
         for (PluginPackageId packageRef: _pluginInfos.keySet()) {
            for (BundleInfo bundleInfo : getBundles(packageRef)) {
               List<String> exportedPackages = exportedPackagesByBundle(bundleInfo, false);
               for (String expPackage : exportedPackages) {
                  // The part before the first ';' is the bare package name, so the query "com.foo"
                  // matches the entry "com.foo;version=1.0", while the query "com.foo;version=1.0"
                  // matches only that exact entry.
                  String unversionedPackage = expPackage.split(";")[0];
                  if (exportedPackage.equals(expPackage) || exportedPackage.equals(unversionedPackage)) {
                     // If the same bundle ref shows up under several plugin packages, the first
                     // package visited keeps it; HashMap key order decides which one that is.
                     if (!exporters.containsKey(bundleInfo.getBundleRef())) {
                        exporters.put(bundleInfo.getBundleRef(), packageRef);
                     }
                     // One match is enough per bundle, so its remaining export entries are
                     // skipped.
                     break; 
                  }
               }                 
            }
         }
         _packageExporters.put(exportedPackage, exporters);    
      }
      
      Map<IdVersionPair, PluginPackageId> packageExporters = _packageExporters.get(exportedPackage);
      return  packageExporters == null ? new HashMap<IdVersionPair, PluginPackageId>() : packageExporters;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Exception> getDeploymentExceptions(PluginPackageId packageRef) {
      // The schema still holds packages skipped by the constructor (remote or duplicate), so these
      // answer for them. Unknown refs get an immutable empty list.
      List<Exception> pluginPreAddExceptions = Collections.emptyList();
      if (_pluginValidationSchema.containsKey(packageRef)) {
         pluginPreAddExceptions = _pluginValidationSchema.get(packageRef).getPluginPreAddExceptions();
      }

      return pluginPreAddExceptions;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Exception> getValidationWarnings(PluginPackageId packageRef) {
      // Same lookup as getDeploymentExceptions, returning the OSGi-related exceptions recorded for
      // the package.
      List<Exception> pluginValidationExceptions = Collections.emptyList();

      if (_pluginValidationSchema.containsKey(packageRef)) {
         pluginValidationExceptions = _pluginValidationSchema.get(packageRef).getPluginOsgiExceptions();
      }

      return pluginValidationExceptions;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> getIncompatibilityInformation(PluginPackageId packageRef) {
      // Same lookup pattern, returning incompatibility messages, or an immutable empty list when
      // the package is absent from the schema.
      List<String> pluginIncompatibilityInfo = Collections.emptyList();

      if (_pluginValidationSchema.containsKey(packageRef)) {
         pluginIncompatibilityInfo = _pluginValidationSchema.get(packageRef).getPluginIncompatibilityInformation();
      }

      return pluginIncompatibilityInfo;
   }
}
