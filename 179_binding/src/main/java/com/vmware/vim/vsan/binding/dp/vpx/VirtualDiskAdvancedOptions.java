/*
 * Pairs one virtual disk key with an optional array of key/value options for that disk. Both
 * values are set through the two-argument constructor or the setters, and the getters return them
 * unchanged. toString prints the inherited dynamic data, the key, and then each option on its own
 * line.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Per-disk performance advanced options, to be used to provide advanced hints to data protection
 * provider for performance tuning.
 */
@internal
@versionClass(version21.class)
@wsdlName("DpVirtualDiskAdvancedOptions")
@data
@propertyOrder({
   "diskKey",
   "advancedOptions",
})
public class VirtualDiskAdvancedOptions extends
   DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // A primitive int, so it can never be null. An instance made with the no-argument constructor
   // reports diskKey 0 until setDiskKey runs.
   public int diskKey;

   // Stored by reference and marked @optional, so it may be null; toString prints null in that
   // case.
   public KeyValue[] advancedOptions;

   public VirtualDiskAdvancedOptions() {
   }

   public VirtualDiskAdvancedOptions(
      final int diskKey,
      final KeyValue[] advancedOptions) {
      // Nothing here ties diskKey to an existing disk or rejects duplicate option keys; both
      // values are taken as given.
      this.diskKey = diskKey;
      this.advancedOptions = advancedOptions;
   }

   @versionClass(version21.class)
   public int getDiskKey() {
      return this.diskKey;
   }

   @versionClass(version21.class)
   public void setDiskKey(final int diskKey) {
      this.diskKey = diskKey;
   }

   /**
    * Per virtual disk advanced options
    */
   @map
   @optional
   @versionClass(version21.class)
   public KeyValue[] getAdvancedOptions() {
      return this.advancedOptions;
   }

   /**
    * Per virtual disk advanced options
    */
   @map
   @optional
   @versionClass(version21.class)
   public void setAdvancedOptions(final KeyValue[] advancedOptions) {
      this.advancedOptions = advancedOptions;
   }

   @Override
   public String toString() {
      // 160 is only the initial buffer size; output longer than that still builds correctly.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualDiskAdvancedOptions) {\n");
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
      // diskKey is appended as an int, so an unset key prints as a number rather than null, for
      // example 'diskKey = 0,'.
      objString.append("   ").append("diskKey = ").append(getDiskKey()).append(",\n");
      objString.append("   ").append("advancedOptions = ");
      if(getAdvancedOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // Each option is rendered through string concatenation, so null entries print as null.
         // With two options, a comma follows only the first.
         for (int i = 0; i < getAdvancedOptions().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getAdvancedOptions()[i], true));
            if (i < getAdvancedOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // advancedOptions is the last property, so the block closes with a newline and brace and no
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
