/*
 * Extends the common LUN fields with an optional storagePolicy of type ProfileSpec and an optional
 * boxed newLunId, both null after the no-argument constructor. The six-argument constructor sends
 * the first four values to VsanIscsiLUNCommonInfo and keeps the last two. No method checks or
 * copies its inputs, so the ProfileSpec reference stays shared with whoever set it. toString
 * prints the dynamic fields, then the common fields, then storagePolicy and newLunId.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiLUNSpec")
@data
@propertyOrder({"storagePolicy","newLunId"})
public class VsanIscsiLUNSpec extends VsanIscsiLUNCommonInfo {
   private static final long serialVersionUID = 1L;

   public ProfileSpec storagePolicy;
   // A boxed Integer like the inherited lunId, so each can be null on its own; both print as null
   // when unset.
   public Integer newLunId;

   public VsanIscsiLUNSpec() {

   }


   // Both lunId and newLunId are Integer, so passing them in swapped order compiles without
   // complaint.
   public VsanIscsiLUNSpec(Integer lunId,String alias,long lunSize,String status,ProfileSpec storagePolicy,Integer newLunId) {
      super(lunId, alias, lunSize, status);
      this.storagePolicy = storagePolicy;
      this.newLunId = newLunId;
   }

   @optional @versionClass(version11.class)
   public ProfileSpec getStoragePolicy() {
      return storagePolicy;
   }
   @optional @versionClass(version11.class)
   public void setStoragePolicy(ProfileSpec storagePolicy) {
      this.storagePolicy = storagePolicy;
   }
   @optional @versionClass(version11.class)
   public Integer getNewLunId() {
      return newLunId;
   }
   @optional @versionClass(version11.class)
   public void setNewLunId(Integer newLunId) {
      this.newLunId = newLunId;
   }





   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanIscsiLUNSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for(int i=0; i<getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if(i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("storagePolicy = ");
      // A null storagePolicy prints as null; otherwise its toString output goes through
      // StringUtil.indent with false, unlike array elements, which use true.
      if(getStoragePolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStoragePolicy(), false));
      }
      objString.append(",\n");
      // newLunId comes last, so it ends with a newline rather than a comma.
      objString.append("   ").append("newLunId = ").append(getNewLunId()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
