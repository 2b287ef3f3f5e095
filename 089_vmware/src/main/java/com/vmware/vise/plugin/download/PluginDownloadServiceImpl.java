/*
 * Fetches a plugin package over HTTP into its own folder under the client app data folder and
 * returns that folder, reusing an earlier result when it is complete. A hidden status file beside
 * the folder marks a download in progress. It is written before fetching and deleted only after
 * the body is fetched, renamed, unzipped when needed and signature-checked, so any leftover status
 * file makes the next call wipe the folder and fetch again. download drives these steps and
 * downloadPackageInfo issues the GET through the shared client. The fetch, rename and unzip steps
 * delete the package folder on failure and throw PluginDownloadException with a Reason.
 */
package com.vmware.vise.plugin.download;

import com.vmware.vise.extensionfw.PluginPackageEvent.Reason;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.plugin.http.PluginHttpClientConfig;
import com.vmware.vise.plugin.http.PluginHttpClientService;
import com.vmware.vise.plugin.signature.SignatureStateService;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.ZipUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.AbstractResponseHandler;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;

/**
 * Downloads the specified plugin package to local file system.
 */
public class PluginDownloadServiceImpl implements PluginDownloadService {
   /**
    * For package folder "foo-2.1" the status file is ".foo-2.1.incomplete". It sits in the cache
    * folder, not inside the package folder, so deleting the package folder leaves it in place.
    */
   private static final String INCOMPLETE_STATUS_FILE_NAME_SUFFIX = ".incomplete";
   private static final String INCOMPLETE_STATUS_FILE_NAME_PREFIX = ".";
   private static final String ZIP_FILE_EXTENSION = ".zip";

   private final Log _logger;
   private final PluginHttpClientService _pluginHttpClientService;

   /**
    * One client is built in the public constructor and shared by every download this service runs.
    */
   private final CloseableHttpClient _pluginHttpClient;
   private final SignatureStateService _signatureStateService;

   private final String _vsphereUiFolder;
   /**
    * When false, downloadPackageInfo rejects any package URL whose scheme is http, in any letter
    * case.
    */
   private final boolean _isPlainHttpDownloadAllowed;
   /**
    * Creates the service with a plugin http client built from the given timeouts.
    */
   public PluginDownloadServiceImpl(ConfigurationService configurationService,
         PluginHttpClientService httpClientService, SignatureStateService signatureStateService,
         int socketConnectionTimeoutMs, int socketReadTimeoutMs) {
      // The shared client allows up to 20 connections in total and per route.
      // NoConnectionReuseStrategy closes each connection after its response instead of keeping it
      // for the next download.
      this(httpClientService, httpClientService.createPluginHttpClient(
            new PluginHttpClientConfig.Builder().connectionTimeout(socketConnectionTimeoutMs)
            .socketTimeout(socketReadTimeoutMs).maxConnections(20).maxConnectionsPerRoute(20)
            .connectionReuseStrategy(NoConnectionReuseStrategy.INSTANCE).build()), signatureStateService,
            Environment.clientAppDataFolder(),
            VcExtensionUtil.isHttpDownloadAllowed(configurationService), LogFactory
            .getLog(PluginDownloadServiceImpl.class));
   }

   /**
    * Takes every collaborator directly, so the client, folder, http policy and logger can be
    * supplied without a ConfigurationService.
    */
   @VisibleForTesting
   PluginDownloadServiceImpl(PluginHttpClientService httpClientService, CloseableHttpClient httpClient,
         SignatureStateService signatureStateService, String vsphereUiFolder, boolean isPlainHttpDownloadAllowed,
         Log logger) {
      _pluginHttpClientService = httpClientService;
      _pluginHttpClient = httpClient;
      _signatureStateService = signatureStateService;
      _vsphereUiFolder = vsphereUiFolder;
      _isPlainHttpDownloadAllowed = isPlainHttpDownloadAllowed;
      _logger = logger;
   }

   private void destroy() {
      HttpClientUtils.closeQuietly(_pluginHttpClient);
   }

