/*
 * Holds one protection status string and is the base of ProtectedEntityGroupProtectionStatus,
 * which adds per-member statuses. The value is set through the one-argument constructor, the
 * setter or the public field, and read back through the getter. Nothing validates it, so any
 * string or null is accepted. toString prints the inherited dynamic fields and then the status.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@internal
@versionClass(version18.class)
@wsdlName("DpProtectedEntityProtectionStatus")
@data
@propertyOrder({
    "protectionStatus",
})
public class ProtectedEntityProtectionStatus
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String protectionStatus;

   public ProtectedEntityProtectionStatus() {
   }

   public ProtectedEntityProtectionStatus(
      String protectionStatus)
   {
      this.protectionStatus = protectionStatus;
   }


   @versionClass(version18.class)
   public String getProtectionStatus()
   {
      return this.protectionStatus;
   }

   @versionClass(version18.class)
   public void setProtectionStatus(String protectionStatus)
   {
      this.protectionStatus = protectionStatus;
   }

   @Override()
   public String toString()
   {
      // 120 is only the starting capacity; the builder grows as needed, for example for long
      // dynamic property lists.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.ProtectedEntityProtectionStatus) {\n");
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
      // The status is the last property, so its line ends with a bare newline. A property added
      // after it must give this line a comma, as every earlier line ends with one.
      objString.append("   ").append("protectionStatus = ").append(getProtectionStatus()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
