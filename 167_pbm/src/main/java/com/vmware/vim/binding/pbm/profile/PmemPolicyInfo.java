/*
 * Describes, as a deprecated data record, whether one profile is a pmem policy, together with an
 * optional fault. Every accessor repeats the class's @Deprecated and version12 tags, so each use
 * is marked deprecated. toString prints the inherited dynamic values, then profileId, pmemPolicy
 * and fault.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @deprecated 
 * A data object layout to indicate pmem or non-pmem vm profile.
 */
@data
@wsdlName("PmemPolicyInfo")
@versionClass(version12.class)
@internal
@Deprecated
@propertyOrder({
    "profileId",
    "pmemPolicy",
    "fault",
})
public class PmemPolicyInfo extends DynamicDataImpl {

   // Stays 1L so serialized PmemPolicyInfo objects remain readable.
   private static final long serialVersionUID = 1L;

   public ProfileId profileId;
   // Primitive flag: defaults to false and cannot be null, unlike profileId and fault.
   public boolean pmemPolicy;
   public Exception fault;

   // profileId and fault start null and pmemPolicy starts false.
   public PmemPolicyInfo() {
   }

   // Stores the three values as given, with no checks; a null profileId is accepted and later
   // prints as null.
   public PmemPolicyInfo(ProfileId profileId,
                         boolean pmemPolicy,
                         Exception fault) {
      this.profileId = profileId;
      this.pmemPolicy = pmemPolicy;
      this.fault = fault;
   }

   @versionClass(version12.class)
   @Deprecated
   public ProfileId getProfileId() {
      return this.profileId;
   }

   @versionClass(version12.class)
   @Deprecated
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   @versionClass(version12.class)
   @Deprecated
   public boolean isPmemPolicy() {
      return this.pmemPolicy;
   }

   @versionClass(version12.class)
   @Deprecated
   public void setPmemPolicy(boolean pmemPolicy) {
      this.pmemPolicy = pmemPolicy;
   }

   // fault is the only @optional property here.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version12.class)
   @Deprecated
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity only; the builder expands if the text grows past it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.PmemPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null"
            : "(vmodl.DynamicProperty) [\n");
      // For a null dynamicProperty the loop is skipped; with one element, that element's line gets
      // no comma because it is also the last.
      if (this.getDynamicProperty() != null) {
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
      // profileId and fault use the same null check and StringUtil.indent rendering, while
      // pmemPolicy prints its boolean directly.
      objString.append("   ").append("profileId = ").append(this.getProfileId() == null ? "null"
            : StringUtil.indent("" + this.getProfileId(), false)).append(",\n");
      objString.append("   ").append("pmemPolicy = ").append(this.isPmemPolicy()).append(",\n");
      objString.append("   ").append("fault = ").append(this.getFault() == null ? "null"
            : StringUtil.indent("" + this.getFault(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
