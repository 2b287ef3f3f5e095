package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IdVersionPair;

import java.io.File;

/**
 * Represents the plugin meta data from the serviceability model.
 *
 *
 */
public class BundleInfo {

   /**
    * Identity of the bundle; getBundleRef pairs this with _version for deploy and undeploy
    * operations.
    */
   private final String _id;
   private final String _version;
   private final String _moduleScope;

   /**
    * Every field is final and set once in the constructor, so an instance never changes after it
    * is built.
    */
   private final String _contextPath;
   /**
    * toString calls getAbsolutePath on this, so a null location makes toString throw a
    * NullPointerException.
    */
   private final File _location;

   /**
    * Indicate the bundle Manifest entry: Bundle-Vendor
    */
   private final String _bundleVendor;

   /**
    * Indicate the bundle Manifest entry: Bundle-ClassPath
    */
   private final String _bundleClasspath;

   /**
    * Indicate the bundle Manifest entry: Export-Package
    */
   private final String _exportPackage;

   /**
    * Indicate the bundle Manifest entry: Import-Package
    */
   private final String _importPackage;

   /**
    * Indicate the bundle Manifest entry: DynamicImport-Package
    */
   private final String _dynamicImportPackage;

   /**
    * Indicate the bundle Manifest entry: Require-Bundle
    */
   private final String _requireBundle;

   /**
    * Indicate the bundle Manifest entry: ImportBundle
    */
   private final String _importBundle;

   /**
    * Indicate the bundle Manifest entry: Bundle-ActivationPolicy
    */
   private final String _bundleActivationPolicy;

   /**
    * Defines if the bundle has certain element and there is a need of the matching to be re-ordered
    */
   private final boolean _sorted;


   /**
    * Complete constructor
    *
    * @param id id name
    * @param version target version
    * @param contextPath target context path
    * @param location bundle physical location
    * @param moduleScope name of the plugin package.
    * @param bundleVendor
    * @param bundleClasspath
    * @param exportPackage
    * @param importPackage
    * @param dynamicImportPackage
    * @param requireBundle
    * @param importBundle
    * @param bundleActivationPolicy
    * @param sorted defines if the bundle has certain element and there is a need of the matching to be re-ordered
    */
   public BundleInfo(String id, String version, String contextPath, File location,
         String moduleScope, String bundleVendor, String bundleClasspath,
         String exportPackage, String importPackage, String dynamicImportPackage,
         String requireBundle, String importBundle, String bundleActivationPolicy,
         boolean sorted){

      // Values are stored as given, with no null checks or validation; callers decide which
      // manifest entries may be null.
      _id = id;
      _version = version;
      _contextPath = contextPath;
      _location = location;
      _moduleScope = moduleScope;
      _bundleVendor = bundleVendor;
      _bundleClasspath = bundleClasspath;
      _exportPackage = exportPackage;
      _importPackage = importPackage;
      _dynamicImportPackage = dynamicImportPackage;
      _requireBundle = requireBundle;
      _importBundle = importBundle;
      _bundleActivationPolicy = bundleActivationPolicy;
      _sorted = sorted;
   }

   /**
    * Short constructor; the remaining manifest entries are left null
    * and the bundle is not sorted.
    *
    * @param id id name
    * @param version target version
    * @param contextPath target context path
    * @param location bundle physical location
    * @param moduleScope name of the plugin package.
    * @param exportPackage
    * @param importPackage
    */
   public BundleInfo(String id, String version, String contextPath, File location,
         String moduleScope, String exportPackage, String importPackage){

      // Delegates with bundleVendor, bundleClasspath, dynamicImportPackage, requireBundle,
      // importBundle and bundleActivationPolicy set to null and sorted set to false.
      this(id, version, contextPath, location, moduleScope, null,
            null, exportPackage, importPackage, null, null, null, null, false);
   }

   /**
    * Returns whether the bundle needs to be re-ordered.
    *
    * @return true if the bundle has certain element and there is a need of the matching to be re-ordered, false otherwise
    */
   public boolean isSorted() {
      return _sorted;
   }

   /**
    * Gets the id name
    *
    * @return the id name
    */
   public String getId() {
      return _id;
   }

   /**
    * Gets the version
    *
    * @return the version
    */
   public String getVersion() {
      return _version;
   }

   /**
    * Gets the target context path
    *
    * @return the contextPath
    */
   public String getContextPath() {
      return _contextPath;
   }

   /**
    * Gets plugin physical location
    *
    * @return bundle physical location
    */
   public File getLocation() {
      return _location;
   }

   /**
    * Gets the plugin package name
    *
    * @return the plugin package name the plugin is part of.
    */
   public String getModuleScope() {
      return _moduleScope;
   }

   /**
    * Gets the plugin export package
    *
    * @return the plugin export package
    */
   public String getExportPackage() {
      return _exportPackage;
   }

   /**
    * Gets the plugin import package
    *
    * @return the plugin import package
    */
   public String getImportPackage() {
      return _importPackage;
   }

   /**
    * Gets the dynamic import package
    *
    * @return the dynamic import package
    */
   public String getDynamicImportPackage() {
      return _dynamicImportPackage;
   }

   /**
    * Gets the bundle Vendor
    *
    * @return the bundle vendor
    */
   public String getBundleVendor() {
      return _bundleVendor;
   }

   /**
    * Gets the bundle classpath
    *
    * @return the bundle classpath
    */
   public String getBundleClasspath() {
      return _bundleClasspath;
   }

   /**
    * Gets the require bundle
    *
    * @return the require bundle
    */
   public String getRequireBundle() {
      return _requireBundle;
   }

   /**
    * Gets the import bundle
    *
    * @return the import bundle
    */
   public String getImportBundle() {
      return _importBundle;
   }

   /**
    * Gets the bundle activation policy
    *
    * @return the bundle activation policy
    */
   public String getBundleActivationPolicy() {
      return _bundleActivationPolicy;
   }

   /**
    * Get IdVersionPair - used for deploy/undeploy bundles operations
    *
    * @return the IdVersionPair (id and version of bundle)
    */
   public IdVersionPair getBundleRef() {
      // A new pair is built on every call, so callers should compare the results by value rather
      // than by reference.
      return new IdVersionPair(getId(), getVersion());
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Only id, version, context path, location, export and import packages and the sorted flag
      // are printed; the other manifest entries are left out.
      return String.format(
            "Bundle: id:%s, version:%s, contextPath:%s, location:%s, "
            + "exportPackage:%s, importPackage:%s, isSorted:%s", _id, _version, _contextPath,
            _location.getAbsolutePath(), _exportPackage, _importPackage, _sorted);
   }
}
