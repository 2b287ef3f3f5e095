/*
 * Collects advanced options for a virtual machine on top of PeAdvancedOptions. It keeps a list of
 * per-disk VirtualDiskAdvancedOptions and a KeyValue array of general options. Both arrays are
 * optional and are stored and returned by reference, with no copies or checks. toString prints the
 * dynamic base fields, then each array as a bracketed list, or null when it is unset.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version21.class)
@wsdlName("DpVmPeAdvancedOptions")
@data
@propertyOrder({ "diskAdvancedOptions", "advancedOptions" })
public class VmPeAdvancedOptions extends PeAdvancedOptions
{
   // A fixed serialization id keeps earlier serialized instances readable, and changing it breaks
   // that.
   private static final long serialVersionUID = 1L;
   public VirtualDiskAdvancedOptions[] diskAdvancedOptions;
   // The KeyValue entries are kept exactly as given, in their order, including any duplicate keys.
   // Nothing here merges or checks them.
   public KeyValue[] advancedOptions;

   public VmPeAdvancedOptions() { }

   // Java's implicit super() runs first, so inherited state keeps its defaults. The two arrays are
   // shared with the caller, not copied.
   public VmPeAdvancedOptions(VirtualDiskAdvancedOptions[] diskAdvancedOptions, KeyValue[] advancedOptions)
   {
      this.diskAdvancedOptions = diskAdvancedOptions;
      this.advancedOptions = advancedOptions;
   }

   @list
   @optional
   @versionClass(version21.class)
   public VirtualDiskAdvancedOptions[] getDiskAdvancedOptions()
   {
      return this.diskAdvancedOptions;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setDiskAdvancedOptions(VirtualDiskAdvancedOptions[] diskAdvancedOptions)
   {
      this.diskAdvancedOptions = diskAdvancedOptions;
   }

   @map
   @optional
   @versionClass(version21.class)
   public KeyValue[] getAdvancedOptions()
   {
      // The caller gets the stored array itself, so changing an entry in the result changes these
      // options.
      return this.advancedOptions;
   }

   @map
   @optional
   @versionClass(version21.class)
   public void setAdvancedOptions(KeyValue[] advancedOptions)
   {
      this.advancedOptions = advancedOptions;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity, and the builder grows as the two lists are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VmPeAdvancedOptions) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskAdvancedOptions").append(" = ");
      // The disk list uses the same layout as dynamicProperty. A null array prints as null, and
      // otherwise each element goes on its own line after six spaces, with commas between
      // elements.
      if (getDiskAdvancedOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualDiskAdvancedOptions) [\n");
         for (int i = 0; i < getDiskAdvancedOptions().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDiskAdvancedOptions()[i], true));
            if (i < getDiskAdvancedOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("advancedOptions").append(" = ");
      // Each KeyValue is printed through its own toString inside the "(vim.KeyValue)" list. A null
      // entry prints as "null" because of the concatenation with "".
      if (getAdvancedOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getAdvancedOptions().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getAdvancedOptions()[i], true));
            if (i < getAdvancedOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // advancedOptions is the last property, so it takes no trailing comma. The text ends with a
      // newline and a closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
