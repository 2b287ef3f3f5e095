package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Health Summary for vSAN encryption in a vSAN cluster
 */
@versionClass(version3.class)
@wsdlName("VsanClusterEncryptionHealthSummary")
@data
@propertyOrder({ "overallHealth", "configHealth", "kmsHealth", "vcKmsResult", "hostResults", "aesniHealth"})
public class VsanClusterEncryptionHealthSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialization version stays fixed at 1, so a change to the field set must keep old serialized
   // forms readable or bump this value.
   private static final long serialVersionUID = 1L;

   /**
    * The field corresponding to 'overallHealth' property in underlying vim API
    */
   public String overallHealth;

   /**
    * The field corresponding to 'configHealth' property in underlying vim API
    */
   public String configHealth;

   /**
    * The field corresponding to 'kmsHealth' property in underlying vim API
    */
   public String kmsHealth;

   /**
    * The field corresponding to 'vcKmsResult' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth vcKmsResult;

   /**
    * The field corresponding to 'hostResults' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary[] hostResults;

   /**
    * The field corresponding to 'aesniHealth' property in underlying vim API
    */
   public String aesniHealth;

   // No-arg constructor leaves every field null, which is valid because every property here is
   // marked optional.
   public VsanClusterEncryptionHealthSummary() {
   }

   // Stores the arguments as given, including any null, and keeps the caller's hostResults array
   // itself rather than a copy.
   public VsanClusterEncryptionHealthSummary(
         String overallHealth,
         String configHealth,
         String kmsHealth,
         com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth vcKmsResult,
         com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary[] hostResults,
         String aesniHealth) {
      this.overallHealth = overallHealth;
      this.configHealth = configHealth;
      this.kmsHealth = kmsHealth;
      this.vcKmsResult = vcKmsResult;
      // Later changes the caller makes to the array elements show up in this object, since the
      // reference is shared.
      this.hostResults = hostResults;
      this.aesniHealth = aesniHealth;
   }

   /**
    * Gets The overall health status of vSAN encryption in a vSAN cluster.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version3.class)
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * Sets The overall health status of vSAN encryption in a vSAN cluster.
    * @param overallHealth the value to set
    */
   @optional
   @versionClass(version3.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * Gets The overall cluster encryption config health of vSAN encryption in a vSAN cluster.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version3.class)
   public String getConfigHealth() {
      return this.configHealth;
   }

   /**
    * Sets The overall cluster encryption config health of vSAN encryption in a vSAN cluster.
    * @param configHealth the value to set
    */
   @optional
   @versionClass(version3.class)
   public void setConfigHealth(String configHealth) {
      this.configHealth = configHealth;
   }

   /**
    * Gets The overall KMS health of vSAN encryption in a vSAN cluster.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version3.class)
   public String getKmsHealth() {
      return this.kmsHealth;
   }

   /**
    * Sets The overall KMS health of vSAN encryption in a vSAN cluster.
    * @param kmsHealth the value to set
    */
   @optional
   @versionClass(version3.class)
   public void setKmsHealth(String kmsHealth) {
      this.kmsHealth = kmsHealth;
   }

   /**
    * Gets The health summary for VC KMS servers for a vSAN cluster
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth getVcKmsResult() {
      return this.vcKmsResult;
   }

   /**
    * Sets The health summary for VC KMS servers for a vSAN cluster
    * @param vcKmsResult the value to set
    */
   @optional
   @versionClass(version3.class)
   public void setVcKmsResult(com.vmware.vim.vsan.binding.vim.cluster.VsanVcKmipServersHealth vcKmsResult) {
      this.vcKmsResult = vcKmsResult;
   }

   /**
    * Gets Encryption health summary of hosts of the vSAN cluster
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary[] getHostResults() {
      // Returns the internal array itself, so callers that modify its elements modify this
      // summary.
      return this.hostResults;
   }

   /**
    * Sets Encryption health summary of hosts of the vSAN cluster
    * @param hostResults the value to set
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setHostResults(
         com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Gets the AESNI health of the cluster.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version7.class)
   public String getAesniHealth() {
      // aesniHealth belongs to version7 while the other properties belong to version3, so peers on
      // the older version may leave it null.
      return this.aesniHealth;
   }

   /**
    * Sets the AESNI health of the cluster.
    * @param aesniHealth the value to set
    */
   @optional
   @versionClass(version7.class)
   public void setAesniHealth(String aesniHealth) {
      this.aesniHealth = aesniHealth;
   }   

   @Override
   public String toString() {
      // 320 is only an initial capacity guess for six properties plus the header; the builder
      // grows past it as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
      objString.append("(vim.cluster.VsanClusterEncryptionHealthSummary) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints as the word null, while an empty array prints as an empty
      // bracketed list.
      if (this.getDynamicProperty() == null) { objString.append("null"); }
      else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last; for three elements, entries 0 and 1
            // get commas and entry 2 does not.
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      objString.append("   ").append("overallHealth = ").append(this.getOverallHealth()).append(",\n");

      objString.append("   ").append("configHealth = ").append(this.getConfigHealth()).append(",\n");

      objString.append("   ").append("kmsHealth = ").append(this.getKmsHealth()).append(",\n");

      objString.append("   ").append("vcKmsResult = ");
      // Null is checked first so the nested summary is only passed to indent when it exists.
      if (this.getVcKmsResult() == null) { objString.append("null"); }
      else { objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVcKmsResult(), false)); }
      objString.append(",\n");

      objString.append("   ").append("hostResults = ");
      if (this.getHostResults() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.host.VsanEncryptionHealthSummary) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      // Last property ends with a bare newline instead of ",\n" so the closing brace follows
      // without a trailing comma.
      objString.append("   ").append("aesniHealth = ").append(this.getAesniHealth()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
