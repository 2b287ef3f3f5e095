/*
 * Pairs a process name with a runtime status, both plain strings that are never checked. It
 * extends DynamicDataImpl directly rather than joining the iSCSI target info chain, and it is
 * marked @internal, with version21 on the class and on every accessor. Values arrive through the
 * two-argument constructor, the setters or the public fields, and toString prints the dynamic
 * type, the dynamic properties and the two fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version21.class)
@wsdlName("VsanIscsiTargetProcessRuntimeStatus")
@data
@propertyOrder({"processName", "runtimeStatus"})
public class VsanIscsiTargetProcessRuntimeStatus extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // Neither field's accessors carry @optional, yet the constructor and setters accept null
   // unchecked, and toString then prints "null".
   public                     String                  processName     ;
   public                     String                  runtimeStatus   ;

   public VsanIscsiTargetProcessRuntimeStatus()
   {
   }

   public VsanIscsiTargetProcessRuntimeStatus(
      String                  processName,
      String                  runtimeStatus
   )
   {
      this.processName = processName;
      this.runtimeStatus = runtimeStatus;
   }

   @versionClass(version21.class)
   public String getProcessName()
   {
      return this.processName;
   }

   @versionClass(version21.class)
   public void setProcessName(String processName)
   {
      this.processName = processName;
   }

   @versionClass(version21.class)
   public String getRuntimeStatus()
   {
      return this.runtimeStatus;
   }

   @versionClass(version21.class)
   public void setRuntimeStatus(String runtimeStatus)
   {
      this.runtimeStatus = runtimeStatus;
   }

   public String toString()
   {

      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanIscsiTargetProcessRuntimeStatus) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma is added only while i < length-1, so the last entry has none.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("processName = ").append(getProcessName()).append(",\n");

      // The last property has no comma; "\n}" closes the dump.
      objString.append("   ").append("runtimeStatus = ").append(getRuntimeStatus());

      objString.append("\n}");

      return objString.toString();
   }
}
