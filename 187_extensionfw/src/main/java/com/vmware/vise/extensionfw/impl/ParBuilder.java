package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Creates PAR (plugin archive) artifacts by given PackageManifest and plugin folder
 */
public class ParBuilder {

   private static final String PAR_EXTENSION = ".par";
   private static final String APPLICATION_SYMBOLIC_NAME = "Application-SymbolicName";
   private static final String APPLICATION_VERSION = "Application-Version";
   private static final String APPLICATION_NAME = "Application-Name";
   private static final String APPLICATION_DESCRIPTION = "Application-Description";

   /**
    * Creates a {@link File} containing plugin archive with specified manifest and resources (pluginFolder).
    *
    * The plugin archive is placed in the parent folder of the pluginFolder and
    * named with pattern: {packageId}-{version}.par
    *
    * @param pluginPackageManifest {@link PackageManifest} to be used for the creation of the plugin archive
    * @param pluginFolder The folder containing the artifacts that will be archived
    * @return a {@link File} containing the plugin archive
    * @throws IOException
    */
   public File build(PackageManifest pluginPackageManifest, File pluginFolder) throws IOException {
      // The archive name is built from packageId and version, so both must be non-empty before any
      // file is touched; name and description may be null.
      if (pluginPackageManifest == null || StringUtil.isNullOrEmpty(pluginPackageManifest.packageId) ||
            StringUtil.isNullOrEmpty(pluginPackageManifest.version)) {
         throw new IllegalArgumentException(
               "The plugin-package.xml should contain an  \"id\" and a \"version\" attributes.");
      }
      if (pluginFolder == null) {
         throw new IllegalArgumentException("The /plugins folder of the plugin package should not be null.");
      }
      // create the basename of the PAR file
      String parRef = pluginPackageManifest.packageId + "-" + pluginPackageManifest.version;

      // Create the file in the parent of the plugin folder
      File parFile = new File(pluginFolder.getParent(), parRef + PAR_EXTENSION);
      // The return value is ignored, so an existing archive with the same name is not an error;
      // the FileOutputStream below truncates and overwrites it.
      parFile.createNewFile();

      Manifest parManifest = createParManifest(pluginPackageManifest);
      // The manifest is passed to the JarOutputStream constructor, so it is written as the first
      // entry, ahead of every plugin file.
      try (JarOutputStream jarOutputStream = new JarOutputStream(new FileOutputStream(parFile), parManifest)) {
         // Only direct children of pluginFolder are added, each under its bare name; listFiles
         // returns null if the path is not a readable directory, which would throw here.
         for (File file : pluginFolder.listFiles()) {
            addFileToPar(file, jarOutputStream);
         }
      }
      return parFile;
   }

   /**
    * putValue rejects a null value with an exception, so a manifest missing name or description
    * makes the build fail here.
    */
   private Manifest createParManifest(PackageManifest pluginPackageManifest) {
      Manifest parManifest = new Manifest();
      java.util.jar.Attributes attributes = parManifest.getMainAttributes();
      attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
      attributes.putValue(APPLICATION_SYMBOLIC_NAME, pluginPackageManifest.packageId);
      attributes.putValue(APPLICATION_VERSION, pluginPackageManifest.version);
      attributes.putValue(APPLICATION_NAME, pluginPackageManifest.name);
      attributes.putValue(APPLICATION_DESCRIPTION, pluginPackageManifest.description);
      return parManifest;
   }

   private void addFileToPar(File file, JarOutputStream jarOutputStream) throws IOException {
      // Each entry is stamped with the current time rather than the file's modification time, so
      // two builds of identical input give archives with different timestamps.
      JarEntry je = new JarEntry(file.getName());
      je.setTime(Calendar.getInstance().getTimeInMillis());
      jarOutputStream.putNextEntry(je);
      try (FileInputStream fis = new FileInputStream(file)) {
         copyFileStream(fis, jarOutputStream);
      }
      jarOutputStream.closeEntry();
   }

   private static void copyFileStream(InputStream in, OutputStream out) throws IOException {
      byte[] buffer = new byte[1024];
      int len;
      // The loop stops only on -1 (end of stream); a zero-length read just writes nothing and
      // continues.
      while ((len = in.read(buffer)) >= 0) {
         out.write(buffer, 0, len);
      }
      // Flushing pushes the copied bytes into the entry before closeEntry finishes it.
      out.flush();
   }
}
