/*
 * Holds the VMs that must be powered off and a localizable reason, marked with vmodl annotations
 * that give its wire name, version and property order. Both fields are public and also reached
 * through plain getters and setters, so nothing checks or copies values between a caller and the
 * stored data. toString prints dynamicType, dynamicProperty, vmToPowerOff and reason in that order
 * as an indented block, and prints null for any field that is not set.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * VMPowerOffInfo is specific to power-off error, it provides the VMs
 * that need to be powered-off.
 */
@wsdlName("VsanSiteMaintenanceVMPowerOffInfo")
@versionClass(v9_0_0_0.class)
@data
@propertyOrder({
    "vmToPowerOff",
    "reason",
})
public class VMPowerOffInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * VMs that need to be powered off.
    */
   public ManagedObjectReference[] vmToPowerOff;

   /**
    * Details
    */
   public LocalizableMessage reason;

   public VMPowerOffInfo() {
   }

   // Stores the array reference as it is and does not copy it, so later edits to the caller's
   // array show through here. Either argument may be null because both properties are optional.
   public VMPowerOffInfo(
           final ManagedObjectReference[] vmToPowerOff,
           final LocalizableMessage reason) {
      this.vmToPowerOff = vmToPowerOff;
      this.reason = reason;
   }

   /**
    * VMs that need to be powered off.
    */
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference[] getVmToPowerOff() {
      return this.vmToPowerOff;
   }

   /**
    * VMs that need to be powered off.
    */
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(v9_0_0_0.class)
   public void setVmToPowerOff(final ManagedObjectReference[] vmToPowerOff) {
      this.vmToPowerOff = vmToPowerOff;
   }

   /**
    * Details
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage getReason() {
      return this.reason;
   }

   /**
    * Details
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setReason(final LocalizableMessage reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows as needed, so a long VM list still
      // prints in full.
      final StringBuilder objString = new StringBuilder(
            160);
      objString.append("(vim.vsan.VMPowerOffInfo) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every array loop in this method uses the same separator rule: each element except the
         // last gets a comma. With two entries, the first line ends with a comma and the second
         // does not. An empty array prints only the opening and closing bracket lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmToPowerOff = ");
      if (this.getVmToPowerOff() == null) {
         objString.append("null");
      } else {
         // The MANAGED label heads the list of managed object references. Each reference's own
         // string form is indented like a nested object.
         objString.append("(MANAGED) [\n");
         for (int i = 0; i < this.getVmToPowerOff().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+this.getVmToPowerOff()[i], true));
            if (i < this.getVmToPowerOff().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         // The message is indented inline after its label and is not placed on separate list
         // lines.
         objString.append(StringUtil.indent(""+this.getReason(), false));
      }
      // No comma comes before the closing brace because reason is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }
}