   @Override
   public File download(PluginPackageInfo packageInfo,
         final String packagesCacheFolder) {
      Validate.notNull(packageInfo);

      // For cache folder "plugins" and package foo version 2.1, this is <app data
      // folder>/plugins/foo-2.1.
      File packageDir = getPackageDir(packageInfo, packagesCacheFolder);

      // The body is first written to this temporary name. It is renamed only once its content
      // shows whether it is a zip.
      File pluginManifestFile = new File(packageDir, "plugin-package.tmp");

      File statusFile = new File(getPackagesCacheDir(packagesCacheFolder),
            getStatusFileName(packageDir.getName()));

      // A status file left here means an earlier call wrote it but never reached its final delete,
      // so the folder contents cannot be relied on. The folder is deleted and control falls
      // through to a fresh download.
      if (statusFile.exists()) {
         // Clear cached plugin directory and re-download
         // the plugin package.
         _logger.info(String
               .format("Found invalid cached plugin package: '%s'. Will retry the download.",
                     packageInfo.getPackageRef()));
         FileUtil.deleteDir(packageDir);

      } else if (packageDir.isDirectory()) {
         // check if the plugin has already been downloaded
         final String pluginZipName = packageDir.getName() + ZIP_FILE_EXTENSION;
         // Reached only when no status file exists, so the folder is taken as a finished download
         // and returned without network access. The signature state is still re-evaluated, against
         // <folder name>.zip inside the folder.
         _logger.info(String.format(
               "Plugin package: %s has already been download on a previous iteration.",
               packageInfo.getPackageRef()));
         // Query signature state for cached plugin.
         packageInfo.setSigningState(_signatureStateService
               .getSignatureState(packageInfo, new File(packageDir, pluginZipName)));
         return packageDir;
      }

      // create status file, indicating progress of downloading
      try {
         // Written before the folder is created or any byte is fetched, so a stop at any later
         // point leaves the marker that forces a refetch. If writing fails, that protection is
         // lost for this run.
         FileUtil.writeTextFile(statusFile, "");
      } catch (final IOException e) {
         // Not fatal, still try to continue with the download.
         _logger.warn("Failed to create the plugin download status file " + statusFile.getPath());
      }

      if (! packageDir.mkdirs()) {
         // Not fatal, log a warning and continue with the operation.
         _logger.warn("Failed to create the plugin download folder: " + packageDir.getPath());
      }

      try {
         _logger.info(String.format("Downloading plug-in package '%s' with temporary name '%s'.",
               packageInfo.getPackageRef(), pluginManifestFile));
         // Any exception from the fetch lands in one of the three handlers below. Each of them
         // deletes the package folder before throwing.
         downloadPackageInfo(packageInfo, pluginManifestFile);
         _logger.info(String.format("Done downloading plugin package '%s' from '%s'",
               packageInfo.getPackageRef(), packageInfo.url));
      } catch (final IOException e) {
         String message;
         Reason reason;
         // shouldRetry is true for every IOException except unknown-host and SSL failures. That
         // includes an HTTP error status raised by the response handler, and such cases are
         // reported as an unreachable URL. Unknown-host and SSL problems take the unknown-error
         // branch instead.
         if (shouldRetry(e)) {
            message = String.format(
                  "Downloading plugin package: %s has failed. Cannot connect to host: %s",
                  packageInfo.getPackageRef(), packageInfo.url);
            reason = Reason.DOWNLOAD_URL_UNREACHABLE_ERROR;
         } else {
            message = String.format(
                  "Downloading plug-in package '%s' to '%s' has failed due to unknown reasons. Removing failed plugin package folder '%s'.",
                  packageInfo.getPackageRef(), pluginManifestFile, packageDir);
            reason = Reason.UNKNOWN_DOWNLOAD_ERROR;
         }
         _logger.error(message, e);
         // No failure path removes the status file, so the next call for this package starts with
         // a clean download.
         FileUtil.deleteDir(packageDir);
         throw new PluginDownloadException(e, reason);
      } catch (final PluginDownloadException e) {
         // Catches the unchecked insecure-URL rejection from downloadPackageInfo, which is not an
         // IOException. It is rethrown unchanged so that its DOWNLOAD_UNSECURE_ERROR reason is
         // kept.
         _logger
               .error(String.format("Downloading plugin package: %s has failed.",
                     packageInfo.getPackageRef()), e);
         FileUtil.deleteDir(packageDir);
         throw e;
      } catch (final Exception e) {
         // Any other failure ends here as UNKNOWN_DOWNLOAD_ERROR, such as the
         // IllegalArgumentException that URI.create throws for a malformed URL.
         _logger
         .error(
               String
               .format(
                     "Downloading plug-in package '%s' to '%s' has failed due to unknown reasons. Removing failed plugin package folder '%s'.",
                     packageInfo.getPackageRef(), pluginManifestFile, packageDir), e);
         FileUtil.deleteDir(packageDir);

         throw new PluginDownloadException(e, Reason.UNKNOWN_DOWNLOAD_ERROR);
      }

      // Local packages are always treated as zips. Otherwise the fetched bytes are inspected, and
      // anything that is not a zip is kept as a plain plugin.json manifest.
      boolean isZipContainedManifest = packageInfo.isLocalPluginPackage()
            || ZipUtil.isZipFile(pluginManifestFile);

      final Path destinationPath = renamePluginManifest(isZipContainedManifest,
            pluginManifestFile, packageDir);

      if (isZipContainedManifest) {
         // Extracts into the same folder that holds the zip. The zip stays there as <folder
         // name>.zip, the path the cached branch later checks.
         unzip(destinationPath, packageDir);
      }

      // The signature is checked against the zip for zip packages and against plugin.json
      // otherwise.
      packageInfo.setSigningState(_signatureStateService.getSignatureState(packageInfo,
            destinationPath.toFile()));

      // The status file is deleted only after the signature state is set, which marks the folder
      // complete. If that delete fails, its result is ignored and the next call refetches.
      _logger.info(String.format("Successfully downloaded plug-in package '%s'.",
            packageInfo.getPackageRef()));
      // delete the status file that indicates the plugin has not been fully downloaded
      statusFile.delete();
      return packageDir;
   }

