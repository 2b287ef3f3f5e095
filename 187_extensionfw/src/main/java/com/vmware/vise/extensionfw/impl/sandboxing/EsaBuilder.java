/*
 * Packs a plugin package's bundles into a temporary .esa archive for sandboxed deployment. build
 * writes a subsystem manifest and, for the fullyIsolated scope, a deployment manifest and the
 * context bundle. It runs each bundle through the registered manifest preprocessors, copies
 * everything into one jar stream and deletes the intermediate files. Imported packages come from
 * the injected capability providers, and bundle start orders are derived from the order of the
 * bundle list. init must run before a fullyIsolated package is built, because it resolves the
 * context bundle path that build reads.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.SandboxBuilder;
import com.vmware.vise.extensionfw.impl.PackageManifest;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.file.Files;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds an .esa archive that sandboxes the bundles of a plugin package.
 *
 * The archive contains the OSGI-INF/SUBSYSTEM.MF manifest and the plugin bundles.
 * For fully isolated packages it also contains the OSGI-INF/DEPLOYMENT.MF manifest
 * and the context bundle, and imports the packages of the allowed capabilities providers.
 */
public class EsaBuilder implements SandboxBuilder {
   private static final Log _logger = LogFactory.getLog(EsaBuilder.class);

   /**
    * Pre-processors applied to each plugin bundle before it is added to the sandbox.
    */
   private static final BundleManifestPreprocessor[] registeredPreprocessors = new BundleManifestPreprocessor[] {
         new ImportBundlePreprocessor(),
         new BlacklistedBundlesPreprocessor(),
         new SpringSourceLog4jBundlepreprocessor()
   };

   /**
    * Set by init, from this class's code location or from the catalina.base fallback. It stays
    * null until init runs, and build reads it only for fullyIsolated packages.
    */
   @VisibleForTesting
   String _o6jiaContextBundlePath;

   /**
    * Kept as passed in and queried again on every build that writes an Import-Package header.
    */
   private final Collection<OsgiAllowedCapabilitiesProvider> _allowedCapabilitiesProviders;

   public EsaBuilder(final Collection<OsgiAllowedCapabilitiesProvider> providers) {
      Validate.notNull(providers);
      _allowedCapabilitiesProviders = providers;
   }

   /**
    * Throws IllegalStateException only when the code location cannot be used and catalina.base is
    * also empty.
    */
   public void init() {
      _o6jiaContextBundlePath = discoverContextJarPath();
   }

   @Override
   public File build(
         final PackageManifest pluginPackageManifest, List<BundleInfo> bundleInfos) throws IOException {
      Validate.notNull(pluginPackageManifest);
      Validate.notNull(pluginPackageManifest.packageId);
      Validate.notNull(pluginPackageManifest.version);

      // Checked before any temp file is created, so an empty list fails without leaving files
      // behind.
      if (CollectionUtils.isEmpty(bundleInfos)) {
         throw new IllegalArgumentException("bundleInfos cannot be empty," +
               "when creating an .esa file.");
      }

      // Example: package id "p" and version "1.2" give a temp file whose name ends in "p-1.2.esa".
      String esaRef = pluginPackageManifest.packageId + "-" + pluginPackageManifest.version;
      File esaFile = createTempFile(esaRef + ".esa");
      // The manifest is written to its own temp file before the archive stream is opened.
      File subsystemManifestFile = createSubsystemManifestFile(
            pluginPackageManifest, bundleInfos);

      try (JarOutputStream jarOutputStream =
            new JarOutputStream(new FileOutputStream(esaFile))) {
         _logger.info(String.format("Creating OSGi sandbox for package %s with scope %s",
               pluginPackageManifest.packageId, pluginPackageManifest.scope));

         PluginBundles pluginBundles = getPluginBundles(bundleInfos);

         // The subsystem manifest is always the first entry, under its fixed path. It joins the
         // temp list so that it is deleted together with the preprocessed bundles.
         addFileToEsa(subsystemManifestFile, jarOutputStream, "OSGI-INF/SUBSYSTEM.MF");
         pluginBundles.tempPluginBundles.add(subsystemManifestFile);
         // The scope is compared exactly. Any other value, null included, gets only the subsystem
         // manifest and the bundles.
         if ("fullyIsolated".equals(pluginPackageManifest.scope)) {
            File deploymentManifestFile = createDeploymentManifestFile(pluginPackageManifest, bundleInfos);
            addFileToEsa(deploymentManifestFile, jarOutputStream, "OSGI-INF/DEPLOYMENT.MF");
            pluginBundles.tempPluginBundles.add(deploymentManifestFile);

            // The context bundle goes in under its own file name at the archive root. It is not in
            // the temp list, so it is never deleted.
            File springSupportBundle = new File(_o6jiaContextBundlePath);
            addFileToEsa(springSupportBundle, jarOutputStream, null);
         }

         // Bundles are added in list order, each under its file name. A repeated name makes the
         // stream throw a ZipException for the duplicate entry.
         for (File file : pluginBundles.pluginBundles) {
            addFileToEsa(file, jarOutputStream, null);
         }

         // Runs while the stream is still open. Original bundle locations are never in this list,
         // so they are kept.
         deleteTempFiles(pluginBundles.tempPluginBundles);
      }

      // The caller owns the returned archive; nothing here deletes it.
      return esaFile;
   }

