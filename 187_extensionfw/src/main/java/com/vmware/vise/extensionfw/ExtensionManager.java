package com.vmware.vise.extensionfw;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.impl.BundleInfoLoader;
import com.vmware.vise.extensionfw.impl.DeploymentEventLogger;
import com.vmware.vise.extensionfw.impl.ExtensionMetadataParser;
import com.vmware.vise.extensionfw.impl.ExtensionObjectParser;
import com.vmware.vise.extensionfw.impl.ExtensionSorter;
import com.vmware.vise.extensionfw.impl.Filterer;
import com.vmware.vise.extensionfw.impl.OsgiUsageValidationService;
import com.vmware.vise.extensionfw.impl.PackageDependency;
import com.vmware.vise.extensionfw.impl.PackageDeployData;
import com.vmware.vise.extensionfw.impl.PackageManifest;
import com.vmware.vise.extensionfw.impl.PackageManifestParser;
import com.vmware.vise.extensionfw.impl.PackagesDeployer;
import com.vmware.vise.extensionfw.impl.PluginManifestParser;
import com.vmware.vise.extensionfw.impl.SandboxedPackageDeployData;
import com.vmware.vise.extensionfw.impl.TemplateInfo;
import com.vmware.vise.extensionfw.impl.TemplateInstanceInfo;
import com.vmware.vise.extensionfw.impl.TemplateInstantiator;
import com.vmware.vise.extensionfw.impl.TemplateMerger;
import com.vmware.vise.extensionfw.impl.plugin.PluginInstallationException;
import com.vmware.vise.extensionfw.impl.plugin.PluginManager;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestValidationException;
import com.vmware.vise.extensionfw.impl.sandboxing.PackageManifestScopeManager;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.osgi.OsgiUtil;
import com.vmware.vise.util.serialization.validation.ClassDeserializationValidator;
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
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manages the discovery, deployment and life cycle of UI plugins.
 */
public class ExtensionManager {

    // PUBLIC DATA
    
    public static final String XML_PLUGIN_MANIFEST_NAME = "plugin.xml";

    public static final String JSON_PLUGIN_MANIFEST_NAME = "plugin.json";
    
    public static final String PACKAGE_MANIFEST_URI = "plugin-package.xml";

    /**
     * Checked before plugin-package.xml, so a local override manifest in the package directory
     * always wins over the packaged one.
     */
    private static final String PACKAGE_MANIFEST_LOCAL_URI = "pluginPackage.local.xml";
    
    public static final String PLUGINS_URI = "plugins";
    
    /**
     * Name of the folder inside a package directory whose bundles are loaded only for fully
     * isolated packages; it is also matched as a path segment to exclude library bundles from the
     * listed-bundle count check.
     */
    public static final String LIBRARIES_URI = "libraries";

    private static final String CONTEXT_OBJECTS = "contextObjects";
    
    private static final String EXTERNAL_PLUGIN_TYPE = "external";

    private static final String INVENTORY_OBJECTS_EXTENSION_POINT 
        = "vsphere.core.inventory.serverObjectViews";

    private static final String DEVCENTER_PLUGIN_VIEW_PRIVATE_EXTENSION_POINT
        = "com.vmware.vsphere.client.h5.devcenter.plugin-views";

    private static final String INVENTORY_LIST_EXTENSION_POINT
        = "vise.inventory.lists";
    
    private static final String GLOBAL_VIEW_EXTENSION_POINT
        = "vise.global.views";

    private static final String DOMAIN_VIEW_SUFFIX
        = ".domainView";

    private static final String VIEW_SUFFIX
        = ".view";
    
    private ServiceRegistry _serviceRegistry;

    private ClassLoaderService _classLoaderService;

    private PluginPackageCompatibilityService _pluginCompatibilityService;

    private PluginStateProvider _persistenceProvider;

    /**
     * Guards the lazily built _extensionObjectFilters list; the service listeners reset that list
     * to null under the same lock.
     */
    private Object _extensionObjectFilterLockObj = new Object();

    /**
     * Guards the lazily built _filters list; it is reset to null under this lock whenever an
     * ExtensionFilter service comes or goes.
     */
    private Object _filterLockObj = new Object();

    private List<ExtensionObjectFilter> _extensionObjectFilters;

    /**
     * Null means the list must be fetched again from the service registry on next use; it is read
     * and written only under _filterLockObj.
     */
    List<ExtensionFilter> _filters;
    
    /** map that stores PluginInfo objects keyed by the corresponding PluginRef */
    final ConcurrentHashMap<PluginRef, PluginInfo> _pluginByRef
        = new ConcurrentHashMap<PluginRef, PluginInfo>();
    
    /** map that stores ExtensionPointInfo objects keyed by the point id */
    final ConcurrentMap<String, ExtensionPointInfo> _pointById 
        = new ConcurrentHashMap<String, ExtensionPointInfo>();
    
    /** map that stores ExtensionList objects keyed by the point id */
    final ConcurrentMap<String, ExtensionList> _extensionsByPointId
        = new ConcurrentHashMap<String, ExtensionList>();
    
    /** 
     * map that stores map of Extension Objects [string (uid), object] to locale
     * object keys should be unique (uid contains bundle information)
     */
    private final ConcurrentHashMap<Locale, ConcurrentHashMap<String, Object>> _extensionObjectMapByLocale
        = new ConcurrentHashMap<Locale, ConcurrentHashMap<String, Object>>();

    /** map that stores TemplateInfo objects keyed by the template id */
    private final ConcurrentMap<String, TemplateInfo> _templateById
        = new ConcurrentHashMap<String, TemplateInfo>();
    
    /** map that stores the PackageDeployData objects keyed by the package ref */
    final ConcurrentMap<PluginPackageId, PackageDeployData> _packageDeployDataByRef 
        = new ConcurrentHashMap<PluginPackageId, PackageDeployData>();
    
    /** bundles that failed to process because they are in a package that didn't parse */
    final List<PluginPackageId> _failedToLoadPlugins 
        = new CopyOnWriteArrayList<PluginPackageId>();
    
    /** Set of plugins which has xml configuration files processed */
    final List<PluginPackageId> _readyPluginPackages 
        = new CopyOnWriteArrayList<PluginPackageId>();
    
    /** set of deployed bundles */
    private Set<IdVersionPair> _deployedBundlesRefs 
        = Collections.newSetFromMap(new ConcurrentHashMap<IdVersionPair, Boolean>());

    private OsgiUsageValidationService _usageValidationService;
    
    private SandboxBuilder _sandboxBuilder;
    
    private boolean _isSandboxingEnabled;
    
    /** TemplateInstance infos that reference a not yet added template */
    private ConcurrentLinkedQueue<TemplateInstanceInfo> _pendingTemplateInstances 
        = new ConcurrentLinkedQueue<TemplateInstanceInfo>();

    private ConfigurationService _configurationService;
    
    /**
     * Keeps the extension infos exactly as a plugin declared them, before other plugins' template
     * overrides; putIfAbsent means a second add for the same ref keeps the first list.
     */
    private final ConcurrentMap<PluginRef, List<ExtensionInfo>> _originalExtensionInfosByPluginRef = new ConcurrentHashMap<>();
    
    /**
     * The toString values are the strings recorded as incompatibility reasons in
     * PluginValidationInfo.
     */
    private enum Incompatibility {
        COMPATIBILITY_MATRIX {
            @Override
            public String toString() {
                return "CompatibilityMatrix";
            }
        },

        FLEX_PLUGIN {
            @Override
            public String toString() {
                return "FlexPlugin";
            }
        }
    }

    // STATIC DATA

    private static final Log _logger = LogFactory.getLog(ExtensionManager.class);
    
    // PUBLIC METHODS
    
    /**
     * Sets the ExecutorService for plugin package deployment.
     * 
     * @param packageDeployExecutor
     */
    public void setPackageDeployExecutorService(final ExecutorService packageDeployExecutor) {
        _packageDeployExecutorService = packageDeployExecutor;
    }
    
    /**
     * Sets the bundle deployer.
     * 
     * @param bundleDeployer
     */
    public void setBundleDeployer(final BundleDeployer bundleDeployer) {
        _bundleDeployer = bundleDeployer;
    }

    /**
     * Sets the plugin manager responsible for managing the life cycle of remote plugins.
     * 
     * @param pluginManager the plugin manager.
     */
    public void setPluginManager(final PluginManager pluginManager) {
        _pluginManager = pluginManager;
    }
    
    /**
     * Sets a deployment event logger.
     * 
     * @param value
     */
    public void setEventLogger(final DeploymentEventLogger value) {
        _eventLogger = value;
    }
    
    /**
     * Sets the framework service registry.
     * 
     * @param value
     */
    public void setServiceRegistry(final ServiceRegistry value) {
        _serviceRegistry = value;
        // Listeners are registered as soon as the registry is set, so this setter must be called
        // before any filter lookup relies on cache invalidation.
        registerServiceListeners();
    }

    /**
     * Sets the notifier to be used for plugin package lifecycle changes.
     * 
     * @param lifecycleNotifier the notifier used for package deployment notifications
     */
    public final void setPluginPackageLifecycleNotifier(
            final PluginPackageEventNotifier lifecycleNotifier) {
        _lifecycleNotifier = lifecycleNotifier;
    }
    
    /**
     * Sets the class loader service.
     * 
     * @param value
     */
    public void setClassLoaderService(final ClassLoaderService value) {
        _classLoaderService = value;
    }

    /**
     * Sets the plug-in package compatibility backed service
     *
     * @param compatService the service which contains the blacklisted versions
     */
    public void setCompatibilityService(final PluginPackageCompatibilityService compatService) {
        _pluginCompatibilityService = compatService;
    }

    /**
     * Sets a configuration service
     * 
     * @param configurationService
     */
    public void setConfigurationService(final ConfigurationService configurationService) {
        _configurationService = configurationService;
    }

    /**
     * Sets the ClassDeserializationValidator
     *
     * @param classDeserializationValidator the validator
     */
    public void setClassDeserializationValidator(ClassDeserializationValidator classDeserializationValidator) {
        _classDeserializationValidator = classDeserializationValidator;
    }

    /**
     * Registers the service listeners at the closest service provider.
     */
    private void registerServiceListeners() {
        // Any change in the set of ExtensionFilter services drops the cached list so getFilters
        // fetches it again on next use.
        _serviceRegistry.registerServiceListener(ExtensionFilter.class.getName(), new ServiceListener() {

            public void serviceAdded(Object service) {
                synchronized (_filterLockObj) {
                    _filters = null;
                }
            }

            public void serviceRemoved(Object service) {
                synchronized (_filterLockObj) {
                    _filters = null;
                }
            }
        });

        // Same cache reset for extension object filters, used by getExtensionObjectFilters.
        _serviceRegistry.registerServiceListener(ExtensionObjectFilter.class.getName(),
            new ServiceListener() {
                public void serviceAdded(Object service) {
                    synchronized (_extensionObjectFilterLockObj) {
                        _extensionObjectFilters = null;
                    }
                }

                public void serviceRemoved(Object service) {
                    synchronized (_extensionObjectFilterLockObj) {
                        _extensionObjectFilters = null;
                    }
                }
            });
    }

    /**
     * Unregisters a bunch of remote plugin packages.
     * 
     * @param remotePluginRefs the plugin refs to be unregistered.
     */
    public synchronized void removeRemotePluginPackages(final Set<PluginPackageId> remotePluginRefs) {
        Validate.notNull(remotePluginRefs);
        for (PluginPackageId remotePluginRef : remotePluginRefs) {
            // Null entries in the set are skipped silently rather than failing the whole batch.
            if (remotePluginRef == null) {
                continue;
            }
            final PackageDeployData ppd = _packageDeployDataByRef.get(remotePluginRef);

            // Unknown refs are logged and skipped; the remaining refs are still processed.
            if (ppd == null) {
                final String errMsg = String.format(
                        "Trying to uninstall plugin %s, but no entry was was found for that plugin in the extension manager.",
                        remotePluginRef);
                _logger.error(errMsg);
                continue;
            }

            _readyPluginPackages.remove(remotePluginRef);
            // A remote package holds a single plugin, so its plugin entry is removed through
            // soleRemotePluginRef.
            _pluginByRef.remove(remotePluginRef.soleRemotePluginRef());
            // the extension points and extensions of its plugin.xml, and the objects parsed from them
            _pointById.values().removeIf(point -> remotePluginRef.soleRemotePluginRef().equals(point.getPluginRef()));
            for (ExtensionList extensions : _extensionsByPointId.values()) {
                extensions.removeByPluginRef(remotePluginRef.soleRemotePluginRef());
            }
            _extensionObjectMapByLocale.clear();
            _packageDeployDataByRef.remove(remotePluginRef);
            // Registry entries are removed first; a failure inside the plugin manager is only
            // logged, so the package stays unregistered even if that step throws.
            try {
                _pluginManager.removePlugin(remotePluginRef);
            } catch (RuntimeException e) {
                _logger.error("Error removing remote plugin " + remotePluginRef
                    + " from the plugin manager.", e);
            }
        }
    }