   private Path renamePluginManifest(boolean isZipContainedManifest, File pluginManifestFile, File packageDir)
         throws PluginDownloadException {
      // For folder foo-2.1, a zip becomes foo-2.1/foo-2.1.zip and anything else becomes
      // foo-2.1/plugin.json.
      Path destinationPath = isZipContainedManifest ? Paths.get(packageDir.getAbsolutePath(),
            packageDir.getName() + ZIP_FILE_EXTENSION) : Paths.get(packageDir.getAbsolutePath(),
                  "plugin.json");
      _logger.info(String.format("Renaming downloaded plug-in '%s' to '%s'", pluginManifestFile,
            destinationPath));
      try {
         // Files.move with no options fails if the target already exists. That failure, like any
         // other I/O error here, becomes PLUGIN_MOVE_ERROR after the folder is deleted.
         Path destination = Files.move(pluginManifestFile.toPath(), destinationPath);
         _logger.info(String.format("Successfully renamed %s to %s.", pluginManifestFile,
               destinationPath));
         return destination;
      } catch (IOException e) {
         _logger
               .error(
                     String
                     .format(
                           "Error renaming plug-in from '%s' to '%s'. Removing failed plugin package folder '%s'.",
                           pluginManifestFile, destinationPath, packageDir), e);
         FileUtil.deleteDir(packageDir);
         throw new PluginDownloadException(e, Reason.PLUGIN_MOVE_ERROR);
      }
   }

