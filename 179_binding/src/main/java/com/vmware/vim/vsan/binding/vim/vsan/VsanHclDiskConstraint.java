/*
 * Describes hardware-compatibility constraints for one disk: its product id, vendor and part
 * number, plus two arrays of nested constraint objects, one of minimum-firmware constraints and
 * one of PCIe device constraints. It is a plain data holder with public fields, matching getters
 * and setters, a no-argument constructor and an all-fields constructor. Version annotations differ
 * per property: version18 on the class and the first three properties, version21 on
 * pcieConstraints and version19 on partNumber. toString lists the inherited dynamic fields first,
 * then each property in propertyOrder, rendering each nested element through its own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The 'vim.vsan.VsanHclDiskConstraint' data object contains constraints
 * of VSAN HCL disk device.
 *
 */
@versionClass(version18.class)
@wsdlName(value="VsanHclDiskConstraint")
@data
@propertyOrder({"productId", "vendor", "constraints", "pcieConstraints", "partNumber"})
public class VsanHclDiskConstraint extends DynamicDataImpl
{
   // Fixed serialization version; changing it breaks deserialization of instances written with the
   // old value.
   private static final long serialVersionUID = 1L;

   /**
    * <p>Product id of the disk.</p>
    */
   public String productId;

   /**
    * <p>Vendor of the disk.</p>
    */
   public String vendor;

   /**
    * <p>Firmware constraints for this device.</p>
    */
   public VsanHclMinFwConstraint[] constraints;

   /**
    * <p>PCIe device constraints for this disk.</p>
    */
   public VsanHclDeviceConstraint[] pcieConstraints;

   /**
    * <p>Part number of the disk.</p>
    */
   public String partNumber;

   // Leaves every field, including both arrays, null until set.
   public VsanHclDiskConstraint() {}

   // Arguments follow the propertyOrder list; both arrays are kept by reference, not copied.
   public VsanHclDiskConstraint(String productId, String vendor, VsanHclMinFwConstraint[] constraints, VsanHclDeviceConstraint[] pcieConstraints, String partNumber) {
      this.productId = productId;
      this.vendor = vendor;
      this.constraints = constraints;
      this.pcieConstraints = pcieConstraints;
      this.partNumber = partNumber;
   }

   // productId and vendor are the only properties here whose accessors lack @optional.
   @versionClass(version18.class)
   public String getProductId()
   {
      return this.productId;
   }

   @versionClass(version18.class)
   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   @versionClass(version18.class)
   public String getVendor()
   {
      return this.vendor;
   }

   @versionClass(version18.class)
   public void setVendor(String vendor)
   {
      this.vendor = vendor;
   }

   @list
   @optional
   @versionClass(version18.class)
   public VsanHclMinFwConstraint[] getConstraints()
   {
      return this.constraints;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setConstraints(VsanHclMinFwConstraint[] constraints)
   {
      this.constraints = constraints;
   }

   // pcieConstraints holds VsanHclDeviceConstraint objects, and its accessors are tagged version21
   // while the class itself is version18.
   @list
   @optional
   @versionClass(version21.class)
   public VsanHclDeviceConstraint[] getPcieConstraints()
   {
      return this.pcieConstraints;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setPcieConstraints(VsanHclDeviceConstraint[] pcieConstraints)
   {
      this.pcieConstraints = pcieConstraints;
   }

   // partNumber is tagged version19, unlike the version18 and version21 tags on the other
   // properties.
   @optional
   @versionClass(version19.class)
   public String getPartNumber()
   {
      return this.partNumber;
   }

   @optional
   @versionClass(version19.class)
   public void setPartNumber(String partNumber)
   {
      this.partNumber = partNumber;
   }

   public String toString()
   {
      // 280 is a starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanHclDiskConstraint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true))
               .append((i < getDynamicProperty().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("productId = ").append(getProductId()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("constraints = ");
      // A null array prints as null; in a non-null array each element goes through "" + element,
      // so a null entry prints as null, and every entry except the last gets a trailing comma.
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclMinFwConstraint) [\n");
         for (int i = 0; i < getConstraints().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getConstraints()[i], true))
               .append((i < getConstraints().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pcieConstraints = ");
      // Rendered the same way as constraints, with each device constraint's own multi-line
      // toString output passed through StringUtil.indent with true.
      if (getPcieConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDeviceConstraint) [\n");
         for (int i = 0; i < getPcieConstraints().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getPcieConstraints()[i], true))
               .append((i < getPcieConstraints().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The final property ends with a newline and no comma before the closing brace.
      objString.append("   ").append("partNumber = ").append(getPartNumber()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
