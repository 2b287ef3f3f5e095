package com.vmware.vise.vim.extension;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.scriptPlugin.ScriptPluginService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import javax.annotation.Nonnull;

import org.w3c.dom.Document;

/**
 * This is used to manage the plugins downloaded from a registered vCenter.
 */
public class VcScriptPluginManager extends VcPluginPackageManager implements ExtensionListener {

   private static final String SERVER_GUIDS = "vcServerGuids";
   private ExtensionService _extensionService;
   private String _extensionType;
   protected File pluginFile;
   protected File pluginPackage;
   private static final String IGNORE_LIST = "scriptPlugin.ignoreList";
   private static final String SCRIPT_PLUGINS_ENABLED = "scriptPlugin.enabled";

   // extension keys that are always ignored
   private static final String IGNORED_BY_DEFAULT =
                                           "cim-ui,"
                                           + "health-ui,"
                                           + "com.vmware.rbd,"
                                           + "com.vmware.netdump,"
                                           + "com.vmware.syslog,";

   private static final String PLUGIN = "plugin.xml";
   private static final String PLUGINS = "plugins";
   private static final String PLUGIN_PACKAGE = "plugin-package.xml";

   protected ScriptPluginService _scriptPluginService;
   private final ConfigurationService _configurationService;
   private final KeystoreService _ksService;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final boolean _isEnabled;

   // Keep a local copy of deployed/refreshed package references to avoid repeated calls to the
   // ExtensionService.
   private Set<IdVersionPair> _packageRefs = new HashSet<IdVersionPair>();


   public VcScriptPluginManager(@Nonnull ExtensionService extensionService,
                                @Nonnull String extensionType,
                                @Nonnull ConfigurationService configurationService,
                                @Nonnull ScriptPluginService scriptPluginService,
                                @Nonnull KeystoreService ksService,
                                @Nonnull SSLConfigurationProvider sslConfigurationProvider,
                                @Nonnull VcSource vcSource,
                                @Nonnull VcServiceCompatibilityChecker compCheckerEntry) {

      super(vcSource, compCheckerEntry, sslConfigurationProvider);

      ValidationUtil.notNull(extensionService, "extensionService is null");
      ValidationUtil.notNull(extensionType, "extensionType is null");
      ValidationUtil.notNull(configurationService, "configurationService is null");
      ValidationUtil.notNull(scriptPluginService, "scriptPluginService is null");
      ValidationUtil.notNull(ksService, "ksService is null");
      ValidationUtil.notNull(sslConfigurationProvider, "sslConfigurationProvider is null");
      ValidationUtil.notNull(vcSource, "vcSource is null");
      ValidationUtil.notNull(compCheckerEntry, "vcCompatibilityChecker is null");

      _extensionService = extensionService;
      _extensionType = extensionType;
      _configurationService = configurationService;
      _scriptPluginService = scriptPluginService;
      _ksService = ksService;
      _sslConfigurationProvider = sslConfigurationProvider;
      // A missing property leaves script plugins disabled; any value other than "true" (case
      // ignored) also disables them.
      if (configurationService.getProperty(SCRIPT_PLUGINS_ENABLED) != null) {
         _isEnabled =
            Boolean.parseBoolean(configurationService.getProperty(SCRIPT_PLUGINS_ENABLED));
      }
      // Default to false
      else {
         _isEnabled = false;
      }
   }

   /**
    * @return true if script plugins are enabled
    */
   @Override
   protected boolean isEnabled() {
      return _isEnabled;
   }

   /**
    * @see com.vmware.vise.extensionfw.ExtensionListener#handleEvent(PluginPackageEvent)
    */
   @Override
   public void handleEvent(PluginPackageEvent event) throws Exception {
      // only undeployed plugin packages are handled
      if (!event.getType().equals("pluginPackageUndeployed")) {
         return;
      }

      PluginPackageInfo[] infos = event.getPluginPackageInfos();
      for (PluginPackageInfo info : infos) {
         packageUndeployed(info.getPackageRef());
      }
   }