    /**
     * Parses a bunch of plugin package manifests, registers the packages and
     * deploys them.
     * 
     * @param packageInfos the plugin package infos.
     * @return the references of the deployed packages.
     */
    public synchronized Set<PluginPackageId> addPluginPackages(PluginPackageInfo[] packageInfos) {
        // Packages that pass parsing and compatibility checks collect here; nothing is registered
        // until all inputs have been examined.
        final List<PackageDeployData> deployData 
                = new ArrayList<PackageDeployData>(packageInfos.length);

        Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema
                = new HashMap<PluginPackageId, PluginValidationInfo>();

        for (PluginPackageInfo packageInfo : packageInfos) {
            try {
                _lifecycleNotifier.dispatchPackageEvent(packageInfo,
                        PluginPackageEvent.Type.DEPLOYING);
                PackageDeployData pdd = getPackageDeployData(packageInfo);
                if (pdd == null) {
                    // If the manifest has failed to parse, or the plugin has a
                    // plugin directory error, skip it.
                    continue;
                } else {
                    // May return the already deployed package data instead of the new one when
                    // that one has the same or a later version, or when the new one is rejected;
                    // the duplicate check that follows then skips it.
                    pdd = preAddPluginPackage(pdd);
                    // A package ref already registered is reported as SKIPPED_ALREADY_PRESENT and
                    // its sandbox artifacts are deleted, so repeated calls with the same input do
                    // not deploy twice.
                    if (_packageDeployDataByRef.containsKey(pdd.getPackageRef())) {
                        _lifecycleNotifier.dispatchPackageEvent(packageInfo,
                                PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                                PluginPackageEvent.Reason.SKIPPED_ALREADY_PRESENT);
                        cleanUpSandboxedArtifacts(pdd);
                        continue;
                    }

                    PluginValidationInfo pluginValidationInfo
                        = new PluginValidationInfo(pdd);

                    // The compatibility matrix is checked before the HTML check; a package blocked
                    // by both reports only the matrix reason.
                    if (_pluginCompatibilityService.isIncompatible(pdd.getPackageInfo())) {
                        CompatibilityReason compatReason = _pluginCompatibilityService
                                .getReason(pdd.getPackageInfo());

                        _lifecycleNotifier.dispatchPackageEvent(pdd.getPackageInfo(),
                                PluginPackageEvent.Type.INCOMPATIBLE,
                                PluginPackageEvent.Reason.fromCompatibilityReason(compatReason));

                        pluginValidationInfo.addPluginIncompatibility(
                                Incompatibility.COMPATIBILITY_MATRIX.toString());
                        cleanUpSandboxedArtifacts(pdd);
                        continue;
                    } else if (!isPluginCompatible(packageInfo, pdd)) {
                        _lifecycleNotifier.dispatchPackageEvent(pdd.getPackageInfo(),
                                PluginPackageEvent.Type.INCOMPATIBLE,
                                PluginPackageEvent.Reason.INCOMPATIBLE_FLASH_PLUGIN);

                        pluginValidationInfo.addPluginIncompatibility(
                                Incompatibility.FLEX_PLUGIN.toString());
                        cleanUpSandboxedArtifacts(pdd);
                        continue;
                    } else {
                        deployData.add(pdd);
                    }

                    // Remote packages have no OSGi bundles, so they get no entry in the validation
                    // schema passed to the deployer and usage validator.
                    if (!pdd.getPackageInfo().isRemotePluginPackage()) {
                        pluginValidationSchema.put(pdd.getPackageRef(),
                                pluginValidationInfo);
                    }
                }
            } catch (IOException e) {
                _logger.error("Error retrieving deployment data for the plugin package at "
                              + packageInfo.getDirectory(), e);
                _lifecycleNotifier.dispatchPackageEvent(packageInfo,
                        PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                        PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, e);
                continue;
            }
        }

        // Snapshot of refs registered before this batch; the deployer gets it as the set of
        // packages already present, so it must be taken before the new refs are added.
        final HashSet<PluginPackageId> deployedPackages = new HashSet<PluginPackageId>(
                _packageDeployDataByRef.keySet());
        // New packages are registered before deployment because bundleStarted looks up the package
        // owning a bundle in this map while bundles start.
        for (PackageDeployData pdd : deployData) {
            if (pdd == null) {
                continue;
            }
            _packageDeployDataByRef.put(pdd.getPackageRef(), pdd);
        }

        final Set<PluginPackageId> deployedRefs = PackagesDeployer.deploy(this, _configurationService,
                _packageDeployExecutorService, 
                _bundleDeployer, deployData, deployedPackages, _deployedBundlesRefs, _eventLogger,
                pluginValidationSchema,
                _lifecycleNotifier);

        for (PackageDeployData pdd : deployData) {
            PluginPackageId packageRef = pdd.getPackageRef();
            // A package with a bundle whose manifest failed to load is treated as not deployed and
            // torn down without lifecycle events, even if the deployer reported success.
            if (_failedToLoadPlugins.contains(packageRef)) {
                deployedRefs.remove(packageRef);
                undeployPackage(packageRef, false); // if it was only partially
                                                    // deployed (some bundles
                                                    // failed, but other parts
                                                    // of the package were
                                                    // deployed), clean it up
            }

            // Registration is rolled back for every package the deployer did not report as
            // deployed.
            if (!deployedRefs.contains(packageRef)) {
                _packageDeployDataByRef.remove(packageRef);
            } else if (pdd.getPackageInfo().isLocalPluginPackage()) {
                markPluginReady(pdd.getPackageInfo());
            }

            // All bundles which actually need to be sandboxed have been
            // successfully
            // deployed in the sandboxed packages. The artifacts can be deleted.
            cleanUpSandboxedArtifacts(pdd);
        }

        // Runs on every registered package, not just this batch, so earlier packages are checked
        // against the new ones.
        _usageValidationService.validate(
                _packageDeployDataByRef.values(), pluginValidationSchema);
        return deployedRefs;
    }
    

