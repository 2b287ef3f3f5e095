/*
 * Carries a descriptive record about one vSAN object: directory name, object UUID, health text,
 * policy attributes as key-value pairs, storage-policy profile identifiers, a compliance result
 * and a data protection health text. Fields are filled either positionally through the
 * eight-argument constructor, whose parameter order matches the @propertyOrder list, or one at a
 * time through the setters. The getters read them back as the stored references. toString first
 * prints the inherited dynamic type and dynamic properties, then all eight fields in that same
 * order, with the array and the nested compliance result expanded on indented lines.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * The {@code VsanObjectInformation} data object type provides information about
 * vSAN objects.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectInformation")
@data
@propertyOrder({
   "directoryName",
   "vsanObjectUuid",
   "vsanHealth",
   "policyAttributes",
   "spbmProfileUuid",
   "spbmProfileGenerationId",
   "spbmComplianceResult",
   "vsanDataProtectionHealth"
})
public class VsanObjectInformation extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
// Public and mutable like the other fields. No code in this class checks the format of these
// strings, so any value, including null, is kept as given.
public String directoryName;
public String vsanObjectUuid;
public String vsanHealth;
// Stored as a plain array of pairs; nothing in this class looks at or checks the keys, so
// duplicates are kept as supplied.
public KeyValue[] policyAttributes;
public String spbmProfileUuid;
public String spbmProfileGenerationId;
public StorageComplianceResult spbmComplianceResult;
// Its accessors are tagged with the VSAN_DEV_MODE version class, while every other property here
// uses version9.
public String vsanDataProtectionHealth;

   // The no-argument form leaves all eight fields null, so each one prints as null in toString.
   public VsanObjectInformation() {
   }

   public VsanObjectInformation(
         String directoryName,
         String vsanObjectUuid,
         String vsanHealth,
         KeyValue[] policyAttributes,
         String spbmProfileUuid,
         String spbmProfileGenerationId,
         StorageComplianceResult spbmComplianceResult,
         String vsanDataProtectionHealth) {

      // Each argument is assigned to the field of the same name; the array and the compliance
      // result are kept by reference, not copied.
      this.directoryName = directoryName;
      this.vsanObjectUuid = vsanObjectUuid;
      this.vsanHealth = vsanHealth;
      this.policyAttributes = policyAttributes;
      this.spbmProfileUuid = spbmProfileUuid;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
      this.spbmComplianceResult = spbmComplianceResult;
      this.vsanDataProtectionHealth = vsanDataProtectionHealth;
   }

   /**
    * <p>
    * @return the directoryName
    */
   @optional
   @versionClass(version9.class)
   public String getDirectoryName() {
      return this.directoryName;
   }

   /**
    * <p>
    * @param directoryName the directoryName to set
    */
   @optional
   @versionClass(version9.class)
   public void setDirectoryName(String directoryName) {
      this.directoryName = directoryName;
   }

   /**
    * <p>
    * @return the vsanObjectUuid
    */
   @optional
   @versionClass(version9.class)
   public String getVsanObjectUuid() {
      return this.vsanObjectUuid;
   }

   /**
    * <p>
    * @param vsanObjectUuid the vsanObjectUuid to set
    */
   @optional
   @versionClass(version9.class)
   public void setVsanObjectUuid(String vsanObjectUuid) {
      this.vsanObjectUuid = vsanObjectUuid;
   }

   /**
    * <p>
    * @return the vsanHealth
    */
   @optional
   @versionClass(version9.class)
   public String getVsanHealth() {
      return this.vsanHealth;
   }

   /**
    * <p>
    * @param vsanHealth the vsanHealth to set
    */
   @optional
   @versionClass(version9.class)
   public void setVsanHealth(String vsanHealth) {
      this.vsanHealth = vsanHealth;
   }

   /**
    * <p>
    * @return the policyAttributes
    */
   @map
   @optional
   @versionClass(version9.class)
   public KeyValue[] getPolicyAttributes() {
      // Returns the stored array itself, so edits to its entries change this object's state.
      return this.policyAttributes;
   }

   /**
    * <p>
    * @param policyAttributes the policyAttributes to set
    */
   @map
   @optional
   @versionClass(version9.class)
   public void setPolicyAttributes(KeyValue[] policyAttributes) {
      this.policyAttributes = policyAttributes;
   }

   /**
    * <p>
    * @return the spbmProfileUuid
    */
   @optional
   @versionClass(version9.class)
   public String getSpbmProfileUuid() {
      return this.spbmProfileUuid;
   }

   /**
    * <p>
    * @param spbmProfileUuid the spbmProfileUuid to set
    */
   @optional
   @versionClass(version9.class)
   public void setSpbmProfileUuid(String spbmProfileUuid) {
      this.spbmProfileUuid = spbmProfileUuid;
   }

   /**
    * <p>
    * @return the spbmProfileGenerationId
    */
   @optional
   @versionClass(version9.class)
   public String getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   /**
    * <p>
    * @param spbmProfileGenerationId the spbmProfileGenerationId to set
    */
   @optional
   @versionClass(version9.class)
   public void setSpbmProfileGenerationId(String spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * <p>
    * @return the spbmComplianceResult
    */
   @optional
   @versionClass(version9.class)
   public StorageComplianceResult getSpbmComplianceResult() {
      // Returns the nested result object itself, or null when none was set.
      return this.spbmComplianceResult;
   }

   /**
    * <p>
    * @param spbmComplianceResult the spbmComplianceResult to set
    */
   @optional
   @versionClass(version9.class)
   public void setSpbmComplianceResult(StorageComplianceResult spbmComplianceResult) {
      // Replaces the reference outright; passing null clears the compliance result.
      this.spbmComplianceResult = spbmComplianceResult;
   }

   /**
    * <p>
    * @return the vsanDataProtectionHealth
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getVsanDataProtectionHealth() {
      return this.vsanDataProtectionHealth;
   }

   /**
    * <p>
    * @param vsanDataProtectionHealth the vsanDataProtectionHealth to set
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setVsanDataProtectionHealth(String vsanDataProtectionHealth) {
      this.vsanDataProtectionHealth = vsanDataProtectionHealth;
   }

   @Override
   public String toString() {
      // The starting buffer is 5 * 80 = 400 characters; it only presizes, and longer text still
      // fits as the builder grows.
      StringBuilder objString = new StringBuilder(5 * 80);
      objString.append("(vim.cluster.VsanObjectInformation) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Reads the inherited dynamic-property array through its getter on every pass of the loop
         // and again in the comma test.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string fields are appended directly, so a null value prints as the text null, and
      // each line ends with a comma.
      objString.append("   ").append("directoryName = ").append(this.getDirectoryName()).append(",\n");
      objString.append("   ").append("vsanObjectUuid = ").append(this.getVsanObjectUuid()).append(",\n");
      objString.append("   ").append("vsanHealth = ").append(this.getVsanHealth()).append(",\n");
      objString.append("   ").append("policyAttributes = ");
      if (this.getPolicyAttributes() == null) {
         objString.append("null");
      }
      else {
         // Each pair is printed on its own line with a six-space lead, with commas between entries
         // but not after the last; for three pairs, only the first two get commas.
         objString.append("(vim.KeyValue) [\n");

         for (int i = 0; i < this.getPolicyAttributes().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPolicyAttributes()[i], true));
            if (i < this.getPolicyAttributes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmProfileUuid = ").append(this.getSpbmProfileUuid()).append(",\n");
      objString.append("   ").append("spbmProfileGenerationId = ").append(this.getSpbmProfileGenerationId()).append(",\n");
      objString.append("   ").append("spbmComplianceResult = ");
      if (this.getSpbmComplianceResult() == null) {
         objString.append("null");
      }
      else {
         // The compliance result is a single nested object, so it is printed inline after its
         // label rather than inside a bracket list.
         objString.append(StringUtil.indent("" + this.getSpbmComplianceResult(), false));
      }
      objString.append(",\n");
      // The final field carries no trailing comma before the closing brace.
      objString.append("   ").append("vsanDataProtectionHealth = ").append(this.getVsanDataProtectionHealth());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
