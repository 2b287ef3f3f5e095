package com.vmware.vise.extensionfw.impl.sandboxing;

/**
 * Defines a capability that this framework is allowed to expose to the plugins.
 */
public class OsgiCapability {
   /**
    * Both packageName and version must be non-empty, otherwise EsaBuilder leaves the capability
    * out of Import-Package.
    */
   public String packageName;
   public String version;

   /**
    * The public API capabilities fill this with an empty string.
    */
   public String bundleSymbolicName;
   public String bundleVersion;

   public OsgiCapability(
         String packageName, String version, String bundleSymbolicName, String bundleVersion) {
      this.packageName = packageName;
      this.version = version;
      this.bundleSymbolicName = bundleSymbolicName;
      this.bundleVersion = bundleVersion;
   }
}
