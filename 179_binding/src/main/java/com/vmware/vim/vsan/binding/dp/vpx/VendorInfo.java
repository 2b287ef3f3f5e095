/*
 * Wraps a single vendor name string in a data object. The name is set through the one-argument
 * constructor or setName and read back unchanged by getName. VirtualDiskProtectionInfo holds one
 * of these as its optional vendorInfo. toString prints the inherited dynamic data followed by the
 * name.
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

/**
 * This will contain all the vendor related information. Like when a vmdk is protected, this will
 * contain the protected vendor who is responsible for protecting the disk.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVendorInfo")
@data
@propertyOrder({
   "name",
})
public class VendorInfo extends
   DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;

   // Leaves name null until setName is called.
   public VendorInfo() {
   }

   public VendorInfo(
      final String name) {
      // Stores the name as given, with no null or empty check.
      this.name = name;
   }

   /**
    * DR Vendor Name
    */
   @versionClass(version18.class)
   public String getName() {
      return this.name;
   }

   /**
    * DR Vendor Name
    */
   @versionClass(version18.class)
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.VendorInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null name prints as the text null. name is the last property, so its line ends without a
      // comma.
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
