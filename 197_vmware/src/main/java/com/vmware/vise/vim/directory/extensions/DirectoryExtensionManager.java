/*
 * Discovers plugin packages through a directory provider, downloads each one that is not yet
 * known, unpacks it under the client app data folder and registers it with the extension service.
 * deployNewPackages drives the flow: discoverPackages feeds deployPackages, which skips duplicates
 * and already-deployed packages, submits one download task per remaining package to the shared
 * executor and then blocks on all of them. Each task runs downloadAndDeployPackage, where
 * downloadPackage works under a per-directory lock and either reuses a finished cached directory
 * or fetches a temp file, checks its signature, keeps a zip copy and unzips it. An ".incomplete"
 * marker file is written before processing and removed after success, so an unfinished directory
 * is fetched again on a later run. handleEvent responds to undeploy events by forgetting the
 * package and deleting its directory.
 */
package com.vmware.vise.vim.directory.extensions;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageEvent.Type;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState;
import com.vmware.vise.extensionfw.PluginPackageSource;
import com.vmware.vise.extensionfw.PluginSignatureService;
import com.vmware.vise.extensionfw.signing.PluginSignatureException;
import com.vmware.vise.extensionfw.signing.PluginSignatureGeneralException;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.Timeout;
import com.vmware.vise.util.ZipUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.io.StreamUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.session.SessionUtil.ThreadContext;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.directory.extensions.DirectoryExtensionManagerProvider.DirectoryPackageInfo;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;

import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * When the deployNewPackages method is called
 * this class gets the list of extensions that
 * need to be downloaded from the directory service
 * (DirectoryExtensionManagerProvider.discoverPackages)
 * downloads them into the local Data Folder and
 * registers them into the Extension Service.
 */
