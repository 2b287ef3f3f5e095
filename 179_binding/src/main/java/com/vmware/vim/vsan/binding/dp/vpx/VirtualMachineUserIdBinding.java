/*
 * Extends UserIdBinding with one optional list of DiskBinding entries, diskIds. The constructor
 * sets only diskIds, and toString prints the dynamic base fields followed by that list or null.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpVirtualMachineUserIdBinding")
@data
@propertyOrder("diskIds")
public class VirtualMachineUserIdBinding extends UserIdBinding
{
   /**
    * A fixed serialization id keeps earlier serialized instances readable. Changing it breaks
    * that.
    */
   private static final long serialVersionUID = 1L;
   public DiskBinding[] diskIds;

   public VirtualMachineUserIdBinding() { }

   /**
    * Java's implicit super() runs first here, so whatever the parent holds keeps its default
    * values. Only diskIds is set.
    */
   public VirtualMachineUserIdBinding(DiskBinding[] diskIds)
   {
      this.diskIds = diskIds;
   }

   @list
   @optional
   @versionClass(version16.class)
   public DiskBinding[] getDiskIds()
   {
      return this.diskIds;
   }

   @list
   @optional
   @versionClass(version16.class)
   public void setDiskIds(DiskBinding[] diskIds)
   {
      this.diskIds = diskIds;
   }

   @Override
   public String toString()
   {
      // 120 is only a starting capacity. The builder grows when a long diskIds list needs more
      // room.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.VirtualMachineUserIdBinding) {\n");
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
      objString.append("   ").append("diskIds").append(" = ");
      // A null diskIds prints as null, which is not the same as an empty array. An empty array
      // prints as an opening line followed by the indented closing bracket.
      if (getDiskIds() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.DiskBinding) [\n");
         // For three entries, the elements at i = 0 and i = 1 get a comma and the one at i = 2
         // does not. Each element is on its own line after six spaces, and a null element prints
         // as "null".
         for (int i = 0; i < getDiskIds().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDiskIds()[i], true));
            if (i < getDiskIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
