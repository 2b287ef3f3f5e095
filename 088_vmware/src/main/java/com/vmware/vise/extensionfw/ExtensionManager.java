package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.compatibility.CompatibilityStatus;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.impl.BundleInfoLoader;
import com.vmware.vise.extensionfw.impl.DeploymentEventLogger;
import com.vmware.vise.extensionfw.impl.ExtensionMetadataParser;
import com.vmware.vise.extensionfw.impl.ExtensionObjectParser;
import com.vmware.vise.extensionfw.impl.Filterer;
import com.vmware.vise.extensionfw.impl.OsgiUsageValidationService;
import com.vmware.vise.extensionfw.impl.PackageDeployData;
import com.vmware.vise.extensionfw.impl.PackageManifest;
import com.vmware.vise.extensionfw.impl.PackageManifestParser;
import com.vmware.vise.extensionfw.impl.PackagesDeployer;
import com.vmware.vise.extensionfw.impl.ParBuilder;
import com.vmware.vise.extensionfw.impl.PluginManifest;
import com.vmware.vise.extensionfw.impl.PluginManifestParser;
import com.vmware.vise.extensionfw.impl.RemotePluginProcessor;
import com.vmware.vise.extensionfw.impl.TemplateInfo;
import com.vmware.vise.extensionfw.impl.TemplateInstanceInfo;
import com.vmware.vise.extensionfw.impl.TemplateInstantiator;
import com.vmware.vise.extensionfw.impl.TemplateMerger;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.serialization.ClassDeserializationValidatorHelper;
import com.vmware.vise.util.service.ClassLoaderService;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manage plugin bundles and extensions.
 */
public class ExtensionManager {
   /**
    * Deserialization Validator Helper for setting up the allow and deny class pattern.
    */
   private ClassDeserializationValidatorHelper _classDeserializationValidatorHelper;
   
   public void setClassDeserializationValidatorHelper(ClassDeserializationValidatorHelper classDeserializationValidatorHelper) {
      _classDeserializationValidatorHelper = classDeserializationValidatorHelper;
   }

   /**
    * Metadata keys stored in the extension and plugin package infos.
    */
   private static final String PLUGIN_PACKAGE_NAME = "pluginPackageName";
   private static final String PLUGIN_PACKAGE_ID = "pluginPackageId";
   private static final String DEPLOYMENT_STATUS_KEY = "deploymentStatus";
   private static final String COMPATIBILITY_STATUS_KEY =
         "compatibilityStatus";

   /**
    * Manifest file of a plugin.
    */
   public static final String PLUGIN_MANIFEST_NAME = "plugin.xml";

   public static final String REMOTE_PLUGIN_MANIFEST_NAME = "plugin.xml";
   /**
    * Manifest at the root of a plugin package. A local manifest, if present, is used instead.
    */
   public static final String PACKAGE_MANIFEST_URI = "plugin-package.xml";
   private static final String PACKAGE_MANIFEST_LOCAL_URI = "pluginPackage.local.xml";

   private static final String DEFAULT_PLUGIN_PACKAGE_ID ="com.vmware.__defaultPluginPackage__";

   /**
    * Subdirectory of the plugin root where Java JAR bundles are located.
    */
   public static final String PLUGINS_URI = "plugins";

   private static final String SERVER_GUIDS = "vcServerGuids";
   
   /** Extension point of the extension filters, processed before other extension points */
   private static final String FILTERS_EXTENSION_POINT = "vmware.extension.filters";

   private static final String CONTEXT_OBJECTS = "contextObjects";

   /**
    * ExtensionObjectParser instance reference.
    */
   private IExtensionObjectParser _eoParser;

   /**
    * ExtensionInfoMetadataParser instance reference.
    */
   private IExtensionInfoMetadataParser _eiMetadataParser;

   /**
    * Flag for using ExtensionMetadataParser instead of ExtensionInfoMetadataParser.
    */
   private boolean _useH5MetadataParser = false;

   /**
    * Filter properties tracked by the filter extension
    */
   private final AtomicReference<Map<String, PropertyInfo>> _filterPropertiesMapRef =
         new AtomicReference<Map<String, PropertyInfo>>();

   /**
    * Common service object registry
    */
   private ServiceRegistry _serviceRegistry;

   /**
    * ClassLoader service
    */
   private ClassLoaderService _classLoaderService;

   /**
    * Plugin package compatibility service
    */
   private PluginPackageCompatibilityService _pluginCompatibilityService;

   /**
    * Feature State Service to check for the enabled Feature.
    */
   private FeatureStateService _featureStateService;

   /**
    * Plugin package persistence provider.
    */
   private ExtensionPersistenceProvider _persistenceProvider;

   /**
    * Synchronization object used to synchronize access to _extensionObjectFilters.
    */
   private Object _extensionObjectFilterLockObj = new Object();

   /**
    * Synchronization object used to synchronize access to each list of _filters.
    */
   private Object _filterLockObj = new Object();

   /**
    * Synchronization object used to synchronize access to each list of _listeners.
    */
   private Object _listenerLockObj = new Object();

   /**
    * Synchronization object used to synchronize access to each list of _pluginSources.
    */
   private Object _pluginSourceLockObj = new Object();

   /**
    * ExtensionObjectFilters injected by service registry
    */
   private List<ExtensionObjectFilter> _extensionObjectFilters;

   /**
    * Filters injected by the service registry
    */
   private List<ExtensionFilter> _filters;

   /**
    * Listeners injected by the service registry
    */
   private List<ExtensionListener> _listeners;

   /**
    * Plugin package sources injected by the service registry
    */
   private List<PluginPackageSource> _pluginSources;

   /**
    * Plugins by plugin reference (plugin id + package version).
    */
   private final ConcurrentHashMap<IdVersionPair, PluginInfo> _pluginByRef =
         new ConcurrentHashMap<IdVersionPair, PluginInfo>();

   /**
    * Extension points by id.
    */
   private final ConcurrentMap<String, ExtensionPointInfo> _pointById =
         new ConcurrentHashMap<String, ExtensionPointInfo>();

   /**
    * Extensions by extension point id.
    */
   private final ConcurrentMap<String, ExtensionList> _extensionsByPointId =
         new ConcurrentHashMap<String, ExtensionList>();

   /*
    * Cached extension objects, one map per locale.
    */
   private final ConcurrentHashMap<Locale, ConcurrentHashMap<String, Object>> _extensionObjectMapByLocale =
         new ConcurrentHashMap<Locale, ConcurrentHashMap<String, Object>>();

   /**
    * Plugin package templates by id.
    */
   private final ConcurrentMap<String, TemplateInfo> _templateById =
         new ConcurrentHashMap<String, TemplateInfo>();

   /**
    * All the plugin packages that are deployed and added, by package reference.
    */
   protected final ConcurrentMap<IdVersionPair, PackageDeployData> _packageDeployDataByRef =
         new ConcurrentHashMap<IdVersionPair, PackageDeployData>();

   /**
    * Incompatible packages (not deployed but kept to get info on these
    * packages afterwards).
    */
   private List<PluginPackageInfo> _incompatiblePackages = new ArrayList<PluginPackageInfo>();

   private Set<IdVersionPair> _deployedBundlesRefs =
         Collections.newSetFromMap(new ConcurrentHashMap<IdVersionPair, Boolean>());
   
   private OsgiUsageValidationService _usageValidationService;

   /**
    * Builder of plan archives for isolated packages.
    */
   private ParBuilder _parBuilder;

   private ConcurrentLinkedQueue<PendingTemplateInstanceInfo> _pendingTemplateInstances =
         new ConcurrentLinkedQueue<PendingTemplateInstanceInfo>();

   private static final Log _logger = LogFactory.getLog(ExtensionManager.class);

   /**
    * Service which handles plugin package deployment asynchronously.
    */
   private ExecutorService _packageDeployExecutorService;

   /**
    * Bundle deployer.
    */
   private BundleDeployer _bundleDeployer;

   private DeploymentEventLogger _eventLogger;

   ExtensionManager() {
      // Nothing
   }

   private static class ExtensionManagerHolder {
      private static final ExtensionManager INSTANCE = new ExtensionManager();
   }

   /**
    * Return the singleton instance.
    */
   public static ExtensionManager getInstance() {
      return ExtensionManagerHolder.INSTANCE;
   }

   public ExecutorService getPackageDeployExecutorService() {
      return _packageDeployExecutorService;
   }

   public void setPackageDeployExecutorService(ExecutorService packageDeployExecutorService) {
      this._packageDeployExecutorService = packageDeployExecutorService;
   }

   public BundleDeployer getBundleDeployer() {
      return _bundleDeployer;
   }

   public void setBundleDeployer(BundleDeployer bundleDeployer) {
      this._bundleDeployer = bundleDeployer;
   }


   public DeploymentEventLogger getEventLogger() {
      return _eventLogger;
   }

   public void setEventLogger(DeploymentEventLogger eventLogger) {
      _eventLogger = eventLogger;
   }

   /**
    * Set a reference to the ExtensionObjectParser
    * @param eoParser
    */
   public void setExtensionObjectParser(IExtensionObjectParser eoParser) {
      _eoParser = eoParser;
   }

   /**
    * Set a reference to the ExtensionInfoMetadataParser
    * @param parser
    */
   public void setExtensionInfoMetadataParser(IExtensionInfoMetadataParser parser) {
      _eiMetadataParser = parser;
   }

   /**
    * Get _useH5MetadataParser flag value.
    */
   public boolean getUseH5MetadataParser() {
      return _useH5MetadataParser;
   }

   /**
    * Set _useH5MetadataParser flag value
    * @param useH5MetadataParser
    */
   public void setUseH5MetadataParser(boolean useH5MetadataParser) {
      _useH5MetadataParser = useH5MetadataParser;
   }

