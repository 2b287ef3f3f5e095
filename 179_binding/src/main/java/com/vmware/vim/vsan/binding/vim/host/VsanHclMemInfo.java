/*
 * Carries a host's memory size and a list of compatibility strings, both optional, and renders
 * them as indented text. The compatibility list is a String array tagged with the map annotation,
 * so its entries are held as plain strings and printed one per line without any parsing. The
 * class, its fields' accessors and the class annotation all use version20.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanHclMemInfo")
@data
@propertyOrder({ "memorySize", "vsanHostCompatibility" })
public class VsanHclMemInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Memory Size. | optional
    */
   public Long memorySize;

   /**
    * A map of vSAN shipped software/firmware/... versions / years.
    * Example types: MAP<string, int> . {cpu_model="A8-5600K",host_ver=654} | map | optional
    */
   public String[] vsanHostCompatibility;

   // Both fields start as null, and toString prints them as null.
   public VsanHclMemInfo() {
   }

   /**
    * @param memorySize Memory Size.
    * @param vsanHostCompatibility A map of vSAN shipped software/firmware/... versions / years. Example types: MAP<string, int> . {cpu_model="A8-5600K",host_ver=654}
    */
   public VsanHclMemInfo(
         Long memorySize,
         String[] vsanHostCompatibility) {
      // Values are stored as given, and the array is kept by reference rather than copied.
      this.memorySize = memorySize;
      this.vsanHostCompatibility = vsanHostCompatibility;
   }

   @optional
   @versionClass(version20.class)
   public Long getMemorySize() {
      return this.memorySize;
   }

   @optional
   @versionClass(version20.class)
   public void setMemorySize(Long memorySize) {
      this.memorySize = memorySize;
   }

   @map
   @optional
   @versionClass(version20.class)
   public String[] getVsanHostCompatibility() {
      return this.vsanHostCompatibility;
   }

   @map
   @optional
   @versionClass(version20.class)
   public void setVsanHostCompatibility(String[] vsanHostCompatibility) {
      this.vsanHostCompatibility = vsanHostCompatibility;
   }

   /**
    * Boilder-plate which gives a nice string representation of the object
    */
   @Override
   public String toString() {
      // This is only the initial capacity, and longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanHclMemInfo) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties go through StringUtil.indent, while the compatibility entries
         // further down are appended raw.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      // A null Long is appended as the text null rather than causing a failure.
      objString.append("   ")
               .append("memorySize = ")
               .append(getMemorySize())
               .append(",\n");
      objString.append("   ")
               .append("vsanHostCompatibility = ");
      // An empty array still prints the bracket pair, which keeps it distinguishable from null.
      if (getVsanHostCompatibility() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Entries are printed in array order with a comma after all but the last, so three
         // entries give two commas, and a null entry prints as null.
         for (int i = 0; i < getVsanHostCompatibility().length; i++) {
            objString.append("      ")
                     .append(getVsanHostCompatibility()[i]);
            if (i < getVsanHostCompatibility().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      // The block ends with a newline and a brace after the last field, without a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
