package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.i18n.I18nManager;
import com.vmware.vise.util.i18n.LocalizationMessageSource;
import com.vmware.vise.util.i18n.ResourceInfo;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.dom.DOMSource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * Caches message bundles per locale as locale, then bundle name, then key to value, and drops a
 * package's processed entries on each successful deployment so its plug-ins load again on the next
 * request.
 */
public class I18nManagerImpl
   implements I18nManager, ExtensionListener {

   private static final Log _logger = LogFactory.getLog(I18nManagerImpl.class);

   private final ExtensionService _extensionService;

   /**
    * Data structure to hold all resources.
    * <p/>
    * Map(Locale1, Map(Bundle1, Map(Key1, value1))))
    */
   private Map<String, Map<String, Map<String, String>>> _resourcesByBundleByLocales =
      new ConcurrentHashMap<String, Map<String, Map<String, String>>>();

   /**
    * Map(Locale, Map(PackageId, Set(PluginRef))) holding processed plugins for each locale.
    * <p/>
    */
   private ConcurrentMap<String, ConcurrentMap<PluginPackageId, Set<PluginRef>>> _processedPluginsByLocale =
      new ConcurrentHashMap<String, ConcurrentMap<PluginPackageId, Set<PluginRef>>>();

   /**
    * Locks keyed by locale.
    * <p/>
    */
   private ConcurrentHashMap<String, ReentrantLock> _locksByLocale =
      new ConcurrentHashMap<String, ReentrantLock>();


   /**
    * The default locale's lock is created up front; other locales get theirs lazily in getLock.
    */
   public I18nManagerImpl(ExtensionService extensionService) {
      _extensionService = extensionService;
      // hold initial lock for default locale
      _locksByLocale.put(ResourceUtil.DEFAULT_LOCALE.toString(), new ReentrantLock());
   }

   public void initialize() {
      // Registers this instance in a static field, so the last instance initialized is the one the
      // parser sees.
      ExtensionObjectParser.i18nManager = this;
   }

   /**
    * Loads the resources of all plug-ins for the given locale.
    */
   public void loadResources(Locale locale) {
      locale = getLocale(locale);
      String localeString = locale.toString();
      // One lock per locale, so loading one locale never blocks callers of another.
      ReentrantLock lock = getLock(localeString);
      lock.lock();
      try{
         loadResourcesInternal(locale);
      }catch (Exception ex) {
         _logger.error(ex);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Gets the resource Map.
    * <p />
    * To prefetch and speed up, it is recommended call
    * {@link #loadResources(Locale)}
    * with appropriate locale first.
    *
    * @param locale
    *       the locale
    * @return Map(String,Map(String, String)) locale resources for the given
    *       locale.
    */
   @Override
   public Map<String, Map<String, String>> getResourceMap(Locale locale) {
      locale = getLocale(locale);
      String localeString = locale.toString();

      ReentrantLock lock = getLock(localeString);
      lock.lock();

      Map<String, Map<String, String>> resourceMap = null;

      try{
         // Reloads for plug-ins not seen before in this locale, so the map returned is current for
         // the plug-in list.
         loadResourcesInternal(locale);
         resourceMap = _resourcesByBundleByLocales.get(localeString);
      }catch (Exception ex) {
         _logger.error(ex);
      } finally {
         lock.unlock();
      }

      return resourceMap;
   }

   /**
    * Listening to plug-in events to detect newly deployed plugins, so that
    * resources for the same could be loaded/reloaded.
    *
    * @see ExtensionListener#handleEvent(PluginPackageEvent)
    */
   @Override
   public void handleEvent(PluginPackageEvent event)
      throws Exception {

      // Only successful deployments invalidate; failed or other events leave the cache unchanged.
      if (!event.isSuccessfulDeploymentEvent()) {
         return;
      }
      PluginPackageInfo[] pluginPackageInfos = event.getPluginPackageInfos();
      PluginPackageId[] pluginPackageIds =
         new PluginPackageId[pluginPackageInfos.length];
      for (int ii = 0; ii < pluginPackageInfos.length; ii++) {
         pluginPackageIds[ii] = pluginPackageInfos[ii].getPackageRef();
      }
      invalidateResources(pluginPackageIds);
   }

   /**
    * Invalidates Resources for the given pluginPackageIds
    * @param pluginPackageIds
    */
   @VisibleForTesting
   void invalidateResources(PluginPackageId[] pluginPackageIds) {
      for (PluginPackageId pluginPackageId : pluginPackageIds) {
         // Invalidation spans every locale loaded so far, not only one.
         for (ConcurrentMap<PluginPackageId, Set<PluginRef>> pluginsForLocale : _processedPluginsByLocale.values()) {
            // removing the key - plugin package id, forces re-loading of all plugins of the given package.
            pluginsForLocale.remove(pluginPackageId);
         }
      }
   }

   /**
    * Callers must hold the lock for this locale, so that two loads of one locale do not
    * interleave.
    */
   private void loadResourcesInternal(
      Locale locale) throws Exception {

      locale = getLocale(locale);
      String localeString = locale.toString();
      PluginInfo[] pluginInfos = _extensionService.getAllPluginInfos();

      ConcurrentMap<PluginPackageId, Set<PluginRef>> processedPluginsForLocale =
         new ConcurrentHashMap<PluginPackageId, Set<PluginRef>>();

      // For a locale seen before, the existing processed map is reused, and the method returns
      // early unless some current plug-in is missing from it.
      if (_resourcesByBundleByLocales.containsKey(localeString)) {
         processedPluginsForLocale = _processedPluginsByLocale.get(localeString);
         // check if there are new plugins whose resources might need to be loaded.
         if (!checkIfResourcesStale(pluginInfos, processedPluginsForLocale)) {
            // all resources already loaded for the localeString, just return
            return;
         }
      }

      // proceed to load only non-loaded resources...
      Map<String, Map<String, String>> resourceMapByBundle =
         _resourcesByBundleByLocales.get(localeString);
      if (resourceMapByBundle == null) {
         resourceMapByBundle = new ConcurrentHashMap<String, Map<String, String>>();
         // Both maps are put under the same locale key together; the branch above reads the
         // processed map whenever the resource map exists.
         _resourcesByBundleByLocales.put(localeString, resourceMapByBundle);
         _processedPluginsByLocale.put(localeString, processedPluginsForLocale);
      }

      for (PluginInfo pluginInfo : pluginInfos) {
         // Only unprocessed plug-ins load. A plug-in whose package was invalidated loads again and
         // overwrites its bundles by name.
         if (!isProcessed(pluginInfo.getPluginRef(), processedPluginsForLocale)) {
            loadResourcesForPlugin(
               pluginInfo,
               locale,
               processedPluginsForLocale,
               resourceMapByBundle);
         }
      }
   }

   /**
    * Loads resource bundle for a given plug-in for the given locale.
    * @param pluginInfo - plug-in info
    * @param locale - locale
    * @param processedPlugins - Set of already processed plug-ins
    * @param resourceMapByBundle - resources Map
    */
   private void loadResourcesForPlugin(
      PluginInfo pluginInfo,
      Locale locale,
      ConcurrentMap<PluginPackageId, Set<PluginRef>> processedPlugins,
      Map<String, Map<String, String>> resourceMapByBundle) {
      // Find the resource information class
      processPluginResourceInfo(pluginInfo);

      // Plug-ins without resource info or bundle names are still marked processed, so they are not
      // retried on every request.
      if (pluginInfo.getResourceInfo() == null ||
          pluginInfo.getResourceInfo().resourceBundleNames == null) {
         // If no resources exists for the plug-in package, just mark processed
         addPluginInfoToProcessedPlugins(processedPlugins, pluginInfo);
         // and return
         return;
      }

      // get base bundle url
      String baseBundleUrl = getBaseBundleUrl(pluginInfo);
      String[] resourceNames = pluginInfo.getResourceInfo().resourceBundleNames;

      for (String resourceName : resourceNames) {
         String fullResourceUrl = baseBundleUrl + resourceName;
         LocalizationMessageSource lms =
            new LocalizationMessageSource(fullResourceUrl);
         Properties properties = lms.getProperties(locale);

         // Bundles are keyed only by resourceName, so two plug-ins with the same bundle name
         // replace each other's entries.
         Map<String, String> resourceMap = new HashMap(properties);
         resourceMapByBundle.put(resourceName, resourceMap);
      }
      addPluginInfoToProcessedPlugins(processedPlugins, pluginInfo);
   }

   /**
    * Adds given plug-in info to set of processed plug-ins
    * @param processedPlugins - Set of already processed plug-ins
    * @param pluginInfo - plug-in info
    */
   private void addPluginInfoToProcessedPlugins(ConcurrentMap<PluginPackageId, Set<PluginRef>> processedPlugins,
                                                PluginInfo pluginInfo) {
      Set<PluginRef> processedPluginRefs = new HashSet<PluginRef>();
      // putIfAbsent keeps the first set for a package, so two plug-ins of one package share one
      // set.
      Set<PluginRef> existingPluginRefs =
         processedPlugins.putIfAbsent(
            pluginInfo.getPluginRef().packageRef(), processedPluginRefs);

      if (existingPluginRefs != null) {
         processedPluginRefs = existingPluginRefs;
      }
      processedPluginRefs.add(pluginInfo.getPluginRef());
   }

   /**
    * Provides lock for the given locale String.
    * @param localeString
    * @return Lock for the given locale.
    */
   private ReentrantLock getLock(String localeString) {
      ReentrantLock lock = _locksByLocale.get(localeString);
      if (lock == null) {
         lock = new ReentrantLock();
         // If two threads race, both end up with the lock that was stored first, so they still
         // exclude each other.
         ReentrantLock prev = _locksByLocale.putIfAbsent(localeString, lock);
         if (prev != null) {
            lock = prev;
         }
      }
      return lock;
   }

   /**
    * Get the base bundle directory for the given plug-in
    * @return baseBundleUrl - base bundle directory
    */
   private static String getBaseBundleUrl(PluginInfo pluginInfo) {
      // Set the directory containing the language pack in the path
      String pluginManifestUrl = pluginInfo.getManifestUrl().toString();
      // Keeps everything up to and including the last '/', for example "a/b/plugin.xml" becomes
      // "a/b/".
      String pluginDir =
         pluginManifestUrl.substring(0, pluginManifestUrl.lastIndexOf('/') + 1);
      // Set the base path to the location of the bundle:
      // plug-in dir + base url of the resource info
      String baseBundleUrl = pluginDir;
      baseBundleUrl = addBaseUrlOfResourceInfo(pluginInfo, baseBundleUrl);
      return baseBundleUrl;
   }

   private boolean checkIfResourcesStale(PluginInfo[] allPlugins,
         ConcurrentMap<PluginPackageId, Set<PluginRef>> processedPlugins) {

      // Flattens all packages' refs so that each current plug-in is checked with one lookup.
      Set<PluginRef> allRefs = new HashSet<PluginRef>();
      for (Set<PluginRef> pluginRefsForPluginPackage : processedPlugins.values()) {
         allRefs.addAll(pluginRefsForPluginPackage);
      }

      for (PluginInfo pInfo : allPlugins) {
         if (!allRefs.contains(pInfo.getPluginRef())) {
            // One plug-in not seen before is enough to trigger loading.
            return true;
         }
      }
      return false;
   }

   private boolean isProcessed(PluginRef pluginRef,
      ConcurrentMap<PluginPackageId, Set<PluginRef>> processedPlugins) {
      PluginPackageId pluginPackageId = pluginRef.packageRef();
      Set<PluginRef> pluginRefs = processedPlugins.get(pluginPackageId);
      return pluginRefs != null && pluginRefs.contains(pluginRef);
   }

   /**
    * Handles null Locale
    * @param locale
    * @return default locale if existing locale is null or the passed one.
    */
   private Locale getLocale(Locale locale) {
      if (locale == null) {
         return ResourceUtil.DEFAULT_LOCALE;
      }
      return locale;
   }

   /**
    * Processes the Plugin's resource info, by parsing its resource xml
    *
    * @param pluginInfo
    */
   private void processPluginResourceInfo(PluginInfo pluginInfo) {
      // Resource info that is already parsed is reused; the XML is parsed at most once per
      // PluginInfo while parsing succeeds.
      if (pluginInfo.getResourceInfo() != null) {
         return;
      }
      parsePluginResourceXml(pluginInfo.getResourceXml(), pluginInfo);
   }

   private void parsePluginResourceXml(Document xml, PluginInfo pi) {
      if (xml == null) {
         return;
      }
      try {
         // Create the context
         JAXBContext context =
            JAXBContext.newInstance(ResourceInfo.class);

         // Create the unmarshaller
         Unmarshaller unmarshaller = context.createUnmarshaller();

         // Unmarshall the xml node
         ResourceInfo resourceSpec =
            (ResourceInfo)unmarshaller.unmarshal(new DOMSource(xml));
         if (pi.getDefaultBundle() != null) {
            // An empty list, or a first name of only whitespace, counts as no bundles declared,
            // and the plug-in's default bundle is used instead.
            if (ArrayUtils.isEmpty(resourceSpec.resourceBundleNames) ||
                resourceSpec.resourceBundleNames[0].matches("[\\s]*")) {
               resourceSpec.resourceBundleNames =
                  new String[]{
                     pi.getDefaultBundle()
                  };
               if (resourceSpec.baseUrl == null) {
                  // A base URL that was never set falls back to "locales/"; an explicit empty base
                  // URL is kept as it is.
                  resourceSpec.baseUrl = "locales/";
               }
               _logger.info("Converted plugin " + pi.getPluginRef() +
                  " to use resource bundle " + pi.getDefaultBundle());
            }
         }
         pi.setResourceInfo(resourceSpec);
      } catch (Exception e) {
         _logger.error("Error when parsing resource xml for plugin - " +
            pi.getPluginRef(), e);
      }
   }

   private static String addBaseUrlOfResourceInfo(PluginInfo pluginInfo,
      String resourceBaseUrl) {
      ResourceInfo resourceInfo = pluginInfo.getResourceInfo();
      if (StringUtils.isNotEmpty(resourceInfo.baseUrl)) {
         resourceBaseUrl += resourceInfo.baseUrl;
         //Base URL should end with '/'
         if (!resourceInfo.baseUrl.endsWith("/")) {
            // Appends '/' so bundle names join onto it, for example "locales" becomes "locales/"
            // before "msgs" is added.
            resourceBaseUrl += "/";
         }
      }
      return resourceBaseUrl;
   }
}
