/*
 * Pairs an optional hostUuid with an optional diskUuid in a mutable data record. Both are strings
 * that stay null when unset, and the constructors and setters store them without checks. toString
 * prints the dynamic fields and then both values, printing a null as the word null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryHostDiskInfo")
@data
@propertyOrder({ "hostUuid", "diskUuid"})
public class VsanRecoveryHostDiskInfo extends DynamicDataImpl {
   // Fixed version for Java serialization of this record.
   private static final long serialVersionUID = 1L;
   
   public String hostUuid; /* optional */
   
   public String diskUuid; /* optional */
   
   // Both strings start null.
   public VsanRecoveryHostDiskInfo() {
   }
   
   // Both parameters are strings, so passing them in swapped order still compiles; hostUuid comes
   // first.
   public VsanRecoveryHostDiskInfo(
         String hostUuid,
         String diskUuid
   ) {
      this.hostUuid = hostUuid;
      this.diskUuid = diskUuid;
   }
   
   @optional
   @versionClass(version11.class)
   public String getHostUuid() {
      return this.hostUuid;
   }
   
   @optional
   @versionClass(version11.class)
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }
   
   @optional
   @versionClass(version11.class)
   public String getDiskUuid() {
      return this.diskUuid;
   }
   
   @optional
   @versionClass(version11.class)
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }
   
   @Override
   public String toString() {
      // 160 is an initial capacity; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanRecoveryHostDiskInfo) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null instead of a bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i0], true));
            // Comma between elements, none after the last.
            if (i0 < this.getDynamicProperty().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ").append(this.getHostUuid()).append(",\n");
      // diskUuid is the last property, so its line has no trailing comma.
      objString.append("   ").append("diskUuid = ").append(this.getDiskUuid()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