public class DirectoryExtensionManager
        implements ExtensionListener, PluginPackageSource {
   private static final Log _logger = LogFactory
         .getLog(DirectoryExtensionManager.class);
   /**
    * Name of the marker file placed inside a package directory while it is being processed; a
    * non-empty cached directory that still holds it is wiped and downloaded again by
    * downloadPackage.
    */
   protected static final String INCOMPLETE_STATUS_FILE_NAME = ".incomplete";

   private final DirectoryExtensionManagerProvider _provider;
   private final ExtensionService _extensionService;
   private final ExecutorService _downloadExecutor;
   private final ConfigurationService _configurationService;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   /**
    * Subfolder of the client app data folder that holds one directory per package, each named
    * "<id>-<version>".
    */
   protected final String _packageBaseFolderName;
   private final Timeout _socketConnectionTimeout;
   private final Timeout _socketReadTimeout;
   /**
    * Packages this manager has recorded as deployed; every read and write synchronizes on the set
    * itself, since it is a plain HashSet.
    */
   private final Set<IdVersionPair> _registeredPackageRefs = 
         new HashSet<>();
   /**
    * One lock object per package directory, shared by download and deletion so they never work on
    * the same folder at once; an entry is dropped when its package is undeployed.
    */
   private final ConcurrentMap<File, Object> _lockByPackageDir = new ConcurrentHashMap<>();
   /**
    * Optional; when null, performPluginSignatureCheckIfNecessary returns at once and no signing
    * state is set.
    */
   private final PluginSignatureService _pluginSignatureService;

   public DirectoryExtensionManager(DirectoryExtensionManagerProvider provider,
         ExtensionService extensionService,
         ExecutorService downloadExecutor,
         ConfigurationService configurationService,
         SSLConfigurationProvider sslConfigurationProvider,
         String packageBaseFolderName,
         Timeout socketConnectionTimeout,
         Timeout socketReadTimeout,
         @Nullable PluginSignatureService pluginSignatureService) {
      // Every dependency except the signature service must be non-null; a null argument makes
      // Validate throw before any field is assigned.
      Validate.notNull(provider);
      Validate.notNull(extensionService);
      Validate.notNull(downloadExecutor);
      Validate.notNull(configurationService);
      Validate.notNull(sslConfigurationProvider);
      Validate.notNull(packageBaseFolderName);
      Validate.notNull(socketConnectionTimeout);
      Validate.notNull(socketReadTimeout);

      this._provider = provider;
      this._extensionService = extensionService;
      this._downloadExecutor = downloadExecutor;
      this._configurationService = configurationService;
      this._sslConfigurationProvider = sslConfigurationProvider;
      this._packageBaseFolderName = packageBaseFolderName;
      this._socketConnectionTimeout = socketConnectionTimeout;
      this._socketReadTimeout = socketReadTimeout;
      _pluginSignatureService = pluginSignatureService;
   }

   @Override
   public void handleEvent(PluginPackageEvent event) throws Exception {
      // Only undeploy events matter here; every other event type is ignored.
      if (event.getType() != Type.UNDEPLOYED) {
         return;
      }

      // Delete all the packages that were undeployed
      PluginPackageInfo[] packageinfos = event.getPluginPackageInfos();
      for (PluginPackageInfo packageinfo : packageinfos) {
         packageUndeployed(packageinfo.getPackageRef());
      }
   }

   @Override
   public Set<IdVersionPair> deployNewPackages() {
      // When the provider fails, discoverPackages yields an empty collection, so this returns an
      // empty set instead of throwing.
      Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> discoveredPackages = discoverPackages();
      return deployPackages(discoveredPackages);
   }

   @Override
   public Set<IdVersionPair> deployNewRemotePackages() {
      // Remote packages are not offered by this source; each call returns a new, empty, mutable
      // set.
      return new HashSet<IdVersionPair>();
   }

   private Collection<DirectoryPackageInfo> discoverPackages() {
      Collection<DirectoryPackageInfo> discoveredPackages;
      // A RuntimeException from the provider is logged and treated as "nothing discovered", so the
      // caller of deployNewPackages never sees it.
      try {
         discoveredPackages = _provider.discoverPackages();
      } catch (RuntimeException ex) {
         _logger.error(
                 "Directory service provider failed while discovering " +
                         "new plugin packages.", ex);
         discoveredPackages = Collections.emptySet();
      }
      return discoveredPackages;
   }

   protected String getPackageDirName(IdVersionPair packageRef) {
      // For id "sample" and version "1.0" this gives "sample-1.0"; the same string names the zip
      // copy "sample-1.0.zip" inside that directory.
      return packageRef.getId() + "-" + packageRef.getVersion();
   }

   protected File getPackageDir(String packageDirName) {
      final String path = Environment.clientAppDataFolder();
      // Resolves to <client app data folder>/<base folder>/<dir name>; nothing is created on disk
      // here.
      Path packageDirPath = Paths.get(path, _packageBaseFolderName, packageDirName);
      return packageDirPath.toFile();
   }

   private Object getPackageDirLock(File packageDir) {
      // The get-then-putIfAbsent pair makes racing callers agree on one lock: when two threads
      // both see null, putIfAbsent keeps the first stored object and the second thread adopts it.
      Object packageDirLock = _lockByPackageDir.get(packageDir);
      if (packageDirLock == null) {
         packageDirLock = new Object();
         Object prevLock = _lockByPackageDir.putIfAbsent(packageDir, packageDirLock);
         if (prevLock != null) {
            packageDirLock = prevLock;
         }
      }
      return packageDirLock;
   }

   private void packageUndeployed(IdVersionPair packageRef) {
      // Once removed, a later deployNewPackages no longer counts the package as deployed by this
      // manager, though it still asks the extension service.
      synchronized (_registeredPackageRefs) {
         _registeredPackageRefs.remove(packageRef);
      }

      File packageDir = getPackageDir(getPackageDirName(packageRef));
      Object packageDirLock = getPackageDirLock(packageDir);
      synchronized (packageDirLock) {
         try {
            if (packageDir.exists()) {
               _logger.info("Delete package directory '" + packageDir
                     + "' because the package is undeployed.");
               FileUtil.deleteDir(packageDir);
            }
         } finally {
            // The lock entry is removed even when deleting the directory throws; the next
            // getPackageDirLock call then creates a fresh lock object for that directory.
            removePackageDirLock(packageDir);
         }
      }
   }

   /**
    * Returns the refs that were already deployed plus those deployed in this call; packages whose
    * task returned null or threw are left out.
    */
   private Set<IdVersionPair> deployPackages(Collection<DirectoryPackageInfo> packageInfos) {
      List<Future<IdVersionPair>> deployedPackageFutures = new ArrayList<Future<IdVersionPair>>();
      Set<IdVersionPair> deployedRefs = new HashSet<IdVersionPair>();
      Set<IdVersionPair> pluginsInCurrentBatch = new HashSet<>();
      for (final DirectoryPackageInfo packageInfo : packageInfos) {
         IdVersionPair packageRef = packageInfo.getPackageRef();
         // HashSet.add returns false for a repeat, so only the first DirectoryPackageInfo for a
         // given id and version is processed, even if later entries differ.
         if (!pluginsInCurrentBatch.add(packageRef)) {
            // The same package was returned more than once in this batch.
            // Try downloading it once.
            continue;
         }
         boolean alreadyDeployed;
         // Both lookups run under the set's lock, so a concurrent undeploy cannot change the set
         // between the two checks.
         synchronized (_registeredPackageRefs) {
            // First check the packages registered by this manager.
            alreadyDeployed = _registeredPackageRefs.contains(packageRef);

            // Check Extension Service too.
            if (!alreadyDeployed) {
               alreadyDeployed =
                        _extensionService.getPluginPackageInfo(packageRef) != null;
            }
         }
         // A package that is already present counts as deployed in the result without being
         // downloaded again.
         if (alreadyDeployed) {
            deployedRefs.add(packageRef);
            continue;
         }

         // Capture the current thread context to pass it to
         // the thread executing the task:
         final ThreadContext threadContext =
               SessionUtil.getThreadContext(true);

         // The task installs the caller's captured context only while it runs and then puts back
         // whatever context the worker thread had, so the executor thread does not keep the
         // caller's session state.
         Callable<IdVersionPair> task = new Callable<IdVersionPair>() {
            @Override
            public IdVersionPair call() {
               // Save the original thread context
               ThreadContext originalThreadCtx =
                        SessionUtil.getThreadContext(false);
               // Set the current thread context from the context of
               // the client that called deployNewPackages
               SessionUtil.setThreadContext(threadContext);

               try {
                  return downloadAndDeployPackage(packageInfo);
               } finally {
                  // Restore the original thread context
                  SessionUtil.setThreadContext(originalThreadCtx);
               }
            }
         };
         // All tasks are submitted before any is awaited, so downloads can overlap as far as the
         // executor's threads allow.
         Future<IdVersionPair> future = _downloadExecutor.submit(task);
         deployedPackageFutures.add(future);
      }

      // Blocks until every submitted task has finished or failed.
      Set<IdVersionPair> packageRefs =
            waitForPackagesToDeploy(deployedPackageFutures);
      deployedRefs.addAll(packageRefs);

      synchronized (_registeredPackageRefs) {
         // Recording the refs lets the next call skip these packages at the first check, without
         // asking the extension service.
         _registeredPackageRefs.addAll(deployedRefs);
      }

      return deployedRefs;
   }

   private Set<IdVersionPair> waitForPackagesToDeploy(Iterable<Future<IdVersionPair>> addPackageFutures) {
      Set<IdVersionPair> refs = new HashSet<IdVersionPair>();
      for (Future<IdVersionPair> future : addPackageFutures) {
         try {
            // get() waits with no time limit; a null result means the download or deployment
            // failed and was already logged, so it is simply dropped.
            IdVersionPair packageRef = future.get();
            if (packageRef != null) {
               refs.add(packageRef);
            }
         } catch (Exception ex) {
            // A task that threw is logged and skipped, so one failing package does not stop the
            // others from being collected.
            _logger.error("Error while waiting for plugin package to deploy.",
                  ex);
         }
      }
      return refs;
   }

   /**
    * Extract the base url from the URL provided.
    * ie, for https://www.example.com/directory/service
    * will return @tt{https://www.example.com/directory}
    *
    * @param rawUrl
    *
    * @return the base url, without the last path segment
    *
    * @throws MalformedURLException
    */
   public static String extractBaseUrl(String rawUrl)
         throws MalformedURLException {
      final URL url = new URL(rawUrl);
      String path = url.getPath();
      final int idx = path.lastIndexOf('/');
      final String newPath = idx == -1 ? path : path.substring(0, idx);

      // A missing port is -1 from getPort, and the URL constructor then leaves the port out of the
      // string.
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), newPath).toString();
   }

   private Object removePackageDirLock(File packageDir) {
      return _lockByPackageDir.remove(packageDir);
   }

   /**
    * Downloads the package from a directory service endpoint and deploys it
    * in the Extension Service.
    *
    * @param packageInfo package to download and deploy.
    * @return packageRef The ID of the package that was provisioned or null if
    * the provisioning failed:
    */
   protected IdVersionPair downloadAndDeployPackage(final DirectoryPackageInfo packageInfo) {
      // A null directory means the download or processing failed and has already been logged.
      File packageDir = downloadPackage(packageInfo);
      if (packageDir == null) {
         // On failure, return null:
         return null;
      }

      // The extension service reads the plugin's files from this directory when the package is
      // added.
      packageInfo.setDirectory(packageDir);

      IdVersionPair deployedRef = null;
      try {
         Set<IdVersionPair> deployedRefs =  _extensionService.addPluginPackages(new PluginPackageInfo[]{packageInfo});
         // Anything other than exactly one returned ref counts as failure and yields null; the
         // downloaded directory stays on disk in that case.
         if (deployedRefs != null && deployedRefs.size() == 1) {
            deployedRef = deployedRefs.iterator().next();
         }
      } catch (Exception ex) {
         _logger.error("Deploying extension " + packageInfo
               .getPackageRef() + " failed", ex);
      }
      return deployedRef;
   }

   /**
    * Returns the ready package directory, or null on failure; every step runs under that
    * directory's lock, so a concurrent undeploy cannot delete it midway.
    */
   private File downloadPackage(DirectoryPackageInfo packageInfo) {
      String packageDirName =
            getPackageDirName(packageInfo.getPackageRef());

      // Package unzip folder directory, where the extension files should be available:
      File packageDir = getPackageDir(packageDirName);
      Object packageDirLock = getPackageDirLock(packageDir);
      // Status file - existence of which indicates that the plugin could
      // not be downloaded/processed and should be downloaded again when
      // it is deployed again:
      File statusFile = new File(packageDir, INCOMPLETE_STATUS_FILE_NAME);

      synchronized (packageDirLock) {
         // First, check if the package is already in the local package folder:
         if (FileUtil.isNonEmptyDirectory(packageDir)) {
            final String pluginZipName = packageDirName + ".zip";
            performPluginSignatureCheckIfNecessary(
                 packageInfo, new File(packageDir, pluginZipName)
            );

            // Ensure the package downloaded properly before:
            if (!statusFile.exists()) {
               // No marker means an earlier run finished processing this directory, so it is
               // reused as is.
               return packageDir; // nothing to do
            }
            _logger.info("Found invalid cached plugin package. " +
                     "Will retry the download.");
            // The directory is emptied, not removed, and control falls through to a fresh
            // download.
            FileUtil.cleanupDir(packageDir);
         }

         // On failure downloadTempFile has already logged the error and deleted packageDir.
         File tempFile = downloadTempFile (packageInfo, packageDir);
         if(tempFile == null) {
            return null; // download failed, error already logged
         }

         // Write a temp status to indicate that processing of the package
         // did not complete properly:
         try {
            // Only the file's existence matters, so it is written empty; if the process stops
            // before processing finishes, the marker stays and the next deploy retries.
            FileUtil.writeTextFile(statusFile, "");
         } catch (IOException e) {
            // There is no big deal if the status file fails to write
            _logger.warn("Failed to create the plugin download status file"
                  + statusFile.getPath());
         }

         // The marker is deleted only after processLocalPlugin returns, so a failed unzip or copy
         // can never leave a directory that looks complete.
         try {
            // Process the downloaded plugin and create
            // a directory with all of its resources
            processLocalPlugin(packageInfo, packageDir, tempFile);

            // Package successfully downloaded and processed
            statusFile.delete();
            return packageDir;
         } catch (IOException | RuntimeException ex) {
            _logger.error(String.format("Package %s was not installed.", packageInfo.getPackageRef()), ex);
            // The whole directory, marker included, is deleted so the next attempt starts clean.
            FileUtil.deleteDir(packageDir);
         } finally {
            // The temp file is removed on success and failure alike, since the unzipped files and
            // the zip copy now live in packageDir.
            tempFile.delete();
         }

         return null;
      }
   }

   /**
    * Returns the downloaded temp file, or null after logging when any exception occurs; on failure
    * it also deletes packageDir and the partial temp file.
    */
   protected File downloadTempFile (DirectoryPackageInfo packageInfo, File packageDir) {
      File tempFile = null;
      // download to temp file
      try {
         // Created in the JVM's default temp directory with a random name, so parallel downloads
         // never collide.
         tempFile = File.createTempFile("vmw-pckg", ".tmp");

         writePackageToFile(packageInfo, tempFile);

         return tempFile;
      } catch (Exception ex) {
         String message = String.format(
               "Could not download bundle %s from %s.",
               packageInfo.getId(), packageInfo.url
         );
         // The stack trace is logged only when debug logging is on; otherwise just the message is
         // written.
         if (_logger.isDebugEnabled()) {
            // On debug level, log the exception too:
            _logger.warn(message, ex);
         } else {
            _logger.warn(message);
         }
         FileUtil.deleteDir(packageDir);
         if (tempFile != null && !tempFile.delete()) {
            // requesting deletion of a temp file should never fail
            // but log it if it does
            _logger.error("Could not delete tempfile: " + tempFile);
         }
         return null;
      }
   }

   private void processLocalPlugin(DirectoryPackageInfo packageInfo, File packageDir, File tempFile) throws IOException {
      // The signature is checked on the temp file before anything is copied, so the signing state
      // is set before the extension service sees the package.
      performPluginSignatureCheckIfNecessary(packageInfo, tempFile);
      // The zip copy, named "<id>-<version>.zip", lets later runs that reuse this cached directory
      // verify the signature again.
      copyZipLocally(tempFile, packageDir, packageInfo.getPackageRef());
      // Successfully downloaded, unzip the extension files:
      try (ZipFile zip = new ZipFile(tempFile)) {
         // The archive is unpacked into the same directory that holds the zip copy.
         ZipUtil.unzip(zip, packageDir);
      }
   }

   private void performPluginSignatureCheckIfNecessary(
           final DirectoryPackageInfo packageInfo, final File fileToCheck) {
      if (_pluginSignatureService == null) {
         return;
      }

      // The check is on unless the configuration sets "plugin.signature.check.enabled" to false.
      final boolean enabled = PropertyUtil.getBooleanProperty(
              _configurationService,
              "plugin.signature.check.enabled", true
      );

      if (!enabled) {
         _logger.debug("The plugin signature for " +
                 packageInfo.getPackageRef() +
                 " will not be verified since the plugin " +
                 "signature service is disabled");
         return;
      }

      // If the file cannot be opened, for example a cached directory without its zip copy, the
      // IOException path sets the state to UNKNOWN.
      try(JarFile pluginZip = new JarFile(fileToCheck)) {
         // Outcomes map to states: passed or certified id gives SIGNED, a PluginSignatureException
         // gives UNSIGNED, and a PluginSignatureGeneralException gives UNKNOWN.
         try {
            // Packages whose id is in the certified list skip verification but are still marked
            // SIGNED.
            if (! ArrayUtil.contains(packageInfo.getId(),
                    PluginConstants.VMWARE_CERTIFIED_PACKAGE_IDS)) {
               _pluginSignatureService.verifySignature(pluginZip);
            }
            packageInfo.setSigningState(
                    PluginPackageSigningState.SIGNED);
         } catch (PluginSignatureException e) {
            _logger.warn("Detected an invalid signature for plugin: " +
                    packageInfo.getPackageRef() + " - " + e.toString());
            packageInfo.setSigningState(
                    PluginPackageSigningState.UNSIGNED);
         } catch (PluginSignatureGeneralException e) {
            _logger.error("Unable to verify the signature for plugin: " +
                    packageInfo.getPackageRef(), e);
            packageInfo.setSigningState(
                    PluginPackageSigningState.UNKNOWN);
         }
      } catch (IOException e) {
         _logger.error("Couldn't open plugin zip file when trying to verify" +
                 "the signature of plugin " + packageInfo.getPackageRef(), e);
         packageInfo.setSigningState(PluginPackageSigningState.UNKNOWN);
      }
   }

   private void copyZipLocally(final File fileToCopy, final File copyDest,
                               final IdVersionPair packageRef) {
      final Path sourcePath = fileToCopy.toPath();
      final Path packageDirPath = copyDest.toPath();
      final String zipName = getPackageDirName(packageRef) + ".zip";

      final Path destinationPath = Paths.get(packageDirPath.toString(), zipName);
      try {
         // With no copy options Files.copy fails if the destination already exists; any failure is
         // only logged, so unzipping still goes ahead.
         Files.copy(sourcePath, destinationPath);
      } catch (Exception e) {
         _logger.error("Failed to create a local copy of the zip for plugin " +
              packageRef.toString() + ". The plugin signing state of this " +
              "plugin may be incorrect.");
      }
   }

   private void writePackageToFile(DirectoryPackageInfo packageInfo, File file)
    throws IOException, GeneralSecurityException {
      InputStream stream = null;
      try {
         final String packageUrlProtocol = new URL(packageInfo.url).getProtocol();
         // Only HTTPS URLs that come with a certificate use the thumbprint-checked client; HTTPS
         // without a certificate and every other protocol take the plain URL path, which is gated
         // by the HTTP-download setting.
         if ("https".equals(packageUrlProtocol) && !StringUtil.isNullOrEmpty(packageInfo.certificate)) {
            final SSLBuilder builder = new SSLBuilder();
            builder.sslConfigurationProvider(_sslConfigurationProvider);
            builder.socketReadTimeout(_socketReadTimeout.toIntMillis());
            builder.socketConnectionTimeout(_socketConnectionTimeout.toIntMillis());
            final Collection<String> thumbprints = packageInfo.getSslThumbprints();
            // This assert runs only when assertions are enabled in the JVM.
            assert thumbprints != null;
            // The certificate thumbprints are used to verify the ssl connection results.
            builder.thumbprints(thumbprints.toArray(new String[thumbprints.size()]));
            // The thumbprints set above are what this client uses to check the server certificate.
            HttpClient httpClient = builder.buildHttpClientIgnoreErrors();
            stream = httpClient.executeMethodResponseAsStream(packageInfo.url, null, null);
         } else {
            Boolean httpEnabled = VcExtensionUtil.isHttpDownloadAllowed(_configurationService);
            if (!httpEnabled) {
               String messageFormat = "The plugin package %s download was blocked because the URL is not secure. " +
                       "To allow http URLs add allowHttp=true to webclient.properties.";
               _logger.error(String.format(
                  messageFormat, packageInfo.getPackageRef())
               );
               stream = null;
               // The method returns without writing the file; the finally block still runs with a
               // null stream.
               return;
            }
            stream = new URL(packageInfo.url).openStream();
         }
         // The full response stream is written to the target file.
         FileUtil.writeFile(stream, file);
      } finally {
         // Runs on every path, including the early return and exceptions, so the connection stream
         // is always closed.
         StreamUtil.close(stream);
      }
   }
}
