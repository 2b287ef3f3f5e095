/*
 * Describes one claimed disk by an integer key, a reason string and an array of existing vendor
 * names. These are public fields with plain accessors and no validation. Values live only in the
 * fields that the constructors and setters write. toString prints them in the order given by
 * @propertyOrder. Only the vendors array is marked map and optional.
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

/**
 * Information about a claimed disk.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("DpClaimedDiskInfo")
@data
@propertyOrder({"key", "reason", "existingVendors"})
public class ClaimedDiskInfo
extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // A primitive int, so it is 0 on a fresh no-argument instance and can never be null.
   public int key;
   public String reason;
   // Null until set; the constructor and setter store the caller's array reference rather than a
   // copy.
   public String[] existingVendors;

   public ClaimedDiskInfo() {
   }

   public ClaimedDiskInfo(int key, String reason, String[] existingVendors) {
      this.key = key;
      this.reason = reason;
      this.existingVendors = existingVendors;
   }

   @versionClass(v9_1_0_0.class)
   public int getKey() {
      return key;
   }

   @versionClass(v9_1_0_0.class)
   public void setKey(int key) {
      this.key = key;
   }

   @versionClass(v9_1_0_0.class)
   public String getReason() {
      return reason;
   }

   @versionClass(v9_1_0_0.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   // Marked map and optional, unlike key and reason, so null is an allowed value here.
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getExistingVendors() {
      return existingVendors;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setExistingVendors(String[] existingVendors) {
      this.existingVendors = existingVendors;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.ClaimedDiskInfo) {\n");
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
      // The key prints as a plain number, and 0 when it was never set.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
      objString.append("   ").append("existingVendors = ");
      if (this.getExistingVendors() == null) {
         objString.append("null");
      } else {
         // Vendor names are appended as raw strings with no indent call. A null entry prints as
         // the text null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getExistingVendors().length; ++i) {
            objString.append("      ").append(this.getExistingVendors()[i]);
            if(i < this.getExistingVendors().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
