/*
 * Holds the descriptive values an SSO server reports about itself, as a serializable data object.
 * There are five core string properties tagged with version1 and four optional product properties
 * tagged with version3_1. Values come in through either public constructor, the setters, or the
 * public fields directly. Nothing is validated or normalized, so any property may be null. The
 * propertyOrder annotation, the nine-argument constructor and toString all list the nine
 * properties in the same order, which keeps construction and printed output aligned with the
 * declared property order.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version3_1;

/**
 * AboutInfo contains information about the SSO server.
 *  version(string)
 *  Current SSO version (e.g. 6.0.0)
 *  build(string)
 *  Build number (e.g. 4.101.1)
 *  apiRevision(string)
 *  API Revision number (e.g. 1.0.0)
 *  clusterId(string)
 *  For HA, the name of the cluster
 *  deploymentId(string)
 *  Deployment identifier for loosely coupled deployments
 *
 */
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.versionClass(
   version1.class
)
@com.vmware.vim.binding.vmodl.wsdlName(
   value = "SsoAboutInfo"
)
@com.vmware.vim.binding.vmodl.propertyOrder({
   "version", "build", "apiRevision", "clusterId", "deploymentId",
   "ssoProductInfo", 
   "ssoProductVersionMajor", 
   "ssoProductVersionMinor", 
   "ssoProductVersionMaint" 
})
public
class AboutInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl  {

   // Pinned explicitly so Java serialization does not derive an ID from the class shape. Adding
   // fields then stays a compatible change, and streams that lack a new field leave it null.
   private static final long serialVersionUID = 1L;

   /**
    * 
    * Current SSO version (e.g. 6.0.0)
    */
   public String version;

   /**
    * 
    * Build number (e.g. 4.101.1)
    */
   public String build;

   /**
    * 
    * API Revision number (e.g. 1.0.0)
    */
   public String apiRevision;

   /**
    * 
    * For HA, the name of the cluster
    */
   public String clusterId;

   /**
    * 
    * Deployment identifier for loosely coupled deployments
    */
   public String deploymentId;

   /*
    * Optional SSO product information fields, added in version 3.1
    */
   
   /**
    * 
    * The SSO product name.
    */
   public String ssoProductInfo;

    /**
     * 
     * The SSO product version major.
     */
   public String ssoProductVersionMajor;

   /**
     * 
     * The SSO product version minor.
     */
   public String ssoProductVersionMinor;

   /**
     * 
     * The SSO product version maintenance.
     */
   public String ssoProductVersionMaint;

   
   /**
    *
    * Default constructor for AboutInfo
    *
    */
   public AboutInfo() {
   }

   /**
    *
    * Constructor for AboutInfo
    *
    */
   public AboutInfo(
      String version,
      String build,
      String apiRevision,
      String clusterId,
      String deploymentId,
      String ssoProductInfo,
      String ssoProductVersionMajor,
      String ssoProductVersionMinor,
      String ssoProductVersionMaint
   ) {
      // Each argument is stored as given, in propertyOrder order. Passing null for any of the four
      // version3_1 arguments just leaves that optional property unset.
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
      this.ssoProductInfo = ssoProductInfo;
      this.ssoProductVersionMajor = ssoProductVersionMajor;
      this.ssoProductVersionMinor = ssoProductVersionMinor;
      this.ssoProductVersionMaint = ssoProductVersionMaint;
   }

   /**
    *
    * Constructor for the core AboutInfo
    *
    */
   public AboutInfo(
         String version,
         String build,
         String apiRevision,
         String clusterId,
         String deploymentId
   ) {
      // Only the five version1 properties are set here. The four product fields keep their default
      // null, so their getters return null and toString prints null for them.
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
   }

   /**
    * 
    * Get Current SSO version (e.g. 6.0.0)
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getVersion() {
      return this.version;
   }

   // Setters store the reference without copying or checking, so passing null clears the property.
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * 
    * Get Build number (e.g. 4.101.1)
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getBuild() {
      return this.build;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setBuild(String build) {
      this.build = build;
   }

   /**
    * 
    * Get API Revision number (e.g. 1.0.0)
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getApiRevision() {
      return this.apiRevision;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setApiRevision(String apiRevision) {
      this.apiRevision = apiRevision;
   }

   /**
    * 
    * Get For HA, the name of the cluster
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getClusterId() {
      return this.clusterId;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   /**
    * 
    * Get Deployment identifier for loosely coupled deployments
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getDeploymentId() {
      return this.deploymentId;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setDeploymentId(String deploymentId) {
      this.deploymentId = deploymentId;
   }

   /* Optional properties. Added in version3.1. */

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public String getSsoProductInfo() {
      // Returns null for an object built with the five-argument constructor whose product fields
      // were never set afterwards.
      return this.ssoProductInfo;
   }

   // The product accessors carry the optional marker, while the core accessors carry no such
   // marker.
   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public void setSsoProductInfo(String ssoProductInfo) {
      this.ssoProductInfo = ssoProductInfo;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public String getSsoProductVersionMajor() {
      return this.ssoProductVersionMajor;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public void setSsoProductVersionMajor(String ssoProductVersionMajor) {
      this.ssoProductVersionMajor = ssoProductVersionMajor;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public String getSsoProductVersionMinor() {
      return this.ssoProductVersionMinor;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public void setSsoProductVersionMinor(String ssoProductVersionMinor) {
      this.ssoProductVersionMinor = ssoProductVersionMinor;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public String getSsoProductVersionMaint() {
      return this.ssoProductVersionMaint;
   }

   @com.vmware.vim.binding.vmodl.optional
   @com.vmware.vim.binding.vmodl.versionClass(version3_1.class)
   public void setSsoProductVersionMaint(String ssoProductVersionMaint) {
      this.ssoProductVersionMaint = ssoProductVersionMaint;
   }

   /**
    *
    * gets the string conversion for this object
    *
    */
   public String toString() {
      // The capacity of 440 is only a sizing hint; the builder grows if the values are longer.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(sso.AboutInfo) {\n");

      // The type and the dynamic properties come from the inherited DynamicDataImpl getters and
      // are printed before this class's own properties.
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints the literal null. An empty array prints the opening
      // header followed directly by the closing bracket, with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // as null, and the text then passes through StringUtil.indent before being appended.
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last: with three entries, indexes 0 and 1 get
            // commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Each property is read through its getter and followed by a comma and newline.
      // StringBuilder.append writes a null value as the text null, so unset properties never throw
      // here.
      objString.append("   ").append("version = ")
               .append(getVersion()).append(",\n");
      objString.append("   ").append("build = ")
               .append(getBuild()).append(",\n");
      objString.append("   ").append("apiRevision = ")
               .append(getApiRevision()).append(",\n");
      objString.append("   ").append("clusterId = ")
               .append(getClusterId()).append(",\n");
      objString.append("   ").append("deploymentId = ")
               .append(getDeploymentId()).append(",\n");
      objString.append("   ").append("ssoProductInfo = ")
               .append(getSsoProductInfo()).append(",\n");
      objString.append("   ").append("ssoProductVersionMajor = ")
               .append(getSsoProductVersionMajor()).append(",\n");
      objString.append("   ").append("ssoProductVersionMinor = ")
               .append(getSsoProductVersionMinor()).append(",\n");
      // The final property ends with a bare newline rather than a comma, so a property added after
      // it must move the comma onto this line.
      objString.append("   ").append("ssoProductVersionMaint = ")
               .append(getSsoProductVersionMaint()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
