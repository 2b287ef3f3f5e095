/*
 * Wraps one optional array of DiskClaimConfiguration; VsanEsaConfig and VsanEsaConfigInfo hold
 * this type in their diskConfiguration property. The getter and setter pass the array reference
 * through unchanged, and toString prints the array element by element after the inherited dynamic
 * fields.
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
import com.vmware.vim.vsan.binding.vsan.version.version22;

@data
@versionClass(version22.class)
@wsdlName("VsanEsaDiskConfiguration")
@propertyOrder({"diskClaimConfiguration"})
public class VsanEsaDiskConfiguration extends DynamicDataImpl {
   public VsanEsaDiskConfiguration() {}

   // Keeps the caller's array itself, not a copy; null is accepted and stored.
   public VsanEsaDiskConfiguration(DiskClaimConfiguration[] diskClaimConfiguration) {
      this.diskClaimConfiguration = diskClaimConfiguration;
   }

   // Properties
   public DiskClaimConfiguration[] diskClaimConfiguration;

   @list
   @optional
   @versionClass(version22.class)
   public DiskClaimConfiguration[] getDiskClaimConfiguration() {
      // Returns the stored array, so writing into the result changes this object.
      return this.diskClaimConfiguration;
   }

   @list
   @optional
   @versionClass(version22.class)
   public void setDiskClaimConfiguration(DiskClaimConfiguration[] diskClaimConfiguration) {
      this.diskClaimConfiguration = diskClaimConfiguration;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanEsaDiskConfiguration) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskClaimConfiguration = ");
      // A null array prints "null", while an empty one prints an opening bracket line followed
      // directly by "   ]".
      if (this.getDiskClaimConfiguration() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DiskClaimConfiguration) [\n");
         for (int i=0; i<this.getDiskClaimConfiguration().length; i++) {
            // Each element sits on its own line after six spaces; a null element prints as "null",
            // and a comma follows all but the last element.
            objString.append("      ").append(StringUtil.indent(""+this.getDiskClaimConfiguration()[i], true));
            if (i < this.getDiskClaimConfiguration().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }

   // Fixed identifier that Java serialization compares on reading.
   private static final long serialVersionUID = 1L;
}
