package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.util.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Objects;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.util.StringUtils;

/**
 * Handles 'Import-Bundle' manifest header
 * Replaces 'Import-Bundle' header with 'Require-Bundle' header in the plugin's MANIFEST.MF file
 * Performs the replacement inside the passed bundle and creates a tmp bundle file with the changes
 * Also replaces {@link #AOP_ALLIANCE_BSN} with {@link #SPRING_AOP_ALLIANCE_BSN}
 */
final class ImportBundleHandler {

   private static final String ZIP_FILE_SEPARATOR = "/";
   private static final String META_INF = "META-INF";
   private static final String MANIFEST_MF = "MANIFEST.MF";
   /**
    * Built with the platform separator because it is resolved against the unzipped directory on
    * disk. MANIFEST_ENTRY below uses "/" for in-zip entry names.
    */
   private static final String MANIFEST_FILEPATH = join(File.separator, META_INF, MANIFEST_MF);
   private static final String MANIFEST_TMP_FILEPATH = join(File.separator, META_INF, "MANIFEST2.MF");

   /**
    * Bundle symbolic name which gets replaced by {@link #SPRING_AOP_ALLIANCE_BSN}
    */
   static final String AOP_ALLIANCE_BSN = "oevm.org.aopalliance";

   /**
    * Bundle symbolic name used in place of {@link #AOP_ALLIANCE_BSN}
    */
   static final String SPRING_AOP_ALLIANCE_BSN = "org.springframework.aop";

   static final String MANIFEST_ENTRY = join(ZIP_FILE_SEPARATOR, META_INF, MANIFEST_MF);

   static final String IMPORT_BUNDLE_HEADER = "Import-Bundle";
   static final String REQUIRE_BUNDLE_HEADER = "Require-Bundle";
   static final String VERSION_DIRECTIVE = ";version=";
   static final String BUNDLE_VERSION_DIRECTIVE = ";bundle-version=";

   /**
    * Handles the 'Import-Bundle' manifest header
    *
    * @param originalBundleFile The bundle File to be handled.
    * @return File The bundle file after handling the 'Import-Bundle' header.
    * @throws IOException
    *
    */
   File handleImportBundle(File originalBundleFile) throws IOException {
      // The output file is created before the manifest is checked. On the early returns below it
      // is left in place, empty, and the original file is returned instead.
      File processedBundleFile = createTmpJarForProcessing(originalBundleFile);
      File unzippedDir = null;
      try {
         Manifest manifest = getManifest(originalBundleFile);
         // Non-jar and non-war files, and archives without a manifest, are passed through
         // unchanged.
         if (manifest == null) {
            return originalBundleFile;
         }
         Attributes attributes = manifest.getMainAttributes();
         String importBundleHeader = attributes.getValue(IMPORT_BUNDLE_HEADER);

         if (StringUtils.isEmpty(importBundleHeader)) {
            return originalBundleFile;
         } else {
            // Turn manifest Import-Bundle headers into valid Require-Bundle header with bundle-version
            String processedImportBundleHeader = turnImportBundleToRequireBundle(importBundleHeader);
            String requireBundleHeader = attributes.getValue(REQUIRE_BUNDLE_HEADER);
            // Appends to an existing Require-Bundle header with a comma separator. When there is
            // none, the converted clauses become the whole header.
            if (requireBundleHeader == null) {
               requireBundleHeader = "";
            } else {
               requireBundleHeader = requireBundleHeader.concat(",");
            }

            // Update Require-Bundle header with the manifest's Import-Bundle header
            attributes.putValue(REQUIRE_BUNDLE_HEADER, requireBundleHeader.concat(processedImportBundleHeader));

            // Remove manifest's Import-Bundle header
            attributes.remove(new Attributes.Name(IMPORT_BUNDLE_HEADER));

            // Create dir to unzip the bundle into
            unzippedDir = createFolder(
                  join(File.separator,
                        originalBundleFile.getParentFile().getAbsolutePath(),
                        originalBundleFile.getName()));
            // The whole bundle is extracted so that only the manifest needs replacing before
            // repacking.
            ZipUtil.unzip(new ZipFile(originalBundleFile), unzippedDir);

            // Create tmp manifest file and write entries from the current manifest into it
            File manifestTmpFile = new File(join(File.separator,
                  unzippedDir.getAbsolutePath(),
                  MANIFEST_TMP_FILEPATH));
            // The manifest is first written to a sibling temp file and then renamed over the
            // original. The original is deleted first because File.renameTo may fail when the
            // target exists.
            try (OutputStream outputStream = new FileOutputStream(manifestTmpFile)) {
               manifest.write(outputStream);
            }

            // Overwrite the original manifest file
            File manifestFile = new File(join(File.separator,
                  unzippedDir.getAbsolutePath(),
                  MANIFEST_FILEPATH));
            Files.delete(manifestFile.toPath());
            if (manifestTmpFile.renameTo(manifestFile) == false) {
               throw new IOException(String.format("Renaming of %s to %s failed",
                     manifestTmpFile.getName(), manifestFile.getName()));
            }

            // Zip directory and delete directory and its content
            zipDirectory(unzippedDir, processedBundleFile);
            // The extracted tree is only needed to build the zip, so it is removed once
            // processedBundleFile is written.
            FileUtils.deleteDirectory(unzippedDir);
            return processedBundleFile;
         }
      } catch (IOException ex) {
         // Cleanup all files and folders created from current bundle
         if (unzippedDir != null) {
            // On any IOException, the partial extraction and the tmp output bundle are both
            // removed before the exception is rethrown, so no half-built "_fixed" file is left
            // behind.
            FileUtils.deleteDirectory(unzippedDir);
         }
         Files.delete(processedBundleFile.toPath());
         throw ex;
      }
   }

