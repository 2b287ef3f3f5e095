/*
 * Carries the protection status of a group of protected entities: the single protectionStatus
 * string inherited from ProtectedEntityProtectionStatus, plus an array with one status object per
 * member. The array's element type is the base class, so an element may itself be a group and
 * statuses can nest. The constructor, setter, getter and public field all share one array
 * reference, with no copying or checks. toString prints the inherited fields before the member
 * array.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version22.class)
@wsdlName("DpProtectedEntityGroupProtectionStatus")
@data
@propertyOrder({
    "peProtectionStatus",
})
public class ProtectedEntityGroupProtectionStatus
   extends ProtectedEntityProtectionStatus
{

   // Fixed so that serialized instances stay readable after the class is recompiled; changing it
   // breaks reading data serialized earlier.
   private static final long serialVersionUID = 1L;

   public ProtectedEntityProtectionStatus[] peProtectionStatus;

   public ProtectedEntityGroupProtectionStatus() {
   }

   public ProtectedEntityGroupProtectionStatus(
      String protectionStatus,
      ProtectedEntityProtectionStatus[] peProtectionStatus)
   {
      // The base constructor stores the group's own status in protectionStatus. The array is then
      // kept by reference, so later edits by the caller show through here.
      super(
         protectionStatus);
      this.peProtectionStatus = peProtectionStatus;
   }


   @list
   @versionClass(version22.class)
   public ProtectedEntityProtectionStatus[] getPeProtectionStatus()
   {
      return this.peProtectionStatus;
   }

   @list
   @versionClass(version22.class)
   public void setPeProtectionStatus(
      ProtectedEntityProtectionStatus[] peProtectionStatus)
   {
      this.peProtectionStatus = peProtectionStatus;
   }

   @Override()
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.ProtectedEntityGroupProtectionStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // getProtectionStatus() reads the inherited field. If it is null, StringBuilder.append
      // writes the text null, so no check is needed.
      objString.append("   ").append("protectionStatus = ").append(getProtectionStatus()).append(",\n");
      objString.append("   ").append("peProtectionStatus = ");
      if(getPeProtectionStatus() == null) {
         objString.append("null");
      }else{
         objString.append("(dp.vpx.ProtectedEntityProtectionStatus) [\n");
         for(int i = 0; i < getPeProtectionStatus().length; i++) {
            // Each element is printed through its own toString, so a nested group expands
            // recursively. With two elements only the first gets a comma, since i runs 0 then 1
            // and is compared against length - 1 = 1.
            objString.append("      ").append(StringUtil.indent("" + getPeProtectionStatus()[i], true));
            if(i < getPeProtectionStatus().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