    /**
     * Marks a package as installed and notifies the publisher
     * 
     * @param packageInfo the ready plugin package
     */
    public void markPluginReady(final PluginPackageInfo packageInfo) {
        _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DEPLOYED);
        // Packages become relevant to filtered lookups only once their ref is in
        // _readyPluginPackages.
        _readyPluginPackages.add(packageInfo.getPackageRef());
    }
    
    /**
     * Checks whether the plugin can run in the HTML client.
     */
    private boolean isPluginCompatible(PluginPackageInfo packageInfo, PackageDeployData pdd) {
        // Remote packages and core client packages always count as HTML capable; any other local
        // package needs manifest type "html".
        return packageInfo.isRemotePluginPackage()
            || "html".equals(pdd.getManifest().type)
            || PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(pdd.getPackageRef().product());
    }

    /**
     * Processes a newly started bundle. If it contains a valid manifest, loads
     * information from the manifest. Repeated calls for a single bundle do not
     * produce duplicates or errors.
     * 
     * @param bi information about the added bundle.
     * @param manifestUrl bundle's valid <code>plugin.xml</code> manifest URL.
     * In case it is <code>null<code>, it is expected that an
     * associated plug-in package has a valid <code>plugin-package.xml</code>
     * manifest.
     */
    public void bundleStarted(BundleInfo bi, URL manifestUrl) throws IOException {
        boolean notifyUiBundleStarted = false;
        IdVersionPair bundleRef = bi.getBundleRef();
        
        // Packages exported by every started bundle are allowed for deserialization, even bundles
        // without a manifest or with no context path.
        if (_classDeserializationValidator != null) {
            _classDeserializationValidator.addWhitelistedPackages(OsgiUtil.stripPackageDirectives(OsgiUtil.splitPackageList(bi.getExportPackage())));
        }

        // Set.add returns true only the first time, so only the first start of a bundle with a
        // manifest triggers BUNDLE_DEPLOYED.
        if (_deployedBundlesRefs.add(bundleRef) && manifestUrl != null ) {
            // mark set only during first iteration
            notifyUiBundleStarted = true;
        }

        // Bundles without a plugin manifest or without a web context add no extensions.
        if (manifestUrl == null || bi.getContextPath() == null) {
            return;
        }
        
        List<PluginPackageId> packageRefs = getPackageRefsContainingBundle(bi);
        if (packageRefs.size() > 1) {
            _logger.error("The extensions in the bundle " + bundleRef
                    + " will not be processed because it is contained in multiple plugin packages"
                    + " (" + packageRefs + ")");
            return;
        }

        // A bundle outside any registered package gets a package id built from the bundle id and
        // version; isDevDeployedPluginPackage treats such ids as development packages.
        PluginPackageId packageRef = !packageRefs.isEmpty() ? packageRefs.get(0) :
                new FakePluginPackageId(bi);

        boolean added = addLocalPlugin(manifestUrl, bi, packageRef, null);
        if (!added) {
            // Recording the failure makes addPluginPackages undeploy the whole owning package
            // after deployment.
            _failedToLoadPlugins.add(packageRef);
        } else {
            _failedToLoadPlugins.remove(packageRef);
            if (notifyUiBundleStarted) {
                PluginPackageInfo info = new PluginPackageInfo(bi.getLocation());
                info.setPackageRef(packageRef);
                _lifecycleNotifier.dispatchPackageEvent(info, PluginPackageEvent.Type.BUNDLE_DEPLOYED);
            }
        }
    }

    /**
     * Processes a stopped bundle. If it contains a known valid manifest, removes
     * contributions from the manifest.
     * 
     * @param bi information about the stopped bundle.
     */
    public void bundleStopped(BundleInfo bi) {
        // Every cache derived from extension metadata is dropped on any bundle stop, before the
        // early returns, even if the bundle held no plugin.
        _deployedBundlesRefs.remove(bi.getBundleRef());

        ExtensionObjectParser.invalidateCache();
        ExtensionMetadataParser.invalidateCache();
        
        _classLoaderService.expireCache();
        _extensionObjectMapByLocale.clear();
        
        if (bi.getContextPath() == null) {
            return;
        }

        // A stopped bundle's plugin is found by context path; a bundle sharing no context path
        // with any plugin leaves the registry unchanged.
        PluginInfo plugin = getPluginInfoByContextPath(bi.getContextPath());
        if (plugin == null) {
            return;
        }

        // If another thread already removed this plugin, there is nothing left to clean up.
        PluginInfo removedPlugin = _pluginByRef.remove(plugin.getPluginRef());
        if (removedPlugin == null) {
            return;
        }
        
        // ConcurrentHashMap iterators support remove, so entries are dropped while iterating
        // without copying.
        Iterator<Map.Entry<String, ExtensionPointInfo>> iter 
                = _pointById.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, ExtensionPointInfo> entry = iter.next();
            if (entry.getValue().getPluginRef().equals(plugin.getPluginRef())) {
                iter.remove();
            }
        }

        for (ExtensionList extensions : _extensionsByPointId.values()) {
            extensions.removeByPluginRef(plugin.getPluginRef());
        }

        // Passing the plugin's package ref also cleans up any remote plugin registered under that
        // package.
        _pluginManager.removePlugin(plugin.getPluginRef().packageRef());
        
        Iterator<Map.Entry<String, TemplateInfo>> iter1 
            = _templateById.entrySet().iterator();
        while (iter1.hasNext()) {
            Map.Entry<String, TemplateInfo> entry = iter1.next();
            if (entry.getValue().getPlugin().getPluginRef().equals(plugin.getPluginRef())) {
                iter1.remove();
            }
        }
    }

    /**
     * Returns the extension point info with a given id.
     * 
     * @param pointId extension point identifier.
     * @return the ExtensionPointInfo or <code>null</code>.
     */
    public ExtensionPointInfo getExtensionPointInfo(String pointId) {
        return _pointById.get(pointId);
    }

    /**
     * Returns the original extension infos of the plug-in corresponding to the specified reference.
     * The original extension infos do not take into account the extension definitions in the plug-in
     * which may be overriden by other plug-ins which use extension templates.
     *
     * @param pluginRef a non-null reference
     * @return the list of found descriptions
     */
    public final List<ExtensionInfo> getOriginalExtensionInfos(final PluginRef pluginRef) {
        Validate.notNull(pluginRef);

        // Unknown refs give an empty immutable list rather than null.
        return _originalExtensionInfosByPluginRef.getOrDefault(pluginRef, Collections.emptyList());
    }

    /**
     * Returns combined ExtensionPointInfo and their corresponding ExtensionInfo's for all
     * registered plugins
     * 
     * @return array of CombineExtensionPointInfo objectes, containing information for the
     * extension point and the extension info's registered for it.
     */
    public CombinedExtensionPointInfo[] getAllCombinedExtensionPointInfos() {
        long startMillis = System.currentTimeMillis();
        _logger.info("Start getAllCombinedExtensionPointInfos");

        ArrayList<CombinedExtensionPointInfo> result = new ArrayList<CombinedExtensionPointInfo>(
                _pointById.size());
        
        // get all extension point info and foreach extension point info get corresponding extension info
        for (Map.Entry<String, ExtensionPointInfo> entry : _pointById.entrySet()) {
            CombinedExtensionPointInfo cepi = new CombinedExtensionPointInfo();
            cepi.setPoint(entry.getValue());
            
            // Filters are applied, but extensions from packages those filters reject are still
            // included.
            ExtensionInfo[] eis = getExtensionInfos(entry.getKey(), true, true);
            cepi.setExtensions(eis);
            
            result.add(cepi);
        }

        long elapsedTime = (System.currentTimeMillis()) - startMillis;
        _logger.info(String.format("End getAllCombinedExtensionPointInfos, "
                + "elapsed time (ms): %d ", elapsedTime));

        return result.toArray(new CombinedExtensionPointInfo[0]);
    }

    /**
     * Retrieve all combined extensions and organize them by PluginPackageId
     * 
     * @return a map of PluginPackageId's and a corresponding list of 
     * CombinedExtensionInfo's
     */
    public Map<PluginPackageId, List<CombinedExtensionInfo>> getAllPluginExtensions() {
        // get all combined extension point infos and their corresponding extension infos
        final CombinedExtensionPointInfo[] allExtensions = getAllCombinedExtensionPointInfos();

        final Map<PluginPackageId, List<CombinedExtensionInfo>> result =
                new HashMap<PluginPackageId, List<CombinedExtensionInfo>>();

        for (CombinedExtensionPointInfo cepi : allExtensions) {
            final String pointId = cepi.getPoint().getId(); 
            
            for (ExtensionInfo extInfo : cepi.getExtensions()) {
                // process remote plug-in extensions
                final boolean isRemotePlugin = extInfo.getRemotePluginExtensionInfo() != null;

                final PluginRef pluginRef = extInfo.getPluginRef();
                final PluginProductId productId = pluginRef.packageRef().product();
                List<PluginPackageId> packageIds = new ArrayList<PluginPackageId>();
                packageIds.add(pluginRef.packageRef());
                
                // in case this is a remote plug-in we need to get the list of aggregated plug-ins 
                // which contributed to the extension with specified id 
                if (PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(productId)) {
                    List<PluginPackageId> aggregatedPackageIds = null; 
                    if (isRemotePlugin) {
                        aggregatedPackageIds = getPluginViewAggregatedIds(pointId, extInfo);
                    }

                    if (aggregatedPackageIds == null) {
                        continue;
                    }
                    packageIds = aggregatedPackageIds;
                }

                // create combined extension info
                CombinedExtensionInfo combinedExtInfo = new CombinedExtensionInfo(extInfo);

                // add the extension to the corresponding package ref/s key
                for (PluginPackageId packageId : packageIds) {
                    // One CombinedExtensionInfo instance is shared under every package id it was
                    // attributed to.
                    if (!result.containsKey(packageId)) {
                        result.put(packageId, new ArrayList<CombinedExtensionInfo>());
                    }
                    List<CombinedExtensionInfo> extensions = result.get(packageId);
                    extensions.add(combinedExtInfo);

                    // For a local plugin extension, object data is filled once per package key;
                    // the same instance is updated each time.
                    if (!isRemotePlugin) {
                        processCustomObjectData(combinedExtInfo, extInfo);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Retrieve the list of PluginPackageIds for the remote extensions which have been aggregated
     * 
     * @param pointId extension point id
     * @param extInfo extension info
     * @return list of PluginPackageIds of remote plugins contributed to the vsphere plugin or null
     * if it cannot be retrieved
     */
    private List<PluginPackageId> getPluginViewAggregatedIds(String pointId, ExtensionInfo extInfo) {
        // in case this is a remote plugin we need to get the list of aggregated plug-ins 
        // which contributed to the extension with specified id 
        if (!GLOBAL_VIEW_EXTENSION_POINT.equals(pointId)
                && !DEVCENTER_PLUGIN_VIEW_PRIVATE_EXTENSION_POINT.equals(pointId)) {
            // Only global views and developer center plugin views carry aggregation data.
            return null; // returns null if the method was called for a non-supported type
        }

        PluginRef pluginRef = extInfo.getPluginRef();
        if (!PluginConstants.VSPHERE_CLIENT_PRODUCT_ID.equals(pluginRef.packageRef().product())) {
            return null;
        }

        RemotePluginExtensionInfo remoteExtInfo = extInfo.getRemotePluginExtensionInfo();
        if (remoteExtInfo == null) {
            return null;
        }

        RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo = remoteExtInfo.aggregationInfo;
        if (aggregationInfo == null) {
            return null;
        }
        // Aggregation from a core package would attribute the view back to the core client, so it
        // is ignored.
        if (PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(aggregationInfo.aggregatedPluginId.productId)) {
            return null;
        }

        return new ArrayList<PluginPackageId>(aggregationInfo.aggregatedPackageRefs);
    }
    
    
    /**
     * Process inventory serverObjectViews and global/inventory list Views.
     * Normalizes the serverObjectViews extension point IDs and extracts the
     * object type the view will show for.
     * 
     * @param cei the combined extension info to be updated
     * @param extensionInfo the extension info the combined info was created from
     */
    private void processCustomObjectData(CombinedExtensionInfo cei, ExtensionInfo extensionInfo) {
        // check if this is an inventory object extension
        if (INVENTORY_OBJECTS_EXTENSION_POINT.equals(cei.extensionPointIds[0])) {
            // The combined info keeps only the inventory point id, even if the extension extended
            // several points.
            cei.extensionPointIds = new String[] {INVENTORY_OBJECTS_EXTENSION_POINT};

            cei.objectType = extractObjectType(extensionInfo.getMetadataXmlStr());

            // ensure correct extension ID for serverObjectViews
            if (!cei.extensionId.endsWith(VIEW_SUFFIX)) {
                _logger.error("Invalid extension id, missing .view! " + cei.extensionId);
            }

        } else if (isInventoryListOrGlobalViewExtension(cei, null)) {
            cei.objectType = extractObjectType(extensionInfo.getMetadataXmlStr());
        }
    }

   
    /**
     * Extract the type of the object associated with the extension.
     * 
     * @param extensionInfoMetadata the extension metadata represented as an XML.
     * @return the object type.
     */
    private String extractObjectType(final String extensionInfoMetadata) {
        String objectType;

        // Greedy match: with "<objectTypeIdentifier>VirtualMachine</objectTypeIdentifier><x>" the
        // group runs to the last '<' on the line, giving "VirtualMachine</objectTypeIdentifier>".
        // Returns "" when there is no match.
        Pattern objectTypePattern = Pattern.compile("<objectTypeIdentifier>(.*)<");
        Matcher matcher = objectTypePattern.matcher(extensionInfoMetadata);

        if (matcher.find()) {
            objectType = matcher.group(1);
        } else {
            objectType = "";
        }

        return objectType;
    }


    /**
     * Check if this is a inventory list or global view extension with the specified namespace
     * 
     * @param cei the extension to be checked
     * @param nameSpace filter if the extension matches the namespace 
     * @return true if the Extension matches the parameters
     */
    private boolean isInventoryListOrGlobalViewExtension(CombinedExtensionInfo cei, String nameSpace) {
        if (
            // Check for inventory list extension point
            ((INVENTORY_LIST_EXTENSION_POINT.equals(cei.extensionPointIds[0]))
                && (nameSpace == null || cei.extensionId.startsWith(nameSpace)))

            // Check for global view extension point
            || ((GLOBAL_VIEW_EXTENSION_POINT.equals(cei.extensionPointIds[0]))
                && cei.extensionId.endsWith(DOMAIN_VIEW_SUFFIX)
                && (nameSpace == null || cei.extensionId.startsWith(nameSpace))))
        {
            return true;
        }
        return false;
    }
    

    /**
     * Returns an array of extension infos found for the specified extension
     * point id.
     * <p>
     * Extensions will be returned in a priority ordered list. In case of two
     * extensions having the same priority, they are ordered based on identifier
     * alphabetical order.
     * <p>
     * If there are no extension infos with the specified extension point id,
     * an empty array will be returned.
     * 
     * @param pointId identifier of the extension point.
     * @return an array of extension infos or <code>null</code> if the point id is null.
     */
    public ExtensionInfo[] getExtensionInfos(String pointId) {
        return getExtensionInfos(pointId, true, false);
    }

    /**
     * Returns an array of extension infos found for the specified extension point id and 
     * disregard any possible filters that might be applied.
     * <p>
     * Extensions will be returned in a priority ordered list. In case of two
     * extensions having the same priority, they are ordered based on identifier
     * alphabetical order.
     * <p>
     * If there are no extension infos with the specified extension point id,
     * an empty array will be returned.
     * 
     * @param pointId identifier of the extension point.
     * @return an array of extension infos or <code>null</code> if the point id is null.
     */
    public ExtensionInfo[] getAllExtensionInfos(String pointId) {
        return getExtensionInfos(pointId, false, false);
    }
    
    
    /**
     * Returns an array of extension infos found for the specified extension
     * point id.
     * <p>
     * Extensions will be returned in a priority ordered list. In case of two
     * extensions having the same priority, they are ordered based on identifier
     * alphabetical order.
     * <p>
     * If there are no extension infos with the specified extension point id,
     * an empty array will be returned.
     * 
     * @param pointId identifier of the extension point.
     * @param applyExtensionFilters if list packages should be filtered before 
     * returning the ExtensionInfos  
     * @param includeNonRelevantPlugins if true, plugins from non relevant packages (that have been
     * filtered somehow) should be included in the result
     * @return an array of extension infos or <code>null</code> if the point id is null.
     */
    private ExtensionInfo[] getExtensionInfos(String pointId, boolean applyExtensionFilters,
            boolean includeNonRelevantPlugins) {

        if (pointId == null) {
            return null;
        }

        List<ExtensionInfo> result = new ArrayList<>();
        // plugin.json extensions come from the plugin manager; plugin.xml extensions (of local plugins
        // and of remote packages) come from _extensionsByPointId, and come first in the result.
        List<ExtensionInfo> jsonExtensionInfos = _pluginManager.getExtensionsByPointId(pointId);
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(applyExtensionFilters);

        ExtensionList extensionInfos = _extensionsByPointId.get(pointId);

        if (extensionInfos != null) {
            // ensure extensions are sorted
            extensionInfos.sort();
            // keep only relevant extensions
            List<ExtensionInfo> relevantExtensions = new ArrayList<ExtensionInfo>();
            for (ExtensionInfo extensionInfo : extensionInfos) {

                if (!includeNonRelevantPlugins && !isRelevantExtension(extensionInfo, relevantPackageRefs)) {
                    continue;
                }
                
                relevantExtensions.add(extensionInfo);
            }

            // refresh static extension objects
            List<ExtensionObjectFilter> filters = getExtensionObjectFilters();
            Map<String, PropertyInfo> filterProperties = getFilterPropertiesFromFilters(filters);
            ExtensionInfo[] eisArr = relevantExtensions.toArray(new ExtensionInfo[relevantExtensions.size()]);
            ExtensionMetadataParser.parse(_classLoaderService, eisArr, filterProperties);

            result.addAll(relevantExtensions);
        }


        if (jsonExtensionInfos != null) {
            for (ExtensionInfo ei : jsonExtensionInfos) {
                if (!includeNonRelevantPlugins && !isRelevantExtension(ei, relevantPackageRefs)) {
                    continue;
                }
                result.add(ei);
            }
        }

        return result.toArray(new ExtensionInfo[result.size()]);
    }

    /**
     * Returns the {@link ExtensionInfo} object matching the specified extension
     * ID.
     * 
     * @param extensionId identifier of the extension.
     * @return the matching extension info or <code>null</code> if none is found.
     */
    public ExtensionInfo getExtensionInfo(String extensionId) {
        ExtensionInfo extensionInfo = findExtensionInfo(extensionId);

        if (extensionInfo == null) {
            return null;
        }

        // A lookup by id returns null for an extension whose package is hidden, filtered out, or
        // not yet ready.
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(true);
        if (!isRelevantExtension(extensionInfo, relevantPackageRefs)) {
            return null;
        }
        
        return extensionInfo;
    }
    
    /**
     * Returns a plugin info object for the specified plugin reference. Returns
     * <code>null</code> if the plugin does not exist or the reference is null.
     * 
     * @param pluginRef
     *            reference to the plugin.
     * @return plugin info for the plugin reference or <code>null</code> if it
     *         does not exist.
     */
    public PluginInfo getPluginInfo(PluginRef pluginRef) {
        if (pluginRef == null) {
            return null;
        }

        return _pluginByRef.get(pluginRef);
    }

    /**
     * Returns an array containing all currently registered plugins.
     * 
     * @return an array containing the currently registered plugins 
     * or an empty array.
     */
    public PluginInfo[] getPluginInfos() {
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(true);
        List<PluginInfo> result = new ArrayList<PluginInfo>(_pluginByRef.size());
        for (PluginInfo pluginInfo: _pluginByRef.values()) {
            PluginPackageId packageRef = pluginInfo.getPluginRef().packageRef();
            // Development plugins are always included, even though their package ids never appear
            // in the relevant set.
            if (!isDevDeployedPluginPackage(packageRef) && !relevantPackageRefs.contains(packageRef)) {
                continue;
            }
            result.add(pluginInfo);
        }
        return result.toArray(new PluginInfo[0]);
    }

    /**
     * Returns an array containing all currently registered plugins
     * 
     * @return an array containing the currently registered plugins 
     * or an empty array.
     */
    public PluginInfo[] getFilteredPluginInfos() {
        // Unlike getPluginInfos, ExtensionFilters and the ready check are skipped; only hidden
        // package state still removes plugins.
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(false);
        List<PluginInfo> result = new ArrayList<PluginInfo>(_pluginByRef.size());
        for (PluginInfo pluginInfo: _pluginByRef.values()) {
            PluginPackageId packageRef = pluginInfo.getPluginRef().packageRef();
            if (!isDevDeployedPluginPackage(packageRef) && !relevantPackageRefs.contains(packageRef)) {
                continue;
            }
            result.add(pluginInfo);
        }
        return result.toArray(new PluginInfo[0]);
    }

    /**
     * Returns an array containing all currently registered plugins
     * but ignoring filters
     * 
     * @return an array containing the currently registered plugins 
     * or an empty array.
     */
    public PluginInfo[] getAllPluginInfos() {
        int pluginCount = _pluginByRef.size();
        List<PluginInfo> result = new ArrayList<PluginInfo>(pluginCount);
        result.addAll(_pluginByRef.values());
        return result.toArray(new PluginInfo[pluginCount]);
    }

    /**
     * Returns the plugin package info with the specified package reference.
     * Returns <code>null</code> if the plugin package with the given reference
     * is not currently registered, or for the Development package
     * 
     * @param packageRef the reference to the plugin package to be returned.
     * @return the plugin package info or <code>null</code> if no such plugin
     *      package is found.
     */
    public PluginPackageInfo getPluginPackageInfo(PluginPackageId packageRef) {
        // Also covers a null ref, since isDevDeployedPluginPackage treats null as a development
        // package.
        if (isDevDeployedPluginPackage(packageRef)) {
            return null; // Development packages are handled specially!
        }

        PackageDeployData pdd = _packageDeployDataByRef.get(packageRef);
        if (pdd == null) {
            return null;
        }
        return pdd.getPackageInfo();
    }

    /**
     * Searches both the listed bundles and, for sandboxed packages, the bundles that are actually
     * deployed; returns the first package found, or null.
     */
    public PluginPackageInfo getPluginPackageContainingBundle(String bundleId, String bundleVersion) {
        for (PackageDeployData packageData : _packageDeployDataByRef.values()) {
            if (findBundleInfo(bundleId, bundleVersion, packageData.getBundlesInfo()) != null) {
                return packageData.getPackageInfo();
            }

            if (packageData instanceof SandboxedPackageDeployData) {
                if (findBundleInfo(bundleId, bundleVersion, packageData.getBundlesToDeploy()) != null) {
                    return packageData.getPackageInfo();
                }
            }
        }
        return null;
    }

    public boolean isDevDeployedPluginPackage(PluginPackageId packageRef) {
        // A null ref counts as development so that extensions without a resolvable package are not
        // filtered out.
        return packageRef == null || packageRef instanceof FakePluginPackageId;
    }

    /**
     * Returns an array of all plugin package infos currently known. If there
     * are no plugin package infos, an empty array is returned.
     * 
     * @return an array containing all currently known plugin package infos.
     */
    public PluginPackageInfo[] getPluginPackageInfos() {
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(true);
        List<PluginPackageInfo> result = new ArrayList<PluginPackageInfo>(relevantPackageRefs.size());
        for (PackageDeployData pdd: _packageDeployDataByRef.values()) {
            if (relevantPackageRefs.contains(pdd.getPackageRef())) {
                result.add(pdd.getPackageInfo());
            }
        }
        return result.toArray(new PluginPackageInfo[0]);
    }
    

    /**
     * Returns an array of all plugin package infos currently known. 
     * Ignores filtered plugin packages.
     * 
     * @return an array containing all currently known plugin package infos.
     */
    public PluginPackageInfo[] getAllPluginPackageInfos() {
        List<PluginPackageInfo> result = new ArrayList<PluginPackageInfo>(_packageDeployDataByRef.size());
        for (PackageDeployData pdd: _packageDeployDataByRef.values()) {
            result.add(pdd.getPackageInfo());
        }
        return result.toArray(new PluginPackageInfo[0]);
    }

    /**
     * Returns all remote plugin package infos currently known. If no remote
     * plugin packages are known, an empty array is returned.
     * 
     * @return an array containing all currently known remote plugin package
     *         infos.
     */
    public PluginPackageInfo[] getRemotePluginPackageInfos() {
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(true);
        List<PluginPackageInfo> result = new ArrayList<PluginPackageInfo>(relevantPackageRefs.size());
        for (PackageDeployData pdd: _packageDeployDataByRef.values()) {
            if (relevantPackageRefs.contains(pdd.getPackageRef()) && pdd.getPackageInfo().isRemotePluginPackage()) {
                result.add(pdd.getPackageInfo());
            }
        }
        return result.toArray(new PluginPackageInfo[0]);
    }

    /**
     * Sets list of plug-in package state information using the registered {@code PluginStateProvider} service,
     * specifying whether the packages should be visible or not.
     *
     * @param pluginPackageStateInfos Array of plug-in package state information.
     * @throws Exception In case of an error while storing the data in the state provider
     */
    public void setPackageStates(PluginPackageStateInfo[] pluginPackageStateInfos) throws Exception {
        PluginStateProvider epp = getPersistenceProvider();

        if (epp != null) {
            // The state is stored first; lifecycle events are sent only afterwards. Without a
            // state provider, the call does nothing.
            epp.setPackageStates(pluginPackageStateInfos);

            for (PluginPackageStateInfo ppsi : pluginPackageStateInfos) {
                List<PluginPackageInfo> packages = new ArrayList<PluginPackageInfo>();

                // The stored state has no namespace, so the package is looked up under every
                // namespace and all matches are reported together.
                for (PluginNamespace namespace : PluginNamespace.values()) {
                    PluginPackageId packageId = new PluginPackageId(ppsi.product(), ppsi.version(),
                            namespace);

                    PackageDeployData deployData = _packageDeployDataByRef.get(packageId);

                    if (deployData != null) {
                        packages.add(deployData.getPackageInfo());
                    }
                }

                _lifecycleNotifier.dispatchPackageEvent(packages, ppsi.state() ?
                        PluginPackageEvent.Type.VISIBLE : PluginPackageEvent.Type.HIDDEN);
            }
        }
    }

    /**
     * Builds a list of all possible "routes" between a root extension point and the extension
     * with the specified extension ID. For every such route, a list of extension infos is built
     * such that every next extension info is connected to the previous one and the last extension
     * info points to the extension with the specified extension ID.
     *
     * @param extensionId The extension ID for which the paths are built
     * @return A list of all possible paths from a root extension point to the extension
     * identified by <code>extensionId</code>
     * @throws Exception if no extension with the specified ID can be found
     */
    public ExtensionInfo[][] getExtensionHosts(String extensionId) throws Exception {
        ExtensionInfo ei = findExtensionInfo(extensionId);

        if (ei == null) {
            throw new Exception("Invalid extension id: " + extensionId);
        }

        List<ExtensionInfo[]> result = getExtensionPaths(ei);
        return result.toArray(new ExtensionInfo[0][]);
    }

    /**
     * Returns a list of all possible "routes" between a root extension point and the specified
     * extension info. For every such route, a list of extension infos is built
     * such that every next extension info is connected to the previous one and the last extension
     * info is the current extension info passed as parameter to this method.
     *
     * @param ei the extension from which the path is reconstructed
     * @return A list of all possible paths from a root extension point to <code>ei</code>.
     */
    private List<ExtensionInfo[]> getExtensionPaths(ExtensionInfo ei) {
        List<ExtensionInfo[]> result = new ArrayList<>();
        // An extension that extends N points yields at least N paths, one or more through each
        // point.
        String[] extendedPoints = ei.getExtendedPointIds();

        for (String pointId : extendedPoints) {
            PluginRef pluginRef = ei.getPluginRef();
            // getPluginInfo must return non-null here; an extension whose plugin was removed
            // causes a NullPointerException.
            ExtensionInfo host = getExtensionInfoByHostedPointId(pointId, pluginRef,
                    getPluginInfo(pluginRef).getPluginRef().packageRef());

            if (host == null) {
                ExtensionInfo[] path = new ExtensionInfo[1];
                path[0] = ei;
                result.add(path);
            } else {
                // Recursion has no cycle guard; points that host each other in a loop would
                // recurse until the stack overflows.
                List<ExtensionInfo[]> hostPaths = getExtensionPaths(host);
                for (ExtensionInfo[] hostPath : hostPaths) {
                    ExtensionInfo[] path = Arrays.copyOf(hostPath, hostPath.length + 1);
                    path[hostPath.length] = ei;
                    result.add(path);
                }
            }

        }

        return result;
    }

    /**
     * Retrieves the PluginStateProvider using the pluggable services mechanism and returns
     * the plug-in package visibility state information.
     *
     * @return Array of plug-in package info, or null if the provider is not obtainable or an error occurs
     * while fetching the data.
     */
    private PluginPackageStateInfo[] getPackageStates() {
        try {
            PluginStateProvider epp = getPersistenceProvider();

            if (epp == null) {
                return null;
            }

            return epp.getPackageStates();
        } catch (Exception e) {
            _logger.error("Error when getting package states", e);
            return null;
        }
    }


    private PluginStateProvider getPersistenceProvider() {
        // The first provider found is cached for the life of this manager; later service changes
        // are not picked up.
        if (_persistenceProvider != null) {
            return _persistenceProvider;
        }

        try {
            List<PluginStateProvider> persistenceProviders = _serviceRegistry.<PluginStateProvider>getServices(
                    PluginStateProvider.class.getName());

            if (CollectionUtils.isNotEmpty(persistenceProviders)) {
                _persistenceProvider = persistenceProviders.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            _logger.error("Error when getting persistence provider", e);
            return null;
        }

        return _persistenceProvider;
    }

    /**
     * 
     * @param packageRef the plugin package reference
     * @return true if the plugin is a remote JavaScript plugin.
     */
    public boolean isRemotePlugin(final PluginPackageId packageRef) {
        PluginPackageInfo packageInfo = getPluginPackageInfo(packageRef);
        return packageInfo != null && packageInfo.isRemotePluginPackage();
    }

    /**
     * Adds content of a valid <code>plugin.xml</code> manifest to the
     * extension registry.
     * 
     * @param manifestUrl URL of a valid <code>plugin.xml</code> manifest
     * @param bi info for the associated bundle, if any
     * @param packageRef the associated package reference
     * @param externalPluginRoot location of an external plugin, if the plugin is not in a bundle
     * @return indication of whether the plugin was added successfully.
     */
    public boolean addLocalPlugin(URL manifestUrl, BundleInfo bi, PluginPackageId packageRef,
            String externalPluginRoot) throws IOException {

        Validate.notNull(manifestUrl);
        final String bundleId = bi != null ? bi.getId() : null;
        PluginInfo plugin = null;
        try {
            // Any exception from parsing or registration is caught below and reported as a
            // manifest validation failure, including the duplicate-plugin IOException from
            // addPluginRef.
            plugin = PluginManifestParser.buildPluginInfoFromPluginXml(this, manifestUrl, bundleId,
                    packageRef);

        // A plugin that declares a module-uri but contributes no HTML view or action is rejected
        // before anything is registered.
        if (plugin.getModuleURI() != null && !PluginManifestParser.hasHtmlViewOrAction(plugin)) {
            // Plugin packaging can be in separate module or not
            // In plugin.xml we have optional attribute module-uri
            // which contains the module path if we use separate plugin packaging
            // Using this attribute we can make different behavior for plugins - with or without client module
            // We check if the plugin has module-uri and contains any html view or action and remove the plugin

            _logger.warn("Ignoring plugin " + plugin.getPluginRef()
                    + " because it doesn't contain any HTML view or action");
            _lifecycleNotifier.dispatchPackageEvent(getPluginPackageInfo(packageRef),
                    PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR);
            return false;
        }

        List<ExtensionPointInfo> extensionPoints = PluginManifestParser.getExtensionPointInfos(plugin);
        // Order matters: points come before templates, pending instances are retried once new
        // templates exist, then this plugin's own instances and extensions are added.
        addExtensionPoints(extensionPoints);
        
        List<TemplateInfo> templateInfos = PluginManifestParser.getTemplateInfos(plugin);
        addTemplates(templateInfos);
        processPendingTemplateInstances();
        
        List<TemplateInstanceInfo> templateInstances = PluginManifestParser.getTemplateInstanceInfos(plugin);
        addTemplateInstances(templateInstances);
        
        List<ExtensionInfo> extensions = PluginManifestParser.getExtensionInfos(this, plugin);
        addExtensions(extensions);

        final List<ExtensionInfo> originalExtensions = PluginManifestParser.getOriginalExtensionInfos(plugin);
        _originalExtensionInfosByPluginRef.putIfAbsent(plugin.getPluginRef(), originalExtensions);

        // Registration of the plugin itself comes last, but the extension points and extensions
        // added above stay registered even if this throws.
        addPluginRef(bi, packageRef, externalPluginRoot, plugin);

        return true;
        } catch (Exception e) {
            _logger.error("Ignoring plugin " + packageRef + " because its XML manifest could not be validated", e);
            _lifecycleNotifier.dispatchPackageEvent(getPluginPackageInfo(packageRef),
                    PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.MANIFEST_VALIDATION_FAILED);
        }
        return false;
    }

    /**
     * Adds content of a valid <code>plugin.json</code> manifest to the
     * extension registry.
     *
     * @param manifestDir directory containing a valid <code>plugin.json</code> manifest
     * @param packageRef the associated package reference
     * @return indication of whether the plugin was added successfully.
     */
    public boolean addRemotePlugin(final File manifestDir, final PluginPackageId packageRef)
            throws IOException {

        Validate.notNull(manifestDir);
        // Without a package ref, the plugin gets a placeholder ref with null parts, and
        // addPluginRef then keeps those parts.
        PluginRef pluginRef = packageRef != null ? packageRef.soleRemotePluginRef()
                : new PluginRef(null, null, new Version(null));
        PluginInfo plugin = new PluginInfo();
        plugin.setPluginRef(pluginRef);
        plugin.setType(EXTERNAL_PLUGIN_TYPE);

        try {
            // the plug-in's resource bundles (I18nManagerImpl) are those of a plugin.xml beside
            // plugin.json: its <resources> (or defaultBundle), read from that manifest's folder
            File xmlManifest = new File(manifestDir, XML_PLUGIN_MANIFEST_NAME);
            List<ExtensionPointInfo> xmlPoints = Collections.emptyList();
            List<ExtensionInfo> xmlExtensions = Collections.emptyList();
            if (xmlManifest.isFile()) {
                PluginInfo xmlPlugin = PluginManifestParser.buildPluginInfoFromPluginXml(this,
                        xmlManifest.toURI().toURL(), pluginRef.id(), packageRef);
                plugin.setManifestURL(xmlPlugin.getManifestUrl());
                plugin.setResourceXml(xmlPlugin.getResourceXml());
                plugin.setDefaultBundle(xmlPlugin.getDefaultBundle());
                // its <extensionPoint> and <extension> elements register as a local manifest's do,
                // once plugin.json is read too (a refused package leaves none of them)
                xmlPoints = PluginManifestParser.getExtensionPointInfos(plugin);
                xmlExtensions = PluginManifestParser.getExtensionInfos(this, plugin);
            }
            List<ExtensionInfo> extensionInfos = _pluginManager.addPlugin(plugin.getPluginRef()
                    .packageRef(), manifestDir);
            addExtensionPoints(xmlPoints);
            addExtensions(xmlExtensions);
            _originalExtensionInfosByPluginRef.putIfAbsent(pluginRef, extensionInfos);
            addPluginRef(null, packageRef, null, plugin);

            return true;
        } catch (PluginInstallationException | IllegalStateException e) {
            _logger.error("Ignoring plugin " + plugin.getPluginRef()
                    + " because its JSON manifest could not be parsed", e);
            _lifecycleNotifier.dispatchPackageEvent(getPluginPackageInfo(packageRef),
                    PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, e);
        } catch (PluginManifestValidationException e) {
            _logger.error("Ignoring plugin " + plugin.getPluginRef()
                    + " because its JSON manifest could not be validated", e);
            _lifecycleNotifier.dispatchPackageEvent(getPluginPackageInfo(packageRef),
                    PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.MANIFEST_VALIDATION_FAILED);
        }

        return false;
    }

    /**
     * Returns the supported plugin dependency types by a given plugin.
     *
     * @param packageRef package reference
     * @return set of supported plugin dependency types
     */
    public Set<PluginDependencyType> getSupportedDependencyTypes(PluginPackageId packageRef) {

        final Set<PluginDependencyType> supportedDependencyTypes =
                new HashSet<PluginDependencyType>();
        supportedDependencyTypes.add(PluginDependencyType.CSS);
        boolean localPluginPackage;
        // Development packages are treated as remote, so they only get CSS dependencies.
        if (isDevDeployedPluginPackage(packageRef)) {
            // Treat development plugins as remote
            localPluginPackage = false;
        } else {
            PluginPackageInfo packageInfo = getPluginPackageInfo(packageRef);
            if (packageInfo == null) {
                // A local or remote ref that is not registered causes an exception rather than an
                // empty set.
                throw new IllegalArgumentException("Plugin package " + packageRef + " not found.");
            }
            localPluginPackage = packageInfo.isLocalPluginPackage();
        }

        if (localPluginPackage) {
            supportedDependencyTypes.add(PluginDependencyType.JAVA_SCRIPT);
            supportedDependencyTypes.add(PluginDependencyType.FLASH_MODULE);
        }
        return supportedDependencyTypes;
    }

    /**
     * Returns Extension Object from plug-ins that extend the module point.
     * Extension Objects will be returned in a priority ordered list. In case of
     * two extensions having the same priority, they are ordered based on
     * identifier alphabetical order.
     * <p>
     * If there are no extension infos with the specified extension point id,
     * empty List will be returned.
     * 
     * @param pointId while will be used to retrieve the {@link ExtensionInfo}'s
     * @param filterContext filters can be added to this call. Its context will
     * be accessible in the filter's {code}filter(Map, ExtensionRegistry){code}
     * method.
     * @param localize true if the label and description should be localized
     * @return the list of extension objects or empty list if there are no extension infos with the
     *         specified extension point id
     */
    public <T> List<T> getExtensionObjects(String pointId, Map<String, Object> filterContext,
            boolean localize) {
        Validate.notNull(pointId, "Extension point id shouldn't be null.");

        ExtensionPointInfo epInfo = getExtensionPointInfo(pointId);
        if (epInfo == null) {
            throw new IllegalArgumentException("ExtensionPointInfo not found for pointId: "
                    + pointId);
        }

        ExtensionInfo[] eis = getExtensionInfos(pointId);

        return getExtensionObjectsInternal(epInfo, eis, filterContext, localize);
    }

    /**
     * Returns Extension Objects from plugins that extend the module point and by
     * disregard any possible filteres that might be applied.
     * <p>
     * If there are no extension infos with the specified extension point id,
     * empty List will be returned.
     * 
     * @param pointId while will be used to retrieve the {@link ExtensionInfo}'s
     * @return the list of extension objects or empty list if there are no extension infos with the
     *         specified extension point id
     */
    public <T> List<T> getAllExtensionObjects(String pointId) {
        Validate.notNull(pointId, "Extension point id shouldn't be null.");

        ExtensionPointInfo epInfo = getExtensionPointInfo(pointId);
        if (epInfo == null) {
            throw new IllegalArgumentException("ExtensionPointInfo not found for pointId: "
                    + pointId);
        }

        ExtensionInfo[] eis = getAllExtensionInfos(pointId);

        return getExtensionObjectsInternal(epInfo, eis, null, false);
    }

    /**
     * Returns Extension Object from plug-in that extends the module point.
     *
     * @param ei {@link ExtensionInfo} which will be used to retrieve the Extension Object
     *        from the XML and/or Java
     * @param filterContext filters can be added to this call. Its context could be accessed in the
     *        filters {code}filter(Map, ExtensionRegistry){code} method
     * @param localize true if the label and description should be localized
     * @return the extension object or <code>null</code> if the list of matching extension objects is
     *         null or empty
     */
    public <T> T getExtensionObject(@Nonnull ExtensionInfo ei,
            Map<String, Object> filterContext, boolean localize) {
        Validate.notNull(ei, "Extension info shouldn't be null.");

        // Only single-point extensions are accepted, because one extension point's parser must
        // build the object.
        if (ei.getExtendedPointIds().length > 1) {
            throw new IllegalArgumentException(
                    "Extension info that extend multiple extension points are not supported by this api: "
                    + ei.getId());
        }

        String pointId = ei.getExtendedPointIds()[0];
        Validate.notNull(pointId, "Extended point not found while trying to retrieve extension object. "
                + (ei.getId() == null ? "" : ei.getId()));

        ExtensionPointInfo epInfo = getExtensionPointInfo(pointId);
        if (epInfo == null) {
            throw new IllegalArgumentException("ExtensionPointInfo not found for pointId: "
                    + pointId);
        }

        ExtensionInfo[] eis = new ExtensionInfo[] {ei};

        List<T> results = getExtensionObjectsInternal(epInfo, eis, filterContext, localize);
        if (CollectionUtils.isNotEmpty(results)) {
            return results.get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Returns a map of module contribution objects keyed by the contribution id.
     * @param extensionInfos list of extensions which will be used to create the extension objects
     * @param contextObject an object representing the plugin context
     * @return the generated extension objects keyed by their uid
     */
    public <T extends ExtensionSpec> Map<String, T> getGeneratedExtensionObjects(
            final List<ExtensionInfo> extensionInfos, final Object contextObject) {
        Map<String, T> result = new HashMap<>();
        for (ExtensionInfo extensionInfo:extensionInfos) {
            RemotePluginExtensionInfo remotePluginExtensionInfo 
                = extensionInfo.getRemotePluginExtensionInfo();
            if (remotePluginExtensionInfo != null
                    && remotePluginExtensionInfo.objectGenerator != null) {
                ExtensionObjectGenerator.ExtensionObjectGeneratorContext context =
                        new ExtensionObjectGenerator.ExtensionObjectGeneratorContext(contextObject);
                ExtensionSpec extensionSpec = remotePluginExtensionInfo.objectGenerator
                        .generate(context);
                // The unchecked cast fails only later, at the caller's use, if the generated
                // object does not match T. Objects with the same uid overwrite each other.
                result.put(extensionSpec.getUid(), (T)extensionSpec);
            }
        }
        return result;
    }
    
    /**
     * Returns Extension Object from plug-in provided by a list of ExtensionInfo objects.
     * The Extension Objects will be retrieved from the XML and/or Java
     *
     * @param eis list of ExtensionInfo
     * @param filterContext filters can be added to this call. Its context could be accessed in the
     *        filters {code}filter(Map, ExtensionRegistry){code} method
     * @param localize true if the label and description should be localized
     * @return the extension objects or empty List if the matching extension objects cannot be found
     */
    public <T> List<T> getExtensionObjects(@Nonnull List<ExtensionInfo> eis,
            Map<String, Object> filterContext, boolean localize) {

        if (CollectionUtils.isEmpty(eis)) {
            throw new IllegalArgumentException(
                    "Extension info list is null or empty while trying to retrieve extension objects.");
        }

        String pointId = null;
        for (ExtensionInfo ei: eis) {
            if (ei.getExtendedPointIds().length > 1) {
                throw new IllegalArgumentException(
                    "Extension info that extend multiple extension points are not supported by this api: "
                        + ei.getId());
            }
    
            if (pointId == null) {
                pointId = ei.getExtendedPointIds()[0];
            }
    
            // All infos must extend the same point, taken from the first element, since a single
            // point info drives parsing.
            if (!pointId.equals(ei.getExtendedPointIds()[0])) {
                throw new IllegalArgumentException("This api does not support ExtensionInfos from different extension points.");
            }
        }
        
        ExtensionPointInfo epInfo = getExtensionPointInfo(pointId);
        if (epInfo == null) {
            throw new IllegalArgumentException("ExtensionPointInfo not found for pointId: "
                    + pointId);
        }
        
        return getExtensionObjectsInternal(epInfo, eis.toArray(new ExtensionInfo[eis.size()]), 
                filterContext, localize); 
    }

    /**
     * Returns Extension Objects for an extension point and list of
     * extensionInfos.
     * 
     * @param extensionPointInfo extension point to be used
     * @param extensionInfos 
     * @param filterContext filters can be added to this call. Its context could be accessed in the
     *            filters {code}filter(Map, ExtensionRegistry){code} method
     * @param localize true if the label and description should be localized
     * @return the extension objects or empty list if the matching extension objects cannot be found
     */
    private <T> List<T> getExtensionObjectsInternal(final ExtensionPointInfo extensionPointInfo,
            final ExtensionInfo[] extensionInfos,
            final Map<String, Object> filterContext,
            final boolean localize) {

        // update static extension objects
        List<ExtensionObjectFilter> filters = getExtensionObjectFilters();
        Map<String, PropertyInfo> filterProperties = getFilterPropertiesFromFilters(filters);
        ExtensionMetadataParser.parse(_classLoaderService, extensionInfos, filterProperties);

        // apply filters
        ExtensionInfo[] filteredExtensionInfos;
        // Without a filter context no filters run, but filter properties are still fed to the
        // metadata parse above.
        if (filterContext != null) {
            filteredExtensionInfos = runExtensionObjectFilters(extensionInfos,
                    filterContext, filters);
        } else  {
            filteredExtensionInfos = extensionInfos;
        }
        List<T> result = new ArrayList<>();
        List<ExtensionInfo> xmlExtensionInfos = new ArrayList<ExtensionInfo>();
        for (ExtensionInfo extensionInfo:filteredExtensionInfos) {
            RemotePluginExtensionInfo remotePluginExtensionInfo 
                = extensionInfo.getRemotePluginExtensionInfo();
            if (remotePluginExtensionInfo != null 
                    && remotePluginExtensionInfo.objectGenerator != null) {
                // Generated objects get the context objects from the filter context, or null when
                // there is none.
                Object contextObject = getContextObjects(filterContext); 
                ExtensionObjectGenerator.ExtensionObjectGeneratorContext context =
                        new ExtensionObjectGenerator.ExtensionObjectGeneratorContext(contextObject);
                result.add( (T) remotePluginExtensionInfo.objectGenerator.generate(context));
            } else {
                xmlExtensionInfos.add(extensionInfo);
            }
        }
        
        // Parsed XML objects are cached per locale, so localized labels for one locale are never
        // served to another.
        ConcurrentHashMap<String,Object> eoMap = getExtensionObjectsMapForCurrentLocale();
        List<T> extensionObjects = ExtensionObjectParser.parse(this,
                extensionPointInfo,
                xmlExtensionInfos.toArray(new ExtensionInfo[0]),
        		_classLoaderService,
                eoMap,
                localize);
        result.addAll(extensionObjects);
        return result;
    }
    
    private Object getContextObjects(final Map<String, Object> filterContext) {
        if (filterContext == null) {
            return null;
        }
        
        return filterContext.get(CONTEXT_OBJECTS);
    }

    private ConcurrentHashMap<String, Object> getExtensionObjectsMapForCurrentLocale() {
        Locale locale = ResourceUtil.getLocale();
        
        if (locale == null) {
            locale = ResourceUtil.DEFAULT_LOCALE;
        }
        
        // The containsKey/get pair can race with clear() in bundleStopped and return null;
        // putIfAbsent covers only the creation path.
        if (_extensionObjectMapByLocale.containsKey(locale)) {
            return  _extensionObjectMapByLocale.get(locale);
        } else {
            ConcurrentHashMap<String, Object> eoMap = new ConcurrentHashMap<String, Object>();
            ConcurrentHashMap<String, Object> existingValue = _extensionObjectMapByLocale.putIfAbsent(locale, eoMap);
            
            if (existingValue != null) {
                eoMap = existingValue;
            }
            
            return eoMap; 
        }
    }
    
    /**
     * Runs extension object fitlers on an extension.
     * The local filters are first run and then the fitlers from the client are run.
     * 
     * @param eis
     * @param filterContext
     * @param filters
     * @return the extension infos that passed the filters
     */
    private 
    ExtensionInfo[] runExtensionObjectFilters(ExtensionInfo[] eis,
            Map<String, Object> filterContext, List<ExtensionObjectFilter> filters) {
        
        List<ExtensionInfo> listEis = Arrays.asList(eis);
        // The local pass (Filterer(true)) always runs; the second pass with Filterer(false) is
        // skipped when the context contains "onlyLocalFilters".
        Filterer filterer = new Filterer(true);
        List<ExtensionInfo> filteredExtensionInfos =
                filterer.filter(listEis, filterContext, filters);
        
        // first run the local filters and then run the filters from the client
        if (!filterContext.containsKey("onlyLocalFilters")) {
            filterer = new Filterer(false);
            filteredExtensionInfos = filterer.filter(filteredExtensionInfos, filterContext, filters);
        }

        return filteredExtensionInfos.toArray(new ExtensionInfo[0]);
    }

    /**
     * Extract all of the filter properties from the extension filters.
     * @param filters
     * @return the filter properties keyed by property name
     */
    private Map<String, PropertyInfo> getFilterPropertiesFromFilters(List<ExtensionObjectFilter> filters) {
        
        Map<String, PropertyInfo> filterProperties = new HashMap<String, PropertyInfo>();
        for (ExtensionObjectFilter filter : filters) {
        	if (filter.getFilterProperties() == null) {
        		continue;
        	}
            for (PropertyInfo prop : filter.getFilterProperties()) {
                // When two filters declare the same property name, the later filter's definition
                // wins.
                filterProperties.put(prop.name, prop);
            }
        }

        return filterProperties;
    }

    /**
     * Adds bundle and plugin references, suitable for distinguishing entries
     * from different bundles.
     * 
     * @param bi
     * @param plugin
     */
    private void addPluginRef(
            BundleInfo bi,
            PluginPackageId packageRef, 
            String externalPluginRoot, 
            PluginInfo plugin) 
            throws IOException {

        PluginRef oldPluginRef = plugin.getPluginRef();
        // A plugin with no ref gets one made from the package ref, the id "dummy" and version
        // "0.0"; an existing ref is rebuilt with the same parts.
        plugin.setPluginRef(new PluginRef(
                oldPluginRef == null ? packageRef : oldPluginRef.packageRef(),
                oldPluginRef == null ? "dummy" : oldPluginRef.id(),
                oldPluginRef == null ? new Version("0.0") : oldPluginRef.version()));
        plugin.setContextPath(bi != null ? bi.getContextPath() : externalPluginRoot);
        
        PluginRef pluginRef = plugin.getPluginRef();
        
        // Check and put are not atomic; two concurrent adds of the same ref can both pass the
        // check.
        if (_pluginByRef.containsKey(pluginRef)) {
            throw new IOException("Plugin " + pluginRef + " is already added in ExtensionManager.");
        }
        
        _pluginByRef.put(pluginRef, plugin);
    }
    
    /**
     * Adds extension point infos while verifying them for duplicates.
     * Duplicates of the same definition are ignored, whereas duplicates
     * with differing definitions are not processed.
     * @param pointInfos Extension points to be added.
     */
    private void addExtensionPoints(List<ExtensionPointInfo> pointInfos) {
        for (ExtensionPointInfo pointInfo : pointInfos) {
            String pointId = pointInfo.getId();
            // The first definition of a point wins; a later identical definition is ignored
            // silently, and a different one is only logged.
            ExtensionPointInfo point2Info = _pointById.putIfAbsent(pointId, pointInfo);
            if (point2Info == null) {
                continue;
            }
            
            if (!pointInfo.equalsDefinition(point2Info)) {
                _logger.error("The plugin " + pointInfo.getPluginRef() + " contains "
                        + " a duplicate of the extension point " + pointId
                        + " (already added by " + point2Info.getPluginRef() + ")");
            }
        }
    }

    /**
     * Appends extensions to the list for the corresponding point id, preserving
     * the previous entries.
     *
     * @param extensionInfos extensionInfos to be added, mapped by their own point IDs
     */
    private void addExtensions(List<ExtensionInfo> extensionInfos) {

        // Grouping first means each point's list is appended, and checked for duplicates, once per
        // call.
        Map<String, List<ExtensionInfo>> newExtensionsByPointId = new HashMap<String, List<ExtensionInfo>>();
        for (ExtensionInfo extensionInfo : extensionInfos) {
            for (String pointId : extensionInfo.getExtendedPointIds()) {
                if (!newExtensionsByPointId.containsKey(pointId)) {
                    newExtensionsByPointId.put(pointId, new ArrayList<ExtensionInfo>());
                }

                newExtensionsByPointId.get(pointId).add(extensionInfo);
            }
        }

        for (Map.Entry<String, List<ExtensionInfo>> entry : newExtensionsByPointId.entrySet()) {
            String pointId = entry.getKey();

            ExtensionList extensions = new ExtensionList();
            ExtensionList existingValue = _extensionsByPointId.putIfAbsent(pointId, extensions);
            if (existingValue != null) {
                extensions = existingValue;
            }

            List<ExtensionInfo> newExtensions = entry.getValue();

            // Duplicate ids are logged by append, not rejected, so both copies stay in the list.
            extensions.append(newExtensions, pointId);
        }
    }

    /**
     * Adds a list of templates to the map of template infos
     */
    private void addTemplates(List<TemplateInfo> templateInfos) {
        // The merger sees a read-only live view, so templates merged earlier in this loop are
        // visible to later ones.
        Map<String, TemplateInfo> unmodfiable = Collections.unmodifiableMap(_templateById);
        
        TemplateMerger merger = new TemplateMerger(unmodfiable);
        
        for (TemplateInfo templateInfo : templateInfos) {
            templateInfo = merger.getMergedTemplateInfo(templateInfo);
            // Templates the merger rejects (null) are skipped without error.
            if (templateInfo == null) {
                continue;
            }
            _templateById.put(templateInfo.getId(), templateInfo);
        }
    }

    /**
     * Instantiates the template instances based on the template info, and 
     * adds them in the registry's collections of extension point infos and
     * extension infos.
     * @param instanceInfos
     */
    private void addTemplateInstances(List<TemplateInstanceInfo> instanceInfos) {
        for (TemplateInstanceInfo instanceInfo : instanceInfos) {
            String templateId = instanceInfo.getTemplateId();
            TemplateInfo templateInfo = _templateById.get(templateId);
            
            // An instance whose template is not yet known is queued and retried on the next local
            // plugin add; it is never dropped.
            if (templateInfo == null) {
                _logger.warn("The template '" + templateId + "' referenced by the template instance '" + 
                        instanceInfo.getId() + "' could not be found. Will put it in the queue and try again.");
                _pendingTemplateInstances.add(instanceInfo);
                continue;
            }
            
            TemplateInstantiator instantiator = new TemplateInstantiator(this, 
                    templateInfo, instanceInfo);
            instantiator.instantiate();
            
            List<ExtensionPointInfo> pointInfos = instantiator.getExtensionPointInfos();
            List<ExtensionInfo> extensionInfos = instantiator.getExtensionInfos();
            
            addExtensionPoints(pointInfos);
            addExtensions(extensionInfos);
        }
    }
    
    /**
     * Process all pending templateInstances. This method is to be called every time a
     * new template is added to the template map.
     * If any of the pending templateInstances cannot find it's template it is return to 
     * the pendingTemplateInstances queue.
     */
    private void processPendingTemplateInstances() {
        if (_pendingTemplateInstances.isEmpty()) {
            return;
        }
        
        // The queue is snapshotted and cleared before retrying, so instances that still miss their
        // template are re-queued by addTemplateInstances without looping forever.
        TemplateInstanceInfo[] pendingTemplateInstancesArr = 
                _pendingTemplateInstances.toArray(new TemplateInstanceInfo[0]);
        _pendingTemplateInstances.clear();
        
        for (TemplateInstanceInfo pendingInfo : pendingTemplateInstancesArr) {
            ArrayList<TemplateInstanceInfo> listArg = new ArrayList<TemplateInstanceInfo>(1);
            listArg.add(pendingInfo);
            _logger.info("Try processing templateInstance with id - "
                    + pendingInfo.getId());
            addTemplateInstances(listArg);
        }
    }

    /**
     * Extracts the latest package manifest from the package directory.
     * If neither a "pluginPackage.local.xml" file or "plugin-package.xml" file is not found
     * in the directory, <code>null</code> is returned.
     *
     * @param packageDir
     * @return the manifest file or <code>null</code> if not found
     */
    private File getPluginPackageManifestFile (File packageDir) {
        File manifestFile = new File(packageDir, PACKAGE_MANIFEST_LOCAL_URI);

        if (!manifestFile.exists()) {
            manifestFile = new File(packageDir, PACKAGE_MANIFEST_URI);

            if (!manifestFile.exists()) {
                return null;
            }
        }

        return manifestFile;
    }

    /**
     * Extracts the latest package manifest from the package directory.
     * If <code>plugin.json</code> is not found
     * in the directory, <code>null</code> is returned.
     *
     * @param packageDir
     * @return the manifest file or <code>null</code> if not found
     */
    private File getRemotePluginManifestFile (File packageDir) {
        File manifestFile = new File(packageDir, JSON_PLUGIN_MANIFEST_NAME);

        if (manifestFile.exists()) {
            return manifestFile;
        } else {
            return null;
        }
    }

    /**
     * Creates package deploy data from files in the given directory.
     * 
     * @param packageInfo
     * @return package deploy data or <code>null</code> if manifest is missing.
     * @throws IOException
     */
    private PackageDeployData getPackageDeployData(PluginPackageInfo packageInfo) 
            throws IOException {
        File packageDir = packageInfo.getDirectory();
        assert (packageDir != null);
        // Only reached when assertions are disabled; the missing directory is reported as an event
        // rather than an exception.
        if (packageDir == null) {
            // This should not happen, though.
            _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.MISSING_PLUGIN_DIRECTORY_ERROR);
            return null;
        }
        // list() returns null on I/O error, but isDirectory() is checked first, so a missing path
        // never reaches list().
        if (!packageDir.isDirectory() || (packageDir.list().length == 0)) {
            _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.EMTPY_PLUGIN_DIRECTORY_ERROR);
            return null;
        }

        File manifestFile = packageInfo.isRemotePluginPackage() ? getRemotePluginManifestFile(packageDir) : getPluginPackageManifestFile(packageDir);
        
        if (manifestFile == null) {
            String logMessage;
            
            if (packageInfo.isRemotePluginPackage()) {
                logMessage = "Remote plugin manifest (plugin.json) is missing here: " + packageDir.getAbsolutePath();
            } else {
                logMessage = "plugin-package.xml is missing here: " + 
                        packageDir.getAbsolutePath() + 
                        ", ignoring it as a non-package folder! " +
                        "(If you registered this plugin with " +
                        "VC, please check that the .zip file contains plugin-package.xml at " + 
                        "its root)";
            }
            
            _logger.error(logMessage);
            _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                    PluginPackageEvent.Reason.MISSING_PLUGIN_MANIFEST_ERROR);
            return null;
        }

        PackageManifest manifest;
        // A JSON manifest has no package metadata, so an empty manifest with no dependencies is
        // used.
        if (!manifestFile.getPath().endsWith(JSON_PLUGIN_MANIFEST_NAME)) {
            PackageManifestParser parser = new PackageManifestParser(new PackageManifestScopeManager(_configurationService));
            manifest = parser.parse(manifestFile, packageInfo);
        } else {
            manifest = new PackageManifest();
            manifest.dependencies = new ArrayList<>();
        }

        final PackageDeployData result;
        if (packageInfo.isRemotePluginPackage()) {
            // Remote plugins have no bundles to load
            result = new PackageDeployData(packageInfo, manifest);
        } else {
            List<BundleInfo> bundleInfos = loadBundleInfos(packageDir, manifest);

            // A local package directory with no bundles in plugins/ (or libraries/) is rejected.
            if (bundleInfos.isEmpty()) {
                // If not bundles were found in the package folder, then in
                // fact it's not a bundle.
                _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                        PluginPackageEvent.Reason.MISSING_PLUGIN_BUNDLES_ERROR);
                return null;
            }

            // Library bundles are excluded from the count, since orderedBundleIds lists only
            // plugins/ bundles.
            List<BundleInfo> nonLibraryBundleInfos = bundleInfos.stream()
                    .filter(info -> !info.getLocation().getAbsolutePath()
                            .contains(File.separator + LIBRARIES_URI + File.separator))
                            .collect(Collectors.toList());
            // Missing bundles are only warned about; deployment continues with the bundles found.
            if (nonLibraryBundleInfos.size() < manifest.orderedBundleIds.size()) {
                List<String> missingBundleIds = new ArrayList<>();
                List<String> processedBundleIds = new ArrayList<>();
                for (BundleInfo bundleInfo : nonLibraryBundleInfos) {
                    processedBundleIds.add(bundleInfo.getId());
                }
                for (String bundleId : manifest.orderedBundleIds) {
                    if (!processedBundleIds.contains(bundleId)) {
                        missingBundleIds.add(bundleId);
                    }
                }

                _logger.warn(String.format(
                        "Plugin package %s has listed %d bundles in its 'plugin-package.xml' but there were %d bundles processed. Missing bundles: %s",
                        packageInfo.getPackageRef() != null ? packageInfo.getPackageRef() : manifest.packageId,
                                manifest.orderedBundleIds.size(), nonLibraryBundleInfos.size(),
                                missingBundleIds.toString()));
            }

            PluginNamespace packageNamespace;
            if (packageInfo.getPackageRef() != null && packageInfo.getPackageRef().product() != null) {
                packageNamespace = packageInfo.getPackageRef().namespace();
            } else {
                // A package without a product defaults to the SYSTEM namespace.
                packageNamespace = PluginNamespace.SYSTEM;
            }

            if (shouldDeploySandboxed(manifest)) {
                final BundleInfo sandboxedBundleInfo = this.generateSandboxedBundleInfo(manifest, bundleInfos);
                result = new SandboxedPackageDeployData(manifest, bundleInfos, packageDir, packageInfo.getMetadata(),
                        sandboxedBundleInfo, packageNamespace, packageInfo.url);
            } else {
                result = new PackageDeployData(manifest, bundleInfos, packageDir, packageInfo.getMetadata(),
                        packageNamespace, packageInfo.url);
            }
        }

        return result;
    }

    /**
     * Builds a sandboxed version of a list of bundleInfos
     * @param manifest the plugin's manifest
     * @param bundleInfos the listed bundles
     * @return the sandboxed bundleInfos
     * @throws IOException
     */
    private BundleInfo generateSandboxedBundleInfo(final PackageManifest manifest,
                                                   final List<BundleInfo> bundleInfos) throws IOException {
        final File sandboxFile = _sandboxBuilder.build(manifest, bundleInfos);
        // The last argument marks the sandboxed bundle fully isolated only for scope
        // "fullyIsolated".
        return new SandboxedBundleInfo(manifest.packageId, manifest.version, sandboxFile.getAbsoluteFile(),
                                       bundleInfos, "fullyIsolated".equals(manifest.scope));
    }

    /**
     * Gets the list of bundle infos listed in the plugin-package.xml file
     * @param packageDir The plugin package's directory
     * @param manifest The plugin package's manifest
     * @return The list of bundleInfos from libraries/ and plugins/
     * @throws IOException
     */
    private List<BundleInfo> loadBundleInfos(File packageDir, @Nonnull final PackageManifest manifest)
                                                                                     throws IOException {
        final List<BundleInfo> result = new ArrayList<>();
        final BundleInfoLoader loader = new BundleInfoLoader();

        final File librariesDir = new File(packageDir, LIBRARIES_URI);
        // The libraries/ folder is read only for fully isolated packages and is loaded before
        // plugins/, in its own sorted order.
        if (librariesDir.exists() && isFullyIsolatedPluginPackage(manifest)) {
            result.addAll(loader.getSortedBundleInfos(librariesDir, Collections.<String>emptyList()));
        }

        final File pluginsDir = new File(packageDir, PLUGINS_URI);
        if (pluginsDir.exists()) {
            result.addAll(loader.getSortedBundleInfos(pluginsDir, manifest.orderedBundleIds));
        }

        return result;
    }

    /**
     * Checks if the calling code should attempt sandboxing
     * @param manifest the plugin's manifest
     * @return if sandboxing should be attempted
     */
    private boolean shouldDeploySandboxed(@Nonnull final PackageManifest manifest) {
        // Both the instance switch and the build property must be on, and the scope must be
        // "isolated" or "fullyIsolated".
        return _isSandboxingEnabled && BuildProperties.useOsgiSandboxing()
                && ("isolated".equals(manifest.scope) || isFullyIsolatedPluginPackage(manifest));
    }

    /**
     * Checks if the plugin is fully isolated
     * @param manifest the plugin's manifest
     * @return true when fully isolated plugin, else false
     */
    private boolean isFullyIsolatedPluginPackage(@Nonnull final PackageManifest manifest) {
        return "fullyIsolated".equals(manifest.scope);
    }

    /**
     * Common deletion logic for all sandboxed artifacts.
     * @param pdd PackageDeployData with sandboxes to delete - or possibly no sandboxes.
     */
    private void cleanUpSandboxedArtifacts(final PackageDeployData pdd) {
        Validate.notNull(pdd);
        // Uses the same test as deployment, so artifacts are only removed for packages that could
        // have been sandboxed; non-sandboxed packages are never touched.
        if (shouldDeploySandboxed(pdd.getManifest())) {
            for (final BundleInfo bi: pdd.getBundlesInfo()) {
                // In case of duplicate processing. (Most common should be one bundle)
                final File bundleLocation = bi.getLocation();
                if (isSandboxedBundle(bundleLocation)) {
                    try {
                        // File.delete returns false instead of throwing on failure, so a failed
                        // delete is not logged.
                        bundleLocation.delete();
                    } catch (RuntimeException ex) {
                        _logger.error(String.format(
                                "Could not clean up deployment artifact %s of plugin package %s",
                                bundleLocation, pdd.getPackageRef()), ex);
                    }
                }
            }
        }
    }

    /**
     * Check if a file is a sandboxed bundle
     * @param bundleLocation
     * @return true if the location is a sandboxed bundle
     */
    private boolean isSandboxedBundle(final File bundleLocation) {
        return bundleLocation != null && bundleLocation.exists() &&
               bundleLocation.getPath().toLowerCase()
                             .endsWith(_sandboxBuilder.getFileExtension());
    }

    /**
     * Finds a {@link PluginInfo} object for the plugin with the given context path.
     * 
     * @param contextPath
     * @return the found PluginInfo object or <code>null</code> if not found.
     */
    private PluginInfo getPluginInfoByContextPath(String contextPath) {
        for (PluginInfo plugin : _pluginByRef.values()) {
            if (contextPath.equals(plugin.getContextPath())) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * Returns the references of the packages containing the given bundle.
     * 
     * @param bundleInfo
     * @return a list of package references
     */
    private List<PluginPackageId> getPackageRefsContainingBundle(BundleInfo bundleInfo) {
        List<PluginPackageId> result = new ArrayList<>();
        for (PackageDeployData pdd : _packageDeployDataByRef.values()) {
            if (pdd.isBundlePartOfPackage(bundleInfo)) {
                result.add(pdd.getPackageInfo().getPackageRef());
            }
        }
        return result;
    }

    /**
     * Finds the extension info matching the specified id.
     * 
     * @param id
     * @return the matching extension info or <code>null</code> if not found.
     */
    private ExtensionInfo findExtensionInfo(String id) {
        // Remote plugin extensions are searched before local ones, so a remote id shadows a local
        // extension with the same id.
        ExtensionInfo extensionInfo = _pluginManager.getExtensionById(id);
        if (extensionInfo != null) {
            return extensionInfo;
        }

        for (Iterable<ExtensionInfo> infos : _extensionsByPointId.values()) {
            for (ExtensionInfo ei : infos) {
                if (id.equals(ei.getId())) {
                    return ei;
                }
            }
        }
        return null;
    }
    
    private boolean isRelevantExtension(ExtensionInfo extensionInfo, Set<PluginPackageId> relevantPackageRefs) {
        PluginPackageId packageRef = null;
        PluginRef pluginRef = extensionInfo.getPluginRef();
        if (pluginRef != null) {
            PluginInfo pluginInfo = getPluginInfo(pluginRef);
            if (pluginInfo != null) {
                packageRef = pluginInfo.getPluginRef().packageRef();
            }
        }
        // An extension with no resolvable plugin counts as a development extension and is always
        // relevant.
        return isDevDeployedPluginPackage(packageRef) || relevantPackageRefs.contains(packageRef);
    }

    /**
     * Tries to locate the hosting extension for the specified extension point.
     * If multiple such extensions are found(mainly as a result of extension 
     * replacement), then the one from the given plugin is returned, else one
     * from the same package. If neither is found, the first of the
     * found hosts will be returned.
     * 
     * @param pointId
     * @param pluginRef
     * @param packageRef
     * @return the hosting extension or <code>null</code> if none is found
     */
    private ExtensionInfo getExtensionInfoByHostedPointId(String pointId, PluginRef pluginRef, PluginPackageId packageRef) {
        List<ExtensionInfo> candidates = new ArrayList<>();
        Set<PluginPackageId> relevantPackageRefs = getRelevantPackagesRefs(true);
        for (Iterable<ExtensionInfo> infos : _extensionsByPointId.values()) {
            for (ExtensionInfo ei : infos) {
                if (!isRelevantExtension(ei, relevantPackageRefs)) {
                    continue;
                }

                String[] pointsIds = ei.getHostedPointsIds();

                if (pointsIds != null && Arrays.asList(pointsIds).contains(pointId)) {
                    candidates.add(ei);
                }
            }
        }
        if (candidates.isEmpty()) {
            return null;
        } else if (candidates.size() > 1) {
            ExtensionInfo samePackageInfo = null;
            for (ExtensionInfo ei : candidates) {
                // The given plugin is preferred first, then the first candidate from the same
                // non-development package, then the first candidate found.
                if (pluginRef.equals(ei.getPluginRef())) {
                    return ei;
                }
                if (samePackageInfo == null && !isDevDeployedPluginPackage(packageRef) && packageRef.equals(
                        ei.getPluginRef().packageRef())) {
                    samePackageInfo = ei;
                }
            }
            // no exact matching extension info is found but if some candidate extension is from the same package
            // return it as it is more likely to be the expected extension
            if (samePackageInfo != null) {
                return samePackageInfo;
            }
        }
        return candidates.get(0);
    }

    /**
     * Returns the references of the registered packages that are not filtered
     * out or hidden.
     */
    private Set<PluginPackageId> getRelevantPackagesRefs(boolean applyExtensionFilters) {
        // Starts from every registered package; ExtensionFilters and the ready check apply only
        // when requested, but hidden package state always applies.
        Set<PluginPackageId> refs = new HashSet<PluginPackageId>(_packageDeployDataByRef.keySet());
        if (applyExtensionFilters) {
             List<ExtensionFilter> filters = getFilters();
            for (ExtensionFilter filter : filters) {
                // Filters edit the set in place, each seeing what the previous filter left.
                filter.filterPackages(refs);
            }
    
            List<PluginPackageId> readyPluginPackages = new ArrayList<PluginPackageId>(_readyPluginPackages);
            Iterator<PluginPackageId> iterator = refs.iterator();
            while (iterator.hasNext()) {
                PluginPackageId packageRef = iterator.next();
                if (!readyPluginPackages.contains(packageRef)) {
                    iterator.remove();
                }
            }
        }
        
        PluginPackageStateInfo[] ppsiInfos = getPackageStates();
        
        if (ppsiInfos != null) {
            for (PluginPackageStateInfo ppsi : ppsiInfos) {
                // Package is to be filtered out
                if (!ppsi.state()) {
                    if (_logger.isDebugEnabled()) {
                        _logger.debug("Package is filtered out - " + ppsi.product() + ":"
                                + ppsi.version());
                    }

                    // Hidden state has no namespace, so the package is removed under every
                    // namespace.
                    for (PluginNamespace namespace : PluginNamespace.values()) {
                        PluginPackageId packageId = new PluginPackageId(ppsi.product(),
                                ppsi.version(), namespace);
                        refs.remove(packageId);
                    }
                }
            }
        }

        return refs;        
    }

    /**
     * Returns extension object filters.
     * 
     * @return extension object filters.
     */
    private List<ExtensionObjectFilter> getExtensionObjectFilters() {
        synchronized (_extensionObjectFilterLockObj) {
            if (_extensionObjectFilters == null) {
                _extensionObjectFilters = _serviceRegistry.<ExtensionObjectFilter>getServices(
                        ExtensionObjectFilter.class.getName());
                // A registry returning null is turned into an empty list so callers can iterate
                // without a null check.
                if (_extensionObjectFilters == null) {
                    _extensionObjectFilters = Collections.emptyList();
                }
            }

            return _extensionObjectFilters;
        }
    }



    /**
     * Returns extension filters.
     *
     * @return extension filters.
     */
    private List<ExtensionFilter> getFilters() {
        synchronized (_filterLockObj) {
            if (_filters == null) {
                _filters = _serviceRegistry.<ExtensionFilter>getServices(
                        ExtensionFilter.class.getName());
                if (_filters == null) {
                    _filters = Collections.emptyList();
                }
            }

            return _filters;
        }
    }

    /**
     * For newly added package deploy data, determines whether a package with the
     * same or a later version is already deployed, or whether the new package
     * cannot replace the deployed one. In these cases returns the package deploy
     * data of the deployed package instead of the new package deploy data.
     *
     * Else undeploys the deployed package and returns param package deploy data.
     *
     * @param packageData - new package deploy data to be added
     * @return package data of the already deployed package, or the new package deploy data
     */
    @VisibleForTesting
    PackageDeployData preAddPluginPackage(PackageDeployData packageData) {

        // Remote packages are allowed whether there is another package with the name or not.
        if (packageData.getPackageInfo().isRemotePluginPackage()) {
            return packageData;
        }

        // Only local packages take part in replacement; the match is by product, whatever the
        // version.
        PackageDeployData deployedPackageData = getLocalPackageDeployDataById(packageData.getPackageRef().product());

        if (deployedPackageData == null) {
            // No package with this name is found so no deployed package exists with the package ref.
            return packageData;
        }

        PluginPackageId deployedPackageRef = deployedPackageData.getPackageInfo().getPackageRef();

        Version deployedPackageVersion = deployedPackageRef.version();

        int comparison = deployedPackageVersion.compareTo(packageData.getPackageRef().version());
        // An equal or newer deployed version wins; the new package's sandbox artifacts are deleted
        // and the old data is returned.
        if (comparison >= 0) {
            _logger.info("Use the plugin package " + deployedPackageRef + " instead of the older " + packageData.getPackageRef());
            cleanUpSandboxedArtifacts(packageData);
            return deployedPackageData;
        }

        if (_pluginCompatibilityService.isIncompatible(packageData.getPackageInfo())) {
            _logger.info(String.format("The plug-in package " +
                            "'%s' is disallowed. Using the plug-in package '%s' instead",
                    packageData.getPackageRef(), deployedPackageRef));

            CompatibilityReason compatReason = _pluginCompatibilityService
                    .getReason(packageData.getPackageInfo());

            _lifecycleNotifier.dispatchPackageEvent(packageData.getPackageInfo(),
                    PluginPackageEvent.Type.FAILED_REMOVED,
                    PluginPackageEvent.Reason.fromCompatibilityReason(compatReason));
            cleanUpSandboxedArtifacts(packageData);
            return deployedPackageData;
        }

        if (!isPluginCompatible(packageData.getPackageInfo(), packageData)) {
            _logger.info(String.format("The plug-in package " +
                            "'%s' is incompatible flash plug-in. Using " +
                            "the plug-in package '%s' instead",
                    packageData.getPackageRef(), deployedPackageRef));

            _lifecycleNotifier.dispatchPackageEvent(packageData.getPackageInfo(),
                    PluginPackageEvent.Type.FAILED_REMOVED,
                    PluginPackageEvent.Reason.INCOMPATIBLE_FLASH_PLUGIN);
            cleanUpSandboxedArtifacts(packageData);
            return deployedPackageData;
        }

        if (!isCompatibleWithCurrentClient(packageData)) {
            _logger.info(String.format("The plug-in package " +
                            "'%s' is not compatible with the current client."
                            + " Using the plug-in package '%s' instead",
                    packageData.getPackageRef(), deployedPackageRef));

            _lifecycleNotifier.dispatchPackageEvent(packageData.getPackageInfo(),
                    PluginPackageEvent.Type.FAILED_REMOVED,
                    PluginPackageEvent.Reason.INCOMPATIBLE_PLUGIN_VERSIONING);
            cleanUpSandboxedArtifacts(packageData);
            return deployedPackageData;
        }

        // Only once every check passes is the older package undeployed, with events, before the
        // new one is deployed.
        undeployPackage(deployedPackageRef);

        return packageData;

    }

    /**
     * Detects if the provided {@link PackageDeployData} is compatible with the
     * current client.
     *
     * @param pdd package to check for compatibility
     * @return whether the check passed
     */
    @VisibleForTesting
    boolean isCompatibleWithCurrentClient(final PackageDeployData pdd) {

        PackageDeployData vsphereClientPackage = getLocalPackageDeployDataById(
                PluginConstants.VSPHERE_CLIENT_PRODUCT_ID);
        PackageDeployData modulesPackage = getLocalPackageDeployDataById(
                PluginConstants.CLIENT_MODULES_PRODUCT_ID);

        // If either core package is not deployed, the dependency check is skipped and the package
        // passes.
        if (vsphereClientPackage == null || modulesPackage == null) {
            return true;
        }

        PackageDependency vsphereClientDependency = null;
        PackageDependency modulesDependency = null;

        // Dependencies on other products are ignored; only declared core dependencies must match
        // the deployed versions.
        for (PackageDependency dep : pdd.getManifest().dependencies) {
            if (vsphereClientPackage.getPackageRef().product().name().equals(dep.id)) {
                vsphereClientDependency = dep;
            } else if (modulesPackage.getPackageRef().product().name().equals(dep.id)) {
                modulesDependency = dep;
            }
        }

        if (vsphereClientDependency != null && !PackagesDeployer
                .matchDependency(vsphereClientPackage.getPackageRef(), vsphereClientDependency)) {
            return false;
        }

        if (modulesDependency != null && !PackagesDeployer
                .matchDependency(modulesPackage.getPackageRef(), modulesDependency)) {
            return false;
        }

        return true;
    }

    /**
     * Undeploys a plugin package (should be fully deployed only)
     * 
     * @param packageRef a package to undeploy.
     */
    public void undeployPackage(PluginPackageId packageRef) {
        undeployPackage(packageRef, true);
    }

    private synchronized void undeployPackage(final PluginPackageId packageRef, final boolean notify) {
        PackageDeployData pdd = _packageDeployDataByRef.get(packageRef);
        if (pdd == null) {
            _logger.error("The plugin package "
                    + packageRef + " cannot be undeployed because it is not deployed.");
            return;
        }
        
        if (notify) {
            _lifecycleNotifier.dispatchPackageEvent(pdd.getPackageInfo(),
                    PluginPackageEvent.Type.UNDEPLOYING);
        }
        
        _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_BEGIN, packageRef.product(), packageRef.version());
        // Reversing changes the list the package data returned, so the stored order is reversed
        // after every undeploy.
        List<BundleInfo> bundleInfos = pdd.getBundlesToUndeploy();
        List<BundleInfo> bundlesToUndeploy = new ArrayList<BundleInfo>(bundleInfos.size());
        
        // undeploy bundles in reverse order
        Collections.reverse(bundleInfos);
        for (BundleInfo bundleInfo : bundleInfos) {

            IdVersionPair bundleRef = bundleInfo.getBundleRef();
            List<PluginPackageId> packageRefs = getPackageRefsContainingBundle(bundleInfo);
            
            // A bundle is undeployed only if it belongs to exactly one registered package, since
            // this package is still registered here.
            if (packageRefs.size() == 1) {
                bundlesToUndeploy.add(bundleInfo);
                _deployedBundlesRefs.remove(bundleRef);
            }
        }

        try {
            _logger.info("Undeploying plugin package '" + packageRef + "'.");
            _bundleDeployer.undeploy(bundlesToUndeploy);
            // The package is removed from the registry only after the bundle deployer succeeds; on
            // failure it stays registered.
            _packageDeployDataByRef.remove(packageRef);
            _logger.info("Undeployed plugin package '" + packageRef + "'.");
            _readyPluginPackages.remove(packageRef);

            if (notify) {
                _lifecycleNotifier.dispatchPackageEvent(pdd.getPackageInfo(),
                        PluginPackageEvent.Type.UNDEPLOYED);
            }
            
            //Remove all original extensions for this package
            for (final PluginInfo pi: _pluginByRef.values()) {
                if (packageRef.equals(pi.getPluginRef().packageRef())) {
                    _originalExtensionInfosByPluginRef.remove(pi.getPluginRef());
                }
            }

            _eventLogger.info(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_END, packageRef.product(), packageRef.version());
        } catch (Exception e) {
            if (notify) {
                _lifecycleNotifier.dispatchPackageEvent(pdd.getPackageInfo(),
                        PluginPackageEvent.Type.UNDEPLOYMENT_FAILED, null, e);
            }
            _eventLogger.error(DeploymentEventLogger.Event.PACKAGE_UNDEPLOY_FAIL, packageRef.product(), packageRef.version());
        }
    }

    /**
     * Retrieves the {@link PackageDeployData} object corresponding to the
     * locally deployed package whose product matches the provided packageId.
     * 
     * @param packageId
     *            package identifier
     * @return the {@link PackageDeployData} object or <code>null</code> if
     *         not found
     */
    public PackageDeployData getLocalPackageDeployDataById(PluginProductId packageId) {
        for (PackageDeployData packageData : _packageDeployDataByRef.values()) {
            PluginPackageId packageRef = packageData.getPackageRef();
            PluginPackageInfo packageInfo = packageData.getPackageInfo();

            if (packageInfo != null && packageInfo.isLocalPluginPackage()
                    && Objects.equals(packageId, packageRef.product())) {
                return packageData;
            }
        }

        return null;
    }

    /**
     * Find the exact {@link BundleInfo} match based on bundle id and version.
     * @param bundleId
     * @param bundleVersion
     * @param bundleInfos
     * @return the matching bundle info or <code>null</code> if not found
     */
    private BundleInfo findBundleInfo(String bundleId, String bundleVersion, List<BundleInfo> bundleInfos) {
        for (BundleInfo bi : bundleInfos) {
            if (Objects.equals(bi.getId(), bundleId)) {
                try {
                    // Versions are compared as parsed values first, so "1.0" and "1.0.0" can
                    // match; if parsing fails, the raw strings must be equal.
                    Version version1 = new Version(bi.getVersion());
                    Version version2 = new Version(bundleVersion);
                    if (!version1.equals(version2)) {
                        continue;
                    }
                    return bi;
                } catch (NumberFormatException ignored) {
                    if (bundleVersion.equals(bi.getVersion())) {
                        return bi;
                    }
                }
            }
        }
        return null;
    }

    public OsgiUsageValidationService getUsageValidationService() {
        return _usageValidationService;
    }

    public void setUsageValidationService(final OsgiUsageValidationService usageValidationService){
        _usageValidationService = usageValidationService;
    }

    /**
     * @param sandboxBuilder the sandboxBuilder to set
     */
    public void setSandboxBuilder(final SandboxBuilder sandboxBuilder) {
        _sandboxBuilder = sandboxBuilder;
    }

    /**
     * @param isSandboxingEnabled the isSandboxingEnabled to set
     */
    public void setIsSandboxingEnabled(final boolean isSandboxingEnabled) {
        _isSandboxingEnabled = isSandboxingEnabled;
    }

    /**
     * Run the remote filters on the extensionInfos
     * @param extensionInfos the extensions which should be filtered
     * @param objects the related context object
     * @return the filtered ExtensionOInfos
     * @throws NullPointerException if either parameter is {@code null}.
     * @throws IllegalArgumentException if either parameter is empty.
     */
    public List<ExtensionInfo> runRemoteFilters(final List<ExtensionInfo> extensionInfos,
                                                final List<Object> objects) {
        Validate.notNull(extensionInfos);
        Validate.notNull(objects);
        // Empty inputs are rejected rather than giving an empty result.
        if (extensionInfos.isEmpty()) {
            throw new IllegalArgumentException("extensionInfos cannot be empty");
        }
        if (objects.isEmpty()) {
            throw new IllegalArgumentException("objects cannot be empty");
        }
        Filterer filterer = new Filterer(false);
        Map<String, Object> filterContext = new HashMap<String, Object>();
        // Objects are stored as an array under the same key that getContextObjects reads.
        filterContext.put(CONTEXT_OBJECTS, objects.toArray());
        return filterer.filter(extensionInfos, filterContext, getExtensionObjectFilters());
    }
    
    /**
     * Performs the most common extension processing operation in order to cache 
     * intermediate results and avoid skew between processors. 
     */
    public void preprocessExtensions() {
        // The called methods cache their results, so calling them once up front
        // warms the caches for later extension lookups.
        getAllCombinedExtensionPointInfos();
        getExtensionObjects("vise.menus.context", null, true);
        getExtensionObjects("vise.actions.specs", null, true);
        getExtensionObjects("vise.menus.context.solutionMenus", null, true);
        getExtensionObjects("vise.navigator.nodespecs", null, true);
    }

    /**
     * Extensions for one point, safe to read without locking; changes and sorting share one lock
     * and mark the list unsorted.
     */
    class ExtensionList implements Iterable<ExtensionInfo> {
        private final CopyOnWriteArrayList<ExtensionInfo> _list;

        private final ReentrantLock _lock = new ReentrantLock();

        /**
         * The extension list must be resorted when a new extension is added or an extension is removed.
         * The lock is acquired to protect the shared {@code _isSorted} field between different threads.
         */
        private volatile boolean _isSorted = true;

        public ExtensionList() {
            _list = new CopyOnWriteArrayList<ExtensionInfo>();
        }

        private static final String BUNDLE_PLUGIN_PACKAGE_MSG = "[bundle: %s, plugin package: %s] ";

        private static final String DUPLICATE_EXTENSIONS_ERROR = "Duplicate extension [ID: %s, extension point: %s, bundle: %s, plugin package: %s]. "
                + "The extension ID clashes with extensions ID from %s. If you cannot find extensions with these IDs, it is possible that they "
                + "were generated through extension template instantiation.";

        private Map<String, Collection<ExtensionInfo>> createExtensionsByIdMap(
                Collection<ExtensionInfo> extensions) {

            Map<String, Collection<ExtensionInfo>> extensionsById = new HashMap<String, Collection<ExtensionInfo>>();
            for (ExtensionInfo extInfo : extensions) {
                Collection<ExtensionInfo> extInfoWithSameId = extensionsById.get(extInfo.getId());
                if (extInfoWithSameId == null) {
                    extInfoWithSameId = new ArrayList<ExtensionInfo>();
                    extensionsById.put(extInfo.getId(), extInfoWithSameId);
                }
                extInfoWithSameId.add(extInfo);
            }
            return extensionsById;
        }

        /**
         * Compare new extensions against the extensions present in the extension point list. Duplicates
         * are logged as errors since each extension should have a distinct ID.
         */
        private void validateExtensionsUniqueness(final Collection<ExtensionInfo> newExtensions, String extensionPointId) {

            Map<String, Collection<ExtensionInfo>> existingExtensionsById = createExtensionsByIdMap(_list);

            for (ExtensionInfo extInfo : newExtensions) {
                Collection<ExtensionInfo> extInfosWithSameId = existingExtensionsById.get(extInfo
                        .getId());

                // Called after the new extensions are appended, so each id has at least one entry;
                // more than one means a clash.
                if (extInfosWithSameId.size() > 1) {

                    PluginInfo extInfoPi = ExtensionManager.this.getPluginInfo(extInfo
                            .getPluginRef());
                    PluginPackageId extInfoPackageRef = extInfoPi != null ? extInfoPi
                            .getPluginRef().packageRef() : null;

                    StringBuffer errorMsg = new StringBuffer();
                    for (ExtensionInfo extInfoWithSameId : extInfosWithSameId) {

                        PluginInfo pi = ExtensionManager.this.getPluginInfo(extInfoWithSameId
                                .getPluginRef());
                        PluginPackageId sameExtPackageRef = pi != null ? pi.getPluginRef()
                                .packageRef() : null;
                        errorMsg.append(String.format(BUNDLE_PLUGIN_PACKAGE_MSG,
                                extInfoWithSameId.getPluginRef(), sameExtPackageRef));
                    }

                    _logger.error(String.format(DUPLICATE_EXTENSIONS_ERROR, extInfo.getId(),
                            extensionPointId, extInfo.getPluginRef(), extInfoPackageRef,
                            errorMsg.toString()));
                }
            }
        }

        public void append(final Collection<ExtensionInfo> newExtensions, String extensionPointId) {

            ReentrantLock lock = _lock;
            try {
                lock.lock();
                // Extensions are appended before the uniqueness check, so duplicates are kept and
                // only logged.
                _list.addAll(newExtensions);

                validateExtensionsUniqueness(newExtensions, extensionPointId);
                _isSorted = false;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Sort the list of extensions if the {@code _isSorted} flag is {@code false}.
         *
         * @return whether the list was sorted
         */
        public boolean sort() {

            ReentrantLock lock = _lock;
            try {
                lock.lock();
                if (_isSorted) {
                    return false;
                }

                // Sort
                new ExtensionSorter().sort(_list);

                _isSorted = true;

                return true;
            } finally {
                lock.unlock();
            }
        }

        public List<String> removeByPluginRef(final PluginRef pluginRef) {
            List<String> removedExtensionIds = new ArrayList<String>();
            ReentrantLock lock = _lock;
            try {
                lock.lock();
                Collection<ExtensionInfo> extensionsToRemove =
                        new ArrayList<ExtensionInfo>(_list.size());
                // Iterates a snapshot, so collecting matches while removals are pending is
                // consistent.
                for (ExtensionInfo ei : this) {
                    if (ei.getPluginRef().equals(pluginRef)) {
                        extensionsToRemove.add(ei);
                        removedExtensionIds.add(ei.getId());
                    }
                }
                if (!extensionsToRemove.isEmpty()) {
                    _list.removeAll(extensionsToRemove);
                    _isSorted = false;
                }
            } finally {
                lock.unlock();
            }

            return removedExtensionIds;
        }

        @Override
        public Iterator<ExtensionInfo> iterator() {
            return _list.iterator();
        }
    }

    /**
     * Marks packages inferred from a lone bundle; isDevDeployedPluginPackage detects them by type.
     */
    private class FakePluginPackageId extends PluginPackageId {
        public FakePluginPackageId(BundleInfo bi) {
            super(bi.getId(), bi.getVersion(), PluginNamespace.SYSTEM);
        }
    }

    /** 
     * bundle deployer service
     */
    private BundleDeployer _bundleDeployer;

    /** plugin manager handles remote plugins *.json */
    private PluginManager _pluginManager;

    /** deployment event logger */
    private DeploymentEventLogger _eventLogger;

    private PluginPackageEventNotifier _lifecycleNotifier;
    
    private ClassDeserializationValidator _classDeserializationValidator;
    
    /** executor service to deploy plugin package on a separate thread */
    private ExecutorService _packageDeployExecutorService;
}
