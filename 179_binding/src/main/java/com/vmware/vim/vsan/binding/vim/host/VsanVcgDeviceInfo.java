/*
 * Carries a device's VCG identification as a vmodl data object: a numeric vcgId and an optional
 * model name. Both are exposed as public fields and through getters and setters. Both properties
 * are tagged version18. toString prints them in propertyOrder order, after the inherited dynamic
 * type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The Vim.host.VsanVcgDeviceInfo contains information about
 * whether a particular device is on the VCG or not.
 */
@versionClass(version18.class)
@wsdlName("VsanVcgDeviceInfo")
@data
@propertyOrder({
   "vcgId",
   "vcgModelName",
})
public class VsanVcgDeviceInfo extends DynamicDataImpl
{
   // Fixed serial version for Java serialization; changing it makes earlier serialized instances
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // vcgId is a primitive int and can never be null: an unset id reads as 0, unlike the nullable
   // vcgModelName.
   public int vcgId;
   public String vcgModelName;

   // Leaves vcgId at 0 and vcgModelName null until they are set.
   public VsanVcgDeviceInfo()
   {
   }

   // Copies both arguments into the fields without checks; a null model name is kept as given.
   public VsanVcgDeviceInfo(
         int vcgId,
         String vcgModelName
      )
   {
      this.vcgId = vcgId;
      this.vcgModelName = vcgModelName;
   }


   @versionClass(version18.class)
   public int getVcgId()
   {
      return this.vcgId;
   }

   @versionClass(version18.class)
   public void setVcgId(
      int vcgId
   )
   {
      this.vcgId = vcgId;
   }

   // Optional property; returns null when no model name was set.
   @optional
   @versionClass(version18.class)
   public String getVcgModelName()
   {
      return this.vcgModelName;
   }

   @optional
   @versionClass(version18.class)
   public void setVcgModelName(
      String vcgModelName
   )
   {
      this.vcgModelName = vcgModelName;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanVcgDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null". Otherwise entries print one per line, with
      // a comma after each except the last.
      if(this.getDynamicProperty() == null) {
         objString.append( "null"); }
      else {
         objString.append( "(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append( ","); }
            objString.append( "\n"); }
         objString.append( "   ").append("]"); }
      objString.append(",\n");
      // The int is appended as its decimal value, so an unset id prints as 0.
      objString.append("   ").append("vcgId = ")
            .append(this.getVcgId()).append(",\n");
      // The last property ends with a newline and no comma, so the block closes cleanly before
      // "}".
      objString.append("   ").append("vcgModelName = ")
            .append(this.getVcgModelName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