   /**
    * Injected by spring.
    * Also register listeners on the extensions points.
    */
   public void setServiceRegistry(ServiceRegistry serviceRegistry) {
      _serviceRegistry = serviceRegistry;
      registerServiceListeners();
   }

   /**
    * Injected by spring.
    */
   public void setClassLoaderService(ClassLoaderService classLoaderService) {
      _classLoaderService = classLoaderService;
   }

   /**
    * Injected by spring.
    */
   public void setCompatibilityService(PluginPackageCompatibilityService pluginCompatibilityService) {
      _pluginCompatibilityService = pluginCompatibilityService;
   }

   /**
    * Add listeners that invalidate the cached service lists when services change.
    */
   private void registerServiceListeners() {
      _serviceRegistry.registerServiceListener(ExtensionFilter.class.getName(),
            new ServiceListener() {
               @Override
               public void handleRemove(Object service, String serviceName) {
                  synchronized (_filterLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _filters = null;
                  }
               }

               @Override
               public void handleAdd(Object service, String serviceName) {
                  synchronized (_filterLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _filters = null;
                  }
               }
            });
      _serviceRegistry.registerServiceListener(ExtensionListener.class.getName(),
            new ServiceListener() {
               @Override
               public void handleRemove(Object service, String serviceName) {
                  synchronized (_listenerLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _listeners = null;
                  }
               }

               @Override
               public void handleAdd(Object service, String serviceName) {
                  synchronized (_listenerLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _listeners = null;
                  }
               }
            });
      _serviceRegistry.registerServiceListener(PluginPackageSource.class.getName(),
            new ServiceListener() {
               @Override
               public void handleRemove(Object service, String serviceName) {
                  synchronized (_pluginSourceLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _pluginSources = null;
                  }
               }

               @Override
               public void handleAdd(Object service, String serviceName) {
                  synchronized (_pluginSourceLockObj) {
                     // Make the cache invalid so that it will be populated again when needed.
                     _pluginSources = null;
                  }
               }
            });

      _serviceRegistry.registerServiceListener(ExtensionObjectFilter.class.getName(), new ServiceListener() {

         @Override
         public void handleRemove(Object service, String serviceName) {
            synchronized (_extensionObjectFilterLockObj) {
               _extensionObjectFilters = null;
            }

         }

         @Override
         public void handleAdd(Object service, String serviceName) {
            synchronized (_extensionObjectFilterLockObj) {
               _extensionObjectFilters = null;
            }

         }
      });
   }


   /**
    * Looks for new packages with the plugin sources and deploys them.
    * @return a set with the references of the new packages and existing packages
    */
   public Set<IdVersionPair> deployNewPackages() {
      Set<IdVersionPair> newPackageRefs = new HashSet<IdVersionPair>();

      for (PluginPackageSource pluginSource : getPluginSources()) {
         try {
            Collection<IdVersionPair> packageRefs = pluginSource.deployNewPackages();
            newPackageRefs.addAll(packageRefs);
         } catch (Exception ex) {
            _logger.error("Error deploying plugin packages", ex);
         }
      }

      return newPackageRefs;
   }

   /**
    * This function is responsible for deploying the JAR bundles included in the provided
    * {@link PluginPackageInfo} packages. Also looks for and adds new plugins.
    * @param packageInfos Information for all the plugin packages that
    *                     will be deployed.
    * @return a set with the references of the new packages and existing packages
    */
   public synchronized Set<IdVersionPair> addPluginPackages(PluginPackageInfo[] packageInfos) {
      List<PackageDeployData> packageDataList =
            new ArrayList<PackageDeployData>(packageInfos.length);
      Set<IdVersionPair> existingPackages = new HashSet<IdVersionPair>();

      for (PluginPackageInfo pluginPackageInfo : packageInfos) {
         try {
            // Loads the data related to the deployment
            PackageDeployData deployData = getPackageDeployData(pluginPackageInfo, false);
            if (deployData != null) {
               // May return the already installed deploy data instead of the new one when the
               // installed version is equal or newer, so the containsKey check below then reports
               // it as existing.
               deployData = preAddPluginPackage(deployData);
               IdVersionPair ref = deployData.getPackageRef();
               if (_packageDeployDataByRef.containsKey(ref)) {
                  // The package is already added.
                  _logger.info("Plugin package  " + ref + " is already added in ExtensionManager, skip.");
                  existingPackages.add(ref);
               } else if (isPluginPackageIncompatible(ref)) {
                  rememberPluginPackageAsIncompatible(deployData.getPackageInfo());
                  _logger.warn("Plugin package " + deployData.getPackageRef() + " not deployed: it is " +
                        "marked incompatible either in your setup's " +
                        "compatibility-matrix.xml or internally in this release.");
               } else if (_useH5MetadataParser && !isPluginH5Compatible(pluginPackageInfo, deployData, ref)) {
                  _logger.info("Plugin package " + deployData.getPackageRef() + " was not deployed because " +
                        "attribute type=\"html\" is missing, which is normal if this is a Flex plugin.");
               }
               else {
                  // A package that was once incompatible and is now accepted is removed from the
                  // incompatible list.
                  forgetPluginPackageAsIncompatible(deployData.getPackageInfo());
                  packageDataList.add(deployData);
               }
            }
         } catch (Exception ex) {
            _logger.error("Error retrieving deployment data for the plugin package at " +
                  pluginPackageInfo.getDirectory(), ex);
         }
      }

      // Read packages that were already added.
      Set<IdVersionPair> currentPackagesRefs = new HashSet<IdVersionPair>(_packageDeployDataByRef.keySet());

      // Register the new packages before deploying them
      for (PackageDeployData packageDeployData : packageDataList) {
         if (packageDeployData == null) {
            continue;
         }
         _packageDeployDataByRef.put(packageDeployData.getPackageRef(), packageDeployData);
      }

      Set<IdVersionPair> addedPackages = PackagesDeployer.deploy(_packageDeployExecutorService,
            _bundleDeployer, packageDataList, currentPackagesRefs, _deployedBundlesRefs, _eventLogger);

      List<PluginPackageInfo> addedPackageInfos = new ArrayList<PluginPackageInfo>(addedPackages.size());

      // Packages that failed to deploy are removed again, so the map only keeps packages the
      // deployer reported as added.
      for (PackageDeployData deployData : packageDataList) {
         IdVersionPair ref = deployData.getPackageRef();
         if (!addedPackages.contains(ref)) {
            _packageDeployDataByRef.remove(ref);
         } else {
            addedPackageInfos.add(deployData.getPackageInfo());
         }
      }

      dispatchPackageEvent("pluginPackageDeployed",
            addedPackageInfos.toArray(new PluginPackageInfo[0]));

      // Existing packages are merged in after the event is dispatched, so listeners are told only
      // about newly deployed packages.
      addedPackages.addAll(existingPackages);


      // Validation covers the packages attempted in this call against every package now
      // registered.
      _usageValidationService.validate(packageDataList, _packageDeployDataByRef.values());
      return addedPackages;
   }

   /**
    * Validate if plugin is compatible for H5 client.
    * @param pluginPackageInfo
    * @param deployData
    * @param packageRef
    * @return true if plugin is compatible for H5, otherwise - return false
    */
   private boolean isPluginH5Compatible(PluginPackageInfo pluginPackageInfo,
                                 PackageDeployData deployData, IdVersionPair packageRef) {
      return pluginPackageInfo.isRemotePlugin() || "html".equals(deployData.getManifest().type)
            || isPluginPackageCompatible(packageRef);
   }
   
   public synchronized void addDeployedPluginPackage(PluginPackageInfo pluginPackageInfo) {
      try {
         PackageDeployData deployData = getPackageDeployData(pluginPackageInfo, true);
         if (deployData == null) {
            _logger.warn("PackageDeployData is null for plugin package  - " + pluginPackageInfo.getDirectory());
            return;
         }
         _packageDeployDataByRef.put(deployData.getPackageRef(), deployData);

      } catch (Exception e) {
         _logger.error("Error adding deployed plugin package " + pluginPackageInfo.getDirectory() , e);
      }
   }

   /**
    * Replace the object XML of the referenced extension with the XML returned
    * by the callable.
    * @throws Exception if the returned XML is malformed or the callable fails
    */
   public void updateExtensionObject(String pathLocator,
                                     Callable<String> xmlCallable
   ) throws Exception {
      if (pathLocator == null || xmlCallable == null) {
         return;
      }

      ExtensionInfo extensionInfo = getExtensionInfo(pathLocator);

      // The callable runs before validation, so the stored XML is left untouched when the callable
      // throws or the result fails to parse.
      String objXml = xmlCallable.call();

      if (!isValidXml(objXml)) {
         throw new RuntimeException("Malformed XML error");
      }

      // A pathLocator that is unknown or filtered out yields null from getExtensionInfo and this
      // line then throws NullPointerException.
      extensionInfo.setObjectXmlStr(objXml);
   }

   /**
    * Validate if the passed string is a valid xml.
    * @param xmlString
    * @return true if the passed string is a valid xml; otherwise false
    */
   private boolean isValidXml(String xmlString) {
      return XMLUtil.parseXml(xmlString) != null;
   }