   @Override
   public String getFileExtension() {
      return PluginIsolationContstants.ESA_EXTENSION;
   }

   /**
    * Takes the location of the archive or directory this class was loaded from, drops its last
    * path segment and appends the context bundle name. Example: "/x/plugins/ext.jar" becomes
    * "/x/plugins/context.jar". Each null step in the chain falls back to catalina.base instead.
    */
   private String discoverContextJarPath() {
      ProtectionDomain protectionDomain = getClass().getProtectionDomain();

      if (protectionDomain == null) {
         _logger.warn("Protection domain is null, fallback to catalina.base");
         return discoverContextJarPathFallback();
      }

      CodeSource codeSource = protectionDomain.getCodeSource();

      if (codeSource == null) {
         _logger.warn("CodeSource is null, fallback to catalina.base");
         return discoverContextJarPathFallback();
      }

      URL extensionServiceLocation = codeSource.getLocation();

      if (extensionServiceLocation == null) {
         _logger.warn("Code Location is null, fallback to catalina.base");
         return discoverContextJarPathFallback();
      }

      String extensionServicePath = extensionServiceLocation.getFile();
      int lastIndexOfFileSeparator = extensionServicePath.lastIndexOf("/");

      if (lastIndexOfFileSeparator == 0) {
         _logger.warn(
               String.format("Could not locate last '/' in filepath: %s, fall back to catalina.base", extensionServicePath));
         return discoverContextJarPathFallback();
      }

      String h5BridgeWebappPath = extensionServicePath.substring(0, lastIndexOfFileSeparator);

      return new StringBuilder()
            .append(h5BridgeWebappPath)
            .append("/")
            .append(PluginIsolationContstants.O6JIA_CONTEXT_BUNDLE)
            .toString();
   }

   /**
    * Example: catalina.base "/srv" gives
    * "/srv/webapps/!h5-bridge-webapp.war/WEB-INF/eclipse/plugins/context.jar". An unset or empty
    * property throws IllegalStateException.
    */
   private String discoverContextJarPathFallback() {
      String catalinaBasePath = System.getProperty("catalina.base");

      if (StringUtils.isEmpty(catalinaBasePath)) {
         throw new IllegalStateException("Cannot find context.jar path using the catalina.base property!");
      }

      return new StringBuilder()
            .append(catalinaBasePath)
            .append(PluginIsolationContstants.O6JIA_CONTEXT_BUNDLE_LOCATION_RELATIVE)
            .append(PluginIsolationContstants.O6JIA_CONTEXT_BUNDLE)
            .toString();
   }

   /**
    * A fullyIsolated package becomes a composite subsystem that requires any execution environment
    * and the system bundle and imports the allowed packages. Every other scope becomes an
    * application subsystem. In both cases the content header pins each bundle to its exact
    * version.
    */
   private File createSubsystemManifestFile(
         final PackageManifest pluginPackageManifest, final List<BundleInfo> bundleInfos) throws IOException {
      File subsystemManifest = createTempFile(PluginIsolationContstants.SUBSYSTEM_MANIFEST_FILENAME);

      try (OutputStreamWriter streamWriter = new FileWriter(subsystemManifest)) {
         streamWriter.write(manifestEntry("Subsystem-ManifestVersion", "1.0"));
         streamWriter.write(manifestEntry("Subsystem-SymbolicName", pluginPackageManifest.packageId));
         streamWriter.write(manifestEntry("Subsystem-Version", pluginPackageManifest.version));
         streamWriter.write(manifestEntry("Subsystem-Name", pluginPackageManifest.name));

         if ("fullyIsolated".equals(pluginPackageManifest.scope)) {
            streamWriter.write(manifestEntry("Subsystem-Type", "osgi.subsystem.composite"));
            streamWriter.write(manifestEntry("Require-Capability",
                  PluginIsolationContstants.ALL_OSGI_EE_CAPABILITES));
            streamWriter.write(manifestEntry("Require-Bundle", "system.bundle"));

            // Omitted when no provider yields a package with both a name and a version.
            String importPackageHeader = generateImportPackageHeader();
            if (!StringUtils.isEmpty(importPackageHeader)) {
               streamWriter.write(manifestEntry("Import-Package", importPackageHeader));
            }
         } else {
            streamWriter.write(manifestEntry("Subsystem-Type", "osgi.subsystem.application"));
         }

         String contentHeader = generateContentHeader(bundleInfos, false /* used in subsystem header */,
               "fullyIsolated".equals(pluginPackageManifest.scope));
         // Null only for an empty bundle list, which build already rejects.
         if (contentHeader != null) {
            streamWriter.write(manifestEntry("Subsystem-Content", contentHeader));
         }

         streamWriter.flush();
      }

      return subsystemManifest;
   }