   /**
    * Adds the script plugin packages of all given vCenter servers.
    *
    * @param vcServices - the vCenter servers whose extensions will be processed
    * @return the references for the added packages.
    */
   @Override
   protected Set<IdVersionPair> addPackages(Collection<? extends VcService> vcServices) {
      // Packages from all servers are merged; a server whose ExtensionManager cannot be fetched is
      // logged and skipped without stopping the others.
      Set<IdVersionPair> packageRefs = new HashSet<IdVersionPair>();
      for (VcService vcService : vcServices) {
         String vcServerGuid = vcService.getServiceGuid();
         ManagedObjectReference extensionManagerRef =
            vcService.getServiceInstanceContent().extensionManager;
         ExtensionManager extensionManager;
         try {
            extensionManager = (ExtensionManager) vcService.getManagedObject(extensionManagerRef);
         } catch (Exception e) {
            _logger.error("Couldn't retrieve ExtensionManager: ", e);
            continue;
         }
         packageRefs.addAll(addPackages(getVcPackages(extensionManager, vcService), vcServerGuid));
      }
      return packageRefs;
   }

   /**
    * Returns a list of extensions implementing a specific service.
    * Each extension is represented by an object encapsulating the related extension and server
    * information.
    *
    * @param extensionManager - the ExtensionManager of the specific vCenter.
    * @param vcService - the vCenter for which plugin package infos will be
    *                    retrieved
    * @return a list of VcPackageInfo objects
    */
   private List<VcPackageInfo> getVcPackages(ExtensionManager extensionManager,
                                             VcService vcService) {
      List<VcPackageInfo> vcPackages = new ArrayList<VcPackageInfo>();

      Extension[] exts = extensionManager.getExtensionList();
      // A vCenter with no extensions yields an empty list rather than null.
      if (exts == null) {
         return vcPackages;
      }

      for (Extension extension : exts) {
         VcPackageInfo vcPackageInfo = null;
         try {
            vcPackageInfo = getVcPackageInfo(extension, vcService);
         } catch (Exception e) {
            e.printStackTrace();
         }
         if (vcPackageInfo != null) {
            vcPackages.add(vcPackageInfo);
         }
      }

      return vcPackages;
   }

   private VcPackageInfo getVcPackageInfo(Extension extension, VcService vcService) throws
                                                                                  Exception {

      Extension.ServerInfo[] infos = extension.server;
      if (infos == null) {
         return null;
      }

      Extension.ServerInfo serverInfo = null;
      // there may be multiple server infos, we only process the info of specified type
      for (Extension.ServerInfo info : infos) {
         // Only the first server info of the configured type counts, and an extension on the
         // ignore list is skipped whatever its server infos.
         if (_extensionType.equals(info.type) && !isOnIgnoreList(extension.getKey())) {
            serverInfo = info;
            break;
         }
      }

      if (serverInfo == null) {
         return null;
      }

      String key = extension.getKey();
      String version = extension.getVersion();
      String url = serverInfo.getUrl();

      // Key and version form the package ref and directory name, and url is the download source,
      // so any of them empty makes the extension unusable.
      if (StringUtil.isNullOrEmpty(key) || StringUtil.isNullOrEmpty(version) ||
          StringUtil.isNullOrEmpty(url)) {

         _logger.error("Missing key, version or url in vCenter script plugin extension: " +
                       "Extension.id = " + key + ", Extension.ClientInfo.version = " + version +
                       ", Extension.ClientInfo.url = " + url);
         return null;
      }

      VcPackageInfo vcPackageInfo = new VcPackageInfo();
      vcPackageInfo.setId(key);
      vcPackageInfo.setVersion(version);
      Description description = serverInfo.getDescription();
      if (description != null) {
         vcPackageInfo.setName(description.getLabel());
         vcPackageInfo.setDescription(description.getSummary());
      }
      vcPackageInfo.setVendor(serverInfo.getCompany());
      vcPackageInfo.vcService = vcService;
      vcPackageInfo.serverInfo = serverInfo;

      return vcPackageInfo;
   }

   /**
    * Sets the pluginFile and pluginPackage fields that transform writes to; must run before
    * transform for each package, and is not thread safe on its own, relying on the synchronized
    * caller.
    */
   private void prepareFilesAndFolders(String name) {
      File pluginsFolder = new File(name, PLUGINS);
      pluginFile = new File(pluginsFolder, PLUGIN);
      pluginPackage = new File(name, PLUGIN_PACKAGE);
      pluginsFolder.mkdirs();
   }

