/*
 * Pairs an optional array of VsanScsiDisk entries with an optional tier string. Either can be set
 * through the constructor, the setters or the public fields directly. toString prints the
 * inherited dynamic fields, then each disk through its own toString, then the tier.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VimVsanHostVsanDirectStorage")
@data
@propertyOrder({"scsiDisks", "tier"})
public class VsanDirectStorage extends DynamicDataImpl {

   // This is a fixed serialization id, and altering it breaks deserialization of instances already
   // written.
   private static final long serialVersionUID = 1L;

   public VsanScsiDisk[] scsiDisks;                            // optional

   public String         tier;                                 // optional

   public VsanDirectStorage() {
   }

   // Keeps the passed array reference rather than a copy, and either argument may be null.
   public VsanDirectStorage(
         VsanScsiDisk[] scsiDisks,
         String tier) {
      this.scsiDisks = scsiDisks;
      this.tier = tier;
   }

   // Property accessors
   @versionClass(version15.class)
   @optional
   @list
   public VsanScsiDisk[] getScsiDisks() {
      // Hands back the same array that was stored, so changes made through it affect this object.
      return this.scsiDisks;
   }

   @versionClass(version15.class)
   @optional
   @list
   public void setScsiDisks(VsanScsiDisk[] scsiDisks) {
      this.scsiDisks = scsiDisks;
   }

   @versionClass(version15.class)
   @optional
   public String getTier() {
      return this.tier;
   }

   @versionClass(version15.class)
   @optional
   public void setTier(String tier) {
      this.tier = tier;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only, and larger disk lists simply grow the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.VsanDirectStorage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scsiDisks = ");
      if (this.getScsiDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanScsiDisk) [\n");
         for (int i = 0; i < this.getScsiDisks().length; i++) {
            // Each disk is converted with "" + element, so a null element prints as null instead
            // of throwing, and the result goes through StringUtil.indent with the flag true, as
            // dynamic properties do.
            objString.append("      ").append(StringUtil.indent("" + this.getScsiDisks()[i], true));
            if (i < this.getScsiDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // tier is the last property, so no comma follows it before the closing brace, and a null
      // tier prints as null.
      objString.append("   ").append("tier = ").append(this.getTier());

      objString.append("\n}");
      return objString.toString();
   }
}
