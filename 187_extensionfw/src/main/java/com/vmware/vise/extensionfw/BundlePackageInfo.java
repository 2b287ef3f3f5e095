package com.vmware.vise.extensionfw;

import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Package info extracted from MANIFEST.MF of OSGi bundle / web application
 * bundle. Contains all exported packages of the bundle / web application
 */
public class BundlePackageInfo {

   private static final Log _logger = 
         LogFactory.getLog(BundlePackageInfo.class);

   private static final String EXPORT_PACKAGE = "Export-Package";
   private static final String BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName";

   /**
    * Null when the Manifest constructor finds no main attributes; otherwise never null, though it
    * may be empty.
    */
   private Set<String> _exportPackages;
   
   /**
    * Set only by the BundleInfo constructor, so it stays null for instances built from a Manifest.
    */
   private Set<String> _importPackages;

   private String _bundleSymbolicName;

   /**
    * Constructs BundlePackageInfo from the MANIFEST.MF of a bundle.
    * 
    * @param manifest MANIFEST.MF contents of the bundle
    */
   public BundlePackageInfo(Manifest manifest) {
      Attributes attributes = manifest.getMainAttributes();
      // With no main attributes, every field stays null and each getter returns null.
      if (attributes == null) {
         return;
      }

      // Must be assigned before extractPackages runs, because its error log includes the symbolic
      // name.
      _bundleSymbolicName = attributes.getValue(BUNDLE_SYMBOLIC_NAME);
      _exportPackages = extractPackages(attributes.getValue(EXPORT_PACKAGE));
   }

   /**
    * Constructs BundlePackageInfo from the information gathered from web
    * application required imports information and data extracted from MF
    * manifest information.
    * 
    * @param bi extracted bundle info form the web application modules
    */
   public BundlePackageInfo(BundleInfo bi) {
      _bundleSymbolicName = bi.getId();
      _exportPackages = extractPackages(bi.getExportPackage());
      _importPackages = extractPackages(bi.getImportPackage());
   }

   /**
    * Returns the set of all packages exported by the bundle.
    * 
    * @return Set of Java package names (Strings)
    */
   public Set<String> getExportPackages() {
      return _exportPackages;
   }

   /**
    * Returns the set of all packages imported by the web application.
    * 
    * @return Set of Java package names (Strings)
    */
   public Set<String> getImportPackages() {
      return _importPackages;
   }
   
   /**
    * Returns the bundle symbolic name.
    *
    * @return bundle symbolic name
    */
   public String getBundleSymbolicName() {
      return _bundleSymbolicName;
   }

   /**
    * Extracts package names from the given input string containing a list of
    * Java packages in OSGi bundle MANIFEST.MF format.
    * 
    * @param inputStr string with OSGi bundle MANIFEST.MF formatted content.
    *            This information is for the MANIFEST.MF of the entire bundle.
    *            Once extracted to a BundlePackageInfo object,
    *            normalizePackage(String pkg) function is used to parse the
    *            content into individual package constructs.
    * @return Set of strings each representing a package
    */
   private Set<String> extractPackages(String inputStr) {
      // A null header yields an empty set, never null.
      Set<String> packages = new HashSet<String>();
      if (inputStr == null) {
         return packages;
      }

      int index = 0;
      StringBuffer buffer = new StringBuffer();
      char[] arr = inputStr.toCharArray();
      // Entries are split on ','. Each ',' adds the buffer even when it is empty, so "a,,b" yields
      // {"a", "", "b"}.
      while (index < arr.length) {
         if (arr[index] == ',') {
            packages.add(normalizePackage(buffer.toString()));
            buffer.setLength(0);
            ++index;
         } else if (arr[index] == ';') {

            // Skip to the end of the next double quoted string..
            int start = inputStr.indexOf("\"", index + 1);
            // After ';' everything up to the closing quote of the next quoted value is skipped, so
            // 'a.b;version="[1,2)",c.d' yields {a.b, c.d} and the comma inside the quotes is not a
            // separator. A ';' with no quoted value after it stops parsing: the pending entry is
            // dropped, but entries added earlier are kept.
            if (start == -1) {
               _logger.error("Invalid packages list in MANIFEST.MF of bundle: "
                     + _bundleSymbolicName + "\n" + inputStr);
               buffer.setLength(0);
               break;
            }

            int end = inputStr.indexOf("\"", start + 1);
            if (end == -1) {
               _logger.error("Invalid packages list in MANIFEST.MF of bundle: "
                     + _bundleSymbolicName + "\n" + inputStr);
               buffer.setLength(0);
               break;
            }

            // Resumes just past the closing quote; a second ';' in the same entry searches for yet
            // another quoted value.
            index = end + 1;
         } else {
            buffer.append(arr[index]);
            ++index;
         }
      }

      // The last entry has no trailing ',' and is added here.
      if (buffer.length() > 0) {
         packages.add(normalizePackage(buffer.toString()));
      }

      return packages;
   }

   /**
    * Removes all spaces and line breaks from the given package string, so
    * that packages can be compared by their Java package names only.
    * 
    * @param pkg String containing Java package information
    * @return String without spaces and line breaks
    */
   private String normalizePackage(String pkg) {
      // Only ' ' and '\n' are removed; tabs and '\r' remain part of the name.
      return pkg.replace(" ", "").replace("\n", "");
   }
}