   /**
    * Returns true if this vc extension key is on the default ignore list or on the ignore list
    * configured in the webclient.properties.
    */
   private boolean isOnIgnoreList(String key) {
      // The default list ends with a comma so a configured list can be appended directly; entries
      // are trimmed, and empty entries from doubled commas match only an empty key.
      String ignoreListFromWebclientProp = IGNORED_BY_DEFAULT;

      // The property is read on every call, so changes to the ignore list apply without a restart.
      if (_configurationService.getProperty(IGNORE_LIST) != null) {
         ignoreListFromWebclientProp += _configurationService.getProperty(IGNORE_LIST);
      }
      String[] ignoreList = ignoreListFromWebclientProp.split(",");
      for (int i = 0; i < ignoreList.length; i++) {
         if (key.equals(ignoreList[i].trim())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Calls the ExtensionService to add the packages described by the given VcPackageInfo
    * entries to the list of available packages.
    *
    * @param pluginInfos: a collection of VcPackageInfo entries that identify the plugin packages
    *          that will have to be processed
    * @param vcServerGuid the guid of the vCenter server the packages come from
    * @return the references for the added packages.
    */
   private synchronized Set<IdVersionPair> addPackages(Collection<VcPackageInfo> pluginInfos,
                                                       String vcServerGuid) {
      final Set<IdVersionPair> addedPackageRefs = new HashSet<IdVersionPair>(
         pluginInfos.size());

      for (VcPackageInfo info : pluginInfos) {
         IdVersionPair vcPackageRef = info.getPackageRef();
         try {
            // The local set is checked first so already known packages cost no ExtensionService
            // call; it only shortcuts the lookup and does not decide whether the guid was
            // recorded.
            boolean isPackageDeployed = _packageRefs.contains(vcPackageRef);
            if (!isPackageDeployed) {
               PluginPackageInfo extInfo = _extensionService.getPluginPackageInfo(vcPackageRef);
               isPackageDeployed = (extInfo != null);
            }
            // A package is downloaded when it is unknown, or known but this vCenter's guid is not
            // yet in its metadata; the same id and version seen from a second vCenter is therefore
            // fetched again once and then only tagged.
            if (!isPackageDeployed || !packageHasBeenProcessedBefore(vcPackageRef, vcServerGuid)) {
               File packageDir = downloadPackage(info);
               if (packageDir == null) {
                  // package was not added
                  continue;
               }
               info.setDirectory(packageDir);
               addedPackageRefs.addAll(_extensionService.addPluginPackages(new PluginPackageInfo[] {
                  info
               }));
            }
            // the package was already processed, it still mentions the current vCenter server guid
            else {
               addedPackageRefs.add(vcPackageRef);
            }
         } catch (Exception ex) {
            _logger.error("Adding vc extension " + vcPackageRef + " failed", ex);
         }
      }

      // update metadata for all processed packages (added or already present)
      for (IdVersionPair pluginId : addedPackageRefs) {
         updatePackageMetadata(pluginId, vcServerGuid);
      }

      // Refs are cached only after their metadata update, and only refs that were added or
      // confirmed; failed or skipped packages stay out so they are retried on the next call.
      _packageRefs.addAll(addedPackageRefs);

      return addedPackageRefs;
   }

   /**
    * Update metadata of the entire package for the current VcService Guid
    * @param pluginRef the reference of the package to be updated
    * @param vcServerGuid the vsphere service Guid to add to the metadata
    */
   private void updatePackageMetadata(IdVersionPair pluginRef, String vcServerGuid) {
      PluginPackageInfo packageInfo;
      try {
         packageInfo = _extensionService.getPluginPackageInfo(pluginRef);
      } catch (Exception e) {
         _logger.error("ExtensionService.getPluginPackageInfo for " + pluginRef + " failed", e);
         return;
      }

      if (packageInfo == null) {
         return;
      }

      Map<String, Serializable> packageMetadata = packageInfo.getMetadata();

      // customize metadata entry where to store the list of vc instances for this package
      String[] vcServerGuids = (String[]) packageMetadata.get(SERVER_GUIDS);

      Set<String> vcServerGuidsSet;
      // An existing guid means nothing to do; otherwise the guid is added and the array written
      // back, leaving duplicates impossible.
      if (vcServerGuids != null) {
         vcServerGuidsSet = new HashSet<String>(Arrays.asList(vcServerGuids));
         // package was already updated for this vCenter server
         if (vcServerGuidsSet.contains(vcServerGuid)) {
            return;
         }
      } else {
         vcServerGuidsSet = new HashSet<String>();
      }

      // add current vcServerGuid to package metadata, and update it.
      vcServerGuidsSet.add(vcServerGuid);

      // The metadata map is changed in place; this assumes getMetadata returns the map held by the
      // ExtensionService.
      packageMetadata.put(SERVER_GUIDS, vcServerGuidsSet.toArray(new String[0]));
   }

   /**
    * Check if the given package has been processed before for the given vcServerGuid, i.e. the
    * package is known to the ExtensionService and the vcServerGuid is written into its metadata.
    *
    * @param vcPackageRef the reference of the package to be checked
    * @param vcServerGuid the vsphere service Guid to look for in the metadata
    * @return true if the package metadata contains the given vcServerGuid
    */
   private boolean packageHasBeenProcessedBefore(IdVersionPair vcPackageRef, String vcServerGuid) {
      PluginPackageInfo packageInfo;
      try {
         packageInfo = _extensionService.getPluginPackageInfo(vcPackageRef);
      } catch (Exception e) {
         _logger.error("ExtensionService.getPluginPackageInfo for " + vcPackageRef + " failed", e);
         return false;
      }

      if (packageInfo == null) {
         return false;
      }

      Map<String, Serializable> packageMetadata = packageInfo.getMetadata();
      // retrieve vsphere service guids from metadata
      String[] vcServerGuids = (String[]) packageMetadata.get(SERVER_GUIDS);

      // True only when the package is known and its metadata lists this guid; lookup failures
      // count as not processed, which forces a download.
      if (vcServerGuids != null) {
         Set<String> vcServerGuidsSet = new HashSet<String>(Arrays.asList(vcServerGuids));
         if (vcServerGuidsSet.contains(vcServerGuid)) {
            return true;
         } else {
            return false;
         }
      }
      return false;
   }

   /**
    * Download the given vc extension package from vCenter server to local disk, and do transform the
    * package.
    *
    * @param info the vc package to be downloaded
    * @return the package directory, or null if the package could not be downloaded
    */
   private File downloadPackage(VcPackageInfo info) {
      String url = ScriptPluginUtil.generateUrl(info.serverInfo.url, info.vcService);
      Proxy proxy = VcExtensionUtil.getHttpProxy(_configurationService);

      // Non https URLs are rejected unless http downloads are allowed by configuration; a rejected
      // package returns null and is skipped by the caller.
      if (!(url.startsWith("https://") || VcExtensionUtil.isHttpDownloadAllowed(
         _configurationService))) {
         _logger.info("Cannot process script plugin URL " + url + " because it is not secure."
                      + "\nTo support http URLs you need to add the flag allowHttp=true"
                      + " to webclient.properties.");
         return null;
      }

      HttpClient httpClient = null;
      SSLBuilder sslBuilder = new SSLBuilder();
      sslBuilder.sslConfigurationProvider(_sslConfigurationProvider);

      // An explicit thumbprint on the extension's server info takes precedence; without one, 6.0
      // or later servers are checked against the keystore and older ones against the vCenter's own
      // thumbprint.
      if (StringUtil.isNullOrEmpty(info.serverInfo.getServerThumbprint())) {
         if (VcServiceUtil.is60VcOrLater(info.vcService.getServiceGuid())) {
            // Use keystore to check the identity of the target machine
            httpClient = sslBuilder
               .addTrustStore(_ksService.getKeyStore())
               .buildHttpClientIgnoreErrors();
         } else {
            httpClient = sslBuilder
               .thumbprint(info.vcService.getThumbprint())
               .buildHttpClientIgnoreErrors();
         }
      } else {
         // use the thumbprint provided by the extension's server info
         httpClient = sslBuilder
            .thumbprint(info.serverInfo.getServerThumbprint())
            .buildHttpClientIgnoreErrors();
      }

      InputStream inStream = null;
      try {
         inStream = httpClient.executeMethodResponseAsStream(url, null, null, proxy);
      } catch (IOException e) {
         _logger.error("Cannot download script plugin configuration at URL " + url, e);
         return null;
      }

      // Returns null for a name that escapes the root, so the package is not added.
      File packageDir = getPackageDir(info.getPackageRef());
      if (packageDir == null) {
         return null;
      }
      // Cleanup and refresh package files if package directory does not exist, or it does exist,
      // but has not been processed for the current vCenter server guid.
      if (inStream != null &&
          (!packageDir.exists() || packageDir.exists() && !packageHasBeenProcessedBefore(
             info.getPackageRef(), info.vcService.getServiceGuid()))) {
         // cleanup
         if (packageDir.exists()) {
            FileUtil.deleteDir(packageDir);
         }

         // prepare
         String packageDirPath = packageDir.toString();
         prepareFilesAndFolders(packageDirPath);

         // transform
         Document document;
         String pluginXML = "";
         try {
            // The "\A" delimiter makes the scanner return the whole stream as one token; an empty
            // stream throws NoSuchElementException and leaves pluginXML as the empty string.
            pluginXML = new Scanner(inStream, "UTF-8").useDelimiter("\\A").next();
         } catch (NoSuchElementException e) {
            e.printStackTrace();
         }
         document = XMLUtil.parseXml(pluginXML);

         transform(document, info.vcService, url);
      }

      return packageDir;
   }

   /**
    * Transforms the downloaded plugin xml into the plugin files of the package.
    *
    * @param document the downloaded plugin xml
    * @param vcService the vCenter the plugin comes from
    * @param url the url the plugin xml was downloaded from
    */
   protected void transform(Document document, VcService vcService, String url) {
      // Errors in transformation are logged only; the package directory is still returned and the
      // package still added.
      try {
         ScriptPluginXmlTransformer xmlTransformer = new ScriptPluginXmlTransformer();
         xmlTransformer.processXml(document, vcService, pluginFile, pluginPackage,
                                   _scriptPluginService, url);
      } catch (Exception ex) {
         _logger.error("An exception occured in the xml transformer for script plugin: "
                       + url, ex);
      }
   }

   private File getPackageDir(IdVersionPair vcPackageRef) {
      // For example id "com.x" and version "1.0" give directory "com.x-1.0" under
      // script-plugin-packages/<extensionType>.
      String vcPackageDirName = vcPackageRef.getId() + "-" + vcPackageRef.getVersion();
      File extVcPackagesRootDir = new File(Environment.clientAppDataFolder());
      extVcPackagesRootDir = new File(extVcPackagesRootDir, "script-plugin-packages");
      extVcPackagesRootDir = new File(extVcPackagesRootDir, _extensionType);
      File vcPackageDir = new File(extVcPackagesRootDir, vcPackageDirName);
      Path rootPath = extVcPackagesRootDir.toPath().toAbsolutePath().normalize();
      Path packagePath = vcPackageDir.toPath().toAbsolutePath().normalize();
      // The normalized package path must sit directly under the root; an id or version containing
      // separators or ".." (e.g. id "../x") would resolve elsewhere, so such packages get no
      // directory and are neither written nor deleted.
      if (!rootPath.equals(packagePath.getParent())) {
         _logger.error("Invalid package directory name for vc extension " + vcPackageRef);
         return null;
      }
      return vcPackageDir;
   }

   /**
    * Synchronized with addPackages so the cache and directory are not changed while a download is
    * written.
    */
   private synchronized void packageUndeployed(IdVersionPair vcPackageRef) {
      _packageRefs.remove(vcPackageRef);

      File vcPackageDir = getPackageDir(vcPackageRef);
      if (vcPackageDir != null && vcPackageDir.exists()) {
         _logger.info("Delete vc package directory '" + vcPackageDir
                      + "' because the package is undeployed.");
         FileUtil.deleteDir(vcPackageDir);
      }
   }

   /**
    * Own class, which encapsulates extensions and server information.
    */
   private static class VcPackageInfo extends PluginPackageInfo {
      public VcService vcService;
      public Extension.ServerInfo serverInfo;
   }
}
