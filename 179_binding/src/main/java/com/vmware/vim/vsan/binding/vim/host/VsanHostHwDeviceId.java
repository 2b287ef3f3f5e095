/*
 * Holds the identifying data of one hardware device on a host as a vmodl data object: a PCI id, an
 * optional product id and an optional disk capacity. The fields are public and can also be reached
 * through annotated getters and setters, which read and write them directly with no checks.
 * toString renders the inherited dynamic type and dynamic properties first, then the three fields
 * in the same order as the propertyOrder annotation.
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
 * The HW devices ID information of a host
 *  that has hardware devices used for Vsan.
 */
@versionClass(version18.class)
@wsdlName("VsanHostHwDeviceId")
@data
@propertyOrder({ "pciId","productId","diskCapacity", })
public class VsanHostHwDeviceId extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   public DevicePciId                    pciId;

   public String                         productId;

   // Boxed Long rather than long, so a capacity that was never set reads as null instead of zero,
   // matching the optional mark on its accessors.
   public Long                           diskCapacity;

   public VsanHostHwDeviceId() {
   }

   // Assigns each argument as given; nothing here rejects null, including for pciId, whose
   // accessors are the only ones not marked optional.
   public VsanHostHwDeviceId(
      DevicePciId                    pciId,
      String                         productId,
      Long                           diskCapacity) {
      this.pciId = pciId;
      this.productId = productId;
      this.diskCapacity = diskCapacity;
   }

   @versionClass(version18.class)
   public DevicePciId getPciId() { return this.pciId; }

   @versionClass(version18.class)
   public void setPciId(DevicePciId pciId) { this.pciId = pciId; }

   @optional
   @versionClass(version18.class)
   public String getProductId() { return this.productId; }

   @optional
   @versionClass(version18.class)
   public void setProductId(String productId) { this.productId = productId; }

   @optional
   @versionClass(version18.class)
   public Long getDiskCapacity() { return this.diskCapacity; }

   @optional
   @versionClass(version18.class)
   public void setDiskCapacity(Long diskCapacity) { this.diskCapacity = diskCapacity; }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows past it when nested output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHostHwDeviceId) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last: with two properties, index 0 gets one and
         // index 1 (length-1) does not.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pciId = ");
      // A null pciId prints the literal null; otherwise the nested object's own text is passed
      // through StringUtil.indent with false.
      if (getPciId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPciId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("productId = ");
      // append(Object) writes null for a missing productId or diskCapacity, so these two fields
      // need no explicit check.
      objString.append(getProductId());
      objString.append(",\n");
      objString.append("   ").append("diskCapacity = ");
      objString.append(getDiskCapacity());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
