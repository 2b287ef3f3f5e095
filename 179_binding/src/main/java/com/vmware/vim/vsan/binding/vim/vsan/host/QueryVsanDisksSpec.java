/*
 * Carries two optional strings, a disk name and a disk type, in a serializable data object whose
 * class and accessors are tied to a WSDL name and version tag. Either field may be null; no check
 * ties them together or validates their text. Accessors read and write the public fields directly,
 * and toString lists the inherited dynamic fields followed by both strings.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
@wsdlName("VimVsanHostQueryVsanDisksSpec")
@data
@propertyOrder({ "diskName", "vsanDiskType", })
public class QueryVsanDisksSpec extends
   DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Id of a disk (by name).
    */
   public String diskName;
   // Free-form string; nothing here restricts it to a fixed set of disk type names.
   public String vsanDiskType;

   public QueryVsanDisksSpec() {
   }

   public QueryVsanDisksSpec(
         String diskName,
         String vsanDiskType) {
      // Both values are stored as given, including null, with no validation.
      this.diskName = diskName;
      this.vsanDiskType = vsanDiskType;
   }

   /**
    * Id of a disk (by name).
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public String getDiskName() {
      return this.diskName;
   }

   /**
    * Id of a disk (by name).
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   /**
    * vsan disk type of the disk
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public String getVsanDiskType() {
      return this.vsanDiskType;
   }

   /**
    * vsan disk type of the disk
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public void setVsanDiskType(String vsanDiskType) {
      this.vsanDiskType = vsanDiskType;
   }

   public String toString() {
      // 160 is a sizing hint only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.QueryVsanDisksSpec) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each entry is listed in brackets,
      // comma-separated except after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append(
               "\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskName = ");
      // Plain strings are appended directly, and StringBuilder writes a null one as the text null.
      objString.append(getDiskName()).append(",\n");
      objString.append("   ").append("vsanDiskType = ");
      // The last property closes with a newline and no trailing comma.
      objString.append(getVsanDiskType())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
