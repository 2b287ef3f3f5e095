package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads {@link BundleInfo} objects from the bundle
 * directories/archives under a root directory.
 */
public class BundleInfoLoader {
   private static final Log _logger = LogFactory.getLog( BundleInfoLoader.class );

   private static final String MANIFEST_URI = "META-INF/MANIFEST.MF";
   private static final String BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName";
   private static final String BUNDLE_VENDOR = "Bundle-Vendor";
   private static final String BUNDLE_CLASSPATH = "Bundle-Classpath";
   public static final String BUNDLE_VERSION = "Bundle-Version";
   public static final String WEB_CONTEXT_PATH = "Web-ContextPath";

   private static final String EXPORT_PACKAGE = "Export-Package";
   private static final String IMPORT_PACKAGE = "Import-Package";
   private static final String DYNAMIC_IMPORT_PACKAGE = "DynamicImport-Package";
   private static final String REQUIRE_BUNDLE = "Require-Bundle";
   private static final String IMPORT_BUNDLE = "Import-Bundle";
   private static final String MODULE_SCOPE = "Module-Scope";
   private static final String BUNDLE_ACTIVATION_POLICY = "Bundle-ActivationPolicy";


   /**
    * Gets sorted bundle information objects from bundles located under a root directory.
    * Bundles listed in the desired order come first; decoupled bundles are appended after them.
    *
    * @param rootDir location of bundles
    * @param orderedBundleIds  the desired order.
    * @return ordered bundle information objects
    */
   public List<BundleInfo> getSortedBundleInfos(File rootDir, final List<String> orderedBundleIds)
         throws IOException {

      // listFiles returns null when rootDir is not a readable directory, which gives an empty list
      // rather than an error.
      File[] files = rootDir.listFiles();
      if ( files == null ) {
        return Collections.emptyList();
      }

      Map<String, Pair<Manifest, File>> manifestFilePairByBundleId
         = new HashMap<String, Pair<Manifest, File>>();

      //Get all manifest files, bundle locations and bundle ids
      for( File file : files ) {
         // Entries that are neither directories nor .jar, .war or .par archives have no manifest
         // and are logged as errors.
         Manifest manifest = getManifest(file);
         if ( manifest == null ) {
            _logger.error(String.format("No '%s' file found for bundle: %s. Make sure the "
                  + "bundle archive has entries for both 'META-INF' and 'META-INF/MANIFEST.MF'.",
                  MANIFEST_URI, file.getName()));
         } else {
            Attributes attributes = manifest.getMainAttributes();
            String id = attributes.getValue(BUNDLE_SYMBOLIC_NAME);

            // Bundles with the same symbolic name overwrite each other, so the last one listed
            // wins. A missing name is stored under the null key.
            manifestFilePairByBundleId.put(id, new Pair<Manifest, File>(manifest, file));
         }
      }

      List<BundleInfo> bundleInfos = new ArrayList<BundleInfo>();

      // Order bundle information objects
      for(String bundleId : orderedBundleIds ) {
         // Each matched entry is removed, so the second loop sees only the bundles missing from
         // orderedBundleIds, and a repeated id adds its bundle once.
         if ( manifestFilePairByBundleId.containsKey(bundleId) ) {
            Pair<Manifest, File> pair = manifestFilePairByBundleId.remove(bundleId);
            BundleInfo bi = getBundleInfoFromManifest(pair.first, pair.second, true);
            bundleInfos.add(bi);
         }
      }

      // Add decoupled bundle information
      for(Pair<Manifest, File> pair : manifestFilePairByBundleId.values() ) {
         BundleInfo bi = getBundleInfoFromManifest(pair.first, pair.second, false);
         bundleInfos.add(bi);
      }

      return bundleInfos;
   }

   /**
    * Gets bundle information object from a bundle file.
    *
    * @param bundlePath
    * @return    Bundle information object, or null if one cannot be created for the given file.
    *
    * @throws IOException
    */
   public BundleInfo getBundleInfo(File bundlePath) throws IOException {
      Manifest manifest = getManifest(bundlePath);
      if ( manifest == null ) {
         return null;
      }
      // A single bundle loaded here is always marked unsorted.
      return getBundleInfoFromManifest(manifest, bundlePath, false);
   }

   /**
    * Returns the OSGi Manifest for the given bundle file.
    *
    * @param file  Location of bundle . Can be a bundle exploded or compressed archive.
    *
    * @return null if no manifest is found, the manifest otherwise
    *
    * @throws IOException
    */
   private Manifest getManifest(File file) throws IOException {
      String fileName = file.getName();
      Manifest manifest = null;

      if ( file.isDirectory()) {
         File manifestFile = new File(file, MANIFEST_URI);
         if ( manifestFile.exists() ) {
            InputStream stream = new FileInputStream(manifestFile);
            try {
               manifest = new Manifest();
               // A directory that has no META-INF/MANIFEST.MF returns null, the same as an
               // unsupported file type.
               manifest.read(stream);
            } finally {
               IOUtils.closeQuietly(stream);
            }
         }

      } else if (fileName.endsWith(".jar") || fileName.endsWith(".war") || fileName.endsWith(".par")) {
         JarFile jf = new JarFile(file);
         try {
            // getManifest returns null for an archive without a manifest, so the caller logs it
            // the same way as a bad directory.
            manifest = jf.getManifest();
         } finally {
            IOUtils.closeQuietly(jf);
         }

      }

      return manifest;
   }

   private BundleInfo getBundleInfoFromManifest(Manifest manifest, File bundleLocation, boolean isSorted)
         throws IOException {
      BundleInfo bi;
      Attributes attributes = manifest.getMainAttributes();


      String id = attributes.getValue(BUNDLE_SYMBOLIC_NAME);
      String version = attributes.getValue(BUNDLE_VERSION);
      // Both headers are required because the id and version together key lifecycle tracking; the
      // other headers may be null.
      if (id == null || version == null) {
         throw new IOException(
               "The bundle at " + bundleLocation + " should have "
                     + BUNDLE_SYMBOLIC_NAME + " and " + BUNDLE_VERSION
                     + " headers in its MANIFEST.MF");
      }

      String bundleVendor = attributes.getValue(BUNDLE_VENDOR);
      String bundleClasspath= attributes.getValue(BUNDLE_CLASSPATH);
      String contextPath = attributes.getValue(WEB_CONTEXT_PATH);
      if (StringUtils.isEmpty(contextPath)) {
         // If the context path has not been specified in the manifest we will just use parent directory name.
         contextPath = bundleLocation.getParentFile().getName();
         if (_logger.isDebugEnabled()) {
            _logger.debug("Context path from bundle's MANIFEST.MF was null, will just use the directory name - " +
                  bundleLocation.getAbsolutePath());
         }
      }

      String moduleScope = attributes.getValue(MODULE_SCOPE);

      String exportPackage = attributes.getValue(EXPORT_PACKAGE);
      String importPackage = attributes.getValue(IMPORT_PACKAGE);
      String dynamicImportPackage = attributes.getValue(DYNAMIC_IMPORT_PACKAGE);
      String requireBundle = attributes.getValue(REQUIRE_BUNDLE);
      String importBundle = attributes.getValue(IMPORT_BUNDLE);

      String bundleActivationPolicy = attributes.getValue(BUNDLE_ACTIVATION_POLICY);

      bi = new BundleInfo(id, version, contextPath, bundleLocation,
            moduleScope, bundleVendor, bundleClasspath,
            exportPackage, importPackage, dynamicImportPackage,
            requireBundle, importBundle, bundleActivationPolicy, isSorted);
      return bi;
   }

}
