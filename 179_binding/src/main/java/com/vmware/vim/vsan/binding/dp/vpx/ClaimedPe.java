/*
 * Reports a claimed protected entity: the entity itself, a boolean flag, an optional vendor id and
 * an optional array of ClaimedDiskInfo, one per disk. Fields are public and are set by the
 * constructors or setters without checks. toString nests the entity's and each disk's own toString
 * output, indented, in @propertyOrder order. The claimedDisks accessors carry v9_1_0_0, while the
 * rest of the type carries version22.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Information about a claimed PE.
 */
@internal
@versionClass(version22.class)
@wsdlName("DpClaimedPe")
@data
@propertyOrder({"pe", "isProtectedByLwd", "vendorId", "claimedDisks"})
public class ClaimedPe
extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ProtectedEntity pe;
   // A primitive boolean, false on a fresh instance and never null.
   public boolean isProtectedByLwd;
   public String vendorId;
   public ClaimedDiskInfo[] claimedDisks;

   public ClaimedPe() {
   }

   public ClaimedPe(ProtectedEntity pe, boolean isProtectedByLwd, String vendorId, ClaimedDiskInfo[] claimedDisks) {
      this.pe = pe;
      this.isProtectedByLwd = isProtectedByLwd;
      this.vendorId = vendorId;
      this.claimedDisks = claimedDisks;
   }

   @versionClass(version22.class)
   public ProtectedEntity getPe() {
      return pe;
   }

   @versionClass(version22.class)
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   // The getter name doubles the is prefix: the field itself already starts with is, and boolean
   // getters add another.
   @versionClass(version22.class)
   public boolean isIsProtectedByLwd() {
      return isProtectedByLwd;
   }

   @versionClass(version22.class)
   public void setIsProtectedByLwd(boolean isProtectedByLwd) {
      this.isProtectedByLwd = isProtectedByLwd;
   }

   // Optional, so a null vendor id is allowed and prints as null.
   @optional
   @versionClass(version22.class)
   public String getVendorId() {
      return vendorId;
   }

   @optional
   @versionClass(version22.class)
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   // Marked map and optional, at a later version than the type itself; it stays null when never
   // set.
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public ClaimedDiskInfo[] getClaimedDisks() {
      return claimedDisks;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setClaimedDisks(ClaimedDiskInfo[] claimedDisks) {
      this.claimedDisks = claimedDisks;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.ClaimedPe) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",\n");
      // The boolean prints as true or false.
      objString.append("   ").append("isProtectedByLwd = ").append(this.isIsProtectedByLwd()).append(",\n");
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
      objString.append("   ").append("claimedDisks = ");
      if (this.getClaimedDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ClaimedDiskInfo) [\n");
         for (int i = 0; i < this.getClaimedDisks().length; ++i) {
            // Each disk's multi-line toString is indented so that it nests inside this dump. With
            // one disk, no comma is written.
            objString.append("      ").append(StringUtil.indent("" + this.getClaimedDisks()[i], true));
            if(i < this.getClaimedDisks().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