   /**
    * Handles a started bundle and adds its plugin if it has a manifest.
    * @param bundleInfo The started bundle.
    * @param bundleURI The URL of the plugin manifest in the bundle, or null if there is none.
    */
   public void bundleStarted(BundleInfo bundleInfo, URL bundleURI) throws IOException {
      boolean isNewBundle = false;
      IdVersionPair bundleRef = bundleInfo.getBundleRef();

      // Add the bundle to _deployedBundlesRefs if it does not exist yet.
      if (_deployedBundlesRefs.add(bundleRef)) {
         // A bundle without a plugin manifest only contributes its exported packages to the
         // deserialization allow list.
         if (bundleURI == null) {
            BundlePackageInfo bundlePackageInfo = new BundlePackageInfo(bundleInfo);
            if (_classDeserializationValidatorHelper != null) {
               _classDeserializationValidatorHelper.addAllowClassPatterns(bundlePackageInfo.getExportPackages());
            }
         } else {
            isNewBundle = true;
         }
      }

      // Add the plugin if there is a bundle URL.
      if (bundleURI != null && bundleInfo.getContextPath() != null) {
         List<IdVersionPair> containingPackagesRefs = getPackageRefsContainingBundle(bundleInfo);

         // With more than one containing package the owning package is ambiguous, so the plugin is
         // not added at all.
         if (containingPackagesRefs.size() > 1) {
            _logger.error("The extensions in the bundle " + bundleInfo.getBundleRef() +
                  " will not be processed because it is contained in multiple plugin packages (" +
                  containingPackagesRefs + ")");
         } else {
            IdVersionPair pRef =
                  containingPackagesRefs.isEmpty() ? null : containingPackagesRefs.get(0);
            boolean isPluginAdded = addPlugin(bundleURI, bundleInfo, pRef, null);

            // Only a bundle seen for the first time that also yields a plugin gets a synthetic
            // package event named after the bundle id.
            if (isNewBundle && isPluginAdded) {
               // Notify the listeners about the new plugin package created for the bundle.
               PluginPackageInfo plugin = new PluginPackageInfo(bundleInfo.getLocation());
               plugin.setId(bundleInfo.getId());
               plugin.setVersion(bundleInfo.getVersion());
               plugin.setName(bundleInfo.getId());
               dispatchPackageEvent("pluginPackageDeployed", new PluginPackageInfo[] { plugin });
            }
         }
      }
   }

   /**
    * Unload extensions provided by the bundle. Only bundles with a context path
    * have a plugin whose extension points, extensions and templates are removed.
    */
   public synchronized void bundleStopped(BundleInfo bundleInfo) {
      _deployedBundlesRefs.remove(bundleInfo.getBundleRef());

      // remove all caches
      _classLoaderService.expireCache();
      _extensionObjectMapByLocale.clear();

      // If bundle is shared, there is no inclusion of plugin so just continue
      if (bundleInfo.getContextPath() == null) {
         return;
      }

      PluginInfo pluginInfo = getPluginInfoByContextPath(bundleInfo.getContextPath());
      if (pluginInfo == null) {
         return;
      }

      IdVersionPair pluginRef = pluginInfo.getPluginRef();
      // The removal result is checked again, so a concurrent remove of the same plugin makes this
      // call stop here.
      pluginInfo = _pluginByRef.remove(pluginRef);
      if (pluginInfo == null) {
         return;
      }

      // remove extension points of the plugin ref
      Iterator<Map.Entry<String, ExtensionPointInfo>> pointIterator = _pointById.entrySet().iterator();
      while (pointIterator.hasNext()) {
         ExtensionPointInfo point = pointIterator.next().getValue();
         IdVersionPair curPRef = point.getPluginRef();
         // Point plugin references are compared by equals; a null plugin reference on a point
         // would throw here.
         if (curPRef.equals(pluginRef)) {
            pointIterator.remove();
         }
      }

      // remove extensions of the plugin ref
      List<ExtensionInfo> removedExtensions = new ArrayList<ExtensionInfo>();
      for (ExtensionList extList : _extensionsByPointId.values()) {
         removedExtensions.addAll(extList.removeByPluginRef(pluginRef));
      }

      // remove templates of the plugin ref too
      Iterator<Map.Entry<String, TemplateInfo>> templateIterator = _templateById.entrySet().iterator();
      while (templateIterator.hasNext()) {
         TemplateInfo template = templateIterator.next().getValue();
         IdVersionPair curPRef = template.getPluginRef();
         if (curPRef.equals(pluginRef)) {
            templateIterator.remove();
         }
      }
   }

   /**
    * Get description of an extension point.
    */
   public ExtensionPointInfo getExtensionPointInfo(String id) {
      return _pointById.get(id);
   }

   /**
    * Get array of all the extension points and their extensions,
    * including extension points with no extension)
    */
   public CombinedExtensionPointInfo[] getAllCombinedExtensionPointInfos() {
      long start = System.currentTimeMillis();
      _logger.info("Start getAllCombinedExtensionPointInfos");
      // Update the _filterPropertiesMapRef field also if it is being used.
      getExtensionInfos(FILTERS_EXTENSION_POINT, false);

      ArrayList<CombinedExtensionPointInfo> all =
            new ArrayList<CombinedExtensionPointInfo>(_pointById.size());
      for (Map.Entry<String, ExtensionPointInfo> entry : _pointById.entrySet()) {
         CombinedExtensionPointInfo combinedInfo = new CombinedExtensionPointInfo();

         // get the corresponding ExtensionPointInfo directly
         combinedInfo.setPoint(entry.getValue());
         // get its corresponding ExtensionInfos
         combinedInfo.setExtensions(getExtensionInfos(entry.getKey(), false));
         all.add(combinedInfo);
      }

      long end = System.currentTimeMillis();
      _logger.info(String.format("End getAllCombinedExtensionPointInfos, " +
            "elapsed time (ms): %d ", end - start));
      return all.toArray(new CombinedExtensionPointInfo[0]);
   }

   /**
    * Get the relevant extensions of an extension point. The filter extensions
    * are processed first.
    * @return array of extensions, never <code>null</code>
    */
   public ExtensionInfo[] getExtensionInfos(String pointId) {
      return getExtensionInfos(pointId, true);
   }

   private ExtensionInfo[] getExtensionInfos(String pointId, boolean updateFilterProperties) {
      if (updateFilterProperties) {
         // Keep the filter properties up to date.
         getExtensionInfos(FILTERS_EXTENSION_POINT, false);
      }

      Set<IdVersionPair> relevantPackageRefs = getRelevantPackagesRefs();

      ExtensionList extensions = _extensionsByPointId.get(pointId);
      if (extensions == null) {
         return new ExtensionInfo[0];
      }

      // Parse only when sort() reports a change of the list.
      if (extensions.sort()) {

         if (_eoParser != null) {
            _eoParser.parse(_pointById.get(pointId), extensions);
         }
         
         if (_eiMetadataParser != null && !_useH5MetadataParser) {
            Map<String, PropertyInfo> filterPropertiesMap = _filterPropertiesMapRef.get();
            if (FILTERS_EXTENSION_POINT.equals(pointId)) {
               Map<String, PropertyInfo> newFilterPropertiesMap = getFilterProperties(extensions);
               // compareAndSet only replaces the map when no other thread replaced it since it was
               // read; a lost race keeps the other thread's map.
               _filterPropertiesMapRef.compareAndSet(filterPropertiesMap, newFilterPropertiesMap);
            } else {
               // Uses the filter map read above, which may be a stale or null map if the filters
               // point was never read before.
               _eiMetadataParser.parse(extensions, filterPropertiesMap);
            }
         }
      }

      List<ExtensionInfo> extensionsToReturn = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo curExtension : extensions) {
         if (isRelevantExtension(curExtension, relevantPackageRefs)) {
            extensionsToReturn.add(curExtension);
         }
      }

      // If using the new metadata parse within ExtensionMetadataParser
      if (_useH5MetadataParser) {
         final Map<String, PropertyInfo> filterPropertiesMap = getFilterPropertiesFromFilters(getExtensionObjectFilters());
         ExtensionInfo[] resultArray = extensionsToReturn.toArray(new ExtensionInfo[extensionsToReturn.size()]);
         ExtensionMetadataParser.parse(_classLoaderService, resultArray, filterPropertiesMap);
         return resultArray;
      }

