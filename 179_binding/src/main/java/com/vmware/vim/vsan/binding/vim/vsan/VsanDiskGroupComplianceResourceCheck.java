/*
 * Holds the compliance check results for one disk group: one VsanDiskComplianceResourceCheck for
 * the ssd and an array of them for the capacity devices. Values go in through the two-argument
 * constructor, the public fields or the setters, and the getters return exactly what was stored,
 * with no copying or validation. toString reads the properties back through the getters, after the
 * inherited dynamicType and dynamicProperty, in the same order that @propertyOrder lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * CLOMConfig checks for both SSD and capacity disks in one disk group.
 */
@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanDiskGroupComplianceResourceCheck")
@data
@propertyOrder({
   "ssd",
   "capacityDevices",
})
public class VsanDiskGroupComplianceResourceCheck extends DynamicDataImpl
{

   // Fixed at 1L, so the serialized form is identified by this constant and not by a value
   // computed from the class shape.
   private static final long serialVersionUID = 1L;

   // May be null; toString prints the word null for it and does not fail.
   public VsanDiskComplianceResourceCheck ssd;

   // The array reference is held as given; a null array prints as null, while an empty one prints
   // as an empty bracketed list.
   public VsanDiskComplianceResourceCheck[] capacityDevices;

   // Leaves both properties null until a setter or a field assignment fills them.
   public VsanDiskGroupComplianceResourceCheck()
   {
   }

   public VsanDiskGroupComplianceResourceCheck(
      VsanDiskComplianceResourceCheck ssd,
      VsanDiskComplianceResourceCheck[] capacityDevices)
   {
      this.ssd = ssd;
      // Stores the caller's array itself, so later changes the caller makes to its elements show
      // up in this object.
      this.capacityDevices = capacityDevices;
   }

   @optional
   @versionClass(version3.class)
   public VsanDiskComplianceResourceCheck getSsd()
   {
      return this.ssd;
   }

   @optional
   @versionClass(version3.class)
   public void setSsd(VsanDiskComplianceResourceCheck ssd)
   {
      this.ssd = ssd;
   }

   @list
   @optional
   @versionClass(version3.class)
   public VsanDiskComplianceResourceCheck[] getCapacityDevices()
   {
      return this.capacityDevices;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setCapacityDevices(VsanDiskComplianceResourceCheck[] capacityDevices)
   {
      // No copy is taken here either; the same array is shared with whoever passed it in.
      this.capacityDevices = capacityDevices;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; the builder grows when nested checks make the text
      // longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanDiskGroupComplianceResourceCheck) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "ssd = ");
      if (this.getSsd() == null) {
         objString.append("null");
      } else {
         // A single nested check is passed to StringUtil.indent with false, while the array
         // elements below are passed with true.
         objString.append(StringUtil.indent("" + this.getSsd(), false));
      }
      objString.append(",\n");
      objString.append("   " + "capacityDevices = ");
      if (this.getCapacityDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDiskComplianceResourceCheck) [\n");
         // A comma follows every element except the last: for two devices the lines read "A," then
         // "B". An empty array prints the header line followed directly by the closing bracket.
         for (int i = 0; i < this.getCapacityDevices().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCapacityDevices()[i], true));
            if (i < this.getCapacityDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