   /**
    * Create a directory with supplied name in the same directory as the bundle file to
    * hold intermediate content
    *
    * @param folderPath : Directory to be created
    */
   private File createFolder(String folderPath) throws IOException {
      //Zip has .jar and .war extensions
      String newDirWithZipName = FilenameUtils.removeExtension(folderPath);

      // Any leftover directory from an earlier run is wiped so that stale files don't end up in
      // the new zip.
      File result = new File(newDirWithZipName);
      if (result.exists()) {
         FileUtils.deleteDirectory(result);
      }
      result.mkdirs();
      return result;
   }

   /**
    * Create temporary bundle file where we will zip the changes
    *
    * @param originalBundleFile The original bundle file which is being handled
    * @return {@link File} object, which corresponds to a new file were the jar has to be
    *                      zipped after handling the 'Import-Bundle' header
    */
   private File createTmpJarForProcessing(File originalBundleFile) throws IOException {
      //Create tmp bundle file
      String originalAbsoluteFilename = originalBundleFile.getAbsolutePath();
      // For example, /p/a.jar gives /p/a_fixed.jar in the same directory as the original.
      String originalBundleFileExtension = FilenameUtils.getExtension(originalAbsoluteFilename);
      String originalBundleFilePath = FilenameUtils.removeExtension(originalAbsoluteFilename);
      final File processedBundleFile = new File(originalBundleFilePath + "_fixed" + "."
            + originalBundleFileExtension);
      // A stale result from an earlier run is deleted so that createNewFile can succeed.
      if (processedBundleFile.exists()) {
         processedBundleFile.delete();
      }
      if (processedBundleFile.createNewFile() == false) {
         throw new IOException("Cannot create file: " + processedBundleFile.getAbsolutePath());
      }
      return processedBundleFile;
   }

   /**
    * Reads the manifest from the plugin's bundle file
    *
    * @param file The plugin's bundle File.
    * @return The manifest of the given jar or war file, or null for other files
    * @throws IOException
    */
   private Manifest getManifest(File file) throws IOException {
      String fileName = file.getName();
      if (fileName.endsWith(".jar") || fileName.endsWith(".war")) {
         try (JarFile jf = new JarFile(file)) {
            return jf.getManifest();
         }
      }
      return null;
   }

   /**
    * Convert Import-Bundle clause into valid Require-Bundle clause
    *
    * Currently replaces {@link #AOP_ALLIANCE_BSN} with {@link #SPRING_AOP_ALLIANCE_BSN}
    *
    * @param importBundleHeader A string which represents title of the bundle
    * @return The Require-Bundle header after handling the request
    */
   private String turnImportBundleToRequireBundle(String importBundleHeader) {
      // replaceAll takes a regex. The pattern ";version=" has no metacharacters, so this is a
      // literal swap. For example, "x;version=1.0" becomes "x;bundle-version=1.0".
      String fixedVersionDirective = importBundleHeader.replaceAll(VERSION_DIRECTIVE,
            BUNDLE_VERSION_DIRECTIVE);

      return replaceAopAllianceBundleWithSpringAopAllianceBundle(fixedVersionDirective);
   }

