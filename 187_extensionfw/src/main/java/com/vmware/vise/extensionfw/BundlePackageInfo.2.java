package com.vmware.vise.extensionfw;

import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Utility info class for OSGi bundle manifest metadata.
 *
 */
public class BundlePackageInfo {

   private static final Log _logger = LogFactory.getLog(BundlePackageInfo.class);

   private static final String EXPORT_PACKAGE = "Export-Package";
   private static final String BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName";

   /**
    * MANIFEST.MF exported packages
    */
   private Set<String> _exportPackages;

   /**
    * MANIFEST.MF imported packages
    */
   private Set<String> _importPackages;

   /**
    * MANIFEST.MF bundle symbolic name
    */
   private String _bundleSymbolicName;

   /**
    * Constructor
    * @param manifest
    */
   public BundlePackageInfo(Manifest manifest) {
      // When there are no main attributes, every field stays null. Import packages are never
      // filled by this constructor, so getImportPackages always returns null here.
      Attributes attributes = manifest.getMainAttributes();
      if(attributes == null){
         return;
      }

      // The symbolic name is set before the packages are parsed, so extractPackages can name the
      // bundle in its error log.
      _bundleSymbolicName = attributes.getValue(BUNDLE_SYMBOLIC_NAME);
      _exportPackages = extractPackages(attributes.getValue(EXPORT_PACKAGE));
   }

   /**
    * Constructor
    * @param bi
    */
   public BundlePackageInfo(BundleInfo bi) {
      _bundleSymbolicName = bi.getId();
      // A null header yields an empty set, not null.
      _exportPackages = extractPackages(bi.getExportPackage());
      _importPackages = extractPackages(bi.getImportPackage());
   }

   /**
    *
    * @return list of exported packages names
    */
   public Set<String> getExportPackages() {
      return _exportPackages;
   }

   /**
    *
    * @return list of imported packages names
    */
   public Set<String> getImportPackages() {
      return _importPackages;
   }

   /**
    *
    * @return bundle symbolic name
    */
   public String getBundleSymbolicName() {
      return _bundleSymbolicName;
   }

   /**
    * Extracts the packages from the imported/exported packaged lists.
    * @param inputStr
    * @return a set of package names in the input string
    */
   private Set<String> extractPackages(String inputStr) {
      // Splits on commas and skips each ';' attribute up to the end of its next quoted value. That
      // keeps commas inside quotes out of the split. Example: a.b;version="[1.0,2.0)",c.d gives
      // {a.b, c.d}. Consecutive commas add an empty string.
      Set<String> packages = new HashSet<String>();
      if (inputStr == null) {
         return packages;
      }
      int index = 0;
      StringBuffer buffer = new StringBuffer();
      char[] arr = inputStr.toCharArray();
      while (index < arr.length) {
         if (arr[index] == ',') {
            packages.add(normalizePackage(buffer.toString()));
            buffer.setLength(0);
            index++;
         } else if (arr[index] == ';') {
            // Skip the directive up to its closing quote
            int start = inputStr.indexOf("\"", index + 1);
            if (start != -1) {
               int end = inputStr.indexOf("\"", start + 1);
               if (end != -1) {
                  // Skip to end of the quoted value.
                  index = end + 1;
               } else {
                  _logger.error("Invalid packages list in "
                        + "MANIFEST.MF of bundle: " + _bundleSymbolicName + "\n"
                        + inputStr);
                  buffer.setLength(0);
                  // Stops parsing: names already added are kept, but the pending name and the rest
                  // of the list are dropped.
                  break;
               }
            } else {
               _logger
                     .error("Invalid packages list in MANIFEST.MF of bundle: "
                           + _bundleSymbolicName + "\n" + inputStr);
               buffer.setLength(0);
               break;
            }
         } else {
            buffer.append(arr[index]);
            index++;
         }
      }

      // The last name has no trailing comma, so it is flushed here.
      if (buffer.length() > 0) {
         packages.add(normalizePackage(buffer.toString()));
      }
      return packages;
   }

   private String normalizePackage(String pkg) {
      // Strips spaces and newlines, for example ones left by manifest line wrapping.
      return pkg.replace(" ", "").replace("\n", "");
   }

}