      return extensionsToReturn.toArray(new ExtensionInfo[extensionsToReturn.size()]);
   }

   /**
    * Get a specific extension.
    */
   public ExtensionInfo getExtensionInfo(String pathLocator) {
      ExtensionInfo result = findExtensionInfo(pathLocator);
      if (result == null) {
         return null;
      }

      Set<IdVersionPair> relevantPackageRefs = getRelevantPackagesRefs();
      if (!isRelevantExtension(result, relevantPackageRefs)) {
         return null;
      }

      return result;
   }

   /**
    * Get the plugin info.
    */
   public PluginInfo getPluginInfo(IdVersionPair key) {
      if (key == null) {
         return null;
      }

      return _pluginByRef.get(key);
   }

   /**
    * Get array of plugins.
    */
   public PluginInfo[] getPluginInfos() {
      Set<IdVersionPair> relevantPackageRefs = getRelevantPackagesRefs();

      List<PluginInfo> all = new ArrayList<PluginInfo>(_pluginByRef.size());
      for (PluginInfo pInfo : _pluginByRef.values()) {
         IdVersionPair curPRef = pInfo.getPackageRef();
         // Plugins without a package reference are never filtered out.
         if ((curPRef == null) || (relevantPackageRefs.contains(curPRef))) {
            all.add(pInfo);
         }
      }

      return all.toArray(new PluginInfo[0]);
   }

   /**
    * Get information for the plugin package specified through the plugin package reference.
    */
   public PluginPackageInfo getPluginPackageInfo(IdVersionPair packageRef) {
      if (packageRef == null) {
         return null;
      }

      PackageDeployData packageDeployData = _packageDeployDataByRef.get(packageRef);
      if (packageDeployData == null) {
         return null;
      }

      return packageDeployData.getPackageInfo();
   }

   /**
    * Gets the information for the relevant plugin packages currently loaded by the plugin framework.
    */
   public PluginPackageInfo[] getPluginPackageInfos() throws Exception {
      Set<IdVersionPair> relevantPackageRefs = getRelevantPackagesRefs();
      List<PluginPackageInfo> infos = new ArrayList<PluginPackageInfo>(relevantPackageRefs.size());

      for (PackageDeployData data : _packageDeployDataByRef.values()) {
         if (relevantPackageRefs.contains(data.getPackageRef())) {
            infos.add(data.getPackageInfo());
         }
      }

      return infos.toArray(new PluginPackageInfo[0]);
   }

   /**
    * Gets the information for all the plugin packages currently loaded by the plugin framework.
    */
   public PluginPackageInfo[] getAllPluginPackageInfos() throws Exception {
      List<PluginPackageInfo> infos = new ArrayList<PluginPackageInfo>(_packageDeployDataByRef.size());
      for (PackageDeployData data : _packageDeployDataByRef.values()) {
         infos.add(data.getPackageInfo());
      }

      return infos.toArray(new PluginPackageInfo[0]);
   }

   /**
    * Retrieves all known plugin packages - deployed (enabled or disabled) and
    * incompatible ones. The deployment and compatibility status are stored in
    * the metadata of each package.
    *
    * @return an array with all known plugin packages.
    */
   public PluginPackageInfo[] getAllKnownPluginPackageInfos() throws Exception {
      PluginPackageStateInfo[] disabledPackages = getPackageStates();

      // Capacity is only a sizing hint; the list grows to hold every deployed and incompatible
      // package.
      List<PluginPackageInfo> infos = new ArrayList<PluginPackageInfo>(
            _deployedBundlesRefs.size() + _incompatiblePackages.size());

      for (PackageDeployData data : _packageDeployDataByRef.values()) {
         PluginPackageInfo packageInfo = data.getPackageInfo();
         if (isPackageStateEnabled(disabledPackages, data.getPackageRef())) {
            // Save information about the deployment status in the metadata map
            packageInfo.getMetadata().put(DEPLOYMENT_STATUS_KEY,
                  DeploymentStatus.deployedAndEnabled.name());
         } else {
            packageInfo.getMetadata().put(DEPLOYMENT_STATUS_KEY,
                  DeploymentStatus.deployedAndDisabled.name());
         }
         // We don't know whether a deployed package is compatible
         packageInfo.getMetadata().put(COMPATIBILITY_STATUS_KEY, CompatibilityStatus.unknown.name());
         infos.add(packageInfo);
      }

      for (PluginPackageInfo packageInfo   : _incompatiblePackages) {
            packageInfo.getMetadata().put(DEPLOYMENT_STATUS_KEY, DeploymentStatus.undeployed.name());
            packageInfo.getMetadata().put(COMPATIBILITY_STATUS_KEY, CompatibilityStatus.incompatible.name());
            infos.add(packageInfo);
      }

      return infos.toArray(new PluginPackageInfo[infos.size()]);
   }

   /**
    * Returns whether the plugin package with the specified reference is currently
    * enabled. If it is not in the list, then it defaults to enabled.
    */
   private boolean isPackageStateEnabled(PluginPackageStateInfo[] allStates,
         IdVersionPair pRef) {
      // With no persistence provider or no stored states every package counts as enabled.
      if (allStates == null || allStates.length == 0) {
         return true;
      }
      for (PluginPackageStateInfo s : allStates) {
         if (pRef.equals(s.getPackageRef())) {
            return s.getState();
         }
      }
      return true;
   }

   /**
    * Returns an array with all disabled plugins. If there are no disabled plugins,
    * should return an empty array - not null.
    */
   public PluginPackageInfo[] getDisabledPluginPackageInfos() throws Exception {
      PluginPackageStateInfo[] allStates = getPackageStates();
      // A null state array, from a missing provider or a provider error, is reported as no
      // disabled packages.
      if (allStates == null) {
         return new PluginPackageInfo[0];
      }
      List<PluginPackageInfo> disabled = new ArrayList<PluginPackageInfo>();
      for (PluginPackageStateInfo state : allStates) {
         if (!state.getState()) {
            PackageDeployData deployData = _packageDeployDataByRef.get(state.getPackageRef());
            // Skip states of packages that are not deployed
            if (deployData != null) {
               disabled.add(deployData.getPackageInfo());
            }
         }
      }
      return disabled.toArray(new PluginPackageInfo[0]);
   }

   /**
    * Sets the package states of the plugins.
    */
   public void setPackageStates(PluginPackageStateInfo[] packageStateInfos) throws Exception {
      ExtensionPersistenceProvider provider = getPersistenceProvider();
      // Without a persistence provider the states are silently dropped.
      if (provider != null) {
         provider.setPackageStates(packageStateInfos);
      }
   }

   /**
    * Get all the paths of an extension (sequences of the hosting extensions
    * ending with the extension itself).
    * @throws Exception if the extension id is invalid
    */
   public ExtensionInfo[][] getExtensionHosts(String pathLocator) throws Exception {
      ExtensionInfo extension = findExtensionInfo(pathLocator);
      if (extension == null) {
         throw new Exception("Invalid extension id: " + pathLocator);
      }

      List<ExtensionInfo[]> paths = getExtensionPaths(extension);
      return paths.toArray(new ExtensionInfo[0][]);
   }

   private List<ExtensionInfo[]> getExtensionPaths(ExtensionInfo extension) throws Exception {
      List<ExtensionInfo[]> paths = new ArrayList<ExtensionInfo[]>();

      for (String pointId : extension.getExtendedPointIds()) {
         IdVersionPair pRef = extension.getPluginRef();
         // getPluginInfo(pRef) must return a plugin here, otherwise getPackageRef() throws
         // NullPointerException.
         ExtensionInfo hostExt = getExtensionInfoByHostedPointId(pointId, pRef,
                                               getPluginInfo(pRef).getPackageRef());
         // A point with no hosting extension ends the path, making the extension itself the root
         // of that path.
         if (hostExt == null) {
            paths.add(new ExtensionInfo[] { extension });
         } else {
            // Each host path is extended with this extension; an extension extending two points
            // produces one path per point per host path.
            for (ExtensionInfo[] path : getExtensionPaths(hostExt)) {
               ExtensionInfo[] extendedPath = Arrays.copyOf(path, path.length + 1);
               extendedPath[path.length] = extension;
               paths.add(extendedPath);
            }
         }
      }

      return paths;
   }

   private Map<String, PropertyInfo> getFilterProperties(Iterable<ExtensionInfo> extensions) {
      Map<String, PropertyInfo> res = new HashMap<String, PropertyInfo>();
      for (ExtensionInfo ext: extensions) {
         if ((ext.object == null) || !(ext.object instanceof ExtensionFilterSpec)) {
            continue;
         }
         ExtensionFilterSpec filter = (ExtensionFilterSpec) ext.object;
         if (filter.filterProperties == null) {
            continue;
         }
         for (PropertyInfo property : filter.filterProperties) {
            // Later filters overwrite earlier properties with the same name.
            res.put(property.name, property);
         }
      }
      return res;
   }

   private PluginPackageStateInfo[] getPackageStates() {
      try {
         ExtensionPersistenceProvider provider = getPersistenceProvider();
         if (provider == null) {
            return null;
         }
         return provider.getPackageStates();
      } catch (Exception ex) {
         _logger.error("Error when getting package states", ex);
         return null;
      }
   }

   private ExtensionPersistenceProvider getPersistenceProvider() {
      // The first provider found is cached for good; later registry changes are not seen.
      if (_persistenceProvider != null) {
         return _persistenceProvider;
      }

      try {
         List<Object> providers = _serviceRegistry.getServices(
               ExtensionPersistenceProvider.class.getName());
         // A missing provider is not cached, so every call queries the registry again until one
         // appears.
         if (providers == null || providers.size() <= 0) {
            return null;
         }

         _persistenceProvider = (ExtensionPersistenceProvider) providers.get(0);
         return _persistenceProvider;
      } catch (Exception ex) {
         _logger.error("Error when getting persistence provider", ex);
         return null;
      }
   }

   /**
    * Add a plugin from its manifest: its extension points, templates, template
    * instances and extensions.
    * @param manifestURL The URL of the plugin manifest.
    * @param bundle The description of the bundle, {@code null} for a plugin without bundle.
    * @param packageRef The reference of the package the plugin is related to.
    * @param defaultContextPath used when the plugin is not associated to a bundle.
    * @return false if no plugin manifest could be read, true if the plugin was added
    * @throws IOException if the plugin is already added
    */
   public boolean addPlugin(URL manifestURL, BundleInfo bundle,
         IdVersionPair packageRef, String defaultContextPath) throws IOException {
      String pluginId = (bundle != null) ? bundle.getId() : null;
      String packageId = (packageRef != null) ? packageRef.getId() : null;
      String packageVersion = (packageRef != null) ? packageRef.getVersion() : null;

      // Runs before the manifest is parsed, so a null packageRef with a null bundle makes pluginId
      // null and computeExtraExtensionInfoMetadata throws.
      Map<String, String> extensionInfoMetadata = computeExtraExtensionInfoMetadata(packageId, pluginId);
      Set<PluginDependencyType> supportedDependencyTypes = getSupportedDependencyTypes(packageRef);

      // Set when the plugin package is a remote plugin
      boolean isRemotePlugin = false;
      PluginPackageInfo packageInfo = getPluginPackageInfo(packageRef);
      if (packageInfo != null && packageInfo.isRemotePlugin()) {
         isRemotePlugin = true;
      }

      PluginManifest pm = new PluginManifestParser(_useH5MetadataParser)
            .getPluginManifest(manifestURL, pluginId, packageVersion,
                  extensionInfoMetadata, supportedDependencyTypes, isRemotePlugin);

      if (pm == null) {
         return false;
      }

      // The plugin key pairs the manifest plugin id with the package version, not the bundle
      // version.
      IdVersionPair ref = new IdVersionPair(pm.pluginId, packageVersion);
      PluginInfo pluginInfo = new PluginInfo();
      // For bundle-less plugins, use the default context path
      String contextPath = (bundle != null) ? bundle.getContextPath() :
                           defaultContextPath;

      pluginInfo.setId(pm.pluginId);
      pluginInfo.setType(pm.pluginType);
      pluginInfo.setManifestURL(manifestURL);
      pluginInfo.setVersion(packageVersion);
      pluginInfo.setContextPath(contextPath);
      pluginInfo.setSecurityPolicyURI(pm.securityPolicyURI);
      pluginInfo.setModuleURI(pm.moduleURI);
      pluginInfo.setDependencies(pm.dependencies);
      pluginInfo.setResourceXml(pm.resourceXml);
      pluginInfo.setDefaultBundle(pm.defaultBundle);
      pluginInfo.setExportedClasses(
            pm.exportedClasses.toArray(new String[0])
      );
      pluginInfo.setMetadata(pm.metadata);
      pluginInfo.setPackageRef(packageRef);

      // putIfAbsent makes the duplicate check and insert atomic; on a duplicate nothing else of
      // this plugin is added.
      if (_pluginByRef.putIfAbsent(ref, pluginInfo) != null) {
    	  throw new IOException("Plugin " + ref +" is already added in ExtensionManager.");
      }

      // Add extension points and templates first.
      addExtensionPoints(pm.extensionPoints);
      addTemplates(pm.templateInfos);
      /*
       * First process the pending template instances, whose templates may have just
       * been added, then add the template instances of this plugin.
       */
      processPendingTemplateInstances();
      addTemplateInstances(pm.templateInstanceInfos,
            extensionInfoMetadata, isRemotePlugin);
      addExtensions(pm.extensions);

      return true;
   }

   /**
   * Returns the supported dependency types in the manifest file, that is, all dependencies with a type
   * that is not in this set should be banned from the plugin.
   *
   * @param packageRef the package reference of the plugin's package
   */
   protected Set<PluginDependencyType> getSupportedDependencyTypes(IdVersionPair packageRef) {
     Set<PluginDependencyType> dependencyTypes = new HashSet<PluginDependencyType>();
     // Always supported
     dependencyTypes.add(PluginDependencyType.CSS);
     // Remote plugins don't support java-script and flash
     PluginPackageInfo packageInfo = getPluginPackageInfo(packageRef);
     // A package not yet registered is treated as local and gets every dependency type.
     if (packageInfo == null || !packageInfo.isRemotePlugin()) {
         dependencyTypes.add(PluginDependencyType.JAVA_SCRIPT);
         dependencyTypes.add(PluginDependencyType.FLASH_MODULE);
     }

     return dependencyTypes;
   }

   /**
    * Creates the objects of the relevant extensions of an extension point,
    * filtered by the extension object filters.
    * @param pointId and Id of an extension point
    * @param parameters parameter object
    * @param onlyAccessibleExtensions boolean parameter to filter out
    * extension objects that are non-accessible by the current user
    * @return list of extension objects that are visible in the current context
    * @throws IllegalArgumentException if the point is not found
    */
   public <T> List<T> getExtensionObjects(String pointId, Map<String, Object> parameters,
         boolean onlyAccessibleExtensions) {
      ExtensionPointInfo pointInfo = getExtensionPointInfo(pointId);
      if (pointInfo == null) {
         throw new IllegalArgumentException("ExtensionPointInfo not found for pointId: " + pointId);
      }

      return
            getExtensionObjectsInternal(pointInfo, getExtensionInfos(pointId), parameters,
                  onlyAccessibleExtensions);
   }

   /**
    * @param ext - extension.
    * @param parameters
    * @param onlyAccessibleExtensions
    */
   public <T> T getExtensionObject(ExtensionInfo ext, Map<String, Object> parameters, boolean onlyAccessibleExtensions) {
     // An empty extended point array fails on the index below with ArrayIndexOutOfBoundsException.
     if (ext.getExtendedPointIds().length > 1) {
         throw new IllegalArgumentException(
                 "Extension info that extend multiple extension points " +
                 "are not supported by this api: " + ext.getId());
     }
     ExtensionPointInfo pointInfo = getExtensionPointInfo(ext.getExtendedPointIds()[0]);
     List<T> res = getExtensionObjectsInternal(pointInfo, new ExtensionInfo[] { ext }, parameters, onlyAccessibleExtensions);
     // An extension dropped by validation or filters yields null.
     if (res == null || res.size() <= 0) {
         return null;
     } else {
         return res.get(0);
     }
   }

   /**
    *
    * Internal api used in addition to getExtensionObjects(String, Map<String, Object>)
    * to get extension objects of provided {@code extensionInfos}
    */
   public <T> List<T> getExtensionObjects(List<ExtensionInfo> extensionInfos,
         Map<String, Object> parameters, boolean onlyAccessibleExtensions) {
     ExtensionPointInfo pointInfo = null;
     String pointId = null;

     for (ExtensionInfo info : extensionInfos) {
         if (info.getExtendedPointIds().length > 1) {
             throw new IllegalArgumentException("Extension info that extend multiple extension points " +
                     "are not supported by this api: " + info.getId());
         }

         // The first extension fixes the point id; every other one must extend the same point.
         if (pointId == null) {
             pointId = info.getExtendedPointIds()[0];
         }

         if (!pointId.equals(info.getExtendedPointIds()[0])) {
             throw new IllegalArgumentException("This api does not support ExtensionInfos from different extension points.");
         }
     }
     // With an empty list pointId stays null and getExtensionPointInfo is called with null.
     pointInfo = getExtensionPointInfo(pointId);

     return getExtensionObjectsInternal(pointInfo, extensionInfos.toArray(new ExtensionInfo[extensionInfos.size()]), parameters, onlyAccessibleExtensions);
   }

   private <T> List<T> getExtensionObjectsInternal(ExtensionPointInfo pointInfo,
         ExtensionInfo[] extensionInfos, Map<String, Object> parameters,
         boolean onlyAccessibleExtensions) {
    List<ExtensionObjectFilter> extensionObjectFilters = getExtensionObjectFilters();

      final Map<String, PropertyInfo> filterPropertiesMap = getFilterPropertiesFromFilters(extensionObjectFilters);
      ExtensionMetadataParser.parse(_classLoaderService, extensionInfos, filterPropertiesMap);
      // Invalid remote extensions are dropped before the object filters run.
      List<ExtensionInfo> filteredExtensionInfos = RemotePluginProcessor.filterOutInvalidRemoteExtensions(this, Arrays.asList(extensionInfos), parameters);

      extensionInfos = filteredExtensionInfos.toArray(new ExtensionInfo[0]);

      // Object filters run only when parameters are given; null parameters skip filtering
      // entirely.
      if (parameters != null) {
         extensionInfos = runExtensionObjectFilters(extensionInfos, parameters, extensionObjectFilters);
      }

      ConcurrentHashMap<String, Object> extensionObjectMap = getExtensionObjectsMapForCurrentLocale();

      return  ExtensionObjectParser.parse(
            pointInfo, extensionInfos, _classLoaderService, extensionObjectMap,
            onlyAccessibleExtensions, parameters);
   }

   /**
    * Returns the appropriate extension object map for the current locale. If it is not already
    * created, creates a new one.
    */
   private ConcurrentHashMap<String, Object> getExtensionObjectsMapForCurrentLocale() {
      Locale currentLocale = ResourceUtil.getLocale();

      if (currentLocale == null) {
         // Fall back to the default locale.
         currentLocale = ResourceUtil.DEFAULT_LOCALE;
      }

      // Two separate map reads: a clear() between them returns null to the caller.
      if (_extensionObjectMapByLocale.containsKey(currentLocale)) {
         return _extensionObjectMapByLocale.get(currentLocale);
      } else {
         ConcurrentHashMap<String, Object> newExtensionObjectMap =
               new ConcurrentHashMap<String, Object>();
         // putIfAbsent ensures only one map per locale survives a race; the loser's map is
         // discarded.
         ConcurrentHashMap<String, Object> rc = _extensionObjectMapByLocale.putIfAbsent(
               currentLocale, newExtensionObjectMap);
         if (rc != null) {
            // due to a race condition, the instance returned from putIfAbsent(...)
            // will differ from the new extension object map created above. Use rc
            // (return code) instead.
           newExtensionObjectMap = rc;
         }
         return newExtensionObjectMap;
      }
   }

   /**
    * Pass the parameters to all the extension filters.
    */
   private ExtensionInfo[] runExtensionObjectFilters(
         ExtensionInfo[] extensionInfos,
         Map<String, Object> parameters,
         List<ExtensionObjectFilter> extensionObjectFilters) {
      List<ExtensionInfo> copy = Arrays.asList(extensionInfos);
      // Local filters always run; the second pass with the other Filterer mode is skipped when
      // "onlyLocalFilters" is present, whatever its value.
      Filterer filterer = new Filterer(true);
      copy = filterer.filter(copy, parameters, extensionObjectFilters);
      if (!parameters.containsKey("onlyLocalFilters")) {
         filterer = new Filterer(false);
         copy =  filterer.filter(copy, parameters, extensionObjectFilters);
      }
      return copy.toArray(new ExtensionInfo[0]);
   }

   /**
    * @param filters
    * @return - map.
    */
   private Map<String, PropertyInfo> getFilterPropertiesFromFilters(List<ExtensionObjectFilter> filters) {
      Map<String, PropertyInfo> filterProperties = new HashMap<String, PropertyInfo>();

      for (ExtensionObjectFilter filter : filters) {
         if (filter.getFilterProperties() == null) {
            continue;
         }

         for (PropertyInfo prop : filter.getFilterProperties()) {
            filterProperties.put(prop.name, prop);
         }
      }

      return filterProperties;
   }

   /**
    * Add the extension points. If the id already exists, the existing definition
    * is kept and an error is logged when the new definition differs.
    */
   private void addExtensionPoints(List<ExtensionPointInfo> all) {
      for (ExtensionPointInfo pointInfo : all) {
         String pointId = pointInfo.getId();
         ExtensionPointInfo prev = _pointById.putIfAbsent(pointId, pointInfo);
         // The first definition wins; a differing duplicate is only logged, an identical one is
         // ignored silently.
         if (prev != null && !pointInfo.equalsDefinition(prev)) {
            _logger.error("The plugin " + pointInfo.getPluginRef() +
                  " contains  a duplicate of the extension point " +
                  pointId + " (already added by " + prev.getPluginRef() + ")");
         }
      }
   }

   /**
    * Add a list of extensions, grouped by extended point id. No merge of duplicates.
    */
   private void addExtensions(List<ExtensionInfo> all) {
      Map<String, List<ExtensionInfo>> extensionsToAdd =
            new HashMap<String, List<ExtensionInfo>>();
      for (ExtensionInfo info : all) {
         for (String pointId : info.getExtendedPointIds()) {
            // An extension extending several points is added to the list of each of them.
            if (!extensionsToAdd.containsKey(pointId)) {
               extensionsToAdd.put(pointId, new ArrayList<ExtensionInfo>());
            }
            extensionsToAdd.get(pointId).add(info);
         }
      }
      for (Map.Entry<String, List<ExtensionInfo>> entry : extensionsToAdd.entrySet()) {
         String pointId = entry.getKey();
         ExtensionList extensions = new ExtensionList(null);
         // putIfAbsent makes the list creation race free; a concurrent creator's list is the one
         // appended to.
         ExtensionList existing = _extensionsByPointId.putIfAbsent(pointId, extensions);
         if (existing != null) {
            extensions = existing;
         }
         extensions.append(entry.getValue());
      }
   }

   /**
    * Merges the new templates with the templates currently loaded and stores them.
    */
   private void addTemplates(List<TemplateInfo> newTemplateInfosList) {
     // The merger gets a read-only view, so only this method writes the merged templates.
     Map<String, TemplateInfo> unmodifiableTemplateInfos = Collections.unmodifiableMap(_templateById);

     TemplateMerger merger = new TemplateMerger(unmodifiableTemplateInfos);

     for (TemplateInfo newTemplateInfo : newTemplateInfosList) {
       TemplateInfo merged = merger.getMergedTemplateInfo(newTemplateInfo);
       // A null merge result leaves the template map unchanged for that template.
       if (merged != null) {
         _templateById.put(merged.getId(), merged);
       }
     }
   }

   /**
    * Process the list of template instances. Add their extension points and extensions.
    * Instances whose template is not found yet are queued as pending.
    * @param templateInstancesList the template instances to process
    * @param metadata The metadata to attach to the EI that those templates instances are creating
    * @param isRemotePlugin whether the instances belong to a remote plugin
    */
   private void addTemplateInstances(List<TemplateInstanceInfo> templateInstancesList,
         Map<String, String> metadata, boolean isRemotePlugin) {

      for (TemplateInstanceInfo instanceInfo : templateInstancesList) {
         TemplateInfo templateInfo = _templateById.get(instanceInfo.getTemplateId());

         // Instances are queued with their metadata and remote flag so a later plugin that adds
         // the template can instantiate them unchanged.
         if (templateInfo == null) {
            _logger.warn("The template '" + instanceInfo.getTemplateId()
                  + "' referenced by the template instance '" + instanceInfo.getId() + "'"
                  + " could not be found. Will put it in the queue and try again.");
            _pendingTemplateInstances.add(
               new PendingTemplateInstanceInfo(instanceInfo, metadata, isRemotePlugin));
            continue;
         }

         TemplateInstantiator instantiator = new TemplateInstantiator(
               templateInfo, instanceInfo, _useH5MetadataParser);

         instantiator.instantiate(metadata, isRemotePlugin);

         List<ExtensionPointInfo> pointInfos = instantiator.getExtensionPointInfos();
         List<ExtensionInfo> extensions = instantiator.getExtensionInfos();

         // Points of the instance go in before its extensions.
         addExtensionPoints(pointInfos);
         // Add the extensions as a second phase (first extension points, then extensions).
         addExtensions(extensions);
      }
   }

   private void processPendingTemplateInstances() {
      if (_pendingTemplateInstances.isEmpty()) {
         return;
      }

      PendingTemplateInstanceInfo[] pendingTIs = _pendingTemplateInstances.toArray(
            new PendingTemplateInstanceInfo[0]);

      // The queue is emptied before retrying, since retried instances without a template add
      // themselves again.
      _pendingTemplateInstances.clear();

      for (PendingTemplateInstanceInfo pendingTI : pendingTIs) {
         List<TemplateInstanceInfo> templateInstancesList = new ArrayList<TemplateInstanceInfo>(1);
         templateInstancesList.add(pendingTI.getTemplateInstanceInfo());

         _logger.info("Try processing templateInstance with id - " +
            pendingTI.getTemplateInstanceInfo().getId());
         addTemplateInstances(
               templateInstancesList,
               pendingTI.getMetadata(),
               pendingTI.isRemotePlugin()
         );
      }
   }

   /**
    * Gets the package manifest file in the package directory, preferring the local one.
    */
   private File getPluginPackageManifestFile(File pluginPackageDir) {
      File manifestFile = new File(pluginPackageDir, PACKAGE_MANIFEST_LOCAL_URI);
      // The local package manifest takes precedence over plugin-package.xml when both exist.
      if(!manifestFile.exists()){
         manifestFile = new File(pluginPackageDir, PACKAGE_MANIFEST_URI);
         if (!manifestFile.exists()) {
            return null;
         }
      }
      return manifestFile;
   }

   /**
    * Gets the remote plugin manifest file in the package directory.
    */
   private File getRemotePluginManifestFile(File pluginPackageDir) {
      File manifestFile = new File(pluginPackageDir, REMOTE_PLUGIN_MANIFEST_NAME);
      if (!manifestFile.exists()) {
        return null;
      }
      return manifestFile;
   }

   /**
    * Get the data necessary for deploying a package.
    * @param pluginPackageInfo PluginPackageInfo for package.
    * @param packageAlreadyAdded Currently not used.
    * @return PackageDeployData - the struct.
    */
   private PackageDeployData getPackageDeployData(PluginPackageInfo pluginPackageInfo,
         boolean packageAlreadyAdded) throws IOException {
      File pluginPackageDir = pluginPackageInfo.getDirectory();
      assert(pluginPackageDir != null);
      // Runtime guard kept for runs where assertions are disabled.
      if (pluginPackageDir == null) {
         return null;
      }

      File manifestFile = pluginPackageInfo.isRemotePlugin() ? getRemotePluginManifestFile(pluginPackageDir) :
         getPluginPackageManifestFile(pluginPackageDir);
      if (manifestFile == null) {
         Object[] params = null;
         String message;
            if (pluginPackageInfo.isRemotePlugin()) {
                message = "Remote plugin manifest plugin.xml is missing here: "
                    + pluginPackageDir.getAbsolutePath();
            } else {
                message =
                    "plugin-package.xml is missing here: " + pluginPackageDir.getAbsolutePath()
                    + ", ignoring it as a non-package folder! " +
                    "(If you registered this plugin with VC, please check that the .zip file " +
                    "contains plugin-package.xml at its root)";
            }
         _logger.error(message);

         return null;
      }
      PackageManifest packageManifest = new PackageManifestParser().parse(manifestFile, pluginPackageInfo);

      String deployMessage = null;
      List<BundleInfo> bundlesInfo = null;
      PackageDeployData packageDeployData = null;

      if (pluginPackageInfo.isRemotePlugin()) {
         packageDeployData = new PackageDeployData(pluginPackageInfo, packageManifest);
      } else {
         // if not remote plugin
         bundlesInfo = prepareBundlesForDeployment(pluginPackageDir, packageManifest);
         // A null bundle list makes the whole package skipped.
         if (bundlesInfo == null) {
            return null;
         }
         packageDeployData = new PackageDeployData(packageManifest, bundlesInfo, pluginPackageDir);
      }

      return packageDeployData;
   }

   /**
    * Retrieve information about the bundles of a plugin package, building a plan
    * archive for isolated packages.
    *
    * @param pluginPackageDir plugin package directory.
    * @param packageManifest the package manifest.
    *
    * @return BundleInfo structs of the bundles of a plugin package.
    */
   private List<BundleInfo> prepareBundlesForDeployment(File pluginPackageDir,
         PackageManifest packageManifest) throws IOException {
      List<BundleInfo> bundlesInfo = null;
      File pluginBDir = new File(pluginPackageDir, PLUGINS_URI);
      BundleInfoLoader loader = new BundleInfoLoader();
      // A package without a plugins directory deploys with no bundles.
      if (!pluginBDir.exists()) {
         bundlesInfo = Collections.emptyList();
      } else {
         String[] orderedIds;
         boolean deployIsolated = shouldDeployIsolated(packageManifest);
         if (deployIsolated) {
            try {
               File parBuild = _parBuilder.build(packageManifest, pluginBDir);
               // An isolated package deploys as one plan archive bundle named after the package id
               // and version.
               bundlesInfo = Collections.singletonList(new BundleInfo(packageManifest.packageId,
                     packageManifest.version, null, parBuild.getAbsoluteFile(), null, null, null));
            } catch (Exception parCreationError) {
               _logger.error("Unable to deploy the plugin: " + packageManifest.packageId + " " +
                     "as a plan archive.", parCreationError);
               // When the archive cannot be built the package falls back to deploying its bundles
               // one by one.
               deployIsolated = false;
            }
         }
         if (!deployIsolated) {
            // Bundle order is taken from the package manifest
            orderedIds = packageManifest.orderedBundleIds;
            bundlesInfo = loader.getSortedBundleInfos(pluginBDir, orderedIds);
         }
      }
      return bundlesInfo;
   }

   private boolean shouldDeployIsolated(PackageManifest packageManifest) {
      // A null scope in the manifest throws here.
      return BuildProperties.isH5Client() && packageManifest.scope.equals("isolated");
   }

   private PluginInfo getPluginInfoByContextPath(String contextPath) {
      for (PluginInfo pInfo : _pluginByRef.values()) {
         // Returns the first plugin with that context path; map iteration order decides between
         // duplicates.
         if (contextPath.equals(pInfo.getContextPath())) {
            return pInfo;
         }
      }
      return null;
   }

   public BundleInfo getBundleInfo(IdVersionPair bundleRef) {
      for (PackageDeployData deployData : _packageDeployDataByRef.values()) {
         for (BundleInfo bundleInfo : deployData.getBundlesInfo()) {
            if (bundleInfo.getBundleRef().equals(bundleRef)) {
               return bundleInfo;
            }
         }
      }
      // We didn't find the BundleInfo in our metadata
      return null;
   }

   private boolean parContainsBundle(BundleInfo pluginBundle, BundleInfo currentBundle) {
      if (pluginBundle == null || currentBundle == null ||
              currentBundle.getModuleScope() == null) {
         return false;
      }

      // Example: bundle id "a.b" version "1.0" gives "a.b-1.0", which matches a module scope "a.b"
      // by prefix.
      String bundleQualifiedName = pluginBundle.getId() + "-" + pluginBundle.getVersion();
      return bundleQualifiedName.startsWith(currentBundle.getModuleScope());
   }

   /**
    * Get the list of package references containing a given bundle.
    */
   private List<IdVersionPair> getPackageRefsContainingBundle(BundleInfo pluginBundle) {
      List<IdVersionPair> pluginPackageRefList = new ArrayList<IdVersionPair>();

      for (PackageDeployData deployData : _packageDeployDataByRef.values()) {
         for (BundleInfo currentBundle : deployData.getBundlesInfo()) {
            if (currentBundle.getBundleRef().equals(pluginBundle.getBundleRef()) ||
               parContainsBundle(currentBundle, pluginBundle)) {
               IdVersionPair pluginPackageRef = deployData.getPackageRef();
               pluginPackageRefList.add(pluginPackageRef);
               // A package is counted once even if several of its bundles match.
               break;
            }
         }
      }

      return pluginPackageRefList;
   }

   /**
    * Get an extension by its id, or null if not found.
    */
   private ExtensionInfo findExtensionInfo(String pathLocator) {
      for (ExtensionList extensions : _extensionsByPointId.values()) {
         for (ExtensionInfo extension : extensions) {
            // Returns the first extension with that id across all points; a null locator throws
            // NullPointerException.
            if (pathLocator.equals(extension.getId())) {
               return extension;
            }
         }
      }
      return null;
   }

   /**
    * Check if an extension has no package (so is always kept) or its package
    * has not been filtered by the filters.
    */
   private boolean isRelevantExtension(ExtensionInfo curExtension,
         Set<IdVersionPair> relevantPackageRefs) {
      IdVersionPair pRef = null;
      IdVersionPair curPRef = curExtension.getPluginRef();

      if (curPRef != null) {
         PluginInfo curPlugin = getPluginInfo(curPRef);
         if (curPlugin != null) {
            pRef = curPlugin.getPackageRef();
         }
      }

      // Extensions without a package reference are never filtered out.
      return ((pRef == null) ||
            (relevantPackageRefs.contains(pRef)));
   }

   /**
    * Step 1: collect all relevant extensions that host the given point.
    * Step 2:
    * - If there is only one match, return it.
    * - If 2+ matches are found, prefer the first one from the same plugin as the child,
    * then the first one from the same package, else the first match.
    * @param extensionPointId id of extension point whose host we are looking for
    * @param childExtPluginRef plugin reference of the child extension.
    * @param childExtParentPackageRef package reference of the plugin of the child extension.
    * @return the extension that hosts the given ext point.
    */
   private ExtensionInfo getExtensionInfoByHostedPointId(String extensionPointId,
                                                         IdVersionPair childExtPluginRef,
                                                         IdVersionPair childExtParentPackageRef) {
      List<ExtensionInfo> candidates = new ArrayList<ExtensionInfo>();
      ExtensionInfo hostingExtension = null;

      Set<IdVersionPair> relevantPackagesRefs = getRelevantPackagesRefs();

      for (ExtensionList extensions : _extensionsByPointId.values()) {
         for (ExtensionInfo extension : extensions) {
            if (isRelevantExtension(extension, relevantPackagesRefs)) {
               String[] hostedPointIds = extension.getHostedPointsIds();
               if (hostedPointIds != null) {
                  List<String> hosted = Arrays.asList(hostedPointIds);
                  if (hosted.contains(extensionPointId)) {
                     candidates.add(extension);
                  }
               }
            }
         }
      }

      if(candidates.isEmpty()) {
         // If there are no candidates we cannot proceed.
         return null;
      }

      if (candidates.size() > 1) {
         for (ExtensionInfo candidate : candidates) {
            // A candidate from the same plugin as the child extension wins
            if (childExtPluginRef.equals(candidate.getPluginRef())) {
               hostingExtension = candidate;
               break;
            }

            if (hostingExtension == null) {
               // Assumes every candidate plugin is registered; a missing plugin info throws
               // NullPointerException.
               PluginInfo candidatePluginInfo = getPluginInfo(candidate.getPluginRef());
               // Only the first same-package candidate is kept, since the check runs only while
               // none is chosen.
               if (childExtParentPackageRef != null &&
                     childExtParentPackageRef.equals(candidatePluginInfo.getPackageRef())) {
                  hostingExtension = candidate;
               }
            }
         }
      }

      // If hostingExtension is still null here we take the first host
      if (hostingExtension == null) {
         hostingExtension = candidates.get(0);
      }

      return hostingExtension;
   }

   /**
    * Compute and return the relevant package references.
    */
   private Set<IdVersionPair> getRelevantPackagesRefs() {
      Set<IdVersionPair> refsToKeep = new HashSet<IdVersionPair>(_packageDeployDataByRef.keySet());

      for (ExtensionFilter filter : getFilters()) {
         // Filters remove packages from the set in place, each seeing the result of the previous
         // one.
         filter.filterPackages(refsToKeep);
      }

      PluginPackageStateInfo[] states = getPackageStates();
      if (states != null) {
         for (PluginPackageStateInfo stateInfo : states) {
            // A disabled state removes the package even if filters kept it.
            if(!stateInfo.getState()) {
               _logger.info("Package is filtered out - " + stateInfo.getPackageRef());
               refsToKeep.remove(stateInfo.getPackageRef());
            }
         }
      }

      return refsToKeep;
   }

   /**
    * Gets the injected extension object filters.
    */
   private List<ExtensionObjectFilter> getExtensionObjectFilters() {
      synchronized (_extensionObjectFilterLockObj) {
         // Lists are fetched lazily and cached until a registry change resets them to null.
         if (_extensionObjectFilters == null) {
            _extensionObjectFilters =
                  _serviceRegistry.getServices(ExtensionObjectFilter.class.getName());
            if (_extensionObjectFilters == null) {
               _extensionObjectFilters = Collections.emptyList();
            }
         }
         return _extensionObjectFilters;
      }
   }

   /**
    * Gets the injected extension filters.
    */
   private List<ExtensionFilter> getFilters() {
      synchronized (_filterLockObj) {
         if (_filters == null) {
            _filters = _serviceRegistry.getServices(ExtensionFilter.class.getName());
            if (_filters == null) {
               _filters = Collections.emptyList();
            }
         }
         return _filters;
      }
   }

   /**
    * Gets the injected extension listeners.
    * @return an empty list if none found.
    */
   public List<ExtensionListener> getListeners() {
      synchronized (_listenerLockObj) {
         if (_listeners == null) {
            _listeners = _serviceRegistry.getServices(ExtensionListener.class.getName());
            if (_listeners == null) {
               _listeners = Collections.emptyList();
            }
         }
         return _listeners;
      }
   }

   /**
    * Get the plugin package source instances injected by spring.
    * @return an empty list if none found.
    */
   private List<PluginPackageSource> getPluginSources() {
      synchronized (_pluginSourceLockObj) {
         if (_pluginSources == null) {
            _pluginSources = _serviceRegistry.getServices(PluginPackageSource.class.getName());
            if (_pluginSources == null) {
               _pluginSources = Collections.emptyList();
            }
         }
         return _pluginSources;
      }
   }

   /**
    * Dispatch a plugin package event to all registered extension listeners
    * (exceptions thrown by listeners are only logged).
    */
   private void dispatchPackageEvent(String eventType, PluginPackageInfo[] packageInfos) {
      // Nothing is dispatched for an empty package array.
      if (packageInfos.length == 0) {
         return;
      }
      List<ExtensionListener> listeners = getListeners();
      if (listeners.isEmpty()) {
         return;
      }
      PluginPackageEvent event = new PluginPackageEvent(eventType, packageInfos);
      for (ExtensionListener listener : listeners) {
         // A failing listener is logged and the remaining listeners are still notified.
         try {
            listener.handleEvent(event);
         } catch (Exception ex) {
            _logger.error(listener.getClass().getName() + " failed to handle the '" +
                  eventType + "' event.", ex);
         }
      }
   }

   /**
    * If current version is more recent than the plugin to add then don't use it.
    */
   private PackageDeployData preAddPluginPackage(PackageDeployData newPackageData) throws Exception {
      PluginPackageInfo pluginPackageInfo = newPackageData.getPackageInfo();

      // Remote packages are not replaced.
      if (pluginPackageInfo.isRemotePlugin() ) {
         return newPackageData;
      }

      IdVersionPair newPackageRef = newPackageData.getPackageRef();
      // Lookup is by id only, so any installed version of the same package is a candidate for
      // replacement.
      PackageDeployData curPackageData = getPackageDeployDataById(newPackageRef.getId());

      if (curPackageData == null) {
         return newPackageData;
      }

      // If a version is installed, keep it unless the new one is more recent
      Version newVersion = new Version(newPackageRef.getVersion());
      IdVersionPair curPackageRef = curPackageData.getPackageRef();
      Version curVersion = new Version(curPackageRef.getVersion());

      // Equal versions count as current, so re-adding the same version keeps the installed data
      // and never undeploys it.
      if (curVersion.compareTo(newVersion) >= 0) {
         // cur is newer, use it and ignore new
         _logger.info("Use the plugin package " + curPackageRef +
               " instead of the older " + newPackageRef);
         return curPackageData;
      } else {
         // old is undeployed, the new package is deployed
         // Carry over the vcServerGuids of the replaced package.
         undeployPackage(curPackageRef);

         Map<String, Object> metadata = curPackageData.getPackageInfo().getMetadata();
         if (metadata != null && metadata.containsKey(SERVER_GUIDS)) {
            // The cast assumes the stored value is a String[]; any other type raises
            // ClassCastException, which addPluginPackages catches and logs for this package.
            String[] serverGuids = (String[]) metadata.get(SERVER_GUIDS);
            newPackageData.getPackageInfo().getMetadata().put(SERVER_GUIDS, serverGuids);
         }

         return newPackageData;
      }
   }

   /**
    * Undeploy a package and the bundles that are not contained in other packages.
    */
   public void undeployPackage(IdVersionPair packageRef) {
      PackageDeployData deployData = _packageDeployDataByRef.get(packageRef);
      if (deployData == null) {
         _logger.error("The plugin package " + packageRef +
               " cannot be undeployed because it is not deployed.");
         return;
      }

      _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_BEGIN,
            new Object[] { packageRef.getId(), packageRef.getVersion() });

      // The bundles are in startup order, undeploy them in the reverse order.
      List<BundleInfo> bundlesInfo = deployData.getBundlesInfo();
      List<BundleInfo> bundlesToUndeploy = new ArrayList<BundleInfo>(bundlesInfo.size());
      // Reverses the list held by the deploy data itself, not a copy, so a later call or reader of
      // getBundlesInfo() sees the bundles in reverse startup order.
      Collections.reverse(bundlesInfo);

      for (BundleInfo bundle : bundlesInfo) {
         IdVersionPair curBundleRef = bundle.getBundleRef();
         List<IdVersionPair> packages = getPackageRefsContainingBundle(bundle);
         // A bundle is undeployed only when this package is the sole package containing it;
         // bundles shared with other deployed packages stay deployed.
         if (packages.size() == 1) {
            bundlesToUndeploy.add(bundle);
            _deployedBundlesRefs.remove(curBundleRef); // Once undeployed, it is no longer deployed
         }
      }

      try {
         _logger.info("Undeploying plugin package '" + packageRef + "'.");
         _bundleDeployer.undeploy(bundlesToUndeploy);
         // The package is dropped from the map only after the bundle deployer succeeds; on failure
         // it stays registered and no undeploy event is dispatched.
         _packageDeployDataByRef.remove(packageRef);
         _logger.info("Undeployed plugin package '" + packageRef + "'.");
         dispatchPackageEvent("pluginPackageUndeployed",
               new PluginPackageInfo[] { deployData.getPackageInfo() });
         _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_END,
               new Object[] { packageRef.getId(), packageRef.getVersion() });
      } catch (Exception ex) {
         _logger.error("Error undeploying the bundles for the plugin package "
               + deployData.getPackageDir(), ex);
         _eventLogger.error(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_FAIL,
               new Object[] { packageRef.getId(), packageRef.getVersion() });
      }
   }

   private PackageDeployData getPackageDeployDataById(String packageId) {
      for (PackageDeployData deployData : _packageDeployDataByRef.values()) {
         if (packageId.equals(deployData.getPackageRef().getId())) {
            return deployData;
         }
      }

      return null;
   }

   /**
    * Compute metadata to store in extension info.
    */
   private Map<String, String> computeExtraExtensionInfoMetadata(String packageId,
         String pluginId) {
      Map<String, String> extraMetadata = new HashMap<String, String>();
      String packageName;
      if (packageId != null) {
         PackageDeployData packageDeployData = getPackageDeployDataById(packageId);
         // Assumes the package id is registered; an unknown id throws NullPointerException.
         packageName = packageDeployData.getPackageInfo().getName();
      } else {
         packageName = pluginId;
         // Example: "com.x.myPlugin" gives "myPlugin"; an id ending in '.' or without a dot keeps
         // the whole id.
         int index = pluginId.lastIndexOf('.') + 1;
         if (index > 0 && index < pluginId.length()) {
            // Use the last segment of the plugin id as the name
            packageName = pluginId.substring(index);
         }
         packageId = DEFAULT_PLUGIN_PACKAGE_ID;
      }

      extraMetadata.put(PLUGIN_PACKAGE_ID, packageId);
      extraMetadata.put(PLUGIN_PACKAGE_NAME, packageName);

      return extraMetadata;
   }

   /**
    * Determines through the compatibility service whether the plugin package is incompatible.
    * Without a compatibility service, the plugin package is not incompatible.
    * @param pluginIdVersionPair the plugin package reference.
    * @return true if the plugin package is incompatible, otherwise return false
    */
   private boolean isPluginPackageIncompatible(IdVersionPair pluginIdVersionPair) {
      // Without a compatibility service nothing counts as incompatible.
      if (_pluginCompatibilityService == null) {
         return  false;
      }

      CompatibilityStatus status = _pluginCompatibilityService.getStatus(pluginIdVersionPair);
      return CompatibilityStatus.incompatible.equals(status);
    }

    /**
     * Determines through the compatibility service whether the plugin package is compatible.
     * Without a compatibility service, the plugin package is not compatible.
     * @param pluginIdVersionPair the plugin package reference.
     * @return true if the plugin package is compatible, otherwise return false
     */
    private boolean isPluginPackageCompatible(IdVersionPair pluginIdVersionPair) {
       // Without a compatibility service nothing counts as explicitly compatible either.
       if (_pluginCompatibilityService == null) {
          return false;
       }

       CompatibilityStatus status = _pluginCompatibilityService.getStatus(pluginIdVersionPair);
       return CompatibilityStatus.compatible.equals(status);
    }

   /**
    * Remember a plugin package as incompatible.
    */
   private void rememberPluginPackageAsIncompatible(PluginPackageInfo pluginInfo) {
      IdVersionPair packageRef = pluginInfo.getPackageRef();
      for (PluginPackageInfo curPackage : _incompatiblePackages) {
         // An incompatible package is remembered once per package reference.
         if (packageRef.equals(curPackage.getPackageRef())) {
            return;
         }
      }

      _incompatiblePackages.add(pluginInfo);
   }

   /**
    * Forget a plugin package as incompatible in the case the package was made compatible.
    */
   private void forgetPluginPackageAsIncompatible(PluginPackageInfo pluginInfo) {
      IdVersionPair packageRef = pluginInfo.getPackageRef();
      for (PluginPackageInfo curPackage : _incompatiblePackages) {
         if (packageRef.equals(curPackage.getPackageRef())) {
             // Removing inside the loop is allowed only because the loop stops right after.
             _incompatiblePackages.remove(curPackage);
             break;
         }
      }
   }
   
   public OsgiUsageValidationService getUsageValidationService() {
      return _usageValidationService;
   }
   
   public void setUsageValidationService(OsgiUsageValidationService usageValidationService) {
      this._usageValidationService = usageValidationService;
   }

   public void setParBuilder(ParBuilder parBuilder) {
      this._parBuilder = parBuilder;
   }

   public void setFeatureStateService(FeatureStateService aFeatureStateService) {
      this._featureStateService = aFeatureStateService;
   }

   /**
    * Runs the remote extension object filters on the given extensions.
    *
    * @param extensionInfos the extensions to filter, must not be null or empty
    * @param contextObjects the context objects, must not be null or empty
    * @return the extensions accepted by the remote extension object filters
    */
   public List<ExtensionInfo> runRemoteFilters(List<ExtensionInfo> extensionInfos, List<Object> contextObjects) {
      ValidationUtil.paramsNotNull(extensionInfos, contextObjects);
      if (extensionInfos.isEmpty()) {
         throw new IllegalArgumentException("extensionInfos cannot be empty");
      }

      if (contextObjects.isEmpty()) {
         throw new IllegalArgumentException("objects cannot be empty");
      }


      // Only the second Filterer mode runs here, not the local pass.
      Filterer filterer = new Filterer(false);
      final Map<String, Object> params = new HashMap<String, Object>();
      // Context objects are passed to the filters as an array under "contextObjects".
      params.put(CONTEXT_OBJECTS, contextObjects.toArray(new Object[0]));

      return filterer.filter(extensionInfos, params, getExtensionObjectFilters());
   }

}
