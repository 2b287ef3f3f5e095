/*
 * Holds the health summary of one file share as a plain data object, read and filled either
 * through its public fields or through its getter and setter pairs. Every property's accessors
 * carry @optional, and the per-accessor version annotations differ: version12 on most, version15
 * on extensible, and v9_0_0_0 on the last three. The constructor and setters only store what they
 * are given and check nothing, so any property may be null. toString prints the inherited dynamic
 * fields first and then each property in the same order as the property list, as one multi-line
 * block.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The VsanFileServiceShareHealthSummary data object provides summary of a Share.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceShareHealthSummary")
@data
@propertyOrder({
   "overallHealth",
   "domainName",
   "shareUuid",
   "shareName",
   "objectHealth",
   "description",
   "extensible",
   "spbmProfileUuid",
   "spbmProfileGenerationId",
   "sharePolicyMismatch",
})
public class VsanFileServiceShareHealthSummary extends DynamicDataImpl {
   // Fixed id for Java serialization; changing it makes instances serialized under the old id fail
   // to deserialize into this class.
   private static final long serialVersionUID = 1L;
   // All fields are public, so callers can bypass the setters; toString still reads through the
   // getters, which return these same fields.
   public String overallHealth;
   public String domainName;
   public String shareUuid;
   public String shareName;
   // The only nested data object among the properties; toString passes its text through
   // StringUtil.indent instead of appending it directly.
   public VsanObjectOverallHealth objectHealth;
   public String description;
   // Boolean wrappers rather than primitives, so null can stand for a value that was never set;
   // extensible and sharePolicyMismatch each have an is-accessor and a get-accessor over the one
   // field.
   public Boolean extensible;
   public String spbmProfileUuid;
   public String spbmProfileGenerationId;
   public Boolean sharePolicyMismatch;

   /**
    * Default constructor for VsanFileServiceShareHealthSummary.
    */
   public VsanFileServiceShareHealthSummary() {
   }

   /**
    * Fully initializing constructor for VsanFileServiceShareHealthSummary.
    * 
    * @param overallHealth initializing value for property overallHealth
    * @param domainName initializing value for property domainName
    * @param shareUuid initializing value for property shareUuid
    * @param shareName initializing value for property shareName
    * @param objectHealth initializing value for property objectHealth
    * @param description initializing value for property description
    * @param extensible initializing value for property extensible
    * @param spbmProfileUuid initializing value for property spbmProfileUuid
    * @param spbmProfileGenerationId initializing value for property spbmProfileGenerationId
    * @param sharePolicyMismatch initializing value for property sharePolicyMismatch
    */
   public VsanFileServiceShareHealthSummary(
      String overallHealth,
      String domainName,
      String shareUuid,
      String shareName,
      VsanObjectOverallHealth objectHealth,
      String description,
      Boolean extensible,
      String spbmProfileUuid,
      String spbmProfileGenerationId,
      Boolean sharePolicyMismatch) {
      // Each argument is stored exactly as passed, nulls included, which has the same effect as
      // calling every setter in turn.
      this.overallHealth = overallHealth;
      this.domainName = domainName;
      this.shareUuid = shareUuid;
      this.shareName = shareName;
      this.objectHealth = objectHealth;
      this.description = description;
      this.extensible = extensible;
      this.spbmProfileUuid = spbmProfileUuid;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
      this.sharePolicyMismatch = sharePolicyMismatch;
   }

   @optional
   @versionClass(version12.class)
   public String getOverallHealth() {
      return this.overallHealth;
   }

   @optional
   @versionClass(version12.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   @optional
   @versionClass(version12.class)
   public String getDomainName() {
      return this.domainName;
   }

   @optional
   @versionClass(version12.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @optional
   @versionClass(version12.class)
   public String getShareUuid() {
      return this.shareUuid;
   }

   @optional
   @versionClass(version12.class)
   public void setShareUuid(String shareUuid) {
      this.shareUuid = shareUuid;
   }

   @optional
   @versionClass(version12.class)
   public String getShareName() {
      return this.shareName;
   }

   @optional
   @versionClass(version12.class)
   public void setShareName(String shareName) {
      this.shareName = shareName;
   }

   @optional
   @versionClass(version12.class)
   public VsanObjectOverallHealth getObjectHealth() {
      return this.objectHealth;
   }

   @optional
   @versionClass(version12.class)
   public void setObjectHealth(VsanObjectOverallHealth objectHealth) {
      this.objectHealth = objectHealth;
   }

   @optional
   @versionClass(version12.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version12.class)
   public void setDescription(String description) {
      this.description = description;
   }

   // Deprecated alias that returns the same field as getExtensible; toString reads through this
   // alias, so both must keep returning the one field.
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isExtensible() {
      return this.extensible;
   }

   @optional
   @versionClass(version15.class)
   public Boolean getExtensible() {
      return this.extensible;
   }

   @optional
   @versionClass(version15.class)
   public void setExtensible(Boolean extensible) {
      this.extensible = extensible;
   }

   // This property and the two after it carry v9_0_0_0 as their version annotation, unlike the
   // version12 on the class itself.
   @optional
   @versionClass(v9_0_0_0.class)
   public String getSpbmProfileUuid() {
      return this.spbmProfileUuid;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setSpbmProfileUuid(String spbmProfileUuid) {
      this.spbmProfileUuid = spbmProfileUuid;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public String getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setSpbmProfileGenerationId(String spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   // Deprecated alias of getSharePolicyMismatch over the same field; toString prints the property
   // through this method.
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isSharePolicyMismatch() {
      return this.sharePolicyMismatch;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getSharePolicyMismatch() {
      return this.sharePolicyMismatch;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setSharePolicyMismatch(Boolean sharePolicyMismatch) {
      this.sharePolicyMismatch = sharePolicyMismatch;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity; the builder grows on its own if the text runs longer.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.host.VsanFileServiceShareHealthSummary) {\n");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own properties.
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(
         getDynamicProperty() == null
         ? "null"
         : "(vmodl.DynamicProperty) [\n"
      );
      // With two dynamic properties p0 and p1 this gives the lines "      p0," and "      p1"
      // under the opening bracket, then "   ]"; the comma is added only between elements, while
      // the newline below the if is appended for every element despite its indentation.
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Appended in both cases, so a null array reads "dynamicProperty = null," and a non-null one
      // ends "   ],".
      objString.append(",\n");
      // A null String or Boolean here prints as the text null, since StringBuilder.append(Object)
      // writes null references that way.
      objString.append("   ").append("overallHealth = ").append(
         getOverallHealth()).append(",\n");
      objString.append("   ").append("domainName = ").append(
         getDomainName()).append(",\n");
      objString.append("   ").append("shareUuid = ").append(
         getShareUuid()).append(",\n");
      objString.append("   ").append("shareName = ").append(
         getShareName()).append(",\n");
      // A null objectHealth prints as the literal null; otherwise its own toString is passed
      // through StringUtil.indent with false, where the array elements above use true.
      objString.append("   ").append("objectHealth = ").append(
         getObjectHealth() == null
         ? "null"
         :
         StringUtil.indent("" + getObjectHealth(), false)
      ).append(",\n");
      objString.append("   ").append("description = ").append(
         getDescription()).append(",\n");
      // Read through the deprecated is-accessor, which returns the same field as getExtensible.
      objString.append("   ").append("extensible = ").append(
         isExtensible()).append(",\n");
      objString.append("   ").append("spbmProfileUuid = ").append(
         getSpbmProfileUuid()).append(",\n");
      objString.append("   ").append("spbmProfileGenerationId = ").append(
         getSpbmProfileGenerationId()).append(",\n");
      // The last property gets no trailing comma; the closing brace follows on its own line.
      objString.append("   ").append("sharePolicyMismatch = ").append(
         isSharePolicyMismatch());
      objString.append("\n}");

      return objString.toString();
   }
}
