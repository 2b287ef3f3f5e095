/*
 * Identifies a virtual disk by one disk id string and, as a DeviceId subtype, can fill
 * DeviceId-typed fields. Its WSDL name is VasaVirtualDiskId, while the Java class name and the
 * toString header both use VirtualDiskId. The printed name therefore differs from the name given
 * in @wsdlName.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VasaVirtualDiskId identifies a virtual disk by its disk Id
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "VasaVirtualDiskId"
)
@data
@propertyOrder(
   value = { "diskId" }
)
public class VirtualDiskId extends DeviceId {

   public VirtualDiskId() {
   }

   // Stores diskId without checks, so a null value is kept and toString prints it as "null".
   public VirtualDiskId(String diskId) {
      this.diskId = diskId;
   }

   @versionClass(
      value = version11.class
   )
   public String getDiskId() {
      return diskId;
   }

   @versionClass(
      value = version11.class
   )
   public void setDiskId(String diskId) {
      this.diskId = diskId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.VirtualDiskId) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskId = ");
      // The disk id is appended as a String, with no null branch, after the inherited dynamic
      // fields.
      objString.append(getDiskId());
      objString.append("\n}");
      return objString.toString();
   }

   // =
   // Properties
   // =

   private static final long serialVersionUID = 1L;

   // The only property of this type; it is set through the constructor, setDiskId or direct field
   // access.
   public String diskId;
}