   /**
    * Called only for fullyIsolated packages, so its content header always starts with the context
    * bundle.
    */
   private File createDeploymentManifestFile(
         final PackageManifest pluginPackageManifest, final List<BundleInfo> bundleInfos)
         throws IOException {
      File deploymentManifestFile = createTempFile(PluginIsolationContstants.DEPLOYMENT_MANIFEST_FILENAME);

      try (OutputStreamWriter streamWriter = new FileWriter(deploymentManifestFile)) {
         streamWriter.write(manifestEntry("Deployment-ManifestVersion", "1.0"));
         streamWriter.write(manifestEntry("Subsystem-Version", pluginPackageManifest.version));
         streamWriter.write(manifestEntry("Subsystem-SymbolicName", pluginPackageManifest.packageId));
         streamWriter.write(manifestEntry("Require-Capability",
               PluginIsolationContstants.ALL_OSGI_EE_CAPABILITES));

         streamWriter.write(manifestEntry("Require-Bundle", "system.bundle"));

         String importPackageHeader = generateImportPackageHeader();
         if (!StringUtils.isEmpty(importPackageHeader)) {
            streamWriter.write(manifestEntry("Import-Package", importPackageHeader));
         }

         String contentHeader = generateContentHeader(bundleInfos, true /* used in deployment header */,
               "fullyIsolated".equals(pluginPackageManifest.scope));
         if (contentHeader != null) {
            streamWriter.write(manifestEntry("Deployed-Content", contentHeader));
         }

         streamWriter.flush();
      }

      return deploymentManifestFile;
   }

   /**
    * Joins every valid capability of every provider, in iteration order. Example: (a, 1.0) and (b,
    * 2.0) give "\n a;version=1.0,\n b;version=2.0". Each leading newline and space places a clause
    * on a manifest continuation line.
    */
   private String generateImportPackageHeader() {
      StringBuilder stringBuilder = new StringBuilder();

      for (OsgiAllowedCapabilitiesProvider provider : _allowedCapabilitiesProviders) {
         Collection<OsgiCapability> exportedPackages = provider.getAllowedCapabilities();

         if (exportedPackages.isEmpty()) {
            continue;
         }

         for (OsgiCapability exportedPackage : exportedPackages) {
            if (StringUtils.isEmpty(exportedPackage.packageName) ||
                  StringUtils.isEmpty(exportedPackage.version)) {
               //we only care about valid packages names, with valid version of course
               continue;
            }

            stringBuilder.append("\n ");
            stringBuilder.append(
                  String.format("%s;version=%s", exportedPackage.packageName, exportedPackage.version));
            stringBuilder.append(",");
         }
      }

      // With no valid capability the builder stays empty, and an empty string is returned.
      if (stringBuilder.length() > 1) {
         //remove the last ,
         stringBuilder.deleteCharAt(stringBuilder.length() - 1);
      }

      return stringBuilder.toString();
   }

   /**
    * Start orders count up from 1, and the context bundle takes 1 under full isolation. Example:
    * with full isolation and bundles A (sorted), B (unsorted) and C, the orders are context 1, A
    * 2, B 3, C 3.
    */
   private String generateContentHeader(
         final List<BundleInfo> bundleInfos,
         final boolean isDeploymentContent,
         final boolean isFullIsolation) {
      if ((bundleInfos == null) || bundleInfos.isEmpty()) {
         _logger.error("Bundle infos are empty, cannot generate subsystem content header!");
         return null;
      }

      StringBuilder stringBuilder = new StringBuilder();
      int startOrder = 1;
      if (isFullIsolation) {
         stringBuilder.append(bundleIdToContentHeader(
               PluginIsolationContstants.O6JIA_CONTEXT_BUNDLE_ID, "1.0.0",
               startOrder, isDeploymentContent));
         stringBuilder.append(",");
         startOrder++;
      }

      for (BundleInfo bundleInfo : bundleInfos) {
         stringBuilder.append("\n ");
         stringBuilder.append(bundleIdToContentHeader(
               bundleInfo.getId(), bundleInfo.getVersion(),
               startOrder, isDeploymentContent));
         stringBuilder.append(",");

         // Only sorted bundles advance the counter, so an unsorted bundle shares its order with
         // the bundle that follows it.
         if (bundleInfo.isSorted()) {
            startOrder++;
         }
      }

      // The list is non-empty here, so at least one trailing comma exists to remove.
      stringBuilder.deleteCharAt(stringBuilder.length() - 1); //remove the last ","
      return stringBuilder.toString();
   }