   private void unzip(Path destinationPath, File packageDir) throws PluginDownloadException {
      _logger.info(String.format("Unzipping plug-in '%s' into '%s' folder.", destinationPath,
            packageDir));
      // try-with-resources closes the ZipFile before the catch deletes the folder.
      // IllegalArgumentException is caught as well, so a malformed archive that fails that way
      // also maps to PLUGIN_UNZIP_ERROR.
      try (ZipFile zip = new ZipFile(destinationPath.toFile())) {
         ZipUtil.unzip(zip, packageDir);
      } catch (IOException | IllegalArgumentException e) {
         _logger
               .error(
                     String
                     .format(
                           "Error unzipping plug-in '%s' into '%s' folder. Removing failed plugin package folder '%s'.",
                           destinationPath, packageDir, packageDir), e);
         FileUtil.deleteDir(packageDir);
         throw new PluginDownloadException(e, Reason.PLUGIN_UNZIP_ERROR);
      }
      _logger.info(String.format("Successfully unzipped plug-in '%s' into '%s' folder.",
            destinationPath, packageDir));
   }

   private boolean shouldRetry(IOException e) {
      // Returns false for UnknownHostException, any SSLException and anything PluginServiceUtil
      // classes as a handshake failure. Every other IOException returns true.
      return !(e instanceof UnknownHostException)
            && !(e instanceof SSLException)
            && !PluginServiceUtil.isSslHandshakeException(e) ;
   }

   private void downloadPackageInfo(PluginPackageInfo packageInfo, final File destination)
         throws IOException {
      URI uri = URI.create(packageInfo.url);
      // Only the http scheme is blocked; https and any other scheme pass this check. The exception
      // thrown here is unchecked, so it skips the IOException handling in download.
      if("http".equalsIgnoreCase(uri.getScheme()) &&
            !_isPlainHttpDownloadAllowed) {
         throw new PluginDownloadException(String.format("Downloading plug-in package '%s' has FAILED " +
               "as source location is not secure.", packageInfo.getPackageRef()),
               Reason.DOWNLOAD_UNSECURE_ERROR);
      }
      _logger.info("Downloading plugin package from " + packageInfo.url);

      // Built for each package and sent with this request only, while the client itself is shared
      // across all downloads.
      HttpContext requestCtx = _pluginHttpClientService.createHttpContextForPlugin(packageInfo);

      // AbstractResponseHandler throws HttpResponseException, an IOException, for status 300 and
      // above. The body is therefore written to the destination only for success statuses.
      _pluginHttpClient.execute(new HttpGet(packageInfo.url),
            new PluginDownloadResponseHandler(destination), requestCtx);
   }

   private String getStatusFileName(String packageDirName) {
      return INCOMPLETE_STATUS_FILE_NAME_PREFIX + packageDirName
            + INCOMPLETE_STATUS_FILE_NAME_SUFFIX;
   }

   /**
    * Product "foo" with version "2.1" gives "foo-2.1". The same name keys the package folder, its
    * zip and its status file.
    */
   private String getPackageDirName(PluginPackageId packageRef) {
      return packageRef.product() + "-" + packageRef.version();
   }

   private File getPackageDir(PluginPackageInfo packageInfo, final String packagesCacheFolder) {
      File packagesDir = getPackagesCacheDir(packagesCacheFolder);
      File packageDir = new File(packagesDir, getPackageDirName(packageInfo.getPackageRef()));
      return packageDir;
   }

   private File getPackagesCacheDir(final String packagesCacheFolder) {
      // Package folders and their status files live directly inside this folder.
      File workDir = new File(_vsphereUiFolder);
      File packagesDir = new File(workDir, packagesCacheFolder);
      return packagesDir;
   }
   /**
    * Streams a successful response body straight into the destination file; error statuses never
    * reach handleEntity.
    */
   @VisibleForTesting
   static class PluginDownloadResponseHandler extends AbstractResponseHandler<Void> {

      private final File _destinationFile;

      PluginDownloadResponseHandler(File destinationFile) {
         _destinationFile = destinationFile;
      }
      @Override
      public Void handleEntity(HttpEntity entity)
            throws IOException {
         FileUtil.writeFile(entity.getContent(), _destinationFile);
         return null;
      }
   }
}