   /**
    * Replaces the {@link #AOP_ALLIANCE_BSN} with {@link #SPRING_AOP_ALLIANCE_BSN}
    *
    * @param importBundleClause
    * @return The Require-Bundle header after handling the request
    */
   private String replaceAopAllianceBundleWithSpringAopAllianceBundle(String importBundleClause) {
      StringBuilder builder = new StringBuilder(importBundleClause);
      // Only the first occurrence is handled.
      int startOfAopAlliance = builder.indexOf(AOP_ALLIANCE_BSN);
      if (startOfAopAlliance == -1) {
         return importBundleClause;
      }
      // Everything from the name up to the next unquoted comma, or to the end of the string, is
      // replaced, so that clause's attributes such as bundle-version are dropped. For example,
      // "a,oevm.org.aopalliance;bundle-version=1,b" becomes "a,org.springframework.aop,b".
      int endOfAopAlliance = startOfAopAlliance;
      boolean inQuotes = false;
      while (endOfAopAlliance < builder.length()
            && (inQuotes || builder.charAt(endOfAopAlliance) != ',')) {
         if (builder.charAt(endOfAopAlliance) == '"') {
            inQuotes = !inQuotes;
         }
         endOfAopAlliance++;
      }
      builder.replace(startOfAopAlliance, endOfAopAlliance, "");
      builder.insert(startOfAopAlliance, SPRING_AOP_ALLIANCE_BSN);

      return builder.toString();
   }


   /**
    * Zip a directory into supplied file
    */
   private void zipDirectory(File dir, File destination) throws IOException {
      if (dir == null || dir.exists() == false) {
         throw new IOException("Cannot zip null or non-existing dir");
      }
      if (destination == null) {
         throw new IOException("Cannot zip to null destination");
      }

      FileOutputStream fos = new FileOutputStream(destination);
      ZipOutputStream zipOut = new ZipOutputStream(fos);
      try {
         // Top-level children are added with bare relative names, so entry paths are relative to
         // dir. listFiles returns null on an I/O error, and requireNonNull turns that into a
         // NullPointerException.
         for (File child : Objects.requireNonNull(dir.listFiles())) {
            zipFile(child, child.getName(), zipOut);
         }
      } finally {
         zipOut.close();
         fos.close();
      }
   }

   /**
    * Zip a file to the supplied output stream
    */
   private void zipFile(File fileToZip, String fileName, ZipOutputStream zipOut) throws IOException {
      // Hidden files and directories are left out of the repacked bundle.
      if (fileToZip.isHidden()) {
         return;
      }
      if (fileToZip.isDirectory()) {
         // Zip directory entries must end with "/". Child names are then built on this prefix,
         // which keeps the "/" separator on every platform.
         if (!fileName.endsWith(ZIP_FILE_SEPARATOR)) {
            fileName = fileName + ZIP_FILE_SEPARATOR;
         }
         zipOut.putNextEntry(new ZipEntry(fileName));
         zipOut.closeEntry();
         File[] children = fileToZip.listFiles();
         for (File childFile : Objects.requireNonNull(children)) {
            zipFile(childFile, fileName + childFile.getName(), zipOut);
         }
         return;
      }
      try (FileInputStream fis = new FileInputStream(fileToZip)) {
         ZipEntry zipEntry = new ZipEntry(fileName);
         zipOut.putNextEntry(zipEntry);
         IOUtils.copy(fis, zipOut);
      }
   }

   /**
    * Join the parts with the separator using {@link StringBuilder}
    */
   private static String join(String separator, String... parts) {
      final StringBuilder sb = new StringBuilder();
      for (String part : Objects.requireNonNull(parts)) {
         sb.append(part).append(separator);
      }
      // Drops the trailing separator. This assumes a one-character separator and at least one
      // part; with no parts, setLength(-1) throws.
      sb.setLength(sb.length() - 1);
      return sb.toString();
   }
}