   private String manifestEntry(String header, String value) {
      // %n ends each header with the platform line separator.
      return String.format("%s: %s%n", header, value);
   }

   /**
    * Example: id "x", version "1.0.0", order 2 give "x;start-order:=2;deployed-version=1.0.0" for
    * deployment content and "x;version=\"[1.0.0,1.0.0]\";start-order:=2" for subsystem content.
    */
   private String bundleIdToContentHeader(
         String bundleId, String version, int startOrder, boolean isDeploymentContent) {
      if (isDeploymentContent) {
         return String.format("%s;start-order:=%d;deployed-version=%s",
               bundleId, startOrder, version);
      }

      return String.format("%s;version=\"[%s,%s]\";start-order:=%d",
            bundleId, version, version, startOrder);
   }

   /**
    * Pairs the file to archive for each bundle with the intermediate files that the preprocessors
    * created for it.
    */
   private PluginBundles getPluginBundles(List<BundleInfo> infos) throws IOException {
      PluginBundles result = new PluginBundles();

      for (BundleInfo bundleInfo : infos) {
         File bundleFile = preprocessBundle(bundleInfo, result);
         result.pluginBundles.add(bundleFile);
      }

      if (result.pluginBundles.isEmpty()) {
         throw new IOException("Plugins dir is empty");
      }

      return result;
   }

   /**
    * Applicable preprocessors run in array order, each on the previous one's output. Every output
    * is recorded for deletion. With no applicable preprocessor, the bundle's own location is
    * returned untouched.
    */
   private File preprocessBundle(
         final BundleInfo bundleInfo, final PluginBundles bundles) throws IOException {
      File result = bundleInfo.getLocation();

      for (BundleManifestPreprocessor preprocessor : registeredPreprocessors) {
         if (preprocessor.isApplicable(bundleInfo)) {
            result = preprocessor.doProcess(result);
            bundles.tempPluginBundles.add(result);
         }
      }

      return result;
   }

   /**
    * Clears read, write and execute for everyone, then restores read and write for the owner only.
    * The return values of these calls are not checked.
    */
   private File createTempFile(String filenameSuffix) throws IOException {
      File tempFile = Files.createTempFile("", filenameSuffix).toFile();

      //remove all permissions for everyone
      tempFile.setReadable(false, false);
      tempFile.setWritable(false, false);
      tempFile.setExecutable(false, false);

      //then grant read and write to the owner only
      tempFile.setReadable(true, true);
      tempFile.setWritable(true, true);

      return tempFile;
   }

   /**
    * A failed delete is only logged, so build still returns the archive.
    */
   private void deleteTempFiles(final List<File> files) {
      if (CollectionUtils.isEmpty(files)) {
         return;
      }

      for (File tempFile : files) {
         if (!tempFile.delete()) {
            _logger.warn("Could not delete file: " + tempFile.getName());
         }
      }
   }

   /**
    * A null entry name puts the file at the archive root under its own name. Each entry is stamped
    * with the current time.
    */
   private void addFileToEsa(
         final File file,
         final JarOutputStream jarOutputStream,
         final String jarEntryName) throws IOException {
      String entryName = file.getName();

      if (jarEntryName != null) {
         entryName = jarEntryName;
      }

      JarEntry je = new JarEntry(entryName);
      je.setTime(Calendar.getInstance().getTimeInMillis());
      jarOutputStream.putNextEntry(je);

      try (FileInputStream fis = new FileInputStream(file)) {
         IOUtils.copy(fis, jarOutputStream);
      }

      jarOutputStream.closeEntry();
   }

   /**
    * pluginBundles holds what goes into the archive; tempPluginBundles holds what build deletes
    * afterwards.
    */
   private final class PluginBundles {
      final List<File> pluginBundles = new ArrayList<>();
      final List<File> tempPluginBundles = new ArrayList<>();
   }
}
